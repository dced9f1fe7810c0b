/** The community chat screen's body (BackupLabel, ChatLabelContent 5): the messages of chats, live, and the input bar. */
package app.invoice

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import app.ui2.ComposeContentLambda

/**
 * Joins the chat as the signed-in user (user_info; the anonymous Firebase sign-in's id; the users record, made on
 * the first visit), reads its status (1 = blocked), admin flag and message colour, and shows every message of chats as it comes.
 */
@Composable
internal fun CommunityChat() {
    val context = LocalContext.current
    fun state(value: Any?) = P0.j0_2(mutableStateOf(value))
    val s = remember {
        object {
            val visible = state(false); val blocked = state(false); val learnMore = state(false); val learnMoreText = state("")
            val canSend = state(true); val text = state(T1.x_2("", 0L, 6)); val name = state(""); val email = state("")
            val userId = state(""); val photo = state(""); val msgType = state(false); val msgColor = state("#000000")
            val messages = mutableStateOf<List<ChatMessage>>(emptyList()); val focus = i1.t_2()
            // The selected message's menu, and the admin's lookup of its sender's status (ComposeContentLambda 2).
            val selected = mutableStateOf<ChatMessage?>(null); val menu = mutableStateOf(false)
            val lookUp = mutableStateOf(false); val status = mutableStateOf<Any?>(0)
            // The delete confirmation (UiAction 5).
            val deleteDialog = mutableStateOf<Boolean?>(false)
            val select = object : lambdas.Callback2 {
                override fun invoke(p1: Any?): Any? {
                    selected.value = p1 as ChatMessage; lookUp.value = msgType.value == true
                    // A user's own message has a menu; another's only for an admin.
                    menu.value = p1.email == email.value || msgType.value == true
                    return Unit
                }
            }
            val delete = object : lambdas.Callback2 {
                override fun invoke(p1: Any?): Any? {
                    selected.value = p1 as ChatMessage; deleteDialog.value = true
                    return Unit
                }
            }
        }
    }
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    DisposableEffect(Unit) {
        val user = getStoredUserInfo(context)?.getJSONObject("user")
        s.name.value = user?.optString("name") ?: ""; s.email.value = user?.optString("email") ?: ""
        s.photo.value = user?.optString("photo") ?: ""
        val root = B7.g_2.a().b()
        val chats = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                s.messages.value = snapshot.children.map { m ->
                    fun text(key: String) = m.child(key).value as? String ?: ""
                    ChatMessage(text("name"), text("email"), text("userid"), text("photo"), m.key ?: "", text("msg"),
                        (m.child("msgtype").value as? Number)?.toLong() ?: 0L, text("msgcolor"),
                        (m.child("timestamp").value as? Number)?.toLong() ?: 0L, m.child("deleted").value == true,
                        m.child("deletedbyadmin").value == true)
                }
            }
            override fun onCancelled(error: DatabaseError) {}
        }
        root.v("chats").addValueEventListener(chats)
        fun join(uid: String) {
            s.userId.value = uid
            root.v("users").l().g(uid).k(1).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val record = snapshot.children.firstOrNull()
                    if (record == null) root.v("users").x().setValue(mapOf("name" to s.name.value, "email" to s.email.value,
                        "userid" to uid, "photo" to s.photo.value, "joiningdate" to System.currentTimeMillis() / 1000,
                        "msgcolor" to s.msgColor.value, "admin" to 0, "status" to 0))
                    s.blocked.value = (record?.child("status")?.value as? Number)?.toInt() == 1
                    s.msgColor.value = record?.child("msgcolor")?.value as? String ?: s.msgColor.value
                    // An admin's messages go out as msgtype 1, and an admin may delete any message.
                    s.msgType.value = (record?.child("admin")?.value as? Number)?.toInt() == 1
                    s.visible.value = true
                }
                override fun onCancelled(error: DatabaseError) {}
            })
        }
        // The anonymous Firebase sign-in, as FetchUserInfoCoroutine does it: the current user, else a new sign-in.
        val auth = FirebaseAuth.getInstance()
        auth.f?.let { join(it.uid) } ?: auth.signInAnonymously().addOnSuccessListener { join(it.user!!.uid) }
        onDispose { root.v("chats").removeEventListener(chats) }
    }
    Column(Modifier.fillMaxSize()) {
        val messages = s.messages.value
        // The card's edit slot: nothing gives it an action, and the card shows no control for it.
        val none = object : lambdas.Callback2 { override fun invoke(p1: Any?): Any? = Unit }
        val rows = ListItemLambda(messages, s.email.value as String, s.select, s.msgType.value == true, none, s.delete)
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            items(messages.size) { index -> rows.invoke(o0.ItemScopeRef(this), index, P0.adapt(currentComposer), 0) }
        }
        Box {
            DropdownMenu(s.menu.value, { s.menu.value = false; s.lookUp.value = false }) {
                val message = s.selected.value
                val own = message?.email == s.email.value
                // Copy and Delete (ComposeContentLambda 3; Delete asks first); for an admin, on another's message, Block/Unblock too.
                if (message != null) ComposeContentLambda(context, message, s.delete, s.menu).invoke(this, P0.adapt(currentComposer), 0)
                if (message != null && !own && s.msgType.value == true) {
                    MenuItem(ComposeContentLambda(s.lookUp, s.selected, s.status, context)) {
                        block(message, s.status); s.menu.value = false; s.lookUp.value = false
                    }
                }
            }
        }
        if (s.deleteDialog.value == true) {
            AlertDialog(
                onDismissRequest = { s.deleteDialog.value = false },
                containerColor = appColors().background,
                confirmButton = {
                    TextButton({ app.items.UiAction(s.deleteDialog, s.selected, scope, s.msgType, 5).invoke() }) {
                        Text("Yes", color = appColors().mainColor)
                    }
                },
                dismissButton = {
                    TextButton({ s.deleteDialog.value = false }) { Text("No", color = appColors().mainColor) }
                },
                // ContentLambda 22 and 23 and ActionButtonContent 0 and 1 draw these texts; both classes are still out of the build.
                title = { Text("Confirmation") },
                text = { Text("The selected message will be deleted for everyone. Continue?") },
            )
        }
        // The blocked bar's "Tap here to learn more." (LearnMoreAction 1) fills learnMoreText and shows it.
        if (s.learnMore.value == true) {
            AlertDialog(
                onDismissRequest = { s.learnMore.value = false },
                containerColor = appColors().background,
                confirmButton = { TextButton({ s.learnMore.value = false }) { Text("OK", color = appColors().mainColor) } },
                text = { Text(s.learnMoreText.value as String) },
            )
        }
        ChatInputBar(s.visible, s.blocked, context, s.learnMore, s.learnMoreText, s.canSend, s.focus, s.text,
            i1.l.of(focusManager), q9.Scopes.adapt(scope), s.name, s.email, s.userId, s.photo, s.msgType, s.msgColor)
            .invoke(P0.adapt(currentComposer), 0)
    }
}

/** A message menu's item, its label drawn by one of the app's content lambdas (receiver, composer, flags). */
@Composable
private fun MenuItem(label: Function3<Any?, Any?, Any?, Any?>, onClick: () -> Unit) =
    DropdownMenuItem(onClick) { label.invoke(this, P0.adapt(currentComposer), 0) }

/** The admin's Block/Unblock: the sender's users record (by userid, first match) gets status 1, or 0 when [status] holds 1. */
private fun block(message: ChatMessage, status: MutableState<Any?>) {
    B7.g_2.a().b().v("users").l().g(message.userid).k(1).addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            for (user in snapshot.children) user.ref.updateChildren(mapOf("status" to if ((status.value as Number).toInt() == 1) 0 else 1))
        }
        override fun onCancelled(error: DatabaseError) {}
    })
}
