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

/** AddEditProfile: the user's name, email, country and industry (BusinessDetailsForm); the form saves and closes. */
@Composable
internal fun ProfileScreen() {
    val context = LocalContext.current
    val activity = context as Activity
    val user = remember { getStoredUserInfo(context) }
    val email = remember { mutableStateOf(user?.optString("email").orEmpty()) }
    val name = remember { mutableStateOf(user?.optString("name").orEmpty()) }
    val countries = remember {
        Locale.getISOCountries().mapIndexed { i, code -> CountryItem(i + 1, code, Locale("", code).displayCountry) }
    }
    val country: MutableState<CountryItem?> = remember { mutableStateOf(null) }
    val businessType: MutableState<BusinessTypeItem?> = remember { mutableStateOf(null) }
    val street = remember { mutableStateOf("") }
    val city = remember { mutableStateOf("") }
    val goHome = remember { mutableStateOf(false) }
    val completed = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    if (completed.value || goHome.value) LaunchedEffect(Unit) { activity.finish() }
    RouteScaffold("Profile") { padding ->
        BusinessDetailsForm(
            context, activity, padding, i1.l.of(focusManager), scrollState, email, name, countries, country,
            emptyList<BusinessTypeItem>(), businessType, street, city, goHome, completed, error,
        )
    }
}
