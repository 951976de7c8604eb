/*
 * Holds the views of a channel card as public final fields and inflates
 * R.layout.all_channels_card_item into this type. A subclass supplies the views through the
 * protected constructor. The two inflate overloads differ only in whether a component is given;
 * the shorter one passes null to the longer one, which calls inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.seltavik.cc.chinese.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract; an instance comes from a subclass or from the layout inflation in inflate.
 */
public abstract class ChannelCardItemBinding extends ViewDataBinding {

    /**
     * Each field is final and assigned once in the constructor; it holds whatever view the
     * subclass passed, since no argument is checked for null.
     */
    public final ImageView iconImage;
    public final ShapeableImageView profileImage;
    public final TextView dateText;
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final RelativeLayout containerLayout;
    public final RelativeLayout rightLayout;
    public final RelativeLayout leftLayout;
    public final CardView cardView;

    /**
     * The parameter order differs from the field declaration order. Several parameters share a
     * type (three RelativeLayouts, four TextViews), so a subclass that passes them in the wrong
     * order still compiles and binds the wrong views.
     */
    protected ChannelCardItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, RelativeLayout leftLayout, RelativeLayout rightLayout, ShapeableImageView profileImage, ImageView iconImage, RelativeLayout containerLayout, TextView titleText, TextView subtitleText, ProgressBar progressBar, TextView dateText, TextView descriptionText) {
        // localFieldCount is passed on unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.profileImage = profileImage;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
    }

    /**
     * Calls DataBindingUtil.getDefaultComponent() first, then delegates with a null component.
     */
    public static ChannelCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The layout must yield this binding type; anything else throws
     * ClassCastException.
     */
    public static ChannelCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout resource is fixed; root and attachToRoot are passed through with the meaning
        // LayoutInflater gives them.
        return inflateInternal(inflater, R.layout.all_channels_card_item, root, attachToRoot, component);
    }

}
