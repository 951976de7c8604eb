/*
 * Keeps final references to the views of a follow-requests list screen, passed in by a subclass
 * through the protected constructor after ViewDataBinding receives the binding component, root and
 * observed field count. With no variables or observed fields, setVariable and onFieldChange always
 * return false, and invalidateAll defers to invalidateBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link CommunityFollowRequestsBinding}: the views of its layout.
 */
public abstract class CommunityFollowRequestsLayoutBinding extends ViewDataBinding {
    public final LinearLayout adView;

    public final ProgressBar progressBar;

    public final RecyclerView rvCommunityFollowRequests;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvNoMessages;

    /**
     * title and tvNoMessages are both TextViews, so their positions must not be swapped; the
     * compiler would not catch it.
     */
    protected CommunityFollowRequestsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, ProgressBar progressBar, RecyclerView rvCommunityFollowRequests,
            TextView title, Toolbar toolbar, TextView tvNoMessages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.progressBar = progressBar;
        this.rvCommunityFollowRequests = rvCommunityFollowRequests;
        this.title = title;
        this.toolbar = toolbar;
        this.tvNoMessages = tvNoMessages;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: no variable id is used here.
        return false;
    }

    /**
     * Field changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        invalidateBindings();
    }

    /**
     * The subclass's entire response to invalidateAll.
     */
    public abstract void invalidateBindings();
}
