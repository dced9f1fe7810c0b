/** N6.b_2: the Edit icon getter (the channel and slot helpers merged here are other areas'). */
package N6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    /** Icons.Filled.Edit. */
    @JvmStatic
    fun B(): ImageVector = Icons.Filled.Edit

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement) with the $default mask (7: all defaulted, a rendezvous channel). */
    @JvmStatic
    fun b(capacity: Int, mask: Int, unused: Any?): s9.e_2 = s9.ChannelAdapter.adapt(
        kotlinx.coroutines.channels.Channel(if (mask and 1 != 0) kotlinx.coroutines.channels.Channel.RENDEZVOUS else capacity))
}
