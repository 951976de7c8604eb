/*
 * Serves two modes, chosen by the community_id extra. In list mode it reads the active global and
 * local communities, turns each into a Bundle of extras, and fetches each community's messages to
 * show a count and the last message. Opening a row first checks membership and any join request,
 * then launches this same activity with those extras. In message mode a snapshot listener keeps
 * the posts in step with the store, sending adds a new post document, and a long press opens an
 * options sheet whose choice comes back through onOptionSelected. Both modes hide messages at or
 * before the chat's mark kept in the local database.
 */
package cc.seltavik.com.chefchili.community.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.messaging.FirebaseMessaging;
import com.seltavik.cc.chinese.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.community.model.CommunityPost;
import app.community.ui.FullScreenVideoFragment;
import app.community.ui.MessageOptionsBottomSheet;
import app.databinding.AdapterCommunityListBinding;
import app.databinding.FragmentCommunityBinding;
import app.databinding.PostItemBindingBase;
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

    private FragmentCommunityBinding binding;
    /**
     * Either a CommunityAdapter or a MessageAdapter, fixed in onCreate by the mode.
     */
    private RecyclerView.Adapter<?> adapter;
    /** Without a community: the extras of each listed community, and the messages of each. */
    private final ArrayList<Bundle> communities = new ArrayList<>();
    /**
     * Keyed by community id and filled as each community's message read returns, so a row shows no
     * messages until its read arrives.
     */
    private final Map<String, List<DocumentSnapshot>> communityPosts = new HashMap<>();
    /** With one: its shown messages, oldest first. */
    private final ArrayList<DocumentSnapshot> posts = new ArrayList<>();
    /**
     * The latest snapshot, kept so the chat can be filtered again without another read.
     */
    private QuerySnapshot lastPosts;
    /**
     * Set only in message mode; onDestroy removes it so updates stop along with the screen.
     */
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_community_messages);
        communityId = getIntent().getStringExtra("community_id");
        isGlobal = getIntent().getBooleanExtra("is_global_community", false);
        setupToolbar(communityId == null ? getString(R.string.home_community_text)
                : getIntent().getStringExtra("community_name"), true, null, binding.toolbar);
        // A null community_id means list mode; the mode stays as set here for the life of the
        // screen.
        adapter = communityId == null ? new CommunityAdapter() : new MessageAdapter();
        binding.rvCommunity.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCommunity.setAdapter(adapter);
        if (!UserSession.isGuest()) {
            // Community messages sent to this user reach this device.
            FirebaseMessaging.getInstance().subscribeToTopic(FcmIntentService.encodeId(UserSession.getUserId(), false));
        }
        if (communityId == null) {
            binding.llAddComment.setVisibility(View.GONE);
            // A pull starts a new load and hides the spinner at once, without waiting for the
            // reads to return.
            binding.swipeRefreshLayout.setOnRefreshListener(() -> {
                loadCommunities();
                binding.swipeRefreshLayout.setRefreshing(false);
            });
        } else {
            // The messages follow the store as they change, so there is nothing to refresh.
            binding.swipeRefreshLayout.setEnabled(false);
            binding.ivPostText.setOnClickListener(this::sendMessage);
            // The first result, and every later change in the collection, replace the shown list
            // through showMessages.
            postsRegistration = posts().addSnapshotListener((snapshot, error) -> showMessages(snapshot));
        }
        AnalyticsTracker.getInstance(this).trackScreen(communityId == null ? "Community list page" : "Community messages page");
    }

    /** The list is read again each time it shows, so joined, created and deleted ones are current. */
    @Override
    protected void onResume() {
        super.onResume();
        // Only list mode reloads here; message mode is already kept current by its listener.
        if (communityId == null) {
            loadCommunities();
        }
    }

    @Override
    protected void onDestroy() {
        // null in list mode, and when onCreate finished early.
        if (postsRegistration != null) {
            postsRegistration.remove();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.community_messages, menu);
        // New community is offered only in list mode; details only in message mode.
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
                                // Runs only after a successful sign-in; the other callbacks leave
                                // the guest on the list.
                                createLauncher.launch(new Intent(ActivityCommunityMessages.this, ActivityCommunityCreate.class));
                            }
                        });
            } else {
                createLauncher.launch(new Intent(this, ActivityCommunityCreate.class));
            }
            return true;
        }
        if (item.getItemId() == R.id.action_community_detail) {
            // All of this screen's extras go on to the details screen, so it gets the same
            // community id, name, membership and counts that opened this one.
            detailLauncher.launch(new Intent(this, ActivityCommunityDetail.class).putExtras(getIntent()));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // A visible frame means a video is playing full screen, so back closes the video before it
        // leaves the screen.
        if (binding.frameLayout.getVisibility() == View.VISIBLE) {
            closeFullScreenVideo();
        } else {
            super.onBackPressed();
        }
    }

    private void loadCommunities() {
        // Both collections are emptied before the two queries start. The global and local queries
        // then run at the same time and append in whichever order they return.
        communities.clear();
        communityPosts.clear();
        for (boolean global : new boolean[]{true, false}) {
            UserSession.communities(global).whereEqualTo("active", true).get().addOnSuccessListener(snapshot -> {
                for (DocumentSnapshot community : snapshot.getDocuments()) {
                    Bundle extras = new Bundle();
                    extras.putString("community_id", community.getId());
                    extras.putString("community_name", community.getString("name"));
                    extras.putString("community_description", community.getString("description"));
                    // member_count is read as a long and narrowed to an int for the extras.
                    extras.putInt("community_participants_count", community.getLong("member_count").intValue());
                    extras.putString("community_profile_image", community.getString("profile_image"));
                    extras.putString("community_cover_image", community.getString("cover_image"));
                    extras.putString("community_created_timestamp", community.getString("created_at"));
                    extras.putBoolean("is_global_community", global);
                    communities.add(extras);
                    // One more read per community. Each result is filtered by that community's
                    // mark and redraws the whole list.
                    UserSession.communities(global).document(community.getId()).collection("posts").get()
                            .addOnSuccessListener(messages -> {
                                communityPosts.put(community.getId(), shownPosts(community.getId(), messages));
                                adapter.notifyDataSetChanged();
                            });
                    // A newly created community is scrolled to as it is appended; its position is
                    // its index in communities at that moment.
                    if (community.getId().equals(createdCommunityId)) {
                        binding.rvCommunity.scrollToPosition(communities.size() - 1);
                    }
                }
                adapter.notifyDataSetChanged();
            });
        }
    }

    private void onCommunityCreated(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            @SuppressWarnings("unchecked")
            ArrayList<CommunityItem> created = (ArrayList<CommunityItem>) result.getData().getSerializableExtra("community_list");
            // Only the first created item's id is kept. The result arrives before onResume, so the
            // reload in onResume already knows which community to scroll to.
            createdCommunityId = created.get(0).getCommunityId();
        }
    }

    /** Opens a community's messages, with whether the user joined it and who asked them to. */
    private void openCommunity(int position) {
        // A copy, so the extras added below leave the stored list entry unchanged.
        Bundle extras = new Bundle(communities.get(position));
        String id = extras.getString("community_id");
        String userId = UserSession.getUserId();
        // Two lookups in sequence: membership first, then any join request. The community opens
        // only after both return, and request_sender_user_id is present only when a request was
        // found.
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
        // Having left the community closes this screen and returns to the list.
        if (data.getBooleanExtra("isCommunityLeaved", false)) {
            finish();
            return;
        }
        // Written back into this screen's intent, so the next details launch, which copies these
        // extras, sees the current membership.
        getIntent().putExtra("has_joined_community", data.getBooleanExtra("CommunityJoinStatus", false));
        if (data.getBooleanExtra("IsChatCleared", false)) {
            // The last snapshot is filtered again against the mark as read from the database now,
            // so messages at or before a changed mark drop out without a new read.
            showMessages(lastPosts);
        }
    }

    private CollectionReference posts() {
        return UserSession.communities(isGlobal).document(communityId).collection("posts");
    }

    /** A community's messages that are newer than its chat's mark on this device, oldest first. */
    private static List<DocumentSnapshot> shownPosts(String communityId, QuerySnapshot snapshot) {
        String mark = GlobalApplication.getDatabase().getLastViewed(communityId);
        // A community with no mark shows all its messages. Example: a mark of 1000 hides a message
        // whose timeStamp is 1000 and shows one whose timeStamp is 1001.
        long shownAfter = mark == null ? 0 : Long.parseLong(mark);
        List<DocumentSnapshot> shown = new ArrayList<>();
        for (DocumentSnapshot post : snapshot.getDocuments()) {
            if (time(post) > shownAfter) {
                shown.add(post);
            }
        }
        // Oldest first by the parsed timeStamp, so the last item is the latest message.
        shown.sort(Comparator.comparingLong(ActivityCommunityMessages::time));
        return shown;
    }

    private static long time(DocumentSnapshot post) {
        // timeStamp is stored as a string of milliseconds, the same form sendMessage writes.
        return Long.parseLong(post.getString("timeStamp"));
    }

    private static boolean isDeleted(DocumentSnapshot post) {
        // Any non-zero delete_status counts as deleted; onOptionSelected writes 1.
        return post.getLong("delete_status") != 0;
    }

    /** What a message says: its text, or that it is a video. */
    private String messageText(DocumentSnapshot post) {
        List<?> videos = (List<?>) post.get("post_video");
        // A message with at least one video shows the video label in place of its caption.
        return videos != null && !videos.isEmpty() ? getString(R.string.text_video_post) : post.getString("post_caption");
    }

    private String day(long time) {
        // The device's medium date format. MessageAdapter compares these strings to decide where a
        // day header goes.
        return DateFormat.getMediumDateFormat(this).format(new Date(time));
    }

    private void showMessages(QuerySnapshot snapshot) {
        lastPosts = snapshot;
        posts.clear();
        posts.addAll(shownPosts(communityId, snapshot));
        adapter.notifyDataSetChanged();
    }

    private void sendMessage(View view) {
        // Trimmed, so a message made only of spaces is never sent.
        String text = binding.etAddText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        if (UserSession.isGuest()) {
            AppUtils.showToast(this, R.string.msg_sign_in_to_post);
            return;
        }
        // timeStamp is the send time in milliseconds as a string, the form time() parses; the
        // language is the device's current one.
        CommunityPost post = new CommunityPost(UserSession.getUserName(this), UserSession.getUserId(), new ArrayList(), text,
                0, 0, String.valueOf(System.currentTimeMillis()), UserSession.getProfileImage(), new ArrayList(),
                new ArrayList(), new ArrayList(), new ArrayList(), Locale.getDefault().getLanguage(), 0);
        // Nothing is added to posts here: the snapshot listener shows the new message once the
        // store reports it. The field is cleared without waiting for the write.
        posts().add(post.toMap());
        binding.etAddText.setText("");
    }

    private List<?> likedBy(DocumentSnapshot post) {
        List<?> liked = (List<?>) post.get("liked_by");
        // A missing liked_by counts as empty, so the like checks work on any message.
        return liked == null ? new ArrayList<>() : liked;
    }

    private boolean showOptions(int position) {
        DocumentSnapshot post = posts.get(position);
        String userId = UserSession.getUserId();
        String caption = post.getString("post_caption");
        Bundle args = new Bundle();
        // The position goes into the sheet and comes back in onOptionSelected, which reads posts
        // at that index.
        args.putInt("bk_message_position", position);
        // 10: the user's own message, which they may delete; 11: another's, to like or report.
        args.putInt("bk_message_type", userId.equals(post.getString("user_id")) ? 10 : 11);
        args.putBoolean("bk_message_liked", likedBy(post).contains(userId));
        // Copy is offered only when there is a non-empty caption to copy.
        args.putBoolean("bk_show_copy", caption != null && !caption.isEmpty());
        MessageOptionsBottomSheet sheet = new MessageOptionsBottomSheet();
        sheet.setArguments(args);
        sheet.setListener(this);
        sheet.show(getSupportFragmentManager(), "MessageOptions");
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    /** 1 likes or unlikes, 2 reports, 3 deletes, 4 copies the text. */
    @Override
    public void onOptionSelected(int position, int action) {
        DocumentSnapshot post = posts.get(position);
        String userId = UserSession.getUserId();
        // Copying works for guests too; every other action needs a signed-in user.
        if (action == 4) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("message", post.getString("post_caption")));
            AppUtils.showToast(this, R.string.msg_message_copied);
        } else if (UserSession.isGuest()) {
            AppUtils.showToast(this, R.string.msg_sign_in_to_post);
        } else if (action == 1) {
            // Example: if the user is already in liked_by, vote_up drops by 1 and the id is
            // removed; otherwise vote_up rises by 1 and the id is added. Both fields change in one
            // update, and the server applies the increment to its current count.
            boolean liked = likedBy(post).contains(userId);
            Map<String, Object> change = new LinkedHashMap<>();
            change.put("vote_up", FieldValue.increment(liked ? -1 : 1));
            change.put("liked_by", liked ? FieldValue.arrayRemove(userId) : FieldValue.arrayUnion(userId));
            // The change comes back through the snapshot listener, which redraws the list.
            post.getReference().update(change);
        } else if (action == 2) {
            // Reporting only raises a counter; who reported is not recorded.
            post.getReference().update("reported", FieldValue.increment(1));
            AppUtils.showToast(this, R.string.msg_message_reported);
        } else if (action == 3) {
            // The message stays in the store and is then shown as deleted, with its long press and
            // tap turned off.
            post.getReference().update("delete_status", 1);
        }
    }

    /** A video message plays full screen over the messages. */
    private void playVideo(int position) {
        // A tap on a message without video does nothing; for a message with several videos, only
        // the first one plays.
        List<?> videos = (List<?>) posts.get(position).get("post_video");
        if (videos == null || videos.isEmpty()) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("VideoUrl", String.valueOf(videos.get(0)));
        FullScreenVideoFragment fragment = new FullScreenVideoFragment();
        fragment.setArguments(args);
        // The frame is shown before the fragment goes in; onBackPressed takes its visibility to
        // mean a video is open.
        binding.frameLayout.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
    }

    public void closeFullScreenVideo() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (fragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the activity's state
            // has been saved.
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        binding.frameLayout.setVisibility(View.GONE);
    }

    private static class RowHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        RowHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A community's photo, name, and its messages' count and last message. The binding's field
     * names are not its views' ids: ivCommunityCover is iv_community_profile, rlCommunityStatus
     * rl_community_main, tvCommunityTitle tv_community_name, rlCommunityTop and
     * tvCommunityMembers the message count, llCommunityActions, tvCommunityName and
     * tvCommunityCounter the last message, tvCommunityLabel its date.
     */
    private class CommunityAdapter extends RecyclerView.Adapter<RowHolder<AdapterCommunityListBinding>> {

        @NonNull
        @Override
        public RowHolder<AdapterCommunityListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder<>(AdapterCommunityListBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder<AdapterCommunityListBinding> holder, int position) {
            AdapterCommunityListBinding row = holder.binding;
            Bundle community = communities.get(position);
            row.tvCommunityTitle.setText(community.getString("community_name"));
            // The default picture is set first, so a recycled row does not keep another
            // community's photo while this one loads.
            row.ivCommunityCover.setImageResource(R.drawable.user_default);
            loadPhoto(community.getString("community_profile_image"), row.ivCommunityCover);
            List<DocumentSnapshot> messages = new ArrayList<>();
            // Deleted messages are left out of both the count and the last message. Example: three
            // messages past the mark, one of them deleted, show a count of 2.
            for (DocumentSnapshot post : communityPosts.getOrDefault(community.getString("community_id"), new ArrayList<>())) {
                if (!isDeleted(post)) {
                    messages.add(post);
                }
            }
            row.rlCommunityTop.setVisibility(messages.isEmpty() ? View.GONE : View.VISIBLE);
            row.tvCommunityMembers.setText(String.valueOf(messages.size()));
            row.llCommunityActions.setVisibility(messages.isEmpty() ? View.GONE : View.VISIBLE);
            // Cleared for recycled rows, and set again below only when there is a last message.
            row.tvCommunityLabel.setText("");
            if (!messages.isEmpty()) {
                // The list is sorted oldest first, so the final item is the latest message.
                DocumentSnapshot last = messages.get(messages.size() - 1);
                row.tvCommunityName.setText(last.getString("user_name") + ":");
                row.tvCommunityCounter.setText(messageText(last));
                row.tvCommunityLabel.setText(day(time(last)));
            }
            // The position is read at click time, so a row that has moved since binding still
            // opens the right community.
            row.rlCommunityStatus.setOnClickListener(v -> openCommunity(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return communities.size();
        }
    }

    private void loadPhoto(String name, ImageView view) {
        if (name == null || name.isEmpty()) {
            return;
        }
        // The stored name is resolved to a download URL under community_media, and Glide then
        // draws it cropped to a circle. A failed lookup leaves the default picture.
        GlobalApplication.getFirebaseStorage().getReference().child("user_contribution/community_media/" + name).getDownloadUrl()
                .addOnSuccessListener(uri -> com.bumptech.glide.Glide.with(this).load(uri).circleCrop().into(view));
    }

    /**
     * A message: others' on the start side, the user's own on the end side, its day above the
     * first message of that day; a deleted one says so and offers nothing.
     */
    private class MessageAdapter extends RecyclerView.Adapter<RowHolder<PostItemBindingBase>> {

        @NonNull
        @Override
        public RowHolder<PostItemBindingBase> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder<>(DataBindingUtil.inflate(getLayoutInflater(), R.layout.post_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder<PostItemBindingBase> holder, int position) {
            PostItemBindingBase row = holder.binding;
            DocumentSnapshot post = posts.get(position);
            String day = day(time(post));
            // The day header shows on the first message and wherever the day differs from the
            // previous message's. Example: two messages on the same day get one header, above the
            // first.
            row.llDate.setVisibility(position > 0 && day.equals(day(time(posts.get(position - 1)))) ? View.GONE : View.VISIBLE);
            row.tvDate.setText(day);
            // Only one of the row's two layouts is visible, picked by whether the sender is this
            // user.
            boolean mine = UserSession.getUserId().equals(post.getString("user_id"));
            row.rlMainPostMy.setVisibility(mine ? View.VISIBLE : View.GONE);
            row.rlMainPostOthers.setVisibility(mine ? View.GONE : View.VISIBLE);
            if (mine) {
                showMessage(post, row.tvUserNameMy, row.tvCaptionMy, row.tvDeletedMessageMy, row.tvCaptionTimeMy, row.tvLikedCountMy);
            } else {
                showMessage(post, row.tvUserNameOthers, row.tvCaptionOthers, row.tvDeletedMessageOthers,
                        row.tvCaptionTimeOther, row.tvLikedCountOthers);
            }
            boolean deleted = isDeleted(post);
            // Deleted messages take no taps. A tap on a message without video reaches playVideo,
            // which returns at once.
            holder.itemView.setOnClickListener(deleted ? null : v -> playVideo(holder.getBindingAdapterPosition()));
            holder.itemView.setOnLongClickListener(deleted ? null : v -> showOptions(holder.getBindingAdapterPosition()));
        }

        private void showMessage(DocumentSnapshot post, TextView name, TextView caption, TextView deletedText,
                                 TextView time, TextView likes) {
            boolean deleted = isDeleted(post);
            // The like line stays hidden when the count is 0 or the message is deleted.
            long likeCount = post.getLong("vote_up");
            name.setText(post.getString("user_name"));
            caption.setText(messageText(post));
            caption.setVisibility(deleted ? View.GONE : View.VISIBLE);
            deletedText.setVisibility(deleted ? View.VISIBLE : View.GONE);
            // Only the time of day shows on the message; its date is in the day header.
            time.setText(DateFormat.getTimeFormat(ActivityCommunityMessages.this).format(new Date(time(post))));
            likes.setText(likeCount + " " + getString(R.string.text_like));
            likes.setVisibility(deleted || likeCount == 0 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return posts.size();
        }
    }
}
