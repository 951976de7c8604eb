/*
 * Gathers a chat-style post item's views, 83 of them plus the root, and passes each one cast to
 * its widget type to the base class. The layout holds two parallel sets of views, one with ids
 * ending in others and one ending in my, sharing a date row and user-name fields. The public
 * constructor builds the slot array with mapBindings and viewIdMap. The private constructor
 * unpacks it, clears the root tag, stores the binding on the root and schedules a rebind.
 * Rebinding sets no view values. It only resets the dirty flag, which hasPendingBindings reads
 * under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.CustomVideoView;

import com.seltavik.cc.chinese.R.ViewIds;

public class PostItemBinding extends PostItemBindingBase  {

    /**
     * Filled once in the static block below, before any constructor reads it; each entry maps a
     * view id to its slot.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 means a rebind is pending from the moment the object exists.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    public PostItemBinding(DataBindingComponent bindingComponent, View root) {

        // 84 slots hold the root at 0 and the ids at 1 to 83; a smaller size would leave no room
        // for the higher indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 84, null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is written during a rebind.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial -1 and the 1 from markDirty report
            // pending.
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
        // Runs after the lock is released, so scheduling the rebind never happens while the flag's
        // lock is held.
        requestRebind();
    }

    private PostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The first two
        // are bindings[66] and bindings[23], which viewIdMap names cv_audio_my and
        // cv_audio_others, both CardView. The two CustomVideoView slots are 59 and 16
        // (video_view_my, video_view_others), the two SeekBar slots are 72 and 29, and slot 41,
        // view_separator_others, is passed as a plain View. Each cast must match the view's class
        // in the layout, or construction throws ClassCastException. A slot the walk does not fill
        // is passed as null.
        super(bindingComponent, root, 0, (CardView) bindings[66], (CardView) bindings[23], (RelativeLayout) bindings[69], (RelativeLayout) bindings[26], (CardView) bindings[53], (CardView) bindings[10], (CardView) bindings[74], (CardView) bindings[31], (CardView) bindings[50], (CardView) bindings[37], (CardView) bindings[63], (CardView) bindings[20], (RelativeLayout) bindings[79], (RelativeLayout) bindings[7], (CardView) bindings[57], (CardView) bindings[14], (ImageView) bindings[70], (ImageView) bindings[27], (ImageView) bindings[75], (ImageView) bindings[33], (ImageView) bindings[51], (ImageView) bindings[38], (ImageView) bindings[82], (ImageView) bindings[44], (ImageView) bindings[60], (ImageView) bindings[17], (ImageView) bindings[64], (ImageView) bindings[21], (ImageView) bindings[80], (ImageView) bindings[8], (ImageView) bindings[58], (ImageView) bindings[15], (LinearLayout) bindings[1], (ProgressBar) bindings[71], (ProgressBar) bindings[28], (ProgressBar) bindings[61], (ProgressBar) bindings[18], (RelativeLayout) bindings[32], (LinearLayout) bindings[81], (LinearLayout) bindings[43], (RelativeLayout) bindings[46], (RelativeLayout) bindings[5], (RelativeLayout) bindings[47], (RelativeLayout) bindings[36], (RelativeLayout) bindings[52], (RelativeLayout) bindings[9], (RelativeLayout) bindings[78], (RelativeLayout) bindings[6], (RelativeLayout) bindings[67], (RelativeLayout) bindings[24], (RelativeLayout) bindings[48], (RelativeLayout) bindings[39], (SeekBar) bindings[72], (SeekBar) bindings[29], (TextView) bindings[68], (TextView) bindings[25], (TextView) bindings[73], (TextView) bindings[30], (TextView) bindings[55], (TextView) bindings[12], (TextView) bindings[56], (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[49], (TextView) bindings[54], (TextView) bindings[11], (TextView) bindings[76], (TextView) bindings[34], (TextView) bindings[77], (TextView) bindings[35], (TextView) bindings[65], (TextView) bindings[22], (TextView) bindings[40], (TextView) bindings[83], (TextView) bindings[45], (TextView) bindings[42], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[62], (TextView) bindings[19], (CustomVideoView) bindings[59], (CustomVideoView) bindings[16], (View) bindings[41]);
        // The root is kept here as well as being handed to the base through root.
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    static {

        // Slots 1 to 4 are the shared date row and both user-name fields; 5 to 45 carry the others
        // ids and 46 to 83 the my ids.
        viewIdMap.put(ViewIds.ll_date, 1);
        viewIdMap.put(ViewIds.tv_date, 2);
        viewIdMap.put(ViewIds.tv_user_name_others, 3);
        viewIdMap.put(ViewIds.tv_user_name_my, 4);
        viewIdMap.put(ViewIds.rl_main_post_others, 5);
        viewIdMap.put(ViewIds.rl_profile_image_others, 6);
        viewIdMap.put(ViewIds.cv_profile_photo_others, 7);
        viewIdMap.put(ViewIds.iv_profile_others, 8);
        viewIdMap.put(ViewIds.rl_post_others, 9);
        viewIdMap.put(ViewIds.cv_caption_others, 10);
        viewIdMap.put(ViewIds.tv_deleted_message_others, 11);
        viewIdMap.put(ViewIds.tv_caption_others, 12);
        viewIdMap.put(ViewIds.tv_caption_time_other, 13);
        viewIdMap.put(ViewIds.cv_video_others, 14);
        viewIdMap.put(ViewIds.iv_video_thumbnail_others, 15);
        // Slot 16 is one of the two views cast to CustomVideoView; slot 59 is its counterpart for
        // my.
        viewIdMap.put(ViewIds.video_view_others, 16);
        viewIdMap.put(ViewIds.iv_play_video_others, 17);
        viewIdMap.put(ViewIds.pb_video_view_others, 18);
        viewIdMap.put(ViewIds.tv_video_time_other, 19);
        viewIdMap.put(ViewIds.cv_image_others, 20);
        viewIdMap.put(ViewIds.iv_post_others, 21);
        viewIdMap.put(ViewIds.tv_image_time_other, 22);
        viewIdMap.put(ViewIds.cv_audio_others, 23);
        viewIdMap.put(ViewIds.rr_audio_others, 24);
        viewIdMap.put(ViewIds.tv_audio_name_others, 25);
        viewIdMap.put(ViewIds.cv_audio_play_icon_others, 26);
        viewIdMap.put(ViewIds.iv_audio_play_icon_others, 27);
        viewIdMap.put(ViewIds.pb_audio_icon_others, 28);
        viewIdMap.put(ViewIds.seek_bar_audio_others, 29);
        viewIdMap.put(ViewIds.tv_audio_time_other, 30);
        viewIdMap.put(ViewIds.cv_document_others, 31);
        viewIdMap.put(ViewIds.rl_document_others, 32);
        viewIdMap.put(ViewIds.iv_document_icon_others, 33);
        viewIdMap.put(ViewIds.tv_document_others, 34);
        viewIdMap.put(ViewIds.tv_document_time_other, 35);
        viewIdMap.put(ViewIds.rl_options_others, 36);
        viewIdMap.put(ViewIds.cv_dots_others, 37);
        viewIdMap.put(ViewIds.iv_dots_others_post, 38);
        viewIdMap.put(ViewIds.rr_like_report_post_others, 39);
        viewIdMap.put(ViewIds.tv_like_post_others, 40);
        // The only slot that goes to the base as a plain View rather than a widget type.
        viewIdMap.put(ViewIds.view_separator_others, 41);
        viewIdMap.put(ViewIds.tv_report_post_others, 42);
        viewIdMap.put(ViewIds.rl_like_post_others, 43);
        viewIdMap.put(ViewIds.iv_liked_caption_others, 44);
        viewIdMap.put(ViewIds.tv_liked_count_others, 45);
        viewIdMap.put(ViewIds.rl_main_post_my, 46);
        viewIdMap.put(ViewIds.rl_options_my, 47);
        viewIdMap.put(ViewIds.rr_delete_my_post, 48);
        viewIdMap.put(ViewIds.tv_delete_my, 49);
        viewIdMap.put(ViewIds.cv_dots_my, 50);
        viewIdMap.put(ViewIds.iv_dots_my_post, 51);
        viewIdMap.put(ViewIds.rl_post_my, 52);
        viewIdMap.put(ViewIds.cv_caption_my, 53);
        viewIdMap.put(ViewIds.tv_deleted_message_my, 54);
        viewIdMap.put(ViewIds.tv_caption_my, 55);
        viewIdMap.put(ViewIds.tv_caption_time_my, 56);
        viewIdMap.put(ViewIds.cv_video_my, 57);
        viewIdMap.put(ViewIds.iv_video_thumbnail_my, 58);
        // Pairs with slot 16; both the my and others video views need the CustomVideoView cast.
        viewIdMap.put(ViewIds.video_view_my, 59);
        viewIdMap.put(ViewIds.iv_play_video_my, 60);
        viewIdMap.put(ViewIds.pb_video_view_my, 61);
        viewIdMap.put(ViewIds.tv_video_time_my, 62);
        viewIdMap.put(ViewIds.cv_image_my, 63);
        viewIdMap.put(ViewIds.iv_post_my, 64);
        viewIdMap.put(ViewIds.tv_image_time_my, 65);
        viewIdMap.put(ViewIds.cv_audio_my, 66);
        viewIdMap.put(ViewIds.rr_audio_my, 67);
        viewIdMap.put(ViewIds.tv_audio_name_my, 68);
        viewIdMap.put(ViewIds.cv_audio_play_icon_my, 69);
        viewIdMap.put(ViewIds.iv_audio_play_icon_my, 70);
        viewIdMap.put(ViewIds.pb_audio_icon_my, 71);
        viewIdMap.put(ViewIds.seek_bar_audio_my, 72);
        viewIdMap.put(ViewIds.tv_audio_time_my, 73);
        viewIdMap.put(ViewIds.cv_document_my, 74);
        viewIdMap.put(ViewIds.iv_document_icon_my, 75);
        viewIdMap.put(ViewIds.tv_document_name, 76);
        viewIdMap.put(ViewIds.tv_document_time_my, 77);
        viewIdMap.put(ViewIds.rl_profile_image_my, 78);
        viewIdMap.put(ViewIds.cv_profile_photo_my, 79);
        viewIdMap.put(ViewIds.iv_profile_my, 80);
        viewIdMap.put(ViewIds.rl_like_post_my, 81);
        viewIdMap.put(ViewIds.iv_liked_caption_my, 82);
        // 83 is the highest index, which is why mapBindings is given a size of 84.
        viewIdMap.put(ViewIds.tv_liked_count_my, 83);
    }
}
