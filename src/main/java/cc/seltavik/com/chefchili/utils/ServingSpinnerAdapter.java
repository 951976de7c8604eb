/*
 * Feeds a spinner its serving counts through ArrayAdapter's default views, and bolds the row whose
 * position the caller last set.
 */
package cc.seltavik.com.chefchili.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/** The servings to choose from; the chosen one is in bold in the open list. */
public class ServingSpinnerAdapter extends ArrayAdapter<Integer> {

    /**
     * INVALID_POSITION until set, so no row is bold at first.
     */
    private int selectedPosition = AdapterView.INVALID_POSITION;

    /** layoutRes: a layout whose root is a TextView. */
    public ServingSpinnerAdapter(Context context, int layoutRes, ArrayList<Integer> servings) {
        super(context, layoutRes, servings);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        // Normal is set as well, because a recycled row may still be bold. A new
        // setSelectedPosition shows only when the drop-down rows are next drawn.
        view.setTypeface(null, position == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);
        return view;
    }
}
