/** androidx.compose.animation.core names under the readable aliases of app.animation. */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.VectorConverter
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

/** AnimationSpec<Float> under the name UiAction's spec slots use. */
typealias MotionSpec = AnimationSpec<Float>

/** AnimationSpec<Float> under the name UiAction's animation restart uses. */
typealias AnimationFactory = AnimationSpec<Float>

/** TargetBasedAnimation<Float, AnimationVector1D>: (animationSpec, typeConverter, initialValue, targetValue, initialVelocity). */
typealias FloatAnimationJob = androidx.compose.animation.core.TargetBasedAnimation<Float, AnimationVector1D>

/** TargetBasedAnimation's constructor for a spec read from a nullable slot. */
fun FloatAnimationJob(
    animationSpec: AnimationSpec<Float>?,
    typeConverter: androidx.compose.animation.core.TwoWayConverter<Float, AnimationVector1D>,
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float?
): FloatAnimationJob = androidx.compose.animation.core.TargetBasedAnimation<Float, AnimationVector1D>(animationSpec!!, typeConverter, initialValue, targetValue, initialVelocity?.let { typeConverter.convertToVector(it) })

/** Animatable<Float> that a sheet's predictive back animates (SuspendBlock 2). */
typealias CanvasDrawerState = AnimatedValue

/** The Float type converter (Float.VectorConverter) under a readable name. */
object AnimationPresets {
    @JvmField
    val standard: androidx.compose.animation.core.TwoWayConverter<Float, AnimationVector1D> =
        Float.VectorConverter
}

/** A slot whose value is set by a plain setValue call (a library state's setter under its Java name). */
interface ValueSlot<T> {
    fun setValue(value: T)
}

/** A library float animation's internal fields that UiAction's last kind restarts. */
interface FloatAnimatable {
    var targetValue: Float
    var targetVelocity: Float
    var job: FloatAnimationJob?
    val status: Status
    var finished: Boolean
    var pending: Boolean

    /** Its running flag. */
    interface Status {
        val active: ValueSlot<Boolean>
    }
}
