/** The labelled button ScreenLambda 16 shows: a TextButton with the label. */
package app.currency

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.invoice.composeIn

@Suppress("UNCHECKED_CAST")
fun labelButton(label: String?, onClick: Function0<*>?, composer: Composer?, changed: Int) =
    composeIn(composer!!) { TextButton(onClick = onClick as () -> Unit) { Text(label ?: "", color = appColors().mainColor) } }
