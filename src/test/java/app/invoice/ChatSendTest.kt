/*
 * Checks the community chat reached from the main screen's drawer, comparing what the screens show
 * with the records under "chats" that chats() reads back. A user is signed in twice: through
 * user_info in app_settings, and through an anonymous Firebase user kept in accounts, so chatAs
 * brings back the same user for a name each time it opens the chat. The screen writes messages in
 * the background, so send and the tests poll chats() for up to about three seconds. shown forces a
 * layout before reading lines. Tests that act on a message's menu pause the Choreographer while
 * clicking and release it afterwards.
 */
package app.invoice

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import start.Screen

/** Community chat from the main screen's drawer: signed out (the sign-in dialog), signed in (send), two users' exchange, deleting a message, an admin's block. */
@RunWith(RobolectricTestRunner::class)
class ChatSendTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Asks once for the current children of "chats" and returns what the listener stored.
     */
    private fun chats(): List<DataSnapshot> {
        var children: List<DataSnapshot>? = null
        B7.g_2.a().b().v("chats").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                children = snapshot.children.toList()
            }

            // A cancelled read leaves children null, so the !! below makes the call fail.
            override fun onCancelled(error: DatabaseError) {}
        })
        // Moves the clock on too: a frame the screen scheduled holds back the answer until it has run.
        Screen.settle(100)
        return children!!
    }

    /**
     * Depth-first search for the first Compose root, checking the view itself before its children.
     */
    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * Pre-order walk that appends every node to the one shared list.
     */
    private fun nodes(n: SemanticsNode, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        out += n
        n.children.forEach { nodes(it, out) }
        return out
    }

    /**
     * Icon descriptions come back prefixed, so an icon labelled Send reads "icon:Send" and is kept
     * apart from visible text.
     */
    private fun texts(n: SemanticsNode) = nodes(n).flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription)?.map { "icon:$it" } ?: emptyList())
    }

    private fun mainView(): android.app.Activity =
        Screen.start(Intent().setComponent(ComponentName(context, "com.welvora.mypricelist.screens.MainView")))

    /**
     * Each name gets its own googleid, e.g. Ann becomes g-Ann, with an empty photo.
     */
    private fun signIn(name: String) = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
        .putString("user_info", """{"user":{"googleid":"g-$name","name":"$name","email":"$name@example.com","photo":""}}""").commit()

    @Test
    fun signedOutUserGetsTheSignInDialog() {
        val main = mainView()
        Screen.click(main, "Community Chat")
        // No screen opens while signed out; instead the latest dialog carries the sign-in notice.
        assertNull(Screen.next(main))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(root(dialog.window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).contains("Sign In Required"))
    }

    @Test
    fun signedInUserOpensTheChatFromTheDrawerAndSends() {
        val chat = chatAs("Ann")
        assertEquals("CommunityChatView", chat.javaClass.simpleName)
        // Leading and trailing spaces are typed on purpose: the record looked for below holds the
        // text without them.
        Screen.type(chat, 0, "  Hello from the screen  ")
        Screen.click(chat, "Send")
        // The send clears the field at once; the write runs in the background.
        assertTrue(Screen.lines(chat).none { "Hello from the screen" in it })
        var waited = 0
        // Polls for up to about 3 s for the record to appear.
        while (chats().none { it.child("msg").value == "Hello from the screen" } && waited++ < 30) Thread.sleep(100)
        val sent = chats().single { it.child("msg").value == "Hello from the screen" }
        assertEquals("Ann", sent.child("name").value)
        // userid must match the uid of the Firebase user that chatAs stored in auth.f for Ann.
        assertEquals(FirebaseAuth.getInstance().f!!.uid, sent.child("userid").value)
    }

    /**
     * Holds one Firebase user per name for the test's lifetime, so reopening the chat as Eve signs
     * the same Eve in, and the block applies to her.
     */
    private val accounts = HashMap<String, com.google.firebase.auth.FirebaseUser>()

    /**
     * Signs [name] in (user_info and their anonymous Firebase user, the same one each time; an [admin]'s users record
     * made first) and opens the chat from the main screen's drawer.
     */
    private fun chatAs(name: String, admin: Boolean = false): android.app.Activity {
        signIn(name)
        val auth = FirebaseAuth.getInstance()
        // getOrPut signs in anonymously only on a name's first use.
        auth.f = accounts.getOrPut(name) { auth.signInAnonymously().result.user!! }
        // For an admin, the record under "users" is written before the chat opens, with admin 1
        // and status 0.
        if (admin) B7.g_2.a().b().v("users").x().setValue(mapOf("name" to name, "userid" to auth.f!!.uid, "admin" to 1, "status" to 0))
        val main = mainView()
        Screen.click(main, "Community Chat")
        return Screen.next(main)!!
    }

    /** What [chat] shows once its message list is laid out. */
    private fun shown(chat: android.app.Activity): List<String> {
        Screen.settle()
        (root(chat.window.decorView) as ViewRootForTest).measureAndLayoutForTest()
        Screen.settle(100)
        return Screen.lines(chat)
    }

    /** Types [text] into [chat]'s input bar, sends it and waits for the write. */
    private fun send(chat: android.app.Activity, text: String) {
        Screen.type(chat, 0, text)
        Screen.click(chat, "Send")
        var waited = 0
        // Stops once the text is found under "chats" or after about 30 polls. It does not fail by
        // itself if the text never appears.
        while (chats().none { it.child("msg").value == text } && waited++ < 30) Thread.sleep(100)
    }

    @Test
    fun twoUsersSeeEachOthersMessages() {
        // Empties "chats" so that messages from other tests are not shown.
        B7.g_2.a().b().v("chats").setValue(null)
        val ann = chatAs("Ann")
        send(ann, "Hi Bob")
        // Bob's chat opens while Ann's stays open. Her screen is checked again below without being
        // reopened.
        val bob = chatAs("Bob")
        assertTrue(shown(bob).toString(), shown(bob).any { "Hi Bob" in it })
        // Ann's card has no reply control: nothing gives one an action.
        assertTrue(shown(bob).none { "Reply" in it })
        send(bob, "Hi Ann")
        assertTrue(shown(ann).toString(), shown(ann).any { "Hi Ann" in it })
    }

    @Test
    fun adminBlocksAUserWhoseBarThenShowsTheBlockedText() {
        B7.g_2.a().b().v("chats").setValue(null)
        send(chatAs("Eve"), "Buy now")
        val admin = chatAs("Ada", admin = true)
        shown(admin)
        // Frames wait for the clock while the message menu is open: its label keeps reading the sender's status.
        ShadowChoreographer.setPaused(true)
        // Clicking the message text opens its menu, where Block is then picked.
        Screen.click(admin, "Buy now")
        Screen.click(admin, "Block")
        ShadowChoreographer.setPaused(false)
        // Eve reopens the chat with the same Firebase user the admin just blocked.
        val eveChat = chatAs("Eve")
        val eve = shown(eveChat)
        assertTrue(eve.toString(), eve.any { "You are not able to message anymore." in it })
        assertTrue(eve.none { "Send" in it })
        Screen.click(eveChat, "Tap here to learn more.")
        assertTrue(Screen.lines(eveChat).toString(), Screen.lines(eveChat).any { "has blocked this account from sending messages" in it })
    }

    @Test
    fun aUserDeletesTheirMessageForEveryone() {
        B7.g_2.a().b().v("chats").setValue(null)
        val ann = chatAs("Ann")
        send(ann, "Wrong chat")
        shown(ann)
        // As in the block test, frames are held while the menu, Delete and the Yes confirmation
        // are clicked.
        ShadowChoreographer.setPaused(true)
        Screen.click(ann, "Wrong chat")
        Screen.click(ann, "Delete")
        Screen.click(ann, "Yes")
        ShadowChoreographer.setPaused(false)
        var waited = 0
        // chats() holds exactly one record, since the list was emptied first.
        while (chats().single().child("deleted").value != true && waited++ < 30) Thread.sleep(100)
        // deletedbyadmin stays false, so the record shows that the sender removed the message, not
        // an admin.
        assertEquals(false, chats().single().child("deletedbyadmin").value)
        val lines = shown(ann)
        assertTrue(lines.toString(), lines.any { "This message was deleted" in it } && lines.none { "Wrong chat" in it })
    }
}
