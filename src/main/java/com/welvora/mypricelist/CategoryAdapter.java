/*
 * Shows a list of category rows, each a map of string values, choosing a dark or light layout from
 * the saved theme and a no-edit layout for the row named with the uncategorized label. Each bound
 * row gets an overflow button whose popup menu opens edit or delete dialogs. Those dialogs call
 * updateCategory or deleteCategory, which write through DbHelper to both the category and product
 * tables and then ask the host AddEditCategoryActivity to reload. Filtering narrows the shown rows
 * by a case-insensitive match on CategoryName while keeping the first full list in orig. The
 * context passed in must be that activity, because both database methods cast it.
 */
package com.welvora.mypricelist;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class CategoryAdapter extends BaseAdapter implements Filterable {
    private LayoutInflater mInflater;
    private ViewBinder mViewBinder;

    private Context mContext;
    /**
     * Rows currently shown. Filtering replaces this reference with the filtered list, so positions
     * refer to the filtered rows.
     */
    private ArrayList<HashMap<String, String>>  mData;
    /**
     * Full unfiltered list, captured the first time a filter runs and only set while it is still
     * null, so later filters always search this first list.
     */
    private ArrayList<HashMap<String, String>>  orig;

    private int mDropDownResource;
    private int mResource;
    private String[] mFrom;
    private int[] mTo;

    private int image;
    private int defaultImage;

    /**
     * Opened at the start of each write method and closed before it returns.
     */
    SQLiteDatabase dataBase;
    DbHelper mHelper;
    Cursor countCursor;

    /**
     * Read once in the constructor, so a theme change only shows once a new adapter is built.
     */
    String st_theme;

    SharedPreferences prefs_settings;

    /**
     * The theme falls back to the dark label when no "theme_info" preference has been saved. Each
     * adapter builds its own DbHelper for the edit and delete actions.
     */
    CategoryAdapter(Context context, ArrayList<HashMap<String, String>> data, int resource, String[] from, int[] to) {
        mData = data;
        mContext = context;
        image = defaultImage;
        mDropDownResource = resource;
        mResource = resource;
        mFrom = from;
        mTo = to;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mHelper = new DbHelper(context);

        prefs_settings = PreferenceManager.getDefaultSharedPreferences(context);
        st_theme = prefs_settings.getString("theme_info", context.getString(R.string.lbl_dark));
    }

    public int getCount() {
        // A null list is treated as empty rather than throwing.
        return (mData != null) ? mData.size() : 0;
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so a row's id changes when a filter moves it.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, mResource);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row map must hold a "CategoryName" value, since it is compared without a null
        // check.
        HashMap<String, String> hashmap = mData.get(position);

        // Type 0 marks the row whose name equals the localized uncategorized label; every other
        // row is type 1.
        if(hashmap.get("CategoryName").equals(mContext.getResources().getString(R.string.lbl_uncategorized))){
            return 0;
        } else{
            return 1;
        }
    }

    private View createViewFromResource(int position, View convertView, ViewGroup parent, int resource) {
        View v;
        int resourceLS = 0;
        // Example: with the dark theme and the uncategorized row, type 0 selects
        // category_listcell_noedit_dark; a normal row gets category_listcell_dark.
        if (st_theme.equals(mContext.getString(R.string.lbl_dark))) {
            resourceLS = getItemViewType(position) == 0 ? R.layout.category_listcell_noedit_dark : R.layout.category_listcell_dark;
        } else {
            resourceLS = getItemViewType(position) == 0 ? R.layout.category_listcell_noedit_light : R.layout.category_listcell_light;
        }

        // The tag records which layout a view was inflated from. A recycled view is reused only
        // when its tag matches the layout this row needs, so a no-edit row never lands in an
        // editable row's view, or the reverse.
        if (convertView == null || !Integer.valueOf(resourceLS).equals(convertView.getTag())) {
            v = mInflater.inflate(resourceLS, parent, false);
            v.setTag(resourceLS);
        } else {
            v = convertView;
        }

        bindView(position, v);
        return v;
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows use the same theme- and type-based layouts as getView.
        return createViewFromResource(position, convertView, parent, mDropDownResource);
    }

    /**
     * Copies each value named in mFrom into the view with the matching id in mTo, then wires the
     * row's overflow menu. Both arrays are walked by the length of mTo, so mFrom must be at least
     * as long.
     */
    private void bindView(int position, View view) {
        final Map dataSet = mData.get(position);
        if (dataSet == null) {
            // A missing row map skips both the value binding and the menu wiring.
            return;
        }

        final ViewBinder binder = mViewBinder;
        final String[] from = mFrom;
        final int[] to = mTo;
        final int count = to.length;
        for (int i = 0; i < count; i++) {
            final View v = view.findViewById(to[i]);
            if (v != null) {
                final Object data = dataSet.get(from[i]);
                // A missing value is shown as an empty string. Views that are not found in the
                // layout are skipped.
                String text = data == null ? "" : data.toString();
                if (text == null) {
                    text = "";
                }

                boolean bound = false;
                // A custom binder gets first chance; returning true skips the default binding
                // below.
                if (binder != null) {
                    bound = binder.setViewValue(v, data, text);
                }

                if (!bound) {
                    // Checkable views take a Boolean value. A Checkable that is also a TextView
                    // falls back to text, and any other Checkable with non-Boolean data throws.
                    if (v instanceof Checkable) {
                        if (data instanceof Boolean) {
                            ((Checkable) v).setChecked((Boolean) data);
                        } else if (v instanceof TextView) {
                            setViewText((TextView) v, text);
                        } else {
                            throw new IllegalStateException(v.getClass().getName() +
                                    " should be bound to a Boolean, not a " +
                                    (data == null ? "<unknown type>" : data.getClass()));
                        }
                    } else if (v instanceof TextView) {
                        setViewText((TextView) v, text);
                    } else if (v instanceof ImageView) {
                        // An Integer value is used directly as an image resource; any other value
                        // goes through the string form below.
                        if (data instanceof Integer) {
                            setViewImage((ImageView) v, (Integer) data);
                        } else {
                            setViewImage((ImageView) v, text);
                        }
                    } else {
                        throw new IllegalStateException(v.getClass().getName() + " is not a " +
                                " view that can be bounds by this SimpleAdapter");
                    }
                }
            }
        }

        // These views are used without a null check, so every row layout, the no-edit ones
        // included, must contain ib_more, and the text views must exist by the time a menu item is
        // picked.
        final ImageButton btn_more_lst = view.findViewById(R.id_2.ib_more);
        final TextView tv_category = view.findViewById(R.id_2.txt_category_lv);
        final TextView tv_id = view.findViewById(R.id_2.txt_id_lv);

        // The listener keeps this row view's text views and reads them only when clicked, so a
        // recycled view acts on the row it currently shows.
        btn_more_lst.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PopupMenu  popup = new PopupMenu(mContext, btn_more_lst);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.menu_cat_list_item, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    public boolean onMenuItemClick(MenuItem item) {
                        CharSequence title = item.getTitle();
                        // Branches on the literal menu titles "Edit" and "Delete". Any other title
                        // falls through to return true with no action.
                        if (title.equals("Edit")) {
                            // The uncategorized row is refused by its displayed name here, in
                            // addition to getting the no-edit layout.
                            if (tv_category.getText().equals(mContext.getResources().getString(R.string.lbl_uncategorized))) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setMessage("You cannot edit this category.");
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                                AlertDialog alert11 = builder.create();
                                alert11.show();
                            } else {
                                final AlertDialog.Builder alertDialogBuilderAux = new AlertDialog.Builder(mContext);
                                final LayoutInflater li2 = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                final View promptsView2 = li2.inflate(R.layout.editcategory_dialog, null);
                                final EditText et_editcat_dlog = promptsView2.findViewById(R.id_2.editcat_editTxt);
                                final TextInputLayout textInputLayout = promptsView2.findViewById(R.id_2.text_input_editcat);
                                // Turning off the hint animation stops the label from animating
                                // while the dialog opens with prefilled text.
                                textInputLayout.setHintAnimationEnabled(false);
                                // The field starts with the current name, so an unchanged submit
                                // is detected below.
                                et_editcat_dlog.setText(tv_category.getText());
                                alertDialogBuilderAux.setView(promptsView2);
                                alertDialogBuilderAux.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Names are compared after trimming. Example: "Food "
                                        // against "Food" makes no update, while "food" against
                                        // "Food" calls updateCategory, whose duplicate check skips
                                        // this row's own id, so the case-only rename goes through.
                                        if (!et_editcat_dlog.getText().toString().trim().equals(tv_category.getText().toString().trim())) {
                                            updateCategory(tv_id.getText().toString(), et_editcat_dlog.getText().toString().trim());
                                        }
                                    }
                                });
                                alertDialogBuilderAux.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });
                                final AlertDialog editCatDialog = alertDialogBuilderAux.create();
                                editCatDialog.show();
                                // getButton is called only after show(), because an AlertDialog
                                // creates its buttons when shown. OK starts enabled because the
                                // prefilled name is not empty.
                                Button ok_editcat_Button = editCatDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                ok_editcat_Button.setEnabled(true);
                                et_editcat_dlog.addTextChangedListener(new TextWatcher() {
                                    public void afterTextChanged(Editable editable) {
                                        // A blank or whitespace-only entry such as "   " trims to
                                        // length 0 and disables OK.
                                        if (editable.toString().trim().length() < 1) {
                                            editCatDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                                        } else {
                                            editCatDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                                        }
                                    }

                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    }
                                });
                            }
                        } else if (title.equals("Delete")) {
                            // The same uncategorized check as for Edit, this time blocking
                            // deletion.
                            if (tv_category.getText().equals(mContext.getResources().getString(R.string.lbl_uncategorized))) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setMessage("You cannot delete this category.");
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                                AlertDialog alert11 = builder.create();
                                alert11.show();
                            } else {
                                DialogInterface.OnClickListener dialog_choice = new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Both Yes and No use this listener, and only the positive
                                        // button deletes, passing the row's id text.
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            deleteCategory(tv_id.getText().toString());
                                        }
                                    }
                                };

                                // The message tells the user that the products in the deleted
                                // category will be moved to 'Uncategorized'.
                                new AlertDialog.Builder(mContext).setMessage("Delete " + tv_category.getText().toString() + "? " + "Existing products in this category will be 'Uncategorized'.").setPositiveButton("Yes", dialog_choice).setNegativeButton("No", dialog_choice).show();
                            }
                        }

                        return true;
                    }
                });

                popup.show();
            }
        });
    }

    private void setViewImage(ImageView v, int value) {
        v.setImageResource(value);
    }

    /**
     * A numeric string such as "2131230720" is parsed as a resource id; any string that is not an
     * integer is treated as a URI.
     */
    public void setViewImage(ImageView v, String value) {
        try {
            v.setImageResource(Integer.parseInt(value));
        } catch (NumberFormatException nfe) {
            v.setImageURI(Uri.parse(value));
        }
    }

    public void setViewText(TextView v, String text) {
        v.setText(text);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Swaps the shown list for the result and redraws. orig is left intact, so a later
                // filter still searches the full list.
                mData = (ArrayList<HashMap<String, String>>) results.values;

                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();

                ArrayList<HashMap<String, String>> filteredArrList = new ArrayList<HashMap<String,String >>();

                // Saving the first list before filtering keeps it for every later search.
                if (orig == null) {
                    orig = mData;
                }

                if (constraint != null) {
                    // An empty original list leaves the result empty.
                    if (orig != null && orig.size() > 0) {
                        for (HashMap<String, String> g : orig) {
                            String cat = g.get("CategoryName");

                            // Matches by case-insensitive substring: the constraint "fo" keeps
                            // "Food" and "Seafood". An empty constraint keeps every row.
                            if (cat.toLowerCase().contains(constraint.toString().toLowerCase()))
                                filteredArrList.add(g);
                        }
                    }
                    results.values = filteredArrList;
                }
                return results;
            }
        };
    }

    /**
     * The argument is the category id text taken from the row. The category row is deleted, then
     * its products are moved to id 1 with the name "Uncategorized"; both ids go straight into the
     * where clause.
     */
    private void deleteCategory(String category) {
        dataBase = mHelper.getWritableDatabase();

        ContentValues updateCategoryListColumn = new ContentValues();
        updateCategoryListColumn.put(DbHelper.KEY_CAT_NAME,"Uncategorized");
        updateCategoryListColumn.put(DbHelper.KEY_CAT_ID,"1");

        dataBase.delete(DbHelper.TABLE_CATEGORYLIST, "catid="+ category, null);
        dataBase.update(DbHelper.TABLE_PRICELIST, updateCategoryListColumn, "catid="+ category, null);

        // The database is closed before the activity reloads, and the reload rebuilds the list
        // from the tables.
        dataBase.close();

        ((AddEditCategoryActivity)mContext).displayData();
    }

    /**
     * Renames the category by id in both tables, because each product keeps its own copy of the
     * category name. Nothing is written when another category already uses the name.
     */
    private void updateCategory(String id, String category) {
        dataBase = mHelper.getWritableDatabase();
        // The name is compared as an equality test that ignores ASCII letter case, so
        // "food" counts as a duplicate of "Food". The category being renamed is not counted.
        String selectQuery = "SELECT * FROM " + DbHelper.TABLE_CATEGORYLIST + " WHERE categoryname = ? COLLATE NOCASE AND catid <> ?";
        countCursor = dataBase.rawQuery(selectQuery, new String[]{category, id});

        // No other row matches the name, so the rename proceeds; the cursor is closed before the
        // writes.
        if (!(countCursor.getCount() > 0))
        {
            countCursor.close();

            ContentValues updateCategoryListColumn = new ContentValues();
            updateCategoryListColumn.put(DbHelper.KEY_CAT_NAME,category);

            dataBase.update(DbHelper.TABLE_CATEGORYLIST, updateCategoryListColumn, "catid="+ id, null);
            dataBase.update(DbHelper.TABLE_PRICELIST, updateCategoryListColumn, "catid="+ id, null);

            dataBase.close();
            ((AddEditCategoryActivity)mContext).displayData();
        }
        else
        {
            // The cursor and database are closed before the dialog shows, since the dialog does
            // not wait for a reply.
            countCursor.close();
            dataBase.close();
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage("Category '" + category + "' already exists.");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert11 = builder.create();
            alert11.show();
        }
    }

    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Hook for custom binding: return true when the view has been filled, false to use the default
     * binding by view type.
     */
    public static interface ViewBinder {
        boolean setViewValue(View view, Object data, String textRepresentation);
    }
}
