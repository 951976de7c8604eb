/*
 * Holds typed references to the nine views of the adapter_community_requests_all_communities
 * layout and inflates that layout into a binding object. The inflate methods pass the layout
 * resource to ViewDataBinding.inflateInternal. The class is abstract, so any instance is a
 * subclass, and that subclass passes the views in through the protected constructor. The layout
 * binds no variables and observes no fields, so setVariable and onFieldChange report nothing
 * handled, and invalidateAll passes invalidation to the subclass through invalidateBinding.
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

import com.seltavik.cc.chinese.R;

public abstract class AdapterCommunityRequestsAllCommunitiesBinding extends ViewDataBinding {

    /**
     * The view fields are assigned once in the constructor and cannot be reassigned, so a binding
     * keeps pointing at the views it was built with.
     */
    public final RelativeLayout rootLayout;
    public final ImageView communityImage;
    public final ImageView requestIcon;
    public final LinearLayout buttonsLayout;
    public final LinearLayout actionLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final TextView countText;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable fields it
     * tracks. The view arguments are stored in the order they appear here, so a subclass must pass
     * them in this exact order.
     */
    protected AdapterCommunityRequestsAllCommunitiesBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout rootLayout, ImageView communityImage, ImageView requestIcon, LinearLayout buttonsLayout
        , LinearLayout actionLayout, TextView titleText, TextView subtitleText, TextView statusText
        , TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.communityImage = communityImage;
        this.requestIcon = requestIcon;
        this.buttonsLayout = buttonsLayout;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.countText = countText;
    }

    public static AdapterCommunityRequestsAllCommunitiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The three-argument form calls DataBindingUtil.getDefaultComponent() first and then
        // delegates with a null binding
        // component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    public static AdapterCommunityRequestsAllCommunitiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The result must be this type or a subclass, otherwise this throws
        // ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_community_requests_all_communities, parent, attachToParent, bindingComponent);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused in the same way, and a caller that checks the result learns
        // that nothing was set.
        return false;
    }

    /**
     * No observable field is watched, so a field change never marks this binding dirty through
     * this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        invalidateBinding();
    }

    /**
     * Subclasses implement this, and invalidateAll does nothing beyond calling it.
     */
    public abstract void invalidateBinding();
}
