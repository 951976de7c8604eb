/*
 * Holds nine views of the yoga_home_list_item layout, including two CardViews, as public final
 * fields that the protected constructor sets once from views a concrete subclass finds. Callers
 * get an instance through inflate; the three-argument form passes a null component to the
 * four-argument one, which inflates the layout with ViewDataBinding.inflateInternal and returns it
 * as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public abstract class YogaHomeItemBinding extends ViewDataBinding {
    
    /**
     * cardView1 and cardView2 share a type, so only the constructor argument order tells them
     * apart.
     */
    @NonNull
    public final CardView cardView1;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView timeText;
    
    /**
     * _localFieldCount goes straight to the base class as the number of observable fields it
     * tracks.
     */
    protected YogaHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView1, CardView cardView2, LinearLayout container, ImageView imageView,
        TextView titleText, ImageView badgeImage, RelativeLayout layout, TextView descriptionText,
        TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.container = container;
        this.imageView = imageView;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.layout = layout;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
    }

    @NonNull
    public static YogaHomeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but no component is passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwarding with null keeps layout and result type decided in one place, the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static YogaHomeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding class comes from R.layout.yoga_home_list_item. Any other type makes the call
        // throw ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.yoga_home_list_item, root,
            attachToRoot, component);
    }
}
