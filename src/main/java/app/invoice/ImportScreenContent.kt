/*
 * Draws one of two screens, chosen by which constructor built the object: a sign-in screen that
 * decodes an id token once it arrives and sends a registration request, or an import screen whose
 * button and icon follow a numeric import step. Both constructors fill the same loosely typed
 * fields, storing a different kind of object in statusText, tokenState, stateSource, viewModel and
 * iconSizeState, and record the choice in caseId. invoke switches on caseId, and each private
 * content method casts the fields back to the types its constructor took. All screen state lives
 * in the caller's State objects, so reads here recompose when they change, and writes here are
 * visible to the caller and to ProfileLoader.
 */
package app.invoice

import android.content.Context
import android.util.Base64
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.functions.ContentSlot
import app.theme.appColors
import app.theme.appFontFamily
import app.theme.boxStyle
import app.theme.textStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Needed for the generic casts in the content methods; generic type arguments are erased, so a
 * cast such as statusText as MutableState<Boolean> checks only that the object is a MutableState,
 * and a wrong element type surfaces only when the value is used.
 */
@Suppress("UNCHECKED_CAST")
class ImportScreenContent : ContentSlot {
    /**
     * Set once by the constructor and read only by invoke: 0 selects the sign-in layout and any
     * other value the import layout, so an object never switches layouts.
     */
    val caseId: Int
    val scrollState: ScrollState
    val gradientStart: Offset
    val gradientEnd: Offset
    /**
     * Used by both layouts: on sign-in it swaps the welcome content for the account panel, and on
     * import it adds a spinner behind the icon.
     */
    val isLoading: MutableState<Boolean>
    /**
     * Holds a Boolean on sign-in, where it is the account panel's menu flag, and a String on
     * import, where it is the button label and the text the icon check compares against.
     */
    val statusText: MutableState<*>
    /**
     * A Boolean on import that drives the hint's fade; on sign-in it is only handed on to
     * ProfileLoader.
     */
    val showSnackbar: MutableState<*>
    /**
     * On sign-in, the encoded id token, which stays null until one is received; on import, a
     * Boolean flag that the step-1 button sets to true.
     */
    val tokenState: MutableState<*>
    /**
     * On sign-in it is read and written by the account panel and passed to startSignIn; on import
     * it is set to true when the step reaches 3.
     */
    val importDone: MutableState<Boolean>
    /**
     * A CoroutineScope on sign-in, used to launch sign-in and registration, and an IntState
     * holding the import step on import.
     */
    val stateSource: Any
    val context: Context
    /**
     * On sign-in, a MutableState passed straight to ProfileLoader.startSignIn; on import, the
     * FocusManager that background taps clear.
     */
    val viewModel: Any
    /**
     * Passed to startSignIn on sign-in; on import, a Dp state that sizes whichever icon is shown.
     */
    val iconSizeState: State<*>

    // Constructor for signInContent
    constructor(
        scrollState: ScrollState,
        gradientStart: Offset,
        gradientEnd: Offset,
        isLoading: MutableState<Boolean>,
        statusText: MutableState<Boolean>,
        showSnackbar: MutableState<*>,
        tokenState: MutableState<String?>,
        importDone: MutableState<Boolean>,
        scope: CoroutineScope,
        context: Context,
        viewModel: MutableState<*>,
        iconSizeState: MutableState<*>
    ) {
        // caseId 0 ties this object to signInContent, whose casts expect exactly what this
        // constructor takes, such as a Boolean state in statusText and a CoroutineScope in
        // stateSource.
        caseId = 0
        this.scrollState = scrollState
        this.gradientStart = gradientStart
        this.gradientEnd = gradientEnd
        this.isLoading = isLoading
        this.statusText = statusText
        this.showSnackbar = showSnackbar
        this.tokenState = tokenState
        this.importDone = importDone
        // signInContent casts this back to CoroutineScope for both the sign-in button and the
        // registration launch.
        this.stateSource = scope
        this.context = context
        this.viewModel = viewModel
        this.iconSizeState = iconSizeState
    }

    // Constructor for importContent
    constructor(
        viewModel: FocusManager,
        scrollState: ScrollState,
        gradientStart: Offset,
        gradientEnd: Offset,
        isLoading: MutableState<Boolean>,

        statusText: MutableState<String>,
        iconSizeState: State<Dp>,
        showSnackbar: MutableState<Boolean>,

        context: Context,
        stateSource: IntState,
        tokenState: MutableState<*>,
        importDone: MutableState<Boolean>
    ) {
        // caseId 1 routes to importContent, which casts viewModel to FocusManager, stateSource to
        // IntState and statusText to a String state. tokenState is declared as MutableState<*>
        // here, but the import button writes a Boolean into it, so callers must pass a Boolean
        // state.
        caseId = 1
        this.viewModel = viewModel
        this.scrollState = scrollState
        this.gradientStart = gradientStart
        this.gradientEnd = gradientEnd
        this.isLoading = isLoading
        this.statusText = statusText
        this.iconSizeState = iconSizeState
        this.showSnackbar = showSnackbar
        this.context = context
        this.stateSource = stateSource
        this.tokenState = tokenState
        this.importDone = importDone
    }

    /**
     * The host's padding is applied by the outermost column of whichever layout caseId picks, so
     * both layouts are inset the same way.
     */
    @Composable
    override fun invoke(padding: PaddingValues) {
        when (caseId) {
            0 -> signInContent(padding)
            else -> importContent(padding)
        }
    }

    @Composable
    private fun signInContent(padding: PaddingValues) {
        // These casts undo the widening done by the sign-in constructor and match only when caseId
        // is 0.
        val scope = stateSource as CoroutineScope
        val menuExpanded = statusText as MutableState<Boolean>
        val token = tokenState as MutableState<String?>

        Column(Modifier.padding(padding)) {
            Column(Modifier.fillMaxSize().background(appColors().background)) {
                // weight(1f) gives this scrolling column all the height left in its full-size
                // parent; the gradient blends background into backgroundAlt along the line from
                // gradientStart to gradientEnd.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(scrollState)
                        .background(
                            Brush.linearGradient(
                                listOf(appColors().background, appColors().backgroundAlt),
                                gradientStart,
                                gradientEnd
                            )
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // While loading, the account panel replaces the whole welcome layout. Its
                    // callbacks write back into the same states: the menu toggle flips the Boolean
                    // held in statusText, and the token setter updates tokenState, which
                    // recomposes this method.
                    if (isLoading.value) {
                        ProfileLoader.AccountPanel(
                            menuExpanded.value,
                            isLoading.value,
                            { signedIn: Boolean ->
                                ProfileLoader.onSignInChanged(signedIn, isLoading, showSnackbar, token)
                            },
                            { menuExpanded.value = !menuExpanded.value },
                            token.value,
                            { value: String? -> token.value = value },
                            importDone.value,
                            { value: Boolean -> importDone.value = value }
                        )
                    } else {
                        // Border, clip and background all use CircleShape, giving a round 90 dp
                        // badge with the 50 dp person icon centred in it.
                        Box(
                            modifier = Modifier
                                .border(1.dp, appColors().outline, CircleShape)
                                .clip(CircleShape)
                                .background(appColors().surface)
                                .size(90.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = Icons.Outlined.Person,
                                contentDescription = "Account",
                                modifier = Modifier.size(50.dp),
                                tint = appColors().outline
                            )
                        }

                        Text(
                            text = "Welcome to Make Price List",
                            modifier = Modifier.padding(top = 15.dp, bottom = 20.dp),
                            color = appColors().title,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily
                        )

                        // A fixed 280 dp card; each feature line wraps inside it because its text
                        // takes the row's remaining width through weight(1f).
                        Column(
                            Modifier
                                .border(1.dp, appColors().accent, RoundedCornerShape(5.dp))
                                .background(appColors().card, RoundedCornerShape(5.dp))
                                .padding(horizontal = 10.dp, vertical = 8.dp)
                                .width(280.dp)
                        ) {
                            // One row per string, in list order, each with a 22 dp check icon
                            // whose 6 dp end padding separates it from the text.
                            for (feature in listOf(
                                "Access all features with a quick sign-in",
                                "Backup, restore and sync your data",
                                "Community chat for online assistance",
                                "Sign-in with Google or Apple to stay synced across devices"
                            )) {
                                Row(Modifier.fillMaxWidth().padding(vertical = 3.dp)) {
                                    Icon(
                                        imageVector = Icons.Filled.Check,
                                        contentDescription = "Check",
                                        modifier = Modifier.size(22.dp).padding(end = 6.dp),
                                        tint = appColors().accent
                                    )
                                    Text(
                                        text = feature,
                                        modifier = Modifier.weight(1f).padding(top = 2.dp),
                                        color = appColors().text,
                                        fontSize = 13.sp,
                                        fontFamily = appFontFamily,
                                        lineHeight = 18.sp
                                    )
                                }
                            }
                        }

                        Column(
                            modifier = Modifier.padding(top = 40.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // startSignIn receives the token state along with the scope and the
                            // other states; once tokenState holds a value and loading is off, the
                            // block below decodes it.
                            ProfileLoader.SignInButton {
                                ProfileLoader.startSignIn(scope, importDone, context, token, viewModel, iconSizeState)
                            }

                            if (!isLoading.value) {
                                val tokenValue = token.value
                                // While the token is null, nothing is decoded and no request is
                                // sent.
                                if (tokenValue != null) {
                                    // The payload is the middle part of the JWT id token
                                    val json: JSONObject? = try {
                                        // A token with any other part count, such as "a.b", gives
                                        // null and nothing is sent. For "x.y.z", only "y" is
                                        // decoded. A Base64 or JSON error throws, and the catch
                                        // also turns it into null.
                                        val parts = tokenValue.split(".")
                                        if (parts.size == 3) {
                                            // The URL-safe Base64 flag matches the alphabet used
                                            // in token parts; the decoded bytes are read as UTF-8
                                            // and then parsed as a JSON object.
                                            val payload = String(
                                                Base64.decode(parts[1], Base64.URL_SAFE),
                                                Charsets.UTF_8
                                            )
                                            JSONObject(payload)
                                        } else {
                                            null
                                        }
                                    } catch (e: Exception) {
                                        null
                                    }

                                    if (json != null) {
                                        // optString returns an empty string for a missing key, so
                                        // an absent claim is sent as an empty field instead of
                                        // failing. The sub claim is stored under googleid.
                                        val googleId = json.optString("sub")
                                        val userEmail = json.optString("email")
                                        val userName = json.optString("name")
                                        val userPhoto = json.optString("picture")

                                        // Device-local time with no zone marker, always in the
                                        // pattern yyyy-MM-dd HH:mm:ss. The digits and separators
                                        // are always ASCII.
                                        val lastLogin = SimpleDateFormat(
                                            "yyyy-MM-dd HH:mm:ss",
                                            Locale.US
                                        ).format(Date())

                                        // 2. Retrieve FCM Token from Preferences
                                        val sharedPrefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                                        // A missing key yields the empty-string default, so
                                        // fcmtoken is then sent as an empty string.
                                        val fcmToken = sharedPrefs.getString("fcm_token", "") ?: ""

                                        // 3. Construct Auth Section
                                        val authJson = JSONObject().apply {
                                            // Both values are read from string resources and sent
                                            // inside the auth object of the request body.
                                            put("username", context.getString(R.string.auth_username_field))
                                            put("password", context.getString(R.string.auth_password_field))
                                        }

                                        val userJson = JSONObject().apply {
                                            put("name", userName)
                                            put("email", userEmail)
                                            put("googleid", googleId)
                                            put("photo", userPhoto)
                                            // deviceinfo holds the string form of what
                                            // buildDeviceInfo returns, not a nested JSON object.
                                            put("deviceinfo", ProfileLoader.buildDeviceInfo(context).toString())
                                            put("fcmtoken", fcmToken)
                                            put("lastlogin", lastLogin)
                                            put("platform", "android")
                                        }

                                        // The request body has two top-level keys, auth and user,
                                        // and is handed to registerUser.
                                        val EXTRA_VALUE = JSONObject().apply {
                                            put("auth", authJson)
                                            put("user", userJson)
                                        }

                                        // The effect is keyed on the token, so the launch runs
                                        // once per token while this branch stays composed.
                                        LaunchedEffect(tokenValue) {
                                            // The job runs in the stored scope rather than the
                                            // effect's own scope, so leaving this branch does not
                                            // cancel a registration in progress. The effect keeps
                                            // the block from the composition that first ran it
                                            // with this token, so it sends that composition's body
                                            // and lastLogin.
                                            scope.launch {
                                                ProfileLoader.registerUser(context, EXTRA_VALUE, showSnackbar, isLoading)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun importContent(padding: PaddingValues) {
        // These casts match only objects built by the import constructor.
        val focusManager = viewModel as FocusManager
        val importState = stateSource as IntState
        val status = statusText as MutableState<String>
        val iconSize = iconSizeState as State<Dp>

        Column(Modifier.padding(padding)) {
            // Taps on empty space clear focus; indication null with its own remembered interaction
            // source stops the tap from drawing a ripple.
            Column(
                Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { focusManager.clearFocus() }
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .background(
                            Brush.linearGradient(
                                listOf(appColors().background, appColors().backgroundAlt),
                                gradientStart,
                                gradientEnd
                            )
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The fixed 100 dp box stacks its children at the centre, so while loading the
                    // 100 dp spinner is drawn behind the icon.
                    Box(
                        modifier = Modifier.fillMaxWidth().height(100.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        if (isLoading.value) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(100.dp),
                                color = appColors().accent,
                                strokeWidth = 6.dp,
                                trackColor = appColors().track,
                                strokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
                            )
                        }

                        // Compares the raw label exactly, before upper-casing. It matches only
                        // after step 3 has written that text, and then the check mark replaces the
                        // import image; both take their size from iconSize, so a change to that
                        // state resizes either one.
                        if (status.value == "Import Complete") {
                            Icon(
                                imageVector = Icons.Filled.Check,
                                contentDescription = "Checkmark",
                                modifier = Modifier.size(iconSize.value),
                                tint = appColors().accent
                            )
                        } else {
                            Image(
                                painter = painterResource(2131230938),
                                contentDescription = "Import",
                                modifier = Modifier.size(iconSize.value)
                            )
                        }
                    }

                    Text(
                        text = "Import data from XLSX or CSV file",
                        modifier = Modifier.padding(top = 30.dp, bottom = 15.dp),
                        color = appColors().subtitle,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                        lineHeight = 18.sp
                    )

                    // The hint fades in and out as the Boolean in showSnackbar changes, and
                    // AnimatedVisibility removes it from the layout once the fade-out ends.
                    AnimatedVisibility(
                        visible = (showSnackbar as MutableState<Boolean>).value,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        ProfileLoader.ImportHint(context)
                    }

                    Column(Modifier.padding(20.dp)) {
                        // The import step selects the button: 1 shows a tappable label, 2 and 3
                        // show fixed labels with no click handler, and any other value, such as 0,
                        // leaves this area empty.
                        when (importState.intValue) {
                            1 -> {
                                // The label shows whatever status holds, upper-cased, so "Select
                                // file" would read "SELECT FILE". A tap only writes true into the
                                // state the caller passed as tokenState.
                                Box(
                                    modifier = boxStyle("btnPrimary").modifier.clickable {
                                        (tokenState as MutableState<Boolean>).value = true
                                    },
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = status.value.uppercase(),
                                        modifier = textStyle("btnPrimary").modifier,
                                        style = textStyle("btnPrimary").style
                                    )
                                }
                            }

                            2 -> {
                                // Written during composition each time step 2 composes. Assigning
                                // equal text again does not change the state under the default
                                // equality policy, so the label settles on "IMPORTING..".
                                status.value = "Importing.."
                                Box(
                                    modifier = boxStyle("btnPrimary").modifier,
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = status.value.uppercase(),
                                        modifier = textStyle("btnPrimary").modifier,
                                        style = textStyle("btnPrimary").style
                                    )
                                }
                            }

                            3 -> {
                                // Step 3 marks the import done and sets the text the icon check
                                // above compares against, so the next recomposition swaps the
                                // image for a check mark, and the button reads "IMPORT COMPLETE".
                                importDone.value = true
                                status.value = "Import Complete"
                                Box(
                                    modifier = boxStyle("btnPrimary").modifier,
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = status.value.uppercase(),
                                        modifier = textStyle("btnPrimary").modifier,
                                        style = textStyle("btnPrimary").style
                                    )
                                }
                                // Set after the label is composed, and set again on every
                                // recomposition while the step stays at 3.
                                ImportSession.completed = true
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
