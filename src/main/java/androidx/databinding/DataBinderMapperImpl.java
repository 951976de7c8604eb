/*
 * Maps layout resource ids to the ViewDataBinding class that wraps an inflated view, and tag
 * strings back to layout ids. getDataBinder goes through each layout in turn and accepts a view
 * only when both the requested layout id and the root view's tag match, so a view inflated from
 * another layout is never wrapped by the wrong binding. getLayoutId turns a tag back into its id.
 * Both methods list the same layouts in the same order; keeping them in step means every tag
 * getLayoutId resolves can also be bound.
 */
package androidx.databinding;

import android.view.View;

import com.seltavik.cc.chinese.R;

import java.util.Collections;
import java.util.List;

import app.databinding.ActivityBenefitsBindingImpl;
import app.databinding.ActivityHomeFilterCourseDietBindingImpl;
import app.databinding.ActivityNutritionValuesBindingImpl;
import app.databinding.AppExitBindingImpl;
import app.databinding.ApplianceItemBindingImpl;
import app.databinding.AppliancesBindingImpl;
import app.databinding.BenefitsBinding;
import app.databinding.BmiCalculatorBindingImpl;
import app.databinding.CaloriesBurntBinding;
import app.databinding.CommunityDetailBinding;
import app.databinding.CommunityItemBinding;
import app.databinding.CreateCommunityBinding;
import app.databinding.DateItemBinding;
import app.databinding.DialogChannelDescriptionBindingImpl;
import app.databinding.DrawerMainBinding;
import app.databinding.EditChannelBindingImpl;
import app.databinding.EditDescriptionBinding;
import app.databinding.FilterOptionsBinding;
import app.databinding.FitPermissionBinding;
import app.databinding.FragmentCommunityBindingImpl;
import app.databinding.HeightWeightBinding;
import app.databinding.HomeCourseTileItemBindingImpl;
import app.databinding.ImageDisplayBinding;
import app.databinding.IngredientBinding;
import app.databinding.LanguageDialogBinding;
import app.databinding.LoginLinkBinding;
import app.databinding.MealPlanBinding;
import app.databinding.MealPlanItemBindingImpl;
import app.databinding.MediaItemBinding;
import app.databinding.MediaUploadBinding;
import app.databinding.NutrientItemBindingImpl;
import app.databinding.NutritionRowBinding;
import app.databinding.OneItemChannelPostsBindingImpl;
import app.databinding.OneItemSelectLanguageBindingImpl;
import app.databinding.PlanListBinding;
import app.databinding.PostItemBinding;
import app.databinding.RecipeDetailBinding;
import app.databinding.RecipeEditBinding;
import app.databinding.RecipeItemBindingImpl;
import app.databinding.RecipeReviewItemBindingImpl;
import app.databinding.RecipeTagBinding;
import app.databinding.ReviewsBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.ShoppingListBinding;
import app.databinding.SortingDrawerBinding;
import app.databinding.SubNutritionBinding;
import app.databinding.TileSelectorBinding;
import app.databinding.UserAccountBinding;
import app.databinding.UserChannelBinding;
import app.databinding.WebPageBinding;

/**
 * What the data-binding compiler would generate: maps each layout that a screen binds to its
 * binding class. The layout's root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Branches are tested in order, and the first one whose layout id and tag both match builds
     * the binding. Because the ids are distinct, the order affects only how many comparisons run.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A root without a tag can never be matched, so it fails here with a RuntimeException
        // rather than falling through to the invalid-tag error at the end.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // For example, a root tagged layout/dialog_app_exit_0 requested with
        // R.layout.dialog_app_exit passes both tests and returns AppExitBindingImpl. The same view
        // requested with R.layout.dialog_login fails here, fails the tag test in the dialog_login
        // branch, and ends at the exception. The tag is compared with equals on the constant, so a
        // tag that is not a String simply fails to match rather than throwing.
        if (layoutId == R.layout.dialog_app_exit && "layout/dialog_app_exit_0".equals(tag)) {
            // The component the caller passes is handed to every constructor unchanged; this
            // mapper supplies none of its own.
            return new AppExitBindingImpl(component, view);
        }
        // Binding classes follow no single naming rule: this layout gets RecipeDetailBinding while
        // the exit dialog gets an Impl class. Read the class to construct from each branch, not
        // from the layout name.
        if (layoutId == R.layout.activity_recipe_detail && "layout/activity_recipe_detail_0".equals(tag)) {
            return new RecipeDetailBinding(component, view);
        }
        if (layoutId == R.layout.activity_nutrition_values && "layout/activity_nutrition_values_0".equals(tag)) {
            return new ActivityNutritionValuesBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_add_community && "layout/activity_add_community_0".equals(tag)) {
            return new CreateCommunityBinding(component, view);
        }
        if (layoutId == R.layout.activity_community_detail && "layout/activity_community_detail_0".equals(tag)) {
            return new CommunityDetailBinding(component, view);
        }
        if (layoutId == R.layout.courses_list_layout && "layout/courses_list_layout_0".equals(tag)) {
            // courses_list_layout is wrapped by DrawerMainBinding. The class name and the layout
            // name differ, so search by layout id when changing either one.
            return new DrawerMainBinding(component, view);
        }
        // The layout name activity_applances_list is spelled as it stands in the resources, and
        // the tag string must match it exactly.
        if (layoutId == R.layout.activity_applances_list && "layout/activity_applances_list_0".equals(tag)) {
            return new AppliancesBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_home_filter_course_diet
                && "layout/activity_home_filter_course_diet_0".equals(tag)) {
            return new ActivityHomeFilterCourseDietBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_edit_channel_profile && "layout/activity_edit_channel_profile_0".equals(tag)) {
            return new EditChannelBindingImpl(component, view);
        }
        // This branch and the next both build EditDescriptionBinding, so that one class is
        // constructed over the views of either layout, and a change to its fields affects both
        // screens.
        if (layoutId == R.layout.activity_see_description && "layout/activity_see_description_0".equals(tag)) {
            return new EditDescriptionBinding(component, view);
        }
        if (layoutId == R.layout.activity_channel_description && "layout/activity_channel_description_0".equals(tag)) {
            return new EditDescriptionBinding(component, view);
        }
        if (layoutId == R.layout.activity_recipe_photo_video && "layout/activity_recipe_photo_video_0".equals(tag)) {
            return new MediaUploadBinding(component, view);
        }
        // activity_recipe_photo_video and one_item_recipe_photo_video are separate layouts with
        // separate classes, MediaUploadBinding and MediaItemBinding, and neither branch accepts
        // the other's tag.
        if (layoutId == R.layout.one_item_recipe_photo_video && "layout/one_item_recipe_photo_video_0".equals(tag)) {
            return new MediaItemBinding(component, view);
        }
        if (layoutId == R.layout.activity_html_opener && "layout/activity_html_opener_0".equals(tag)) {
            return new WebPageBinding(component, view);
        }
        if (layoutId == R.layout.activity_user_channel && "layout/activity_user_channel_0".equals(tag)) {
            return new UserChannelBinding(component, view);
        }
        if (layoutId == R.layout.settings_layout && "layout/settings_layout_0".equals(tag)) {
            return new SettingsBinding(component, view);
        }
        if (layoutId == R.layout.calories_activity && "layout/calories_activity_0".equals(tag)) {
            // calories_activity, settings_layout and home_about_you_activity do not use the
            // activity_ prefix, but their tags still follow the layout/<name>_0 form.
            return new CaloriesBurntBinding(component, view);
        }
        if (layoutId == R.layout.home_about_you_activity && "layout/home_about_you_activity_0".equals(tag)) {
            return new HeightWeightBinding(component, view);
        }
        if (layoutId == R.layout.activity_bmi_calculator && "layout/activity_bmi_calculator_0".equals(tag)) {
            return new BmiCalculatorBindingImpl(component, view);
        }
        // Dialog layouts such as the exit, Fit permission, login, account deletion and channel
        // description dialogs are bound in exactly the same way as activity layouts. The mapper
        // does not tell dialogs from screens.
        if (layoutId == R.layout.dialog_google_fit_permission && "layout/dialog_google_fit_permission_0".equals(tag)) {
            return new FitPermissionBinding(component, view);
        }
        if (layoutId == R.layout.activity_benefits && "layout/activity_benefits_0".equals(tag)) {
            return new ActivityBenefitsBindingImpl(component, view);
        }
        // BenefitsAdapter inflates one_item_benefits through DataBindingUtil and assigns the
        // result to BenefitsBaseBinding. The BenefitsBinding built here is what arrives there, so
        // it has to be assignable to that type, or the assignment's cast throws.
        if (layoutId == R.layout.one_item_benefits && "layout/one_item_benefits_0".equals(tag)) {
            return new BenefitsBinding(component, view);
        }
        if (layoutId == R.layout.meal_planner_layout && "layout/meal_planner_layout_0".equals(tag)) {
            return new MealPlanBinding(component, view);
        }
        if (layoutId == R.layout.contribute_recipe && "layout/contribute_recipe_0".equals(tag)) {
            return new RecipeEditBinding(component, view);
        }
        if (layoutId == R.layout.activity_full_screen_view && "layout/activity_full_screen_view_0".equals(tag)) {
            return new ImageDisplayBinding(component, view);
        }
        if (layoutId == R.layout.activity_recipe_reviews && "layout/activity_recipe_reviews_0".equals(tag)) {
            return new ReviewsBindingImpl(component, view);
        }
        if (layoutId == R.layout.one_item_recipe_review && "layout/one_item_recipe_review_0".equals(tag)) {
            return new RecipeReviewItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.one_item_nutrient_layout && "layout/one_item_nutrient_layout_0".equals(tag)) {
            return new NutrientItemBindingImpl(component, view);
        }
        // one_item_nutrient_layout, one_item_nutrition_row and one_item_sub_nutrition are three
        // separate row layouts, each needing its own tag. A row inflated from one cannot be bound
        // as another, however alike its views are.
        if (layoutId == R.layout.one_item_nutrition_row && "layout/one_item_nutrition_row_0".equals(tag)) {
            return new NutritionRowBinding(component, view);
        }
        if (layoutId == R.layout.one_item_sub_nutrition && "layout/one_item_sub_nutrition_0".equals(tag)) {
            return new SubNutritionBinding(component, view);
        }
        if (layoutId == R.layout.one_item_day && "layout/one_item_day_0".equals(tag)) {
            // DayAdapter inflates one_item_day through DataBindingUtil and stores the result as
            // DateItemBindingBase, so the DateItemBinding built here is what reaches that field
            // and must be assignable to it.
            return new DateItemBinding(component, view);
        }
        if (layoutId == R.layout.one_item_channel_posts && "layout/one_item_channel_posts_0".equals(tag)) {
            return new OneItemChannelPostsBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_community_messages && "layout/activity_community_messages_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(component, view);
        }
        if (layoutId == R.layout.adapter_community_list && "layout/adapter_community_list_0".equals(tag)) {
            return new CommunityItemBinding(component, view);
        }
        if (layoutId == R.layout.post_item && "layout/post_item_0".equals(tag)) {
            return new PostItemBinding(component, view);
        }
        // activity_home_filter_allergy_cuisine maps to FilterOptionsBinding, while
        // activity_home_filter_course_diet maps to an Impl class. The two filter screens do not
        // share a binding.
        if (layoutId == R.layout.activity_home_filter_allergy_cuisine && "layout/activity_home_filter_allergy_cuisine_0".equals(tag)) {
            return new FilterOptionsBinding(component, view);
        }
        if (layoutId == R.layout.activity_language_selection && "layout/activity_language_selection_0".equals(tag)) {
            return new LanguageDialogBinding(component, view);
        }
        if (layoutId == R.layout.one_item_select_language && "layout/one_item_select_language_0".equals(tag)) {
            // one_item_select_language is checked separately from activity_language_selection,
            // which gets LanguageDialogBinding; neither check falls back to the other.
            return new OneItemSelectLanguageBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_login && "layout/dialog_login_0".equals(tag)) {
            return new LoginLinkBinding(component, view);
        }
        if (layoutId == R.layout.dialog_user_delete_account && "layout/dialog_user_delete_account_0".equals(tag)) {
            return new UserAccountBinding(component, view);
        }
        if (layoutId == R.layout.dialog_channel_description && "layout/dialog_channel_description_0".equals(tag)) {
            return new DialogChannelDescriptionBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_shopping_list && "layout/activity_shopping_list_0".equals(tag)) {
            return new ShoppingListBinding(component, view);
        }
        if (layoutId == R.layout.activity_meal_planner_list && "layout/activity_meal_planner_list_0".equals(tag)) {
            return new PlanListBinding(component, view);
        }
        if (layoutId == R.layout.one_item_meal_plan_layout && "layout/one_item_meal_plan_layout_0".equals(tag)) {
            return new MealPlanItemBindingImpl(component, view);
        }
        // activity_recipe_list is wrapped by SortingDrawerBinding. As with courses_list_layout,
        // find this branch by layout id, not by class name.
        if (layoutId == R.layout.activity_recipe_list && "layout/activity_recipe_list_0".equals(tag)) {
            return new SortingDrawerBinding(component, view);
        }
        if (layoutId == R.layout.one_item_ingredient_recipe_detail && "layout/one_item_ingredient_recipe_detail_0".equals(tag)) {
            return new IngredientBinding(component, view);
        }
        if (layoutId == R.layout.one_item_recipe_details_tag && "layout/one_item_recipe_details_tag_0".equals(tag)) {
            return new RecipeTagBinding(component, view);
        }
        // item_recipe does not use the one_item_ prefix most row layouts use, and its tag is
        // layout/item_recipe_0 to match.
        if (layoutId == R.layout.item_recipe && "layout/item_recipe_0".equals(tag)) {
            return new RecipeItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.home_course_tile_item && "layout/home_course_tile_item_0".equals(tag)) {
            return new HomeCourseTileItemBindingImpl(component, view);
        }
        // home_diet_tile_item maps to TileSelectorBinding, whose class name shares nothing with
        // the layout name.
        if (layoutId == R.layout.home_diet_tile_item && "layout/home_diet_tile_item_0".equals(tag)) {
            return new TileSelectorBinding(component, view);
        }
        // one_item_appliance is the last layout tried. Anything unmatched by this point, including
        // a known layout whose tag is wrong, reaches the exception below.
        if (layoutId == R.layout.one_item_appliance && "layout/one_item_appliance_0".equals(tag)) {
            return new ApplianceItemBindingImpl(component, view);
        }
        // The message carries both the requested id and the actual tag. For example, a view tagged
        // layout/post_item_0 requested as dialog_login reports that tag, which shows whether the
        // wrong layout was inflated or the wrong id was passed.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid: " + tag);
    }

    /**
     * The multi-root overload answers null for every layout id, so only single-root views are
     * wrapped through this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Compares the tag with each known string in turn and returns the matching layout resource id.
     * A null tag matches none, since equals is called on the constant.
     */
    @Override
    public int getLayoutId(String tag) {
        // The order follows getDataBinder's branches, which makes it easy to check that each tag
        // appears in both methods with the same layout.
        if ("layout/dialog_app_exit_0".equals(tag)) {
            return R.layout.dialog_app_exit;
        }
        if ("layout/activity_recipe_detail_0".equals(tag)) {
            return R.layout.activity_recipe_detail;
        }
        if ("layout/activity_nutrition_values_0".equals(tag)) {
            return R.layout.activity_nutrition_values;
        }
        if ("layout/activity_add_community_0".equals(tag)) {
            return R.layout.activity_add_community;
        }
        if ("layout/activity_community_detail_0".equals(tag)) {
            return R.layout.activity_community_detail;
        }
        if ("layout/courses_list_layout_0".equals(tag)) {
            return R.layout.courses_list_layout;
        }
        if ("layout/activity_applances_list_0".equals(tag)) {
            return R.layout.activity_applances_list;
        }
        if ("layout/activity_home_filter_course_diet_0".equals(tag)) {
            return R.layout.activity_home_filter_course_diet;
        }
        if ("layout/activity_edit_channel_profile_0".equals(tag)) {
            return R.layout.activity_edit_channel_profile;
        }
        if ("layout/activity_see_description_0".equals(tag)) {
            return R.layout.activity_see_description;
        }
        // Two tags lead to two separate ids here, even though getDataBinder builds the same
        // binding class for both.
        if ("layout/activity_channel_description_0".equals(tag)) {
            return R.layout.activity_channel_description;
        }
        if ("layout/activity_recipe_photo_video_0".equals(tag)) {
            return R.layout.activity_recipe_photo_video;
        }
        if ("layout/one_item_recipe_photo_video_0".equals(tag)) {
            return R.layout.one_item_recipe_photo_video;
        }
        if ("layout/activity_html_opener_0".equals(tag)) {
            return R.layout.activity_html_opener;
        }
        if ("layout/activity_user_channel_0".equals(tag)) {
            return R.layout.activity_user_channel;
        }
        if ("layout/settings_layout_0".equals(tag)) {
            return R.layout.settings_layout;
        }
        if ("layout/calories_activity_0".equals(tag)) {
            return R.layout.calories_activity;
        }
        if ("layout/home_about_you_activity_0".equals(tag)) {
            return R.layout.home_about_you_activity;
        }
        if ("layout/activity_bmi_calculator_0".equals(tag)) {
            return R.layout.activity_bmi_calculator;
        }
        if ("layout/dialog_google_fit_permission_0".equals(tag)) {
            return R.layout.dialog_google_fit_permission;
        }
        if ("layout/activity_benefits_0".equals(tag)) {
            return R.layout.activity_benefits;
        }
        if ("layout/one_item_benefits_0".equals(tag)) {
            return R.layout.one_item_benefits;
        }
        if ("layout/meal_planner_layout_0".equals(tag)) {
            return R.layout.meal_planner_layout;
        }
        if ("layout/contribute_recipe_0".equals(tag)) {
            return R.layout.contribute_recipe;
        }
        if ("layout/activity_full_screen_view_0".equals(tag)) {
            return R.layout.activity_full_screen_view;
        }
        if ("layout/activity_recipe_reviews_0".equals(tag)) {
            return R.layout.activity_recipe_reviews;
        }
        if ("layout/one_item_recipe_review_0".equals(tag)) {
            return R.layout.one_item_recipe_review;
        }
        if ("layout/one_item_nutrient_layout_0".equals(tag)) {
            return R.layout.one_item_nutrient_layout;
        }
        if ("layout/one_item_nutrition_row_0".equals(tag)) {
            return R.layout.one_item_nutrition_row;
        }
        if ("layout/one_item_sub_nutrition_0".equals(tag)) {
            return R.layout.one_item_sub_nutrition;
        }
        // layout/one_item_day_0 gives R.layout.one_item_day, the row layout DayAdapter inflates.
        if ("layout/one_item_day_0".equals(tag)) {
            return R.layout.one_item_day;
        }
        if ("layout/one_item_channel_posts_0".equals(tag)) {
            return R.layout.one_item_channel_posts;
        }
        if ("layout/activity_community_messages_0".equals(tag)) {
            return R.layout.activity_community_messages;
        }
        if ("layout/adapter_community_list_0".equals(tag)) {
            return R.layout.adapter_community_list;
        }
        if ("layout/post_item_0".equals(tag)) {
            return R.layout.post_item;
        }
        if ("layout/activity_home_filter_allergy_cuisine_0".equals(tag)) {
            return R.layout.activity_home_filter_allergy_cuisine;
        }
        if ("layout/activity_language_selection_0".equals(tag)) {
            return R.layout.activity_language_selection;
        }
        if ("layout/one_item_select_language_0".equals(tag)) {
            return R.layout.one_item_select_language;
        }
        if ("layout/dialog_login_0".equals(tag)) {
            return R.layout.dialog_login;
        }
        if ("layout/dialog_user_delete_account_0".equals(tag)) {
            return R.layout.dialog_user_delete_account;
        }
        if ("layout/dialog_channel_description_0".equals(tag)) {
            return R.layout.dialog_channel_description;
        }
        if ("layout/activity_shopping_list_0".equals(tag)) {
            return R.layout.activity_shopping_list;
        }
        if ("layout/activity_meal_planner_list_0".equals(tag)) {
            return R.layout.activity_meal_planner_list;
        }
        if ("layout/one_item_meal_plan_layout_0".equals(tag)) {
            return R.layout.one_item_meal_plan_layout;
        }
        if ("layout/activity_recipe_list_0".equals(tag)) {
            return R.layout.activity_recipe_list;
        }
        if ("layout/one_item_ingredient_recipe_detail_0".equals(tag)) {
            return R.layout.one_item_ingredient_recipe_detail;
        }
        if ("layout/one_item_recipe_details_tag_0".equals(tag)) {
            return R.layout.one_item_recipe_details_tag;
        }
        if ("layout/item_recipe_0".equals(tag)) {
            return R.layout.item_recipe;
        }
        if ("layout/home_course_tile_item_0".equals(tag)) {
            return R.layout.home_course_tile_item;
        }
        if ("layout/home_diet_tile_item_0".equals(tag)) {
            return R.layout.home_diet_tile_item;
        }
        // As in getDataBinder, the search stops at the first equal string. The tags are distinct,
        // so at most one branch can match.
        if ("layout/one_item_appliance_0".equals(tag)) {
            return R.layout.one_item_appliance;
        }
        // Any unknown tag, including null, returns 0. Android never assigns 0 as a resource id, so
        // callers can treat it as not found.
        return 0;
    }

    /**
     * No BR ids are mapped, so every local id converts to null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * No other mapper is listed, so bindings for layouts outside this table are not resolved
     * through this mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
