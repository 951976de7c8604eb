/*
 * Collects the views of a media upload screen, built from photo and video sections under a
 * toolbar, and gives them to the base class. The public constructor asks mapBindings for a 29-slot
 * array keyed by viewIdMap. The private constructor casts every slot to its widget type, clears
 * the root's tag and stores the binding on the root view. Rebinds are driven by one dirty flag.
 * markDirty sets it and schedules a rebind, and executeBindings, which binds no values, clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R.ViewIds;

public class MediaUploadBinding extends MediaUploadBindingBase  {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 makes hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    public MediaUploadBinding(DataBindingComponent bindingComponent, View root) {

        // 29 slots: the root at 0 and ids 1 to 28 from viewIdMap, so the size must stay one above
        // the largest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, viewIdMap));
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
            return false;
        }
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the synchronized block, so the lock is held only while the flag changes.
        requestRebind();
    }

    private MediaUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the base constructor's, not the slot order. bindings[28] (adView, as
        // LinearLayout) comes first, then 12 add_photo, 11 add_photo_layout and 13 add_photo_text.
        // Any view the walk misses arrives as null.
        super(bindingComponent, root, 0, (LinearLayout) bindings[28], (ImageView) bindings[12], (RelativeLayout) bindings[11], (TextView) bindings[13], (ImageView) bindings[21], (RelativeLayout) bindings[20], (TextView) bindings[22], (ImageView) bindings[16], (LinearLayout) bindings[15], (TextView) bindings[17], (ImageView) bindings[25], (LinearLayout) bindings[24], (TextView) bindings[26], (LinearLayout) bindings[10], (RecyclerView) bindings[18], (TextView) bindings[5], (RelativeLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[4], (RelativeLayout) bindings[9], (Toolbar) bindings[1], (TextView) bindings[14], (TextView) bindings[23], (LinearLayout) bindings[19], (RecyclerView) bindings[27], (TextView) bindings[7], (RelativeLayout) bindings[8]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 is not in viewIdMap, so mapBindings fills it from the root itself.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    static {

        // Indices group by section: 1 to 9 are the toolbar and title row, 10 to 18 the photo
        // section, 19 to 27 the video section, and 28 is adView.
        viewIdMap.put(ViewIds.toolbar, 1);
        viewIdMap.put(ViewIds.title, 2);
        viewIdMap.put(ViewIds.recipe_name, 3);
        viewIdMap.put(ViewIds.title_layout, 4);
        viewIdMap.put(ViewIds.photo_title, 5);
        viewIdMap.put(ViewIds.photo_title_selector, 6);
        viewIdMap.put(ViewIds.video_title, 7);
        viewIdMap.put(ViewIds.video_title_selector, 8);
        viewIdMap.put(ViewIds.title_layout_separator, 9);
        viewIdMap.put(ViewIds.photo_layout, 10);
        viewIdMap.put(ViewIds.add_photo_layout, 11);
        viewIdMap.put(ViewIds.add_photo, 12);
        viewIdMap.put(ViewIds.add_photo_text, 13);
        viewIdMap.put(ViewIds.upload_photo, 14);
        viewIdMap.put(ViewIds.empty_photo_layout, 15);
        viewIdMap.put(ViewIds.empty_photo_image, 16);
        viewIdMap.put(ViewIds.empty_photo_text, 17);
        viewIdMap.put(ViewIds.photo_recycler, 18);
        viewIdMap.put(ViewIds.video_layout, 19);
        viewIdMap.put(ViewIds.add_video_layout, 20);
        viewIdMap.put(ViewIds.add_video, 21);
        viewIdMap.put(ViewIds.add_video_text, 22);
        viewIdMap.put(ViewIds.upload_video, 23);
        viewIdMap.put(ViewIds.empty_video_layout, 24);
        viewIdMap.put(ViewIds.empty_video_image, 25);
        viewIdMap.put(ViewIds.empty_video_text, 26);
        viewIdMap.put(ViewIds.video_recycler, 27);
        viewIdMap.put(ViewIds.adView, 28);
    }
}
