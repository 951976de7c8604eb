/*
 * Binds the community creation screen. A static table maps each view id to a slot,
 * ViewDataBinding.mapBindings fills a 16-slot array from the root view, and the private
 * constructor hands the typed slots to the base binding while keeping slot 0 as the root
 * RelativeLayout. The layout has no binding expressions, so the dirty flag only records that a
 * rebind was asked for. markDirty sets the flag and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. Every read and write of the flag holds the binding's own
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.seltavik.cc.chinese.R.ViewIds;

public class CreateCommunityBinding extends CreateCommunityBaseBinding {

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewIds;
    static {
        // Slot 0 is left out of this table because mapBindings puts the tagged root view there;
        // the ids take slots 1 to 15, and 15 + 1 gives the array size of 16 used below.
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.iv_create_community_cover, 1);
        sViewIds.put(ViewIds.toolbar, 2);
        sViewIds.put(ViewIds.title, 3);
        sViewIds.put(ViewIds.iv_change_cover_pic, 4);
        sViewIds.put(ViewIds.cv_profile_photo, 5);
        sViewIds.put(ViewIds.iv_create_community_profile, 6);
        sViewIds.put(ViewIds.iv_change_profile_pic, 7);
        sViewIds.put(ViewIds.et_community_name, 8);
        sViewIds.put(ViewIds.tv_community_name_counter, 9);
        sViewIds.put(ViewIds.et_community_description, 10);
        sViewIds.put(ViewIds.tv_community_description_counter, 11);
        sViewIds.put(ViewIds.btn_start_community, 12);
        sViewIds.put(ViewIds.btn_guideline, 13);
        sViewIds.put(ViewIds.iv_guideline, 14);
        sViewIds.put(ViewIds.adView, 15);
    }
    /**
     * The root view taken from slot 0, kept apart from the views handed to the base class.
     */
    @NonNull
    private final RelativeLayout mRoot;

    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public CreateCommunityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null means no included layouts are described; a slot whose view is not found
        // stays null in the new array and passes through the casts as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewIds));
    }
    private CreateCommunityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 15 as a LinearLayout and the last is slot 9. Each cast must match the real view
        // class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[13]
            , (Button) bindings[12]
            , (RelativeLayout) bindings[5]
            , (EditText) bindings[10]
            , (EditText) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[14]
            , (TextView) bindings[3]
            , (Toolbar) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            );
        mRoot = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then setRootTag stores this
        // binding on the root so it can later be looked up from the view.
        mRoot.setTag(null);
        setRootTag(root);
        // The flag already starts at -1, which is non-zero; markDirty still sets it to 0x1 and
        // schedules the first rebind.
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the synchronized block, so the monitor is not held while
        // the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // markDirty runs again.
            mDirtyFlags = 0;
        }
    }
}
