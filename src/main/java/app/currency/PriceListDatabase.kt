/*
 * Opens the pricelistdata.db SQLite database through SQLiteOpenHelper and builds its whole schema
 * on first creation. The schema covers items, categories, notifications, invoices, invoice items,
 * businesses, clients, taxes, signatures and notes. Most list tables get a placeholder row when
 * they are empty. Every CREATE uses IF NOT EXISTS and every seed first checks a row count, so
 * running the creation steps against a database that already has them adds no duplicates. The
 * companion functions work without an instance: getItem opens its own helper and connection to
 * read one item row, and addSyncColumns adds the sync columns to tbl_itemlist and fills missing
 * remote ids. SADatabaseProvider is a separate pass-through helper whose only behaviour is
 * clearing the schema on downgrade.
 */
package app.currency

import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import logging.Logger
import strings.sameText
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.UUID

/**
 * Schema version 2 with a null cursor factory, so the platform's default cursors are used.
 */
class PriceListDatabase constructor(context: Context) : SQLiteOpenHelper(
    context,
    "pricelistdata.db",
    null, 2) {

    /**
     * SQLiteOpenHelper runs this only when the file has no schema version yet. The item and
     * category tables are created first so that their defaults and the seeded category agree.
     */
    public override fun onCreate(db: SQLiteDatabase) {
        createTable(db)
        createCategoryTable(db)

        // UNIQUE(date) makes a second row with an identical date string violate the constraint;
        // what happens then depends on the insert's conflict mode.
        db.execSQL("CREATE TABLE IF NOT EXISTS tbl_notifications (\n" +
                "    id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "    title TEXT,\n" +
                "    msg TEXT,\n" +
                "    msgtype VARCHAR(20),\n" +
                "    unread INTEGER DEFAULT 1,\n" +
                "    date VARCHAR(30),\n" +
                "    UNIQUE (date)\n" +
                ")")

        // discount and shipping are REAL and status is INTEGER here, while Invoice carries these
        // values as Strings.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS tbl_invoicelist (\n" +
                    "    id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "    title VARCHAR(255) DEFAULT 'INVOICE',\n" +
                    "    name VARCHAR(255),\n" +
                    "    date VARCHAR(255),\n" +
                    "    billfrom TEXT,\n" +
                    "    billto TEXT,\n" +
                    "    itemid INTEGER,\n" +
                    "    discount REAL,\n" +
                    "    discounttype VARCHAR(20),\n" +
                    "    tax TEXT,\n" +
                    "    shipping REAL,\n" +
                    "    signature TEXT,\n" +
                    "    notes TEXT,\n" +
                    "    status INTEGER DEFAULT 0,\n" +
                    "    dateadded INTEGER,\n" +
                    "    dateupdated INTEGER\n" +
                    ")"
        )

        // Add the title column if the table exists without it.
        val invoiceTableInfo = db.rawQuery("PRAGMA table_info(tbl_invoicelist)", null)
        var hasTitle = false
        if (invoiceTableInfo.moveToFirst()) {
            do {
                val colName = invoiceTableInfo.getString(invoiceTableInfo.getColumnIndexOrThrow("name"))
                if (sameText(colName, "title")) {
                    hasTitle = true
                    break
                }
            } while (invoiceTableInfo.moveToNext())
        }
        // The cursor is closed before the ALTER so the schema change runs with no open read on the
        // table.
        invoiceTableInfo.close()
        if (!hasTitle) {
            // SQLite gives existing rows the DEFAULT value for the added column, so older invoices
            // read back as 'INVOICE'.
            db.execSQL("ALTER TABLE tbl_invoicelist ADD COLUMN title VARCHAR(255) DEFAULT 'INVOICE'")
        }

        // quantity is REAL here, while tbl_itemlist stores quantity as VARCHAR(20).
        db.execSQL("CREATE TABLE IF NOT EXISTS tbl_itemlistinvoice (\n" +
                "    id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "    itemid INTEGER,\n" +
                "    name VARCHAR(255),\n" +
                "    price REAL,\n" +
                "    quantity REAL,\n" +
                "    discount REAL,\n" +
                "    discounttype VARCHAR(20),\n" +
                "    tax REAL,\n" +
                "    dateadded INTEGER,\n" +
                "    dateupdated INTEGER\n" +
                ")")

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS tbl_businesslist (\n" +
                    "    id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "    name VARCHAR(255),\n" +
                    "    address TEXT,\n" +
                    "    phone VARCHAR(15),\n" +
                    "    email VARCHAR(255),\n" +
                    "    website VARCHAR(255),\n" +
                    "    info TEXT,\n" +
                    "    dateadded INTEGER,\n" +
                    "    dateupdated INTEGER,\n" +
                    "    image TEXT\n" +
                    ")"
        )

        // Insert a default business if the table is empty
        val businessCursor = db.rawQuery("SELECT COUNT(*) FROM tbl_businesslist", null)
        var businessCount = 0
        // COUNT(*) always yields exactly one row, so moveToFirst succeeds. The 0 default only
        // keeps the seed path if it somehow does not.
        if (businessCursor.moveToFirst()) {
            businessCount = businessCursor.getInt(0)
        }
        businessCursor.close()

        if (businessCount == 0) {
            // Only name is set, and every other column of the placeholder stays NULL.
            db.execSQL("INSERT INTO tbl_businesslist (name) VALUES (?)", arrayOf<Any?>("No Business"))
        }

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS tbl_clientlist (\n" +
                    "    id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "    name VARCHAR(255),\n" +
                    "    companyname VARCHAR(255),\n" +
                    "    address TEXT,\n" +
                    "    phone VARCHAR(15),\n" +
                    "    email VARCHAR(255),\n" +
                    "    info TEXT,\n" +
                    "    dateadded INTEGER,\n" +
                    "    dateupdated INTEGER,\n" +
                    "    image TEXT\n" +
                    ")"
        )

        // Insert a default client if the table is empty
        val clientCursor = db.rawQuery("SELECT COUNT(*) FROM tbl_clientlist", null)
        var clientCount = 0
        if (clientCursor.moveToFirst()) {
            clientCount = clientCursor.getInt(0)
        }
        clientCursor.close()

        if (clientCount == 0) {
            db.execSQL("INSERT INTO tbl_clientlist (name) VALUES (?)", arrayOf<Any?>("No Client"))
        }

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS tbl_taxlist (\n" +
                    "    id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "    name TEXT,\n" +
                    "    dateadded INTEGER,\n" +
                    "    dateupdated INTEGER,\n" +
                    "    value REAL\n" +
                    ")"
        )

        // Insert a default tax if the table is empty
        val taxCursor = db.rawQuery("SELECT COUNT(*) FROM tbl_taxlist", null)
        var taxCount = 0
        if (taxCursor.moveToFirst()) {
            taxCount = taxCursor.getInt(0)
        }
        taxCursor.close()

        if (taxCount == 0) {
            // The placeholder tax has a value of 0, so selecting it applies no tax amount.
            db.execSQL("INSERT INTO tbl_taxlist (name, value) VALUES (?, ?)", arrayOf<Any?>("No Tax", 0))
        }

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS tbl_signaturelist (\n" +
                    "    id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "    name VARCHAR(255),\n" +
                    "    dateadded INTEGER,\n" +
                    "    dateupdated INTEGER,\n" +
                    "    image TEXT\n" +
                    ")"
        )

        // Insert a default signature if the table is empty
        val signatureCursor = db.rawQuery("SELECT COUNT(*) FROM tbl_signaturelist", null)
        var signatureCount = 0
        if (signatureCursor.moveToFirst()) {
            signatureCount = signatureCursor.getInt(0)
        }
        signatureCursor.close()

        if (signatureCount == 0) {
            // As with the other seeds, the insert happens only on an empty table; a table that
            // already has rows keeps them as they are.
            db.execSQL("INSERT INTO tbl_signaturelist (name) VALUES (?)", arrayOf<Any?>("No Signature"))
        }

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS tbl_noteslistinvoice (\n" +
                    "    id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "    name TEXT,\n" +
                    "    dateadded INTEGER,\n" +
                    "    dateupdated INTEGER,\n" +
                    "    notes TEXT\n" +
                    ")"
        )

        // Insert a default note if the table is empty
        val notesCursor = db.rawQuery("SELECT COUNT(*) FROM tbl_noteslistinvoice", null)
        var notesCount = 0
        if (notesCursor.moveToFirst()) {
            notesCount = notesCursor.getInt(0)
        }
        notesCursor.close()

        if (notesCount == 0) {
            // The placeholder note sets name only and leaves the notes column NULL.
            db.execSQL("INSERT INTO tbl_noteslistinvoice (name) VALUES (?)", arrayOf<Any?>("No Notes"))
        }
    }

    /**
     * Nothing runs here, so a version-1 file opened by this helper is stamped version 2 without
     * changes. onCreate is not rerun for it, so tables introduced since then are not created on
     * such a file.
     */
    public override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * The double-quoted defaults are not column names, so SQLite falls back to reading them as
     * string literals. catid 1 and colorid 868686 match the category row seeded in
     * createCategoryTable.
     */
    private fun createTable(
        db: SQLiteDatabase,
    ) {
        val sb = StringBuilder()
        sb.append("CREATE TABLE IF NOT EXISTS tbl_itemlist (\n")
        sb.append("    id INTEGER PRIMARY KEY AUTOINCREMENT,\n")
        sb.append("    name VARCHAR(255),\n")
        sb.append("    quantity VARCHAR(20),\n")
        sb.append("    cost REAL,\n")
        sb.append("    sale REAL,\n")
        sb.append("    sizeweight VARCHAR(30),\n")
        sb.append("    catid INTEGER DEFAULT 1,\n")
        sb.append("    catname TEXT DEFAULT \"Uncategorized\",\n")
        sb.append("    upc VARCHAR(255),\n")
        sb.append("    date TEXT DEFAULT \"Created Date: NA\",\n")
        sb.append("    colorid VARCHAR(20) DEFAULT \"868686\",\n")
        sb.append("    dateadded INTEGER DEFAULT 0,\n")
        sb.append("    dateupdated INTEGER DEFAULT 0,\n")
        sb.append("    description TEXT,\n")
        sb.append("    image TEXT,\n")
        sb.append("    remoteid TEXT,\n")
        // New databases get the sync columns here, so addSyncColumns finds them present and only
        // fills remote ids.
        sb.append("    createdat INTEGER DEFAULT 0,\n")
        sb.append("    updatedat INTEGER DEFAULT 0,\n")
        sb.append("    isdeleted INTEGER DEFAULT 0,\n")
        sb.append("    syncstatus INTEGER DEFAULT 1\n")
        sb.append(")")
        db.execSQL(sb.toString())
    }

    companion object {
    /**
     * Can be called on its own with any open database. It is repeatable because both the table
     * creation and the seed are guarded.
     */
    fun createCategoryTable(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS tbl_categorylist (\n" +
                    "    id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "    name TEXT,\n" +
                    "    catid INTEGER,\n" +
                    "    colorid VARCHAR(20)\n" +
                    ")"
        )

        // Insert the default category if the table is empty
        val cursor = db.rawQuery("SELECT COUNT(*) FROM tbl_categorylist", null)
        var defaultCatExists = false
        if (cursor.moveToFirst()) {
            // Any existing row sets the flag, not just the Uncategorized one, so a table with only
            // other categories gets no default row.
            defaultCatExists = cursor.getInt(0) > 0
        }
        cursor.close()

        if (!defaultCatExists) {
            // catid 1 here pairs with the catid DEFAULT 1 and catname "Uncategorized" on
            // tbl_itemlist rows.
            db.execSQL(
                "INSERT INTO tbl_categorylist (name, catid, colorid) VALUES (?, ?, ?)",
                arrayOf<Any?>("Uncategorized", 1, "868686")
            )
        }
    }

        /**
         * Builds a new helper on each call, which can trigger onCreate if the file does not exist.
         * Returns null when no row has the given id.
         */
        fun getItem(ctx: Context, id: Int): Item? {
            val instance = PriceListDatabase(ctx)
            val db = instance.readableDatabase
            var item: Item? = null
            // The id travels as a bound string argument, and SQLite's type affinity compares it
            // against the INTEGER id column.
            val cursor = db.query("tbl_itemlist", null, "id= ?", arrayOf<String>(id.toString()), null, null, null)
            if (cursor.moveToFirst()) {
                val cost = cursor.getDouble(cursor.getColumnIndexOrThrow("cost"))
                val sale = cursor.getDouble(cursor.getColumnIndexOrThrow("sale"))

                // No grouping, up to 16 fraction digits, and trailing zeros are dropped: 12.50
                // gives "12.5" and 3.0 gives "3". The separator symbols come from the default
                // locale.
                val df: NumberFormat = DecimalFormat("0.################")
                val costStr = df.format(cost)
                val saleStr = df.format(sale)

                // Arguments are positional, so their order must follow Item's constructor. The
                // INTEGER dateadded and dateupdated columns are read as their decimal text.
                item = Item(
                    cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("catid")),
                    cursor.getString(cursor.getColumnIndexOrThrow("colorid")),
                    cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    cursor.getString(cursor.getColumnIndexOrThrow("catname")),
                    cursor.getString(cursor.getColumnIndexOrThrow("quantity")),
                    costStr,
                    saleStr,
                    cursor.getString(cursor.getColumnIndexOrThrow("sizeweight")),
                    cursor.getString(cursor.getColumnIndexOrThrow("upc")),
                    cursor.getString(cursor.getColumnIndexOrThrow("date")),
                    cursor.getString(cursor.getColumnIndexOrThrow("dateadded")),
                    cursor.getString(cursor.getColumnIndexOrThrow("dateupdated")),
                    cursor.getString(cursor.getColumnIndexOrThrow("description")),
                    cursor.getString(cursor.getColumnIndexOrThrow("image"))
                )
            }
            cursor.close()
            // The connection is closed after each read, so each call pays the cost of opening it
            // again.
            db.close()
            return item
        }

        /**
         * Brings an existing tbl_itemlist up to the sync layout by adding any of the five columns
         * it lacks. It then gives every row without a remote id a fresh random UUID.
         */
        fun addSyncColumns(db: SQLiteDatabase) {
            // Add columns if they don't exist
            mapOf(
                "remoteid" to "TEXT",
                "createdat" to "INTEGER DEFAULT 0",
                "updatedat" to "INTEGER DEFAULT 0",
                "isdeleted" to "INTEGER DEFAULT 0",
                "syncstatus" to "INTEGER DEFAULT 1",
            ).forEach { (column, type) ->
                val cursor = db.rawQuery("PRAGMA table_info(tbl_itemlist)", null)
                var hasColumn = false
                // use closes the cursor even when the loop exits early through break.
                cursor.use {
                    while (cursor.moveToNext()) {
                        val colName = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                        if (sameText(colName, column)) {
                            hasColumn = true
                            break
                        }
                    }
                }
                if (!hasColumn) {
                    // column and type come only from the fixed map above, so the ALTER text is
                    // always one of the five definitions listed there.
                    db.execSQL("ALTER TABLE tbl_itemlist ADD COLUMN $column $type")
                }
            }

            // Give every row without a remote id a new UUID
            db.beginTransaction()
            try {
                // Rows count as missing a remote id when it is either NULL or the empty string.
                db.rawQuery("SELECT id FROM tbl_itemlist WHERE remoteid IS NULL OR remoteid = ''", null).use { cursor ->
                    val stmt = db.compileStatement("UPDATE tbl_itemlist SET remoteid = ? WHERE id = ?")
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(0)
                        // Each call produces a random 36-character UUID string, so each row gets
                        // its own value.
                        val remoteId = UUID.randomUUID().toString()
                        stmt.bindString(1, remoteId)
                        stmt.bindLong(2, id)
                        stmt.executeUpdateDelete()
                        stmt.clearBindings()
                    }
                    stmt.close()
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }
}

/**
 * Passes all constructor arguments straight to SQLiteOpenHelper. Creating and upgrading do
 * nothing, so only a downgrade changes the schema.
 */
class SADatabaseProvider(context: Context?, databaseName: String?, factory: SQLiteDatabase.CursorFactory?, version: Int) :
    SQLiteOpenHelper(context, databaseName, factory, version) {
    override fun onCreate(db: SQLiteDatabase) {
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    // Drops every schema object except sqlite_sequence
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // sqlite_master lists tables, indexes, views and triggers with their types. For example,
        // type "table" with name "tbl_itemlist" becomes "DROP table IF EXISTS tbl_itemlist".
        db.query("sqlite_master", arrayOf("type", "name"), null, null, null, null, null).use { c ->
            while (c.moveToNext()) {
                val type: String? = c.getString(0)
                val name: String? = c.getString(1)
                // sqlite_sequence is SQLite's internal AUTOINCREMENT table and cannot be dropped
                // directly.
                if (!"sqlite_sequence".equals(name)) {
                    // IF EXISTS covers objects that are already gone, such as an index removed
                    // when its table was dropped earlier in the loop.
                    val sql = "DROP $type IF EXISTS $name"
                    try {
                        db.execSQL(sql)
                    } catch (t: SQLException) {
                        // A failed drop is logged and the loop moves on to the remaining objects.
                        Logger.error("SADatabaseProvider", "Error executing $sql", t)
                    }
                }
            }
        }
    }
}
