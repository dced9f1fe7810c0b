/** A node that owns a channel of events (app.common). */
package app.common

import app.flows.FlowBinding

interface ChannelOwner {
    /** The events, consumed by a FlowTransform of kind 2. */
    val events: FlowBinding
}
