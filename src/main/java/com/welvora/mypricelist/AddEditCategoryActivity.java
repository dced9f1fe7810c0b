/*
 * Shows the categories stored in DbHelper's category table as a list, sorted without regard to
 * case, and lets the user add new ones and filter the list with a search box. The floating button
 * opens a dialog whose text goes to saveData. saveData rejects a name that matches an existing one
 * and otherwise inserts it and calls displayData to rebuild the list. onResume also calls
 * displayData, but only while search_value is empty, so an active filter is kept. The search
 * listener, the close button and onResume all share search_value.
 */
package com.welvora.mypricelist;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class AddEditCategoryActivity extends AppCompatActivity {

    ListView lv_category;
    ImageView img_empty;
    FloatingActionButton fabBtn;
    EditText et_addcat_dlog;
    DbHelper mHelper;
    SharedPreferences prefs_settings;
    TextInputLayout ti_ed_addcat;
    SQLiteDatabase dataBase;
    /**
     * Both cursors are opened and closed within one call; they are never kept between calls.
     */
    Cursor mCursor, countCursor;
    ArrayList<HashMap<String,String>> CategoryList;
    CategoryAdapter catAdapter = null;
    /**
     * Holds the current search query; empty means no filter, and onResume rebuilds the list only
     * in that case.
     */
    String search_value = "";
    String st_theme;
    /**
     * A value of 0 hides the search item when the menu is built; any other value shows it.
     */
    int show_hide_search = 1;
    androidx.appcompat.widget.SearchView mSearchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs_settings = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing preference falls back to the dark label, so the default theme is the dark one.
        st_theme = prefs_settings.getString("theme_info", getString(R.string.lbl_dark));

        // setTheme has to run before setContentView so the inflated layout picks up the chosen
        // style.
        if (st_theme.equals(getString(R.string.lbl_dark))) {
            setTheme(R.style.AppTheme);
        } else {
            setTheme(R.style.AppThemeLight);
        }

        setContentView(R.layout.addeditcategory_activity);

        setTitle(getString(R.string.lbl_manage_cat));

        mHelper = new DbHelper(this);

        lv_category = findViewById(R.id.categoryList);
        img_empty = findViewById(R.id.iv_empty);
        fabBtn = findViewById(R.id.fab_category);

        // init only wires up the button; the list is first filled by onResume, which runs after
        // onCreate.
        init();
    }

    public void init() {

        if (st_theme.equals(getString(R.string.lbl_dark))) {
            lv_category.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        } else {
            lv_category.setBackgroundColor(getResources().getColor(R.color.list_divider_light));
        }

        // These are one-element arrays so the anonymous listeners can assign them, since captured
        // locals must be effectively final. Each click replaces element 0 with a new dialog.
        final AlertDialog.Builder[] dialogBuilder = new AlertDialog.Builder[1];
        final LayoutInflater[] inflater = new LayoutInflater[1];
        final View[] dialogView = new View[1];
        final AlertDialog[] addCatDialog = new AlertDialog[1];

        fabBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogBuilder[0] = new AlertDialog.Builder(AddEditCategoryActivity.this);
                inflater[0] = getLayoutInflater();
                dialogView[0] = inflater[0].inflate(R.layout.addcategory_dialog, null);
                // The field is rebound on every click, so the OK handler always reads the dialog
                // that is currently open.
                et_addcat_dlog = dialogView[0].findViewById(R.id.addcat_editTxt);
                ti_ed_addcat = dialogView[0].findViewById(R.id.text_input_addcat);
                ti_ed_addcat.setHintAnimationEnabled(false);
                dialogBuilder[0].setView(dialogView[0]);

                dialogBuilder[0].setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // The text is saved untrimmed: the watcher only requires some non-space
                        // character, so " tea " is stored with its spaces.
                        String addCat = et_addcat_dlog.getText().toString();
                        saveData(addCat);
                    }
                });

                dialogBuilder[0].setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

                addCatDialog[0] = dialogBuilder[0].create();
                addCatDialog[0].show();
                // getButton returns the button only after show(), so OK can be disabled only at
                // this point; it stays off until real text is typed.
                addCatDialog[0].getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);

                et_addcat_dlog.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {

                        // A whitespace-only entry such as "   " trims to length 0 and keeps OK
                        // disabled.
                        if (s.toString().trim().length() < 1) {
                            addCatDialog[0].getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                        } else {
                            addCatDialog[0].getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {
                    }
                });
            }
        });
    }

    /**
     * Each call fetches every category again, sorts it, replaces the adapter and updates the
     * empty-list image. Replacing the adapter also drops any filter that was applied to the old
     * one.
     */
    public void displayData() {

        dataBase = mHelper.getWritableDatabase();
        mCursor = dataBase.rawQuery("SELECT * FROM " + DbHelper.TABLE_CATEGORYLIST, null);

        CategoryList = mHelper.SelectAllCategory();
        // Lowercasing both names puts "apple" before "Banana"; a plain compareTo would sort
        // uppercase first.
        Collections.sort(CategoryList, new Comparator<HashMap<String, String>>() {
            @Override
            public int compare(HashMap<String, String> lhs,
                               HashMap<String, String> rhs) {
                return lhs.get("CategoryName").toLowerCase().compareTo(rhs.get("CategoryName").toLowerCase());
            }
        });

        // The CategoryName and CategoryID keys of each map fill the two text views of the row, in
        // that order.
        catAdapter = new CategoryAdapter(this, CategoryList, R.layout.category_listcell_noedit_dark,
                new String[]{"CategoryName", "CategoryID"},
                new int[]{R.id.txt_category_lv, R.id.txt_id_lv});

        lv_category.setAdapter(catAdapter);
        lv_category.setTextFilterEnabled(true);
        mCursor.close();

        // The empty image is shown only when the adapter has no rows.
        if (lv_category.getAdapter().getCount() > 0) {
            img_empty.setVisibility(View.GONE);
        } else {
            img_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inserts catName only if no stored name matches it, then redraws the list; otherwise it shows
     * an alert and changes nothing.
     */
    private void saveData(String catName) {

        dataBase = mHelper.getWritableDatabase();
        // Backslashes are escaped first so the escapes added for % and _ are not doubled. For
        // example, "50%_off" becomes "50\%\_off" and matches only that literal text. With no
        // wildcards left, SQLite's LIKE compares the whole name without case for ASCII, so "Tea"
        // counts as a duplicate of "tea".
        countCursor = dataBase.rawQuery("SELECT * FROM " + DbHelper.TABLE_CATEGORYLIST + " WHERE categoryname LIKE ? ESCAPE '\\'", new String[]{catName.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")});

        // Zero rows means the name is new; each branch closes the cursor before going on.
        if (countCursor.getCount() <= 0) {

            countCursor.close();
            ContentValues cv = new ContentValues();
            cv.put("categoryname", catName);
            dataBase.insert(DbHelper.TABLE_CATEGORYLIST, null, cv);
            // The redraw is needed so the new row shows up in its sorted position.
            displayData();

        } else {

            countCursor.close();
            AlertDialog.Builder dlgalert = new AlertDialog.Builder(this);
            dlgalert.setMessage("Category '" + catName + "' already exists.");
            dlgalert.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
            dlgalert.create().show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // Inflate the menu; this adds items to the action bar if it is present.
        if (st_theme.equals(getString(R.string.lbl_dark))) {
            // The menu resource is picked by theme, matching how the rest of the screen is themed.
            getMenuInflater().inflate(R.menu.menu_category_light, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_category_dark, menu);
        }

        MenuItem item = menu.findItem(R.id.action_search);

        if (show_hide_search == 0) {
            item.setVisible(false);
        } else {
            item.setVisible(true);
        }

        //calling function for search view
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // This attaches the query listener that drives catAdapter's filter.
        setupNewSearchView(item, searchManager);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The action view is kept in mSearchView so onBackPressed can collapse it.
        mSearchView = (androidx.appcompat.widget.SearchView) androidx.core.view.MenuItemCompat.getActionView(searchItem);

        ImageView magImage = mSearchView.findViewById(R.id.search_button);
        ImageView closeImage = mSearchView.findViewById(R.id.search_close_btn);

        if (st_theme.equals(getString(R.string.lbl_dark))) {
            magImage.setImageResource(R.drawable.ic_search_light);
        } else {
            magImage.setImageResource(R.drawable.ic_search_dark);
        }

        // This listener replaces the close button's own handler. It collapses the box and clears
        // search_value, so the next onResume rebuilds the full list.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mSearchView.isIconified()) {
                    mSearchView.setIconified(true);
                }
                Log.e("Searchview ", "Closed");
                search_value = "";

            }
        });
        return true;
    }

    private void setupNewSearchView(MenuItem searchItem, SearchManager searchManager) {

        // This is the same action view instance that onPrepareOptionsMenu stores in mSearchView.
        SearchView searchView = (SearchView) androidx.core.view.MenuItemCompat.getActionView(searchItem);
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));

        searchView.setQueryHint("Search Product");
        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {

                // filter the list when query submitted
                catAdapter.getFilter().filter(query);
                System.out.println("on query submit: " + query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {

                // Each keystroke filters the current adapter and records the query, so a later
                // onResume keeps the filtered view instead of resetting it.
                catAdapter.getFilter().filter(query);
                search_value = query;
                Log.i("on text chnge text: ", query);
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Load data to the current activity only if the search text is blank.
        if (search_value.equals("")) {
            displayData();
        }
    }

    @Override
    public void onBackPressed() {
        // Back key pressed
        if (!mSearchView.isIconified()) {
            mSearchView.setIconified(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
