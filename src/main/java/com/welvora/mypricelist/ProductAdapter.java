/*
 * Shows price-list rows, each a map of column keys to strings, in a list, and filters them by
 * product name. The optional columns and the theme are read from shared preferences once, in the
 * constructor. getView picks one of sixteen row layouts from the theme and from the type that
 * getItemViewType computes out of those column flags. bindView then copies each mapped value into
 * its view and sets the currency symbol. The filter narrows mData to rows whose "Product" contains
 * the typed text, and keeps the full list in orig so that later filters search every row.
 */
package com.welvora.mypricelist;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Checkable;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductAdapter extends BaseAdapter implements Filterable {

    /**
     * Returning true tells bindView that the binder has already filled the view, so the default
     * binding for that view is skipped.
     */
    public interface ViewBinder {
        boolean setViewValue(View view, Object data, String textRepresentation);
    }
    
    private int defaultImageRes;
	/**
	 * mData holds the rows that are shown now; orig stays null until the first filter pass and
	 * then holds the full list it started from.
	 */
	private ArrayList<HashMap<String, String>> mData, orig;
	private Context mContext;
	private LayoutInflater mInflater;
	private int imageRes, mResource, mDropDownResource;
	/**
	 * mFrom and mTo run in parallel: the value under key mFrom[i] goes into the view with id
	 * mTo[i]. bindView loops over mTo.length, so mFrom needs at least that many entries.
	 */
	private String[] mFrom;
	private int[] mTo;
    SharedPreferences prefs_settings;
	String restoredCurrencySym;
	boolean isSizeWeight, isQuantity, isDate;
	String st_theme;
	
	/**
	 * Preferences are read only here, so a change to the column or theme settings reaches the list
	 * only through a new adapter.
	 */
	ProductAdapter(Context context, ArrayList<HashMap<String, String>> d, int resource,
			String[] from, int[] to) {
		mData = d;
		mContext = context;
		imageRes = defaultImageRes;
		mResource = mDropDownResource = resource;
		mFrom = from;
		mTo = to;
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		prefs_settings = PreferenceManager.getDefaultSharedPreferences(context);
		restoredCurrencySym = prefs_settings.getString("currency_symbol", "$");

		isSizeWeight = prefs_settings.getBoolean("sizeweight_lst", true);
		isQuantity = prefs_settings.getBoolean("quantity_lst", false);
		isDate  = prefs_settings.getBoolean("date_lst", false);

		st_theme = prefs_settings.getString("theme_info", mContext.getString(R.string.lbl_dark));
	}

	@Override
	public int getCount() {
		// mData becomes null when publishResults receives a result with no values, and the list
		// then shows zero rows.
		return mData != null ? mData.size() : 0;
	}
	
	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public Object getItem(int id) {
		return mData.get(id);
	}

	@Override
	public View getView(int id, View view, final ViewGroup parent) {
		return createViewFromResource(id, view, parent, mResource);
	}

	/**
	 * With the defaults (size/weight on, quantity off, date off) the result is 5. When all three
	 * columns are on, none of the branches match and the result is 0.
	 */
	@Override
	public int getItemViewType(int position) {
        // Cell layout variant depends on which optional columns are enabled
        if (!isSizeWeight && isQuantity && isDate)
            return 1;
        else if (isSizeWeight && !isQuantity && isDate)
            return 2;
        else if (isSizeWeight && isQuantity && !isDate)
            return 3;
        else if (!isSizeWeight && !isQuantity && isDate)
            return 4;
        else if (isSizeWeight && !isQuantity && !isDate)
            return 5;
        else if (!isSizeWeight && isQuantity && !isDate)
            return 6;
        else if (!isSizeWeight && !isQuantity && !isDate)
            return 7;

        return 0;
    }

	private View createViewFromResource(int id, View convertView,
			ViewGroup parent, int resource) {
		View v;

		int adapterType;

		// Any theme value other than the dark label selects the light layouts. The layout is
		// chosen on every call, but it is inflated only when no recycled view is passed in.
		if (st_theme.equals(mContext.getString(R.string.lbl_dark))){
            if (getItemViewType(id) == 1)
                adapterType = R.layout.product_listcell_nosizeweight_dark;
            else if (getItemViewType(id) == 2)
                adapterType = R.layout.product_listcell_noquantity_dark;
            else if (getItemViewType(id) == 3)
                adapterType = R.layout.product_listcell_nodate_dark;
            else if (getItemViewType(id) == 4)
                adapterType = R.layout.product_listcell_onlydate_dark;
            else if (getItemViewType(id) == 5)
                adapterType = R.layout.product_listcell_onlysizeweight_dark;
            else if (getItemViewType(id) == 6)
                adapterType = R.layout.product_listcell_onlyquantity_dark;
            else if (getItemViewType(id) == 7)
                adapterType = R.layout.product_listcell_noextra_dark;
            else
                adapterType = R.layout.product_listcell_dark;
        }
		else{
            if (getItemViewType(id) == 1)
                adapterType = R.layout.product_listcell_nosizeweight_light;
            else if (getItemViewType(id) == 2)
                adapterType = R.layout.product_listcell_noquantity_light;
            else if (getItemViewType(id) == 3)
                adapterType = R.layout.product_listcell_nodate_light;
            else if (getItemViewType(id) == 4)
                adapterType = R.layout.product_listcell_onlydate_light;
            else if (getItemViewType(id) == 5)
                adapterType = R.layout.product_listcell_onlysizeweight_light;
            else if (getItemViewType(id) == 6)
                adapterType = R.layout.product_listcell_onlyquantity_light;
            else if (getItemViewType(id) == 7)
                adapterType = R.layout.product_listcell_noextra_light;
            else
                adapterType = R.layout.product_listcell_light;
        }

		// A recycled view is reused exactly as it is, so it keeps whatever layout it was first
		// inflated with.
		if (convertView == null) {
			v = mInflater.inflate(adapterType, parent, false);
		} else {
			v = convertView;
		}
		
		bindView(id, v);
		return v;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return createViewFromResource(position, convertView, parent,
				mDropDownResource);
	}

	/**
	 * Does nothing if the row map at this position is null. Otherwise it fills each mapped view,
	 * then writes the currency symbol.
	 */
	private void bindView(int position, View view) {
		final Map dataSet = mData.get(position);
		if (dataSet == null) {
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
				// A missing key yields an empty string, so the view is cleared rather than left
				// showing an old value.
				String text = data == null ? "" : data.toString();
				if (text == null) {
					text = "";
				}

				boolean bound = false;
				if (binder != null) {
					bound = binder.setViewValue(v, data, text);

				}

				if (!bound) {
					// Checkable is tested before TextView because a view such as a CheckBox is
					// both. A Boolean sets its checked state and any other value falls back to
					// text.
					if (v instanceof Checkable) {
						if (data instanceof Boolean) {
							((Checkable) v).setChecked((Boolean) data);
						} else if (v instanceof TextView) {
							// Note: keep the instanceof TextView check at the
							// bottom of these ifs
							// since a lot of views are TextViews (e.g.
							// CheckBoxes).
							setViewText((TextView) v, text);
						} else {
							throw new IllegalStateException(v.getClass()
									.getName()
									+ " should be bound to a Boolean, not a "
									+ (data == null ? "<unknown type>"
											: data.getClass()));
						}
					} else if (v instanceof TextView) {
						// Note: keep the instanceof TextView check at the
						// bottom of these ifs
						// since a lot of views are TextViews (e.g. CheckBoxes).
						setViewText((TextView) v, text);
					} else if (v instanceof ImageView) {
						// An Integer is used directly as a drawable resource id; any other value
						// goes through the String overload.
						if (data instanceof Integer) {
							setViewImage((ImageView) v, (Integer) data);
						} else {
							setViewImage((ImageView) v, text);
						}
					} else {
						throw new IllegalStateException(
								v.getClass().getName()
										+ " is not a "
										+ " view that can be bounds by this SimpleAdapter");
					}
				}
			}
		}

		// The symbol view is looked up after the loop, so the preference value ("$" by default)
		// replaces anything a mapping wrote there.
		TextView cur_Symbol = (TextView) view.findViewById(R.id_2.txt_rs_symbol);
		cur_Symbol
				.setText(mContext.getString(R.string.SymPrice, restoredCurrencySym, " "));
	}

	private void setViewImage(ImageView v, int value) {
		v.setImageResource(value);
	}

	/**
	 * Called by bindView() to set the image for an ImageView but only if there
	 * is no existing ViewBinder or if the existing ViewBinder cannot handle
	 * binding to an ImageView.
	 * 
	 * By default, the value will be treated as an image resource. If the value
	 * cannot be used as an image resource, the value is used as an image Uri.
	 * 
	 * @param v
	 *            ImageView to receive an image
	 * @param value
	 *            the value retrieved from the data set
	 */
	public void setViewImage(ImageView v, String value) {
		try {
			v.setImageResource(Integer.parseInt(value));
		} catch (NumberFormatException nfe) {
			v.setImageURI(Uri.parse(value));
		}
	}

	/**
	 * Called by bindView() to set the text for a TextView but only if there is
	 * no existing ViewBinder or if the existing ViewBinder cannot handle
	 * binding to a TextView.
	 * 
	 * @param v
	 *            TextView to receive text
	 * @param text
	 *            the text to be set for the TextView
	 */
	public void setViewText(TextView v, String text) {
		v.setText(text);
	}

	/**
	 * When this is null, every view in bindView falls through to the default instanceof binding.
	 */
	private ViewBinder mViewBinder;

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	@Override
	public Filter getFilter() {
		// A new Filter is built on each call, but every instance shares orig and mData through the
		// adapter.
		Filter filter = new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence prefix) {
				FilterResults results = new FilterResults();
				ArrayList<HashMap<String, String>> prodName = new ArrayList<>();
				// The first filter pass captures the list shown at that moment as the source list.
				// After that, every prefix is matched against it and not against the narrowed
				// result.
				if (orig == null)
					orig = mData;
				// A null prefix leaves results.values unset. An empty prefix keeps every row,
				// because every string contains "".
				if (prefix != null) {
					if (orig != null && orig.size() > 0) {
						// The match is a case-insensitive substring test on the "Product" value,
						// so "mil" matches "Milk" and "Almond MILK".
						for (HashMap<String, String> i : orig)
							if (i.get("Product").toLowerCase()
									.contains(prefix.toString().toLowerCase()))
								prodName.add(i);
					}
					results.values = prodName;
				}
				return results;
			}

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {
				// The list is replaced, not edited in place, so orig still holds the unfiltered
				// rows for the next query.
				mData = (ArrayList<HashMap<String, String>>) results.values;
				notifyDataSetChanged();
			}
		};

		return filter;
	}

}
