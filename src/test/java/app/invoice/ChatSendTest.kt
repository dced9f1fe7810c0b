package app.invoice

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import components.AppComponents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Community chat, send a message: the input bar's send action writes it to chats and lets the user send again. */
@RunWith(RobolectricTestRunner::class)
class ChatSendTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun state(value: Any?) = P0.j0_2(mutableStateOf(value))

    private fun chats(): List<DataSnapshot> {
        var children: List<DataSnapshot> = emptyList()
        B7.g_2.a().b().v("chats").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                children = snapshot.children.toList()
            }

            override fun onCancelled(error: DatabaseError) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        return children
    }

    @Test
    fun sendWritesTheMessageAndClearsTheField() {
        AppComponents.initialize(context)
        val focus = object : i1.l {
            override fun clearFocus(force: Boolean) {}
            override fun moveFocus(focusDirection: FocusDirection): Boolean = false
        }
        val text = state(T1.x_2("  Hello all  ", 0L, 6))
        val canSend = state(true)
        val send = ChatActionHandler(
            focus, text, q9.Scopes.adapt(CoroutineScope(Dispatchers.Unconfined)), canSend, state("Ann"),
            state("ann@example.com"), state("u1"), state("photo"), state(false), state("#FF0000"),
        )
        send.invoke()
        assertEquals("", (text.value as T1.x_2).a.b)
        var waited = 0
        while (!(canSend.value as Boolean) && waited < 50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            waited++
        }
        assertTrue(canSend.value as Boolean)
        val message = chats().single()
        assertEquals("Hello all", message.child("msg").value)
        assertEquals("Ann", message.child("name").value)
        assertEquals("u1", message.child("userid").value)
        assertEquals(0L, message.child("msgtype").value)
        assertEquals(false, message.child("deleted").value)
    }
}
