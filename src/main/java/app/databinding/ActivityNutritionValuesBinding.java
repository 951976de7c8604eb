/*
 * Holds the nutrition values screen's views as public final fields, filled once by the
 * constructor. They include the recipe image and name, a progress bar, a RecyclerView, the DRI
 * text and info button, and an ad container. No variables or observables are bound, so setVariable
 * and onFieldChange always return false. invalidateAll forwards to the abstract markDirty, which
 * ActivityNutritionValuesBindingImpl implements by setting its flag and requesting a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link ActivityNutritionValuesBindingImpl}: the views of its layout.
 */
public abstract class ActivityNutritionValuesBinding extends ViewDataBinding {
    public final LinearLayout adView;

    public final RelativeLayout divider;

    public final RelativeLayout divider2;

    public final ImageView driInfoButton;

    public final LinearLayout ll2;

    public final LinearLayout llyout;

    public final ProgressBar progressBar;

    public final TextView quantityTitle;

    public final ImageView recipeImage;

    public final TextView recipeName;

    public final RecyclerView recyclerView;

    public final TextView textviewDri;

    public final TextView title;

    public final Toolbar toolbar;

    /**
     * Parameters come in alphabetical field order. So ActivityNutritionValuesBindingImpl passes
     * bindings[14] first for adView and bindings[1] last for toolbar.
     */
    protected ActivityNutritionValuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, RelativeLayout divider, RelativeLayout divider2,
            ImageView driInfoButton, LinearLayout ll2, LinearLayout llyout,
            ProgressBar progressBar, TextView quantityTitle, ImageView recipeImage,
            TextView recipeName, RecyclerView recyclerView, TextView textviewDri, TextView title,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.divider = divider;
        this.divider2 = divider2;
        this.driInfoButton = driInfoButton;
        this.ll2 = ll2;
        this.llyout = llyout;
        this.progressBar = progressBar;
        this.quantityTitle = quantityTitle;
        this.recipeImage = recipeImage;
        this.recipeName = recipeName;
        this.recyclerView = recyclerView;
        this.textviewDri = textviewDri;
        this.title = title;
        this.toolbar = toolbar;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Always false, so field changes never schedule a rebind.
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
     * It is public, so callers may invoke it directly as well as through invalidateAll.
     */
    public abstract void markDirty();
}
