/*
 * Draws a restore screen as a ContentSlot whose content depends on the integer in stage. Stage 0
 * offers two tappable cards, one for online and one for offline restore. Stages 1 and 2 show a
 * progress ring, a status button and the last-restore text. All changing data arrives through
 * Compose state holders passed to the constructor, and the screen reads them during composition.
 * It writes back only stage and the Boolean flags onOptionSelected, onRestoreClick and
 * onActionClick, and nothing here ever sets those flags back to false.
 */
package app.invoice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import app.function.ContentSlot
import app.icons.checkmarkIcon
import app.theme.appColors
import app.theme.appFontFamily
import app.theme.buttonStyle
import app.theme.textStyle

/**
 * Most constructor values are Compose state holders, so reading their value inside invoke makes
 * the composition recompose when another holder of the same object changes them. The exceptions
 * are scrollState, the two gradient offsets and cardWidth, which are fixed for the life of this
 * instance.
 */
class RestoreOptionsContent(
    val scrollState: ScrollState,
    val gradientStart: Offset,
    val gradientEnd: Offset,
    val stage: MutableIntState,
    val onOptionSelected: MutableState<Boolean>,
    val onRestoreClick: MutableState<Boolean>,
    val cardWidth: Float,
    val isLoading: MutableState<Boolean>,
    val onRetry: MutableFloatState,
    val statusText: MutableState<String>,
    val iconSize: State<Dp>,
    val subtitleText: MutableState<String>,
    val isEnabled: MutableState<Boolean>,
    val onActionClick: MutableState<Boolean>,
    val userEmail: MutableState<String>
) : ContentSlot {
    /**
     * Builds one full-screen, scrollable gradient column and fills it from a when on
     * stage.intValue, so changing stage swaps the whole body on the next recomposition.
     */
    @Composable
    override fun invoke(padding: PaddingValues) {
        // verticalScroll makes content taller than the screen scroll with the shared scrollState
        // rather than being cut off.
        val modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
        // The gradient runs from the theme background colour at gradientStart to the accent colour
        // at gradientEnd. Both offsets are in pixels of the drawn area.
        val gradientBrush = Brush.linearGradient(
            listOf(appColors().background, appColors().accent),
            start = gradientStart,
            end = gradientEnd
        )
        // The gradient goes on this outer column, so it covers the background whatever the stage,
        // including unknown stage values.
        Column(
            modifier = modifier.background(gradientBrush),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 0: choose a restore source, 1: online restore, 2: offline restore
            when (stage.intValue) {
                // Stage 0 is the chooser, and each card is a clickable outer column wrapping a
                // styled inner card.
                0 -> {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("Select an option", modifier = Modifier.padding(bottom = 10.dp), color = appColors().heading, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily)
                        // A tap on this card sets all three values in one click handler:
                        // onOptionSelected and onRestoreClick become true, and stage becomes 1.
                        // The next recomposition therefore sees the online view together with both
                        // flags already raised.
                        Column(
                            modifier = Modifier
                                .padding(vertical = 10.dp)
                                .padding(horizontal = 15.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .clickable { onOptionSelected.value = true; stage.intValue = 1; onRestoreClick.value = true }
                        ) {
                            // The two colours are read into locals during composition so that the
                            // drawBehind lambda, which runs later while drawing, uses plain
                            // captured values.
                            val cardTop = appColors().cardTop
                            val cardBottom = appColors().cardBottom
                            // cardWidth is a Float turned into Dp, so 300f caps the card at 300dp,
                            // and on a narrower screen the card shrinks to fit. A border width of
                            // 0.dp is Compose's hairline width, one pixel wide. The gradient is
                            // drawn after the clip so it keeps the rounded shape, and the padding
                            // comes last so the gradient also fills the padded area.
                            Column(
                                modifier = Modifier
                                    .widthIn(max = cardWidth.dp)
                                    .align(Alignment.CenterHorizontally)
                                    .border(0.dp, appColors().cardBorder, RoundedCornerShape(10.dp))
                                    .clip(RoundedCornerShape(10.dp))
                                    .drawBehind { drawRect(Brush.verticalGradient(listOf(cardTop, cardBottom))) }
                                    .padding(vertical = 20.dp)
                                    .padding(horizontal = 15.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(painterResource(R.drawable.ic_online), "Online", Modifier.size(70.dp))
                                Text("Online Restore", modifier = Modifier.padding(top = 15.dp).padding(bottom = 5.dp), color = appColors().accent, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily, textAlign = TextAlign.Center)
                                Text("Restore data from the cloud to your account using the internet.", modifier = Modifier.padding(top = 3.dp), color = appColors().body, fontSize = 13.sp, fontFamily = appFontFamily, textAlign = TextAlign.Center, lineHeight = 18.sp)
                            }
                        }
                        // Unlike the online card, this one only moves stage to 2 and raises none
                        // of the flags.
                        Column(
                            modifier = Modifier
                                .padding(vertical = 10.dp)
                                .padding(horizontal = 15.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .clickable { stage.intValue = 2 }
                        ) {
                            // Same capture of the card colours for the drawBehind lambda as in the
                            // online card.
                            val cardTop = appColors().cardTop
                            val cardBottom = appColors().cardBottom
                            Column(
                                modifier = Modifier
                                    .widthIn(max = cardWidth.dp)
                                    .align(Alignment.CenterHorizontally)
                                    .border(0.dp, appColors().cardBorder, RoundedCornerShape(10.dp))
                                    .clip(RoundedCornerShape(10.dp))
                                    .drawBehind { drawRect(Brush.verticalGradient(listOf(cardTop, cardBottom))) }
                                    .padding(vertical = 20.dp)
                                    .padding(horizontal = 15.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(painterResource(R.drawable.ic_offline), "Offline", Modifier.size(70.dp))
                                Text("Offline Restore", modifier = Modifier.padding(top = 15.dp).padding(bottom = 5.dp), color = appColors().accent, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily, textAlign = TextAlign.Center)
                                Text("Import the backup file from this device without using the internet.", modifier = Modifier.padding(top = 3.dp), color = appColors().body, fontSize = 13.sp, fontFamily = appFontFamily, textAlign = TextAlign.Center, lineHeight = 18.sp)
                            }
                        }
                    }
                }
                // Stage 1 is the online restore view.
                1 -> {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("Online Restore", modifier = Modifier.padding(bottom = 40.dp), color = appColors().textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily)
                        // The fixed 100dp box stacks the progress ring and the centre icon on top
                        // of each other.
                        Box(modifier = Modifier.fillMaxWidth().height(100.dp), contentAlignment = Alignment.Center) {
                            // The ring appears only while isLoading is true. The progress lambda
                            // reads onRetry.floatValue when drawing, so progress changes redraw
                            // the ring without recomposing this view. The value is a fraction, so
                            // 0.25f draws a quarter circle.
                            if (isLoading.value) {
                                CircularProgressIndicator(
                                    progress = { onRetry.floatValue },
                                    modifier = Modifier.size(100.dp),
                                    color = appColors().success,
                                    strokeWidth = 6.dp,
                                    trackColor = appColors().divider,
                                    strokeCap = ProgressIndicatorDefaults.CircularDeterminateStrokeCap,
                                    gapSize = 0.dp
                                )
                            }
                            // The checkmark replaces the online image only when statusText equals
                            // "Restore Complete" exactly, with matching case. Any other text, such
                            // as "Restore", keeps the source image.
                            if (statusText.value == "Restore Complete") {
                                // iconSize is a State, so changing it outside resizes the icon on
                                // recomposition.
                                Icon(checkmarkIcon, "Checkmark", Modifier.size(iconSize.value), tint = appColors().success)
                            } else {
                                Image(painterResource(R.drawable.ic_online), "Online", Modifier.size(iconSize.value))
                            }
                        }
                        Column(
                            modifier = Modifier.padding(top = 50.dp).padding(horizontal = 20.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Thin divider lines above and below frame the last-restore text.
                            Spacer(Modifier.fillMaxWidth().height(1.dp).background(appColors().divider))
                            Text("Last restore to this device", modifier = Modifier.padding(top = 15.dp).padding(bottom = 5.dp), color = appColors().textPrimary, fontSize = 14.sp, fontFamily = appFontFamily, textAlign = TextAlign.Center, lineHeight = 18.sp)
                            // subtitleText is shown exactly as given, and an empty string leaves a
                            // blank line between the dividers.
                            Text(subtitleText.value, modifier = Modifier.padding(bottom = 15.dp), color = appColors().textAccent, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily, textAlign = TextAlign.Center, lineHeight = 20.sp)
                            Spacer(Modifier.fillMaxWidth().height(1.dp).background(appColors().divider))
                            Spacer(Modifier.height(40.dp))
                            // While isEnabled is false the click is ignored entirely. A tap sets
                            // onActionClick to true, and because nothing here clears it, further
                            // taps cause no state change until another holder resets it.
                            Box(
                                modifier = buttonStyle("btnPrimary").modifier.clickable(enabled = isEnabled.value) { onActionClick.value = true },
                                contentAlignment = Alignment.Center
                            ) {
                                // The button label is the same statusText used for the checkmark
                                // test, uppercased without regard to locale, so "Restore Complete"
                                // shows as "RESTORE COMPLETE".
                                Text(statusText.value.uppercase(), style = textStyle("btnPrimary").style, modifier = textStyle("btnPrimary").modifier)
                            }
                            // Only the online view shows the signed-in account, taken from
                            // userEmail.
                            Text("Signed in as", modifier = Modifier.padding(top = 30.dp), color = appColors().textPrimary, fontSize = 14.sp, fontFamily = appFontFamily, textAlign = TextAlign.Center, lineHeight = 20.sp)
                            Text(userEmail.value, color = appColors().textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily, textAlign = TextAlign.Center, lineHeight = 20.sp)
                        }
                    }
                }
                // Stage 2 repeats the stage 1 layout with the offline image and without the
                // signed-in lines. It reads the same isLoading, onRetry, statusText and
                // subtitleText holders, so both stages show identical progress and status.
                2 -> {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("Offline Restore", modifier = Modifier.padding(bottom = 40.dp), color = appColors().textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily)
                        Box(modifier = Modifier.fillMaxWidth().height(100.dp), contentAlignment = Alignment.Center) {
                            // Same ring as in the online view, shown only while isLoading is true
                            // and filled to the fraction in onRetry.
                            if (isLoading.value) {
                                CircularProgressIndicator(
                                    progress = { onRetry.floatValue },
                                    modifier = Modifier.size(100.dp),
                                    color = appColors().success,
                                    strokeWidth = 6.dp,
                                    trackColor = appColors().divider,
                                    strokeCap = ProgressIndicatorDefaults.CircularDeterminateStrokeCap,
                                    gapSize = 0.dp
                                )
                            }
                            // The same exact, case-sensitive "Restore Complete" test as in the
                            // online view decides between the checkmark and the offline image.
                            if (statusText.value == "Restore Complete") {
                                Icon(checkmarkIcon, "Checkmark", Modifier.size(iconSize.value), tint = appColors().success)
                            } else {
                                Image(painterResource(R.drawable.ic_offline), "Offline", Modifier.size(iconSize.value))
                            }
                        }
                        Column(
                            modifier = Modifier.padding(top = 50.dp).padding(horizontal = 20.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Spacer(Modifier.fillMaxWidth().height(1.dp).background(appColors().divider))
                            Text("Last restore to this device", modifier = Modifier.padding(top = 15.dp).padding(bottom = 5.dp), color = appColors().textPrimary, fontSize = 14.sp, fontFamily = appFontFamily, textAlign = TextAlign.Center, lineHeight = 18.sp)
                            Text(subtitleText.value, modifier = Modifier.padding(bottom = 15.dp), color = appColors().textAccent, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily, textAlign = TextAlign.Center, lineHeight = 20.sp)
                            Spacer(Modifier.fillMaxWidth().height(1.dp).background(appColors().divider))
                            Spacer(Modifier.height(40.dp))
                            // The action button raises the same onActionClick flag as the online
                            // view, so that flag alone does not tell which stage it came from.
                            Box(
                                modifier = buttonStyle("btnPrimary").modifier.clickable(enabled = isEnabled.value) { onActionClick.value = true },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(statusText.value.uppercase(), style = textStyle("btnPrimary").style, modifier = textStyle("btnPrimary").modifier)
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
