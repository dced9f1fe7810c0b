/** Modifier nodes under the readable aliases of app.components: what SuspendBlock reads from them. */
package app.components

import androidx.compose.foundation.interaction.InteractionSource
import app.animation.AnimatedValue

/** A node that holds an animated value. */
interface AnimatedValueHolder {
    val animatedValue: AnimatedValue
}

/** A node that follows an interaction source (hover, focus). */
interface InteractionNode {
    val interactionSource: InteractionSource

    /** One interaction of the source, with the state the collector keeps. */
    suspend fun onInteraction(interaction: Any?, state: Any?)
}
