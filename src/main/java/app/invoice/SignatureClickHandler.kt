/** SignatureClickHandler: the "Select Option" dialog of the signature form (draw on the pad, or pick an image); OptionDialogAction is the target. */
package app.invoice

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.focus.FocusManager

fun SignatureClickHandler(
    focusManager: FocusManager, context: Context, options: Array<String>, padLauncher: ActivityResultLauncher<*>,
    imageLauncher: ActivityResultLauncher<*>, kind: Int
): () -> Unit {
    val action = OptionDialogAction(i1.l.of(focusManager), context, options, padLauncher as f.i_2, imageLauncher as f.i_2, kind)
    return { action.invoke() }
}
