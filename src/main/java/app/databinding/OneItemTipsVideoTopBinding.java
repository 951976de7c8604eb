/*
 * Gives typed access to six views of the one_item_tips_video_top layout and inflates that layout
 * through ViewDataBinding.inflateInternal. The abstract class can only be instantiated through a
 * subclass, which passes the views to the protected constructor in order. The layout has no
 * variables and no observable fields, so setVariable and onFieldChange return false for any input,
 * and invalidateAll hands its work to the subclass's invalidateBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public abstract class OneItemTipsVideoTopBinding extends ViewDataBinding {

    public final CardView cardView;
    public final RelativeLayout thumbnailLayout;
    public final RelativeLayout playerLayout;
    public final TextView descriptionText;
    public final ImageView thumbnailImage;
    public final ImageView playButton;

    /**
     * Two RelativeLayouts and two ImageViews appear in this list. If a subclass passed them in the
     * wrong order, thumbnailLayout and playerLayout, or thumbnailImage and playButton, would be
     * exchanged without a compile error.
     */
    protected OneItemTipsVideoTopBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView, RelativeLayout thumbnailLayout, RelativeLayout playerLayout, TextView descriptionText
        , ImageView thumbnailImage, ImageView playButton) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.thumbnailLayout = thumbnailLayout;
        this.playerLayout = playerLayout;
        this.descriptionText = descriptionText;
        this.thumbnailImage = thumbnailImage;
        this.playButton = playButton;
    }

    public static OneItemTipsVideoTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This runs DataBindingUtil.getDefaultComponent(), then delegates with a null binding
        // component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    public static OneItemTipsVideoTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // If inflateInternal returns a binding for a different class, this throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.one_item_tips_video_top, parent, attachToParent, bindingComponent);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        invalidateBinding();
    }

    /**
     * It is implemented by the subclass and is the only work invalidateAll does.
     */
    public abstract void invalidateBinding();
}
