/*
 * Binds the meal-plan screen layout. The constructor has mapBindings place the root and 41
 * id-tagged views into a 42-slot array, casts each slot and passes the views in the base
 * constructor's order. It then clears the root's tag, attaches this binding to the root and
 * schedules a first pass. With no bound variables, invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear a single dirty flag under a lock on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public class MealPlanBinding extends MealPlanBaseBinding {

    /**
     * Slot numbers run from 1 to 41 with no gaps or repeats. A new id needs the next free slot, a
     * larger array size in the constructor and a matching argument in the super call.
     */
    private static final SparseIntArray sViewIdIndex = new SparseIntArray();
    static {
        sViewIdIndex.put(R.id.toolbar, 1);
        sViewIdIndex.put(R.id.title, 2);
        sViewIdIndex.put(R.id.rl, 3);
        sViewIdIndex.put(R.id.rl_recipe, 4);
        sViewIdIndex.put(R.id.cv_recipe_image, 5);
        sViewIdIndex.put(R.id.recipe_image, 6);
        sViewIdIndex.put(R.id.recipe_name, 7);
        sViewIdIndex.put(R.id.rl_calorie, 8);
        sViewIdIndex.put(R.id.calories_image, 9);
        sViewIdIndex.put(R.id.calories_count, 10);
        sViewIdIndex.put(R.id.rl_eating_time, 11);
        sViewIdIndex.put(R.id.time_image, 12);
        sViewIdIndex.put(R.id.total_time, 13);
        sViewIdIndex.put(R.id.spinner_name, 14);
        sViewIdIndex.put(R.id.name_edit_text, 15);
        sViewIdIndex.put(R.id.sub_title_name, 16);
        sViewIdIndex.put(R.id.ll_type, 17);
        sViewIdIndex.put(R.id.breakfast, 18);
        sViewIdIndex.put(R.id.text_breakfast, 19);
        sViewIdIndex.put(R.id.lunch, 20);
        sViewIdIndex.put(R.id.text_lunch, 21);
        sViewIdIndex.put(R.id.dinner, 22);
        sViewIdIndex.put(R.id.text_dinner, 23);
        sViewIdIndex.put(R.id.brunch, 24);
        sViewIdIndex.put(R.id.text_brunch, 25);
        sViewIdIndex.put(R.id.snack, 26);
        sViewIdIndex.put(R.id.text_snack, 27);
        sViewIdIndex.put(R.id.supper, 28);
        sViewIdIndex.put(R.id.text_supper, 29);
        sViewIdIndex.put(R.id.pick_date_text, 30);
        sViewIdIndex.put(R.id.recycler_date, 31);
        sViewIdIndex.put(R.id.rl_select_date, 32);
        sViewIdIndex.put(R.id.iv_date, 33);
        sViewIdIndex.put(R.id.date_select_text, 34);
        sViewIdIndex.put(R.id.pick_time_text, 35);
        sViewIdIndex.put(R.id.time_edit_text, 36);
        sViewIdIndex.put(R.id.seperator2, 37);
        sViewIdIndex.put(R.id.rl_add_button, 38);
        sViewIdIndex.put(R.id.add_button, 39);
        sViewIdIndex.put(R.id.progress, 40);
        sViewIdIndex.put(R.id.adView, 41);
    }

    public MealPlanBinding(DataBindingComponent bindingComponent, View root) {
        // 42 is slot 0 for the root plus the 41 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewIdIndex));
    }
    private MealPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameters set this order: bindings[41], the adView slot, comes
        // first and bindings[39], add_button, second. Swapping two arguments of the same type
        // would still compile but would wire the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.Button) bindings[39]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // mRootLayout is the bindings[0] view passed to the base constructor. Its tag is cleared
        // before setRootTag records this binding on the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Field initializers ran before this body, so the all-ones starting flag is overwritten
        // here with 0x1 and a rebind is requested.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so only the flag write is guarded.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a pass is still owed: the flag is 0x1 after invalidateAll and 0
            // after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are bound to data, so a pass has nothing to do except mark itself complete.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
