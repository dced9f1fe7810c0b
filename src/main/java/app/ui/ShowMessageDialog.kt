/** app.ui.ShowMessageDialog: the profile screens' name for app.currency.ShowMessageDialog. */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ShowMessageDialog(message: String, onDismiss: () -> Unit) = app.currency.ShowMessageDialog(message, onDismiss)
