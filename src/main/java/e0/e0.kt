/** Short names of androidx.compose.animation.core (easings, tween, Dp animation, Animatable). */
package e0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/** Animatable of a float (predictive-back progress). */
typealias c_2 = Animatable<Float, AnimationVector1D>

/** CubicBezierEasing. */
typealias s_2 = CubicBezierEasing

/** EasingKt. */
object x_2 {
    @JvmField
    val a: Easing = FastOutSlowInEasing

    @JvmField
    val b: Easing = LinearOutSlowInEasing

    @JvmField
    val c: Easing = FastOutLinearInEasing

    @JvmField
    val d: Easing = LinearEasing
}

/** AnimationSpecKt. */
object d_2 {
    /** tween(durationMillis, easing); mask bit 1 = delay defaulted (it always is). */
    @JvmStatic
    fun <T> s(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<T> = tween(durationMillis = durationMillis, easing = easing)
}

/** AnimateAsStateKt. */
object e_2 {
    /** animateDpAsState(targetValue, animationSpec, label), its value as a2.f_2; finishedListener defaulted. */
    @JvmStatic
    fun a(targetValue: Float, animationSpec: AnimationSpec<Dp>, label: String, composer: Composer, changed: Int, mask: Int): State<a2.f_2> {
        val dp = Animations.animateValue(Dp(targetValue), Dp.VectorConverter, animationSpec, label, composer)
        // The callers read the value as the Dp wrapper a2.f_2.
        return object : State<a2.f_2> { override val value get() = a2.f_2(dp.value.value) }
    }
}
