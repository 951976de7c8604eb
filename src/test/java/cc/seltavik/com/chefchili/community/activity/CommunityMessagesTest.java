/*
 * Exercises a community's messages screen: others' and one's own posts, the long-press options
 * sheet, posting text, date headers and full-screen video playback. Posts are seeded through the
 * base class into the community's posts collection, and the screen is reached through the
 * community list. Rows are read from the RecyclerView that the base class lays out at phone size,
 * laid out again after each change.
 */
package cc.seltavik.com.chefchili.community.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.community.ui.FullScreenVideoFragment;
import app.community.ui.MessageOptionsBottomSheet;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.CustomVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityMessagesTest extends CommunityTestBase {

    /** A long press opens the options sheet; a row acts on the message. */
    private static void chooseOption(ActivityCommunityMessages messages, int position, int row) {
        // A long press must be followed by idle so the sheet fragment is attached before it is
        // found by its tag.
        row(list(messages), position).performLongClick();
        idle();
        MessageOptionsBottomSheet sheet = (MessageOptionsBottomSheet) messages.getSupportFragmentManager()
                .findFragmentByTag("MessageOptions");
        // The option row must be visible, so a hidden option fails here instead of receiving a
        // click.
        assertEquals(View.VISIBLE, sheet.getView().findViewById(row).getVisibility());
        sheet.getView().findViewById(row).performClick();
        idle();
    }

    /** Others' messages are on one side, the user's own on the other; a deleted one says so. */
    @Test
    public void postAMessageAndActOnItThroughTheOptions() {
        addGlobalCommunity("wok", "Wok Club", "bob");
        addPost(true, "wok", "bob", "Bob", "Try a hotter wok", null);
        signIn("ann@example.com", "Ann");
        ActivityCommunityMessages messages = openMessages("Wok Club").get();

        // Liking through the sheet raises the post's like count to one.
        chooseOption(messages, 0, R.id.rl_like);
        RecyclerView list = list(messages);
        assertEquals("Bob", rowText(list, 0, R.id.tv_user_name_others));
        assertEquals("Try a hotter wok", rowText(list, 0, R.id.tv_caption_others));
        assertEquals("1 Like", rowText(list, 0, R.id.tv_liked_count_others));
        // Another user's post uses only the others' layout; the own-post block is gone.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.rl_main_post_my).getVisibility());
        chooseOption(messages, 0, R.id.rl_report);
        assertEquals(messages.getString(R.string.msg_message_reported), ShadowToast.getTextOfLatestToast());

        ((EditText) messages.findViewById(R.id.et_add_text)).setText("Thanks, it works");
        click(messages, R.id.iv_post_text);
        // Laid out again so the new post at position 1 has a view holder.
        list = list(messages);
        assertEquals("Thanks, it works", rowText(list, 1, R.id.tv_caption_my));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.rl_main_post_others).getVisibility());
        // Bob wrote on an earlier day: each day shows above its first message.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.ll_date).getVisibility());
        // The two rows carry different date texts, so the own post opens a new day.
        assertFalse(rowText(list, 0, R.id.tv_date).equals(rowText(list, 1, R.id.tv_date)));
        chooseOption(messages, 1, R.id.rl_copy);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Thanks, it works", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Deleting keeps the row but shows the deleted notice in place of the caption.
        chooseOption(messages, 1, R.id.rl_delete);
        list = list(messages);
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tv_deleted_message_my).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_caption_my).getVisibility());

        // The list counts the messages left and shows the last.
        list = list(openCommunities().get());
        // With the own post deleted, the count is 1 and the other user's post is the one shown as
        // the latest.
        assertEquals("1", rowText(list, 0, R.id.tv_msg_count));
        assertEquals("Try a hotter wok", rowText(list, 0, R.id.tv_msg_desc));
    }

    @Test
    public void aVideoPostPlaysFullScreenAndCloses() {
        // Uploads one byte under the path the post names, so the video has a storage object to
        // resolve.
        GlobalApplication.getInstance().getStorage().child("user_contribution/community_media/clip.mp4").putBytes(new byte[]{1});
        addGlobalCommunity("wok", "Wok Club", "bob");
        addPost(true, "wok", "bob", "Bob", "", "user_contribution/community_media/clip.mp4");
        signIn("ann@example.com", "Ann");
        ActivityCommunityMessages messages = openMessages("Wok Club").get();
        RecyclerView list = list(messages);
        // A post with empty text and a video shows the video caption string instead.
        assertEquals(messages.getString(R.string.text_video_post), rowText(list, 0, R.id.tv_caption_others));

        // Tapping the row opens the full-screen fragment inside frame_layout.
        row(list, 0).performClick();
        idle();
        View container = messages.findViewById(R.id.frame_layout);
        assertEquals(View.VISIBLE, container.getVisibility());
        CustomVideoView video = container.findViewById(R.id.video_view);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(View.GONE, container.findViewById(R.id.iv_video_thumbnail).getVisibility());
        // The URI given to the video view ends with the stored file name.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("clip.mp4"));

        // Calls the completion listener directly to end playback; the container then hides and the
        // fragment is removed.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        idle();
        assertEquals(View.GONE, container.getVisibility());
        assertNull(messages.getSupportFragmentManager().findFragmentById(R.id.frame_layout));
    }
}
