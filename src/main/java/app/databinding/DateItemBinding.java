/*
 * Builds the binding for a date tile: mapBindings fills a six-slot array from the inflated tree,
 * with slot 0 the root and slots 1 to 5 taken from viewIdMap, and the private constructor casts
 * each slot and passes it to the base. Nothing is bound to data, so dirtyFlags only records
 * whether the rebind scheduled at construction has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public class DateItemBinding extends DateItemBindingBase  {

    private static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.main_layout, 1);
        viewIdMap.put(R.id.date_check, 2);
        viewIdMap.put(R.id.error, 3);
        viewIdMap.put(R.id.tile_text1, 4);
        viewIdMap.put(R.id.tile_text2, 5);
    }


    public DateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5, so the count must stay one above the highest index in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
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

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private DateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
             , Object[] bindings
            ) {
        // Slot 0, the root, must be a CardView or this cast throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (ImageView) bindings[3]
            , (CardView) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears this card's plain view tag once mapping has used it.
        this.rootCard.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
