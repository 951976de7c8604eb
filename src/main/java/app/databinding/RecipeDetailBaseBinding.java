/*
 * Holds public final references to the 118 views of the recipe detail screen, each set exactly
 * once in the constructor from a view the subclass passes in. The layout declares no variables and
 * no observed fields, so setVariable and onFieldChange always return false and only an explicit
 * invalidation can lead to a rebind. This class does not override invalidateAll, executeBindings
 * or hasPendingBindings, so all three, abstract in ViewDataBinding, fall to the subclass. The
 * constructor takes every view in one fixed order that the subclass's super call must follow.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for R.layout.activity_recipe_detail.
 */
public abstract class RecipeDetailBaseBinding extends ViewDataBinding {
    /**
     * The three voice Buttons below are plain Buttons. Their click listeners come from callers,
     * and this class attaches none.
     */
    public final LinearLayout voiceControlsLayout;

    public final Button voicePauseButton;

    public final Button voicePlayButton;

    public final Button voiceRepeatButton;

    /**
     * Typed as plain View, so only View methods apply to it without a cast. The same holds for
     * appliancesDivider.
     */
    public final View snackbarAnchor;

    /**
     * A LinearLayout, not an ad view type, so any ad shown here has to be added to it as a child.
     */
    public final LinearLayout adView;

    public final ImageView shoppingListIcon;

    /**
     * Only the AppBarLayout reference is stored. This class sets no offset listener and no scroll
     * flags on it.
     */
    public final AppBarLayout appBar;

    public final LinearLayout applianceLayout;

    public final RecyclerView appliancesList;

    public final View appliancesDivider;

    public final TextView appliancesTitle;

    /**
     * caloriesText, cookingTimeText and viewCountText are TextViews that this class never writes,
     * so their text comes from callers.
     */
    public final TextView caloriesText;

    public final ImageView caloriesImage;

    /**
     * Typed as FragmentContainerView despite its name, so it hosts a fragment and has no image
     * setters.
     */
    public final FragmentContainerView promoImage;

    public final CardView promoLayout;

    public final RelativeLayout promoText;

    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * The CoordinatorLayout, AppBarLayout and CollapsingToolbarLayout are separate fields, so each
     * container is reachable without a lookup by id.
     */
    public final CoordinatorLayout coordinateLayout;

    public final TextView viewCountText;

    public final ImageView viewCountIcon;

    public final LinearLayout viewCountLayout;

    public final LinearLayout descriptionLayoutMain;

    /**
     * Both the DrawerLayout and the NavigationView are held as fields, so code can open the drawer
     * and read the menu without lookups by id.
     */
    public final DrawerLayout drawerLayout;

    public final ImageView favouriteIcon;

    public final TextView favouriteCountText;

    public final RelativeLayout favouriteLayout;

    /**
     * handsFreeButton, richValueInfoButton, mealPlannerButton, nutritionButton, printButton,
     * shareButton and unitConversionButton are LinearLayouts. Their clicks therefore go through
     * View listeners set on the whole row.
     */
    public final LinearLayout handsFreeButton;

    public final LinearLayout richValueInfoButton;

    /**
     * One of four RecyclerViews, with appliancesList, relatedRecipesList and tagsList. None of
     * them gets an adapter or layout manager from this class.
     */
    public final RecyclerView ingredientsList;

    public final ImageView editReviewButton;

    public final ImageView reviewerImage;

    public final ImageView updateNameButton;

    public final ImageView reviewCallout;

    public final RelativeLayout favouriteShowcaseTarget;

    public final LinearLayout loginForReviewInnerLayout;

    public final LinearLayout signInReviewLayout;

    /**
     * Shares its name and RelativeLayout type with PremiumBindingBase.mainLayout, but it is a
     * different view in a different layout.
     */
    public final RelativeLayout mainLayout;

    public final LinearLayout mealPlannerButton;

    public final TextView methodText;

    public final TextView methodTitle;

    public final RelativeLayout nativeAdContainer;

    public final RelativeLayout bottomAdLayout;

    public final ImageView nativeAdPlaceholder;

    /**
     * Typed as the native ads TemplateView, so callers use that type's own methods on it.
     * nativeAdPlaceholder beside it is a separate ImageView field.
     */
    public final TemplateView nativeAdView;

    /**
     * Shares its field name with PremiumBindingBase.scrollView but is a NestedScrollView, not a
     * ScrollView, so scroll code copied between the two needs its type changed.
     */
    public final NestedScrollView scrollView;

    public final ImageView nextRecipe;

    public final LinearLayout nutritionButton;

    public final NavigationView navigationView;

    public final ImageView reviewMenuButton;

    public final ImageView photoVideoShareIcon;

    public final ImageView photoVideoShareImageNav;

    public final LinearLayout photoListButton;

    /**
     * collapsedPhotoButton and expandedPhotoButton differ in type, LinearLayout and
     * RelativeLayout, so swapping them in the constructor call fails to compile.
     */
    public final LinearLayout collapsedPhotoButton;

    public final RelativeLayout expandedPhotoButton;

    public final TextView collapsedPhotoTitle;

    public final TextView expandedPhotoTitle;

    public final ImageView previousRecipe;

    public final ImageView printImageView;

    public final LinearLayout printButton;

    public final TextView printText;

    public final ImageView promoClose;

    /**
     * An ImageView that callers fill; this class loads nothing into it.
     */
    public final ImageView recipeImage;

    public final TextView recipeTitle;

    public final LinearLayout recipeNameLayout;

    public final RelativeLayout recipeNextPreviousLayout;

    /**
     * recipeRating and reviewRating are both RatingBar fields but distinct views, so reading one
     * says nothing about the other.
     */
    public final RatingBar recipeRating;

    public final FloatingActionButton playVideoButton;

    public final LinearLayout reviewCommentLayout;

    public final LinearLayout reviewDetailUserLayout;

    /**
     * A ProgressBar whose visibility this class never changes.
     */
    public final ProgressBar reviewProgress;

    /**
     * Typed as RelativeLayout, unlike appliancesDivider, which is a plain View.
     */
    public final RelativeLayout userReviewDivider;

    public final RelativeLayout reviewOptionsLayout;

    public final LinearLayout rlUserName;

    /**
     * An AppCompatSpinner, so it shows no servings choices until a caller gives it an adapter.
     */
    public final AppCompatSpinner servingsSpinner;

    public final ImageView servingImage;

    public final LinearLayout servingLayout;

    public final ImageView shareImageView;

    public final LinearLayout shareButton;

    public final TextView shareText;

    /**
     * A TextView, while the related recipes themselves go in relatedRecipesList.
     */
    public final TextView similarRecipes;

    public final LinearLayout relatedRecipesLayout;

    public final RecyclerView relatedRecipesList;

    public final TextView startVideo;

    public final LinearLayout tagsLayout;

    public final RecyclerView tagsList;

    public final TextView tagsTitle;

    public final TextView shoppingListText;

    public final TextView textHandsfree;

    public final TextView textMenuPlanner;

    public final TextView textNutrition;

    public final TextView textVideo;

    public final ImageView timeImage;

    public final TextView timeUnit;

    public final TextView title;

    public final TextView titleCalorie;

    public final TextView titleServing;

    public final TextView titleTime;

    /**
     * An androidx Toolbar. Installing it as the action bar is left to callers.
     */
    public final Toolbar toolbar;

    public final TextView cookingTimeText;

    public final TextView tvLoginForReview;

    public final TextView reviewDate;

    public final TextView reviewComment;

    public final TextView tvReviewHeading;

    public final TextView reviewerName;

    /**
     * A TextView, while allReviewsButton is a LinearLayout. Fields named as buttons here are
     * rarely Buttons, so check the type before calling Button methods.
     */
    public final TextView moreReviewsButton;

    public final TextView tvWriteReview;

    public final LinearLayout unitConversionButton;

    public final LinearLayout userReviewCard;

    public final LinearLayout userReviewDetailLayoutGroup;

    public final RatingBar reviewRating;

    public final ImageView videoIcon;

    public final LinearLayout videoLayout;

    public final TextView videoText;

    public final LinearLayout allReviewsButton;

    public final RelativeLayout writeReviewButton;

    public final LinearLayout reviewActionsLayout;

    /**
     * A plain ImageView, unlike playVideoButton, which is a FloatingActionButton. The two are
     * separate views.
     */
    public final ImageView youtubePlayButton;

    /**
     * Parameters run in the same order as the fields are declared. With 118 arguments, many of
     * them TextView, ImageView or LinearLayout, a swap in the subclass's super call compiles and
     * binds the wrong view. Adding a view therefore means putting its parameter, field and
     * assignment at the same position.
     */
    protected RecipeDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout voiceControlsLayout, Button voicePauseButton, Button voicePlayButton,
            Button voiceRepeatButton, View snackbarAnchor, LinearLayout adView,
            ImageView shoppingListIcon, AppBarLayout appBar, LinearLayout applianceLayout,
            RecyclerView appliancesList, View appliancesDivider, TextView appliancesTitle,
            TextView caloriesText, ImageView caloriesImage, FragmentContainerView promoImage,
            CardView promoLayout, RelativeLayout promoText,
            CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinateLayout,
            TextView viewCountText, ImageView viewCountIcon, LinearLayout viewCountLayout,
            LinearLayout descriptionLayoutMain, DrawerLayout drawerLayout, ImageView favouriteIcon,
            TextView favouriteCountText, RelativeLayout favouriteLayout,
            LinearLayout handsFreeButton, LinearLayout richValueInfoButton,
            RecyclerView ingredientsList, ImageView editReviewButton, ImageView reviewerImage,
            ImageView updateNameButton, ImageView reviewCallout,
            RelativeLayout favouriteShowcaseTarget, LinearLayout loginForReviewInnerLayout,
            LinearLayout signInReviewLayout, RelativeLayout mainLayout,
            LinearLayout mealPlannerButton, TextView methodText, TextView methodTitle,
            RelativeLayout nativeAdContainer, RelativeLayout bottomAdLayout,
            ImageView nativeAdPlaceholder, TemplateView nativeAdView, NestedScrollView scrollView,
            ImageView nextRecipe, LinearLayout nutritionButton, NavigationView navigationView,
            ImageView reviewMenuButton, ImageView photoVideoShareIcon,
            ImageView photoVideoShareImageNav, LinearLayout photoListButton,
            LinearLayout collapsedPhotoButton, RelativeLayout expandedPhotoButton,
            TextView collapsedPhotoTitle, TextView expandedPhotoTitle, ImageView previousRecipe,
            ImageView printImageView, LinearLayout printButton, TextView printText,
            ImageView promoClose, ImageView recipeImage, TextView recipeTitle,
            LinearLayout recipeNameLayout, RelativeLayout recipeNextPreviousLayout,
            RatingBar recipeRating, FloatingActionButton playVideoButton,
            LinearLayout reviewCommentLayout, LinearLayout reviewDetailUserLayout,
            ProgressBar reviewProgress, RelativeLayout userReviewDivider,
            RelativeLayout reviewOptionsLayout, LinearLayout rlUserName,
            AppCompatSpinner servingsSpinner, ImageView servingImage, LinearLayout servingLayout,
            ImageView shareImageView, LinearLayout shareButton, TextView shareText,
            TextView similarRecipes, LinearLayout relatedRecipesLayout,
            RecyclerView relatedRecipesList, TextView startVideo, LinearLayout tagsLayout,
            RecyclerView tagsList, TextView tagsTitle, TextView shoppingListText,
            TextView textHandsfree, TextView textMenuPlanner, TextView textNutrition,
            TextView textVideo, ImageView timeImage, TextView timeUnit, TextView title,
            TextView titleCalorie, TextView titleServing, TextView titleTime, Toolbar toolbar,
            TextView cookingTimeText, TextView tvLoginForReview, TextView reviewDate,
            TextView reviewComment, TextView tvReviewHeading, TextView reviewerName,
            TextView moreReviewsButton, TextView tvWriteReview, LinearLayout unitConversionButton,
            LinearLayout userReviewCard, LinearLayout userReviewDetailLayoutGroup,
            RatingBar reviewRating, ImageView videoIcon, LinearLayout videoLayout,
            TextView videoText, LinearLayout allReviewsButton, RelativeLayout writeReviewButton,
            LinearLayout reviewActionsLayout, ImageView youtubePlayButton) {
        // ViewDataBinding keeps the component and root. _localFieldCount sizes its table of
        // observed fields, which onFieldChange never acts on.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores the argument as given. A view the subclass passes as null stays
        // null for the life of the binding, since the fields are final.
        this.voiceControlsLayout = voiceControlsLayout;
        this.voicePauseButton = voicePauseButton;
        this.voicePlayButton = voicePlayButton;
        this.voiceRepeatButton = voiceRepeatButton;
        this.snackbarAnchor = snackbarAnchor;
        this.adView = adView;
        this.shoppingListIcon = shoppingListIcon;
        this.appBar = appBar;
        this.applianceLayout = applianceLayout;
        this.appliancesList = appliancesList;
        this.appliancesDivider = appliancesDivider;
        this.appliancesTitle = appliancesTitle;
        this.caloriesText = caloriesText;
        this.caloriesImage = caloriesImage;
        this.promoImage = promoImage;
        this.promoLayout = promoLayout;
        this.promoText = promoText;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinateLayout = coordinateLayout;
        this.viewCountText = viewCountText;
        this.viewCountIcon = viewCountIcon;
        this.viewCountLayout = viewCountLayout;
        this.descriptionLayoutMain = descriptionLayoutMain;
        this.drawerLayout = drawerLayout;
        this.favouriteIcon = favouriteIcon;
        this.favouriteCountText = favouriteCountText;
        this.favouriteLayout = favouriteLayout;
        this.handsFreeButton = handsFreeButton;
        this.richValueInfoButton = richValueInfoButton;
        this.ingredientsList = ingredientsList;
        this.editReviewButton = editReviewButton;
        this.reviewerImage = reviewerImage;
        this.updateNameButton = updateNameButton;
        this.reviewCallout = reviewCallout;
        this.favouriteShowcaseTarget = favouriteShowcaseTarget;
        this.loginForReviewInnerLayout = loginForReviewInnerLayout;
        this.signInReviewLayout = signInReviewLayout;
        this.mainLayout = mainLayout;
        this.mealPlannerButton = mealPlannerButton;
        this.methodText = methodText;
        this.methodTitle = methodTitle;
        this.nativeAdContainer = nativeAdContainer;
        this.bottomAdLayout = bottomAdLayout;
        this.nativeAdPlaceholder = nativeAdPlaceholder;
        this.nativeAdView = nativeAdView;
        this.scrollView = scrollView;
        this.nextRecipe = nextRecipe;
        this.nutritionButton = nutritionButton;
        this.navigationView = navigationView;
        this.reviewMenuButton = reviewMenuButton;
        this.photoVideoShareIcon = photoVideoShareIcon;
        this.photoVideoShareImageNav = photoVideoShareImageNav;
        this.photoListButton = photoListButton;
        this.collapsedPhotoButton = collapsedPhotoButton;
        this.expandedPhotoButton = expandedPhotoButton;
        this.collapsedPhotoTitle = collapsedPhotoTitle;
        this.expandedPhotoTitle = expandedPhotoTitle;
        this.previousRecipe = previousRecipe;
        this.printImageView = printImageView;
        this.printButton = printButton;
        this.printText = printText;
        this.promoClose = promoClose;
        this.recipeImage = recipeImage;
        this.recipeTitle = recipeTitle;
        this.recipeNameLayout = recipeNameLayout;
        this.recipeNextPreviousLayout = recipeNextPreviousLayout;
        this.recipeRating = recipeRating;
        this.playVideoButton = playVideoButton;
        this.reviewCommentLayout = reviewCommentLayout;
        this.reviewDetailUserLayout = reviewDetailUserLayout;
        this.reviewProgress = reviewProgress;
        this.userReviewDivider = userReviewDivider;
        this.reviewOptionsLayout = reviewOptionsLayout;
        this.rlUserName = rlUserName;
        this.servingsSpinner = servingsSpinner;
        this.servingImage = servingImage;
        this.servingLayout = servingLayout;
        this.shareImageView = shareImageView;
        this.shareButton = shareButton;
        this.shareText = shareText;
        this.similarRecipes = similarRecipes;
        this.relatedRecipesLayout = relatedRecipesLayout;
        this.relatedRecipesList = relatedRecipesList;
        this.startVideo = startVideo;
        this.tagsLayout = tagsLayout;
        this.tagsList = tagsList;
        this.tagsTitle = tagsTitle;
        this.shoppingListText = shoppingListText;
        this.textHandsfree = textHandsfree;
        this.textMenuPlanner = textMenuPlanner;
        this.textNutrition = textNutrition;
        this.textVideo = textVideo;
        this.timeImage = timeImage;
        this.timeUnit = timeUnit;
        this.title = title;
        this.titleCalorie = titleCalorie;
        this.titleServing = titleServing;
        this.titleTime = titleTime;
        this.toolbar = toolbar;
        this.cookingTimeText = cookingTimeText;
        this.tvLoginForReview = tvLoginForReview;
        this.reviewDate = reviewDate;
        this.reviewComment = reviewComment;
        this.tvReviewHeading = tvReviewHeading;
        this.reviewerName = reviewerName;
        this.moreReviewsButton = moreReviewsButton;
        this.tvWriteReview = tvWriteReview;
        this.unitConversionButton = unitConversionButton;
        this.userReviewCard = userReviewCard;
        this.userReviewDetailLayoutGroup = userReviewDetailLayoutGroup;
        this.reviewRating = reviewRating;
        this.videoIcon = videoIcon;
        this.videoLayout = videoLayout;
        this.videoText = videoText;
        this.allReviewsButton = allReviewsButton;
        this.writeReviewButton = writeReviewButton;
        this.reviewActionsLayout = reviewActionsLayout;
        this.youtubePlayButton = youtubePlayButton;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every variableId, so the caller learns the value was not taken, and nothing is
        // kept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since no field of this binding is observed.
        return false;
    }
}
