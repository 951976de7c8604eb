/*
 * Binds a video tile with a card, player area, thumbnail, play icon and description, without
 * binding any values. A static id map gives each child view a slot, mapBindings fills an array
 * from the root, and the private constructor passes the cast slots to the superclass. A dirty flag
 * under the instance lock tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class VideoPlayerBinding extends OneItemTipsVideoTopBinding {

    /**
     * Maps five view ids to slots 1 to 5; it is filled once in the static block.
     */
    private static final SparseIntArray sparseIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding reads as pending from creation.
     */
    private long dirtyFlags = -1L;

    static {
        sparseIdMap.put(R.id.card_view, 1);
        sparseIdMap.put(R.id.player_ll, 2);
        sparseIdMap.put(R.id.video_thumbnail, 3);
        sparseIdMap.put(R.id.video_play, 4);
        sparseIdMap.put(R.id.text_description, 5);
    }

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 6 is slot 0 for the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sparseIdMap));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes third as a RelativeLayout; the play icon (slot 4) and thumbnail
        // (slot 3) come after the description (slot 5).
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
        );
        // playerLayout is inherited; its plain tag is cleared before the binding is stored on the
        // root.
        this.playerLayout.setTag(null);

        setRootTag(root);

        // Runs last, so the rebind it requests sees all fields set.
        invalidateBinding();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag.
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, -1 or 1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateBinding() {
        // Flag 1 marks work as pending; requestRebind() runs outside the lock.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
