/** Short names of androidx.compose.foundation.internal (throw helpers). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l0

import androidx.compose.foundation.internal.throwIllegalStateException
import androidx.compose.foundation.internal.throwIllegalStateExceptionForNullCheck

/** InlineClassHelperKt of foundation. */
object a_2 {
    /** throwIllegalStateException(message). */
    @JvmStatic
    fun c(message: String) = throwIllegalStateException(message)

    /** throwIllegalStateExceptionForNullCheck(message). */
    @JvmStatic
    fun d(message: String): Nothing = throwIllegalStateExceptionForNullCheck(message)
}
