/*
 * Abstract base for the home category item layout. It holds final references to 22 views and
 * leaves dirty tracking to a subclass through markDirty. A subclass passes the views, already
 * cast, into the protected constructor, which stores each one once. The static inflate methods
 * create the concrete binding through ViewDataBinding.inflateInternal. With no variables and no
 * observed fields, setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public abstract class OneItemHomeCatItemBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final androidx.cardview.widget.CardView cardView;
    public final TextView tvTitle;
    public final LinearLayout llCalorie;
    public final ImageView ivCalorie;
    public final TextView tvCalorie;
    public final LinearLayout llTime;
    public final ImageView ivTime;
    public final ImageView ivVideoPlay;
    public final LinearLayout llPlayer;
    public final RelativeLayout rlThumbnail;
    public final RelativeLayout rlMain;
    public final androidx.cardview.widget.CardView cvOther;
    public final LinearLayout llSub;
    public final ImageView ivSub;
    public final LinearLayout llSubTwo;
    public final LinearLayout llSubThree;
    public final ImageView ivSubTwo;
    public final TextView tvSubOne;
    public final TextView tvSubTwo;
    public final TextView tvSubThree;
    public final ImageView ivSubThree;

    /**
     * localFieldCount goes straight to ViewDataBinding. The view parameters must arrive in exactly
     * this order, because several share a type and a swap would still compile.
     */
    protected OneItemHomeCatItemBinding(Object bindingComponent, View root_, int localFieldCount
        , ImageView ivIcon
        , androidx.cardview.widget.CardView cardView
        , TextView tvTitle
        , LinearLayout llCalorie
        , ImageView ivCalorie
        , TextView tvCalorie
        , LinearLayout llTime
        , ImageView ivTime
        , ImageView ivVideoPlay
        , LinearLayout llPlayer
        , RelativeLayout rlThumbnail
        , RelativeLayout rlMain
        , androidx.cardview.widget.CardView cvOther
        , LinearLayout llSub
        , ImageView ivSub
        , LinearLayout llSubTwo
        , LinearLayout llSubThree
        , ImageView ivSubTwo
        , TextView tvSubOne
        , TextView tvSubTwo
        , TextView tvSubThree
        , ImageView ivSubThree
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.ivIcon = ivIcon;
        this.cardView = cardView;
        this.tvTitle = tvTitle;
        this.llCalorie = llCalorie;
        this.ivCalorie = ivCalorie;
        this.tvCalorie = tvCalorie;
        this.llTime = llTime;
        this.ivTime = ivTime;
        this.ivVideoPlay = ivVideoPlay;
        this.llPlayer = llPlayer;
        this.rlThumbnail = rlThumbnail;
        this.rlMain = rlMain;
        this.cvOther = cvOther;
        this.llSub = llSub;
        this.ivSub = ivSub;
        this.llSubTwo = llSubTwo;
        this.llSubThree = llSubThree;
        this.ivSubTwo = ivSubTwo;
        this.tvSubOne = tvSubOne;
        this.tvSubTwo = tvSubTwo;
        this.tvSubThree = tvSubThree;
        this.ivSubThree = ivSubThree;
    }

    public static OneItemHomeCatItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation runs without a component
        DataBindingUtil.getDefaultComponent();
        // Both overloads end in inflateInternal; this one just fixes the component argument.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static OneItemHomeCatItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // This assumes this layout inflates to a subclass of this type; any other binding
        // class throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.one_item_home_cat_item, root, attachToRoot, component);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variableId, telling the caller the value was not consumed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing triggers a rebind from here, and false
        // means no change was handled.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // No lock or requestRebind happens here, so whatever pending state or scheduling follows
        // is up to markDirty.
        markDirty();
    }

    /**
     * Subclasses must record their own pending state here, since invalidateAll has no other
     * effect.
     */
    public abstract void markDirty();
}
