/*
 * Holds final references to the views of a post-creation screen, handed in once by a subclass
 * through the protected constructor after ViewDataBinding gets the binding component, root and
 * observed field count. This class overrides none of ViewDataBinding's abstract methods, so the
 * subclass must supply setVariable, onFieldChange, invalidateAll, executeBindings and
 * hasPendingBindings itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link CommunityPostBinding}: the views of its layout.
 */
public abstract class CommunityPostBindingBase extends ViewDataBinding {
    public final LinearLayout adView;

    public final LinearLayout bottomRl;

    public final Button btnPost;

    /**
     * A NestedScrollView from androidx.core, not a plain ScrollView, so its scroll API is the
     * androidx one.
     */
    public final NestedScrollView container;

    public final RelativeLayout cvProfilePhoto;

    public final LinearLayout dotIndicatorContainer;

    public final EditText etPostCaption;

    public final ImageView ivSelectPhotos;

    public final ImageView ivUserImage;

    public final ProgressBar progressBar;

    /**
     * A RecyclerView, so any code that fills it must attach an adapter and layout manager.
     */
    public final RecyclerView recyclerPostItem;

    public final ConstraintLayout rootLayout;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvChannelName;

    public final TextView tvUserName;

    /**
     * Parameters bind to fields by position. bottomRl and dotIndicatorContainer are both
     * LinearLayouts, ivSelectPhotos and ivUserImage both ImageViews, and three TextViews are
     * listed, so a swap among them compiles yet points fields at the wrong views.
     */
    protected CommunityPostBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, LinearLayout bottomRl, Button btnPost, NestedScrollView container,
            RelativeLayout cvProfilePhoto, LinearLayout dotIndicatorContainer,
            EditText etPostCaption, ImageView ivSelectPhotos, ImageView ivUserImage,
            ProgressBar progressBar, RecyclerView recyclerPostItem, ConstraintLayout rootLayout,
            TextView title, Toolbar toolbar, TextView tvChannelName, TextView tvUserName) {
        // ViewDataBinding takes the root and field count; the views are stored below.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.bottomRl = bottomRl;
        this.btnPost = btnPost;
        this.container = container;
        this.cvProfilePhoto = cvProfilePhoto;
        this.dotIndicatorContainer = dotIndicatorContainer;
        this.etPostCaption = etPostCaption;
        this.ivSelectPhotos = ivSelectPhotos;
        this.ivUserImage = ivUserImage;
        this.progressBar = progressBar;
        this.recyclerPostItem = recyclerPostItem;
        this.rootLayout = rootLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.tvChannelName = tvChannelName;
        this.tvUserName = tvUserName;
    }
}
