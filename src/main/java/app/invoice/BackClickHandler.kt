/** BackClickHandler's composable singleton: the label of the dialog's button (ScreenLambda 12). */
package app.invoice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class BackClickHandler {
    companion object {
        /** The button label: the platform's OK. */
        @JvmField
        val DIALOG_CONTENT: X0.e_2 = X0.e_2(-1412519512, @Composable { _: Any? -> Text(stringResource(android.R.string.ok)) }, false)
    }
}
