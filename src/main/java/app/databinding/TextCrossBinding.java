/*
 * Binds a row with text and a cross button: mapBindings maps the inflated tree into three slots
 * (root, text, button), and the private constructor casts them, passes the two children to the
 * base and keeps the root here. Nothing is bound to data, so the dirty flag only tracks the rebind
 * scheduled at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public class TextCrossBinding extends TextCrossBindingBase  {

    private static final SparseIntArray viewIdMap;
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so the binding reports pending work until executeBindings first clears
     * it.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text, 1);
        viewIdMap.put(R.id.cross_button, 2);
    }


    public TextCrossBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, 1 and 2 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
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
    private TextCrossBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
             , Object[] bindings
            ) {
        // The base takes the button (slot 2) before the text (slot 1).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root and must be a RelativeLayout, or this cast throws; its plain tag is
        // cleared once mapping has used it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules executeBindings.
        markDirty();
    }
}
