/*
 * Binds the community follow requests layout without binding any variables. The public constructor
 * has `ViewDataBinding.mapBindings` walk the view tree once and place each view whose id is in
 * `viewIdIndexes` into an array slot. The private constructor then casts those slots into the
 * superclass's typed fields and tags the root with this binding. `dirtyFlags` only records whether
 * a rebind is pending, and `executeBindings` clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

public class CommunityFollowRequestsBinding extends CommunityFollowRequestsLayoutBinding  {

    // Maps each view id to its slot in the bindings array
    private static final SparseIntArray viewIdIndexes;
    static {
        // Slots 1 to 6 run without gaps or repeats. Slot 0 is left for the root, which the private
        // constructor reads as a `RelativeLayout`.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.ViewIds.toolbar, 1);

        viewIdIndexes.put(R.ViewIds.title, 2);

        viewIdIndexes.put(R.ViewIds.rv_community_follow_requests, 3);

        viewIdIndexes.put(R.ViewIds.tv_no_messages, 4);

        viewIdIndexes.put(R.ViewIds.progress_bar, 5);

        viewIdIndexes.put(R.ViewIds.adView, 6);

    }

    /**
     * All bits start set, so `hasPendingBindings` reports true until the first `executeBindings`
     * clears the flag.
     */
    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public CommunityFollowRequestsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // The array size 7 is the highest slot, 6, plus one for slot 0. The null argument means no
        // included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndexes));

    }
    @Override
    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;

        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }

    public void invalidateBindings() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    private CommunityFollowRequestsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, and there are none here. Each cast must
        // match the widget type at that slot's id, or construction throws `ClassCastException`.
        super(bindingComponent, root, 0
            ,(LinearLayout) bindings[6]
            ,(ProgressBar) bindings[5]
            ,(RecyclerView) bindings[3]
            ,(TextView) bindings[2]
            ,(Toolbar) bindings[1]
            ,(TextView) bindings[4]
   );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateBindings();
    }

}
