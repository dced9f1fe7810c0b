/*
 * Turns a contact entry into an outgoing action chosen by the action string. PHONE opens the
 * dialer, EMAIL opens a mail composer, and URL opens the in-app Webview screen with the title
 * state's value; any other string does nothing.
 */
package app.invoice

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.core.net.toUri
import com.welvora.mypricelist.screens.Webview

class ContactActionHandler(val action: String, val context: Context,val contact: o9.d_2, val title: MutableState<String>) {
    fun performAction(it: O1.m_2) {
        when(action){
            "PHONE" -> {
                context.startActivity(
                    Intent(Intent.ACTION_DIAL, "tel:${contact.b()}".toUri())
                )
            }
            "EMAIL" -> {
                context.startActivity(
                    Intent(Intent.ACTION_SENDTO, "mailto:${contact.b()}".toUri())
                )
            }
            "URL" -> {
                // Unlike the other branches, this one builds an explicit intent and passes the
                // contact.b() text unprefixed as the url extra.
                context.startActivity(
                    Intent(context, Webview::class.java).apply {
                        putExtra("title", title.value)
                        putExtra("url", contact.b())
                    }
                )
            }
        }
    }
}
