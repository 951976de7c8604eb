/*
 * Exposes the views of the filter options layout that FilterOptionsBinding fills in, as public
 * final fields. The views cover allergy choices, a cuisine list, and next and skip controls. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and then
 * stores all twenty-eight views. The class accepts no variables and ignores field changes, and its
 * invalidateAll hands the dirty-state work to the subclass's markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link FilterOptionsBinding}: the views of its layout.
 */
public abstract class AbstractFilterOptionsBinding extends ViewDataBinding {
    /**
     * dividerAllergies and dividerCuisine are LinearLayouts held as separate fields, so each is
     * shown or hidden on its own.
     */
    public final LinearLayout dividerAllergies;

    public final LinearLayout dividerCuisine;

    public final RelativeLayout filterAllergy;

    public final RelativeLayout filterCuisine;

    public final LinearLayout filterNext;

    /**
     * Dairy, nut and seafood each come as the same set of fields: an iv ImageView, an iv...Bg
     * ImageView, an iv...Rl RelativeLayout, an rl RelativeLayout and a txt TextView. Code that
     * updates one allergy's look should change the matching set together.
     */
    public final ImageView ivAllergiesDairy;

    public final ImageView ivAllergiesDairyBg;

    public final RelativeLayout ivAllergiesDairyRl;

    public final ImageView ivAllergiesNut;

    public final ImageView ivAllergiesNutBg;

    public final RelativeLayout ivAllergiesNutRl;

    public final ImageView ivAllergiesSeafood;

    public final ImageView ivAllergiesSeafoodBg;

    public final RelativeLayout ivAllergiesSeafoodRl;

    public final RelativeLayout nextLl;

    /**
     * Needs an adapter and a layout manager before any cuisine rows appear.
     */
    public final RecyclerView recyclerCuisines;

    public final RelativeLayout rlAllergiesDairy;

    public final RelativeLayout rlAllergiesNut;

    public final RelativeLayout rlAllergiesSeafood;

    /**
     * skip is the TextView; skipLl and skipParentLl are separate RelativeLayout fields.
     */
    public final TextView skip;

    public final RelativeLayout skipLl;

    public final RelativeLayout skipParentLl;

    public final TextView txtAllergies;

    public final TextView txtAllergiesDairy;

    public final TextView txtAllergiesNut;

    public final TextView txtAllergiesSeafood;

    public final TextView txtCuisine;

    public final TextView txtNext;

    /**
     * Each parameter is stored unchanged in the field of the same name. Nine RelativeLayouts, six
     * ImageViews and seven TextViews share types, so the subclass must pass them in exactly the
     * field order or fields will point at the wrong views.
     */
    protected AbstractFilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout dividerAllergies, LinearLayout dividerCuisine,
            RelativeLayout filterAllergy, RelativeLayout filterCuisine, LinearLayout filterNext,
            ImageView ivAllergiesDairy, ImageView ivAllergiesDairyBg,
            RelativeLayout ivAllergiesDairyRl, ImageView ivAllergiesNut,
            ImageView ivAllergiesNutBg, RelativeLayout ivAllergiesNutRl,
            ImageView ivAllergiesSeafood, ImageView ivAllergiesSeafoodBg,
            RelativeLayout ivAllergiesSeafoodRl, RelativeLayout nextLl,
            RecyclerView recyclerCuisines, RelativeLayout rlAllergiesDairy,
            RelativeLayout rlAllergiesNut, RelativeLayout rlAllergiesSeafood, TextView skip,
            RelativeLayout skipLl, RelativeLayout skipParentLl, TextView txtAllergies,
            TextView txtAllergiesDairy, TextView txtAllergiesNut, TextView txtAllergiesSeafood,
            TextView txtCuisine, TextView txtNext) {
        // ViewDataBinding gets the binding component, root view and observable local field count
        // before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerAllergies = dividerAllergies;
        this.dividerCuisine = dividerCuisine;
        this.filterAllergy = filterAllergy;
        this.filterCuisine = filterCuisine;
        this.filterNext = filterNext;
        this.ivAllergiesDairy = ivAllergiesDairy;
        this.ivAllergiesDairyBg = ivAllergiesDairyBg;
        this.ivAllergiesDairyRl = ivAllergiesDairyRl;
        this.ivAllergiesNut = ivAllergiesNut;
        this.ivAllergiesNutBg = ivAllergiesNutBg;
        this.ivAllergiesNutRl = ivAllergiesNutRl;
        this.ivAllergiesSeafood = ivAllergiesSeafood;
        this.ivAllergiesSeafoodBg = ivAllergiesSeafoodBg;
        this.ivAllergiesSeafoodRl = ivAllergiesSeafoodRl;
        this.nextLl = nextLl;
        this.recyclerCuisines = recyclerCuisines;
        this.rlAllergiesDairy = rlAllergiesDairy;
        this.rlAllergiesNut = rlAllergiesNut;
        this.rlAllergiesSeafood = rlAllergiesSeafood;
        this.skip = skip;
        this.skipLl = skipLl;
        this.skipParentLl = skipParentLl;
        this.txtAllergies = txtAllergies;
        this.txtAllergiesDairy = txtAllergiesDairy;
        this.txtAllergiesNut = txtAllergiesNut;
        this.txtAllergiesSeafood = txtAllergiesSeafood;
        this.txtCuisine = txtCuisine;
        this.txtNext = txtNext;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id and value, so no variable ever reaches these views.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no reported change schedules a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // Leaves the dirty-flag work to markDirty in FilterOptionsBinding.
        markDirty();
    }

    /**
     * Public and abstract, so callers can invoke it directly and each subclass must define it.
     */
    public abstract void markDirty();
}
