/*
 * Saves a fixed two-item sample import sheet to Downloads and reports the outcome in a toast.
 * generateSampleFile picks the name and MIME type, then opens a stream through MediaStore on API
 * 29 and up, or through a plain File below that. writeSample fills that stream as comma-joined CSV
 * or as an xlsx workbook, using the same header and rows either way.
 */
@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass
/** The file jobs of ComposeScreensKt: the sample import file (xlsx or csv) saved to Downloads. */
package app.invoice

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import org.dhatim.fastexcel.Workbook

private val sampleHeader = listOf(
    "Item Name", "Category", "Size/Weight", "Quantity", "Cost Price", "Sale Price", "Description", "UPC Code",
)

private val sampleRows = listOf(
    listOf("Sample Item 1", "General", "500 g", "10", "50", "75", "Sample description", "1234567890"),
    listOf("Sample Item 2", "General", "1 kg", "5", "90", "120", "", ""),
)

private fun writeSample(type: String, output: OutputStream) {
    if (type == "csv") {
        // Header first, then the rows; the second row's two empty fields end its line in ",,".
        val text = (listOf(sampleHeader) + sampleRows).joinToString("\n") { it.joinToString(",") } + "\n"
        output.write(text.toByteArray(Charsets.UTF_8))
    } else {
        val workbook = Workbook(output, "MyPriceListApp", "1.0")
        val worksheet = workbook.newWorksheet("Items")
        sampleHeader.forEachIndexed { c, text -> worksheet.value(0, c, text); worksheet.style(0, c).bold().set() }
        // r + 1 leaves row 0 to the bold header, so Sample Item 1 goes on row 1 and Sample Item 2
        // on row 2.
        sampleRows.forEachIndexed { r, row -> row.forEachIndexed { c, text -> worksheet.value(r + 1, c, text) } }
        workbook.finish()
    }
}

/** Saves a sample import file of the given type ("xlsx" or "csv") to Downloads, as the export does. */
fun generateSampleFile(context: Context, type: String) {
    val fileName = "sample_import." + type
    // Only "csv" takes the CSV MIME type and writer; any other type gets the xlsx ones.
    val mime = if (type == "csv") "text/csv" else "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    try {
        // Below API 29 MediaStore.Downloads is unavailable, so the file goes straight into the
        // public Downloads directory.
        if (Build.VERSION.SDK_INT >= 29) {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime)
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            // A null insert returns here with no toast at all.
            val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return
            context.contentResolver.openOutputStream(uri)?.use { writeSample(type, it) }
            Toast.makeText(context, "Sample file saved to Downloads: $fileName", Toast.LENGTH_LONG).show()
        } else {
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
            FileOutputStream(file).use { writeSample(type, it) }
            Toast.makeText(context, "Sample file saved to Downloads: " + file.absolutePath, Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        // Any exception from either branch ends here, logged, with the short failure toast.
        e.printStackTrace()
        Toast.makeText(context, "Failed to save the sample file", Toast.LENGTH_SHORT).show()
    }
}
