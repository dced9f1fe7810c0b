/** The View-based screens start from an Intent under Robolectric and their jobs run on data entered here. */
package com.welvora.mypricelist

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.FirebaseApp
import com.squareup.picasso.PicassoProvider
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class ViewScreensTest {
    /**
     * A getter, so each use asks Robolectric for the application of the test now running instead
     * of holding one from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The providers Android creates before the app starts: Firebase's init and Picasso's. */
    @Before
    fun providers() {
        // The screens ask Firebase for its instance, so it is initialized before any activity
        // starts; setupContentProvider creates and attaches PicassoProvider so Picasso has a
        // context to build its singleton from.
        FirebaseApp.initializeApp(app)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /**
     * setup() creates, starts and resumes the activity and visible() attaches its window; the idle
     * afterwards runs what that startup posted to the main thread. A caller can pass its own
     * intent to supply extras or to replay one a screen started.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().visible().get().also { idle() }

    /**
     * Runs the tasks already queued on the main looper, so posted callbacks and handler messages
     * take effect before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets a converter's worker thread finish and its callback run on the main thread. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 200 passes with a 25 ms sleep each, about five seconds in all. Idling first on
        // each pass delivers a result the worker posted before done is checked. On timeout it
        // returns quietly, and the caller's next assertion is what then fails.
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    /**
     * The cast to a non-null type fails at once if no dialog has been shown yet, rather than
     * letting a later call hit null.
     */
    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    private fun categories(): List<String> {
        val db = DbHelper(app).readableDatabase
        // Reads the names straight from the database, ordered by catid for a fixed order, so tests
        // check the stored rows apart from what the list adapter shows.
        return db.rawQuery("SELECT categoryname FROM categorylist ORDER BY catid", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
    }

    /**
     * Inserts a product row directly, with no screen involved. catid and categoryname default to
     * "1" and "Uncategorized", the same pair the delete test expects a product to fall back to.
     */
    private fun addProduct(name: String, catId: String = "1", catName: String = "Uncategorized") {
        val cv = ContentValues()
        cv.put("product", name); cv.put("sizeweight", "1 kg"); cv.put("cost", "2"); cv.put("sale", "3")
        cv.put("quantity", "4"); cv.put("catid", catId); cv.put("categoryname", catName)
        DbHelper(app).writableDatabase.insert("pricelist", null, cv)
    }

    private fun signIn() {
        // The client is built on a separate bare activity. The id given next, u42, is the folder
        // that storedBackup looks under, so backup and restore find this account's file.
        GoogleSignIn.getClient(Robolectric.buildActivity(Activity::class.java).setup().get(),
            com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN)
        GoogleSignIn.getSignedInAccountFromIntent(Intent().putExtra(GoogleSignIn.EXTRA_ID, "u42")
            .putExtra(GoogleSignIn.EXTRA_EMAIL, "ann@example.com").putExtra(GoogleSignIn.EXTRA_NAME, "Ann"))
    }

    private fun addCategory(activity: AddEditCategoryActivity, name: String) {
        // Goes through the screen's own add flow: floating button, dialog text, positive button.
        // The idle lets whatever the click posted run before the caller asserts.
        activity.findViewById<View>(R.id.fab_category)!!.performClick()
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.addcat_editTxt)!!.setText(name)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun categoryScreenShowsItsList() {
        val activity = start(AddEditCategoryActivity::class.java)
        assertNotNull(activity.findViewById<ListView>(R.id.categoryList))
        assertNotNull(activity.findViewById(R.id.fab_category))
    }

    @Test
    fun addingACategoryWhoseNameExistsIsRefused() {
        val activity = start(AddEditCategoryActivity::class.java)
        addCategory(activity, "Fruit")
        // Both the table and the adapter are checked: the row was stored, and the list was
        // refreshed to show it.
        assertEquals(listOf("Fruit"), categories())
        assertEquals(1, activity.findViewById<ListView>(R.id.categoryList)!!.adapter.count)

        // Same name in lower case: the duplicate check ignores case, so no second row is stored
        // and the refusal dialog becomes the latest one.
        addCategory(activity, "fruit")
        assertEquals(listOf("Fruit"), categories())
        assertEquals("Category 'fruit' already exists.", shadowOf(latestDialog()).message.toString())
    }

    /** Opens the row's menu and picks the item with that title. */
    private fun rowMenu(activity: AddEditCategoryActivity, row: Int, title: String) {
        val list = activity.findViewById<ListView>(R.id.categoryList)!!
        // getView with a null convertView builds the row's cell directly, without depending on
        // which children the ListView has laid out.
        val cell = list.adapter.getView(row, null, list)
        cell.findViewById<View>(R.id.ib_more)!!.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // first throws if no menu item has that title. The listener is then called directly with
        // the chosen item.
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == title }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        idle()
    }

    @Test
    fun renamingACategoryRenamesItsProducts() {
        val activity = start(AddEditCategoryActivity::class.java)
        addCategory(activity, "Fruit")
        addProduct("Apple", "1", "Fruit")
        fun rename(name: String) {
            rowMenu(activity, 0, "Edit")
            val dialog = latestDialog()
            dialog.findViewById<EditText>(R.id.editcat_editTxt)!!.setText(name)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
        }
        // Only the case changes, so the duplicate check must not match the category against its
        // own row; the stored name takes the new case.
        rename("FRUIT")
        assertEquals("a change of case alone is no duplicate", listOf("FRUIT"), categories())
        rename("Fresh fruit")
        assertEquals(listOf("Fresh fruit"), categories())
        val db = DbHelper(app).readableDatabase
        // Only one product exists, so its row shows that renaming a category also rewrites
        // categoryname on the products that carry it.
        db.rawQuery("SELECT categoryname FROM pricelist", null).use { it.moveToFirst(); assertEquals("Fresh fruit", it.getString(0)) }
    }

    @Test
    fun deletingACategoryLeavesItsProductsUncategorized() {
        val activity = start(AddEditCategoryActivity::class.java)
        addCategory(activity, "Dairy")
        addProduct("Milk", "1", "Dairy")
        rowMenu(activity, 0, "Delete")
        // Delete asks for confirmation first; only the positive button removes the category.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(emptyList<String>(), categories())
        val db = DbHelper(app).readableDatabase
        // The product outlives its category: it is moved to catid 1 under Uncategorized. With no
        // category left, the empty-list image is visible.
        db.rawQuery("SELECT categoryname, catid FROM pricelist", null).use {
            it.moveToFirst(); assertEquals("Uncategorized", it.getString(0)); assertEquals(1, it.getInt(1))
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_empty)!!.visibility)
    }

    @Test
    fun searchingCategoriesNarrowsTheList() {
        val activity = start(AddEditCategoryActivity::class.java)
        addCategory(activity, "Fruit")
        addCategory(activity, "Vegetables")
        // With submit false only the text-change listener fires. "veg" matches Vegetables but not
        // Fruit, so one row is left; the adapter's items are maps keyed by CategoryName.
        activity.mSearchView.setQuery("veg", false)
        idle()
        val list = activity.findViewById<ListView>(R.id.categoryList)!!
        assertEquals(1, list.adapter.count)
        assertEquals("Vegetables", (list.adapter.getItem(0) as Map<*, *>)["CategoryName"])
    }

    @Test
    fun accountSignsInAndOut() {
        val activity = start(AccountActivity::class.java)
        val signIn = activity.findViewById<Button>(R.id.sign_in_button)!!
        assertEquals(View.VISIBLE, signIn.visibility)
        signIn.performClick()
        // The sign-in button starts an activity for a result. The test answers that same intent
        // with RESULT_OK and the account extras, as the sign-in screen would.
        val sent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, sent.intent.action)
        shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK,
            Intent().putExtra(GoogleSignIn.EXTRA_ID, "u42").putExtra(GoogleSignIn.EXTRA_EMAIL, "ann@example.com")
                .putExtra(GoogleSignIn.EXTRA_NAME, "Ann"))
        idle()
        assertEquals("Ann", activity.findViewById<TextView>(R.id.account_name)!!.text.toString())
        assertEquals("ann@example.com", activity.findViewById<TextView>(R.id.account_email)!!.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.account_pic)!!.visibility)
        // Once signed in, the name, e-mail and picture show and the sign-in button is hidden.
        assertEquals(View.GONE, signIn.visibility)

        activity.findViewById<Button>(R.id.sign_out_button)!!.performClick()
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // After the confirmed sign-out no last account remains, the sign-in button shows again and
        // a toast confirms it.
        assertNull(GoogleSignIn.getLastSignedInAccount(activity))
        assertEquals(View.VISIBLE, signIn.visibility)
        assertEquals("You have successfully signed out.", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Where BackupActivity and RestoreActivity find the database: data/<package>/databases under the
     * data directory. As on a device, that is the app's own data folder: a data directory of this
     * test's own whose data/<package> leads to it (the machine's /data is left alone).
     */
    private fun dbFile(): File {
        // Each call makes a new temporary root. Its data/<package> entry is a symbolic link to the
        // app's real data directory. Setting DIR_ANDROID_DATA makes Environment.getDataDirectory
        // return this root, so the path built below reaches the same pricelistdata file that
        // getDatabasePath gives.
        val root = java.nio.file.Files.createTempDirectory("android-data").toFile()
        java.nio.file.Files.createDirectories(File(root, "data").toPath())
        java.nio.file.Files.createSymbolicLink(File(root, "data/" + app.packageName).toPath(), app.dataDir.toPath())
        ReflectionHelpers.setStaticField(Environment::class.java, "DIR_ANDROID_DATA", root)
        return File(Environment.getDataDirectory(), "data/" + app.packageName + "/databases/pricelistdata")
    }

    /** Clicks the settings screen's entry [key] and starts the screen it opens, as a person goes there. */
    private fun <T : Activity> fromSettings(key: String): T {
        val settings = start(SettingsActivity::class.java)
        // The preferences fragment fills android.R.id.content. Its click listener is called
        // directly, and the intent it started is then replayed to build the target activity by
        // class name, extras included.
        val entry = (settings.fragmentManager.findFragmentById(android.R.id.content) as SettingsPrefsFragment).findPreference(key)
        entry.onPreferenceClickListener.onPreferenceClick(entry)
        val intent = shadowOf(settings).nextStartedActivity
        // The unchecked cast relies on the caller's T matching the class the entry actually
        // started; component!! requires an explicit intent.
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<T>, intent)
    }

    /** The account's backup in the Storage stand-in (kept under the files of the app it was first started with). */
    private fun storedBackup() = File(FirebaseApp.getInstance().applicationContext.filesDir, "firebase-storage/u42/pricelistdata")

    @Test
    fun backupUploadsTheDatabaseUnderTheAccountId() {
        signIn()
        addProduct("Bread")
        val db = dbFile()
        // canonicalPath resolves the symbolic link, so equality shows the backup will read the
        // very file the product was written to.
        assertEquals(app.getDatabasePath("pricelistdata").canonicalPath, db.canonicalPath)
        val activity = fromSettings<BackupActivity>("backup_data")
        activity.findViewById<Button>(R.id.backup_btn)!!.performClick()
        idle()
        val stored = storedBackup()
        assertTrue(stored.isFile)
        // Equal lengths show the whole database file was stored, not part of it.
        assertEquals(db.length(), stored.length())
        assertEquals(app.getString(R.string.lbl_backup_completed), activity.findViewById<TextView>(R.id.tv_header)!!.text.toString())
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // The backup_data preference holds a summary beginning "Last backup: ", and the label
        // shows backup_data_time.
        assertTrue(prefs.getString("backup_data", "")!!.startsWith("Last backup: "))
        assertEquals(prefs.getString("backup_data_time", null), activity.findViewById<TextView>(R.id.tv_last_backup)!!.text.toString())
    }

    @Test
    fun restoreCopiesTheStoredDatabaseOverTheLocalOne() {
        signIn()
        val stored = storedBackup()
        stored.parentFile!!.mkdirs()
        // A four-byte file is placed where the backup is kept. The local database gets a product
        // first, so there is an existing file to overwrite.
        stored.writeBytes(byteArrayOf(1, 2, 3, 4))
        addProduct("Bread")
        val db = dbFile()
        val activity = fromSettings<RestoreActivity>("restore_data")
        activity.findViewById<Button>(R.id.restore_btn)!!.performClick()
        idle()
        // take(8) on a file of four bytes returns all four. Had the restore only overwritten the
        // start of a longer file, eight bytes would come back and the lists would differ. Equality
        // therefore proves the file is exactly these four bytes.
        assertEquals(listOf<Byte>(1, 2, 3, 4), db.readBytes().take(8))
        assertEquals(app.getString(R.string.lbl_restore_completed), activity.findViewById<TextView>(R.id.tv_header)!!.text.toString())
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getString("restore_data", "")!!.startsWith("Last restore: "))
    }

    @Test
    fun exportWritesTheProductsToAnXlsFile() {
        addProduct("Tea")
        // All three extras are true, so the category, cost and sale columns are all exported.
        val intent = Intent(app, ExportActivity::class.java).putExtra("isCategory", true).putExtra("isCostPrice", true)
            .putExtra("isSalePrice", true)
        val activity = start(ExportActivity::class.java, intent)
        val button = activity.findViewById<Button>(R.id.export_btn)!!
        button.performClick()
        // The click asks for storage permission; the test then hands the handler a granted result
        // with request code 100, which lets the export go on.
        activity.onRequestPermissionsResult(100, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The export runs off the main thread. Its end turns the button's text into the back
        // label, which waitFor polls for.
        waitFor { button.text == app.getString(R.string.lbl_back) }
        assertEquals(app.getString(R.string.lbl_back), button.text.toString())
        val dir = File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_xls_dir))
        // single fails unless the export folder holds exactly one .xls file.
        val file = dir.listFiles()!!.single { it.name.endsWith(".xls") }
        HSSFWorkbook(file.inputStream()).use { book ->
            val sheet = book.getSheet(DatabaseHelper.PRODUCT_TABLE)
            // lastCellNum is one past the last cell index, so the range covers every header cell
            // of row 0.
            val header = (0 until sheet.getRow(0).lastCellNum).map { sheet.getRow(0).getCell(it).stringCellValue }
            // the columns whose extras are false are left out
            assertEquals(listOf("ProductName", "Category", "CostPrice", "SalePrice"), header)
            assertEquals("Tea", sheet.getRow(1).getCell(0).stringCellValue)
            // Column 3 is SalePrice in that header, and addProduct stored the sale price "3" as
            // text.
            assertEquals("3", sheet.getRow(1).getCell(3).stringCellValue)
        }
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getString("export_data", "")!!.startsWith("Last export: "))
    }

    @Test
    fun importReadsTheRowsOfAnXlsFile() {
        val file = File(app.cacheDir, "prices.xls")
        // A real .xls built with POI: a header row, then one data row. It has no Category column,
        // and the import files the row under Uncategorized.
        HSSFWorkbook().use { book ->
            val sheet = book.createSheet(DatabaseHelper.PRODUCT_TABLE)
            listOf(listOf("ProductName", "SizeWeight", "Quantity", "CostPrice", "SalePrice"), listOf("Rice", "5 kg", "2", "10", "12"))
                .forEachIndexed { r, cells -> val row = sheet.createRow(r); cells.forEachIndexed { c, v -> row.createCell(c).setCellValue(v) } }
            FileOutputStream(file).use { book.write(it) }
        }
        val activity = start(ImportActivity::class.java)
        activity.findViewById<Button>(R.id.import_btn)!!.performClick()
        activity.onRequestPermissionsResult(100, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The permission grant is delivered directly; the confirmation dialog's positive button
        // then leads to the file picker.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        var picker = shadowOf(activity).nextStartedActivityForResult
        // Intents started for a result earlier are skipped until the chooser is reached.
        while (picker.intent.action != Intent.ACTION_CHOOSER) picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
        // The chosen file comes back as a file Uri in the result's data.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The import runs off the main thread; its toast marks the end.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Excel file imported.", ShadowToast.getTextOfLatestToast())
        // the sheet's rows land in the product list (DbHelper's pricelist), uncategorized
        assertEquals(listOf(mapOf("Product" to "Rice", "SizeWeight" to "5 kg", "Cost" to "10", "Sale" to "12",
            "Quantity" to "2", "CategoryName" to "Uncategorized")), DbHelper(app).PrintAllProducts(""))
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getString("import_data", "")!!.startsWith("Last import: "))
    }

    @Test
    fun settingsChoosesCurrencyAndTheme() {
        val activity = start(SettingsActivity::class.java)
        val fragment = activity.fragmentManager.findFragmentById(android.R.id.content) as SettingsPrefsFragment
        assertEquals("6.3", fragment.findPreference("version_info").summary.toString())
        // No backup was ever made, so the summary is the "never" label.
        assertEquals(app.getString(R.string.lbl_lastbackup_never), fragment.findPreference("backup_data").summary.toString())

        val currency = fragment.findPreference("currency_info")
        currency.onPreferenceClickListener.onPreferenceClick(currency)
        val names = app.resources.getStringArray(R.array.currency_list)
        // clickOnItem(1) picks the second entry. The name and the symbol are stored from the same
        // index of two arrays, so those arrays must stay aligned.
        shadowOf(latestDialog()).clickOnItem(1)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals(names[1], prefs.getString("currency_info", null))
        assertEquals(app.resources.getStringArray(R.array.currency_symbol)[1], prefs.getString("currency_symbol", null))
        assertEquals(names[1], currency.summary.toString())

        val policy = fragment.findPreference("ppolicy_info")
        policy.onPreferenceClickListener.onPreferenceClick(policy)
        assertEquals(app.getString(R.string.privacy_policy_text), shadowOf(latestDialog()).message.toString())

        // no data: backup only says so
        val backup = fragment.findPreference("backup_data")
        backup.onPreferenceClickListener.onPreferenceClick(backup)
        // This test has no products, so the backup entry only shows a dialog and starts no screen.
        assertEquals("You have no data to backup.", shadowOf(latestDialog()).message.toString())

        val account = fragment.findPreference("account_info")
        account.onPreferenceClickListener.onPreferenceClick(account)
        assertEquals(AccountActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val theme = fragment.findPreference("theme_info")
        theme.onPreferenceClickListener.onPreferenceClick(theme)
        val themes = app.resources.getStringArray(R.array.theme_list)
        shadowOf(latestDialog()).clickOnItem(1)
        assertEquals(themes[1], prefs.getString("theme_info", null))
        // Picking a theme stores its name, sets theme_changed and starts SettingsActivity again.
        assertTrue(prefs.getBoolean("theme_changed", false))
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun productListShowsTheCurrencyAndFiltersByName() {
        // commit writes at once, so the adapter built next reads these values.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("currency_symbol", "€")
            .putBoolean("sizeweight_lst", false).putBoolean("quantity_lst", true).putBoolean("date_lst", true).commit()
        val rows = arrayListOf(hashMapOf("Product" to "Apple"), hashMapOf("Product" to "Pineapple"), hashMapOf("Product" to "Bread"))
        val adapter = ProductAdapter(app, rows, R.layout.product_listcell_dark, arrayOf("Product"), intArrayOf(R.id.txt_rs_symbol))
        assertEquals(1, adapter.getItemViewType(0))
        val cell = adapter.getView(0, null, ListView(app))
        // The symbol cell shows the saved symbol followed by a space.
        assertEquals("€ ", cell.findViewById<TextView>(R.id.txt_rs_symbol)!!.text.toString())

        // Filtering runs on a worker thread and publishes on the main looper, which idle drains.
        // "apple" matches Apple and Pineapple whatever the case, giving 2.
        adapter.filter.filter("apple")
        idle()
        assertEquals(2, adapter.count)
        // "BREAD" leaves one row, and it is not Apple. So each filter starts again from the full
        // list, not from the previous result.
        adapter.filter.filter("BREAD")
        idle()
        assertEquals(1, adapter.count)
        assertFalse((adapter.getItem(0) as Map<*, *>)["Product"] == "Apple")
    }
}
