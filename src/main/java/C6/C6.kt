/** Short names of R8's API outlines (package C6) as SuggestSelectionSuspend calls them. */
package C6

import android.view.textclassifier.TextSelection

object i_2 {
    /** An outline called for no result before the request is built: nothing the caller reads. */
    @JvmStatic
    fun A() {
    }

    /** new TextSelection.Request.Builder(text, start, end) */
    @JvmStatic
    fun m(text: CharSequence, start: Int, end: Int): TextSelection.Request.Builder = TextSelection.Request.Builder(text, start, end)
}
