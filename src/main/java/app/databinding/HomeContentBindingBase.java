/*
 * Holds typed references to the home screen's 145 views, so callers reach lists, banners, video
 * areas and drawer parts through fields instead of lookups. A subclass passes each view to the one
 * protected constructor, which stores it in a public final field that is never reassigned. The
 * layout declares no variables and the binding observes no fields, so setVariable and
 * onFieldChange always refuse and invalidateAll only forwards to the subclass's markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import cc.seltavik.com.chefchili.utils.CustomVideoView;
import cc.seltavik.com.chefchili.utils.widget.NestedScrollViewEV;

/**
 * Base of {@link HomeContentBinding}: the views of its layout.
 */
public abstract class HomeContentBindingBase extends ViewDataBinding {
    /**
     * Most *Separator fields, like this one, are plain Views; recipeVideoSeparator and
     * yogaSeparator are RelativeLayouts, so code that loops over separators must treat them as
     * View.
     */
    public final View adSeparator;

    public final LinearLayout adView;

    /**
     * One of four CardViews here, with cardSuccessStoryBanner, chefchiliPromoLl and cookWithLl;
     * card-specific methods apply only to these.
     */
    public final CardView appConnectPromo;

    public final View appConnectSeparator;

    public final TextView appConnectText;

    public final RelativeLayout articleLayout;

    /**
     * First of many RecyclerViews here; the binding sets no adapter or layout manager on any of
     * them, so each list stays empty until a caller supplies both.
     */
    public final RecyclerView articleList;

    public final TextView articleTxt;

    /**
     * articleTxtLl is a RelativeLayout while popularRecipeTxtLl and trendingRecipeTxtLl are
     * LinearLayouts, so their children take different LayoutParams types.
     */
    public final RelativeLayout articleTxtLl;

    public final TextView articleViewAll;

    public final RelativeLayout blankBg;

    public final CardView cardSuccessStoryBanner;

    public final TextView catDetail;

    public final RelativeLayout catDetailLl;

    public final TextView catDetailViewAllRecipe;

    /**
     * catItemList and catTitleList are two RecyclerViews; any link between a chosen title and the
     * items shown is kept outside this class.
     */
    public final RecyclerView catItemList;

    public final RecyclerView catTitleList;

    /**
     * channelProgress, communityProgress, progressBar, pbSuccessStoryVideo and the two
     * successStoryProgress bars are independent ProgressBars; none has its visibility set here.
     */
    public final ProgressBar channelProgress;

    public final View channelSeparator;

    /**
     * A FragmentContainerView, as is healthMetricsFrag; it only hosts a fragment, which must be
     * added through a FragmentManager because the binding adds none.
     */
    public final FragmentContainerView chefchiliPromo;

    /**
     * chefchiliPromoContainer is a RelativeLayout separate from the chefchiliPromo container view;
     * hiding one hides the other only if it is that view's parent in the layout.
     */
    public final RelativeLayout chefchiliPromoContainer;

    public final CardView chefchiliPromoLl;

    /**
     * A RelativeLayout, whereas chefchiliPromoLl just above is a CardView; the two share a name
     * stem but not a type.
     */
    public final RelativeLayout chefchiliPromoLl2;

    public final ProgressBar communityProgress;

    public final View communitySeparator;

    public final TextView cookWithDesc;

    public final ImageView cookWithIcon;

    public final CardView cookWithLl;

    public final View cookWithSeparatorTop;

    public final TextView cookWithTxt;

    /**
     * Stored like any other view; whether it is also the root depends on the subclass's arguments,
     * and this class never opens or closes the drawer.
     */
    public final DrawerLayout drawerLayout;

    public final TextView exploreYoga;

    /**
     * facebookIcon, instagramIcon, tiktokIcon and youtubeIcon are plain ImageViews with no
     * listener attached here.
     */
    public final ImageView facebookIcon;

    public final RecyclerView festivalList;

    public final View festivalSeparator;

    public final TextView festivalTxt;

    /**
     * A LinearLayout paired with floatingVideoLayoutBg, a RelativeLayout; the binding changes the
     * position or visibility of neither.
     */
    public final LinearLayout floatingVideoLayout;

    public final RelativeLayout floatingVideoLayoutBg;

    public final RelativeLayout foodChanelSwitch;

    public final RecyclerView foodChannelList;

    /**
     * foodChannelNewest and foodChannelPopularity are separate TextViews; nothing here links them,
     * so any selected state between the two must be kept by the caller.
     */
    public final TextView foodChannelNewest;

    public final TextView foodChannelPopularity;

    public final RelativeLayout foodChannelStartInner;

    public final TextView foodChannelText;

    public final RecyclerView foodCommunityList;

    public final TextView foodCommunityText;

    public final FragmentContainerView healthMetricsFrag;

    public final RecyclerView healthMetricsList;

    public final View healthMetricsSeparator;

    public final TextView healthMetricsTxt;

    public final RecyclerView healthWellnessList;

    public final TextView healthWellnessTxt;

    /**
     * A LinearLayout; like blankBg and floatingVideoLayoutBg it is only a stored view, and this
     * class sets no background on it.
     */
    public final LinearLayout healthYogaBg;

    public final RecyclerView healthyDietPrefList;

    public final TextView healthyDietPrefTxt;

    public final View healthyDietSeparator;

    /**
     * Six icons numbered 2 to 7; they are distinct ImageViews passed in that order, so there is no
     * field numbered 1 or 8 to reach.
     */
    public final ImageView homeTipsIcon2;

    public final ImageView homeTipsIcon3;

    public final ImageView homeTipsIcon4;

    public final ImageView homeTipsIcon5;

    public final ImageView homeTipsIcon6;

    public final ImageView homeTipsIcon7;

    public final ImageView instagramIcon;

    public final ImageView ivFoodChannelStart;

    public final ImageView ivFoodChannelStartPlus;

    public final ImageView ivFoodChannelUser;

    /**
     * ivPlayVideo, ivSuccessStoryThumbnail and vvSuccessStory are separate views, and this class
     * toggles no visibility between them.
     */
    public final ImageView ivPlayVideo;

    public final ImageView ivSuccessStoryThumbnail;

    public final ImageView ivUserProfileImageSuccessStory;

    /**
     * llFoodChannel is a LinearLayout, but llFoodChannelStart and llFoodChannelUser are
     * RelativeLayouts, so the ll prefix does not tell the type here.
     */
    public final LinearLayout llFoodChannel;

    public final RelativeLayout llFoodChannelStart;

    public final RelativeLayout llFoodChannelUser;

    public final LinearLayout llFoodCommunity;

    public final LinearLayout llSuccessStoryInsideMain;

    public final LinearLayout llUserSuccessStory;

    public final RelativeLayout mainFoodChannelUser;

    /**
     * Typed as NestedScrollViewEV from the app's utils.widget package, so callers get that class's
     * own methods without casting.
     */
    public final NestedScrollViewEV nestedScrollView;

    public final LinearLayout nutritionVideos;

    public final NavigationView nv;

    public final ProgressBar pbSuccessStoryVideo;

    public final LinearLayout popularRecipeTxtLl;

    public final RecyclerView popularRecipesList;

    public final TextView popularRecipesTxt;

    public final View popularSeparator;

    public final ProgressBar progressBar;

    /**
     * A plain View, the widest type here; promoClose is a separate ImageView, and nothing in this
     * class ties a click on it to hiding this view.
     */
    public final View promoBanner1;

    public final ImageView promoClose;

    public final RelativeLayout recipeVideoLayout;

    public final RelativeLayout recipeVideoSeparator;

    public final LinearLayout recipeVideos;

    public final RecyclerView recommendedRecipeList;

    public final TextView recommendedRecipeTxt;

    public final View recommendedSeparator;

    public final RelativeLayout rlShareYourStory;

    /**
     * rlSuccessStoryBanner is a RelativeLayout while cardSuccessStoryBanner is a CardView; they
     * are separate views and are changed independently.
     */
    public final RelativeLayout rlSuccessStoryBanner;

    public final TextView searchRecipeText;

    /**
     * successStoryProgress and successStoryProgress2 sit alongside pbSuccessStoryVideo as three
     * separate indicators, and only callers set any of them.
     */
    public final ProgressBar successStoryProgress;

    public final ProgressBar successStoryProgress2;

    public final View successStorySeparator;

    public final TextView successStoryText;

    public final ImageView tiktokIcon;

    /**
     * tipsLayout, tipsVideos, nutritionVideos and recipeVideos are LinearLayouts; the binding adds
     * no children to them, so any rows inside come from the layout or from callers.
     */
    public final LinearLayout tipsLayout;

    public final View tipsSeparator;

    public final TextView tipsTitle;

    public final TextView tipsTitle2;

    public final LinearLayout tipsVideos;

    /**
     * Separate from the Toolbar's own title, which Toolbar.setTitle controls; the binding writes
     * to neither.
     */
    public final TextView title;

    /**
     * An androidx appcompat Toolbar; installing it as the action bar, for example through
     * setSupportActionBar, is not done by the binding.
     */
    public final Toolbar toolbar;

    public final RecyclerView trendingRecipeList;

    public final TextView trendingRecipeTxt;

    public final LinearLayout trendingRecipeTxtLl;

    public final View trendingSeparator;

    public final TextView tvFoodChannelStart;

    public final TextView tvJoinedBy;

    public final TextView tvJoinedDateSuccessStory;

    public final TextView tvStoryBannerMessage;

    public final TextView tvSuccessStoryUserName;

    public final TextView userDetail;

    /**
     * userLayout, userName, userDetail, userSetting and userSignIn are separate views; this class
     * shows or hides none of them, so callers decide which appear.
     */
    public final RelativeLayout userLayout;

    public final TextView userName;

    public final ImageView userSetting;

    public final TextView userSignIn;

    /**
     * A Material FloatingActionButton stored next to its RelativeLayout videoFeatureIconLl;
     * showing or hiding it is left to callers.
     */
    public final FloatingActionButton videoFeatureIcon;

    public final RelativeLayout videoFeatureIconLl;

    /**
     * viewAllArrow and the three *Arrow fields after it are ImageViews separate from their
     * TextViews, so a click listener set on the text does not cover the arrow.
     */
    public final ImageView viewAllArrow;

    public final TextView viewAllFoodChannel;

    /**
     * viewAllFoodChannel and viewAllFoodChannel1 are two distinct TextViews, as are
     * viewAllFoodCommunity and viewAllFoodCommunity2, and viewAllSuccessStory and
     * viewAllSuccessStoryTop; code must pick the intended one by its exact name.
     */
    public final TextView viewAllFoodChannel1;

    public final ImageView viewAllFoodChannelArrow;

    public final RelativeLayout viewAllFoodChannelLl;

    public final TextView viewAllFoodCommunity;

    public final TextView viewAllFoodCommunity2;

    public final ImageView viewAllFoodCommunityArrow;

    public final RelativeLayout viewAllFoodCommunityLl;

    public final TextView viewAllRecipe;

    public final RelativeLayout viewAllRecipeLayout;

    public final View viewAllSeparator;

    public final RelativeLayout viewAllSuccessStoriesLl;

    public final TextView viewAllSuccessStory;

    public final ImageView viewAllSuccessStoryArrow;

    public final TextView viewAllSuccessStoryTop;

    public final TextView viewAllYoga;

    public final RelativeLayout viewAllYogaLl;

    /**
     * Typed as the app's CustomVideoView; the binding starts, pauses or releases nothing, so
     * playback lifecycle stays with the caller.
     */
    public final CustomVideoView vvSuccessStory;

    public final RelativeLayout yogaSeparator;

    /**
     * Last field, and also the last constructor argument, closing the alphabetical order.
     */
    public final ImageView youtubeIcon;

    /**
     * All 145 views arrive by position in ASCII alphabetical order of name, capitals before lower
     * case, so healthYogaBg precedes healthyDietPrefList; the fields follow the same order. Long
     * runs share a type, such as the six homeTipsIcon ImageViews, so swapped arguments compile but
     * wire the wrong views, and the subclass's call must match this list slot for slot.
     */
    protected HomeContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View adSeparator, LinearLayout adView, CardView appConnectPromo,
            View appConnectSeparator, TextView appConnectText, RelativeLayout articleLayout,
            RecyclerView articleList, TextView articleTxt, RelativeLayout articleTxtLl,
            TextView articleViewAll, RelativeLayout blankBg, CardView cardSuccessStoryBanner,
            TextView catDetail, RelativeLayout catDetailLl, TextView catDetailViewAllRecipe,
            RecyclerView catItemList, RecyclerView catTitleList, ProgressBar channelProgress,
            View channelSeparator, FragmentContainerView chefchiliPromo,
            RelativeLayout chefchiliPromoContainer, CardView chefchiliPromoLl,
            RelativeLayout chefchiliPromoLl2, ProgressBar communityProgress,
            View communitySeparator, TextView cookWithDesc, ImageView cookWithIcon,
            CardView cookWithLl, View cookWithSeparatorTop, TextView cookWithTxt,
            DrawerLayout drawerLayout, TextView exploreYoga, ImageView facebookIcon,
            RecyclerView festivalList, View festivalSeparator, TextView festivalTxt,
            LinearLayout floatingVideoLayout, RelativeLayout floatingVideoLayoutBg,
            RelativeLayout foodChanelSwitch, RecyclerView foodChannelList,
            TextView foodChannelNewest, TextView foodChannelPopularity,
            RelativeLayout foodChannelStartInner, TextView foodChannelText,
            RecyclerView foodCommunityList, TextView foodCommunityText,
            FragmentContainerView healthMetricsFrag, RecyclerView healthMetricsList,
            View healthMetricsSeparator, TextView healthMetricsTxt,
            RecyclerView healthWellnessList, TextView healthWellnessTxt, LinearLayout healthYogaBg,
            RecyclerView healthyDietPrefList, TextView healthyDietPrefTxt,
            View healthyDietSeparator, ImageView homeTipsIcon2, ImageView homeTipsIcon3,
            ImageView homeTipsIcon4, ImageView homeTipsIcon5, ImageView homeTipsIcon6,
            ImageView homeTipsIcon7, ImageView instagramIcon, ImageView ivFoodChannelStart,
            ImageView ivFoodChannelStartPlus, ImageView ivFoodChannelUser, ImageView ivPlayVideo,
            ImageView ivSuccessStoryThumbnail, ImageView ivUserProfileImageSuccessStory,
            LinearLayout llFoodChannel, RelativeLayout llFoodChannelStart,
            RelativeLayout llFoodChannelUser, LinearLayout llFoodCommunity,
            LinearLayout llSuccessStoryInsideMain, LinearLayout llUserSuccessStory,
            RelativeLayout mainFoodChannelUser, NestedScrollViewEV nestedScrollView,
            LinearLayout nutritionVideos, NavigationView nv, ProgressBar pbSuccessStoryVideo,
            LinearLayout popularRecipeTxtLl, RecyclerView popularRecipesList,
            TextView popularRecipesTxt, View popularSeparator, ProgressBar progressBar,
            View promoBanner1, ImageView promoClose, RelativeLayout recipeVideoLayout,
            RelativeLayout recipeVideoSeparator, LinearLayout recipeVideos,
            RecyclerView recommendedRecipeList, TextView recommendedRecipeTxt,
            View recommendedSeparator, RelativeLayout rlShareYourStory,
            RelativeLayout rlSuccessStoryBanner, TextView searchRecipeText,
            ProgressBar successStoryProgress, ProgressBar successStoryProgress2,
            View successStorySeparator, TextView successStoryText, ImageView tiktokIcon,
            LinearLayout tipsLayout, View tipsSeparator, TextView tipsTitle, TextView tipsTitle2,
            LinearLayout tipsVideos, TextView title, Toolbar toolbar,
            RecyclerView trendingRecipeList, TextView trendingRecipeTxt,
            LinearLayout trendingRecipeTxtLl, View trendingSeparator, TextView tvFoodChannelStart,
            TextView tvJoinedBy, TextView tvJoinedDateSuccessStory, TextView tvStoryBannerMessage,
            TextView tvSuccessStoryUserName, TextView userDetail, RelativeLayout userLayout,
            TextView userName, ImageView userSetting, TextView userSignIn,
            FloatingActionButton videoFeatureIcon, RelativeLayout videoFeatureIconLl,
            ImageView viewAllArrow, TextView viewAllFoodChannel, TextView viewAllFoodChannel1,
            ImageView viewAllFoodChannelArrow, RelativeLayout viewAllFoodChannelLl,
            TextView viewAllFoodCommunity, TextView viewAllFoodCommunity2,
            ImageView viewAllFoodCommunityArrow, RelativeLayout viewAllFoodCommunityLl,
            TextView viewAllRecipe, RelativeLayout viewAllRecipeLayout, View viewAllSeparator,
            RelativeLayout viewAllSuccessStoriesLl, TextView viewAllSuccessStory,
            ImageView viewAllSuccessStoryArrow, TextView viewAllSuccessStoryTop,
            TextView viewAllYoga, RelativeLayout viewAllYogaLl, CustomVideoView vvSuccessStory,
            RelativeLayout yogaSeparator, ImageView youtubeIcon) {
        // Runs before any field is assigned, so code reached from the base constructor would still
        // see these fields as null.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter order one to one; each field keeps the exact argument,
        // with no copy, check or null test.
        this.adSeparator = adSeparator;
        this.adView = adView;
        this.appConnectPromo = appConnectPromo;
        this.appConnectSeparator = appConnectSeparator;
        this.appConnectText = appConnectText;
        this.articleLayout = articleLayout;
        this.articleList = articleList;
        this.articleTxt = articleTxt;
        this.articleTxtLl = articleTxtLl;
        this.articleViewAll = articleViewAll;
        this.blankBg = blankBg;
        this.cardSuccessStoryBanner = cardSuccessStoryBanner;
        this.catDetail = catDetail;
        this.catDetailLl = catDetailLl;
        this.catDetailViewAllRecipe = catDetailViewAllRecipe;
        this.catItemList = catItemList;
        this.catTitleList = catTitleList;
        this.channelProgress = channelProgress;
        this.channelSeparator = channelSeparator;
        this.chefchiliPromo = chefchiliPromo;
        this.chefchiliPromoContainer = chefchiliPromoContainer;
        this.chefchiliPromoLl = chefchiliPromoLl;
        this.chefchiliPromoLl2 = chefchiliPromoLl2;
        this.communityProgress = communityProgress;
        this.communitySeparator = communitySeparator;
        this.cookWithDesc = cookWithDesc;
        this.cookWithIcon = cookWithIcon;
        this.cookWithLl = cookWithLl;
        this.cookWithSeparatorTop = cookWithSeparatorTop;
        this.cookWithTxt = cookWithTxt;
        this.drawerLayout = drawerLayout;
        this.exploreYoga = exploreYoga;
        this.facebookIcon = facebookIcon;
        this.festivalList = festivalList;
        this.festivalSeparator = festivalSeparator;
        this.festivalTxt = festivalTxt;
        this.floatingVideoLayout = floatingVideoLayout;
        this.floatingVideoLayoutBg = floatingVideoLayoutBg;
        this.foodChanelSwitch = foodChanelSwitch;
        this.foodChannelList = foodChannelList;
        this.foodChannelNewest = foodChannelNewest;
        this.foodChannelPopularity = foodChannelPopularity;
        this.foodChannelStartInner = foodChannelStartInner;
        this.foodChannelText = foodChannelText;
        this.foodCommunityList = foodCommunityList;
        this.foodCommunityText = foodCommunityText;
        this.healthMetricsFrag = healthMetricsFrag;
        this.healthMetricsList = healthMetricsList;
        this.healthMetricsSeparator = healthMetricsSeparator;
        this.healthMetricsTxt = healthMetricsTxt;
        this.healthWellnessList = healthWellnessList;
        this.healthWellnessTxt = healthWellnessTxt;
        this.healthYogaBg = healthYogaBg;
        this.healthyDietPrefList = healthyDietPrefList;
        this.healthyDietPrefTxt = healthyDietPrefTxt;
        this.healthyDietSeparator = healthyDietSeparator;
        this.homeTipsIcon2 = homeTipsIcon2;
        this.homeTipsIcon3 = homeTipsIcon3;
        this.homeTipsIcon4 = homeTipsIcon4;
        this.homeTipsIcon5 = homeTipsIcon5;
        this.homeTipsIcon6 = homeTipsIcon6;
        this.homeTipsIcon7 = homeTipsIcon7;
        this.instagramIcon = instagramIcon;
        this.ivFoodChannelStart = ivFoodChannelStart;
        this.ivFoodChannelStartPlus = ivFoodChannelStartPlus;
        this.ivFoodChannelUser = ivFoodChannelUser;
        this.ivPlayVideo = ivPlayVideo;
        this.ivSuccessStoryThumbnail = ivSuccessStoryThumbnail;
        this.ivUserProfileImageSuccessStory = ivUserProfileImageSuccessStory;
        this.llFoodChannel = llFoodChannel;
        this.llFoodChannelStart = llFoodChannelStart;
        this.llFoodChannelUser = llFoodChannelUser;
        this.llFoodCommunity = llFoodCommunity;
        this.llSuccessStoryInsideMain = llSuccessStoryInsideMain;
        this.llUserSuccessStory = llUserSuccessStory;
        this.mainFoodChannelUser = mainFoodChannelUser;
        this.nestedScrollView = nestedScrollView;
        this.nutritionVideos = nutritionVideos;
        this.nv = nv;
        this.pbSuccessStoryVideo = pbSuccessStoryVideo;
        this.popularRecipeTxtLl = popularRecipeTxtLl;
        this.popularRecipesList = popularRecipesList;
        this.popularRecipesTxt = popularRecipesTxt;
        this.popularSeparator = popularSeparator;
        this.progressBar = progressBar;
        this.promoBanner1 = promoBanner1;
        this.promoClose = promoClose;
        this.recipeVideoLayout = recipeVideoLayout;
        this.recipeVideoSeparator = recipeVideoSeparator;
        this.recipeVideos = recipeVideos;
        this.recommendedRecipeList = recommendedRecipeList;
        this.recommendedRecipeTxt = recommendedRecipeTxt;
        this.recommendedSeparator = recommendedSeparator;
        this.rlShareYourStory = rlShareYourStory;
        this.rlSuccessStoryBanner = rlSuccessStoryBanner;
        this.searchRecipeText = searchRecipeText;
        this.successStoryProgress = successStoryProgress;
        this.successStoryProgress2 = successStoryProgress2;
        this.successStorySeparator = successStorySeparator;
        this.successStoryText = successStoryText;
        this.tiktokIcon = tiktokIcon;
        this.tipsLayout = tipsLayout;
        this.tipsSeparator = tipsSeparator;
        this.tipsTitle = tipsTitle;
        this.tipsTitle2 = tipsTitle2;
        this.tipsVideos = tipsVideos;
        this.title = title;
        this.toolbar = toolbar;
        this.trendingRecipeList = trendingRecipeList;
        this.trendingRecipeTxt = trendingRecipeTxt;
        this.trendingRecipeTxtLl = trendingRecipeTxtLl;
        this.trendingSeparator = trendingSeparator;
        this.tvFoodChannelStart = tvFoodChannelStart;
        this.tvJoinedBy = tvJoinedBy;
        this.tvJoinedDateSuccessStory = tvJoinedDateSuccessStory;
        this.tvStoryBannerMessage = tvStoryBannerMessage;
        this.tvSuccessStoryUserName = tvSuccessStoryUserName;
        this.userDetail = userDetail;
        this.userLayout = userLayout;
        this.userName = userName;
        this.userSetting = userSetting;
        this.userSignIn = userSignIn;
        this.videoFeatureIcon = videoFeatureIcon;
        this.videoFeatureIconLl = videoFeatureIconLl;
        this.viewAllArrow = viewAllArrow;
        this.viewAllFoodChannel = viewAllFoodChannel;
        this.viewAllFoodChannel1 = viewAllFoodChannel1;
        this.viewAllFoodChannelArrow = viewAllFoodChannelArrow;
        this.viewAllFoodChannelLl = viewAllFoodChannelLl;
        this.viewAllFoodCommunity = viewAllFoodCommunity;
        this.viewAllFoodCommunity2 = viewAllFoodCommunity2;
        this.viewAllFoodCommunityArrow = viewAllFoodCommunityArrow;
        this.viewAllFoodCommunityLl = viewAllFoodCommunityLl;
        this.viewAllRecipe = viewAllRecipe;
        this.viewAllRecipeLayout = viewAllRecipeLayout;
        this.viewAllSeparator = viewAllSeparator;
        this.viewAllSuccessStoriesLl = viewAllSuccessStoriesLl;
        this.viewAllSuccessStory = viewAllSuccessStory;
        this.viewAllSuccessStoryArrow = viewAllSuccessStoryArrow;
        this.viewAllSuccessStoryTop = viewAllSuccessStoryTop;
        this.viewAllYoga = viewAllYoga;
        this.viewAllYogaLl = viewAllYogaLl;
        this.vvSuccessStory = vvSuccessStory;
        this.yogaSeparator = yogaSeparator;
        // Once this last field is set the base part is complete, and the subclass can then tag the
        // root and call markDirty, as the dialog binding's constructor does.
        this.youtubeIcon = youtubeIcon;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so no data-binding variable can be set on this
        // screen's binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observable object can prompt a rebind; updates come only through
        // markDirty.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // invalidateAll reaches the subclass only through markDirty, so whatever that method
        // records becomes the binding's pending state.
        markDirty();
    }

    /**
     * The dialog binding's version sets its flag to 1 and then calls requestRebind; this base
     * fixes only the signature, so a subclass may do it differently.
     */
    public abstract void markDirty();
}
