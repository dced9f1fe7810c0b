/*
 * Reads the app's SQLite tables into model lists, inserts new invoice rows, and supplies Compose
 * helpers for dialogs, theme colors and composition locals. Each read function builds its own
 * PriceListDatabase helper, walks a raw cursor row by row, and turns NULL text columns into empty
 * strings. It closes the cursor and then the database after the loop, so callers receive detached
 * lists and hold no open handle. None of the database functions switch threads; only prepareData
 * moves to Dispatchers.IO itself. The composable helpers read LocalContext, LocalActivity and
 * LocalDensity, so they work only during composition.
 */
package app.currency

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.util.Log
import androidx.activity.compose.LocalActivity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.core.content.ContextCompat
import app.invoice.Category
import app.invoice.LocalDataTask
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows message in an AlertDialog with a single OK button. The OK button and an outside tap or
 * back press all call onDismiss. The dialog keeps no visibility state of its own, so the caller
 * must stop composing it inside onDismiss or it stays on screen.
 */
@Composable
fun ShowMessageDialog(
    message : String,
    onDismiss: () -> Unit
) {
    // getPaletteColors runs three times here, and each call resolves every color resource again
    // from LocalContext.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            Button(onClick = onDismiss) {
                Text("OK",
                    style = TextStyle(
                        color = Color(getPaletteColors().colorWhite.toULong())
                    )
                )
            }
        },
        text = {
            Text(
                text = message,
                style = TextStyle(
                    color = Color(getPaletteColors().colorWhite.toULong())
                )
            )
        },
        containerColor = getPaletteColors().colorDialogBackground
    )
}

/**
 * Returns every row of tbl_businesslist in ascending id order, or an empty list when the table has
 * none. address, phone, email, website and info map NULL to "", while name is read as is.
 * getColumnIndexOrThrow throws IllegalArgumentException if the table lacks any of these columns.
 */
fun getBusinesses(context: Context): ArrayList<Business> {
    // Each call builds its own helper and closes the database it opened before returning.
    val dbHelper = PriceListDatabase(context)
    val db = dbHelper.readableDatabase

    val businessList = ArrayList<Business>()

    val query = "SELECT * FROM tbl_businesslist ORDER BY id ASC"

    val cursor = db.rawQuery(query, null)

    // moveToFirst is false for an empty result, which skips the loop entirely. A do-while is used
    // because the cursor already sits on the first row once this check passes.
    if (cursor.moveToFirst()) {
        do {
            val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
            val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))

            val addressIndex = cursor.getColumnIndexOrThrow("address")
            val address = if (cursor.isNull(addressIndex)) "" else cursor.getString(addressIndex)

            val phoneIndex = cursor.getColumnIndexOrThrow("phone")
            val phone = if (cursor.isNull(phoneIndex)) "" else cursor.getString(phoneIndex)

            val emailIndex = cursor.getColumnIndexOrThrow("email")
            val email = if (cursor.isNull(emailIndex)) "" else cursor.getString(emailIndex)

            val websiteIndex = cursor.getColumnIndexOrThrow("website")
            val website = if (cursor.isNull(websiteIndex)) "" else cursor.getString(websiteIndex)

            val infoIndex = cursor.getColumnIndexOrThrow("info")
            val info = if (cursor.isNull(infoIndex)) "" else cursor.getString(infoIndex)

            val business = Business(
                id = id,
                name = name,
                address = address,
                phone = phone,
                email = email,
                website = website,
                info = info
            )

            businessList.add(business)
        } while (cursor.moveToNext())
    }

    // The cursor is released before its database. The Business objects hold only values already
    // read out, so they stay usable after both are closed.
    cursor.close()
    db.close()

    return businessList
}

/**
 * Returns each category with the number of items whose catid matches it, sorted by name. The join
 * uses the catid column, not the category's id.
 */
fun getCategoriesWithItemCount(context: Context): ArrayList<Category> {
    val dbHelper = PriceListDatabase(context)
    val db = dbHelper.readableDatabase

    val categoryList = ArrayList<Category>()

    // LEFT JOIN keeps categories that have no items. COUNT(i.catid) counts only matched item rows,
    // so such a category gets 0, whereas COUNT(*) would give 1 for its single NULL-joined row.
    // Example: catid 5 with three rows in tbl_itemlist yields itemCount 3.
    val query = """
        SELECT 
            c.id, 
            c.catid, 
            c.name, 
            c.colorid, 
            COUNT(i.catid) as itemCount
        FROM tbl_categorylist c
        LEFT JOIN tbl_itemlist i
        ON c.catid = i.catid
        GROUP BY c.id, c.catid, c.name, c.colorid
        ORDER BY c.name ASC
    """.trimIndent()

    val cursor = db.rawQuery(query, null)

    if (cursor.moveToFirst()) {
        do {
            val categoryId = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
            val catId = cursor.getInt(cursor.getColumnIndexOrThrow("catid"))
            val categoryName = cursor.getString(cursor.getColumnIndexOrThrow("name"))
            // itemCount is the alias defined in the SELECT, not a table column.
            val itemCount = cursor.getInt(cursor.getColumnIndexOrThrow("itemCount"))
            val colorIndex = cursor.getColumnIndexOrThrow("colorid")
            // A NULL colorid falls back to the fixed string "868686", so colorID is never null.
            val colorId = if (cursor.isNull(colorIndex)) "868686" else cursor.getString(colorIndex)

            val category = Category(
                id = categoryId,
                cat_id = catId,
                categoryItemCount = itemCount,
                categoryName = categoryName,
                colorID = colorId
            )

            categoryList.add(category)
        } while (cursor.moveToNext())
    }

    cursor.close()
    db.close()

    return categoryList
}

/**
 * Inserts a new invoice row and passes its row id to callback. If the insert fails, it only logs
 * and callback is never called. The database stays open while callback runs and is closed only
 * afterwards.
 */
fun createNewInvoice(context: Context,callback: (Int) -> Any) {
    val dbHelper = PriceListDatabase(context)
    // A writable connection is opened because the same connection does both the id lookup and the
    // insert.
    val db = dbHelper.writableDatabase

    val cursor = db.rawQuery(
        "SELECT id FROM tbl_invoicelist ORDER BY id DESC LIMIT 1",
        null
    )

    // Next invoice number follows the highest existing id
    val newId = cursor.use {
        if (it.moveToFirst()) {
            it.getInt(it.getColumnIndexOrThrow("id")) + 1
        } else 1
    }

    // The number is zero-padded to six digits. A highest id of 41 gives newId 42 and the name
    // "INV-000042", and an empty table gives "INV-000001". Longer ids are not cut, so 1234567
    // gives "INV-1234567".
    val num_Xd = newId.toString().padStart(6, '0')
    val name = "INV-$num_Xd"
    // dateadded and dateupdated both start as the same Unix time in whole seconds; date is a
    // separate display string in dd/MM/yyyy form.
    val dateTimeStamp = System.currentTimeMillis() / 1000

    val currentDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())

    val values = ContentValues().apply {
        put("name", name)
        put("date", currentDate)
        put("dateadded", dateTimeStamp)
        put("dateupdated", dateTimeStamp)
    }

    // SQLiteDatabase.insert returns the new row id, or -1 on error instead of throwing.
    val invoiceId = db.insert(
        "tbl_invoicelist",
        null,
        values
    )

    if (invoiceId != -1L) {
        // The value passed is the row id that insert reported, narrowed from Long to Int, not the
        // newId used in the name.
        callback(invoiceId.toInt())
    } else {
        Log.e("createNewInvoice", "Failed to create invoice")
    }

    db.close()
}

/**
 * Suspends while LocalDataTask is constructed on Dispatchers.IO, so any work done during that
 * construction stays off the caller's thread. The empty updateState lambda drops whatever updates
 * it reports, and the function returns once the block completes.
 */
suspend fun prepareData(
    context : Context
){
    withContext(Dispatchers.IO){
        LocalDataTask(
            context = context,
            updateState = {

            })
    }
}

/**
 * Builds a ThemeColors from color resources through the current LocalContext, so the values follow
 * that context's configuration. Nothing is remembered: each call re-reads every resource and
 * allocates a new ThemeColors. The arguments after the named ones are positional, so their order
 * must match the ThemeColors constructor.
 */
@Composable
fun getPaletteColors(): ThemeColors {
    val context = LocalContext.current
    return ThemeColors(
        colorNavigation = Color(ContextCompat.getColor(context, R.color.colorNavigation)),
        colorNavigation20 = Color(ContextCompat.getColor(context, R.color.colorNavigation20)),
        colorGrey = Color(ContextCompat.getColor(context, R.color.colorGrey)),
        colorBlack = Color(ContextCompat.getColor(context, R.color.colorBlack)),
        colorDarkGrey = Color(ContextCompat.getColor(context, R.color.colorDarkGrey)),
        colorLightGrey = Color(ContextCompat.getColor(context, R.color.colorLightGrey)),
        colorHighlight = Color(ContextCompat.getColor(context, R.color.colorHighlight)),
        colorHighlightLight = Color(ContextCompat.getColor(context, R.color.colorHighlightLight)),
        colorError = Color(ContextCompat.getColor(context, R.color.colorError)),
        colorWarning = Color(ContextCompat.getColor(context, R.color.colorWarning)),
        colorSuccess = Color(ContextCompat.getColor(context, R.color.colorSuccess)),
        colorInfo = Color(ContextCompat.getColor(context, R.color.colorInfo)),
        colorWhite = Color(ContextCompat.getColor(context, R.color.colorWhite)),
        colorBackground = Color(ContextCompat.getColor(context, R.color.colorBackground)),
        colorItemBackground = Color(ContextCompat.getColor(context, R.color.colorItemBackground)),
        colorItemsListViewBG = Color(ContextCompat.getColor(context, R.color.colorItemsListViewBG)),
        colorItemsListViewBG_LandScape_Tablet = Color(ContextCompat.getColor(context, R.color.colorItemsListViewBG_LandScape_Tablet)),
        colorItemsListViewBG_LandScape_Image_Height = Color(ContextCompat.getColor(context, R.color.colorItemsListViewBG_LandScape_Image_Height)),
        colorItemsListViewBG_PortRait_Tablet = Color(ContextCompat.getColor(context, R.color.colorItemsListViewBG_PortRait_Tablet)),
        colorItemsListViewBG_PortRait_Image_Height = Color(ContextCompat.getColor(context, R.color.colorItemsListViewBG_PortRait_Image_Height)),
        colorItemsListViewBG_LandScape_Phone = Color(ContextCompat.getColor(context, R.color.colorItemsListViewBG_LandScape_Phone)),
        colorItemsListViewBG_LandScape_Phone_Image_Height = Color(ContextCompat.getColor(context, R.color.colorItemsListViewBG_LandScape_Phone_Image_Height)),
        Color(ContextCompat.getColor(context, 2131099710)),
        Color(ContextCompat.getColor(context, 2131099708)),
        Color(ContextCompat.getColor(context, 2131099709)),
        Color(ContextCompat.getColor(context, 2131099728)),
        Color(ContextCompat.getColor(context, 2131099760)),
        Color(ContextCompat.getColor(context, 2131099724)),
        Color(ContextCompat.getColor(context, 2131099725)),
        Color(ContextCompat.getColor(context, 2131099730)),
        Color(ContextCompat.getColor(context, 2131099731)),
        Color(ContextCompat.getColor(context, 2131099749)),
        Color(ContextCompat.getColor(context, 2131099759)),
        Color(ContextCompat.getColor(context, 2131099750)),
        Color(ContextCompat.getColor(context, 2131099751)),
        Color(ContextCompat.getColor(context, 2131099752)),
        Color(ContextCompat.getColor(context, 2131099753)),
        Color(ContextCompat.getColor(context, 2131099754)),
        Color(ContextCompat.getColor(context, 2131099755)),
        Color(ContextCompat.getColor(context, 2131099756)),
        Color(ContextCompat.getColor(context, 2131099757)),
        Color(ContextCompat.getColor(context, 2131099758)),
        Color(ContextCompat.getColor(context, 2131099712)),
        Color(ContextCompat.getColor(context, 2131099713)),
        Color(ContextCompat.getColor(context, 2131099714)),
        Color(ContextCompat.getColor(context, 2131099715)),
        Color(ContextCompat.getColor(context, 2131099716)),
        Color(ContextCompat.getColor(context, 2131099717)),
        Color(ContextCompat.getColor(context, 2131099718)),
        Color(ContextCompat.getColor(context, 2131099719)),
        Color(ContextCompat.getColor(context, 2131099720)),
        Color(ContextCompat.getColor(context, 2131099721)),
        Color(ContextCompat.getColor(context, 2131099722)),
        Color(ContextCompat.getColor(context, 2131099711)),
    )
}

/**
 * Returns every row of tbl_clientlist in id order as Clients, with NULL in companyname, address,
 * phone, email and info turned into "". Only stored rows appear; Clients.NO_CLIENT is not added
 * here.
 */
fun getClients(context: Context): ArrayList<Clients> {
    val dbHelper = PriceListDatabase(context)
    val db = dbHelper.readableDatabase

    val clientList = ArrayList<Clients>()

    val query = "SELECT * FROM tbl_clientlist ORDER BY id ASC"

    val cursor = db.rawQuery(query, null)

    if (cursor.moveToFirst()) {
        do {
            val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
            val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))

            val companyNameIndex = cursor.getColumnIndexOrThrow("companyname")
            val companyName = if (cursor.isNull(companyNameIndex)) "" else cursor.getString(companyNameIndex)

            val addressIndex = cursor.getColumnIndexOrThrow("address")
            val address = if (cursor.isNull(addressIndex)) "" else cursor.getString(addressIndex)

            val phoneIndex = cursor.getColumnIndexOrThrow("phone")
            val phone = if (cursor.isNull(phoneIndex)) "" else cursor.getString(phoneIndex)

            val emailIndex = cursor.getColumnIndexOrThrow("email")
            val email = if (cursor.isNull(emailIndex)) "" else cursor.getString(emailIndex)

            val infoIndex = cursor.getColumnIndexOrThrow("info")
            val info = if (cursor.isNull(infoIndex)) "" else cursor.getString(infoIndex)

            val client = Clients(
                id = id,
                name = name,
                companyName = companyName,
                address = address,
                phone = phone,
                email = email,
                info = info
            )

            clientList.add(client)
        } while (cursor.moveToNext())
    }

    cursor.close()
    db.close()

    return clientList
}

/**
 * Reads tbl_noteslistinvoice in id order. The notes column becomes each Note's description, and ""
 * when it is NULL.
 */
fun getNotes(context: Context): ArrayList<Note> {
    val dbHelper = PriceListDatabase(context)
    val db = dbHelper.readableDatabase

    val noteList = ArrayList<Note>()

    val query = "SELECT * FROM tbl_noteslistinvoice ORDER BY id ASC"

    val cursor = db.rawQuery(query, null)

    if (cursor.moveToFirst()) {
        do {
            val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
            val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))

            val notesIndex = cursor.getColumnIndexOrThrow("notes")
            val notes = if (cursor.isNull(notesIndex)) "" else cursor.getString(notesIndex)

            val note = Note(
                id = id,
                name = name,
                description = notes
            )

            noteList.add(note)
        } while (cursor.moveToNext())
    }

    cursor.close()
    db.close()

    return noteList
}

/**
 * Reads tbl_signaturelist in id order. image and dateadded both go through getString, so a numeric
 * dateadded comes back as SQLite's text form of that number, and NULL gives "".
 */
fun getSignatures(context: Context): ArrayList<Signature> {
    val dbHelper = PriceListDatabase(context)
    val db = dbHelper.readableDatabase

    val signatureList = ArrayList<Signature>()

    val query = "SELECT * FROM tbl_signaturelist ORDER BY id ASC"

    val cursor = db.rawQuery(query, null)

    if (cursor.moveToFirst()) {
        do {
            val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
            val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))

            val imageIndex = cursor.getColumnIndexOrThrow("image")
            val image = if (cursor.isNull(imageIndex)) "" else cursor.getString(imageIndex)

            val dateAddedIndex = cursor.getColumnIndexOrThrow("dateadded")
            val dateAdded = if (cursor.isNull(dateAddedIndex)) "" else cursor.getString(dateAddedIndex)

            val signature = Signature(
                id = id,
                name = name,
                image = image,
                dateAdded = dateAdded
            )

            signatureList.add(signature)
        } while (cursor.moveToNext())
    }

    cursor.close()
    db.close()

    return signatureList
}

/**
 * Reads tbl_taxlist in id order. value stays a String, and "" when it is NULL, so any arithmetic
 * needs it parsed first and must handle the empty case.
 */
fun getTaxes(context: Context): ArrayList<Tax> {
    val dbHelper = PriceListDatabase(context)
    val db = dbHelper.readableDatabase

    val taxList = ArrayList<Tax>()

    val query = "SELECT * FROM tbl_taxlist ORDER BY id ASC"

    val cursor = db.rawQuery(query, null)

    if (cursor.moveToFirst()) {
        do {
            val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
            val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))

            val valueIndex = cursor.getColumnIndexOrThrow("value")
            val value = if (cursor.isNull(valueIndex)) "" else cursor.getString(valueIndex)

            val tax = Tax(
                id = id,
                name = name,
                value = value
            )

            taxList.add(tax)
        } while (cursor.moveToNext())
    }

    cursor.close()
    db.close()

    return taxList
}



/**
 * Returns LocalContext.current, so like the two helpers after it, it can only be called during
 * composition.
 */
@Composable
fun getContext(): Context{
    return LocalContext.current
}

/**
 * Returns null when no Activity is supplied to the composition through LocalActivity.
 */
@Composable
fun getActivity(): Activity?{
    return LocalActivity.current
}

@Composable
fun getLocalDensity() : Density{
    return LocalDensity.current
}

/** The palette of the current theme, for callers that hold the composer. */
fun getPaletteColors(composer: Composer): app.items.AppColors = paletteOf(composer)

/** The palette of the current theme, for callers that hold the composer. */
fun appColors(composer: Composer): app.items.AppColors = paletteOf(composer)

/** The palette of the current theme, for callers that hold the composer. */
fun colors(composer: Composer): app.items.AppColors = paletteOf(composer)

/**
 * Draws a plain "OK" text. cachedDialogComposable calls it directly with the composer it receives
 * and a changed value of 0.
 */
private val okLabel: @Composable () -> Unit = { Text("OK") }

/** The label of the dialog button ComposeLambda's default kind draws (TextButton content). */
@JvmField
val cachedDialogComposable: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ ->
    @Suppress("UNCHECKED_CAST")
    (okLabel as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
}
