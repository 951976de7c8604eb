/*
 * Holds typed references to the seventeen views of one community list row so callers can reach
 * them without looking them up by id. The static inflate methods inflate
 * R.layout.adapter_community_list through ViewDataBinding.inflateInternal and return the resulting
 * binding. Because the class is abstract, the object they return is a concrete subclass. The
 * protected constructor only stores the views it is handed. The layout declares no variables or
 * observed fields, so setVariable and onFieldChange return false for every input.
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
 * Abstract, so every instance is a concrete subclass; each field is final and set once in the
 * constructor, so it points at the same view for the binding's whole life.
 */
public abstract class AdapterCommunityListBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlCommunityInfo;
    @NonNull
    public final ImageView ivCommunityCover;
    @NonNull
    public final ImageView ivCommunityProfile;
    @NonNull
    public final LinearLayout llCommunityActions;
    @NonNull
    public final RelativeLayout rlCommunityStatus;
    @NonNull
    public final RelativeLayout rlDescription;
    @NonNull
    public final RelativeLayout rlCommunityTop;
    @NonNull
    public final RelativeLayout rlCommunityBottom;
    @NonNull
    public final LinearLayout llCommunityFooter;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final TextView tvCommunityTitle;
    @NonNull
    public final TextView tvCommunityDescription;
    @NonNull
    public final TextView tvCommunityMembers;
    @NonNull
    public final TextView tvCommunityCounter;
    @NonNull
    public final TextView tvCommunityName;
    @NonNull
    public final TextView tvCommunityLabel;
    @NonNull
    public final TextView tvCommunityStatus;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, which uses it to size the set of
     * observable fields it can watch; the view arguments come in the same order as the fields.
     */
    protected AdapterCommunityListBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull RelativeLayout rlCommunityInfo
        , @NonNull ImageView ivCommunityCover
        , @NonNull ImageView ivCommunityProfile
        , @NonNull LinearLayout llCommunityActions
        , @NonNull RelativeLayout rlCommunityStatus
        , @NonNull RelativeLayout rlDescription
        , @NonNull RelativeLayout rlCommunityTop
        , @NonNull RelativeLayout rlCommunityBottom
        , @NonNull LinearLayout llCommunityFooter
        , @NonNull View viewDivider
        , @NonNull TextView tvCommunityTitle
        , @NonNull TextView tvCommunityDescription
        , @NonNull TextView tvCommunityMembers
        , @NonNull TextView tvCommunityCounter
        , @NonNull TextView tvCommunityName
        , @NonNull TextView tvCommunityLabel
        , @NonNull TextView tvCommunityStatus
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.rlCommunityInfo = rlCommunityInfo;
        this.ivCommunityCover = ivCommunityCover;
        this.ivCommunityProfile = ivCommunityProfile;
        this.llCommunityActions = llCommunityActions;
        this.rlCommunityStatus = rlCommunityStatus;
        this.rlDescription = rlDescription;
        this.rlCommunityTop = rlCommunityTop;
        this.rlCommunityBottom = rlCommunityBottom;
        this.llCommunityFooter = llCommunityFooter;
        this.viewDivider = viewDivider;
        this.tvCommunityTitle = tvCommunityTitle;
        this.tvCommunityDescription = tvCommunityDescription;
        this.tvCommunityMembers = tvCommunityMembers;
        this.tvCommunityCounter = tvCommunityCounter;
        this.tvCommunityName = tvCommunityName;
        this.tvCommunityLabel = tvCommunityLabel;
        this.tvCommunityStatus = tvCommunityStatus;
    }


    /**
     * Three-argument form: calls DataBindingUtil.getDefaultComponent(), then delegates with a null
     * component.
     */
    @NonNull
    public static AdapterCommunityListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates R.layout.adapter_community_list as this type. It throws
     * ClassCastException if the returned binding is not of this type.
     */
    @NonNull
    public static AdapterCommunityListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view is not added to root and root only supplies
        // layout params, as in plain LayoutInflater.
        return inflateInternal(inflater, R.layout.adapter_community_list, root, attachToRoot, component);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that variableId was not handled, whatever id or value
        // is passed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in a watched field never asks for a rebind.
        return false;
    }
}
