/** Short names of androidx.compose.foundation.interaction (interaction sources and interactions). */
package k0

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Interaction, as the app's collectors receive it. */
interface j_2 : Interaction

/** MutableInteractionSource (merged with its implementation): field a is the interactions flow. */
interface k_2 : MutableInteractionSource {
    val a: Flow<j_2>
}

/** A real Interaction under its short name. */
class InteractionRef(val interaction: Interaction) : j_2 {
    override fun equals(other: Any?): Boolean = other is InteractionRef && other.interaction == interaction
    override fun hashCode(): Int = interaction.hashCode()
}

/** A real MutableInteractionSource under its short names. */
class InteractionSourceRef(val source: MutableInteractionSource) : k_2, MutableInteractionSource by source {
    override val a: Flow<j_2> get() = source.interactions.map { InteractionRef(it) }
}
