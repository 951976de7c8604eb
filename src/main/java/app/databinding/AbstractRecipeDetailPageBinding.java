/*
 * Exposes the views of the recipe detail page layout that RecipeDetailPageBinding fills in as
 * public final fields, 83 in all. They cover recipe text and image, nutrient rows, mineral,
 * vitamin and other lists, a scroll container, a toolbar and a YouTubePlayerView. The constructor
 * hands the binding component, root and local field count to ViewDataBinding and then stores every
 * view in the field of the same name. No variables or observed fields exist, so setVariable and
 * onFieldChange answer false, and invalidateAll runs the subclass's markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Base of {@link RecipeDetailPageBinding}: the views of its layout.
 */
public abstract class AbstractRecipeDetailPageBinding extends ViewDataBinding {
    /**
     * A LinearLayout, so anything shown in it is added as a child view rather than set on this
     * field.
     */
    public final LinearLayout adView;

    public final TextView amountPerServing;

    public final TextView ash;

    /**
     * Each nutrient appears as up to four fields: a name TextView, a Value TextView, a Separator
     * View and an rl RelativeLayout. For ash these are ash, ashValue, ashSeparator and rlAsh.
     * Calories, carbohydrate, cholesterol, fat, polyunsaturated, protein, saturated, starch, sugar
     * and water use the same naming, so code that hides one nutrient should change its whole set.
     */
    public final View ashSeparator;

    public final TextView ashValue;

    public final View calorieSeparator;

    public final TextView calories;

    public final TextView caloriesValue;

    public final TextView carbohydrate;

    public final View carbohydrateSeparator;

    public final TextView carbohydrateValue;

    public final TextView cholesterol;

    public final View cholesterolSeparator;

    public final TextView cholesterolValue;

    public final TextView fat;

    public final View fatSeparator;

    public final TextView fatValue;

    /**
     * llMethod and llYoutube are LinearLayouts held separately from the TextViews txtMethod and
     * txtYoutube.
     */
    public final LinearLayout llMethod;

    public final LinearLayout llYoutube;

    /**
     * A ScrollView takes one direct child; scrolling the page, for example back to the top with
     * mainLayout.scrollTo(0, 0), goes through this field.
     */
    public final ScrollView mainLayout;

    public final TextView minerals;

    /**
     * mineralsList, otherList and vitaminsList are three independent RecyclerViews; each needs its
     * own adapter and layout manager before it shows rows.
     */
    public final RecyclerView mineralsList;

    public final View monosaturatedSeparator;

    public final TextView monounsaturated;

    public final TextView monounsaturatedValue;

    public final TextView nutritionFact;

    public final TextView nutritionInformation;

    /**
     * A RelativeLayout grouping field, kept apart from the nutritionFact and nutritionInformation
     * TextViews.
     */
    public final RelativeLayout nutritionLl;

    public final RecyclerView otherList;

    public final TextView polyunsaturated;

    public final View polyunsaturatedSeparator;

    public final TextView polyunsaturatedValue;

    public final TextView protein;

    public final View proteinSeparator;

    public final TextView proteinValue;

    /**
     * A plain TextView, so any date formatting has to happen before its text is set.
     */
    public final TextView recipeDate;

    public final TextView recipeDescription;

    /**
     * An ImageView, so it takes drawables or bitmaps, not text.
     */
    public final ImageView recipeImageName;

    public final TextView recipeIngredient;

    public final TextView recipeMethod;

    public final TextView recipeName;

    public final RelativeLayout rlAsh;

    public final RelativeLayout rlCalories;

    public final RelativeLayout rlCarbohydrate;

    public final RelativeLayout rlCholesterol;

    public final RelativeLayout rlFat;

    public final RelativeLayout rlMinerals;

    public final RelativeLayout rlMonounsaturated;

    public final RelativeLayout rlPolyunsaturated;

    public final RelativeLayout rlProtein;

    public final RelativeLayout rlSaturated;

    public final RelativeLayout rlStarch;

    public final RelativeLayout rlSubTitle;

    public final RelativeLayout rlSugar;

    public final RelativeLayout rlVitamins;

    public final RelativeLayout rlWater;

    public final TextView saturated;

    public final View saturatedSeparator;

    public final TextView saturatedValue;

    public final TextView starch;

    public final View starchSeparator;

    public final TextView starchValue;

    public final TextView subTitle;

    /**
     * subViewSeven and subViewSix are plain Views with only View methods available.
     */
    public final View subViewSeven;

    public final View subViewSix;

    public final TextView sugar;

    public final View sugarSeparator;

    public final TextView sugarValue;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView txtIngredient;

    public final TextView txtMethod;

    public final TextView txtYoutube;

    /**
     * viewEleven, viewNine, viewOne and viewTen are likewise plain Views, each held as its own
     * field.
     */
    public final View viewEleven;

    public final View viewNine;

    public final View viewOne;

    public final View viewTen;

    public final TextView vitamins;

    public final RecyclerView vitaminsList;

    public final TextView water;

    public final View waterSeparator;

    public final TextView waterValue;

    /**
     * A view from the android-youtube-player library. This class only keeps the reference: it
     * loads no video and registers no lifecycle observer.
     */
    public final YouTubePlayerView youtubePlayerView;

    /**
     * Stores each of the 83 arguments unchanged in its matching field. Dozens share TextView, View
     * or RelativeLayout types, so a subclass call that reorders any two of the same type compiles
     * but binds them to the wrong fields.
     */
    protected AbstractRecipeDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, TextView amountPerServing, TextView ash, View ashSeparator,
            TextView ashValue, View calorieSeparator, TextView calories, TextView caloriesValue,
            TextView carbohydrate, View carbohydrateSeparator, TextView carbohydrateValue,
            TextView cholesterol, View cholesterolSeparator, TextView cholesterolValue,
            TextView fat, View fatSeparator, TextView fatValue, LinearLayout llMethod,
            LinearLayout llYoutube, ScrollView mainLayout, TextView minerals,
            RecyclerView mineralsList, View monosaturatedSeparator, TextView monounsaturated,
            TextView monounsaturatedValue, TextView nutritionFact, TextView nutritionInformation,
            RelativeLayout nutritionLl, RecyclerView otherList, TextView polyunsaturated,
            View polyunsaturatedSeparator, TextView polyunsaturatedValue, TextView protein,
            View proteinSeparator, TextView proteinValue, TextView recipeDate,
            TextView recipeDescription, ImageView recipeImageName, TextView recipeIngredient,
            TextView recipeMethod, TextView recipeName, RelativeLayout rlAsh,
            RelativeLayout rlCalories, RelativeLayout rlCarbohydrate, RelativeLayout rlCholesterol,
            RelativeLayout rlFat, RelativeLayout rlMinerals, RelativeLayout rlMonounsaturated,
            RelativeLayout rlPolyunsaturated, RelativeLayout rlProtein, RelativeLayout rlSaturated,
            RelativeLayout rlStarch, RelativeLayout rlSubTitle, RelativeLayout rlSugar,
            RelativeLayout rlVitamins, RelativeLayout rlWater, TextView saturated,
            View saturatedSeparator, TextView saturatedValue, TextView starch,
            View starchSeparator, TextView starchValue, TextView subTitle, View subViewSeven,
            View subViewSix, TextView sugar, View sugarSeparator, TextView sugarValue,
            TextView title, Toolbar toolbar, TextView txtIngredient, TextView txtMethod,
            TextView txtYoutube, View viewEleven, View viewNine, View viewOne, View viewTen,
            TextView vitamins, RecyclerView vitaminsList, TextView water, View waterSeparator,
            TextView waterValue, YouTubePlayerView youtubePlayerView) {
        // Java requires this call first; ViewDataBinding keeps the root and the number of
        // observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.amountPerServing = amountPerServing;
        this.ash = ash;
        this.ashSeparator = ashSeparator;
        this.ashValue = ashValue;
        this.calorieSeparator = calorieSeparator;
        this.calories = calories;
        this.caloriesValue = caloriesValue;
        this.carbohydrate = carbohydrate;
        this.carbohydrateSeparator = carbohydrateSeparator;
        this.carbohydrateValue = carbohydrateValue;
        this.cholesterol = cholesterol;
        this.cholesterolSeparator = cholesterolSeparator;
        this.cholesterolValue = cholesterolValue;
        this.fat = fat;
        this.fatSeparator = fatSeparator;
        this.fatValue = fatValue;
        this.llMethod = llMethod;
        this.llYoutube = llYoutube;
        this.mainLayout = mainLayout;
        this.minerals = minerals;
        this.mineralsList = mineralsList;
        this.monosaturatedSeparator = monosaturatedSeparator;
        this.monounsaturated = monounsaturated;
        this.monounsaturatedValue = monounsaturatedValue;
        this.nutritionFact = nutritionFact;
        this.nutritionInformation = nutritionInformation;
        this.nutritionLl = nutritionLl;
        this.otherList = otherList;
        this.polyunsaturated = polyunsaturated;
        this.polyunsaturatedSeparator = polyunsaturatedSeparator;
        this.polyunsaturatedValue = polyunsaturatedValue;
        this.protein = protein;
        this.proteinSeparator = proteinSeparator;
        this.proteinValue = proteinValue;
        this.recipeDate = recipeDate;
        this.recipeDescription = recipeDescription;
        this.recipeImageName = recipeImageName;
        this.recipeIngredient = recipeIngredient;
        this.recipeMethod = recipeMethod;
        this.recipeName = recipeName;
        this.rlAsh = rlAsh;
        this.rlCalories = rlCalories;
        this.rlCarbohydrate = rlCarbohydrate;
        this.rlCholesterol = rlCholesterol;
        this.rlFat = rlFat;
        this.rlMinerals = rlMinerals;
        this.rlMonounsaturated = rlMonounsaturated;
        this.rlPolyunsaturated = rlPolyunsaturated;
        this.rlProtein = rlProtein;
        this.rlSaturated = rlSaturated;
        this.rlStarch = rlStarch;
        this.rlSubTitle = rlSubTitle;
        this.rlSugar = rlSugar;
        this.rlVitamins = rlVitamins;
        this.rlWater = rlWater;
        this.saturated = saturated;
        this.saturatedSeparator = saturatedSeparator;
        this.saturatedValue = saturatedValue;
        this.starch = starch;
        this.starchSeparator = starchSeparator;
        this.starchValue = starchValue;
        this.subTitle = subTitle;
        this.subViewSeven = subViewSeven;
        this.subViewSix = subViewSix;
        this.sugar = sugar;
        this.sugarSeparator = sugarSeparator;
        this.sugarValue = sugarValue;
        this.title = title;
        this.toolbar = toolbar;
        this.txtIngredient = txtIngredient;
        this.txtMethod = txtMethod;
        this.txtYoutube = txtYoutube;
        this.viewEleven = viewEleven;
        this.viewNine = viewNine;
        this.viewOne = viewOne;
        this.viewTen = viewTen;
        this.vitamins = vitamins;
        this.vitaminsList = vitaminsList;
        this.water = water;
        this.waterSeparator = waterSeparator;
        this.waterValue = waterValue;
        this.youtubePlayerView = youtubePlayerView;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id and value, including null: the page takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, so nothing observed triggers a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // Calls the subclass's markDirty, so the two methods have the same effect.
        markDirty();
    }

    /**
     * Every concrete binding must implement it, and its public access lets outside code call it
     * directly.
     */
    public abstract void markDirty();
}
