// The app's own style registry and palette accessor under their short names (= app.currency.UiStyles, AppTheme.getPaletteColors).
package O8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The style registry: e(key, composer) is an input style key's style and modifier (textInputStyle); b is the app's font family. */
object F_2 {
    @JvmField val b: S1.l = app.currency.UiHelpers.typography

    @JvmStatic
    fun e(styleKey: String, composer: Composer): StyleOf =
        app.currency.UiStyles.textInputStyle(styleKey, composer).let { StyleOf(O1.O(it.style), it.modifier) }
}

/** A style key's style (a) and modifier (b). */
class StyleOf(@JvmField val a: O1.O, @JvmField val b: Modifier)

/**
 * The palette of the current theme under the short names the decompiled code reads: v_3 accent (links, cursor,
 * progress, send button start), y accentSecondary (send button end), O onAccent (the send icon), N text, I divider.
 */
class l(colors: app.items.AppColors) {
    @JvmField val v_3: Long = colors.accent
    @JvmField val y: Long = colors.accentSecondary
    @JvmField val O: Long = colors.onAccent
    @JvmField val N: Long = colors.text
    @JvmField val I: Long = colors.divider

    companion object {
        /** The palette of the current theme (AppTheme.getPaletteColors). */
        @JvmStatic fun f(composer: Composer): l = l(app.currency.AppTheme.getPaletteColors(composer))
    }
}
