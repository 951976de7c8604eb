/*
 * Declares the views of the image slider layout as public final fields and offers static inflate
 * methods that build the binding for that layout through ViewDataBinding. A concrete subclass
 * hands in the views through the protected constructor and implements markDirty, which
 * invalidateAll forwards to. The layout declares no variables and no observed fields, so
 * setVariable and onFieldChange handle nothing. All binding state lives in whatever dirty flag the
 * subclass keeps.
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
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.seltavik.cc.chinese.R;

public abstract class ImageSliderBinding extends ViewDataBinding {

    public final ImageView imageFive;

    public final ImageView imageFour;

    public final ImageView imageOne;

    public final ImageView imageThree;

    public final ImageView imageTwo;

    public final RelativeLayout layoutOne;

    public final RelativeLayout layoutThree;

    public final RelativeLayout layoutTwo;

    public final ProgressBar progressBar;

    public final LinearLayout sliderLayout;

    public final TextView subtitleText;

    public final TextView titleText;

    public final VideoView videoView;

    /**
     * Subclasses must pass views in this parameter order, which differs from field order.
     */
    protected ImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive, LinearLayout sliderLayout, ProgressBar progressBar, RelativeLayout layoutOne, RelativeLayout layoutTwo, RelativeLayout layoutThree, TextView titleText, TextView subtitleText, VideoView videoView) {
        // The superclass receives the component, root and local field count before any view field
        // is set, and each final field is assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.sliderLayout = sliderLayout;
        this.progressBar = progressBar;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.videoView = videoView;
    }

    public static ImageSliderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is queried, but inflation runs without one.
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload, which does the actual inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ImageSliderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // This works only if the binding built for this layout is an ImageSliderBinding;
        // otherwise it throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.edit_post_image_slider_custom_layout, root, attachToRoot, bindingComponent);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id was consumed, whatever id is
        // passed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // Forwards to the subclass so a full invalidation goes through the same flag-setting path
        // as any other rebind request.
        markDirty();
    }

    /**
     * invalidateAll depends on this both setting the subclass's flags and requesting a rebind, as
     * the concrete bindings in this package do.
     */
    public abstract void markDirty();
}
