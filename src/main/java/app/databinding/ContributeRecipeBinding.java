/*
 * Exposes the views of a recipe contribution form as final fields that a concrete subclass fills
 * through one long protected constructor. The constructor passes the binding component, root and
 * observed field count to ViewDataBinding, then stores each view in declaration order. Several
 * inputs are the app's ExtendedAutoCompleteTextView and two lists are its DragNDropListView, typed
 * so that their own members are reachable without casts. No variables or observed fields exist, so
 * setVariable and onFieldChange always return false, and invalidateAll hands off to the subclass's
 * markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.dragndroplist.DragNDropListView;
import cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView;

/**
 * Binding for R.layout.contribute_recipe.
 */
public abstract class ContributeRecipeBinding extends ViewDataBinding {
    /**
     * Declared, and passed, first, ahead of adView, so the argument order does not follow any
     * naming pattern; the subclass must copy this order exactly.
     */
    public final ExtendedAutoCompleteTextView stepTimeEditText;

    public final LinearLayout adView;

    public final Button addIngredientButton;

    public final RelativeLayout addIngredientIcon;

    public final Button addMethodButton;

    public final RelativeLayout addMethodIcon;

    public final Button addStepButton;

    public final RelativeLayout addStepIcon;

    public final RelativeLayout bottomRl;

    public final Button showIngredientsButton;

    public final Button showPreparationButton;

    /**
     * container is a CardView while container2 is a RelativeLayout, so the two are not
     * interchangeable.
     */
    public final CardView container;

    public final RelativeLayout container2;

    public final Button nextButton;

    public final Button submitButton;

    public final ImageView recipeImageView;

    /**
     * Like the other step, ingredient, quantity, unit and servings inputs, this is an
     * ExtendedAutoCompleteTextView; calls to its extra members need no cast.
     */
    public final ExtendedAutoCompleteTextView stepIngredientEditText;

    /**
     * cookingTimeEditText, methodEditText and recipeNameEditText are plain EditTexts, unlike the
     * autocomplete inputs, so autocomplete members are not available on them.
     */
    public final EditText cookingTimeEditText;

    public final RelativeLayout divider;

    public final EditText methodEditText;

    /**
     * Typed as ImageView, so it takes click listeners like any View but has no Button API.
     */
    public final ImageView changeTypeButton;

    public final ExtendedAutoCompleteTextView stepActionEditText;

    public final ExtendedAutoCompleteTextView ingredientNameEditText;

    public final ExtendedAutoCompleteTextView quantityEditText;

    public final ExtendedAutoCompleteTextView unitEditText;

    public final LinearLayout ingredientsLayout;

    /**
     * A plain ListView, while stepListView and methodListView below are DragNDropListView; code
     * written for those two does not apply here without a cast.
     */
    public final ListView ingredientsListView;

    public final DragNDropListView stepListView;

    public final DragNDropListView methodListView;

    public final LinearLayout ll1;

    public final LinearLayout ll2;

    public final LinearLayout llIngredient;

    public final LinearLayout llPreparation;

    /**
     * A CardView, not a Button, despite sitting among the button fields.
     */
    public final CardView addVideoButton;

    public final RelativeLayout preparationLayout;

    public final LinearLayout freeTextLayout;

    public final TextView preparationOwnEditMsg;

    public final CardView freeTextOption;

    public final TextView preparationOwnEditTxt;

    public final LinearLayout stepBuilderLayout;

    public final TextView preparationSmartEditMsg;

    public final CardView stepByStepOption;

    public final TextView preparationSmartEditTxt;

    public final ImageView videoPlaceholder;

    public final LinearLayout preparationTypeLayout;

    public final ProgressBar progress;

    public final EditText recipeNameEditText;

    public final RelativeLayout rlSwipe;

    /**
     * The framework ScrollView, not an androidx NestedScrollView.
     */
    public final ScrollView scrollView;

    public final ImageView videoImageView;

    public final ExtendedAutoCompleteTextView servingsEditText;

    public final TextView title;

    public final Toolbar toolbar;

    public final RelativeLayout topLayout;

    public final RelativeLayout ingredientsIndicator;

    public final RelativeLayout preparationIndicator;

    /**
     * Fifty-six views are matched to fields purely by position. There are seven Buttons, seven
     * ExtendedAutoCompleteTextViews, eleven RelativeLayouts, nine LinearLayouts, five TextViews,
     * four CardViews, four ImageViews and three EditTexts. Swapping any two of the same type
     * compiles cleanly but leaves both fields on the wrong view.
     */
    protected ContributeRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExtendedAutoCompleteTextView stepTimeEditText, LinearLayout adView,
            Button addIngredientButton, RelativeLayout addIngredientIcon, Button addMethodButton,
            RelativeLayout addMethodIcon, Button addStepButton, RelativeLayout addStepIcon,
            RelativeLayout bottomRl, Button showIngredientsButton, Button showPreparationButton,
            CardView container, RelativeLayout container2, Button nextButton, Button submitButton,
            ImageView recipeImageView, ExtendedAutoCompleteTextView stepIngredientEditText,
            EditText cookingTimeEditText, RelativeLayout divider, EditText methodEditText,
            ImageView changeTypeButton, ExtendedAutoCompleteTextView stepActionEditText,
            ExtendedAutoCompleteTextView ingredientNameEditText,
            ExtendedAutoCompleteTextView quantityEditText,
            ExtendedAutoCompleteTextView unitEditText, LinearLayout ingredientsLayout,
            ListView ingredientsListView, DragNDropListView stepListView,
            DragNDropListView methodListView, LinearLayout ll1, LinearLayout ll2,
            LinearLayout llIngredient, LinearLayout llPreparation, CardView addVideoButton,
            RelativeLayout preparationLayout, LinearLayout freeTextLayout,
            TextView preparationOwnEditMsg, CardView freeTextOption,
            TextView preparationOwnEditTxt, LinearLayout stepBuilderLayout,
            TextView preparationSmartEditMsg, CardView stepByStepOption,
            TextView preparationSmartEditTxt, ImageView videoPlaceholder,
            LinearLayout preparationTypeLayout, ProgressBar progress, EditText recipeNameEditText,
            RelativeLayout rlSwipe, ScrollView scrollView, ImageView videoImageView,
            ExtendedAutoCompleteTextView servingsEditText, TextView title, Toolbar toolbar,
            RelativeLayout topLayout, RelativeLayout ingredientsIndicator,
            RelativeLayout preparationIndicator) {
        // ViewDataBinding receives the root and observed field count; every view reference is
        // stored here afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.stepTimeEditText = stepTimeEditText;
        this.adView = adView;
        this.addIngredientButton = addIngredientButton;
        this.addIngredientIcon = addIngredientIcon;
        this.addMethodButton = addMethodButton;
        this.addMethodIcon = addMethodIcon;
        this.addStepButton = addStepButton;
        this.addStepIcon = addStepIcon;
        this.bottomRl = bottomRl;
        this.showIngredientsButton = showIngredientsButton;
        this.showPreparationButton = showPreparationButton;
        this.container = container;
        this.container2 = container2;
        this.nextButton = nextButton;
        this.submitButton = submitButton;
        this.recipeImageView = recipeImageView;
        this.stepIngredientEditText = stepIngredientEditText;
        this.cookingTimeEditText = cookingTimeEditText;
        this.divider = divider;
        this.methodEditText = methodEditText;
        this.changeTypeButton = changeTypeButton;
        this.stepActionEditText = stepActionEditText;
        this.ingredientNameEditText = ingredientNameEditText;
        this.quantityEditText = quantityEditText;
        this.unitEditText = unitEditText;
        this.ingredientsLayout = ingredientsLayout;
        this.ingredientsListView = ingredientsListView;
        this.stepListView = stepListView;
        this.methodListView = methodListView;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llIngredient = llIngredient;
        this.llPreparation = llPreparation;
        this.addVideoButton = addVideoButton;
        this.preparationLayout = preparationLayout;
        this.freeTextLayout = freeTextLayout;
        this.preparationOwnEditMsg = preparationOwnEditMsg;
        this.freeTextOption = freeTextOption;
        this.preparationOwnEditTxt = preparationOwnEditTxt;
        this.stepBuilderLayout = stepBuilderLayout;
        this.preparationSmartEditMsg = preparationSmartEditMsg;
        this.stepByStepOption = stepByStepOption;
        this.preparationSmartEditTxt = preparationSmartEditTxt;
        this.videoPlaceholder = videoPlaceholder;
        this.preparationTypeLayout = preparationTypeLayout;
        this.progress = progress;
        this.recipeNameEditText = recipeNameEditText;
        this.rlSwipe = rlSwipe;
        this.scrollView = scrollView;
        this.videoImageView = videoImageView;
        this.servingsEditText = servingsEditText;
        this.title = title;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.ingredientsIndicator = ingredientsIndicator;
        this.preparationIndicator = preparationIndicator;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id and value: the form has no variables to store.
        return false;
    }

    /**
     * Always false, so no observed field change triggers a rebind.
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
     * Called on every invalidateAll and is all that call does; the subclass sets the dirty state.
     */
    public abstract void markDirty();
}
