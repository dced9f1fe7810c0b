/** SaveFormAction (ItemFormContent's note and tax save) and SaveClickHandler (EditorFormContent's save): SaveRecordAction under the names its form callers use, with their FocusManager. */
package app.invoice

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

@Suppress("UNCHECKED_CAST")
fun SaveFormAction(
    focusManager: FocusManager, context: Context, recordId: Int?, activity: Activity?, nameState: MutableState<*>,
    errorMessage: MutableState<*>, showError: MutableState<*>, valueState: MutableState<*>, mode: Int
) = SaveRecordAction(i1.l.of(focusManager), context, recordId, activity, nameState as MutableState<Any>,
    errorMessage as MutableState<String?>, showError as MutableState<Boolean?>, valueState as MutableState<Any?>, mode)

fun SaveClickHandler(
    focusManager: FocusManager, context: Context, recordId: Int?, activity: Activity?, nameState: MutableState<*>,
    errorMessage: MutableState<*>, showError: MutableState<*>, valueState: MutableState<*>, mode: Int
) = SaveFormAction(focusManager, context, recordId, activity, nameState, errorMessage, showError, valueState, mode)
