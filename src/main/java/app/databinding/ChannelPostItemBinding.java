/*
 * Exposes the views of a channel post item as public final fields: header, media area with a
 * custom video view, action icons and two progress bars. It inflates
 * R.layout.one_item_channel_post_item into this type. A subclass provides the views through the
 * protected constructor; the three-argument inflate delegates to the four-argument one, which
 * calls inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cc.seltavik.com.chefchili.utils.CustomVideoView;

import com.seltavik.cc.chinese.R;

/**
 * Abstract; instances come from a subclass or from inflate.
 */
public abstract class ChannelPostItemBinding extends ViewDataBinding {

    /**
     * Every field is final and set only in the constructor, from the parameter of the same name.
     */
    public final ImageView thumbnailImage;
    public final ImageView playIcon;
    public final ImageView shareIcon;
    public final ImageView likeIcon;
    public final ImageView commentIcon;
    public final ImageView moreIcon;
    public final TextView titleText;
    public final TextView authorText;
    public final TextView dateText;
    public final RelativeLayout headerLayout;
    public final RelativeLayout mediaLayout;
    public final RelativeLayout footerLayout;
    public final RelativeLayout overlayLayout;
    public final LinearLayout actionLayout;
    public final ProgressBar videoLoadingBar;
    public final ProgressBar loadingBar;
    /**
     * A CustomVideoView from the app's utils package, taken from the last constructor parameter.
     */
    public final CustomVideoView videoView;

    /**
     * Parameter order differs from field order: loadingBar comes before videoLoadingBar here but
     * after it in the fields.
     */
    protected ChannelPostItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbnailImage, ImageView playIcon, ImageView shareIcon, ImageView likeIcon, ImageView commentIcon, ImageView moreIcon, LinearLayout actionLayout, ProgressBar loadingBar, ProgressBar videoLoadingBar, RelativeLayout headerLayout, RelativeLayout mediaLayout, RelativeLayout footerLayout, RelativeLayout overlayLayout, TextView titleText, TextView authorText, TextView dateText, CustomVideoView videoView) {
        // localFieldCount reaches ViewDataBinding unchanged; the view assignments below follow
        // parameter order.
        super(bindingComponent, root, localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.playIcon = playIcon;
        this.shareIcon = shareIcon;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.moreIcon = moreIcon;
        this.actionLayout = actionLayout;
        // loadingBar and videoLoadingBar are both ProgressBars, so a subclass that swaps the two
        // arguments compiles and silently binds each field to the other bar.
        this.loadingBar = loadingBar;
        this.videoLoadingBar = videoLoadingBar;
        this.headerLayout = headerLayout;
        this.mediaLayout = mediaLayout;
        this.footerLayout = footerLayout;
        this.overlayLayout = overlayLayout;
        // titleText, authorText and dateText are all TextViews; their positions in the argument
        // list alone decide which view each field gets.
        this.titleText = titleText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.videoView = videoView;

    }

    /**
     * Calls DataBindingUtil.getDefaultComponent() before delegating; the component passed on is
     * null.
     */
    public static ChannelPostItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This fails with ClassCastException if the layout does not produce this binding type.
     */
    public static ChannelPostItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The null component from the shorter overload reaches inflateInternal unchanged, along
        // with root and attachToRoot.
        return inflateInternal(inflater, R.layout.one_item_channel_post_item, root, attachToRoot, component);
    }


}
