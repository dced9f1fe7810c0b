@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass
/** The settings parts of ComposeScreensKt: header and PDF settings saves, settings rows, the currency screen in its theme. */
package app.invoice

import android.app.Activity
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import app.currency.SettingsViewModel

/** Saves the PDF header (LogoSaveAction 1 calls it once the type's checks pass) and closes the screen with RESULT_OK, on which the preview that opened it reads the header again (ReportHeaderUpdater / BackupCallbackTask 1). */
fun savePdfSettings(
    prefs: SharedPreferences,
    activity: Activity,
    type: MutableState<*>,
    title: MutableState<*>,
    description: MutableState<*>,
    logo: MutableState<*>,
) {
    prefs.edit {
        putString("headertype", type.value as String)
        putString("title", title.value as String)
        putString("subtitle", description.value as String)
        putString("logo", logo.value as String?)
    }
    activity.setResult(Activity.RESULT_OK)
    activity.finish()
}

/**
 * Saves the invoice header (ExcelExporter 1 calls it once the type's checks pass): type, title,
 * subtitle and logo as the PDF header, then the background template id and colour, and closes the screen with RESULT_OK.
 */
fun saveHeaderSettings(
    prefs: SharedPreferences,
    activity: Activity,
    type: MutableState<*>,
    title: MutableState<*>,
    subtitle: MutableState<*>,
    logo: MutableState<*>,
    bgId: MutableState<*>,
    bgColor: MutableState<*>,
) {
    prefs.edit {
        putString("headertype", type.value as String)
        putString("title", title.value as String)
        putString("subtitle", subtitle.value as String)
        putString("logo", logo.value as String?)
        putInt("bgid", bgId.value as Int)
        putString("bgcolor", bgColor.value as String)
    }
    activity.setResult(Activity.RESULT_OK)
    activity.finish()
}

/** SettingsItem for callers holding the composer. */
@Suppress("UNCHECKED_CAST")
fun SettingsItemRow(title: String, subtitle: String, isLast: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
    composeIn(composer) { SettingsItem(title, subtitle, isLast, onClick as () -> Any?) }

/** SwitchRow for callers holding the composer. */
@Suppress("UNCHECKED_CAST")
fun SettingSwitchRow(title: String, checked: Boolean, onChange: Function1<*, *>, composer: Composer, changed: Int) =
    composeIn(composer) { SwitchRow(title, checked, onChange as (Boolean) -> Any?) }

/** ToggleItem for callers holding the composer. */
internal fun PreferenceItem(option: SettingOption, viewModel: SettingsViewModel, isLast: Boolean, composer: Composer, changed: Int) =
    composeIn(composer) { ToggleItem(option, viewModel, isLast) }

/** Runs a composable with a composer the caller holds. */
@Suppress("UNCHECKED_CAST")
internal fun composeIn(composer: Composer, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}
