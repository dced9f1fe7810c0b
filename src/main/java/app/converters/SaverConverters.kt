/*
 * Converts one value into another according to a kind fixed at construction, so a single class
 * serves as many unrelated one-argument functions. The kinds cover rebuilding text styles and text
 * field values from saved lists, wrapping restored values in snapshot state, running actions and
 * write observers, and converting Compose geometry and unit types to and from animation vectors.
 * invoke casts its argument to the type the chosen kind expects, so a mismatched value throws
 * ClassCastException.
 */
package app.converters

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.auth.AuthErrors
import app.runtime.ActionHolder
import app.saveable.SaveableStateMap
import app.snapshots.SnapshotObservers
import app.textstyle.TextDecorationMask
import app.textstyle.TextLinearity
import app.textstyle.TextMotionSpec
import app.ui.Defaults
import app.units.DimensionSpec

class SaverConverters(val kind: Int) : (Any?) -> Any? {
    /**
     * Ignores the spec and selects kind 6, so every call on such an instance throws.
     */
    constructor(@Suppress("UNUSED_PARAMETER") spec: DimensionSpec):this(6)
    override fun invoke(value: Any?): Any? = when (kind) {
        0                                                              -> TextAttribute(value as Int)
        1                                                              -> TextDecorationMask(value as Int)
        // A first element that is null or false counts as absent, and the !! then throws
        // NullPointerException; otherwise it is restored through linearitySaver. The second
        // element must be a Boolean.
        2 -> (value as List<*>).let { v ->
            TextMotionSpec((v[0]?.takeIf { it != false }?.let { StyleSavers.linearitySaver.restore(it) } as TextLinearity?)!!.value, v[1] as Boolean)
        }
        3                                                              -> TextLinearity(value as Int)
        // A null action is skipped. The result is Unit either way.
        4                                                                -> { (value as ActionHolder).action?.invoke(); Unit }
        5          -> value
        // This kind never returns normally.
        6                                                      -> throw AuthErrors.toThrowable(value)
        // Both elements follow the false-means-absent rule of kind 2 and are required, so either
        // one missing throws NullPointerException.
        7 -> (value as List<*>).let { v ->
            TextFieldValue(
                (v[0]?.takeIf { it != false }?.let { TextSavers.annotatedStringSaver.restore(it) } as AnnotatedString?)!!,
                (v[1]?.takeIf { it != false }?.let { TextSavers.textRangeSaver.restore(it) } as TextRange?)!!
            )
        }
        8                                       -> Defaults.VALUE
        // require throws IllegalArgumentException for state that is not snapshot-backed. The inner
        // value is restored through TextFieldValue.Saver, null stays null, and the original
        // mutation policy is kept.
        9                      -> (value as MutableState<*>).let { state ->
            require(state is SnapshotMutableState<*>)
            mutableStateOf(
                if (state.value != null) TextFieldValue.Saver.restore(state.value!!) else null,
                state.policy as SnapshotMutationPolicy<TextFieldValue?>
            )
        }
        10                                                            -> SaveableStateMap(value as Map<*, *>)
        11                                                        -> value
        // The lock is held while every write observer is called in list order with the value; the
        // block yields Unit.
        12 -> synchronized(SnapshotObservers.lock) { SnapshotObservers.writeObservers.forEach { observer -> observer.invoke(value) } }
        13 -> Unit
        // True when the night UI mode is active.
        14                                                              -> ((value as android.content.res.Resources).configuration.uiMode and 0x30) == 32
        15                                                        -> false
        16                                                          -> true
        17                                                          -> Unit
        18                                                          -> (value as () -> Unit).invoke()
        // From kind 19 on, the kinds come in pairs that turn a value into an animation vector and
        // back, such as 22 from Dp and 23 to Dp.
        19 -> AnimationVector1D((value as Float))
        20 -> AnimationVector1D(((value as Int).toFloat()))
        // toInt truncates toward zero, so 2.9f becomes 2 and -2.9f becomes -2.
        21 -> (value as AnimationVector1D).value.toInt()
        22 -> AnimationVector1D((value as Dp).value)
        23 -> Dp((value as AnimationVector1D).value)
        24 -> (value as DpOffset).let { AnimationVector2D(it.x.value, it.y.value) }
        25 -> (value as AnimationVector2D).let { DpOffset(it.v1.dp, it.v2.dp) }
        26 -> (value as Size).let { AnimationVector2D(it.width, it.height) }
        27 -> (value as AnimationVector2D).let { Size(it.v1, it.v2) }
        // The else branch that follows is the inverse of this one, so any kind not listed,
        // including negative ones, expects an AnimationVector2D and yields an Offset.
        28 -> (value as Offset).let { AnimationVector2D(it.x, it.y) }
        else -> (value as AnimationVector2D).let { Offset(it.v1, it.v2) }
    }
}
