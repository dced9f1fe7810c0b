/** c.a.a.a: the SQLite <-> .xls converter the older Excel screens name (b_2 exports a table, a_2 imports a file), on Apache POI HSSF. */
package c.a.a.a

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.DataFormatter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/** Reads an .xls file into the database: each sheet a table of its name, the first row the column names. */
class a_2(context: Context, dbName: String) {
    private val database: SQLiteDatabase = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(dbName).absolutePath, null)
    private val dbName: String = dbName
    private val handler = Handler(Looper.getMainLooper())

    /** Quotes [name] as an SQL identifier. */
    private fun q(name: String): String = "\"" + name.replace("\"", "\"\"") + "\""

    /** Import callbacks: I() on start, a(String) with the database name when done, a(Exception) on failure. */
    interface b_2 {
        fun I()
        fun a(s: String)
        fun a(e: Exception)
    }

    /** Imports the file at [filePath] on a worker thread; the listener hears back on the main thread. */
    fun a(filePath: String, listener: b_2?) {
        listener?.I()
        Thread {
            try {
                FileInputStream(File(filePath)).use { input ->
                    HSSFWorkbook(input).use { workbook ->
                        val formatter = DataFormatter()
                        for (s in 0 until workbook.numberOfSheets) {
                            val sheet = workbook.getSheetAt(s)
                            val header = sheet.getRow(sheet.firstRowNum) ?: continue
                            val columns = (0 until header.lastCellNum).map { formatter.formatCellValue(header.getCell(it)) }
                            database.execSQL("CREATE TABLE IF NOT EXISTS " + q(sheet.sheetName) + " (" +
                                columns.joinToString(", ") { q(it) + " TEXT" } + ")")
                            for (r in sheet.firstRowNum + 1..sheet.lastRowNum) {
                                val row = sheet.getRow(r) ?: continue
                                val values = ContentValues()
                                columns.forEachIndexed { i, name -> values.put(q(name), formatter.formatCellValue(row.getCell(i))) }
                                database.insert(q(sheet.sheetName), null, values)
                            }
                        }
                    }
                }
                database.close()
                if (listener != null) handler.post { listener.a(dbName) }
            } catch (e: Exception) {
                if (database.isOpen) database.close()
                if (listener != null) handler.post { listener.a(e) }
            }
        }.start()
    }
}

/** Writes a database table to an .xls file in [exportPath]: a sheet of the table's name, a header row, then the rows. */
class b_2(context: Context, dbName: String, private val exportPath: String) {
    private val database: SQLiteDatabase = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(dbName).absolutePath, null)
    private val handler = Handler(Looper.getMainLooper())
    private var excludeColumns: List<String> = emptyList()

    /** Export callbacks: I() on start, a(String) with the file's path when done, a(Exception) on failure. */
    interface c_2 {
        fun I()
        fun a(s: String)
        fun a(e: Exception)
    }

    /** The columns left out of the sheet. */
    fun a(columns: List<String>) {
        excludeColumns = columns
    }

    /** Exports [table] into [fileName] on a worker thread; the listener hears back on the main thread. */
    fun a(table: String, fileName: String, listener: c_2?) {
        listener?.I()
        Thread {
            try {
                val file = File(exportPath, fileName)
                HSSFWorkbook().use { workbook ->
                    val sheet = workbook.createSheet(table)
                    database.rawQuery("SELECT * FROM " + table, null).use { cursor ->
                        val columns = cursor.columnNames.withIndex().filter { it.value !in excludeColumns }
                        val header = sheet.createRow(0)
                        columns.forEachIndexed { i, c -> header.createCell(i).setCellValue(c.value) }
                        var r = 1
                        while (cursor.moveToNext()) {
                            val row = sheet.createRow(r++)
                            columns.forEachIndexed { i, c -> row.createCell(i).setCellValue(cursor.getString(c.index)) }
                        }
                    }
                    FileOutputStream(file).use { workbook.write(it) }
                }
                database.close()
                if (listener != null) handler.post { listener.a(file.path) }
            } catch (e: Exception) {
                if (database.isOpen) database.close()
                if (listener != null) handler.post { listener.a(e) }
            }
        }.start()
    }
}
