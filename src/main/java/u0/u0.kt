/** Short names of androidx.compose.foundation.text (BasicTextField, keyboard options, text field sizing). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver

/** BasicTextFieldKt. */
object h_2 {
    /** BasicTextField(String, ...) with all its parameters, $changed ints and $default mask; cursorBrush a Brush or a k1.X_2. */
    @JvmStatic
    fun b(value: String?, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
          keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
          visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?, interactionSource: MutableInteractionSource?,
          cursorBrush: Any?, decorationBox: Function3<*, *, *, *>?, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        TextFields.basicTextField(value, onValueChange, modifier, enabled, readOnly, O1.O.real(textStyle), keyboardOptions, keyboardActions, singleLine,
            maxLines, minLines, visualTransformation, onTextLayout, interactionSource, k1.X_2.brush(cursorBrush), decorationBox, composer, changed, changed1, mask)

    /**
     * BasicTextField(TextFieldValue, ...); R8 dropped enabled (always true), $changed1 and the $default mask, which
     * defaulted enabled, keyboardOptions, keyboardActions, minLines, visualTransformation, onTextLayout, interactionSource
     * and decorationBox. A value given as T1.x_2 comes back to onValueChange as T1.x_2.
     */
    @JvmStatic
    fun a(value: Any, onValueChange: Function1<*, *>, modifier: Modifier?, readOnly: Boolean, textStyle: Any?,
          keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
          visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?, cursorBrush: Any?,
          decorationBox: Function3<*, *, *, *>?, composer: Composer, changed: Int) =
        TextFields.basicTextField(
            if (value is T1.x_2) value.real() else value as TextFieldValue,
            if (value is T1.x_2) { it: TextFieldValue -> (onValueChange as Function1<Any?, Any?>).invoke(T1.x_2(it)) } else onValueChange,
            modifier, true, readOnly, O1.O.real(textStyle), keyboardOptions, keyboardActions, singleLine,
            maxLines, minLines, visualTransformation, onTextLayout, null, k1.X_2.brush(cursorBrush), decorationBox, composer, changed, 0,
            (1 shl 3) or (1 shl 6) or (1 shl 7) or (1 shl 10) or (1 shl 11) or (1 shl 12) or (1 shl 13) or (1 shl 15))
}

/** KeyboardOptions. */
object N_2 {
    /** KeyboardOptions(keyboardType) from the keyboard type's number (4 Phone, 5 Uri, 6 Email, ...). */
    @JvmStatic
    fun a(keyboardType: Int): KeyboardOptions = KeyboardOptions(keyboardType = keyboardTypes.first { it.hashCode() == keyboardType })

    private val keyboardTypes = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
        KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    )
}

/** HandleState. */
enum class E_2 { None, Selection, Cursor }

/** Handle. */
enum class D_2 { Cursor, SelectionStart, SelectionEnd }

/** TextLayoutResultProxy: a is the layout result. */
interface i0_2 {
    val a: TextLayoutResult
}

/** TextFieldSize: the inputs of the default text size (a..e) and the size itself (f, an IntSize). */
class h0_2 {
    @JvmField
    var a: LayoutDirection? = null

    @JvmField
    var b: Density? = null

    @JvmField
    var c: FontFamily.Resolver? = null

    /** The style (a real TextStyle or O1.O). */
    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Long = 0L
}

/** TextFieldDelegateKt. */
object Y_2 {
    /** computeSizeForDefaultText(style, density, fontFamilyResolver) with the default text and one line. */
    @JvmStatic
    fun b(style: Any, density: Density, fontFamilyResolver: FontFamily.Resolver): Long =
        computeSizeForDefaultText(O1.O.real(style)!!, density, fontFamilyResolver).packedValue
}

/** CoreTextField / TextFieldFocusModifier helpers (merged). */
object q_2 {
    private val selectionToolbarAndHandles = Class.forName("androidx.compose.foundation.text.CoreTextFieldKt").declaredMethods
        .first { it.name == "SelectionToolbarAndHandles" && it.parameterCount == 4 }.apply { isAccessible = true }

    /** SelectionToolbarAndHandles(manager, show): the text field's selection handles and toolbar. */
    @JvmStatic
    fun h(manager: F0.k0_2, show: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
        selectionToolbarAndHandles.invoke(null, manager.real, show, composer, changed)
    }

    /** Whether the key event's key is the one of this Android key code. */
    @JvmStatic
    fun k(keyCode: Int, event: android.view.KeyEvent): Boolean =
        androidx.compose.ui.input.key.KeyEvent(event).key == Key(keyCode)
}

/** TextDragObserver. */
@Suppress("EXPOSED_SUPER_INTERFACE")
interface W_2 : androidx.compose.foundation.text.TextDragObserver

/**
 * The launch bodies R8 merged from LongPressTextDragObserver.kt: kind 0 detectDownAndDragGesturesWithObserver,
 * 1 its pre-drag child (detectPreDragGesturesWithObserver), 2 its drag child (detectDragGesturesWithObserver).
 */
class B_2(val scope: x1.w_2, val observer: W_2, continuation: Any?, val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            0 -> scope.detectDownAndDragGesturesWithObserver(observer)
            1 -> callDetector("access\$detectPreDragGesturesWithObserver")
            else -> callDetector("access\$detectDragGesturesWithObserver")
        }
    }

    private suspend fun callDetector(name: String) {
        val method = Class.forName("androidx.compose.foundation.text.LongPressTextDragObserverKt").getMethod(
            name, androidx.compose.ui.input.pointer.PointerInputScope::class.java,
            androidx.compose.foundation.text.TextDragObserver::class.java, kotlin.coroutines.Continuation::class.java
        )
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            method.invoke(null, scope, observer, continuation)
        }
    }
}

/** LegacyTextFieldState (internal to foundation) as the app sees it: [real] is the library's object; b = hasFocus. */
interface O {
    val real: Any

    fun b(): Boolean = (real as androidx.compose.foundation.text.LegacyTextFieldState).hasFocus
}
