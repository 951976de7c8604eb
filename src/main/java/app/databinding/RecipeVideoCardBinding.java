/*
 * Turns an inflated recipe card into a binding whose base-class fields point at its views. The
 * public constructor has mapBindings fill a 14-slot array keyed by viewIdMap, and the private
 * constructor casts the slots into the base constructor's arguments. The only state is the
 * dirtyFlags long. markDirty, which the base's invalidateAll also reaches, sets it and requests a
 * rebind; executeBindings clears it and hasPendingBindings reads it, each under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

/**
 * Binds a recipe card with an image or video and calorie and time rows. No variables are declared,
 * so a rebind only clears the pending flag.
 */
public class RecipeVideoCardBinding extends RecipeVideoCardBindingBase {

    /**
     * Built once in the static block and shared by every instance; mapBindings only reads it.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_recipe_image, 1);
        viewIdMap.put(R.id.recipe_video, 2);
        viewIdMap.put(R.id.recipe_image, 3);
        viewIdMap.put(R.id.edubank_layout, 4);
        viewIdMap.put(R.id.edubank, 5);
        viewIdMap.put(R.id.edubank_counter, 6);
        viewIdMap.put(R.id.layout_recipe_detail, 7);
        viewIdMap.put(R.id.name, 8);
        viewIdMap.put(R.id.ll_detail_bottom, 9);
        viewIdMap.put(R.id.iv_calorie, 10);
        viewIdMap.put(R.id.tv_calorie, 11);
        viewIdMap.put(R.id.iv_time, 12);
        viewIdMap.put(R.id.tv_time, 13);
    }


    public RecipeVideoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0 plus the thirteen ids above (1–13). Each id added needs a higher
        // count and a matching constructor argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    /**
     * Only resets the flag and writes no view, so running it again without a markDirty in between
     * changes nothing.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
    }

    /**
     * Returns false only when executeBindings has run since the last markDirty, because the flag
     * is only ever set to -1, 0 or 1.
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
     * Implements the base's abstract markDirty. The flag is written inside the lock and
     * requestRebind is called outside it, so the lock is not held during the request.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private RecipeVideoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
             , Object[] bindings
            ) {
        // Arguments follow the base constructor's parameter order, not slot order. The cast for
        // slot 2 expects a VideoView and the root card in slot 0 a CardView; a different class in
        // the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            , (VideoView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            );
        // The root tag is cleared after super assigns rootCard, then the root is linked to this
        // binding.
        this.rootCard.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Kept last so the first rebind is scheduled only once every field is set.
        markDirty();
    }
}
