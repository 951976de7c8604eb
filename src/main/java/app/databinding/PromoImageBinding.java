/*
 * Binds a small promo layout that has a LinearLayout root and two identified views. mapBindings
 * fills a 3-slot array. The base class receives the close view from slot 2 and the image from slot
 * 1, and this class keeps the root itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.widget.CircleImageView;

import com.seltavik.cc.chinese.R;

public class PromoImageBinding extends PromoImageBindingBase  {

    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;


    /**
     * Holds slot 0, because the base constructor takes no root parameter.
     */
    private final LinearLayout rootLayout;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.promo_image, 1);
        viewIds.put(R.ViewIds.close, 2);
    }

    public PromoImageBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 for the root, 1 for promo_image, 2 for close.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private PromoImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[2]
                , (ImageView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root must be assigned just above before this call; otherwise it would be
        // dereferenced while still unset.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
