/** androidx.compose.ui.text.intl names under the readable aliases of app.intl. */
package app.intl

import androidx.compose.ui.text.intl.LocaleList

/** LocaleList. */
typealias LocaleSettings = LocaleList

/** LocaleList.Companion. */
object LocaleProvider {
    /** LocaleList.current */
    @JvmStatic
    fun current(): LocaleList = LocaleList.current
}
