/*
 * Draws a subscription summary card and a screen with a header, a content list and a floating
 * action button. SubscriptionCard shows date strings exactly as they are passed in. It picks the
 * platform icon from the subscription's store field, which it reads from shared Compose state.
 * SubscriptionScreen reads the currentScreen and contents state, so any write to them recomposes
 * the header and the list. It gives the activity to selection callbacks, and gives the context and
 * the result launcher to exit callbacks and to the button's subscription flow.
 */
package app.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.adapty.models.AdaptyProfile

/**
 * Reads subscription.value during composition, so any change to that state recomposes the card.
 * Dates are not formatted here, and a blank start string changes which date label appears on the
 * left.
 */
@Composable
fun SubscriptionCard(
    productId: String,
    subscription: MutableState<AdaptyProfile.Subscription?>,
    startsAtStr: String,
    renewsAtStr: String,
    expiryAtStr: String,
) {
    Card {
        // The border comes before the padding, so the 16dp inset falls inside the outline.
        // RoundedCornerShape(10) takes an Int, which means percent of the shorter side, not dp.
        Column(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = appColors().border,
                    shape = RoundedCornerShape(10)
                )
                .padding(16.dp)
        ) {
            // SpaceBetween keeps the title column at the left edge and the platform icon at the
            // right. The 20dp bottom padding separates this header from the date row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = "Premium Subscription",
                        modifier = Modifier.padding(bottom = 5.dp),
                        color = appColors().textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily
                    )
                    // The product id chip tints its background with textPrimary at 15% alpha, so
                    // the chip follows the theme's text color.
                    Box(
                        modifier = Modifier
                            .background(
                                color = appColors().textPrimary.copy(alpha = 0.15f),
                                shape = RoundedCornerShape(16.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 1.dp)
                    ) {
                        Text(
                            text = productId,
                            color = appColors().textPrimary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFontFamily
                        )
                    }
                }

                // ===========  Platform Handler ======================
                when (subscription.value?.store) {
                    "app_store" -> {
                        // The store is matched by exact string. A null subscription or a null
                        // store falls through to the else branch.
                        Icon(
                            painter = painterResource(id = R.drawable.baseline_apple_24),
                            contentDescription = "iOS",
                            modifier = Modifier.size(30.dp),
                            tint = appColors().iconTint
                        )
                    }

                    "play_store" -> {
                        // Play Store uses the AndroidIcon vector with the accent tint, not the
                        // iconTint used for the Apple drawable.
                        Icon(
                            imageVector = AndroidIcon,
                            contentDescription = "Android",
                            modifier = Modifier.size(30.dp),
                            tint = appColors().accent
                        )
                    }

                    else -> {
                        // Any other store gets the same icon and tint as play_store. Only the
                        // contentDescription differs, so accessibility services read
                        // "Subscription".
                        Icon(
                            imageVector = AndroidIcon,
                            contentDescription = "Subscription",
                            modifier = Modifier.size(30.dp),
                            tint = appColors().accent
                        )
                    }
                }
            }

            // Start Date, End Date, etc.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // isBlank counts empty and whitespace-only strings as missing. For example,
                // startsAtStr "" with renewsAtStr "Jan 5" shows "Renewed at: Jan 5". renewsAtStr
                // appears only in this case.
                if (startsAtStr.isBlank()) {
                    Text(
                        text = "Renewed at: $renewsAtStr",
                        color = appColors().textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFontFamily
                    )
                } else {
                    Text(
                        text = "Starts at: $startsAtStr",
                        color = appColors().textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFontFamily
                    )
                }

                // The expiry label is always shown. A blank expiryAtStr leaves just the label
                // text.
                Text(
                    text = "Expires at: $expiryAtStr",
                    color = appColors().textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily
                )
            }
        }
    }
}

/**
 * The context and launcher are used only in startSubscriptionFlow calls, from the button and from
 * exit callbacks. The launcher's results go to the callback it was registered with.
 */
@Composable
fun SubscriptionScreen(
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    currentScreen: MutableState<String>,
    activity: Activity,
    contents: MutableState<List<String>>,
) {
    Scaffold { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // The Box lets the floating button sit on top of the full-size column, aligned to the
            // bottom-end corner.
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.fillMaxSize()) {
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f)
                    )
                    // The header gets the current screen name and writes the new selection back
                    // into shared state. That write recomposes Content below with the matching
                    // screen.
                    ScreenHeader(currentScreen.value) { currentScreen.value = it }
                    Column(modifier = Modifier.fillMaxSize()) {
                        // Content hands back functions. The lambdas call them with the activity
                        // for a normal selection, and with the context and launcher for an exit
                        // selection.
                        Content(
                            currentScreen.value,
                            contents.value,
                            onSelect = { it(activity) },
                            onSelectExit = { it(context, launcher) }
                        )
                    }
                }
                // Padding comes before size, so the 16dp margin lies outside a 60dp circular
                // button.
                FloatingActionButton(
                    onClick = { startSubscriptionFlow(context, launcher) },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(16.dp)
                        .size(60.dp),
                    shape = CircleShape,
                    containerColor = Color.Black,
                    elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 6.dp)
                ) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        }
    }
}
