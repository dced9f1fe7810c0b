/** android.support.v4.media.session.b_2: an R8 repackaging target of the app (here its icon cache). */
package android.support.v4.media.session

object b_2 {
    /** Cache of the app-built Outlined.Close icon. */
    @JvmField var d: q1.f_2? = null
}
