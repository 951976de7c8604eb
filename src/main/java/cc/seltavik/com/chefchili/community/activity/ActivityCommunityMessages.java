package cc.seltavik.com.chefchili.community.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.messaging.FirebaseMessaging;
import com.seltavik.cc.chinese.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.community.model.CommunityPost;
import app.community.ui.FullScreenVideoFragment;
import app.community.ui.MessageOptionsBottomSheet;
import callbacks.JoinRequestLookupCallback;
import cc.seltavik.com.chefchili.activity.NavigationBaseActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.UserSession;
import listener.MessageOptionListener;
import model.CommunityItem;
import model.JoinRequestInfo;
import s2.DownloadCallback;

/**
 * The food community. Without a community_id extra it lists the open communities and offers a
 * new one; with one (and the other extras ActivityCommunityDetail reads) it shows that
 * community's messages, takes a new one, and opens the community's details from its menu.
 */
public class ActivityCommunityMessages extends NavigationBaseActivity implements MessageOptionListener {

    private ListView listView;
    private ArrayAdapter<String> adapter;
    /** Without a community: the extras of each listed community. */
    private final ArrayList<Bundle> communities = new ArrayList<>();
    /** With one: its shown messages, oldest first. */
    private final ArrayList<DocumentSnapshot> posts = new ArrayList<>();
    private QuerySnapshot lastPosts;
    private ListenerRegistration postsRegistration;
    private String communityId;
    private boolean isGlobal;
    /** The community that the create screen returned, shown once the list is loaded. */
    private String createdCommunityId;

    private final ActivityResultLauncher<Intent> createLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onCommunityCreated);
    private final ActivityResultLauncher<Intent> detailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onDetailClosed);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return;
        }
        setContentView(R.layout.activity_community_messages);
        communityId = getIntent().getStringExtra("community_id");
        isGlobal = getIntent().getBooleanExtra("is_global_community", false);
        setupToolbar(communityId == null ? getString(R.string.home_community_text)
                : getIntent().getStringExtra("community_name"), true, null, findViewById(R.id.toolbar));
        listView = findViewById(R.id.lv_messages);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        if (!UserSession.isGuest()) {
            // Community messages sent to this user reach this device.
            FirebaseMessaging.getInstance().subscribeToTopic(FcmIntentService.encodeId(UserSession.getUserId(), false));
        }
        if (communityId == null) {
            findViewById(R.id.ll_message_input).setVisibility(View.GONE);
            listView.setOnItemClickListener((parent, view, position, id) -> openCommunity(position));
        } else {
            listView.setOnItemClickListener((parent, view, position, id) -> playVideo(position));
            listView.setOnItemLongClickListener((parent, view, position, id) -> showOptions(position));
            findViewById(R.id.btn_send).setOnClickListener(this::sendMessage);
            postsRegistration = posts().addSnapshotListener((snapshot, error) -> showMessages(snapshot));
        }
        AnalyticsTracker.getInstance(this).trackScreen(communityId == null ? "Community list page" : "Community messages page");
    }

    /** The list is read again each time it shows, so joined, created and deleted ones are current. */
    @Override
    protected void onResume() {
        super.onResume();
        if (communityId == null) {
            loadCommunities();
        }
    }

    @Override
    protected void onDestroy() {
        if (postsRegistration != null) {
            postsRegistration.remove();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.community_messages, menu);
        menu.findItem(R.id.action_new_community).setVisible(communityId == null);
        menu.findItem(R.id.action_community_detail).setVisible(communityId != null);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_new_community) {
            if (UserSession.isGuest()) {
                // A community belongs to a user: a guest signs in first.
                showLoginDialog(true, getString(R.string.msg_sign_in_to_create_community), getString(R.string.not_now),
                        true, true, false, new DownloadCallback() {
                            @Override
                            public void start() {
                            }

                            @Override
                            public void onProgress(int currentProgress, int totalProgress) {
                            }

                            @Override
                            public void onFailure() {
                            }

                            @Override
                            public void onSuccess() {
                                createLauncher.launch(new Intent(ActivityCommunityMessages.this, ActivityCommunityCreate.class));
                            }
                        });
            } else {
                createLauncher.launch(new Intent(this, ActivityCommunityCreate.class));
            }
            return true;
        }
        if (item.getItemId() == R.id.action_community_detail) {
            detailLauncher.launch(new Intent(this, ActivityCommunityDetail.class).putExtras(getIntent()));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (findViewById(R.id.fl_full_screen_video).getVisibility() == View.VISIBLE) {
            closeFullScreenVideo();
        } else {
            super.onBackPressed();
        }
    }

    private void loadCommunities() {
        communities.clear();
        adapter.clear();
        for (boolean global : new boolean[]{true, false}) {
            UserSession.communities(global).whereEqualTo("active", true).get().addOnSuccessListener(snapshot -> {
                for (DocumentSnapshot community : snapshot.getDocuments()) {
                    Bundle extras = new Bundle();
                    extras.putString("community_id", community.getId());
                    extras.putString("community_name", community.getString("name"));
                    extras.putString("community_description", community.getString("description"));
                    extras.putInt("community_participants_count", community.getLong("member_count").intValue());
                    extras.putString("community_profile_image", community.getString("profile_image"));
                    extras.putString("community_cover_image", community.getString("cover_image"));
                    extras.putString("community_created_timestamp", community.getString("created_at"));
                    extras.putBoolean("is_global_community", global);
                    communities.add(extras);
                    adapter.add(community.getString("name"));
                    if (community.getId().equals(createdCommunityId)) {
                        listView.setSelection(communities.size() - 1);
                    }
                }
            });
        }
    }

    private void onCommunityCreated(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            @SuppressWarnings("unchecked")
            ArrayList<CommunityItem> created = (ArrayList<CommunityItem>) result.getData().getSerializableExtra("community_list");
            createdCommunityId = created.get(0).getCommunityId();
        }
    }

    /** Opens a community's messages, with whether the user joined it and who asked them to. */
    private void openCommunity(int position) {
        Bundle extras = new Bundle(communities.get(position));
        String id = extras.getString("community_id");
        String userId = UserSession.getUserId();
        UserSession.lookupUserId(extras.getBoolean("is_global_community"), id, userId, joined -> {
            extras.putBoolean("has_joined_community", joined);
            UserSession.findJoinRequest(userId, id, new JoinRequestLookupCallback() {
                @Override
                public void onFound(JoinRequestInfo request) {
                    extras.putString("request_sender_user_id", request.getRequesterId());
                    startActivity(new Intent(ActivityCommunityMessages.this, ActivityCommunityMessages.class).putExtras(extras));
                }

                @Override
                public void onNotFound() {
                    startActivity(new Intent(ActivityCommunityMessages.this, ActivityCommunityMessages.class).putExtras(extras));
                }
            });
        });
    }

    /** The details tell whether the user is still a member, cleared the chat or saw it deleted. */
    private void onDetailClosed(ActivityResult result) {
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        if (data.getBooleanExtra("isCommunityLeaved", false)) {
            finish();
            return;
        }
        getIntent().putExtra("has_joined_community", data.getBooleanExtra("CommunityJoinStatus", false));
        if (data.getBooleanExtra("IsChatCleared", false)) {
            showMessages(lastPosts);
        }
    }

    private CollectionReference posts() {
        return UserSession.communities(isGlobal).document(communityId).collection("posts");
    }

    /** Shows the messages that are not deleted and are newer than the chat's mark on this device. */
    private void showMessages(QuerySnapshot snapshot) {
        lastPosts = snapshot;
        String mark = GlobalApplication.getDatabase().getLastViewed(communityId);
        long shownAfter = mark == null ? 0 : Long.parseLong(mark);
        posts.clear();
        for (DocumentSnapshot post : snapshot.getDocuments()) {
            if (post.getLong("delete_status") == 0 && Long.parseLong(post.getString("timeStamp")) > shownAfter) {
                posts.add(post);
            }
        }
        posts.sort(Comparator.comparingLong(post -> Long.parseLong(post.getString("timeStamp"))));
        adapter.clear();
        for (DocumentSnapshot post : posts) {
            List<?> videos = (List<?>) post.get("post_video");
            String text = videos != null && !videos.isEmpty() ? getString(R.string.text_video_post) : post.getString("post_caption");
            long likes = post.getLong("vote_up");
            adapter.add(post.getString("user_name") + ": " + text + (likes > 0 ? " (" + likes + " " + getString(R.string.text_like) + ")" : ""));
        }
    }

    private void sendMessage(View view) {
        EditText input = findViewById(R.id.et_message);
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        if (UserSession.isGuest()) {
            AppUtils.showToast(this, R.string.msg_sign_in_to_post);
            return;
        }
        CommunityPost post = new CommunityPost(UserSession.getUserName(this), UserSession.getUserId(), new ArrayList(), text,
                0, 0, String.valueOf(System.currentTimeMillis()), UserSession.getProfileImage(), new ArrayList(),
                new ArrayList(), new ArrayList(), new ArrayList(), Locale.getDefault().getLanguage(), 0);
        posts().add(post.toMap());
        input.setText("");
    }

    private List<?> likedBy(DocumentSnapshot post) {
        List<?> liked = (List<?>) post.get("liked_by");
        return liked == null ? new ArrayList<>() : liked;
    }

    private boolean showOptions(int position) {
        DocumentSnapshot post = posts.get(position);
        String userId = UserSession.getUserId();
        String caption = post.getString("post_caption");
        Bundle args = new Bundle();
        args.putInt("bk_message_position", position);
        // 10: the user's own message, which they may delete; 11: another's, to like or report.
        args.putInt("bk_message_type", userId.equals(post.getString("user_id")) ? 10 : 11);
        args.putBoolean("bk_message_liked", likedBy(post).contains(userId));
        args.putBoolean("bk_show_copy", caption != null && !caption.isEmpty());
        MessageOptionsBottomSheet sheet = new MessageOptionsBottomSheet();
        sheet.setArguments(args);
        sheet.setListener(this);
        sheet.show(getSupportFragmentManager(), "MessageOptions");
        return true;
    }

    /** 1 likes or unlikes, 2 reports, 3 deletes, 4 copies the text. */
    @Override
    public void onOptionSelected(int position, int action) {
        DocumentSnapshot post = posts.get(position);
        String userId = UserSession.getUserId();
        if (action == 4) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("message", post.getString("post_caption")));
            AppUtils.showToast(this, R.string.msg_message_copied);
        } else if (UserSession.isGuest()) {
            AppUtils.showToast(this, R.string.msg_sign_in_to_post);
        } else if (action == 1) {
            boolean liked = likedBy(post).contains(userId);
            Map<String, Object> change = new LinkedHashMap<>();
            change.put("vote_up", FieldValue.increment(liked ? -1 : 1));
            change.put("liked_by", liked ? FieldValue.arrayRemove(userId) : FieldValue.arrayUnion(userId));
            post.getReference().update(change);
        } else if (action == 2) {
            post.getReference().update("reported", FieldValue.increment(1));
            AppUtils.showToast(this, R.string.msg_message_reported);
        } else if (action == 3) {
            post.getReference().update("delete_status", 1);
        }
    }

    /** A video message plays full screen over the messages. */
    private void playVideo(int position) {
        List<?> videos = (List<?>) posts.get(position).get("post_video");
        if (videos == null || videos.isEmpty()) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("VideoUrl", String.valueOf(videos.get(0)));
        FullScreenVideoFragment fragment = new FullScreenVideoFragment();
        fragment.setArguments(args);
        findViewById(R.id.fl_full_screen_video).setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_full_screen_video, fragment).commit();
    }

    public void closeFullScreenVideo() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_full_screen_video);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        findViewById(R.id.fl_full_screen_video).setVisibility(View.GONE);
    }
}
