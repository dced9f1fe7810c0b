/*
 * Runs one no-argument action picked by kind against a shared MutableState of type Any?. Some
 * kinds set the state to false and leave for the website or AccountView. Others load a list of
 * records into the state, and the last kind ends the welcome flow by saving a preference and
 * opening MainView. The state therefore holds either a Boolean or a list, depending on which kind
 * writes it.
 */
package app.invoice

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import app.currency.getBusinesses
import app.currency.getCategoriesWithItemCount
import app.currency.getClients
import app.currency.getNotes
import app.currency.getSignatures
import app.currency.getTaxes
import com.welvora.mypricelist.R
import com.welvora.mypricelist.screens.AccountView
import com.welvora.mypricelist.screens.MainView

internal class StartupAction(private val context: Context, private val state: MutableState<Any?>, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                state.value = false
                // FLAG_ACTIVITY_NEW_TASK lets the browser Intent start even when context is not an
                // Activity.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.app_website))).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
            }

            1 -> {
                state.value = false
                // Kinds 1, 5 and 7 are identical: clear the flag, then open AccountView.
                context.startActivity(Intent(context, AccountView::class.java))
            }

            // The loaders run on the calling thread and replace the whole state value with the
            // fresh result.
            2 -> state.value = getBusinesses(context)
            3 -> state.value = getCategoriesWithItemCount(context)
            4 -> state.value = getClients(context)
            5 -> {
                state.value = false
                context.startActivity(Intent(context, AccountView::class.java))
            }

            6 -> state.value = getNotes(context)
            7 -> {
                state.value = false
                context.startActivity(Intent(context, AccountView::class.java))
            }

            8 -> state.value = getSignatures(context)
            9 -> state.value = getTaxes(context)

            else -> {
                // "welcome" is saved as false in the private "app_settings" file before MainView
                // starts. The current screen closes only when context is a ComponentActivity;
                // otherwise it stays open beneath MainView.
                context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit {
                    putBoolean("welcome", false)
                }
                state.value = false
                context.startActivity(Intent(context, MainView::class.java))
                (context as? ComponentActivity)?.finish()
            }

        }
        return Unit

    }
}
