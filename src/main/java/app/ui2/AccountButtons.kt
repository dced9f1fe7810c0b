/*
 * Renders one styled text label for a row slot, chosen by an integer variant fixed at
 * construction. invoke maps the variant to one of several private composables. Each composable
 * draws a Text with a fixed string, a palette colour read from getPaletteColors() at composition,
 * the UiHelpers.typography family and weight S1.s_2.Y. The RowScope argument passed to invoke is
 * not used by any label.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.currency.UiHelpers
import app.currency.getPaletteColors
import app.items.ContentSlot

/**
 * The variant never changes after construction, so a given instance always renders the same label.
 */
class AccountButtons(private val variant: Int) : ContentSlot {

    /**
     * This is the only label with onButton colour and an explicit 18sp line height; DeleteAccount
     * is the other 14sp label.
     */
    @Composable
    private fun SignIn() = Text(
        "Sign in now",
        color = getPaletteColors().onButton,
        fontSize = 14.sp,
        fontWeight = S1.s_2.Y,
        fontFamily = UiHelpers.typography,
        lineHeight = 18.sp
    )

    @Composable
    private fun Confirm() = Text(
        "Confirm",
        color = getPaletteColors().accent,
        fontSize = 16.sp,
        fontWeight = S1.s_2.Y,
        fontFamily = UiHelpers.typography
    )

    @Composable
    private fun Cancel() = Text(
        "Cancel",
        color = getPaletteColors().muted,
        fontSize = 16.sp,
        fontWeight = S1.s_2.Y,
        fontFamily = UiHelpers.typography
    )

    @Composable
    private fun DeleteAccount() = Text(
        "Delete this account",
        color = getPaletteColors().accent,
        fontSize = 14.sp,
        fontWeight = S1.s_2.Y,
        fontFamily = UiHelpers.typography
    )

    /**
     * Draws the same text, colour and size as Open.
     */
    @Composable
    private fun Ascending() = Text(
        "Yes",
        color = getPaletteColors().accent,
        fontSize = 16.sp,
        fontWeight = S1.s_2.Y,
        fontFamily = UiHelpers.typography
    )

    @Composable
    private fun Descending() = Text(
        "No",
        color = getPaletteColors().muted,
        fontSize = 16.sp,
        fontWeight = S1.s_2.Y,
        fontFamily = UiHelpers.typography
    )

    /**
     * Reached only through the else branch, so any variant outside 0 to 28, including negatives,
     * shows this "Yes" label.
     */
    @Composable
    private fun Open() = Text(
        "Yes",
        color = getPaletteColors().accent,
        fontSize = 16.sp,
        fontWeight = S1.s_2.Y,
        fontFamily = UiHelpers.typography
    )

    @Composable
    private fun OK() = Text(
        "OK",
        color = getPaletteColors().muted,
        fontSize = 16.sp,
        fontWeight = S1.s_2.Y,
        fontFamily = UiHelpers.typography
    )

    @Composable
    private fun Share() = Text(
        "Share",
        color = getPaletteColors().accent,
        fontSize = 16.sp,
        fontWeight = S1.s_2.Y,
        fontFamily = UiHelpers.typography
    )

    @Composable
    private fun SignInComplete() = Text(
        "Sign In",
        color = getPaletteColors().accent,
        fontSize = 16.sp,
        fontWeight = S1.s_2.Y,
        fontFamily = UiHelpers.typography
    )

    /**
     * Draws the same text and style as Cancel, so variants 2 and 28 look identical.
     */
    @Composable
    private fun Remove() = Text(
        "Cancel",
        color = getPaletteColors().muted,
        fontSize = 16.sp,
        fontWeight = S1.s_2.Y,
        fontFamily = UiHelpers.typography
    )

    @Composable
    override fun invoke(scope: RowScope) = when (variant) {
        0 -> SignIn()

        1 -> Confirm()

        2 -> Cancel()

        3 -> DeleteAccount()

        // From 4 through 22, even variants give the "Yes" label and odd ones give "No"; for
        // example 10 gives Yes and 11 gives No.
        4 -> Ascending()

        5 -> Descending()

        6 -> Ascending()

        7 -> Descending()

        8 -> Ascending()

        9 -> Descending()

        10 -> Ascending()

        11 -> Descending()

        12 -> Ascending()

        13 -> Descending()

        14 -> Ascending()

        15 -> Descending()

        16 -> Ascending()

        17 -> Descending()

        18 -> Ascending()

        19 -> Descending()

        20 -> Ascending()

        21 -> Descending()

        22 -> Ascending()

        23 -> Descending()

        // Variants 23 and 24 both give the "No" label.
        24 -> Descending()

        25 -> OK()

        26 -> Share()

        27 -> SignInComplete()

        28 -> Remove()

        else -> Open()
    }
}
