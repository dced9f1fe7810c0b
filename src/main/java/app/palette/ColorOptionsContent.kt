/** ColorOptionsContent: the category color options (ComposeContentLambda kind 1: the CategoryColor swatches, the selected one bordered) under the name the category form uses. */
package app.palette

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui2.ComposeContentLambda

/** ComposeContentLambda's (list, context, text state, selection state, kind) form, invoked with the composer the form has: handed on adapted. */
class ColorOptionsContent(list: Any?, context: Context, textState: MutableState<*>, selection: MutableState<*>, kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    private val content = ComposeContentLambda(list, context, textState, selection, kind)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = content.invoke(scope, P0.adapt(composer as Composer), changed)
}
