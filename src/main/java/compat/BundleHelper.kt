/** androidx.core.os.BundleCompat under a readable name. */
package compat

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

object BundleHelper {
    /** BundleCompat.getParcelable of any Parcelable under key, null when absent. */
    @JvmStatic
    fun getParcelable(bundle: Bundle, key: String): Any? = BundleCompat.getParcelable(bundle, key, Parcelable::class.java)
}
