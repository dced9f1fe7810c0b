/*
 * Turns a picked document into either a Base64 image string or a freshly rebuilt product list,
 * depending on the mode given at construction. For an import, the display name picks a CSV or XLSX
 * reader. Each reader checks the header row against the same eight expected columns and appends
 * rows to shared item and category collections. Only after at least one row is collected are the
 * item and category tables dropped, recreated and filled inside one transaction. Any failure is
 * logged, handed to the main looper, and turned into a false result.
 */
package app.invoice

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.currency.PriceListDatabase
import app.currency.Product
import app.currency.UiHelpers
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.dhatim.fastexcel.reader.ReadableWorkbook

class FileImportCoroutine(
    private val mode: Int,
    private val context: Context,
    private val uri: Uri,
) {
    // Modes 0 and 1 encode the image at different sizes; any other mode imports an item list.
    suspend fun run(): Any? = when (mode) {
        0 -> UiHelpers.uriToBase64(context, uri, 1000, 1250)
        1 -> UiHelpers.uriToBase64(context, uri, 250, 140)
        else -> importFile()
    }

    /**
     * Returns true only when the new tables were written. Every exception, including those thrown
     * for bad input, ends in false, and the database handle is closed in all cases.
     */
    private fun importFile(): Boolean {
        val db = PriceListDatabase(context).writableDatabase
        return try {
            val filename = queryDisplayName(context, uri)
            val isCsv = filename.endsWith(".csv", ignoreCase = true)
            val isXlsx = filename.endsWith(".xlsx", ignoreCase = true)
            // The type is decided by extension alone and case-insensitively, so "items.CSV" is
            // read as CSV and "items.xls" is rejected.
            if (!isCsv && !isXlsx) throw Exception("Unsupported file type")

            val expectedColumns = listOf(
                "Item Name", "Category", "Size/Weight", "Quantity",
                "Cost Price", "Sale Price", "Description", "UPC Code",
            )

            val items = ArrayList<Product>()
            val categories = LinkedHashSet<String>()
            // One timestamp in seconds and one formatted date string are shared by every row, so
            // all imported items carry identical added and updated times.
            val now = System.currentTimeMillis() / 1000
            val dateText = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(Date())

            if (isCsv) {
                // If the resolver returns no stream, the reader is skipped, items stays empty, and
                // the empty-data check below aborts the import.
                context.contentResolver.openInputStream(uri)?.use { input ->
                    readCsv(input, expectedColumns, categories, items, dateText, now)
                }
            } else {
                context.contentResolver.openInputStream(uri)?.use { input ->
                    readXlsx(input, expectedColumns, categories, items, dateText, now)
                }
            }

            // This check runs before any table is touched, so an empty or all-invalid file leaves
            // the existing data in place.
            if (items.isEmpty()) throw Exception("The file contains no valid data rows")

            // The existing item and category tables are replaced by the imported data.
            db.beginTransaction()
            // The drops happen inside the transaction, so an exception during create or insert
            // ends it without setTransactionSuccessful, SQLite rolls back, and the old tables
            // survive.
            try {
                db.execSQL("DROP TABLE IF EXISTS tbl_itemlist")
                db.execSQL("DROP TABLE IF EXISTS tbl_categorylist")
                db.execSQL(
                    """CREATE TABLE IF NOT EXISTS tbl_itemlist (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    name VARCHAR(255),
    quantity VARCHAR(20),
    cost REAL,
    sale REAL,
    sizeweight VARCHAR(30),
    catid INTEGER DEFAULT 1,
    catname TEXT DEFAULT "Uncategorized",
    upc VARCHAR(255),
    date TEXT DEFAULT "Created Date: NA",
    colorid VARCHAR(20) DEFAULT "868686",
    dateadded INTEGER DEFAULT 0,
    dateupdated INTEGER DEFAULT 0,
    description TEXT,
    image TEXT,
    remoteid TEXT,
    createdat INTEGER DEFAULT 0,
    updatedat INTEGER DEFAULT 0,
    isdeleted INTEGER DEFAULT 0,
    syncstatus INTEGER DEFAULT 1
)""",
                )
                PriceListDatabase.createCategoryTable(db)
                insertCategories(db, categories.toList())
                insertItems(db, items)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            true
        } catch (e: Exception) {
            Log.e("ImportFile", "Import failed", e)
            // The error handler is posted to the main looper instead of being run on the calling
            // thread.
            Handler(Looper.getMainLooper()).post(ErrorToast(2, context, e))
            false
        } finally {
            db.close()
        }
    }

    private fun readXlsx(
        input: InputStream,
        expectedColumns: List<String>,
        categories: MutableSet<String>,
        items: MutableList<Product>,
        dateText: String,
        now: Long,
    ) {
        ReadableWorkbook(input).use { wb ->
            val sheet = wb.getFirstSheet()
            // Takes the first row of a fresh stream; a sheet with no rows at all aborts with the
            // "empty" message.
            val header = sheet.openStream().findFirst().orElseThrow {
                Exception("Uploaded file is empty")
            }
            // Exactly the first eight header cells are read, with missing ones as empty strings,
            // so a short header fails the column check instead of raising an index error.
            val headerValues = (0..7).map { idx -> header.getCellAsString(idx).orElse("") }
            for (i in expectedColumns.indices) {
                // This is a containment match, not equality, so a header such as "Sale Price
                // (USD)" passes for "Sale Price".
                if (!headerValues[i].contains(expectedColumns[i], ignoreCase = true)) {
                    throw Exception("Invalid or missing column: ${expectedColumns[i]}")
                }
            }
            // A second stream starts again from the top, so skip(1) drops the header row. Unlike
            // the CSV path, short rows are kept and their missing cells become empty strings.
            sheet.openStream().skip(1).forEach { row ->
                var category = row.getCellAsString(1).orElse("").trim()
                // Blank categories collapse into "Uncategorized". The set keeps first-seen order
                // and drops duplicates, so ten rows in "Fruit" yield one category.
                if (category.isBlank()) category = "Uncategorized"
                categories.add(category)
                var name = row.getCellAsString(0).orElse("").trim()
                if (name.isBlank()) name = "Untitled"
                // Quantity and prices stay as trimmed strings; no numeric parsing happens here.
                items.add(
                    Product(
                        catid = 1,
                        colorid = "868686",
                        name = name,
                        catname = category,
                        quantity = row.getCellAsString(3).orElse("").trim(),
                        costprice = row.getCellAsString(4).orElse("").trim(),
                        saleprice = row.getCellAsString(5).orElse("").trim(),
                        sizeweight = row.getCellAsString(2).orElse("").trim(),
                        upccode = row.getCellAsString(7).orElse("").trim(),
                        date = "Created: $dateText",
                        dateadded = now.toString(),
                        dateupdated = now.toString(),
                        description = row.getCellAsString(6).orElse("").trim(),
                        image = "",
                    ),
                )
            }
        }
    }

    // Splits one CSV line on commas outside double quotes; "" inside quotes is a literal quote.
    private fun splitCsvLine(line: String): List<String> {
        val fields = ArrayList<String>()
        val sb = StringBuilder()
        var inQuotes = false
        var i = 0
        // Example: the line a,"b,""c""",d yields the three fields a, then b,"c", then d.
        while (i < line.length) {
            val c = line[i]
            if (inQuotes) {
                if (c == '"') {
                    if (i + 1 < line.length && line[i + 1] == '"') {
                        sb.append('"')
                        i++
                    } else {
                        inQuotes = false
                    }
                } else {
                    sb.append(c)
                }
            } else if (c == '"') {
                inQuotes = true
            } else if (c == ',') {
                fields.add(sb.toString())
                sb.setLength(0)
            } else {
                sb.append(c)
            }
            i++
        }
        // The last field is added after the loop, so a trailing comma produces a final empty field
        // and an empty line yields one empty field.
        fields.add(sb.toString())
        return fields
    }

    private fun readCsv(
        input: InputStream,
        expectedColumns: List<String>,
        categories: MutableSet<String>,
        items: MutableList<Product>,
        dateText: String,
        now: Long,
    ) {
        // The whole file is read into memory as separate lines before any parsing.
        val lines = input.bufferedReader().readLines()
        if (lines.isEmpty()) throw Exception("CSV file is empty")
        // The header is split on bare commas rather than with splitCsvLine, and any columns beyond
        // the eighth are ignored.
        val headers = lines.first().split(",").map { it.trim() }
        // The size check runs first, so headers[i] cannot go out of range.
        if (headers.size < expectedColumns.size ||
            !expectedColumns.indices.all { i -> headers[i].contains(expectedColumns[i], ignoreCase = true) }
        ) {
            throw Exception("Invalid CSV header")
        }
        for (line in lines.drop(1)) {
            if (line.isBlank()) continue
            val row = splitCsvLine(line)
            // Rows with fewer than eight fields are skipped silently rather than failing the
            // import; for example, "Apple,Fruit,1kg" is dropped.
            if (row.size < 8) continue

            var category = row[1].trim()
            if (category.isBlank()) category = "Uncategorized"
            categories.add(category)
            var name = row[0].trim()
            if (name.isBlank()) name = "Untitled"

            items.add(
                Product(
                    catid = 1,
                    colorid = "868686",
                    name = name,
                    catname = category,
                    quantity = row[3].trim(),
                    costprice = row[4].trim(),
                    saleprice = row[5].trim(),
                    sizeweight = row[2].trim(),
                    upccode = row[7].trim(),
                    date = "Created: $dateText",
                    dateadded = now.toString(),
                    dateupdated = now.toString(),
                    description = row[6].trim(),
                    image = "",
                ),
            )
        }
    }
}
