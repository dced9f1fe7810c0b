/** AddEditProfile's body (ScreenContents.addEditProfileContent): the profile form in the route frame. */
package app.invoice

import android.app.Activity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import java.util.Locale
import org.json.JSONObject

/** AddEditProfile: the user's name, email, country and industry (BusinessDetailsForm), the saved ones preselected; the form saves and closes with RESULT_OK. */
@Composable
internal fun ProfileScreen() {
    val context = LocalContext.current
    val activity = context as Activity
    // user_info holds the registration body: the account is its "user" object.
    val user = remember { getStoredUserInfo(context)?.optJSONObject("user") }
    val email = remember { mutableStateOf(user?.optString("email").orEmpty()) }
    val name = remember { mutableStateOf(user?.optString("name").orEmpty()) }
    val businessTypes = remember {
        context.resources.getStringArray(com.welvora.mypricelist.R.array.business_types).mapIndexed { i, title -> BusinessTypeItem(i + 1, title) }
    }
    val countries = remember {
        Locale.getISOCountries().mapIndexed { i, code -> CountryItem(i + 1, code, Locale("", code).displayCountry) }
    }
    val country: MutableState<CountryItem?> = remember { mutableStateOf(null) }
    val businessType: MutableState<BusinessTypeItem?> = remember { mutableStateOf(null) }
    // SaveAction's new-user save reads the form's last slots as googleid (street), the loading flag (city), the
    // message and its flag (goHome, completed) and the stored user (error); on success it closes the screen itself.
    val street = remember { mutableStateOf(user?.optString("googleid").orEmpty()) }
    val loading = remember { mutableStateOf<Any?>(false) }
    val message = remember { mutableStateOf<Any?>("") }
    val showMessage = remember { mutableStateOf<Any?>(false) }
    val stored = remember { mutableStateOf<Any?>(null) }
    // The server's profile of the stored user (LoginSyncCoroutine.loadUserProfile) preselects its country and business type by id.
    val savedCountry = remember { mutableStateOf(Country(0, "")) }
    val savedIndustry = remember { mutableStateOf(BusinessTypeItem(0, "")) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit) {
        LoginSyncCoroutine().loadUserProfile(context, stored as MutableState<JSONObject?>, street, loading as MutableState<Boolean>,
            name, email, savedCountry, savedIndustry)
        country.value = countries.firstOrNull { it.countryId == savedCountry.value.id } ?: country.value
        businessType.value = businessTypes.firstOrNull { it.id == savedIndustry.value.id } ?: businessType.value
    }
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    RouteScaffold("Profile") { padding ->
        @Suppress("UNCHECKED_CAST")
        BusinessDetailsForm(
            context, activity, padding, i1.l.of(focusManager), scrollState, email, name, countries, country,
            businessTypes, businessType, street, loading as MutableState<String>, message as MutableState<Boolean>,
            showMessage as MutableState<Boolean>, stored as MutableState<Boolean>,
        )
    }
    if (showMessage.value == true) app.ui.ShowMessageDialog(message.value as String) { showMessage.value = false }
    app.components.LoadingOverlay(loading.value == true)
}
