/** The rows ComposeScreens' item and client lists draw: ItemRow, EditableItemRow, SelectableItemRow, ClientRow, and the image preview sheet's ImagePreviewContent. */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.currency.Client
import app.currency.appColors

/** A list row: the item's text; a tap picks it, the edit icon edits it. */
@Composable
fun ItemRow(item: Any, onItemClick: (Any) -> Unit, dividerColor: Color, onEditClick: (Any) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(horizontal = 15.dp, vertical = 5.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(item.toString(), modifier = Modifier.weight(1f))
        IconButton(onClick = { onEditClick(item) }) { Icon(Icons.Filled.Edit, contentDescription = null) }
    }
    HorizontalDivider(color = dividerColor)
}

/** A list row whose trailing icon edits the item. */
@Composable
fun EditableItemRow(item: Any, onItemClick: (Any) -> Unit, dividerColor: Color, onEditClick: (Any) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(horizontal = 15.dp, vertical = 5.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(item.toString(), modifier = Modifier.weight(1f), fontWeight = FontWeight.Medium)
        IconButton(onClick = { onEditClick(item) }) { Icon(Icons.Filled.Edit, contentDescription = null) }
    }
    HorizontalDivider(color = dividerColor)
}

/** A list row a tap selects; its trailing icon deletes the item. */
@Composable
fun SelectableItemRow(item: Any, onItemClick: (Any) -> Unit, dividerColor: Color, onDeleteClick: (Any) -> Unit) {
    Row(Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable { onItemClick(item) }.padding(horizontal = 15.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(item.toString(), modifier = Modifier.weight(1f))
        IconButton(onClick = { onDeleteClick(item) }) { Icon(Icons.Filled.Delete, contentDescription = null) }
    }
    HorizontalDivider(color = dividerColor)
}

/** A client of the clients list: name and company; a tap picks it, the edit icon edits it. */
@Composable
fun ClientRow(client: Client, onItemClick: (Client) -> Unit, dividerColor: Color, onEditClick: (Client) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { onItemClick(client) }.padding(horizontal = 15.dp, vertical = 5.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(client.name, fontWeight = FontWeight.SemiBold)
            if (client.companyName.isNotEmpty()) Text(client.companyName, fontSize = 12.sp)
        }
        IconButton(onClick = { onEditClick(client) }) { Icon(Icons.Filled.Edit, contentDescription = null) }
    }
    HorizontalDivider(color = dividerColor)
}

/** The image preview sheet's body: the picture, a spinner while isProcessing, and Close. */
@Composable
fun ImagePreviewContent(bitmap: Bitmap, context: Context, onDismiss: () -> Unit, isProcessing: MutableState<Boolean>) {
    Column(Modifier.fillMaxWidth().padding(15.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Image(bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxWidth())
        if (isProcessing.value) CircularProgressIndicator()
        TextButton(onClick = onDismiss) { Text("Close", color = appColors().mainColor) }
    }
}
