/** Stands in for a renamed Play services helper that data classes' hashCode calls: one step of the 31-multiplier hash chain. */
package com.google.android.gms.internal.firebase_auth_api

object a_2 {
    /** (hash + value's hash) * multiplier, for a boolean field. */
    @JvmStatic
    fun c(hash: Int, multiplier: Int, value: Boolean): Int = (hash + java.lang.Boolean.hashCode(value)) * multiplier

    /** (hash + value's hash) * multiplier, for a long field. */
    @JvmStatic
    fun d(hash: Int, value: Long, multiplier: Int): Int = (hash + java.lang.Long.hashCode(value)) * multiplier

    /** Appends value, label, next value and the next label, as a data class's toString does. */
    @JvmStatic
    fun v(builder: StringBuilder, value: String?, label: String, next: String?, nextLabel: String) {
        builder.append(value).append(label).append(next).append(nextLabel)
    }
}
