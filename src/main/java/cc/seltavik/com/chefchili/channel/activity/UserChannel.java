/*
 * Shows the signed-in user's own food channel. onCreate checks the app session and wires the
 * buttons; for a guest it asks for sign-in, and only then does loadChannel run. loadChannel reads
 * the channel document, creating it on a first visit, and reads the posts separately. The
 * channel's fields are cached in this activity, passed as extras to the editor and description
 * screens, and replaced by what those screens return. The posts are kept in one list, which
 * sortPosts reorders in place before the adapter redraws.
 */
package cc.seltavik.com.chefchili.channel.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.seltavik.cc.chinese.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.OneItemChannelPostsBinding;
import app.databinding.UserChannelBindingBase;
import cc.seltavik.com.chefchili.activity.NavigationBaseActivity;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.UserSession;
import s2.DownloadCallback;

/**
 * The signed-in user's food channel: its name, description and pictures, and the user's posts in
 * the order the sort menu picks. The menu button opens the channel's editor and the description
 * opens in full; what they hand back is shown here.
 */
public class UserChannel extends NavigationBaseActivity {

    private UserChannelBindingBase binding;
    private final List<DocumentSnapshot> posts = new ArrayList<>();
    private final PostAdapter postAdapter = new PostAdapter();
    /**
     * The menu item id of the current order. It picks the sort field and marks which menu item is
     * checked. It starts as newest.
     */
    private int sortOption = R.id.option_sort_newest;
    /** The sort menu on screen, if any. */
    PopupMenu sortMenu;

    /**
     * Stays empty until showChannel runs; openProfileEditor and openDescription do nothing while
     * it is empty.
     */
    private String channelName = "";
    private String description = "";
    private String ownerName = "";
    private String profilePicture;
    private String coverPicture;
    /**
     * null when the channel document has no repost_messages list, and in that case passed to the
     * editor as a null extra.
     */
    private ArrayList<String> repostMessages;

    private final ActivityResultLauncher<Intent> profileEditLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onProfileEdited);

    /**
     * Only a RESULT_OK with data replaces the shown description; a back press leaves the current
     * one in place.
     */
    private final ActivityResultLauncher<Intent> descriptionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    showDescription(result.getData().getStringExtra("channel_description"));
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSession.refresh();
        // On state 0 the session is restarted and this screen closes before any layout or listener
        // is set up, so nothing below runs.
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_channel);
        setupToolbar(getString(R.string.nav_food_channel), true, null, binding.toolbar);
        loadBannerAd();
        AnalyticsTracker.getInstance(this).trackScreen("User channel page");
        binding.rvPostData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPostData.setAdapter(postAdapter);
        binding.ivMenu.setOnClickListener(v -> openProfileEditor());
        binding.tvChannelDescription.setOnClickListener(v -> openDescription());
        binding.ivExpandDescription.setOnClickListener(v -> openDescription());
        binding.llPostSorting.setOnClickListener(this::showSortMenu);
        if (UserSession.isGuest()) {
            // The channel belongs to a user: a guest signs in first.
            showLoginDialog(true, getString(R.string.channel_login_msg), getString(R.string.not_now),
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
                            // Only a successful sign-in loads the channel. start, progress and
                            // failure do nothing, so a declined sign-in leaves the screen
                            // unfilled.
                            loadChannel();
                        }
                    });
        } else {
            loadChannel();
        }
    }

    /** A user's first visit opens their channel, named after them and not live yet. */
    private void loadChannel() {
        // The channel document and its posts are two separate reads. Their results may arrive in
        // either order, and each one updates only its own views.
        String uid = UserSession.getUserId();
        UserSession.getChannel(uid).addOnSuccessListener(channel -> {
            if (channel.exists()) {
                showChannel(channel);
                return;
            }
            // No channel yet: a document is created with the user's name as both channel and owner
            // name and an empty description. loadChannel then runs again; this time it finds the
            // document and shows it, and it reads the posts a second time.
            Map<String, Object> fields = new HashMap<>();
            fields.put("name", UserSession.getUserName(this));
            fields.put("description", "");
            fields.put("owner_name", UserSession.getUserName(this));
            // Picture names end in a number that each new picture changes.
            fields.put("profile_picture", uid + "_Profile_0");
            fields.put("cover_picture", uid + "_Cover_0");
            // Both flags start false; showChannel copies them into the preferences that the
            // editors read.
            fields.put("status", false);
            fields.put("repost_status", false);
            UserSession.createChannel(uid, fields).addOnSuccessListener(done -> loadChannel());
        });
        UserSession.getChannelPosts(uid).addOnSuccessListener(result -> {
            // Cleared first, so a repeated load replaces the list instead of appending duplicates.
            posts.clear();
            posts.addAll(result.getDocuments());
            binding.tvPostsCount.setText(String.valueOf(posts.size()));
            // The empty-state text shows only when the read returned no posts.
            binding.tvNoPostsYet.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
            // The fresh list is put in the current order at once, so a reload keeps the order the
            // user picked.
            sortPosts();
        });
    }

    /** The channel's moderation state goes to the preferences that its editors read. */
    @SuppressWarnings("unchecked")
    private void showChannel(DocumentSnapshot channel) {
        channelName = channel.getString("name");
        ownerName = channel.getString("owner_name");
        profilePicture = channel.getString("profile_picture");
        coverPicture = channel.getString("cover_picture");
        Object messages = channel.get("repost_messages");
        // Copied into a new list that the editor receives as an extra. Any value that is not a
        // List becomes null.
        repostMessages = messages instanceof List ? new ArrayList<>((List<String>) messages) : null;
        // A missing or null flag is stored as false, because Boolean.TRUE.equals is false for
        // null.
        getSharedPrefs(this).edit()
                .putBoolean("channel_status", Boolean.TRUE.equals(channel.getBoolean("status")))
                .putBoolean("channel_repost_status", Boolean.TRUE.equals(channel.getBoolean("repost_status")))
                .apply();
        binding.tvUserChannelChannelName.setText(channelName);
        binding.tvUserChannelUserName.setText(ownerName);
        showDescription(channel.getString("description"));
        AppUtils.loadImage(this, true, profilePicture, binding.ivUserChannelProfile, true);
        AppUtils.loadImage(this, true, coverPicture, binding.ivUserChannelCover, false);
        // Every row shows the channel's picture and name, so the rows redraw once these are known.
        postAdapter.notifyDataSetChanged();
    }

    /**
     * Null, whether from the store or from a returned result, becomes the empty string, so the
     * cached description passed to the other screens is never null.
     */
    private void showDescription(String text) {
        description = text == null ? "" : text;
        binding.tvChannelDescription.setText(description);
    }

    private void openProfileEditor() {
        // A tap before the channel has loaded is ignored, because the editor needs the channel's
        // cached fields.
        if (channelName.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, ChannelProfileEditActivity.class);
        intent.putExtra("channel_description", description);
        intent.putExtra("other_user_id", UserSession.getUserId());
        intent.putExtra("channel_name", channelName);
        intent.putExtra("other_user_name", ownerName);
        intent.putExtra("channel_profile_picture_path", profilePicture);
        intent.putExtra("channel_cover_picture_path", coverPicture);
        intent.putStringArrayListExtra("channel_repost_message_list", repostMessages);
        profileEditLauncher.launch(intent);
    }

    private void openDescription() {
        if (channelName.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, ChannelDescriptionViewActivity.class);
        intent.putExtra("other_user_id", UserSession.getUserId());
        intent.putExtra("channel_name", channelName);
        intent.putExtra("other_user_name", ownerName);
        intent.putExtra("channel_description", description);
        descriptionLauncher.launch(intent);
    }

    /**
     * The editor hands back the name and description; a changed picture may keep its stored name,
     * so the pictures load again when the editor marked them changed.
     */
    private void onProfileEdited(ActivityResult result) {
        // These flags are read from the shared preferences, not from the result, so they are
        // checked even when the editor was cancelled. They are removed before the reload, so the
        // next return does not reload again.
        SharedPreferences prefs = getSharedPrefs(this);
        if (prefs.getBoolean("channel_profile_image_updated", false)
                || prefs.getBoolean("channel_cover_image_updated", false)) {
            prefs.edit().remove("channel_profile_image_updated").remove("channel_cover_image_updated").apply();
            // A fresh read, because the returned intent carries no picture names; showChannel
            // redraws the pictures and the rows.
            UserSession.getChannel(UserSession.getUserId()).addOnSuccessListener(this::showChannel);
        }
        Intent data = result.getData();
        // Name and description change only on RESULT_OK with data; the rows redraw because each
        // one shows the channel's name.
        if (result.getResultCode() == RESULT_OK && data != null) {
            channelName = data.getStringExtra("channel_name");
            binding.tvUserChannelChannelName.setText(channelName);
            postAdapter.notifyDataSetChanged();
            showDescription(data.getStringExtra("channel_description"));
        }
    }

    private void showSortMenu(View anchor) {
        // A new menu on each tap, kept in sortMenu so other classes in this package can reach the
        // one on screen.
        sortMenu = new PopupMenu(this, anchor);
        sortMenu.getMenuInflater().inflate(R.menu.channel_post_sort, sortMenu.getMenu());
        updateSortMenu(sortMenu.getMenu());
        sortMenu.setOnMenuItemClickListener(new SortMenuItemListener(this, sortMenu));
        sortMenu.show();
    }

    /**
     * Reachable from other classes in this package. Each of the three stores its order and
     * re-sorts the posts already loaded, without reading them again.
     */
    void sortByNewest() {
        sortOption = R.id.option_sort_newest;
        sortPosts();
    }

    void sortByPopular() {
        sortOption = R.id.option_sort_popular;
        sortPosts();
    }

    void sortByRelevant() {
        sortOption = R.id.option_sort_relevant;
        sortPosts();
    }

    /** Ticks the current order in the menu and names it beside the sort button. */
    void updateSortMenu(Menu menu) {
        // Expects sortOption to be an item of channel_post_sort; the label beside the button takes
        // that item's title.
        MenuItem current = menu.findItem(sortOption);
        current.setChecked(true);
        binding.tvPostSorting.setText(current.getTitle());
    }

    /** Newest: latest first; popular: most liked first; relevant: most viewed first. */
    private void sortPosts() {
        // Example: popular picks likes and relevant picks views; any other id, newest included,
        // picks created_at.
        String field = sortOption == R.id.option_sort_popular ? "likes"
                : sortOption == R.id.option_sort_relevant ? "views" : "created_at";
        // The order is descending by that number, and a post without the field counts as 0. The
        // sort is stable, so with likes of 5, 0 and missing, the 5 comes first and the other two
        // keep their previous order.
        posts.sort(Comparator.comparingLong((DocumentSnapshot post) -> number(post, field)).reversed());
        postAdapter.notifyDataSetChanged();
    }

    private static long number(DocumentSnapshot post, String field) {
        // getLong returns null when the field is absent. That becomes 0, so neither the comparator
        // nor the date line ever gets null.
        Long value = post.getLong(field);
        return value == null ? 0 : value;
    }

    private static class PostHolder extends RecyclerView.ViewHolder {
        final OneItemChannelPostsBinding binding;

        PostHolder(OneItemChannelPostsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The binding's field names are not its views' ids: titleText is tv_date_time, likeCountText
     * tv_post_caption and descriptionText tv_likes_count.
     */
    private class PostAdapter extends RecyclerView.Adapter<PostHolder> {

        @NonNull
        @Override
        public PostHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PostHolder(OneItemChannelPostsBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PostHolder holder, int position) {
            DocumentSnapshot post = posts.get(position);
            // Every row shows the channel's own picture and name, because all the posts here
            // belong to its owner.
            AppUtils.loadImage(UserChannel.this, true, profilePicture, holder.binding.avatarImage, true);
            holder.binding.authorText.setText(channelName);
            // created_at is taken as milliseconds since the epoch and shown in the device's medium
            // date format; a post without it shows the epoch's date.
            holder.binding.titleText.setText(DateFormat.getMediumDateFormat(UserChannel.this)
                    .format(new Date(number(post, "created_at"))));
            holder.binding.likeCountText.setText(post.getString("title"));
            // channel_post_stats is filled with the like count first, then the view count, both 0
            // when missing.
            holder.binding.descriptionText.setText(getString(
                    R.string.channel_post_stats, number(post, "likes"), number(post, "views")));
        }

        @Override
        public int getItemCount() {
            return posts.size();
        }
    }
}
