/*
 * Draws the three-step backup screen as a callable object whose state holders are all supplied by
 * the caller. invoke reads stepState on each composition and lays out the picker, the online
 * screen or the offline screen inside one scrolling column with a gradient background. The class
 * keeps no state of its own: every changing value on screen comes from the MutableState,
 * MutableIntState, MutableFloatState and State objects passed in. A write to any of them, from
 * outside or from the remembered click handlers that receive them, recomposes the parts that read
 * it. The picker cards pass stepState to their handlers, and the offline button passes its handler
 * the progress, status, button and last-backup holders together with accountId, preferences and
 * context.
 */
package app.invoice

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppIcons
import app.theme.AppStyles
import app.theme.getPaletteColors
import java.util.Locale

/**
 * Content of the backup screen: the backup type picker (step 0), the online backup
 * screen (step 1) and the offline backup screen (step 2).
 */
class BackupSettingsContent(
    val surfaceColors: ScrollState,
    val contentColor: Offset,
    val borderColor: Offset,
    val stepState: MutableIntState,
    val titleStyle: MutableState<Any?>,
    val onClick: MutableState<Any?>,
    val spacing: Dp,
    val onRetry: MutableState<Boolean>,
    val backupStatus: MutableFloatState,
    val backupStatusRow: MutableState<String>,
    val statusIconSize: State<Dp>,
    val lastBackupText: MutableState<String>,
    val isButtonEnabled: MutableState<Boolean>,
    val onButtonClick: MutableState<Any?>,
    val userEmail: MutableState<Any?>,
    val accountId: String,
    val preferences: SharedPreferences,
    val context: Context,
    val isBackingUp: MutableState<Any?>,
    val backupProgress: MutableState<Any?>,
    val backupState: MutableState<Any?>
) {
    /**
     * Chooses the branch from stepState.intValue alone, so a value other than 0, 1 or 2 leaves the
     * column empty. Because intValue and the other .value reads happen during composition, Compose
     * re-runs this function when any of them changes. Callers therefore only need to write to the
     * shared holders to move between steps or update status.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Modifier order matters here. fillMaxSize sizes the viewport, and verticalScroll keeps
        // its position in surfaceColors. The background comes after the scroll, so the gradient is
        // painted on the scrolled content. It blends textSecondary into brand from the
        // contentColor offset to the borderColor offset, both in pixels of that content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(surfaceColors)
                .background(
                    Brush.linearGradient(
                        listOf(getPaletteColors().textSecondary, getPaletteColors().brand),
                        start = contentColor,
                        end = borderColor
                    )
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both cards' handlers are built with stepState, the same holder this test reads, so a
            // handler that writes to it switches the screen on the next recomposition.
            if (stepState.intValue == 0) {
                // The card click handlers are remembered with no keys. Each one is built once per
                // call site and keeps the holders and constant it first received; because it holds
                // the holder objects rather than their values, it still sees later writes. On each
                // card, the outer padding sits outside the click target, and clipping before
                // clickable keeps the ripple inside the rounded shape.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = "Select an option",
                        modifier = Modifier.padding(bottom = 10.dp),
                        color = getPaletteColors().textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppStyles.headingFamily
                    )
                    // Online backup option
                    Column(
                        modifier = Modifier
                            .padding(vertical = 10.dp)
                            .padding(horizontal = 15.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .clickable(onClick = remember { OnlineBackupSelect(titleStyle, stepState, onClick, 0) })
                    ) {
                        // The card colors are read into locals so the same values feed the painter
                        // and serve as its remember keys. When the palette returns different
                        // colors the painter is rebuilt; otherwise the one from the previous
                        // composition is reused.
                        val cardStart = getPaletteColors().cardGradientStart
                        val cardEnd = getPaletteColors().cardGradientEnd
                        // widthIn caps the card at the spacing width. clip comes before drawBehind
                        // so the remembered gradient painter stays inside the rounded corners, and
                        // padding is applied last so the gradient also covers the 20 dp and 15 dp
                        // inner margins. A 0 dp border is Compose's hairline width, drawn one
                        // pixel wide in cardBorder.
                        Column(
                            modifier = Modifier
                                .widthIn(max = spacing)
                                .align(Alignment.CenterHorizontally)
                                .border(0.dp, getPaletteColors().cardBorder, RoundedCornerShape(10.dp))
                                .clip(RoundedCornerShape(10.dp))
                                .drawBehind(remember(cardStart, cardEnd) { CardGradientPainter(cardStart, cardEnd, 0) })
                                .padding(vertical = 20.dp)
                                .padding(horizontal = 15.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The same drawable id is shown again as the status image on the
                            // online screen in step 1.
                            Image(
                                painter = painterResource(2131230931),
                                contentDescription = "Online",
                                modifier = Modifier.size(70.dp)
                            )
                            // This title uses the heading family, Bold and brand; the offline
                            // title uses the body family, SemiBold and brandAlt.
                            Text(
                                text = "Online Backup",
                                modifier = Modifier.padding(top = 15.dp).padding(bottom = 5.dp),
                                color = getPaletteColors().brand,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppStyles.headingFamily,
                                textAlign = TextAlign.Center
                            )
                            // An 18 sp line height over 13 sp text spaces the lines when the
                            // description wraps inside the capped card width.
                            Text(
                                text = "Create a backup in the cloud within your account using the internet.",
                                modifier = Modifier.padding(top = 3.dp),
                                color = getPaletteColors().textSecondary,
                                fontSize = 13.sp,
                                fontFamily = AppStyles.bodyFamily,
                                textAlign = TextAlign.Center,
                                lineHeight = 18.sp
                            )
                        }
                    }
                    // Offline backup option
                    Column(
                        modifier = Modifier
                            .padding(vertical = 10.dp)
                            .padding(horizontal = 15.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .clickable(onClick = remember { OfflineBackupSelect(stepState, 0) })
                    ) {
                        // Same local-key pattern as the online card. The painter is built with
                        // variant 1 instead of 0, so both cards share one painter type.
                        val cardStart = getPaletteColors().cardGradientStart
                        val cardEnd = getPaletteColors().cardGradientEnd
                        // Same layout as the online card, but the hairline border uses
                        // cardBorderAlt.
                        Column(
                            modifier = Modifier
                                .widthIn(max = spacing)
                                .align(Alignment.CenterHorizontally)
                                .border(0.dp, getPaletteColors().cardBorderAlt, RoundedCornerShape(10.dp))
                                .clip(RoundedCornerShape(10.dp))
                                .drawBehind(remember(cardStart, cardEnd) { CardGradientPainter(cardStart, cardEnd, 1) })
                                .padding(vertical = 20.dp)
                                .padding(horizontal = 15.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // This drawable id is shown again as the status image on the offline
                            // screen in step 2.
                            Image(
                                painter = painterResource(2131230934),
                                contentDescription = "Offline",
                                modifier = Modifier.size(70.dp)
                            )
                            Text(
                                text = "Offline Backup",
                                modifier = Modifier.padding(top = 15.dp).padding(bottom = 5.dp),
                                color = getPaletteColors().brandAlt,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = AppStyles.bodyFamily,
                                textAlign = TextAlign.Center
                            )
                            Text(
                                text = "Export the backup file to this device without using the internet.",
                                modifier = Modifier.padding(top = 3.dp),
                                color = getPaletteColors().textSecondary,
                                fontSize = 13.sp,
                                fontFamily = AppStyles.bodyFamily,
                                textAlign = TextAlign.Center,
                                lineHeight = 18.sp
                            )
                        }
                    }
                }
            } else if (stepState.intValue == 1) {
                // Step 1 shows a status area, the last-backup summary, an action button and the
                // signed-in account. Its button handler is built from onButtonClick and 27.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = "Online Backup",
                        modifier = Modifier.padding(bottom = 40.dp),
                        color = getPaletteColors().textTitle,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppStyles.bodyFamily
                    )
                    // The fixed 100 dp box stacks its children on the same center. When the
                    // progress ring is shown, it surrounds the status icon instead of pushing it
                    // down.
                    Box(
                        modifier = Modifier.fillMaxWidth().height(100.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // onRetry alone decides whether the ring is drawn. While it is false only
                        // the icon remains, whatever backupStatus holds.
                        if (onRetry.value) {
                            // progress is given as a remembered provider built from backupStatus
                            // and 0 rather than as a plain Float. The indicator calls it while
                            // drawing, so progress changes can redraw the ring without recomposing
                            // this function. Its 100 dp size fills the box.
                            CircularProgressIndicator(
                                progress = remember { ProgressValueProvider(backupStatus, 0) },
                                modifier = Modifier.size(100.dp),
                                color = getPaletteColors().accent,
                                strokeWidth = 6.dp,
                                trackColor = getPaletteColors().divider,
                                strokeCap = ProgressIndicatorDefaults.CircularDeterminateStrokeCap,
                                gapSize = 0.dp
                            )
                        }
                        // The icon is chosen by exact, case-sensitive string match. Only the text
                        // Backup Complete swaps the online image for the tinted checkmark. The
                        // same string is the button label, so whatever writes backupStatusRow sets
                        // the label and the icon together.
                        if (backupStatusRow.value == "Backup Complete") {
                            // statusIconSize is read as a State<Dp>, so a change to it resizes the
                            // icon on the next recomposition.
                            Icon(
                                imageVector = AppIcons.Checkmark,
                                contentDescription = "Checkmark",
                                modifier = Modifier.size(statusIconSize.value),
                                tint = getPaletteColors().accent
                            )
                        } else {
                            Image(
                                painter = painterResource(2131230931),
                                contentDescription = "Online",
                                modifier = Modifier.size(statusIconSize.value)
                            )
                        }
                    }
                    // Everything below the status box starts 50 dp lower and is inset 20 dp on
                    // each side, which also bounds the full-width divider spacers.
                    Column(
                        modifier = Modifier.padding(top = 50.dp).padding(horizontal = 20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A 1 dp full-width spacer with a background acts as a divider. This one
                        // and the one after the date frame the last-backup text.
                        Spacer(Modifier.fillMaxWidth().height(1.dp).background(getPaletteColors().divider))
                        Text(
                            text = "Last backup from this device",
                            modifier = Modifier.padding(top = 15.dp).padding(bottom = 5.dp),
                            color = getPaletteColors().textTitle,
                            fontSize = 14.sp,
                            fontFamily = AppStyles.bodyFamily,
                            textAlign = TextAlign.Center,
                            lineHeight = 18.sp
                        )
                        // Shows lastBackupText as given. An empty string leaves only the bottom
                        // padding between the two dividers.
                        Text(
                            text = lastBackupText.value,
                            modifier = Modifier.padding(bottom = 15.dp),
                            color = getPaletteColors().textHighlight,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppStyles.bodyFamily,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                        Spacer(Modifier.fillMaxWidth().height(1.dp).background(getPaletteColors().divider))
                        Spacer(Modifier.height(40.dp))
                        // The enabled flag comes from isButtonEnabled. While it is false, taps are
                        // ignored, but the box keeps its btnPrimary look. The handler is
                        // remembered once, holding onButtonClick and 27.
                        Box(
                            modifier = AppStyles.boxStyle("btnPrimary").modifier.clickable(
                                enabled = isButtonEnabled.value,
                                onClick = remember { StateClickAction(onButtonClick, 27) }
                            ),
                            contentAlignment = Alignment.Center
                        ) {
                            val buttonText = backupStatusRow.value.uppercase(Locale.ROOT)
                            // Both the modifier and the TextStyle come from the btnPrimary text
                            // style, so the label's look is set in AppStyles rather than the
                            // palette.
                            val buttonTextStyle = AppStyles.textStyle("btnPrimary").style
                            Text(
                                text = buttonText,
                                modifier = AppStyles.textStyle("btnPrimary").modifier,
                                style = buttonTextStyle
                            )
                        }
                        Text(
                            text = "Signed in as",
                            modifier = Modifier.padding(top = 30.dp),
                            color = getPaletteColors().textTitle,
                            fontSize = 14.sp,
                            fontFamily = AppStyles.bodyFamily,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                        // The account line is whatever displayAccount returns. It receives the
                        // userEmail holder itself rather than its current value.
                        Text(
                            text = displayAccount(userEmail),
                            color = getPaletteColors().textTitle,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppStyles.bodyFamily,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                    }
                }
            } else if (stepState.intValue == 2) {
                // Step 2 repeats the step 1 layout with the offline image and provider variant 1,
                // leaves out the signed-in lines, and gives its button a different handler.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = "Offline Backup",
                        modifier = Modifier.padding(bottom = 40.dp),
                        color = getPaletteColors().textTitle,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppStyles.bodyFamily
                    )
                    Box(
                        modifier = Modifier.fillMaxWidth().height(100.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Same rule as in step 1: onRetry alone decides whether the ring is drawn.
                        if (onRetry.value) {
                            // Variant 1 of the provider is built from the same backupStatus holder
                            // as step 1, so both screens draw from one progress value.
                            CircularProgressIndicator(
                                progress = remember { ProgressValueProvider(backupStatus, 1) },
                                modifier = Modifier.size(100.dp),
                                color = getPaletteColors().accent,
                                strokeWidth = 6.dp,
                                trackColor = getPaletteColors().divider,
                                strokeCap = ProgressIndicatorDefaults.CircularDeterminateStrokeCap,
                                gapSize = 0.dp
                            )
                        }
                        // Same exact-text check as in step 1, swapping the offline image for the
                        // checkmark.
                        if (backupStatusRow.value == "Backup Complete") {
                            Icon(
                                imageVector = AppIcons.Checkmark,
                                contentDescription = "Checkmark",
                                modifier = Modifier.size(statusIconSize.value),
                                tint = getPaletteColors().accent
                            )
                        } else {
                            Image(
                                painter = painterResource(2131230934),
                                contentDescription = "Offline",
                                modifier = Modifier.size(statusIconSize.value)
                            )
                        }
                    }
                    Column(
                        modifier = Modifier.padding(top = 50.dp).padding(horizontal = 20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Same divider pattern as in step 1, framing the shared lastBackupText.
                        Spacer(Modifier.fillMaxWidth().height(1.dp).background(getPaletteColors().divider))
                        Text(
                            text = "Last backup from this device",
                            modifier = Modifier.padding(top = 15.dp).padding(bottom = 5.dp),
                            color = getPaletteColors().textTitle,
                            fontSize = 14.sp,
                            fontFamily = AppStyles.bodyFamily,
                            textAlign = TextAlign.Center,
                            lineHeight = 18.sp
                        )
                        Text(
                            text = lastBackupText.value,
                            modifier = Modifier.padding(bottom = 15.dp),
                            color = getPaletteColors().textHighlight,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppStyles.bodyFamily,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                        Spacer(Modifier.fillMaxWidth().height(1.dp).background(getPaletteColors().divider))
                        Spacer(Modifier.height(40.dp))
                        // Unlike the other handlers, this one is keyed on accountId, preferences
                        // and context, and a new handler is built when any of them changes. The
                        // state holders are not keys: a new BackupSettingsContent with different
                        // holders but the same three values, composed at this position, keeps the
                        // handler that holds the old holders.
                        Box(
                            modifier = AppStyles.boxStyle("btnPrimary").modifier.clickable(
                                enabled = isButtonEnabled.value,
                                onClick = remember(accountId, preferences, context) {
                                    // The handler receives every holder this screen reads (onRetry
                                    // for the ring, backupStatus for its progress, backupStatusRow
                                    // for label and icon, isButtonEnabled for the button,
                                    // lastBackupText for the date) plus isBackingUp,
                                    // backupProgress and backupState. Anything it writes to the
                                    // displayed holders appears here on the next recomposition.
                                    OfflineBackupClick(
                                        accountId,
                                        isBackingUp,
                                        onRetry,
                                        backupStatusRow,
                                        isButtonEnabled,
                                        backupStatus,
                                        preferences,
                                        backupProgress,
                                        backupState,
                                        lastBackupText,
                                        context
                                    )
                                }
                            ),
                            contentAlignment = Alignment.Center
                        ) {
                            // Same root-locale uppercasing of the status text as in step 1, so the
                            // label always matches backupStatusRow.
                            val buttonText = backupStatusRow.value.uppercase(Locale.ROOT)
                            val buttonTextStyle = AppStyles.textStyle("btnPrimary").style
                            Text(
                                text = buttonText,
                                modifier = AppStyles.textStyle("btnPrimary").modifier,
                                style = buttonTextStyle
                            )
                        }
                    }
                }
            }
        }
    }
}
