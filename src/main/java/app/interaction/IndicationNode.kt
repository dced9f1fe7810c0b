/** An indication node (app.interaction): its interaction source and what it does with each interaction. */
package app.interaction

import androidx.compose.foundation.interaction.InteractionSource

interface IndicationNode {
    val interactionSource: InteractionSource

    suspend fun onInteraction(interaction: Any?, state: Any?)
}
