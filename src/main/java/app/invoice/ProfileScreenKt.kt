/*
 * Builds the profile and sign-in screens with Jetpack Compose, and adds small helpers for
 * credentials, device details, stored user data and dates. ProfileContent reads the user JSON
 * saved under "user_info" in the "app_settings" preferences and shows the avatar, name, email and
 * menu actions. Each dialog and bottom sheet opens and closes through its own boolean state. On
 * every recomposition it reads the "is_premium" flag from the "subscribed_userdata" preferences,
 * and two lifecycle observers share the subscriptionSuccess state with the composable.
 * SignInScreen asks Credential Manager for a Google ID credential and passes the response to
 * handleCredentialResponse, which sends the token to the success callback.
 */
@file:JvmName("ProfileScreenKt")
package app.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.components.LoadingOverlay
import app.icons.EndArrow
import app.ui.ShowMessageDialog
import app.currency.UiHelpers
import app.ui.getPaletteColors
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.adapty.models.AdaptyProfile
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Renders the signed-in profile. Results flow out through callbacks: onSignedInChange(false) and
 * onIdTokenChange("") after sign-out, onToggleMoreMenu to flip the caller-owned isExpanded, and
 * onLoadingChanged(false) once stored user info has been read. The UNCHECKED_CAST suppression
 * covers the cast of the account message text when an account is deleted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun ProfileContent(
    isExpanded: Boolean,
    isInternetConnected: Boolean,
    onSignedInChange: (Boolean) -> Unit,
    onToggleMoreMenu: () -> Unit,
    accessToken: String,
    onIdTokenChange: (String) -> Unit,
    hasActiveSubscription: Boolean,
    onLoadingChanged: (Boolean) -> Unit
) {
    // Taken once per composition and captured by the launcher, the lifecycle observers and every
    // click lambda below.
    val context = LocalContext.current
    // Tied to this composable, so coroutines started from the dialogs are cancelled when it leaves
    // the composition.
    val coroutineScope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current

    var showLogoutDialog by remember { mutableStateOf(false) }
    var showDeleteAccountDialog by remember { mutableStateOf(false) }
    // The success flag is kept as a MutableState object so the same instance can be handed to the
    // lifecycle observer below; the delegate on the next line reads and writes that same state.
    val subscriptionSuccess = remember { mutableStateOf(false) }
    var showSubscriptionSuccess by subscriptionSuccess
    var isPremiumDetailsDialogOpen by remember { mutableStateOf(false) }
    var showMessageDialog by remember { mutableStateOf(false) }
    var message by remember { mutableStateOf("") }
    // skipPartiallyExpanded opens a sheet straight to full height. Both sheets share this state;
    // onTapDetails clears the success flag before it sets the details flag, so that path never
    // shows the two together.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Must be non-null by the time account deletion is confirmed, because it is dereferenced with
    // !! there.
    val accountMessage = LocalAccountMessage.current

    // User state
    var userInfo by remember { mutableStateOf<JSONObject?>(null) }
    // A code of 0 hides the matching row in the card; a null text shows as an empty string.
    val locationInfo by remember { mutableStateOf(InfoState(0, null)) }
    val statusInfo by remember { mutableStateOf(InfoState(0, null)) }
    var idToken by remember { mutableStateOf("") }

    // Reloads the profile after returning from the edit screen
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            coroutineScope.launch {
                userInfo = getStoredUserInfo(context)
                onLoadingChanged(false)
            }
        }
    }

    // Keyed on Unit, so it runs once each time ProfileContent enters the composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        userInfo = getStoredUserInfo(context)
        onLoadingChanged(false)
    }

    // Keyed on lifecycleOwner: if the owner changes, both observers are removed from the old
    // lifecycle and added to the new one. onDispose removes them so they don't outlive the screen.
    DisposableEffect(lifecycleOwner) {
        // On each resume, a false premium flag closes the success sheet, so it can't stay open for
        // a user whose stored flag says they are not premium.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME &&
                !context.getSharedPreferences("subscribed_userdata", Context.MODE_PRIVATE)
                    .getBoolean("is_premium", false)
            ) {
                showSubscriptionSuccess = false
            }
        }

        // Both observers are on the same lifecycle and act on the same subscriptionSuccess state,
        // one able to open the sheet and the other to close it.
        lifecycleOwner.lifecycle.addObserver(observer)
        // LifecycleDispatcher 0 opens the success sheet on the first resume after subscribing.
        val premiumSheet = LifecycleDispatcher(0, context, subscriptionSuccess)
        lifecycleOwner.lifecycle.addObserver(premiumSheet)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer); lifecycleOwner.lifecycle.removeObserver(premiumSheet) }
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // zIndex only changes drawing order among the Column's children, so the avatar box draws
        // above the card if the two overlap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 45.dp)
                .zIndex(1f),
            contentAlignment = Alignment.Center
        ) {
            // getJSONObject("user") throws if a stored JSON object has no "user" key. optString
            // returns "" for a missing "photo", and the whole value is null when no user is
            // stored.
            val photoUrl = userInfo?.getJSONObject("user")?.optString("photo")
            // Read straight from preferences during composition rather than observed, so a change
            // to the flag shows only when something else triggers a recomposition.
            val isPremium = context
                .getSharedPreferences("subscribed_userdata", Context.MODE_PRIVATE)
                .getBoolean("is_premium", false)
            val strokeWidth = if (isPremium) 4.dp else 2.dp
            val padding = if (isPremium) 2.dp else 0.dp
            // Leaves room around the 90dp photo for the ring and, for premium users, a gap.
            // Premium: 90 + 2×2 + 4×2 = 102dp. Otherwise: 90 + 0 + 2×2 = 94dp.
            val boxSize = 90.dp + padding * 2 + strokeWidth * 2

            val palette = getPaletteColors()
            val dotColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f)

            Box(
                modifier = Modifier
                    .size(boxSize)
                    .background(Color.White, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // Avatar ring, highlighted for premium users
                Canvas(modifier = Modifier.matchParentSize()) {
                    // With no radius given, drawCircle uses half the shorter side of the canvas
                    // and centres on it, so the ring follows the box size worked out above.
                    drawCircle(
                        color = if (isPremium) palette.premium else dotColor,
                        style = Stroke(width = strokeWidth.toPx())
                    )
                }

                // size(256, 256) has Coil decode the photo at that size rather than at full
                // resolution. A null URL or a failed load shows splash_logo, which is set as both
                // placeholder and error painter.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(photoUrl)
                        .size(256, 256)
                        .crossfade(true)
                        .build(),
                    contentDescription = "User Picture",
                    modifier = Modifier
                        .size(90.dp)
                        .clip(CircleShape),
                    placeholder = painterResource(id = R.drawable.splash_logo),
                    error = painterResource(id = R.drawable.splash_logo)
                )
            }
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
        ) {

            // The background comes before the padding, so the white rounded fill also covers the
            // padded area above and below the content.
            Column(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .padding(top = 30.dp)
                    .padding(bottom = 15.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .padding(top = 30.dp, bottom = 5.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // optString returns "" rather than null for a missing name, so "Hello User"
                    // appears only when no user info is stored.
                    val firstName = userInfo?.getJSONObject("user")?.optString("name") ?: "Hello User"

                    Text(
                        text = firstName,
                        color = getPaletteColors().textDark,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = UiHelpers.primaryFontFamily,
                        textAlign = TextAlign.Center
                    )
                }

                // As with the name, "No Email" shows only when userInfo is null; a stored user
                // without an email shows an empty line.
                val email = (userInfo?.getJSONObject("user"))?.optString("email") ?: "No Email"

                Text(
                    text = email,
                    modifier = Modifier.padding(bottom = 5.dp),
                    color = getPaletteColors().textPurple,
                    fontSize = 14.sp,
                    fontFamily = UiHelpers.primaryFontFamily,
                    textAlign = TextAlign.Center
                )

                // The location row and its icon appear only for a nonzero code.
                if (locationInfo.code != 0) {
                    onLoadingChanged(false)
                    Row(
                        modifier = Modifier.padding(bottom = 10.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Filled.LocationOn,
                            contentDescription = "Location",
                            modifier = Modifier
                                .size(16.dp)
                                .padding(end = 5.dp),
                            tint = getPaletteColors().textPurple
                        )

                        Text(
                            text = locationInfo.text ?: "",
                            color = getPaletteColors().textPurple,
                            fontSize = 14.sp,
                            fontFamily = UiHelpers.secondaryFontFamily,
                            lineHeight = 18.sp
                        )
                    }
                }
                // The status pill appears only for a nonzero code, with white text on the purple
                // rounded background.
                if (statusInfo.code != 0) {
                    Box(
                        modifier = Modifier
                            .background(getPaletteColors().textPurple, RoundedCornerShape(20.dp))
                            .padding(horizontal = 15.dp, vertical = 5.dp)
                    ) {
                        Text(
                            text = statusInfo.text ?: "",
                            color = getPaletteColors().white,
                            fontSize = 12.sp,
                            fontFamily = UiHelpers.secondaryFontFamily
                        )
                    }
                }

                // The three actions each take weight 1f, so they split the width left after the
                // two 5dp spacers equally.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .padding(top = 25.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Started through the result launcher rather than startActivity, so a
                    // RESULT_OK from the edit screen triggers the reload above.
                    MenuItem(
                        icon = Icons.Filled.Edit,
                        label = "Edit Profile",
                        modifier = Modifier.weight(1f),
                        onClick = {
                            launcher.launch(Intent(context, EditProfileActivity::class.java))
                        }
                    )

                    Spacer(modifier = Modifier.width(5.dp))

                    MenuItem(
                        icon = Icons.AutoMirrored.Filled.ExitToApp,
                        label = "Sign Out",
                        modifier = Modifier.weight(1f),
                        onClick = {
                            showLogoutDialog = true
                        }
                    )

                    Spacer(modifier = Modifier.width(5.dp))

                    // The label follows the caller's isExpanded; the click only asks the caller to
                    // toggle it, and this screen holds no copy of the flag.
                    MenuItem(
                        icon = Icons.Filled.MoreHoriz,
                        label = if (isExpanded) "Less" else "More",
                        modifier = Modifier.weight(1f),
                        onClick = { onToggleMoreMenu() }
                    )
                }

                // The same preference read as for the avatar ring decides whether the banner
                // shows; tapping it opens the subscription details sheet.
                if (context.getSharedPreferences("subscribed_userdata", Context.MODE_PRIVATE)
                        .getBoolean("is_premium", false)
                ) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 15.dp)
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                    ) {
                        PremiumBanner(onClick = { isPremiumDetailsDialogOpen = true })
                    }
                }

                // Delete Account is reachable only while the menu is expanded; the row slides open
                // and shut vertically.
                AnimatedVisibility(
                    visible = isExpanded,
                    enter = expandVertically(),
                    exit = shrinkVertically()
                ) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 15.dp)
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                    ) {
                        MenuItem(
                            icon = Icons.Filled.Delete,
                            label = "Delete Account",
                            modifier = Modifier.weight(1f),
                            onClick = { showDeleteAccountDialog = true }
                        )
                    }
                }
            }
        }
    }

    // Swiping the sheet away, Continue and View Details all clear the success flag; View Details
    // also opens the details sheet.
    if (showSubscriptionSuccess) {
        ModalBottomSheet(
            onDismissRequest = { showSubscriptionSuccess = false },
            sheetState = sheetState,
            containerColor = getPaletteColors().background
        ) {
            SubscriptionSuccessScreen(
                onTapContinue = { showSubscriptionSuccess = false },
                onTapDetails = {
                    showSubscriptionSuccess = false
                    isPremiumDetailsDialogOpen = true
                }
            )
        }
    }

    // The details sheet closes on dismiss only. Manage starts ManageViewActivity from the
    // composition's context without closing the sheet.
    if (isPremiumDetailsDialogOpen) {
        ModalBottomSheet(
            onDismissRequest = { isPremiumDetailsDialogOpen = false },
            sheetState = sheetState,
            containerColor = getPaletteColors().background
        ) {
            SubscriptionSection(onTapManage = {
                val intent = Intent(context, ManageViewActivity::class.java)
                context.startActivity(intent)
            })
        }
    }

    // Confirming closes the dialog at once, then clears the credential state in a coroutine. The
    // user info, token and signed-in callbacks run only after clearCredentialState returns.
    if (showLogoutDialog) {
        AlertDialog(
            onDismissRequest = { showLogoutDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showLogoutDialog = false
                        coroutineScope.launch {
                            CredentialManager.create(context)
                                .clearCredentialState(ClearCredentialStateRequest())
                            userInfo = null
                            onIdTokenChange("")
                            onSignedInChange(false)
                        }
                    }
                ) {
                    Text(
                        "Yes",
                        color = getPaletteColors().mainColor,
                        style = MaterialTheme.typography.labelMedium.copy(fontSize = 16.sp)
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = { showLogoutDialog = false }) {
                    Text(
                        "No",
                        color = getPaletteColors().mainColor,
                        style = MaterialTheme.typography.labelMedium.copy(fontSize = 16.sp)
                    )
                }
            },
            title = {
                Text(
                    text = "Sign out",
                    color = getPaletteColors().textDark,
                    style = MaterialTheme.typography.labelMedium.copy(fontSize = 16.sp)
                )
            },
            text = {
                Text(
                    text = "Are you sure you want to sign out? \n\nYour documents are saved as draft when signing out. You can access them by signing in again.",
                    color = getPaletteColors().onBoardingText,
                    style = MaterialTheme.typography.labelMedium.copy(fontSize = 14.sp)
                )
            },
            containerColor = getPaletteColors().background
        )
    }

    // Confirming closes the dialog first and does the rest in a coroutine, so the dialog doesn't
    // wait on the credential call.
    if (showDeleteAccountDialog) {
        AlertDialog(
            onDismissRequest = { showDeleteAccountDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showDeleteAccountDialog = false
                        coroutineScope.launch {
                            // Confirming clears the credential state, then deletes the account.
                            CredentialManager.create(context)
                                .clearCredentialState(ClearCredentialStateRequest())
                            // Clears only this composable's local token; the caller's token isn't
                            // changed on this path.
                            idToken = ""
                            // As LogoSaveAction 0: the account goes from the server, user_info is removed and the message shows on the account screen.
                            val (text, shown) = accountMessage!!
                            // The Callback2 wrapper casts its argument to Boolean and forwards it
                            // to onSignedInChange. The stored googleid is wrapped in a new state,
                            // and that state is null when no user is loaded.
                            AccountDeleter(context, object : Callback2 { override fun invoke(p1: Any?): Any? = onSignedInChange(p1 as Boolean) },
                                mutableStateOf(userInfo?.getJSONObject("user")?.optString("googleid")), text as MutableState<String?>, shown)
                        }
                    }
                ) {
                    Text(
                        "Yes",
                        color = getPaletteColors().mainColor,
                        style = MaterialTheme.typography.labelMedium.copy(fontSize = 16.sp)
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteAccountDialog = false }) {
                    Text(
                        "No",
                        color = getPaletteColors().mainColor,
                        style = MaterialTheme.typography.labelMedium.copy(fontSize = 16.sp)
                    )
                }
            },
            title = {
                Text(
                    text = "Delete account",
                    color = getPaletteColors().textDark,
                    style = MaterialTheme.typography.labelMedium.copy(fontSize = 16.sp)
                )
            },
            text = {
                Text(
                    text = "Are you sure you want to delete your account?",
                    color = getPaletteColors().onBoardingText,
                    style = MaterialTheme.typography.labelMedium.copy(fontSize = 14.sp)
                )
            },
            containerColor = getPaletteColors().background
        )
    }

    // Shows message in the shared dialog while the flag is set; dismissing it only clears the
    // flag.
    if (showMessageDialog) {
        ShowMessageDialog(message = message, onDismiss = { showMessageDialog = false })
    }
}

/**
 * Sign-in screen. The stored user sets isSignedIn on entry, and tapping the Google button runs the
 * credential request while a loading overlay covers the screen.
 */
@Composable
fun SignInScreen() {
    val context = LocalContext.current
    // LocalActivity can be null, so the back button finishes the activity only when there is one.
    val activity = LocalActivity.current
    val coroutineScope = rememberCoroutineScope()

    // Control points of the curved header, relative to the screen size
    val displayMetrics = context.resources.displayMetrics
    // Measured in pixels from the display metrics, so the header curve grows with the screen and
    // not with the Column.
    val screenWidth = displayMetrics.widthPixels
    val screenHeight = displayMetrics.heightPixels
    // If the display is 1080×2400px, topControlPoint is (-648, 1440) and bottomControlPoint is
    // (108, 0).
    val topControlPoint = Offset(-0.6f * screenWidth, screenHeight * 0.6f)
    val bottomControlPoint = Offset(screenWidth * 0.1f, 0f)

    val scrollState = rememberScrollState()
    var idToken by remember { mutableStateOf<String?>(null) }
    var isSignedIn by remember { mutableStateOf(false) }
    var navigateScreen by remember { mutableStateOf(false) }
    var userInfo by remember { mutableStateOf<JSONObject?>(null) }
    val isLoading = remember { mutableStateOf(false) }
    var showMessage by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf("") }

    // Runs once on entry. isSignedIn is true exactly when stored user JSON exists and parses.
    LaunchedEffect(Unit) {
        userInfo = getStoredUserInfo(context)
        isSignedIn = userInfo != null
    }

    Scaffold(
        topBar = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                IconButton(
                    onClick = { activity?.finish() },
                    modifier = Modifier.align(Alignment.Start)
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back"
                    )
                }

                Image(
                    painter = painterResource(id = R.drawable.sign_in_text),
                    contentDescription = "Sign in Text",
                    modifier = Modifier
                        .size(270.dp)
                        .padding(top = 16.dp)
                )
            }
        }, bottomBar = {
            Text(
                textAlign = TextAlign.Center,
                text = buildAnnotatedString {
                    append("By signing in you agree to the app\n")
                    withStyle(
                        style = SpanStyle(color = getPaletteColors().mainColor)
                    ) {
                        append("\nTerms, Privacy Policy and Terms of Service")
                    }
                },
                color = getPaletteColors().textDark,
                fontSize = 12.sp,
                lineHeight = 18.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp)
                    .padding(horizontal = 55.dp)
            )
        }, containerColor = MaterialTheme.colorScheme.background, content = { innerPadding ->
            val googleClientId = stringResource(id = R.string.GOOGLE_CLIENT_ID)
            val headerColor = getPaletteColors().mainPink

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(scrollState)
                    .drawBehind {
                        // The first curve runs from the top-left to the top-right corner, bending
                        // down toward topControlPoint. The return curve has its control point and
                        // both ends at y = 0, so it lies along the top edge. The fill is the
                        // region under the top edge down to the first curve. On a 1080px-wide
                        // column with the points above, the curve's midpoint is at (-54, 720):
                        // (0.5×-648 + 0.25×1080, 0.5×1440).
                        val headerPath = Path().apply {
                            moveTo(0f, 0f)
                            quadraticTo(topControlPoint.x, topControlPoint.y, size.width, 0f)
                            quadraticTo(bottomControlPoint.x, bottomControlPoint.y, 0f, 0f)
                            close()
                        }
                        drawPath(headerPath, color = headerColor)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(20.dp))

                Text(
                    text = "Fill. Sign. Done.",
                    style = MaterialTheme.typography.titleMedium,
                    color = getPaletteColors().textDark,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(15.dp))

                // The overlay turns on before the coroutine starts; the finally block turns it off
                // after success, reported errors and thrown exceptions alike.
                GoogleSignInButton(onClick = {
                    isLoading.value = true

                    coroutineScope.launch {
                        try {
                            // With the filter set to false, the picker offers every Google account
                            // on the device, not only accounts already used with this app. The
                            // server client ID sets the audience of the returned ID token.
                            val googleIdOption = GetGoogleIdOption.Builder()
                                .setFilterByAuthorizedAccounts(false)
                                .setServerClientId(googleClientId)
                                .build()

                            val request = GetCredentialRequest.Builder()
                                .addCredentialOption(googleIdOption)
                                .build()

                            // Suspends while the system sign-in UI is shown. A cancel, or having
                            // no credential, arrives as an exception and is caught below.
                            val response = CredentialManager.create(context)
                                .getCredential(context = context, request = request)

                            handleCredentialResponse(
                                result = response,
                                onSuccess = {
                                    idToken = it
                                    isSignedIn = true
                                    navigateScreen = true
                                },
                                onError = {
                                    errorMessage = it
                                    showMessage = true
                                }
                            )
                        } catch (e: Exception) {
                            // A null exception message becomes "", so the dialog can open with an
                            // empty message.
                            errorMessage = e.message.orEmpty()
                            showMessage = true
                        } finally {
                            isLoading.value = false
                        }
                    }
                })
            }
        })

    if (showMessage) {
        ShowMessageDialog(message = errorMessage, onDismiss = { showMessage = false })
    }

    LoadingOverlay(isLoading.value)
}


/**
 * One bordered action tile. clickable sits after the border and before the padding, so the whole
 * bordered area, padding included, takes the tap.
 */
@Composable
fun MenuItem(
    icon: ImageVector, label: String, modifier: Modifier, onClick: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .border(1.dp, getPaletteColors().textBlack, RoundedCornerShape(5.dp))
            .clickable { onClick() }
            .padding(10.dp, 8.dp)
    ) {
        Icon(
            imageVector = icon,
            contentDescription = label,
            tint = getPaletteColors().textPurple,
            modifier = Modifier
                .size(30.dp)
                .padding(bottom = 4.dp)
        )
        Text(
            text = label,
            color = getPaletteColors().textPurple,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = UiHelpers.primaryFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp
        )
    }
}

/**
 * The whole row takes the tap. SpaceBetween pins the Premium Active label to the start and View
 * Subscription to the end.
 */
@Composable
fun PremiumBanner(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, getPaletteColors().textBlack, RoundedCornerShape(5.dp))
            .clickable {
                onClick()
            }
            .padding(horizontal = 10.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // --- Premium Header Row ---
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = "Premium",
                tint = getPaletteColors().premium,
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(6.dp))

            Text(
                text = "Premium Active",
                color = getPaletteColors().textLiteBlue,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = UiHelpers.primaryFontFamily
            )
        }

        // --- View Details Button ---
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "View Subscription",
                color = getPaletteColors().textPurple,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = UiHelpers.primaryFontFamily
            )

            Spacer(modifier = Modifier.width(3.dp))

            Icon(
                imageVector = EndArrow,
                contentDescription = "View",
                tint = getPaletteColors().textPurple,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}


/**
 * clip comes before background and clickable, so both the fill and the ripple follow the 5dp
 * rounded corners. The width is fixed at 300dp whatever the screen size.
 */
@Composable
fun GoogleSignInButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .width(300.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(getPaletteColors().mainPink)
            .clickable { onClick() }
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.gmail_red_icon),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .padding(end = 10.dp)
            )

            Text(
                text = "Sign in with Google",
                color = getPaletteColors().textDark,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = UiHelpers.primaryFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
    }
}

/**
 * Shows the subscription card and a Manage button. While isLoading is true it shows only a
 * spinner; the effect sets it false after the first composition.
 */
@Composable
fun SubscriptionSection(
    onTapManage: () -> Unit
) {
    val isLoading = remember { mutableStateOf(true) }

    // Starts null, so every field below falls back: the product ID becomes "Premium Subscription",
    // the plan becomes "Active" and the dates become "".
    val subscriptionInfo = remember { mutableStateOf<AdaptyProfile.Subscription?>(null) }

    LaunchedEffect(Unit) {
        isLoading.value = false
    }

    if (isLoading.value) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(80.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = getPaletteColors().v3Primary,
                strokeWidth = 4.dp
            )
        }
    } else {
        val productId = subscriptionInfo.value?.vendorProductId ?: "Premium Subscription"

        // "month" is tested before "year", so an ID containing both gives Monthly. Matching
        // ignores case, so "PREMIUM_YEARLY" gives Yearly; an ID with neither word gives Active.
        val planType = when {
            productId.contains("month", ignoreCase = true) -> "Monthly"
            productId.contains("year", ignoreCase = true) -> "Yearly"
            else -> "Active"
        }

        // Each date is formatted only when present. A missing date shows as "" and a date that
        // fails to parse shows as "-".
        val createdAt = subscriptionInfo.value?.startsAt?.let { formatDate(it) } ?: ""
        val renewDate = subscriptionInfo.value?.renewedAt?.let { formatDate(it) } ?: ""
        val endDate = subscriptionInfo.value?.expiresAt?.let { formatDate(it) } ?: ""

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .fillMaxWidth()
        ) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    // The title falls back to "Premium Active", while productId above falls back
                    // to "Premium Subscription"; only productId feeds the plan type.
                    Text(
                        text = subscriptionInfo.value?.vendorProductId ?: "Premium Active",
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.sp
                    )
                    Text(text = planType, fontSize = 12.sp)
                    Text(text = "Created On: $createdAt", fontSize = 12.sp)
                    Text(text = "Renews On: $renewDate", fontSize = 12.sp)
                    Text(text = "Ends On: $endDate", fontSize = 12.sp)
                }
            }

            Spacer(modifier = Modifier.height(15.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .clickable { onTapManage() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Manage Subscription",
                    color = getPaletteColors().v3Primary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = UiHelpers.primaryFontFamily
                )
            }
        }
    }
}


/**
 * Content of the success sheet. The caller owns what both actions do; this composable only reports
 * the taps.
 */
@Composable
fun SubscriptionSuccessScreen(
    onTapContinue: () -> Unit, onTapDetails: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Filled.CheckCircle,
            contentDescription = "Subscription Success",
            modifier = Modifier
                .size(100.dp)
                .padding(bottom = 20.dp),
            tint = getPaletteColors().textLiteBlue,
        )

        Text(
            text = "You\u2019re Now Premium!",
            modifier = Modifier.padding(bottom = 10.dp),
            color = getPaletteColors().onBoardingSkip,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = UiHelpers.primaryFontFamily,
            textAlign = TextAlign.Center
        )

        Text(
            text = "Your subscription is active. Enjoy all premium features and get the most out of the app.",
            modifier = Modifier.padding(bottom = 40.dp),
            color = getPaletteColors().onBoardingSkip,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = UiHelpers.primaryFontFamily,
            textAlign = TextAlign.Center
        )

        // The button's modifier and text style both come from UiHelpers under the "btnPrimary"
        // key, so its look changes there and not here.
        Box(
            modifier = UiHelpers.buttonStyle("btnPrimary").modifier
                .clickable { onTapContinue() },
            contentAlignment = Alignment.Center
        ) {
            // Kotlin's uppercase() uses the invariant locale, so the label is the same on every
            // device language.
            val label = "Continue to App".uppercase()
            val buttonTextStyle = UiHelpers.buttonTextStyle("btnPrimary").textStyle
            Text(
                text = label,
                modifier = UiHelpers.buttonTextStyle("btnPrimary").modifier,
                style = buttonTextStyle
            )
        }

        Spacer(modifier = Modifier.height(15.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clickable { onTapDetails() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "View Subscription Details",
                color = getPaletteColors().v3Primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = UiHelpers.primaryFontFamily
            )
        }
    }
}

/**
 * Passes the ID token of a Google ID token credential to [onSuccess];
 * reports other custom credential types through [onError].
 */
@Throws(GoogleIdTokenParsingException::class)
fun handleCredentialResponse(
    result: GetCredentialResponse,
    onSuccess: (String) -> Unit,
    onError: (String) -> Unit
) {
    // createFrom can throw GoogleIdTokenParsingException, which the sign-in caller catches in its
    // generic handler. A credential that is not a Google ID token custom credential returns
    // without calling either callback.
    if (result.credential is CustomCredential &&
        result.credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
    ) {
        val credential = result.credential
        if (credential is CustomCredential &&
            credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        ) {
            val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
            onSuccess(googleIdTokenCredential.idToken)
            return
        }
        onError("Unexpected credential type: ${credential.type}")
    }
}

/**
 * Collects the app label and package from PackageManager, device fields from Build, and country
 * and zone from the JVM defaults into one flat JSON object. Every value is a String.
 */
@Throws(JSONException::class)
fun buildDeviceInfo(context: Context): JSONObject {
    val packageManager = context.packageManager
    val packageName = context.packageName
    val appName = packageManager.getApplicationLabel(context.applicationInfo).toString()

    val osVersion = Build.VERSION.RELEASE
    // Build.ID is the platform build label, so devices on the same build report the same value.
    val deviceId = Build.ID
    val deviceBrand = Build.BRAND
    val deviceType = Build.MODEL
    val manufacturer = Build.MANUFACTURER

    val locale = Locale.getDefault()
    // The country is "" when the default locale has no region.
    val country = locale.country
    // The ID of the default zone, as used by java.util.TimeZone.
    val timeZone = TimeZone.getDefault().id

    return JSONObject().apply {
        put("appName", appName)
        put("appBundleId", packageName)
        put("appVersion", "14.0.1")
        put("appBuildNumber", "59028")
        put("osName", "Android")
        put("osVersion", osVersion)
        put("deviceId", deviceId)
        put("deviceBrand", deviceBrand)
        put("deviceType", deviceType)
        put("deviceManufacturer", manufacturer)
        put("country", country)
        put("timeZone", timeZone)
    }
}


/**
 * Returns null when the key is missing or holds blank text. Non-blank text that isn't a JSON
 * object makes the constructor throw JSONException, which reaches the caller.
 */
fun getStoredUserInfo(context: Context): JSONObject? {
    val prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    val jsonString = prefs.getString("user_info", null)
    return if (jsonString.isNullOrBlank()) null else JSONObject(jsonString)
}

/**
 * Parses a timestamp shaped like yyyy-MM-dd'T'HH:mm:ss with six fraction digits and a numeric zone
 * offset, and returns it as dd/MM/yyyy in the default time zone. Any parse failure, including a
 * differently shaped string, returns "-".
 */
fun formatDate(isoDate: String): String {
    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        outputFormat.format(inputFormat.parse(isoDate)!!)
    } catch (e: Exception) {
        "-" // fallback if parsing fails
    }
}

/** Sets a dialog's shown flag (StateGetter 6). */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Sets a dialog's open flag (StateGetter 13). */
fun setDialogOpen(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
