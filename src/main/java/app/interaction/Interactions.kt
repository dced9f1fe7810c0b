/** Readable aliases of the foundation interactions: starts, and ends with the start they close (= k0 names' values). */
package app.interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

typealias Interaction = androidx.compose.foundation.interaction.Interaction
typealias HoverEnter = HoverInteraction.Enter
typealias HoverExit = HoverInteraction.Exit
typealias FocusGained = FocusInteraction.Focus
typealias FocusLost = FocusInteraction.Unfocus
typealias PressStart = PressInteraction.Press
typealias PressRelease = PressInteraction.Release
typealias PressCancel = PressInteraction.Cancel

/** The hover start this end closes. */
val HoverExit.start: HoverEnter get() = enter

/** The focus start this end closes. */
val FocusLost.start: FocusGained get() = focus

/** The press this release closes. */
val PressRelease.start: PressStart get() = press

/** The press this cancel closes. */
val PressCancel.start: PressStart get() = press
