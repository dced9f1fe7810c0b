/** Short names of androidx.compose.foundation.layout.internal (throw helpers). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n0

import androidx.compose.foundation.layout.internal.throwIllegalArgumentException

/** InlineClassHelperKt of foundation-layout. */
object a_2 {
    /** throwIllegalArgumentException(message). */
    @JvmStatic
    fun a(message: String) = throwIllegalArgumentException(message)
}
