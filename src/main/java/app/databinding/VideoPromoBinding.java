/*
 * Binds the video promo layout. mapBindings gathers the root and 13 identified views into a
 * 14-slot array, and the constructor passes all 14 to VideoPromoBindingBase, the root among them
 * as the sixth argument. After construction the root is tagged with this binding and a rebind is
 * requested. That rebind only clears dirtyFlags, which hasPendingBindings reads under the same
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.CustomVideoView;

import com.seltavik.cc.chinese.R;

public class VideoPromoBinding extends VideoPromoBindingBase {

    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // Slot 1 is the frame around the video and slot 2 the CustomVideoView inside it. The
        // constructor passes them in reverse, video view first, to match the base parameter order.
        viewIds.put(R.ViewIds.video_view_fm, 1);
        viewIds.put(R.ViewIds.video_view, 2);
        viewIds.put(R.ViewIds.ll_layout, 3);
        viewIds.put(R.ViewIds.promo_ad, 4);
        viewIds.put(R.ViewIds.rl_title1, 5);
        viewIds.put(R.ViewIds.banner_image, 6);
        viewIds.put(R.ViewIds.title1, 7);
        viewIds.put(R.ViewIds.title2, 8);
        viewIds.put(R.ViewIds.app_detail, 9);
        viewIds.put(R.ViewIds.app_icon, 10);
        viewIds.put(R.ViewIds.title5, 11);
        viewIds.put(R.ViewIds.title6, 12);
        viewIds.put(R.ViewIds.cv_join, 13);
    }

    public VideoPromoBinding(DataBindingComponent bindingComponent, View root) {
        // 14 equals the 13 ids here plus the root slot. Adding an id without raising this count
        // would leave the array too small for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private VideoPromoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[6]
                , (CardView) bindings[13]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (CustomVideoView) bindings[2]
                , (FrameLayout) bindings[1]
                );
        // videoPromoRootLayout is the base field taken from bindings[0]. Its tag is cleared before
        // the binding is stored on the root.
        this.videoPromoRootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected void executeBindings() {
        // Resetting to zero makes hasPendingBindings return false until markDirty runs again.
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
            // 1 is enough, because only zero versus nonzero is ever tested.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
