/*
 * Abstract binding that exposes the 25 views of a channel post item as public final fields, filled
 * once by the protected constructor from views a subclass has located. Two static inflate
 * overloads build the layout's binding through ViewDataBinding.inflateInternal; the three-argument
 * form always passes a null component. The layout declares no variables or observed fields, so
 * setVariable and onFieldChange always return false. invalidateAll defers wholly to the abstract
 * markDirty.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

/**
 * Holds the views of one_item_channel_posts as public final fields; a subclass supplies every view
 * through the protected constructor.
 */
public abstract class OneItemChannelPostsBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final TextView authorText;

    public final RelativeLayout actionLayout;

    public final ImageView bookmarkIcon;

    public final TextView captionText;

    public final ImageView commentIcon;

    public final TextView commentCountText;

    /**
     * commentList is the only RecyclerView, and nothing in this class gives it an adapter or a
     * layout manager.
     */
    public final RecyclerView commentList;

    public final ImageView coverImage;

    public final TextView dateText;

    public final TextView descriptionText;

    public final RelativeLayout footerLayout;

    public final LinearLayout headerLayout;

    public final ImageView likeIcon;

    public final TextView likeCountText;

    public final RelativeLayout mediaLayout;

    public final RelativeLayout metaLayout;

    public final ImageView moreIcon;

    /**
     * rootLayout is an ordinary view field supplied by the subclass; the root view itself goes to
     * the superclass as _root.
     */
    public final RelativeLayout rootLayout;

    public final TextView shareCountText;

    public final ImageView shareIcon;

    public final TextView tagText;

    public final TextView timeText;

    public final TextView titleText;

    public final ImageView thumbnailImage;

    /**
     * Subclasses must follow this parameter order, which differs from field order.
     */
    protected OneItemChannelPostsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, LinearLayout headerLayout, ImageView avatarImage, ImageView coverImage, RelativeLayout mediaLayout, ImageView likeIcon, ImageView commentIcon, ImageView shareIcon, RelativeLayout actionLayout, ImageView bookmarkIcon, ImageView moreIcon, RelativeLayout footerLayout, ImageView thumbnailImage, RecyclerView commentList, RelativeLayout metaLayout, TextView authorText, TextView dateText, TextView titleText, TextView descriptionText, TextView likeCountText, TextView commentCountText, TextView shareCountText, TextView tagText, TextView timeText, TextView captionText) {
        // Java runs this call first, so none of the view fields are assigned while the superclass
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the parameter of the same name, so the gap between parameter order and
        // field order matters only at the subclass's call, where adjacent same-typed views can be
        // swapped unnoticed.
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.mediaLayout = mediaLayout;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.shareIcon = shareIcon;
        this.actionLayout = actionLayout;
        this.bookmarkIcon = bookmarkIcon;
        this.moreIcon = moreIcon;
        this.footerLayout = footerLayout;
        this.thumbnailImage = thumbnailImage;
        this.commentList = commentList;
        this.metaLayout = metaLayout;
        this.authorText = authorText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.shareCountText = shareCountText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.captionText = captionText;
    }

    public static OneItemChannelPostsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is queried, but inflation runs without one.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * bindingComponent may be null, as the three-argument overload passes. This throws
     * ClassCastException if the binding built for this layout is not a OneItemChannelPostsBinding.
     */
    public static OneItemChannelPostsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it, which is the usual way to inflate a list item.
        return ViewDataBinding.inflateInternal(inflater, R.layout.one_item_channel_posts, root, attachToRoot, bindingComponent);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id: no variable is declared, so callers cannot push data into these
        // views this way.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notification can mark the binding dirty.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // Delegates entirely, since this class keeps no dirty flags of its own.
        markDirty();
    }

    /**
     * In OneItemChannelPostsBindingImpl this sets the flag and requests a rebind.
     */
    public abstract void markDirty();
}
