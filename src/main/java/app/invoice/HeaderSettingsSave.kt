/** The SAVE of the header settings form: LogoSaveAction 1 checks the chosen type's logo and title and saves through savePdfSettings. */
package app.invoice

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

fun saveHeaderSettings(
    context: Context,
    type: MutableState<String>,
    prefs: SharedPreferences,
    activity: Activity,
    title: MutableState<String>,
    subtitle: MutableState<String>,
    logo: MutableState<String>,
) {
    LogoSaveAction(context, type.adapted(), prefs, activity, title.adapted(), subtitle.adapted(), logo.adapted()).invoke()
}

/** The state under the alias LogoSaveAction takes: the state adapter over the same state. */
@Suppress("UNCHECKED_CAST")
private fun MutableState<String>.adapted(): runtime.MutableState = P0.j0_2(this as MutableState<Any?>)
