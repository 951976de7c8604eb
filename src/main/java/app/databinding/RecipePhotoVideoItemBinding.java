/*
 * Declares the views of a recipe media item layout as public final fields: thumbnails, title and
 * duration texts, icons, a progress bar, nested layouts and dividers. Static inflate methods build
 * the binding for that layout through ViewDataBinding. A concrete subclass supplies the views
 * through the protected constructor and implements markDirty, which invalidateAll calls. The
 * layout has no variables or observed fields, so setVariable and onFieldChange handle nothing, and
 * all binding state sits in the subclass's dirty flag.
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

import com.seltavik.cc.chinese.R;

public abstract class RecipePhotoVideoItemBinding extends ViewDataBinding {

    /**
     * Fields are declared in a different order from the constructor's parameters, so a subclass
     * must follow the parameter list when passing views.
     */
    public final View dividerOne;

    public final View dividerTwo;

    public final TextView durationText;

    public final RelativeLayout infoLayout;

    public final TextView infoText;

    public final ImageView bookmarkIcon;

    public final ProgressBar progressBar;

    public final RelativeLayout mediaLayout;

    public final RelativeLayout overlayLayout;

    public final ImageView playIcon;

    public final LinearLayout tagLayout;

    public final TextView titleText;

    public final ImageView thumbnailOne;

    public final ImageView thumbnailTwo;

    public final ImageView typeIcon;

    /**
     * Subclasses pass views in this parameter order, not field order.
     */
    protected RecipePhotoVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnailOne, ImageView thumbnailTwo, TextView titleText, TextView durationText, ImageView playIcon, RelativeLayout mediaLayout, ProgressBar progressBar, RelativeLayout overlayLayout, ImageView typeIcon, RelativeLayout infoLayout, TextView infoText, ImageView bookmarkIcon, View dividerOne, LinearLayout tagLayout, View dividerTwo) {
        // Runs before any view field is set; each final field below is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailOne = thumbnailOne;
        this.thumbnailTwo = thumbnailTwo;
        this.titleText = titleText;
        this.durationText = durationText;
        this.playIcon = playIcon;
        this.mediaLayout = mediaLayout;
        this.progressBar = progressBar;
        this.overlayLayout = overlayLayout;
        this.typeIcon = typeIcon;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.bookmarkIcon = bookmarkIcon;
        this.dividerOne = dividerOne;
        this.tagLayout = tagLayout;
        this.dividerTwo = dividerTwo;
    }

    public static RecipePhotoVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is queried, but inflation runs without one.
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component, which performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RecipePhotoVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id and the return type must stay paired; a mismatch throws ClassCastException
        // when the layout is inflated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.one_item_recipe_photo_video, root, attachToRoot, bindingComponent);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since there is nothing to assign.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to any field never requests a rebind through this path.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // Full invalidation reuses the subclass's markDirty, so it sets the same flags and
        // requests the same rebind.
        markDirty();
    }

    /**
     * invalidateAll relies on the implementation both setting the subclass's flags and calling
     * requestRebind.
     */
    public abstract void markDirty();
}
