package cc.seltavik.com.chefchili.community.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityMessagesTest extends CommunityTestBase {

    /** A long press opens the options sheet; a row acts on the message. */
    private static void chooseOption(ActivityCommunityMessages messages, int position, int row) {
        ListView list = messages.findViewById(R.id.lv_messages);
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        idle();
        MessageOptionsBottomSheet sheet = (MessageOptionsBottomSheet) messages.getSupportFragmentManager()
                .findFragmentByTag("MessageOptions");
        assertEquals(View.VISIBLE, sheet.getView().findViewById(row).getVisibility());
        sheet.getView().findViewById(row).performClick();
        idle();
    }

    @Test
    public void postAMessageAndActOnItThroughTheOptions() {
        addGlobalCommunity("wok", "Wok Club", "bob");
        addPost(true, "wok", "bob", "Bob", "Try a hotter wok", null);
        signIn("ann@example.com", "Ann");
        ActivityCommunityMessages messages = openMessages("Wok Club").get();
        ListView list = messages.findViewById(R.id.lv_messages);

        chooseOption(messages, 0, R.id.rl_like);
        assertEquals("Bob: Try a hotter wok (1 Like)", list.getItemAtPosition(0));
        chooseOption(messages, 0, R.id.rl_report);
        assertEquals(messages.getString(R.string.msg_message_reported), ShadowToast.getTextOfLatestToast());

        ((EditText) messages.findViewById(R.id.et_message)).setText("Thanks, it works");
        click(messages, R.id.btn_send);
        assertEquals("Ann: Thanks, it works", list.getItemAtPosition(1));
        chooseOption(messages, 1, R.id.rl_copy);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Thanks, it works", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        chooseOption(messages, 1, R.id.rl_delete);
        assertEquals(1, list.getCount());
    }

    @Test
    public void aVideoPostPlaysFullScreenAndCloses() {
        GlobalApplication.getInstance().getStorage().b("user_contribution/community_media/clip.mp4").putBytes(new byte[]{1});
        addGlobalCommunity("wok", "Wok Club", "bob");
        addPost(true, "wok", "bob", "Bob", "", "user_contribution/community_media/clip.mp4");
        signIn("ann@example.com", "Ann");
        ActivityCommunityMessages messages = openMessages("Wok Club").get();
        ListView list = messages.findViewById(R.id.lv_messages);
        assertEquals("Bob: " + messages.getString(R.string.text_video_post), list.getItemAtPosition(0));

        list.performItemClick(null, 0, 0);
        idle();
        View container = messages.findViewById(R.id.fl_full_screen_video);
        assertEquals(View.VISIBLE, container.getVisibility());
        CustomVideoView video = container.findViewById(R.id.video_view);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(View.GONE, container.findViewById(R.id.iv_video_thumbnail).getVisibility());
        assertTrue(shadowOf(video).getVideoURIString().endsWith("clip.mp4"));

        shadowOf(video).getOnCompletionListener().onCompletion(null);
        idle();
        assertEquals(View.GONE, container.getVisibility());
        assertNull(messages.getSupportFragmentManager().findFragmentById(R.id.fl_full_screen_video));
    }
}
