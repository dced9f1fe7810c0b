package app.invoice

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import components.AppComponents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Screen

/** Community chat: opening it from the drawer (signed in, signed out), sending from the screen, a blocked user's bar, and the message rows with their actions. */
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

    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(n: SemanticsNode, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        out += n
        n.children.forEach { nodes(it, out) }
        return out
    }

    private fun texts(n: SemanticsNode) = nodes(n).flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription)?.map { "icon:$it" } ?: emptyList())
    }

    private fun message(snapshot: DataSnapshot) = ChatMessage(
        snapshot.child("name").value as String, snapshot.child("email").value as String,
        snapshot.child("userid").value as String, snapshot.child("photo").value as String, snapshot.key!!,
        snapshot.child("msg").value as String, snapshot.child("msgtype").value as Long,
        snapshot.child("msgcolor").value as String, snapshot.child("timestamp").value as Long,
        snapshot.child("deleted").value as Boolean, snapshot.child("deletedbyadmin").value as Boolean,
    )

    @Test
    fun eachUserSeesTheOthersMessageAndItsActions() {
        AppComponents.initialize(context)
        val focus = object : i1.l {
            override fun clearFocus(force: Boolean) {}
            override fun moveFocus(focusDirection: FocusDirection): Boolean = false
        }
        val scope = q9.Scopes.adapt(CoroutineScope(Dispatchers.Unconfined))
        fun send(name: String, email: String, text: String) {
            val canSend = state(true)
            ChatActionHandler(
                focus, state(T1.x_2(text, 0L, 6)), scope, canSend, state(name), state(email), state("id-$name"),
                state(""), state(false), state("#0000FF"),
            ).invoke()
            var waited = 0
            while (!(canSend.value as Boolean) && waited++ < 50) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        send("Ann", "ann@example.com", "Hi Bob")
        send("Bob", "bob@example.com", "Hi Ann")
        // The database stand-in keeps what other tests wrote, so only this conversation is taken.
        val messages = chats().map { message(it) }.filter { it.msg == "Hi Bob" || it.msg == "Hi Ann" }
        assertEquals(setOf("Hi Bob", "Hi Ann"), messages.map { it.msg }.toSet())
        val deleted = ArrayList<Any?>()
        val onDelete = object : lambdas.Callback2 {
            override fun invoke(p1: Any?): Any? = deleted.add(p1)
        }
        val none = object : lambdas.Callback2 {
            override fun invoke(p1: Any?): Any? = Unit
        }
        // Bob's list: his own message as his item, Ann's as a card with its actions.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            for (m in messages) {
                if (m.email == "bob@example.com") MessageItem(m, none, currentComposer, 0)
                else renderMessageCard(m, true, none, none, onDelete, currentComposer, 0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val owner = root(activity.window.decorView)!!.semanticsOwner
        val shown = texts(owner.unmergedRootSemanticsNode)
        assertTrue(shown.containsAll(listOf("Ann", "Hi Bob", "Bob", "Hi Ann", "icon:Delete")))
        nodes(owner.unmergedRootSemanticsNode).first { n ->
            n.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Delete") == true } ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Delete") == true &&
                n.config.getOrNull(SemanticsActions.OnClick) != null
        }.let { n ->
            (n.config.getOrNull(SemanticsActions.OnClick) ?: n.parent!!.config[SemanticsActions.OnClick]).action!!.invoke()
        }
        assertEquals("Hi Bob", (deleted.single() as ChatMessage).msg)
    }

    private fun mainView(): android.app.Activity =
        Screen.start(Intent().setComponent(ComponentName(context, "com.welvora.mypricelist.screens.MainView")))

    private fun signIn(name: String) = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
        .putString("user_info", """{"user":{"googleid":"g-$name","name":"$name","email":"$name@example.com","photo":""}}""").commit()

    private fun type(activity: android.app.Activity, text: String) {
        nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screen.settle()
    }

    @Test
    fun signedOutUserGetsTheSignInDialog() {
        val main = mainView()
        Screen.click(main, "Community Chat")
        assertNull(Screen.next(main))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(root(dialog.window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).contains("Sign In Required"))
    }

    @Test
    fun signedInUserOpensTheChatFromTheDrawerAndSends() {
        signIn("Ann")
        FirebaseAuth.getInstance().signInAnonymously()
        val main = mainView()
        Screen.click(main, "Community Chat")
        val chat = Screen.next(main)!!
        assertEquals("CommunityChatView", chat.javaClass.simpleName)
        type(chat, "  Hello from the screen  ")
        Screen.click(chat, "Send")
        // The send clears the field at once; the write runs in the background.
        assertTrue(Screen.lines(chat).none { "Hello from the screen" in it })
        var waited = 0
        while (chats().none { it.child("msg").value == "Hello from the screen" } && waited++ < 30) Thread.sleep(100)
        val sent = chats().single { it.child("msg").value == "Hello from the screen" }
        assertEquals("Ann", sent.child("name").value)
        assertEquals(FirebaseAuth.getInstance().f!!.uid, sent.child("userid").value)
    }

    @Test
    fun blockedUserSeesTheBlockedBar() {
        signIn("Eve")
        val uid = FirebaseAuth.getInstance().signInAnonymously().result.user!!.uid
        B7.g_2.a().b().v("users").x().setValue(mapOf("name" to "Eve", "userid" to uid, "admin" to 0, "status" to 1))
        val main = mainView()
        Screen.click(main, "Community Chat")
        val lines = Screen.lines(Screen.next(main)!!)
        assertTrue(lines.toString(), lines.any { "You are not able to message anymore." in it })
        assertTrue(lines.none { "Send" in it })
    }
}
