/** The views package app.ui.ScreenLambda draws with: the settings widgets, the main screen's bottom bar and banner, the menu button content, the title text. */
package views

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.ComposeScreens

/** Runs an app-written composable body with the caller's composer. */
@Suppress("UNCHECKED_CAST")
internal fun compose(composer: Any?, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
}

/** The main screen's bottom bar value (ScreenLambda kind 10): the selected tab. */
typealias SettingsState = app.ui2.NavItem

/** The settings page's widgets (ScreenLambda kinds 2 and 3) and the main screen's bottom bar and banner (kind 10). */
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

    /** ComposeScreens.showBottomNavBar: the tabs with [value] selected; a tab goes to [onChange], the add button hands the selected tab to [onDone]. */
    @JvmStatic
    fun settingsForm(value: SettingsState?, onChange: Function1<Any?, Any?>, onDone: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        compose(composer) { ComposeScreens.showBottomNavBar(value!!, { onChange(it) }, { onDone(it) }) }

    /** ComposeScreens.showBannerAd: the banner of ad unit [title]; bit 2 of [default] leaves showCloseButton to its default. */
    @JvmStatic
    fun header(title: String?, showBack: Boolean, composer: Composer, changed: Int, default: Int) =
        compose(composer) {
            if (default and 2 != 0) ComposeScreens.showBannerAd(title ?: "") else ComposeScreens.showBannerAd(title ?: "", showBack)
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
