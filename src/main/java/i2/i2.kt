/** Short names of androidx.core.content. */
package i2

import android.content.Context
import androidx.core.content.ContextCompat

/** androidx.core.content.ContextCompat. */
object b_2 {
    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the permission in this
     * context.
     */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /**
     * Resolves a colour resource id to an ARGB int through ContextCompat.
     */
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
