/** K.h_2: R8 merged TextUnitKt (Int.sp), the Settings icon's cache and a text selection helper. */
package K

object h_2 {
    private val sp = M0.real("androidx.compose.ui.unit.TextUnitKt", "getSp", 1, Int::class.javaPrimitiveType)

    /** Int.sp: the packed TextUnit. */
    @JvmStatic
    fun y(value: Int): Long = sp.invokeWithArguments(value) as Long

    /** Cache of the app-built filled Settings icon (null until first built). */
    @JvmField
    var d: q1.f_2? = null
}
