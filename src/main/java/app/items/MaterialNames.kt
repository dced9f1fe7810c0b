/** The app.items names of Material 3 entry points (buttons, texts, dialog, top app bar defaults): they point at the M0 holders. */
package app.items

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

/** TopAppBarColors. */
typealias TopBarColors = TopAppBarColors

/** TopAppBarDefaults. */
object TopBarDefaults {
    /** TopAppBarExpandedHeight (dp). */
    @JvmField val defaultHeight: Float = M0.o3_2.a
    /**
     * height and defaultHeight are both read from M0.o3_2.a when TopBarDefaults first initialises
     * and are not read again afterwards.
     */
    @JvmField val height: Float = M0.o3_2.a

    /** topAppBarColors(containerColor). */
    @JvmStatic
    fun colors(containerColor: Long, composer: Composer): TopAppBarColors = M0.o3_2.a(containerColor, composer)
}

/** Material 3 buttons and AlertDialog, under the names the decompiled screens gave them. */
object AlertDialogHost {
    /**
     * Built once, on first use of AlertDialogHost, from the library's class name, the JVM name of
     * its AlertDialog function and 18, which equals the number of arguments alertDialog passes
     * below; the hyphenated suffix belongs to that JVM name, which Kotlin derives from the
     * function's value-class parameters such as Color and Dp.
     */
    private val alertDialog =
        M0.real("androidx.compose.material3.AndroidAlertDialog_androidKt", "AlertDialog-Oix01E0", 18)

    /** IconButton (masks 1572864/62). */
    @JvmStatic
    fun show(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
             content: Any?, composer: Composer, changed: Int, default: Int) =
        M0.e2_2.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)

    /** TextButton (masks 805306368/510). */
    @JvmStatic
    fun show(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, p3: Any?, p4: Any?, p5: Any?,
             content: Any?, composer: Composer, changed: Int, default: Int) =
        M0.e2_2.i(onClick, modifier, enabled, p3, p4, p5, content, composer, changed, default)

    /** TextButton. */
    @JvmStatic
    fun textButton(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, p3: Any?, p4: Any?, p5: Any?,
                   content: Any?, composer: Composer, changed: Int, default: Int) =
        M0.e2_2.i(onClick, modifier, enabled, p3, p4, p5, content, composer, changed, default)

    /** IconButton. */
    @JvmStatic
    fun button(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
               content: Any?, composer: Composer, changed: Int, default: Int) =
        M0.e2_2.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)

    /** IconButton. */
    @JvmStatic
    fun ActionButton(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: Any?,
                     interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        M0.e2_2.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)

    /** IconButton, called from Kotlin composable code with the slot and the click handler only. */
    @Composable
    fun IconButton(onClick: () -> Unit, content: Any?) {
        // Unlike the other button entries here, which forward to M0.e2_2.e or M0.e2_2.i, this one
        // calls the library IconButton directly from Kotlin and adapts only the content slot.
        androidx.compose.material3.IconButton(onClick = onClick) {
            // content must be a two-argument composable taking (composer, changed): it runs with
            // the current composer, passed through P0.adapt, and 0 for its changed flags; a null
            // or non-Function2 content throws at this cast.
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(P0.adapt(androidx.compose.runtime.currentComposer), 0)
        }
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties) with icon (always left to
     * its default) dropped by R8.
     */
    @JvmStatic
    fun alertDialog(onDismissRequest: Function0<*>?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?,
                    title: Any?, text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long,
                    titleContentColor: Long, textContentColor: Long, tonalElevation: Float, properties: Any?,
                    composer: Composer, changed: Int, changed1: Int, default: Int) {
        // Arguments go in the library's positional order: confirmButton, dismissButton, title and
        // text each pass through M0.slot, and a literal null fills the icon position between
        // dismissButton and title. Colours arrive as Long and tonalElevation as Float, the raw
        // forms of Color and Dp. Moving or dropping any entry, the null included, shifts every
        // later argument onto the wrong parameter. The one-mask overload reaches this with
        // changed1 set to 0.
        alertDialog.invokeWithArguments(
            onDismissRequest, M0.slot(confirmButton), modifier, M0.slot(dismissButton), null, M0.slot(title),
            M0.slot(text), shape, containerColor, iconContentColor, titleContentColor, textContentColor,
            tonalElevation, properties, composer, changed, changed1, default,
        )
    }

    /** The same with one changed mask, as the main scaffold (app.invoice.MainContentLambda) calls it. */
    @JvmStatic
    fun alertDialog(onDismissRequest: Function0<*>?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?,
                    title: Any?, text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long,
                    titleContentColor: Long, textContentColor: Long, tonalElevation: Float, properties: Any?,
                    composer: Composer, changed: Int, default: Int) =
        alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
            iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, 0, default)
}

/** TextButton. */
object IconButtons {
    /**
     * Forwards to M0.e2_2.i with the same ten parameters as textButton, the second show overload,
     * DialogButton and AlertDialogKt.dialog, not to M0.e2_2.e, which the first show, button and
     * ActionButton use. The two show overloads above are told apart only by arity, nine parameters
     * against ten.
     */
    @JvmStatic
    fun iconButton(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, p3: Any?, p4: Any?, p5: Any?,
                   content: Any?, composer: Composer, changed: Int, default: Int) =
        M0.e2_2.i(onClick, modifier, enabled, p3, p4, p5, content, composer, changed, default)
}

/** TextButton (the dialogs' buttons). */
fun DialogButton(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, p3: Any?, p4: Any?, p5: Any?,
                 content: Any?, composer: Composer, changed: Int, default: Int) =
    M0.e2_2.i(onClick, modifier, enabled, p3, p4, p5, content, composer, changed, default)

/** Text(String...): see M0.a3_2.d. */
object ButtonContent {
    // Passes its 21 arguments unchanged and in order to M0.a3_2.d. color is a Long, the packed
    // form of Color, and fontSize, letterSpacing and lineHeight are Longs, the packed form of
    // TextUnit, so callers hand over raw values rather than the wrapper types.
    @JvmStatic
    fun Content(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
                fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: TextDecoration?,
                textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                onTextLayout: Function1<*, *>?, style: Any?, composer: Composer, changed: Int, changed1: Int,
                default: Int) =
        M0.a3_2.d(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
            changed1, default)

    // Identical to Content above in parameters and target. This file holds five such forwards to
    // M0.a3_2.d (these two, Texts.text, StyledText.show and the top-level StyledText), so a change
    // to the argument list has to be made in each of them.
    @JvmStatic
    fun text(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
             fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: TextDecoration?,
             textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
             onTextLayout: Function1<*, *>?, style: Any?, composer: Composer, changed: Int, changed1: Int,
             default: Int) =
        M0.a3_2.d(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
            changed1, default)
}

/** Text(String...): see M0.a3_2.d. */
object Texts {
    /**
     * The same forward, except that its last parameter is named defaults instead of default; a
     * Kotlin caller naming that argument must use this spelling, while positional and Java calls
     * are unaffected.
     */
    @JvmStatic
    fun text(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
             fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: TextDecoration?,
             textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
             onTextLayout: Function1<*, *>?, style: Any?, composer: Composer, changed: Int, changed1: Int,
             defaults: Int) =
        M0.a3_2.d(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
            changed1, defaults)
}

/** Text(String...): see M0.a3_2.d. */
object StyledText {
    /**
     * The object StyledText and the top-level function StyledText below share a name:
     * StyledText(...) resolves to the function, since the object declares no invoke, while
     * StyledText.show reaches this method; both forward the same 21 arguments to M0.a3_2.d.
     */
    @JvmStatic
    fun show(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
             fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: TextDecoration?,
             textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
             onTextLayout: Function1<*, *>?, style: Any?, composer: Composer, changed: Int, changed1: Int,
             default: Int) =
        M0.a3_2.d(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
            changed1, default)
}

/** Text(String...), as Kotlin code of this package calls it. */
fun StyledText(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
               fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: TextDecoration?,
               textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
               onTextLayout: Function1<*, *>?, style: Any?, composer: Composer, changed: Int, changed1: Int,
               default: Int) =
    M0.a3_2.d(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
        changed1, default)
