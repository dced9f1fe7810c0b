/** Short names of androidx.compose.foundation (background, border, clickable, scroll, Image, mutator mutex) and its R8 outline class. */
package g0

import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import k0.InteractionSourceRef
import k0.k_2

/** ScrollState. */
interface y0_2 {
    val state: ScrollState
}

/** A real ScrollState under its short name. */
class ScrollStateRef(override val state: ScrollState) : y0_2 {
    override fun equals(other: Any?): Boolean = other is ScrollStateRef && other.state == state
    override fun hashCode(): Int = state.hashCode()
}

/** MutatePriority. */
enum class i0_2(@JvmField val priority: MutatePriority) {
    Default(MutatePriority.Default),
    UserInput(MutatePriority.UserInput),
    PreventUserInput(MutatePriority.PreventUserInput),
}

/** MutatorMutex. */
class l0_2 {
    @JvmField
    val mutex = MutatorMutex()

    /** mutate(priority, block). */
    suspend fun <R> mutate(priority: i0_2, block: suspend () -> R): R = mutex.mutate(priority.priority, block)
}

/** BackgroundKt + BorderKt + ClickableKt + ScrollKt + ImageKt (merged). */
object n_2 {
    /** background(color, shape). */
    @JvmStatic
    fun f(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(brush, shape); mask bit 1 = shape defaulted, bit 2 = alpha defaulted. */
    @JvmStatic
    fun e(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** border(width, color, shape). */
    @JvmStatic
    fun h(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun h(modifier: Modifier, width: Int, color: Long, shape: Shape): Modifier = h(modifier, width.toFloat(), color, shape)

    /** clickable(enabled, onClickLabel, onClick); mask bit 0 = enabled defaulted, bit 1 = label defaulted. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick as () -> Unit,
        )

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); mask bits 2..4 = enabled, label, role defaulted. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
          onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = if (mask and 4 != 0) true else enabled,
            onClickLabel = if (mask and 8 != 0) null else onClickLabel,
            onClick = onClick as () -> Unit,
        )

    /** verticalScroll(state); mask bits 1..3 = enabled, flingBehavior, reverseScrolling defaulted. */
    @JvmStatic
    fun w(modifier: Modifier, state: y0_2?, mask: Int): Modifier = modifier.verticalScroll(state!!.state)

    /** rememberScrollState(). */
    @JvmStatic
    fun t(composer: Composer): y0_2 = ScrollStateRef(Foundation.rememberScrollState(composer))

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
          alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int) =
        Foundation.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask)

    /** Image(bitmap, contentDescription, modifier, alignment, contentScale, colorFilter); alpha and filterQuality defaulted. */
    @JvmStatic
    fun c(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
          colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int) =
        @Suppress("UNCHECKED_CAST")
        (bitmapImage as (ImageBitmap, String?, Modifier, Alignment, ContentScale, ColorFilter?, Composer, Int) -> Unit)(
            bitmap, contentDescription, modifier ?: Modifier,
            if (mask and 8 != 0 || alignment == null) Alignment.Center else alignment,
            if (mask and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
            if (mask and 64 != 0) null else colorFilter, composer, 0,
        )

    /** The real Image(ImageBitmap) composable, called with the composer handed in (its JVM name is mangled). */
    private val bitmapImage: @Composable (ImageBitmap, String?, Modifier, Alignment, ContentScale, ColorFilter?) -> Unit =
        { bitmap, description, modifier, alignment, scale, filter ->
            Image(bitmap, description, modifier, alignment, scale, colorFilter = filter)
        }
}

/** R8 outline class: code shapes that many call sites shared. */
object s_2 {
    /** Sets a new layout node's composite key hash when it changed, then reconciles the node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(hash: Int, composer: Composer, setter: Function2<*, *, *>, reconciler: Composer, apply: Function1<*, *>) {
        Updater<Any?>(composer).set(hash, setter as Any?.(Int) -> Unit)
        Updater<Any?>(reconciler).reconcile(apply as Any?.() -> Unit)
    }

    /** remember { MutableInteractionSource() } when the slot is still empty: makes it and stores it. */
    @JvmStatic
    fun m(composer: Composer): k_2 {
        val source = InteractionSourceRef(MutableInteractionSource())
        composer.updateRememberedValue(source)
        return source
    }

    /** String concatenation. */
    @JvmStatic
    fun g(first: String, second: String): String = first + second

    /** Size hint of a string builder: the prefix length plus the other lengths. */
    @JvmStatic
    fun c(extra: Int, length: Int, prefix: String): Int = prefix.length + length + extra
}
