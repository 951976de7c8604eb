/*
 * Lists the photos and videos attached to one recipe and lets a signed-in cook upload new ones or
 * delete their own. onCreate wires the tab switches, pickers and upload buttons, then keeps a
 * Firestore snapshot listener on recipe_media filtered by recipe_id. Each snapshot is split by
 * type and handed to the two MediaAdapter instances, which sort and redraw. An upload stores the
 * file in Firebase Storage, fetches its download URL and only then writes the document, which
 * reaches the lists through that same listener. The pending picked Uri per kind links picking to
 * uploading, and onDestroy detaches the listener.
 */
package cc.seltavik.com.chefchili.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.storage.FirebaseStorage;
import com.seltavik.cc.chinese.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.MediaUploadBinding;
import app.databinding.RecipePhotoVideoItemBinding;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.UserSession;
import s2.DownloadCallback;

/**
 * The photos and videos that cooks shared of the recipe term_id (term_name), in two tabs; the
 * recipe screen opens it (request 1889). A signed-in cook adds a photo or a video (picked, then
 * uploaded) and deletes their own; a guest who wants to add one is asked to sign in first.
 */
public class RecipePhotoVideoActivity extends NavigationBaseActivity {

    /* Each shared photo or video is a document here, its file under the same path in storage. */
    private static final String COLLECTION = "recipe_media";

    private MediaUploadBinding binding;
    /**
     * Defaults to 0 when term_id is absent; both the query and every storage path use it.
     */
    private int recipeId;
    /**
     * Kept only so onDestroy can detach the listener, which otherwise stays registered past the
     * activity's views.
     */
    private ListenerRegistration mediaListener;
    /**
     * One adapter per tab, created once and refilled on every snapshot rather than replaced.
     */
    private final MediaAdapter photoAdapter = new MediaAdapter();
    private final MediaAdapter videoAdapter = new MediaAdapter();
    /**
     * Files picked but not yet uploaded, one per kind; null means nothing is pending, and a new
     * pick replaces the previous one.
     */
    private Uri pickedPhoto;
    private Uri pickedVideo;

    /**
     * Launchers are registered in field initialisers because registration has to happen before the
     * activity starts; the boolean tells onPicked which kind came back.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> photoPicker = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(), uri -> onPicked(uri, false));
    private final ActivityResultLauncher<PickVisualMediaRequest> videoPicker = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(), uri -> onPicked(uri, true));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_photo_video);
        setupToolbar("", true, null, binding.toolbar);
        binding.title.setText(R.string.recipe_photo_video_title);
        binding.recipeName.setText(getIntent().getStringExtra("term_name"));
        loadBannerAd();
        // Read before the listener below is registered, because the query filters on it.
        recipeId = getIntent().getIntExtra("term_id", 0);

        binding.photoRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.photoRecycler.setAdapter(photoAdapter);
        binding.videoRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.videoRecycler.setAdapter(videoAdapter);
        binding.photoTitleSelector.setOnClickListener(v -> showTab(false));
        binding.videoTitleSelector.setOnClickListener(v -> showTab(true));
        binding.addPhotoLayout.setOnClickListener(v -> pick(false));
        binding.addVideoLayout.setOnClickListener(v -> pick(true));
        binding.uploadPhoto.setOnClickListener(v -> upload(false));
        binding.uploadVideo.setOnClickListener(v -> upload(true));
        // The screen opens on the photo tab.
        showTab(false);

        // The listener fires with the current documents and again on every change, including this
        // screen's own uploads and deletes, so none of those calls refreshes the lists itself; a
        // snapshot that comes back null leaves the lists as they were.
        mediaListener = cloudStore.collection(COLLECTION).whereEqualTo("recipe_id", recipeId)
                .addSnapshotListener((snapshot, error) -> {
                    if (snapshot != null) {
                        showMedia(snapshot.getDocuments());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (mediaListener != null) {
            mediaListener.remove();
        }
        super.onDestroy();
    }

    private void showTab(boolean video) {
        binding.photoLayout.setVisibility(video ? View.GONE : View.VISIBLE);
        binding.videoLayout.setVisibility(video ? View.VISIBLE : View.GONE);
        binding.photoTitle.setTextColor(ContextCompat.getColor(this, video ? R.color.grey : R.color.colorPrimary));
        binding.videoTitle.setTextColor(ContextCompat.getColor(this, video ? R.color.colorPrimary : R.color.grey));
    }

    /** Newest first, each kind in its tab; a tab with none shows its empty text. */
    private void showMedia(List<DocumentSnapshot> documents) {
        List<DocumentSnapshot> photos = new ArrayList<>();
        List<DocumentSnapshot> videos = new ArrayList<>();
        // Any type other than "video", including a missing one, counts as a photo.
        for (DocumentSnapshot media : documents) {
            ("video".equals(media.getString("type")) ? videos : photos).add(media);
        }
        // Each adapter receives a fresh list it may sort in place.
        photoAdapter.show(photos, binding.emptyPhotoLayout, binding.photoRecycler);
        videoAdapter.show(videos, binding.emptyVideoLayout, binding.videoRecycler);
    }

    private void pick(boolean video) {
        // Guests get the sign-in dialog instead of the picker; only onSuccess acts, the other
        // callbacks do nothing.
        if (UserSession.isGuest()) {
            showLoginDialog(true, getString(R.string.sign_in_msg_photo_video), null, true, true, false,
                    new DownloadCallback() {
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
                            // The rows' delete buttons follow the user now signed in.
                            photoAdapter.notifyDataSetChanged();
                            videoAdapter.notifyDataSetChanged();
                            // After sign-in this call passes the guest check and opens the picker
                            // without a second tap.
                            pick(video);
                        }
                    });
            // Without this return a guest would reach the picker under the dialog.
            return;
        }
        (video ? videoPicker : photoPicker).launch(new PickVisualMediaRequest.Builder()
                .setMediaType(video ? ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE
                        : ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    /** The picked file shows in place of the add button until it is uploaded. */
    private void onPicked(Uri uri, boolean video) {
        // A null Uri means the picker was dismissed; any earlier pending pick stays.
        if (uri == null) {
            return;
        }
        if (video) {
            pickedVideo = uri;
        } else {
            pickedPhoto = uri;
        }
        // The upload button is shown only here, after a pick, and hidden again after a successful
        // upload.
        Glide.with(this).load(uri).centerCrop().into(video ? binding.addVideo : binding.addPhoto);
        (video ? binding.uploadVideo : binding.uploadPhoto).setVisibility(View.VISIBLE);
    }

    private void upload(boolean video) {
        Uri picked = video ? pickedVideo : pickedPhoto;
        // Without a pending file, or when AppUtils.checkNetwork reports no network, nothing is
        // sent.
        if (picked == null || !AppUtils.checkNetwork(this, true)) {
            return;
        }
        TextView button = video ? binding.uploadVideo : binding.uploadPhoto;
        // Disabled while the upload runs so repeated taps cannot start duplicates; it is
        // re-enabled after the document is written or when the file upload fails.
        button.setEnabled(false);
        // document() generates a new id on the device; that id names both the Firestore document
        // and the stored file, which is how confirmDelete finds the file later.
        DocumentReference media = cloudStore.collection(COLLECTION).document();
        // For example recipe 42 and document id abc give recipe_media/42/abc.
        String path = COLLECTION + "/" + recipeId + "/" + media.getId();
        FirebaseStorage.getInstance().getReference().child(path).putFile(this, picked)
                .addOnSuccessListener(stored -> stored.getDownloadUrl().addOnSuccessListener(url -> {
                    // These keys are the ones read back elsewhere: type by showMedia, url,
                    // user_id, user_name and time by the adapter, path by confirmDelete, and
                    // recipe_id by the query.
                    Map<String, Object> fields = new LinkedHashMap<>();
                    fields.put("recipe_id", recipeId);
                    fields.put("type", video ? "video" : "photo");
                    fields.put("url", url.toString());
                    fields.put("path", path);
                    fields.put("user_id", UserSession.getUserId());
                    fields.put("user_name", UserSession.getUserName(this));
                    // Device clock in milliseconds; rows are sorted and aged by it.
                    fields.put("time", System.currentTimeMillis());
                    // The write is not awaited; the new row arrives through the snapshot listener.
                    media.set(fields);
                    if (video) {
                        // Clearing the pending Uri makes another tap on upload do nothing until
                        // the next pick.
                        pickedVideo = null;
                    } else {
                        pickedPhoto = null;
                    }
                    // Clearing the Glide request first stops the preview from being drawn again
                    // over the restored icon.
                    Glide.with(this).clear(video ? binding.addVideo : binding.addPhoto);
                    AppUtils.loadDrawable(this, video ? binding.addVideo : binding.addPhoto,
                            video ? R.drawable.icn_play : R.drawable.icn_camera);
                    button.setVisibility(View.GONE);
                    button.setEnabled(true);
                }))
                .addOnFailureListener(e -> {
                    // The pick and its preview stay, so the user can tap upload again.
                    AppUtils.showToast(this, R.string.upload_photo_video_failed_text);
                    button.setEnabled(true);
                });
    }

    private void confirmDelete(DocumentSnapshot media) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.delete_media_msg)
                .setPositiveButton(R.string.delete_text, (dialog, which) -> {
                    // The stored file goes by the path saved with the document, then the document
                    // itself, which the listener then drops from its list.
                    FirebaseStorage.getInstance().getReference().child(media.getString("path")).delete();
                    media.getReference().delete();
                })
                .setNegativeButton(R.string.cancel_title_case, null)
                .show();
    }

    /**
     * Holds the row binding so binds reach the views without lookups.
     */
    private static class MediaHolder extends RecyclerView.ViewHolder {
        final RecipePhotoVideoItemBinding row;

        MediaHolder(RecipePhotoVideoItemBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }

    /**
     * One cook's photo or video a row. The row binding's field names are not its views' ids:
     * infoText is user_name, typeIcon user_image, durationText media_time, thumbnailTwo image,
     * bookmarkIcon video_play and thumbnailOne delete_item.
     */
    private class MediaAdapter extends RecyclerView.Adapter<MediaHolder> {
        /**
         * Replaced as a whole by show; row positions index into it.
         */
        private final List<DocumentSnapshot> items = new ArrayList<>();

        void show(List<DocumentSnapshot> media, View emptyLayout, View list) {
            // Sorts descending by time; a document without time counts as 0 and goes last, so
            // times 5, missing and 9 come out as 9, 5, missing.
            media.sort((a, b) -> Long.compare(time(b), time(a)));
            items.clear();
            items.addAll(media);
            notifyDataSetChanged();
            // Exactly one of the empty text and the list is visible.
            emptyLayout.setVisibility(media.isEmpty() ? View.VISIBLE : View.GONE);
            list.setVisibility(media.isEmpty() ? View.GONE : View.VISIBLE);
        }

        private long time(DocumentSnapshot media) {
            Long time = media.getLong("time");
            return time == null ? 0L : time;
        }

        @Override
        public MediaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MediaHolder(RecipePhotoVideoItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(MediaHolder holder, int position) {
            DocumentSnapshot media = items.get(position);
            RecipePhotoVideoItemBinding row = holder.row;
            row.infoText.setText(media.getString("user_name"));
            // Every row gets the same default user picture.
            AppUtils.loadDefaultUserImage(RecipePhotoVideoActivity.this, row.typeIcon, R.drawable.user, true);
            // Age relative to now at minute resolution, so a time 90 seconds ago shows as one
            // minute ago.
            row.durationText.setText(DateUtils.getRelativeTimeSpanString(time(media), System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS));
            Glide.with(RecipePhotoVideoActivity.this).load(Uri.parse(media.getString("url"))).centerCrop()
                    .into(row.thumbnailTwo);
            // The play icon marks video rows only.
            row.bookmarkIcon.setVisibility("video".equals(media.getString("type")) ? View.VISIBLE : View.GONE);
            // A row is the viewer's own only when they are signed in and the stored user_id equals
            // theirs; only then is the delete view visible.
            boolean own = !UserSession.isGuest() && UserSession.getUserId().equals(media.getString("user_id"));
            row.thumbnailOne.setVisibility(own ? View.VISIBLE : View.GONE);
            // Set on every bind because rows are recycled, so the click always refers to the
            // document now shown.
            row.thumbnailOne.setOnClickListener(v -> confirmDelete(media));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
