/*
 * Acts as a one-argument callback whose mode the constructor fixes. Kind 0 draws a sweep-gradient
 * ring from ThemeColors onto a DrawScope, using scale as the stroke width in dp. Kind 1 takes a
 * frame time in nanoseconds and advances a Compose Transition, using scale as the duration scale.
 */
package app.ui2

import androidx.compose.animation.core.Transition
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToLong

class CanvasLambda : Function1<Any?, Any?> {
    val kind: Int
    val scale: Float
    val source: Any?

    constructor(scale: Float, colors: ThemeColors) {
        kind = 0
        this.scale = scale
        source = colors
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val textColor = source as ThemeColors
                val drawScope = p1 as DrawScope
                // scale is read as dp and converted with the scope's density. At density 2.5, a
                // scale of 4 gives a 10 px stroke, so the ring radius becomes half the shorter
                // side minus 5 px.
                val strokeWidth = drawScope.run { Dp(scale).toPx() }
                val stroke = Stroke(width = strokeWidth)
                val gradientBrush = Brush.sweepGradient(
                    listOf(
                        textColor.gradientStart,
                        textColor.gradientEnd
                    )
                )

                // Ring inset by half the stroke so it stays inside the canvas
                drawScope.drawCircle(
                    brush = gradientBrush,
                    radius = drawScope.size.minDimension / 2f - strokeWidth / 2f,
                    style = stroke,
                )
            }
            else -> {
                val now = p1 as Long
                val transition = source as Transition<*>
                // While the transition is seeking, frame ticks leave it untouched.
                if (!transition.isSeeking) {
                    // Long.MIN_VALUE marks a transition that has not started yet. The first frame
                    // records its time as the start and flags the state as running.
                    if (transition.startTimeNanos == Long.MIN_VALUE) {
                        transition.startTimeNanos = now
                        transition.transitionState.isRunning = true
                    }
                    var playTime = now - transition.startTimeNanos
                    val durationScale = scale
                    // Elapsed time is divided by the scale: 1,000,000 ns at scale 2 gives 500,000
                    // ns. At scale 0 the raw time is kept, and onFrame is told that the scale is
                    // zero.
                    if (durationScale != 0f) {
                        playTime = (playTime.toDouble() / durationScale).roundToLong()
                    }

                    // Only a transition with no parent has its play time stored here. onFrame
                    // receives the play time in every case.
                    if (transition.parentTransition == null) {
                        transition.playTimeNanos = playTime
                    }
                    transition.onFrame(playTime, durationScale == 0f)
                }
            }
        }
        return Unit
    }

    constructor(transition: Transition<*>, durationScale: Float) {
        kind = 1
        this.source = transition
        this.scale = durationScale
    }
}
