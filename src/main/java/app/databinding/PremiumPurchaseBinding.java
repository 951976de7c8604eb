/*
 * Gathers the views of an inflated layout into a 31-slot array through ViewDataBinding.mapBindings
 * and the id-to-slot table, and casts slots 1 through 30 to their widget classes for the base
 * constructor. Slot 0 is kept as the root RelativeLayout. A dirty flag guarded by the object's
 * lock records a pending rebind: the constructor sets it and requests a rebind, and
 * executeBindings clears it without giving any view a value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public class PremiumPurchaseBinding extends PremiumBindingBase {

    /**
     * Each of the 30 ids has its own slot from 1 to 30, leaving slot 0 for the root; for example
     * R.id.toolbar is slot 1 and R.id.bg is slot 30.
     */
    private static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {viewIdIndices.put(R.id.toolbar, 1);viewIdIndices.put(R.id.title, 2);viewIdIndices.put(R.id.restore_layout, 3);viewIdIndices.put(R.id.restore_text, 4);viewIdIndices.put(R.id.restore_icon, 5);viewIdIndices.put(R.id.main_layout, 6);viewIdIndices.put(R.id.scroll_view, 7);viewIdIndices.put(R.id.premium_card_layout, 8);viewIdIndices.put(R.id.premium_title, 9);viewIdIndices.put(R.id.premium_bullet1, 10);viewIdIndices.put(R.id.premium_description, 11);viewIdIndices.put(R.id.premium_bullet2, 12);viewIdIndices.put(R.id.premium_description2, 13);viewIdIndices.put(R.id.premium_bullet3, 14);viewIdIndices.put(R.id.premium_description3, 15);viewIdIndices.put(R.id.premium_bullet4, 16);viewIdIndices.put(R.id.premium_description4, 17);viewIdIndices.put(R.id.premium_note, 18);viewIdIndices.put(R.id.premium_price, 19);viewIdIndices.put(R.id.premium_purchase_ll, 20);viewIdIndices.put(R.id.premium_purchase, 21);viewIdIndices.put(R.id.ad_card_layout, 22);viewIdIndices.put(R.id.ad_title, 23);viewIdIndices.put(R.id.ad_bullet1, 24);viewIdIndices.put(R.id.ad_description, 25);viewIdIndices.put(R.id.ad_note, 26);viewIdIndices.put(R.id.ad_price, 27);viewIdIndices.put(R.id.ad_purchase_ll, 28);viewIdIndices.put(R.id.ad_purchase, 29);viewIdIndices.put(R.id.bg, 30);
    }

    private final RelativeLayout rootLayout;

    public PremiumPurchaseBinding(DataBindingComponent bindingComponent, View root) {
        // 31 slots span indices 0 to 30: the 30 table entries plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIdIndices));
    }

    private PremiumPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slots. Slot 24 (R.id.ad_bullet1)
        // comes first as an ImageView and slot 1 (R.id.toolbar) comes last as a Toolbar. Each cast
        // must match the view's class in the layout, or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 must be a RelativeLayout in the layout; its tag is cleared before setRootTag
        // attaches this binding to the root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set. It replaces the initial all-ones flag with 1 and
        // requests a rebind.
        markDirty();
    }
    /**
     * Non-zero means a rebind is pending; only executeBindings in this class sets it to 0.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    /**
     * Reads the flag inside the lock, so a concurrent markDirty or executeBindings takes effect
     * either wholly before or wholly after the check.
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
     * Sets the flag to 1 under the lock, then calls requestRebind outside it so the lock is not
     * held while the rebind is scheduled.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
