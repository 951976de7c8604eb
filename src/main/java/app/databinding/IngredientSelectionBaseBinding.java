/*
 * Keeps one public final reference per view of the ingredient selection layout, each filled once
 * by the constructor in parameter order. The layout binds no data, so setVariable and
 * onFieldChange always return false. Unlike HomeFragmentBinding and the login bases, it does not
 * override invalidateAll, so the subclass implements that method directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link IngredientSelectionBinding}: the views of its layout.
 */
public abstract class IngredientSelectionBaseBinding extends ViewDataBinding {
    public final LinearLayout adView;

    /**
     * Typed as plain View; only View methods are available without a cast.
     */
    public final View bottomView;

    public final CardView cardViewSearch;

    public final ImageView cookingPot;

    public final Button goButton;

    /**
     * ingredientsListView and selectionsGridView are both AbsListView subclasses, and both take
     * ListAdapter-based adapters.
     */
    public final ListView ingredientsListView;

    public final ImageView noItemImage;

    public final RelativeLayout noItemsLayout;

    public final TextView noOfRecipes;

    public final ProgressBar progress;

    public final RelativeLayout rlGrid;

    /**
     * The framework android.widget.SearchView, unlike the appcompat one in HomeFragmentBinding;
     * search handling shared between the two screens must use each class's own listener interface.
     */
    public final SearchView searchView;

    public final GridView selectionsGridView;

    public final RelativeLayout separatorCount;

    public final RelativeLayout separatorGoButton;

    public final TextView title;

    public final Toolbar toolbar;

    public final ImageView voiceInput;

    /**
     * Stores each argument unchanged. separatorCount and separatorGoButton share a type, as do
     * noItemsLayout and rlGrid, so swapping them in the caller compiles and mixes up the views.
     */
    protected IngredientSelectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, View bottomView, CardView cardViewSearch, ImageView cookingPot,
            Button goButton, ListView ingredientsListView, ImageView noItemImage,
            RelativeLayout noItemsLayout, TextView noOfRecipes, ProgressBar progress,
            RelativeLayout rlGrid, SearchView searchView, GridView selectionsGridView,
            RelativeLayout separatorCount, RelativeLayout separatorGoButton, TextView title,
            Toolbar toolbar, ImageView voiceInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.bottomView = bottomView;
        this.cardViewSearch = cardViewSearch;
        this.cookingPot = cookingPot;
        this.goButton = goButton;
        this.ingredientsListView = ingredientsListView;
        this.noItemImage = noItemImage;
        this.noItemsLayout = noItemsLayout;
        this.noOfRecipes = noOfRecipes;
        this.progress = progress;
        this.rlGrid = rlGrid;
        this.searchView = searchView;
        this.selectionsGridView = selectionsGridView;
        this.separatorCount = separatorCount;
        this.separatorGoButton = separatorGoButton;
        this.title = title;
        this.toolbar = toolbar;
        this.voiceInput = voiceInput;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
}
