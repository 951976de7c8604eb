/*
 * Connects the video lesson screen layout, whose root is a DrawerLayout, to its views, including a
 * YouTubePlayerView at slot 6 and a FragmentContainerView at slot 14. Sixteen view IDs take slots
 * 1 to 16, mapBindings fills a 17-slot array with them and the root, and the private constructor
 * passes every slot to the superclass. One dirty flag under the binding's lock tracks whether
 * bindings are pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.seltavik.cc.chinese.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoLessonBinding extends AbstractVideoLessonBinding  {

    /**
     * Slot values double as indexes into the bindings array, so each must be below the 17 passed
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.data_layout, 3);
        sViewsWithIds.put(R.id.player_layout, 4);
        sViewsWithIds.put(R.id.player_ll, 5);
        sViewsWithIds.put(R.id.youtube_player_view, 6);
        sViewsWithIds.put(R.id.image_layout, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.coming_soon, 9);
        sViewsWithIds.put(R.id.type_text, 10);
        sViewsWithIds.put(R.id.type2_text, 11);
        sViewsWithIds.put(R.id.chefchili_promo_ll, 12);
        sViewsWithIds.put(R.id.chefchili_promo_ll2, 13);
        sViewsWithIds.put(R.id.chefchili_promo, 14);
        sViewsWithIds.put(R.id.promo_close, 15);
        sViewsWithIds.put(R.id.adView, 16);
    }

 
    /**
     * -1 has every bit set, so the binding is pending before markDirty first runs.
     */
    private long mDirtyFlags = -1L;

    
    public VideoLessonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * The first view argument is the root DrawerLayout from slot 0; the rest follow the superclass
     * parameter order, for example slot 16 comes second.
     */
    private VideoLessonBinding(DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (LinearLayout) bindings[16]
            , (FragmentContainerView) bindings[14]
            , (CardView) bindings[12]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[15]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (YouTubePlayerView) bindings[6]
            );
        // drawerLayout is inherited from the superclass; clearing its tag frees the tag
        // mapBindings read.
        this.drawerLayout.setTag(null);
        // Makes DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Sets the flag nonzero, so hasPendingBindings() reports pending bindings until
        // executeBindings() runs.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions are bound here, so the pass just resets the flag.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
