/** The views package app.ui.ScreenLambda draws with: the settings widgets and form, the menu button content, the title text. */
package views

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** Runs an app-written composable body with the caller's composer. */
@Suppress("UNCHECKED_CAST")
internal fun compose(composer: Any?, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
}

/** The settings form's value: its fields by name. */
typealias SettingsState = Map<String, Any?>

/** The settings page's widgets (ScreenLambda kinds 2, 3 and 10). */
object SettingsWidgets {
    /** A labelled field showing [selected]; a click offers [options], the chosen one goes to [onSelect]. */
    @JvmStatic
    fun selectionField(label: String?, options: List<*>?, onSelect: Function1<Any?, Any?>?, selected: String?, composer: Composer, changed: Int) =
        compose(composer) {
            Column(Modifier.fillMaxWidth().padding(8.dp)) {
                Text(label ?: "")
                Text(selected ?: "", Modifier.padding(top = 4.dp))
                options?.forEach { option ->
                    DropdownMenuItem(text = { Text(option.toString()) }, onClick = { onSelect?.invoke(option) })
                }
            }
        }

    /** A labelled list of [options]: a click goes to [onSelect], then [onChange]. */
    @JvmStatic
    fun selectionList(label: String?, options: List<*>?, onSelect: Function1<Any?, Any?>?, onChange: Function1<Any?, Any?>?, composer: Composer, changed: Int) =
        compose(composer) {
            Column(Modifier.fillMaxWidth().padding(8.dp)) {
                Text(label ?: "")
                options?.forEach { option ->
                    Text(option.toString(), Modifier.fillMaxWidth().clickable { onSelect?.invoke(option); onChange?.invoke(option) }.padding(8.dp))
                }
            }
        }

    /** One text field a value of [value]; an edit hands the new value to [onChange], Done hands it to [onDone]. */
    @JvmStatic
    fun settingsForm(value: SettingsState?, onChange: Function1<Any?, Any?>, onDone: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        compose(composer) {
            val fields = value ?: emptyMap()
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                fields.forEach { (name, field) ->
                    OutlinedTextField(
                        value = field?.toString() ?: "",
                        onValueChange = { onChange(fields + (name to it)) },
                        label = { Text(name) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                Text("Done", Modifier.clickable { onDone(fields) }.padding(8.dp))
            }
        }

    /** The page header: [title], with a back arrow when [showBack]. */
    @JvmStatic
    fun header(title: String?, showBack: Boolean, composer: Composer, changed: Int, default: Int) =
        compose(composer) {
            val context = LocalContext.current
            Row(Modifier.fillMaxWidth().padding(8.dp)) {
                if (showBack) {
                    IconButton(onClick = { (context as? android.app.Activity)?.finish() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                }
                Text(title ?: "", Modifier.padding(8.dp))
            }
        }
}

/** The menu button's content (ScreenLambda kind 6): the selected entry. */
class MenuContent(
    private val openState: MutableState<Any?>?, private val targetState: MutableState<Any?>?,
    private val selection: MutableState<Any?>?, private val context: Context?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        compose(p2) { Text((targetState?.value ?: selection?.value)?.toString() ?: "") }
        return Unit
    }
}

/** A text title (ScreenLambda's top bar, kind 10). */
class TitleText(private val title: String?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            else -> compose(p1) { Text(title ?: "") }
        }
        return Unit
    }
}
