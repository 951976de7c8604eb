/*
 * Binds the video detail screen. mapBindings fills a 17-slot array with the root and 16 identified
 * views. The constructor casts 16 of them into VideoDetailBindingBase fields and keeps the root, a
 * CardView in slot 0, in a private field, since the base takes no root. It then tags the root and
 * requests one rebind, and executeBindings answers that by clearing dirtyFlags under the object
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoDetailBinding extends VideoDetailBindingBase  {

    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;


    /**
     * Kept here rather than in the base class; the constructor uses it to clear the root's tag.
     */
    private final CardView cardView;
    static {
        viewIds = new SparseIntArray();
        // Slots follow layout order. tv_title is 1 and tv_start is 16, so bindings[1] is the last
        // argument to the base and bindings[16] the one before it.
        viewIds.put(R.ViewIds.tv_title, 1);
        viewIds.put(R.ViewIds.nested_scroll_view, 2);
        viewIds.put(R.ViewIds.tv_desc, 3);
        viewIds.put(R.ViewIds.video_layout, 4);
        viewIds.put(R.ViewIds.youtube_player_view, 5);
        viewIds.put(R.ViewIds.do_layout, 6);
        viewIds.put(R.ViewIds.iv_do, 7);
        viewIds.put(R.ViewIds.tv_do, 8);
        viewIds.put(R.ViewIds.tv_do_text, 9);
        viewIds.put(R.ViewIds.donot_layout, 10);
        viewIds.put(R.ViewIds.iv_donot, 11);
        viewIds.put(R.ViewIds.tv_donot, 12);
        viewIds.put(R.ViewIds.tv_donot_text, 13);
        viewIds.put(R.ViewIds.tv_last, 14);
        viewIds.put(R.ViewIds.cv_start, 15);
        viewIds.put(R.ViewIds.tv_start, 16);
    }

    public VideoDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 17 covers slot 0 plus ids 1 to 16. An id not found in the inflated tree leaves null in
        // its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor order, starting with the start card in slot 15.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[10]
                , (ImageView) bindings[7]
                , (ImageView) bindings[11]
                , (NestedScrollView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[4]
                , (YouTubePlayerView) bindings[5]
                );
        // The cast requires the layout's root to be a CardView; any other root type would throw
        // ClassCastException here.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Requests the first pass only after every field, including cardView, is assigned.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound values, clearing the flag is the whole pass.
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
        // Requested after the lock is released, so the scheduled pass can take the lock itself.
        requestRebind();
    }
}
