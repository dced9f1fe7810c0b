@file:JvmName("BackupDialogs")
@file:JvmMultifileClass
/** The chat rows of BackupDialogs (ListItemLambda): the user's own message, and another user's message card with its actions. */
package app.invoice

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.currency.getPaletteColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The user's own message, at the end of the row; a click selects it. */
fun MessageItem(message: ChatMessage, onSelect: lambdas.Callback2, composer: Composer, changed: Int) =
    composeIn(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), horizontalArrangement = Arrangement.End) {
            MessageBubble(message, Color(getPaletteColors().colorPrimary10.toULong()), Modifier.clickable { onSelect(message) })
        }
    }

/**
 * Another user's message, at the start of the row: a click selects it, and the delete action (shown when [enabled])
 * deletes it. Nothing tells what [onEdit] would do with a message (the chat hands it no action), so it has no control.
 */
fun renderMessageCard(
    message: ChatMessage, enabled: Boolean, onEdit: lambdas.Callback2, onSelect: lambdas.Callback2,
    onDelete: lambdas.Callback2, composer: Composer, changed: Int
) = composeIn(composer) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        MessageBubble(message, Color(getPaletteColors().colorWhite.toULong()), Modifier.clickable { onSelect(message) })
        if (enabled) {
            IconButton(onClick = { onDelete(message) }) { Icon(Icons.Filled.Delete, contentDescription = "Delete") }
        }
    }
}

/** One message: the sender's name in their message colour, the text, and the time it was sent. */
@Composable
private fun MessageBubble(message: ChatMessage, background: Color, modifier: Modifier) {
    val nameColor = runCatching { Color(android.graphics.Color.parseColor(message.msgcolor)) }.getOrDefault(Color.Unspecified)
    Column(
        modifier.widthIn(max = 280.dp).background(background, RoundedCornerShape(12.dp)).padding(10.dp)
    ) {
        Text(message.name, color = nameColor, fontWeight = FontWeight.Bold, fontSize = 13.sp)
        Text(if (message.deleted) "This message was deleted" else message.msg, fontSize = 15.sp)
        Text(
            SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).format(Date(message.timestamp * 1000)),
            fontSize = 11.sp, color = Color.Gray
        )
    }
}

/** A message's text from its action dialog (UiAction 6): flag 1 copies it to the clipboard, 0 shares it. */
fun printText(context: Context, text: String, flag: Int) {
    if (flag == 1) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("message", text))
    } else {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
