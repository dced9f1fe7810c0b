package com.welvora.mypricelist;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The staging database the Excel export and import screens convert through: the export copies
 * DbHelper's products into PRODUCT_TABLE under the sheet's column names, the import reads the
 * sheet rows the converter wrote into it.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "pricelist_excel";
    public static final String PRODUCT_TABLE = "products";
    public static final String CATEGORY_TABLE = "categories";
    public static final String SIZE_TABLE = "sizes";

    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + PRODUCT_TABLE + " (ProductName TEXT, Category TEXT, SizeWeight TEXT, Quantity TEXT, CostPrice TEXT, SalePrice TEXT)");
        db.execSQL("CREATE TABLE " + CATEGORY_TABLE + " (Category TEXT)");
        db.execSQL("CREATE TABLE " + SIZE_TABLE + " (SizeWeight TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** DbHelper's products of that category ("" for all) under the keys Product, CategoryName, SizeWeight, Quantity, Cost, Sale. */
    public ArrayList<HashMap<String, String>> getProducts(String categoryID) {
        return new DbHelper(context).PrintAllProducts(categoryID);
    }

    /** The rows imported into PRODUCT_TABLE under the keys Product, SizeWeight, Quantity, Cost, Sale; a missing value is "". */
    public ArrayList<HashMap<String, String>> getImportedProducts() {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(PRODUCT_TABLE, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            HashMap<String, String> row = new HashMap<>();
            row.put("Product", text(cursor, "ProductName"));
            row.put("SizeWeight", text(cursor, "SizeWeight"));
            row.put("Quantity", text(cursor, "Quantity"));
            row.put("Cost", text(cursor, "CostPrice"));
            row.put("Sale", text(cursor, "SalePrice"));
            rows.add(row);
        }
        cursor.close();
        return rows;
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        String value = index < 0 ? null : cursor.getString(index);
        return value == null ? "" : value;
    }
}
