/** androidx.compose.animation.core names under the readable aliases of app.animation. */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.animateTo as animateStateTo

/** Animatable<Float, AnimationVector1D>. */
typealias AnimatedValue = Animatable<Float, AnimationVector1D>

/** AnimationState<Float, AnimationVector1D>. */
typealias AnimationValueState = AnimationState<Float, AnimationVector1D>

/** AnimationState.animateTo(targetValue, animationSpec, sequentialAnimation) (SuspendAnimationKt). */
suspend fun AnimationValueState.animateTo(targetValue: Float, animationSpec: AnimationSpec<Float>, sequentialAnimation: Boolean) =
    animateStateTo(targetValue, animationSpec, sequentialAnimation)

/** spring(dampingRatio, stiffness, visibilityThreshold) for floats. */
fun springSpec(
    dampingRatio: Float = Spring.DampingRatioNoBouncy,
    stiffness: Float = Spring.StiffnessMedium,
    visibilityThreshold: Float? = null
): SpringSpec<Float> = spring(dampingRatio, stiffness, visibilityThreshold)
