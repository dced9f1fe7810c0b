/** ClearFormAction: ClearFocusAction under the name the business and client forms (kinds 0 and 2) use, with the focus manager they hold as i1.l. */
package app.invoice

import androidx.compose.ui.focus.FocusManager

fun ClearFormAction(focusManager: i1.l?, kind: Int) = ClearFocusAction(focusManager as FocusManager, kind)
