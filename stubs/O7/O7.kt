/** Stands in for a renamed string helper that R8 placed among Firebase Realtime Database's classes (O7.s_2.l = a + b + c). */
package O7

object s_2 {
    @JvmStatic
    fun l(first: String?, second: Any?, third: String?): String = first + second + third
}
