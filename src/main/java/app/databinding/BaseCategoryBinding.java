/*
 * Holds eighteen views of a category layout as final public fields, filled once by the
 * constructor, and answers the variable and field-change hooks for a layout with no variables.
 * Unlike most sibling bases, it does not implement invalidateAll. The subclass must therefore
 * supply invalidateAll, hasPendingBindings and executeBindings, which ViewDataBinding leaves
 * abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link CategoryBindingImpl}: the views of its layout.
 */
public abstract class BaseCategoryBinding extends ViewDataBinding {
    public final RecyclerView categoryList;

    public final RecyclerView categorySelectedList;

    public final RelativeLayout divider;

    public final TextView goTurboSearch;

    public final RelativeLayout llSubCategoryEtv;

    public final LinearLayout llwheel;

    public final LinearLayout mainLayout;

    public final ProgressBar progress;

    public final TextView searchNoItem;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View subCategoryBackground;

    public final ImageView subCategoryClose;

    public final ImageView subCategoryCloseEtv;

    /**
     * An EditText; getText on it returns an Editable, not a String.
     */
    public final EditText subCategoryEtv;

    public final RecyclerView subCategoryList;

    public final TextView subCategoryOkay;

    public final RelativeLayout subCategoryRl;

    public final TextView subCategorySelected;

    public final TextView subCategoryText;

    /**
     * Parameters follow alphabetical order of the field names. Passing two RecyclerViews or two
     * TextViews in swapped positions still compiles but puts each view in the other's field.
     */
    protected BaseCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView categoryList, RecyclerView categorySelectedList, RelativeLayout divider,
            TextView goTurboSearch, RelativeLayout llSubCategoryEtv, LinearLayout llwheel,
            LinearLayout mainLayout, ProgressBar progress, TextView searchNoItem,
            View subCategoryBackground, ImageView subCategoryClose, ImageView subCategoryCloseEtv,
            EditText subCategoryEtv, RecyclerView subCategoryList, TextView subCategoryOkay,
            RelativeLayout subCategoryRl, TextView subCategorySelected, TextView subCategoryText) {
        // No argument is checked, so a view the layout does not contain is stored as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryList = categoryList;
        this.categorySelectedList = categorySelectedList;
        this.divider = divider;
        this.goTurboSearch = goTurboSearch;
        this.llSubCategoryEtv = llSubCategoryEtv;
        this.llwheel = llwheel;
        this.mainLayout = mainLayout;
        this.progress = progress;
        this.searchNoItem = searchNoItem;
        this.subCategoryBackground = subCategoryBackground;
        this.subCategoryClose = subCategoryClose;
        this.subCategoryCloseEtv = subCategoryCloseEtv;
        this.subCategoryEtv = subCategoryEtv;
        this.subCategoryList = subCategoryList;
        this.subCategoryOkay = subCategoryOkay;
        this.subCategoryRl = subCategoryRl;
        this.subCategorySelected = subCategorySelected;
        this.subCategoryText = subCategoryText;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, so no observed field ever triggers a rebind.
        return false;
    }
}
