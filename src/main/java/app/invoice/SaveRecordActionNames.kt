/** SaveFormAction (ItemFormContent's note and tax save) and SaveClickHandler (EditorFormContent's save): SaveRecordAction under the names its form callers use, with their FocusManager. */
package app.invoice

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

@Suppress("UNCHECKED_CAST")
fun SaveFormAction(
    focusManager: FocusManager, context: Context, recordId: Int?, activity: Activity?, nameState: MutableState<*>,
    errorMessage: MutableState<*>, showError: MutableState<*>, valueState: MutableState<*>, mode: Int
) = SaveRecordAction(i1.l.of(focusManager), context, recordId, activity, nameState as MutableState<Any>,
    errorMessage as MutableState<String?>, showError as MutableState<Boolean?>, valueState as MutableState<Any?>, mode)

fun SaveClickHandler(
    focusManager: FocusManager, context: Context, recordId: Int?, activity: Activity?, nameState: MutableState<*>,
    errorMessage: MutableState<*>, showError: MutableState<*>, valueState: MutableState<*>, mode: Int
) = SaveFormAction(focusManager, context, recordId, activity, if (mode == 0) CategoryNameState(nameState) else nameState,
    errorMessage, showError, valueState, mode)

/**
 * The category form keeps its name as a real TextFieldValue, while the category save (SaveRecordAction 0) reads it as
 * the T1.x_2 name: the same state, seen through that name.
 */
private class CategoryNameState(private val state: MutableState<*>) : MutableState<Any?> {
    @Suppress("UNCHECKED_CAST")
    override var value: Any?
        get() = (state.value as? TextFieldValue)?.let { T1.x_2(it) } ?: state.value
        set(value) { (state as MutableState<Any?>).value = value }

    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
}
