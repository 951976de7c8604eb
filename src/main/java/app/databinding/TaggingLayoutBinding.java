/*
 * Holds typed references to the six views of a tagging layout: two ImageViews, a container
 * RelativeLayout, a LinearLayout list, a separator View and a label TextView. It also inflates
 * R.layout.tagging_layout to obtain them. The three-argument inflate forwards a null component to
 * the four-argument form, which delegates to ViewDataBinding.inflateInternal.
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
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

/**
 * Abstract and declares none of ViewDataBinding's abstract callbacks, so each instance comes from
 * a concrete subclass.
 */
public abstract class TaggingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTagIcon;
    @NonNull
    public final ImageView ivTagAction;
    @NonNull
    public final RelativeLayout rlTagContainer;
    @NonNull
    public final LinearLayout llTagList;
    @NonNull
    public final View viewTagSeparator;
    @NonNull
    public final TextView tvTagLabel;

    protected TaggingLayoutBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ImageView ivTagIcon
        , @NonNull ImageView ivTagAction
        , @NonNull RelativeLayout rlTagContainer
        , @NonNull LinearLayout llTagList
        , @NonNull View viewTagSeparator
        , @NonNull TextView tvTagLabel
    ) {
        // localFieldCount goes unchanged to ViewDataBinding.
        super(_bindingComponent, root, localFieldCount);
        this.ivTagIcon = ivTagIcon;
        this.ivTagAction = ivTagAction;
        this.rlTagContainer = rlTagContainer;
        this.llTagList = llTagList;
        this.viewTagSeparator = viewTagSeparator;
        this.tvTagLabel = tvTagLabel;
    }


    @NonNull
    public static TaggingLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates R.layout.tagging_layout as this type. A binding of another type throws
     * ClassCastException.
     */
    @NonNull
    public static TaggingLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the new view is not added to root, and root only supplies
        // layout params.
        return inflateInternal(inflater, R.layout.tagging_layout, root, attachToRoot, component);
    }
}
