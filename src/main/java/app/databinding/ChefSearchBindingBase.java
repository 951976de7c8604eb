/*
 * Exposes the views of a search screen as final fields that a concrete subclass fills through the
 * protected constructor, after handing the binding component, root and observed field count to
 * ViewDataBinding. No variables or observed fields exist, so setVariable and onFieldChange always
 * return false. invalidateAll forwards to the subclass's markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link ChefSearchBinding}: the views of its layout.
 */
public abstract class ChefSearchBindingBase extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public final RadioButton byIngredient;

    public final RadioButton byRecipe;

    public final CardView cardViewSearch;

    public final TextView contributeButton;

    public final RelativeLayout contributeLayout;

    public final ListView listView;

    public final RelativeLayout parentRadioLayout;

    public final ProgressBar progressBar;

    public final RadioGroup radioLayout;

    public final ImageView searchChefBg;

    /**
     * This is the AppCompat SearchView, not android.widget.SearchView, so its methods and
     * listeners are AppCompat's.
     */
    public final SearchView searchView;

    public final TextView suggestion;

    public final TextView textContribute;

    public final ImageView voiceInput;

    /**
     * Order matters: byIngredient and byRecipe are both RadioButtons, and three RelativeLayouts
     * and three TextViews sit among the parameters. Swapping same-typed arguments compiles and
     * binds the wrong views.
     */
    protected ChefSearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, RadioButton byIngredient, RadioButton byRecipe,
            CardView cardViewSearch, TextView contributeButton, RelativeLayout contributeLayout,
            ListView listView, RelativeLayout parentRadioLayout, ProgressBar progressBar,
            RadioGroup radioLayout, ImageView searchChefBg, SearchView searchView,
            TextView suggestion, TextView textContribute, ImageView voiceInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.byIngredient = byIngredient;
        this.byRecipe = byRecipe;
        this.cardViewSearch = cardViewSearch;
        this.contributeButton = contributeButton;
        this.contributeLayout = contributeLayout;
        this.listView = listView;
        this.parentRadioLayout = parentRadioLayout;
        this.progressBar = progressBar;
        this.radioLayout = radioLayout;
        this.searchChefBg = searchChefBg;
        this.searchView = searchView;
        this.suggestion = suggestion;
        this.textContribute = textContribute;
        this.voiceInput = voiceInput;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as unused by returning false, and the value is dropped.
        return false;
    }

    /**
     * Returning false means no field change ever marks this binding for rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    /**
     * The whole of invalidateAll; the subclass decides which flags are set.
     */
    public abstract void markDirty();
}
