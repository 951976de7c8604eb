/*
 * Behaves exactly as AppCompatAutoCompleteTextView: it overrides nothing and declares only the
 * two-argument constructor that inflating it from a layout needs.
 */
package cc.seltavik.com.chefchili.utils.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The suggestion field of the contribute screen (ingredient names, units, servings).
 */
public class ExtendedAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public ExtendedAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
