/** AddEditCategory's body: the category name and colour; Done adds the category (catid one past the largest) or renames and recolours the one with this id. */
package app.invoice

import android.app.Activity
import android.content.ContentValues
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.currency.PriceListDatabase

/** The colours a category can take, as the colorid hex the lists read. */
internal val categoryColors = listOf("868686", "E53935", "FB8C00", "FDD835", "43A047", "00897B", "1E88E5", "5E35B1", "D81B60", "6D4C41")

/** name and description (the colour id) are null for a new category; categoryId is -1 then. */
@Composable
internal fun AddEditCategoryBody(name: String?, description: String?, doneText: String, categoryId: Int, parentCategoryId: Int) {
    val context = LocalContext.current
    var categoryName by remember { mutableStateOf(name.orEmpty()) }
    var colorId by remember { mutableStateOf(description ?: categoryColors[0]) }
    var error by remember { mutableStateOf(false) }
    RouteScaffold(if (categoryId == -1) "New Category" else "Edit Category") { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(15.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedTextField(categoryName, { categoryName = it; error = false }, Modifier.fillMaxWidth(), label = { Text("Category Name") }, isError = error)
            if (error) Text("Please enter Category Name", color = MaterialTheme.colorScheme.error)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                categoryColors.forEach { hex ->
                    val color = Color(("FF$hex").toLong(16))
                    val ring = if (hex == colorId) Modifier.border(2.dp, MaterialTheme.colorScheme.onSurface, CircleShape) else Modifier
                    Box(Modifier.size(28.dp).then(ring).background(color, CircleShape).clickable { colorId = hex })
                }
            }
            Button(onClick = {
                if (categoryName.isBlank()) {
                    error = true
                } else {
                    val db = PriceListDatabase(context).writableDatabase
                    val values = ContentValues()
                    values.put("name", categoryName.trim())
                    values.put("colorid", colorId)
                    if (categoryId == -1) {
                        val catId = db.rawQuery("SELECT MAX(catid) FROM tbl_categorylist", null).use { c -> if (c.moveToFirst()) c.getInt(0) + 1 else 1 }
                        values.put("catid", catId)
                        db.insert("tbl_categorylist", null, values)
                    } else {
                        db.update("tbl_categorylist", values, "id = ?", arrayOf(categoryId.toString()))
                    }
                    (context as? Activity)?.run { setResult(Activity.RESULT_OK); finish() }
                }
            }) { Text(doneText) }
        }
    }
}
