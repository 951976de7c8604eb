/*
 * Builds a list item binding by mapping the layout's tagged views into slots, then casting each
 * slot into the base class's constructor. A single long flag stands for the whole binding:
 * markDirty sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reads
 * it. All three take the instance lock, so the flag is consistent when touched from different
 * threads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

/**
 * Binding for a tile list item with no bound expressions; it only maps views into the base class
 * fields and keeps a dirty flag.
 */
public class YogaListItemBindingImpl extends YogaListItemBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because
     * mapBindings fills it with the tagged root view.
     */
    private static final SparseIntArray viewIds;
    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        // Each slot number must match the bindings index cast in the private constructor; a
        // mismatch hands the wrong view to a field or fails the cast.
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.main_layout, 1);
        viewIds.put(R.ViewIds.tile_icon_ll, 2);
        viewIds.put(R.ViewIds.tile_icon, 3);
        viewIds.put(R.ViewIds.tile_coming_soon_text, 4);
        viewIds.put(R.ViewIds.tile_text, 5);
        viewIds.put(R.ViewIds.tile_text_description, 6);
        viewIds.put(R.ViewIds.next, 7);
        viewIds.put(R.ViewIds.separator, 8);
    }

    public YogaListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count is one more than the highest slot: 8 ids plus the root make 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private YogaListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast
        // throws ClassCastException if the layout's view type changes.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[7]
                , (View) bindings[8]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (CardView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                );
        // setRootTag records this binding on root, so a later lookup from that view returns this
        // instance.
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        markDirty();
    }

    /**
     * With no expressions to evaluate, a pass only resets the flag to 0, which is what makes
     * hasPendingBindings turn false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    /**
     * Any nonzero flag counts as pending: -1 before the first pass, 1 after markDirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set under the lock before requestRebind, so the pass it schedules finds the
     * binding dirty and clears it.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
