/*
 * Creates and migrates an SQLite database with a product table and a category table, and reads
 * them into lists of string maps with keys such as "Product" and "CategoryName". Each product row
 * stores a category id and its own copy of the category name, and both default to 1 and
 * 'Uncategorized'. Each read method opens a readable database, reads columns by position, closes
 * the cursor and database, and returns the list. Any exception makes it return null instead, so
 * callers must handle a null list as well as an empty one.
 */
package com.welvora.mypricelist;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("ALL")
public class DbHelper extends SQLiteOpenHelper {
    /**
     * Holds the last query built. It is shared by all the product readers and overwritten on every
     * call.
     */
    String strSQL_product;
    String strSQL_category;

    static String DATABASE_PRICELIST = "pricelistdata";
    static String TABLE_PRICELIST = "pricelist";
    static String TABLE_CATEGORYLIST = "categorylist";
    static final String KEY_ID = "id";
    static final String KEY_PRODUCT = "product";
    static final String KEY_SIZEWEIGHT = "sizeweight";
    static final String KEY_COST = "cost";
    static final String KEY_SALE = "sale";
    static final String KEY_QUANTITY = "quantity";
    static final String KEY_CAT_ID = "catid";
    static final String KEY_CATEGORY = "category";
    static final String KEY_CAT_NAME = "categoryname";
    static final String KEY_UPC = "upc";
    static final String KEY_DATE = "date";
    public static final String KEY_IMAGE = "image";

    DbHelper(Context context) {
        // 8 is the schema version. A stored database with a lower version triggers onUpgrade on
        // its next open.
        super(context, DATABASE_PRICELIST, null, 8);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Readers depend on this column order: 0 id, 1 product, 2 sizeweight, 3 cost, 4 sale, 5
        // quantity, 6 catid, 7 categoryname, 8 upc, 9 date, 10 image. None of the shown readers
        // read the image column.
        String CREATE_PRICELIST_TABLE = "CREATE TABLE " + TABLE_PRICELIST + " (" + KEY_ID + " INTEGER PRIMARY KEY, " + KEY_PRODUCT + " TEXT, " + KEY_SIZEWEIGHT + " TEXT, " + KEY_COST + " TEXT, " + KEY_SALE + " TEXT, " + KEY_QUANTITY + " TEXT, " + KEY_CAT_ID + " INTEGER DEFAULT 1, " +  KEY_CAT_NAME + " TEXT DEFAULT 'Uncategorized', " + KEY_UPC + " TEXT, " + KEY_DATE + " TEXT DEFAULT 'Created Date: NA', " +  KEY_IMAGE + " BLOB" + ")";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted category.
        String CREATE_CATEGORYLIST_TABLE = "CREATE TABLE " + TABLE_CATEGORYLIST + " (" + KEY_CAT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_CAT_NAME + " TEXT DEFAULT 'Uncategorized'" + ")";

        db.execSQL(CREATE_PRICELIST_TABLE);
        db.execSQL(CREATE_CATEGORYLIST_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs on every upgrade, whatever the versions, and creates the category table only if it
        // does not exist yet.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CATEGORYLIST + " (" + KEY_CAT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_CAT_NAME + " TEXT DEFAULT 'Uncategorized'" + ")");

        if (newVersion > oldVersion)
        {
            // The query is only used for its column names. getColumnIndex returns -1 for a missing
            // column, which triggers the matching ALTER TABLE.
            Cursor cursorTestCol = db.rawQuery("SELECT * FROM " + TABLE_PRICELIST,null);

            // Add any columns missing from older schema versions
            if (cursorTestCol.getColumnIndex(KEY_QUANTITY)<0){ db.execSQL("ALTER TABLE " + TABLE_PRICELIST + " ADD COLUMN " + KEY_QUANTITY + " TEXT"); }
            if (cursorTestCol.getColumnIndex(KEY_CAT_ID)<0){ db.execSQL("ALTER TABLE " + TABLE_PRICELIST + " ADD COLUMN " + KEY_CAT_ID + " INTEGER DEFAULT 1" ); }
            if (cursorTestCol.getColumnIndex(KEY_CAT_NAME)<0){ db.execSQL("ALTER TABLE " + TABLE_PRICELIST + " ADD COLUMN " + KEY_CAT_NAME + " TEXT DEFAULT 'Uncategorized'" );}
            if (cursorTestCol.getColumnIndex(KEY_UPC)<0){ db.execSQL("ALTER TABLE " + TABLE_PRICELIST + " ADD COLUMN " + KEY_UPC + " TEXT"); }
            if (cursorTestCol.getColumnIndex(KEY_DATE)<0){ db.execSQL("ALTER TABLE " + TABLE_PRICELIST + " ADD COLUMN " + KEY_DATE + " TEXT DEFAULT 'Created Date: NA'"); }
            if (cursorTestCol.getColumnIndex(KEY_IMAGE)<0){ db.execSQL("ALTER TABLE " + TABLE_PRICELIST + " ADD COLUMN " + KEY_IMAGE + " BLOB"); }

            cursorTestCol.close();
        }
    }

    /**
     * An empty id lists every product; any other id lists only that category. In both cases the
     * rows are sorted by product name ignoring case. Each map holds only the display fields and
     * the category name, with no ids.
     */
    ArrayList<HashMap<String, String>> PrintAllProducts(String categoryID) {
        try {
            final ArrayList<HashMap<String, String>> strData = new ArrayList<HashMap<String,String>>();
            SQLiteDatabase db = this.getReadableDatabase();

            if (categoryID.equals("")) {
                strSQL_product = "SELECT  * FROM " + TABLE_PRICELIST + " ORDER BY " + KEY_PRODUCT + " Collate NOCASE ";
            } else {
                // The id is written into the SQL as a quoted literal, so it must not contain
                // quotes.
                strSQL_product = "SELECT  * FROM " + TABLE_PRICELIST + " WHERE "+ KEY_CAT_ID + " = '"+ categoryID + "' ORDER BY " + KEY_PRODUCT + " Collate NOCASE ";
            }

            final Cursor cursor = db.rawQuery(strSQL_product, null);

            // No matching rows gives an empty list, not null.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    final HashMap<String, String> data = new HashMap<String,String>();

                    data.put("Product", cursor.getString(1));
                    data.put("SizeWeight", cursor.getString(2));
                    data.put("Cost", cursor.getString(3));
                    data.put("Sale", cursor.getString(4));
                    data.put("Quantity", cursor.getString(5));
                    data.put("CategoryName", cursor.getString(7));
                    strData.add(data);
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.close();
            return strData;

        }catch(Exception e){
            return null;
        }
    }

    /**
     * Like PrintAllProducts but unsorted, and each map also carries the product id, category id,
     * UPC code and date.
     */
    ArrayList<HashMap<String, String>> SelectAllProducts(String categoryID) {
        try {
            final ArrayList<HashMap<String, String>> strData = new ArrayList<HashMap<String,String>>();
            SQLiteDatabase db = this.getReadableDatabase();

            if (categoryID.equals("")) {
                strSQL_product = "SELECT  * FROM " + TABLE_PRICELIST;
            } else {
                strSQL_product = "SELECT  * FROM " + TABLE_PRICELIST + " WHERE "+ KEY_CAT_ID + " = '"+ categoryID + "'";
            }

            final Cursor cursor = db.rawQuery(strSQL_product, null);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    final HashMap<String, String> data = new HashMap<String,String>();

                    data.put("Product", cursor.getString(1));
                    data.put("SizeWeight", cursor.getString(2));
                    data.put("Cost", cursor.getString(3));
                    data.put("Sale", cursor.getString(4));
                    data.put("Quantity", cursor.getString(5));
                    data.put("CategoryID", cursor.getString(6));
                    data.put("CategoryName", cursor.getString(7));
                    data.put("UPCCode", cursor.getString(8));
                    data.put("ProductID", cursor.getString(0));
                    data.put("Date", cursor.getString(9));
                    strData.add(data);

                } while (cursor.moveToNext());
            }

            cursor.close();
            db.close();
            return strData;

        }catch(Exception e){
            return null;
        }
    }

    /**
     * The code is passed as a bound parameter. Every product sharing the code is returned, so the
     * list can hold more than one row.
     */
    ArrayList<HashMap<String, String>> SelectAllProductsByScanID(String UPCCode) {
        try {
            final ArrayList<HashMap<String, String>> strData = new ArrayList<HashMap<String,String>>();
            SQLiteDatabase db = this.getReadableDatabase();

            strSQL_product = "SELECT  * FROM " + TABLE_PRICELIST + " WHERE "+ KEY_UPC + " = ?";
            final Cursor cursor = db.rawQuery(strSQL_product, new String[]{UPCCode});

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    final HashMap<String, String> data = new HashMap<String,String>();

                    data.put("Product", cursor.getString(1));
                    data.put("SizeWeight", cursor.getString(2));
                    data.put("Cost", cursor.getString(3));
                    data.put("Sale", cursor.getString(4));
                    data.put("Quantity", cursor.getString(5));
                    data.put("CategoryID", cursor.getString(6));
                    data.put("CategoryName", cursor.getString(7));
                    data.put("UPCCode", cursor.getString(8));
                    data.put("ProductID", cursor.getString(0));
                    data.put("Date", cursor.getString(9));
                    strData.add(data);

                } while (cursor.moveToNext());
            }

            cursor.close();
            db.close();
            return strData;

        }catch(Exception e){
            return null;
        }
    }

    /**
     * Returns the categories in the order SQLite gives them, each with its name and id as strings.
     */
    ArrayList<HashMap<String, String>> SelectAllCategory() {
        try {
            final ArrayList<HashMap<String, String>> strData = new ArrayList<HashMap<String,String>>();

            SQLiteDatabase db = this.getReadableDatabase();
            strSQL_category = "SELECT  * FROM " + TABLE_CATEGORYLIST;
            final Cursor cursor = db.rawQuery(strSQL_category, null);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    final HashMap<String, String> data = new HashMap<String,String>();
                    data.put("CategoryName", cursor.getString(1));
                    data.put("CategoryID", cursor.getString(0));
                    strData.add(data);
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.close();
            return strData;

        }catch(Exception e){
            return null;
        }
    }
}
