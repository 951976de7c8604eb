/*
 * Shows the detail screen for one community and lets the user act on it. The screen reads
 * everything it displays from the launching intent's extras, loads the profile and cover images
 * from Firebase Storage, and keeps a sorted joiners list that drives the participants label.
 * onCreate first runs prepareSession, then bindLayout, then populateViews, in that order, because
 * populateViews reads prefs14 and the binding that the earlier steps set. Package-private fields
 * such as joined, emailInput, waitProgress, communityId and isGlobal are shared with the helper
 * classes in this package, which read or write them from callbacks. Invite, clear-chat and join
 * actions first check the network and the app-wide deleted-communities list. A back press may show
 * an interstitial ad before finishWithResult reports the join state to the caller.
 */
package cc.seltavik.com.chefchili.community.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cc.seltavik.com.chefchili.activity.NavigationBaseActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.community.dto.CommunityUserTaggingDto;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.UserSession;

import com.seltavik.cc.chinese.R;
import com.google.firebase.storage.StorageReference;

import model.LastViewedRecord;
import model.JoinRequestInfo;
import app.community.ui.JoinersBottomSheet;
import app.databinding.CommunityDetailBindingBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callbacks.JoinersCallback;
import callbacks.JoinRequestLookupCallback;

public class ActivityCommunityDetail extends NavigationBaseActivity {

    // Binding
    private CommunityDetailBindingBase binding;

    // Data from intent
    String communityName;
    private String communityDescription;
    String communityId;
    /**
     * coverImageUrl and profileImageUrl are file names appended to the
     * "user_contribution/community_media/" storage path, and they are also forwarded with
     * createdTimestamp when a join request is created.
     */
    private String coverImageUrl, profileImageUrl, createdTimestamp;
    private int participantCount;
    boolean isGlobal;
    /**
     * Membership as it was when the screen opened; finishWithResult compares it with joined to
     * choose the result code, and updateViewState uses it to decide which controls appear.
     */
    private boolean initiallyJoined;

    // Joiner state
    private boolean joinersSynced;
    /**
     * Raw list of CommunityUserTaggingDto; updateJoiners changes it in place, adding or removing
     * the current user and sorting it.
     */
    ArrayList joiners;

    // Firebase
    private com.google.firebase.storage.FirebaseStorage appData;
    /**
     * Root storage reference, set in populateViews before loadImages runs, because both fetch
     * methods build their child paths from it.
     */
    private StorageReference storageRef;


    // Misc
    ProgressDialog deleteProgress, waitProgress;
    /**
     * Assigned in prepareSession before bindLayout runs; it holds the interstitial counter and is
     * used for the ad-free check.
     */
    SharedPreferences prefs14;
    private AlertDialog emailDialog;
    /**
     * EmailTextWatcher overwrites emailInput on every edit, and requestSenderId falls back to ""
     * when the intent lacks it; RequestAcceptedCallback uses requestSenderId as a notification
     * target.
     */
    String emailInput = "", requestSenderId;
    /**
     * Current membership, which starts equal to initiallyJoined; updateJoiners adds the current
     * user to the list when this is true and removes them when it is false.
     */
    boolean joined;
    int joinCount;
    /**
     * When true, finishWithResult returns RESULT_OK even if the join state did not change.
     */
    boolean chatCleared = false;
    /**
     * Kept as a field so loadJoiners can read the joiners extras after populateViews has stored
     * them.
     */
    private Bundle args;


    private void setupJoinClick() {
        binding.joinView.setOnClickListener(this::onJoinClicked);
    }

    private void setupJoinersClick() {
        binding.participantsText.setOnClickListener(this::openJoinersSheet);
    }

    private void setupClearChatClick() {
        binding.clearChatView.setOnClickListener(this::showClearChatDialog);
    }

    private void setupDeleteClick() {
        binding.deleteCommunityView.setOnClickListener(this::showDeleteDialog);
    }

    private void setupInviteClick() {
        binding.addParticipantView.setOnClickListener(this::showInviteDialog);
    }


    /**
     * Package-private setters like this one and updateJoinState let the callback classes in this
     * package change the controls after an action completes.
     */
    final void setInviteVisible(boolean visible) {
        binding.addParticipantView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    final void setClearChatVisible(boolean visible) {
        binding.clearChatView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    private void setDeleteVisible(boolean visible) {
        binding.deleteCommunityView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * The joined flag only picks the label text: leave text when true, join text when false.
     */
    final void updateJoinState(boolean visible, boolean isJoined) {
        binding.joinView.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.joinText.setText(isJoined ? R.string.leave_text : R.string.join_text);
    }

    /**
     * Only hides the secondary section; with true it leaves the current visibility untouched.
     */
    private void setSecondaryVisible(boolean visible) {
        if (!visible) {
            binding.secondaryView.setVisibility(View.GONE);
        }
    }


    /**
     * Called last in populateViews, so no click can arrive before the fields, the progress dialogs
     * and the view state are in place.
     */
    private void setupListeners() {
        setupInviteClick();
        setupDeleteClick();
        setupClearChatClick();
        setupJoinClick();
        setupJoinersClick();
    }

    /**
     * Initialize views and UI components
     */
    private void populateViews() {
        setupToolbarWithBackground("", true, null, binding.toolbar, R.drawable.community_actionbar_gradient);
        binding.descriptionText.setMovementMethod(new ScrollingMovementMethod());
        args = getIntent().getExtras();
        communityId = args.getString("community_id");
        communityName = args.getString("community_name");
        communityDescription = args.getString("community_description");
        participantCount = args.getInt("community_participants_count");
        profileImageUrl = args.getString("community_profile_image");
        coverImageUrl = args.getString("community_cover_image");
        // Both flags start from the same extra; joined changes as the user acts, while
        // initiallyJoined keeps the opening value for finishWithResult.
        joined = initiallyJoined = args.getBoolean("has_joined_community");
        isGlobal = args.getBoolean("is_global_community");
        requestSenderId = args.getString("request_sender_user_id", "");
        createdTimestamp = args.getString("community_created_timestamp");
        System.out.println("updatedJoinedCommunityStatus : postInit : " + joined);
        // The banner loads only for users who are not ad-free, and any exception is printed so
        // that an ad failure does not stop the rest of the screen setup.
        if (!GlobalApplication.isAdFree(prefs14)) {
            try {
                loadBannerAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.nameText.setText(communityName);
        binding.descriptionText.setText(communityDescription);
        appData = GlobalApplication.getFirebaseStorage();
        storageRef = appData.getReference();
        // loadJoiners needs args, which is set above, and it writes the participants label through
        // updateJoiners.
        loadJoiners();
        // The progress dialogs are built before setupListeners because the click handlers show
        // them.
        createDeleteDialog();
        createWaitDialog();
        updateViewState();
        loadImages();
        setupListeners();
    }

    /**
     * Preloads the interstitial only when the shared counter is at least 1, the same threshold
     * onBackPressed uses to show it. For example, on a first visit the counter is 0 and nothing
     * loads; the back press raises it to 1, and on the next visit the ad is preloaded and then
     * shown on back.
     */
    private void showInterstitialIfNeeded() {
        int count = prefs14.getInt("sp_community_detail_interstitial_count", 0);
        if (count >= 1) {
            loadInterstitialAd();
        }
    }

    /**
     * Bind layout and initialize the views
     */
    private void bindLayout() {
        // The binding must exist before populateViews, which writes text and listeners into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_community_detail);
        populateViews();
    }

    /**
     * Create and configure delete progress dialog
     */
    private void createDeleteDialog() {
        deleteProgress = new ProgressDialog(this);
        deleteProgress.setCancelable(false);
        deleteProgress.setMessage(getResources().getString(R.string.msg_deleting_community_post));
    }

    /**
     * Create and configure wait progress dialog
     */
    private void createWaitDialog() {
        waitProgress = new ProgressDialog(this);
        waitProgress.setCancelable(false);
        waitProgress.setMessage(getResources().getString(R.string.msg_please_wait));
    }

    /**
     * Load joiners list from the intent extras or fetch it
     */
    private void loadJoiners() {
        // Two paths. With the synced flag in the extras, the list passed in is used as it is.
        // Otherwise the joiners are fetched asynchronously, and both outcomes then mark the list
        // synced.
        joinersSynced = args.getBoolean("bk_joiners_list_synced", false);
        ArrayList previousData = args.getParcelableArrayList("bk_joiners_list");
        joiners = previousData == null ? new ArrayList<>() : AppUtils.copyList(previousData);

        if (joinersSynced) {
            updateJoiners(joiners);
            // participantCount is read after updateJoiners, so it includes any change that method
            // made. For example, a passed list of 3 that lacks the current user, with joined true,
            // gives a count of 4.
            participantCount = joiners.size();
        } else {
            UserSession.fetchJoiners(isGlobal, communityId, new JoinersCallback() {
                @Override
                public void onLoaded(ArrayList data) {
                    // A fetch that delivers no list counts as no joiners, as a failed one does.
                    joiners = data != null ? AppUtils.copyList(data) : new ArrayList<>();
                    updateJoiners(joiners);
                    participantCount = joiners.size();
                    joinersSynced = true;
                }

                @Override
                public void onFailed() {
                    joiners = new ArrayList<>();
                    updateJoiners(joiners);
                    participantCount = joiners.size();
                    joinersSynced = true;
                    System.out.println("Firebase Paging : Joiners List : Fail : ");
                }
            });
        }
    }

    /**
     * Return result to the parent activity
     */
    private void finishWithResult() {
        // Both branches send the same extras; only the result code differs. It is RESULT_OK when
        // the join state changed or the chat was cleared, and RESULT_CANCELED otherwise. For
        // example, if the user opened the screen as a member and left, joined (false) differs from
        // initiallyJoined (true), so RESULT_OK is returned.
        if (initiallyJoined == joined) {
            System.out.println("updatedJoinedCommunityStatus : equals onBackPressed : " + joined);
            Intent result = new Intent();
            result.putExtra("CommunityJoinStatus", joined);
            result.putExtra("CommunityJoinCount", joinCount);
            result.putExtra("IsChatCleared", chatCleared);
            if (chatCleared) {
                setResult(RESULT_OK, result);
            } else {
                setResult(RESULT_CANCELED, result);
            }
            finish();
        } else {
            System.out.println("updatedJoinedCommunityStatus : not equals onBackPressed : " + joined);
            Intent result = new Intent();
            result.putExtra("CommunityJoinStatus", joined);
            result.putExtra("CommunityJoinCount", joinCount);
            result.putExtra("IsChatCleared", chatCleared);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    /**
     * Show dialog to invite a user by email
     */
    private void showInviteDialog(View view) {
        if (AppUtils.checkNetwork(ActivityCommunityDetail.this, true)) {
            // Check if the community is deleted
            ArrayList deletedCommunities = GlobalApplication.getInstance().getDeletedCommunities();
            // A community already on the deleted list ends the screen: its id is added again, and
            // isCommunityLeaved plus the id are returned so the caller can drop it. The clear-chat
            // and join handlers repeat the same steps.
            if (deletedCommunities != null && !deletedCommunities.isEmpty() && AppUtils.containsCommunity(communityId, deletedCommunities)) {
                // Community is deleted
                String msg = communityName + " " + getResources().getString(R.string.msg_abc_community_is_deleted);
                AppUtils.showMessage(ActivityCommunityDetail.this, msg);
                GlobalApplication.getInstance().addDeletedCommunity(communityId);
                Intent result = new Intent();
                result.putExtra("isCommunityLeaved", true);
                result.putExtra("communityId", communityId);
                setResult(RESULT_OK, result);
                ActivityCommunityDetail.this.finish();
            } else {
                // Community still exists, show invite dialog
                Rect displayRectangle = new Rect();
                Window window = getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivityCommunityDetail.this, R.style.CustomAlertDialog);
                ViewGroup viewGroup = findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.add_community_participant_custom_dialog, viewGroup, false);
                // The minimum size equals the visible display frame (the factor 1.0f leaves it
                // unchanged), so the dialog's content fills the window area.
                dialogView.setMinimumWidth((int) (displayRectangle.width() * 1.0f));
                dialogView.setMinimumHeight((int) (displayRectangle.height() * 1.0f));
                builder.setView(dialogView);
                emailDialog = builder.create();
                // Each dialog opens with an empty field, so an address from an earlier invite is
                // not sent again.
                emailInput = "";

                Button send = dialogView.findViewById(R.id.btn_send_request);
                EditText textEmail = dialogView.findViewById(R.id.et_add_email);

                // Checks run in order: several addresses (a space or comma), then blank or "null"
                // text, then the e-mail pattern. Each failure sets an error on the field and
                // returns with the button still enabled.
                send.setOnClickListener(v -> {
                    if (emailInput.contains(" ") || emailInput.contains(",")) {
                        // More than one address entered
                        textEmail.setError(getResources().getString(R.string.msg_error_single_user_request_community));
                        return;
                    }
                    if (emailInput == null || emailInput.equalsIgnoreCase("null") || emailInput.equalsIgnoreCase("") || emailInput.length() == 0) {
                        // Invalid email
                        textEmail.setError(getResources().getString(R.string.msg_error_blank_user_id_request_community));
                        return;
                    }
                    if (!emailInput.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(emailInput).matches()) {
                        // Invalid email
                        textEmail.setError(getResources().getString(R.string.msg_error_blank_user_id_request_community));
                        return;
                    }

                    // Perform user lookups and join requests
                    send.setEnabled(false);
                    UserSession.lookupUserByEmail(emailInput, (registered, uid) -> handleEmailLookup(send, registered, uid));
                });

                // The watcher keeps emailInput in step with the field, and the Send handler
                // validates that value rather than reading the field.
                textEmail.addTextChangedListener(new EmailTextWatcher(this, textEmail));
                emailDialog.show();
            }
        }
    }

    /**
     * Show dialog to confirm chat clear
     */
    private void showClearChatDialog(View view) {
        if (AppUtils.checkNetwork(ActivityCommunityDetail.this, true)) {
            // Check if the community is deleted
            ArrayList deletedCommunities = GlobalApplication.getInstance().getDeletedCommunities();
            if (deletedCommunities != null && !deletedCommunities.isEmpty() && AppUtils.containsCommunity(communityId, deletedCommunities)) {
                // Community is deleted
                String msg = communityName + " " + getResources().getString(R.string.msg_abc_community_is_deleted);
                AppUtils.showMessage(ActivityCommunityDetail.this, msg);
                GlobalApplication.getInstance().addDeletedCommunity(communityId);
                Intent result = new Intent();
                result.putExtra("isCommunityLeaved", true);
                result.putExtra("communityId", communityId);
                setResult(RESULT_OK, result);
                ActivityCommunityDetail.this.finish();
            } else {
                // Community still exists
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActivityCommunityDetail.this);
                alertDialog.setMessage(getResources().getString(R.string.msg_clear_chat_community));
                alertDialog.setTitle(getResources().getString(R.string.alert_title));
                alertDialog.setCancelable(false);
                alertDialog.setPositiveButton(getResources().getString(R.string.text_clear_chat), this::confirmClearChat);
                alertDialog.setNegativeButton(getResources().getString(R.string.cancel_title_case), this::cancelClearChat);
                AlertDialog alert = alertDialog.create();
                alert.show();
            }
        }
    }

    /**
     * Show dialog to confirm community deletion
     */
    private void showDeleteDialog(View view) {
        // Unlike invite, clear chat and join, deletion does not consult the deleted-communities
        // list before asking for confirmation.
        if (AppUtils.checkNetwork(ActivityCommunityDetail.this, true)) {
            // Confirm delete
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActivityCommunityDetail.this);
            alertDialog.setMessage(getResources().getString(R.string.msg_delete_community));
            alertDialog.setTitle(getResources().getString(R.string.alert_title));
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(getResources().getString(R.string.delete_text), this::confirmDelete);
            alertDialog.setNegativeButton(getResources().getString(R.string.cancel_title_case), this::cancelDelete);
            AlertDialog alert = alertDialog.create();
            alert.show();
        }
    }

    /**
     * Join or leave the community
     */
    private void onJoinClicked(View view) {
        if (AppUtils.checkNetwork(ActivityCommunityDetail.this, true)) {
            // Check if the community is deleted
            ArrayList deletedCommunities = GlobalApplication.getInstance().getDeletedCommunities();
            if (deletedCommunities != null && !deletedCommunities.isEmpty() && AppUtils.containsCommunity(communityId, deletedCommunities)) {
                // Community is deleted
                String msg = communityName + " " + getResources().getString(R.string.msg_abc_community_is_deleted);
                AppUtils.showMessage(ActivityCommunityDetail.this, msg);
                GlobalApplication.getInstance().addDeletedCommunity(communityId);
                Intent result = new Intent();
                result.putExtra("isCommunityLeaved", true);
                result.putExtra("communityId", communityId);
                setResult(RESULT_OK, result);
                ActivityCommunityDetail.this.finish();
            } else {
                System.out.println("updatedJoinedCommunityStatus : click listener : " + joined);
                // Guests are refused. Leaving asks for confirmation first. Joining a global
                // community goes straight to joinCommunity, while any other community first
                // fetches its status through CommunityStatusCallback.
                if (UserSession.isGuest()) {
                    AppUtils.showToast(ActivityCommunityDetail.this, R.string.cannot_join_community_guest_user);
                } else if (joined) {
                    // Confirm leave
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActivityCommunityDetail.this);
                    alertDialog.setMessage(getResources().getString(R.string.msg_leave_community));
                    alertDialog.setTitle(getResources().getString(R.string.alert_title));
                    alertDialog.setCancelable(false);
                    alertDialog.setPositiveButton(R.string.leave_text, this::confirmLeave);
                    alertDialog.setNegativeButton(R.string.cancel_title_case, this::cancelLeave);
                    AlertDialog alert = alertDialog.create();
                    // The positive button is colored in the show listener because
                    // AlertDialog.getButton returns the button only after the dialog has been
                    // shown.
                    alert.setOnShowListener(dialogInterface -> colorDialogButton(alert, dialogInterface));
                    alert.show();
                } else {
                    // Shown before either asynchronous call; the callback classes dismiss it, as
                    // DeletedCommunityCallback does.
                    waitProgress.show();
                    if (isGlobal) {
                        UserSession.joinCommunity(this, isGlobal, UserSession.getUserName(this), UserSession.getProfileImage(), communityId, UserSession.getUserId(), joined, new GlobalJoinCallback(this));
                    } else {
                        UserSession.fetchCommunityStatus(communityId, new CommunityStatusCallback(this));
                    }
                }
            }
        }
    }

    /**
     * The interstitial counter alternates. At 0 the screen closes without an ad and stores 1; at 1
     * or more the ad is requested, and afterInterstitial resets the counter to 0 only if the ad
     * loaded. Ad-free users always close directly.
     */
    @Override
    public void onBackPressed() {
        if (!GlobalApplication.isAdFree(prefs14)) {
            int count = prefs14.getInt("sp_community_detail_interstitial_count", 0);
            if (count >= 1) {
                showInterstitialAd(this::afterInterstitial);
            } else {
                prefs14.edit().putInt("sp_community_detail_interstitial_count", count + 1).apply();
                finishWithResult();
            }
        } else {
            finishWithResult();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareSession returns true after it has finished the activity, and the early return
        // keeps the layout from being bound on a closing screen.
        if (prepareSession()) {
            return;
        }
        bindLayout();
    }

    /**
     * Check the app session, read preferences and log the screen; returns true when the activity was finished
     */
    private boolean prepareSession() {
        AppSession.refresh();
        // A state of 0 restarts the session and closes this screen before any preferences or views
        // are touched.
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return true;
        }
        // Must be set before showInterstitialIfNeeded and bindLayout, because both read it.
        prefs14 = getSharedPrefs(this);
        showInterstitialIfNeeded();
        AnalyticsTracker.getInstance(this).trackScreen("Community detail page");
        return false;
    }

    /**
     * Open bottom sheet to show joiners
     */
    private void openJoinersSheet(View view) {
        // The sheet opens only for a member with a non-empty list; it receives the same joiners
        // list object along with the community id.
        if (joined && joiners != null && !joiners.isEmpty()) {
            JoinersBottomSheet sheet = new JoinersBottomSheet();
            Bundle b = new Bundle();
            b.putParcelableArrayList("bk_joiners_list", joiners);
            b.putString("community_id", communityId);
            sheet.setArguments(b);
            sheet.show(getSupportFragmentManager(), "BottomSheetCommunityJoiners");
        }
    }

    /**
     * Load profile and cover images
     */
    private void loadImages() {
        fetchProfileUrl();
        fetchCoverUrl();
    }

    /**
     * Log a failed profile image download
     */
    private static void onProfileFailed(Exception exception) {
        System.out.println("Communities : Profile Image file download fail : " + exception.toString());
        exception.printStackTrace();
    }

    /**
     * Fetch cover image from Firebase
     */
    private void fetchCoverUrl() {
        // A failure is only logged, so the cover view keeps whatever the layout shows.
        StorageReference coverReference = storageRef.child("user_contribution/community_media/" + coverImageUrl);
        coverReference.getDownloadUrl().addOnSuccessListener(this::loadCoverImage).addOnFailureListener(ActivityCommunityDetail::onCoverFailed);
    }

    /**
     * Glide.with throws IllegalArgumentException for a destroyed activity, which can happen when
     * the URL arrives after the screen has closed; the exception is printed instead of crashing.
     */
    private void loadCoverImage(Uri uri) {
        try {
            com.bumptech.glide.Glide.with(ActivityCommunityDetail.this).load(uri)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .into(binding.coverImage);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private static void onCoverFailed(Exception exception) {
        System.out.println("Communities : Cover Image file download fail : " + exception.toString());
        exception.printStackTrace();
    }

    /**
     * Same handling as loadCoverImage, but cropped to a circle for the profile view.
     */
    private void loadProfileImage(Uri uri) {
        try {
            com.bumptech.glide.Glide.with(ActivityCommunityDetail.this).load(uri)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                    .circleCrop()
                    .skipMemoryCache(false)
                    .into(binding.profileImage);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetch profile image from Firebase
     */
    private void fetchProfileUrl() {
        StorageReference profileReference = storageRef.child("user_contribution/community_media/" + profileImageUrl);
        profileReference.getDownloadUrl().addOnSuccessListener(ActivityCommunityDetail.this::loadProfileImage).addOnFailureListener(ActivityCommunityDetail::onProfileFailed);
    }

    /**
     * Add or remove the current user in the joiners list and update the participants label
     */
    final void updateJoiners(ArrayList data) {
        // Changes data in place. When joined, the current user is appended if no entry's id
        // matches theirs ignoring case; otherwise the first matching entry is removed. The list is
        // then sorted and the label updated. For example, [Bea, "", al] with the user Cy joined
        // becomes al, Bea, Cy, "", and the label shows 4 participants.
        if (data == null) {
            data = new ArrayList<>();
        }
        String userId = UserSession.getUserId();
        boolean userJoined = false;
        if (joined) {
            for (Iterator i = data.iterator(); i.hasNext(); ) {
                CommunityUserTaggingDto record = (CommunityUserTaggingDto) i.next();
                if (record.getUserId().equalsIgnoreCase(userId)) {
                    userJoined = true;
                    break;
                }
            }
            if (!userJoined) {
                data.add(new CommunityUserTaggingDto(userId, UserSession.getUserName(this), UserSession.getProfileImage()));
            }
        } else {
            for (Iterator i = data.iterator(); i.hasNext(); ) {
                CommunityUserTaggingDto record = (CommunityUserTaggingDto) i.next();
                if (record.getUserId().equalsIgnoreCase(userId)) {
                    i.remove();
                    break;
                }
            }
        }
        int count = data.size();
        if (count > 0) {
            Collections.sort(data, joinerComparator());
        }
        binding.participantsText.setText(participantLabel(count));
    }

    /**
     * The comparator is raw, so every element must be a CommunityUserTaggingDto or the casts throw
     * ClassCastException.
     */
    private static Comparator joinerComparator() {
        return (a, b) -> {
            return compareJoiners((CommunityUserTaggingDto) a, (CommunityUserTaggingDto) b);
        };
    }

    // Blank names sort last, the rest alphabetically ignoring case
    private static int compareJoiners(CommunityUserTaggingDto first, CommunityUserTaggingDto second) {
        String name = first.getUserName();
        String otherName = second.getUserName();
        // null and whitespace-only names both count as blank, and two blanks compare equal, so
        // Collections.sort, which is stable, keeps their existing order.
        boolean blank = name == null || name.trim().isEmpty();
        boolean otherBlank = otherName == null || otherName.trim().isEmpty();
        if (blank && otherBlank) {
            return 0;
        }
        if (blank) {
            return 1;
        }
        if (otherBlank) {
            return -1;
        }
        return name.compareToIgnoreCase(otherName);
    }

    /**
     * Plural only for counts above 1, so 0 and 1 both use the singular string; the number is
     * formatted by AppUtils.formatCount.
     */
    private String participantLabel(int count) {
        return new StringBuilder().append(AppUtils.formatCount(count)).append(" ").append(getString(count > 1
                ? R.string.text_participants : R.string.text_participant)).toString();
    }

    /**
     * Update interface according to join state
     */
    private void updateViewState() {
        // The current user counts as the owner when the community id equals their user id,
        // ignoring case. The owner gets invite, delete and clear chat, with the join button
        // hidden. Others see the join button, clear chat only if they had joined, and invite only
        // if they had joined a non-global community.
        if (communityId.equalsIgnoreCase(UserSession.getUserId())) {
            // User is owner
            setInviteVisible(true);
            setDeleteVisible(true);
            setClearChatVisible(true);
            updateJoinState(false, false);
            setSecondaryVisible(true);
        } else {
            // User is not owner, check whether joined or not
            setDeleteVisible(false);
            setSecondaryVisible(true);
            setInviteVisible(initiallyJoined && !isGlobal);
            setClearChatVisible(initiallyJoined);
            updateJoinState(true, initiallyJoined);
        }
    }

    /**
     * Three outcomes. An existing member gets a toast. A user id equal to the community id is
     * treated as a member and also gets a toast. Anyone else goes on to the duplicate-request
     * check, which keeps the button disabled until a request has been sent.
     */
    private void handleUserLookupResult(Button sendRequest, String userId, boolean isJoined) {
        if (isJoined) {
            // User already joined the community
            AppUtils.showToast(ActivityCommunityDetail.this, R.string.msg_user_already_joined_community);
            sendRequest.setEnabled(true);
        } else if (!userId.equalsIgnoreCase(communityId)) {
            // Check if join request was already sent
            checkJoinRequest(userId, sendRequest);
        } else {
            // User already joined the community
            AppUtils.showToast(ActivityCommunityDetail.this, R.string.msg_user_already_joined_community);
            sendRequest.setEnabled(true);
        }
    }

    private void handleEmailLookup(Button sendRequest, boolean registered, String uid) {
        System.out.println("fetchUserIdUsingEmailId:" + emailInput + " uid:" + uid);
        // A non-blank uid means the address belongs to an account. The owner cannot be added; any
        // other account is checked for membership before a request is made.
        if (uid != null && !uid.trim().isEmpty()) {
            if (uid.equalsIgnoreCase(communityId)) {
                // Cannot add owner of the community
                AppUtils.showToast(ActivityCommunityDetail.this, R.string.msg_cannot_add_admin_to_the_community);
            } else {
                // Check if the user already joined the community
                UserSession.lookupUserId(isGlobal, communityId, uid, joined -> handleUserLookupResult(sendRequest, uid, joined));
            }
        } else {
            // A blank or missing uid means no account matched, so an install invitation goes out
            // by e-mail instead.
            inviteByEmail();
            sendRequest.setEnabled(true);
        }
        // The dialog closes on every path, while the button reference stays captured in the
        // pending callbacks.
        emailDialog.dismiss();
    }

    /**
     * An existing request leads to a dialog that offers to resend it; when no request exists, the
     * event is tracked and a new request is sent at once.
     */
    private void checkJoinRequest(String userId, Button send) {
        UserSession.findJoinRequest(userId, communityId, new JoinRequestLookupCallback() {
            @Override
            public void onFound(JoinRequestInfo request) {
                boolean sentByMe = request.getRequesterId().equalsIgnoreCase(UserSession.getUserId());
                showRequestAlreadySentDialog(sentByMe, request.getRequesterName(), userId, send);
            }

            @Override
            public void onNotFound() {
                AnalyticsTracker.getInstance(ActivityCommunityDetail.this).trackEvent("user_action", "Community Join", "Join request");
                sendJoinRequest(userId, send);
            }
        });
    }

    private void showRequestAlreadySentDialog(boolean sentByMe, String requesterName, String userId, Button send) {
        if (AppUtils.checkNetwork(ActivityCommunityDetail.this, true)) {
            // The message tells the user whether they sent the earlier request themselves or
            // another requester did, naming that requester.
            String message = sentByMe
                    ? getResources().getString(R.string.msg_you_have_already_requested_user_to_join_community)
                    : requesterName + " " + getResources().getString(R.string.msg_someone_already_requested_user_to_join_community);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActivityCommunityDetail.this);
            alertDialog.setMessage(message);
            alertDialog.setTitle(getResources().getString(R.string.alert_title));
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(getResources().getString(R.string.text_send_request),
                    (dialog, which) -> resendJoinRequest(userId, send, dialog, which));
            alertDialog.setNegativeButton(getResources().getString(R.string.cancel_title_case),
                    ActivityCommunityDetail::dismissDialog);
            alertDialog.create().show();
        }
    }

    private void sendJoinRequest(String userId, Button send) {
        // The count excludes the current user when they are a member. For example, with
        // participantCount 5 and joined true, 4 is sent.
        int count = joined ? participantCount - 1 : participantCount;
        UserSession.createJoinRequest(createdTimestamp, userId, communityId, profileImageUrl, coverImageUrl, communityName, count,
                communityDescription, UserSession.getUserName(this), sent -> onJoinRequestSent(userId, send, sent));
    }

    private void onJoinRequestSent(String userId, Button send, boolean sent) {
        if (!sent) {
            // The request was not stored, so nobody is told and the user may send it again.
            AppUtils.showToast(ActivityCommunityDetail.this, R.string.retry);
            send.setEnabled(true);
            return;
        }
        String senderName = UserSession.getUserName(this);
        String target = FcmIntentService.encodeId(userId, false);
        // Type is "0" for a global community and "16" otherwise, the same rule the other notifiers
        // here use; the target is the invited user's id encoded with false.
        FcmIntentService.sendCommunityNotification(this, "community_add_participant", senderName,
                isGlobal ? "0" : String.valueOf(16), communityName, communityId, null, "", target);
        AppUtils.showToast(ActivityCommunityDetail.this, R.string.msg_request_sent_to_join_community);
        send.setEnabled(true);
    }

    /**
     * Share an invitation to install the app by email
     */
    private void inviteByEmail() {
        // The body ends with a Play Store link built from this app's package name, and the subject
        // is wrapped around the community name.
        String body = getResources().getString(R.string.msg_community_join_invite_install_app) + " "
                + communityName + " " + getResources().getString(R.string.text_on) + " "
                + getResources().getString(R.string.app_name)
                + " : https://play.google.com/store/apps/details?id=" + getPackageName();
        String subject = getResources().getString(R.string.email_subject_join_community) + " " + communityName
                + " " + getResources().getString(R.string.home_community_text);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailInput});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // The message/rfc822 type limits the chooser to apps that handle e-mail, and emailInput is
        // the only recipient.
        intent.setType("message/rfc822");
        startActivity(Intent.createChooser(intent, "Choose an Email client :"));
        AnalyticsTracker.getInstance(this).trackEvent("user_action", "Community Join", "Join request email");
    }

    private void confirmClearChat(DialogInterface dialog, int which) {
        dialog.dismiss();
        waitProgress.show();
        // One timestamp feeds both the local record task and the server-side clear, so both use
        // the same cutoff.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        LastViewedRecord communityDetail = new LastViewedRecord(communityId, timeStamp);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // A single-thread executor runs the record task off the UI thread; shutdown still lets the
        // queued task finish and then ends the thread.
        executor.execute(new ClearChatRecordTask(this, timeStamp, communityDetail));
        executor.shutdown();
        UserSession.clearChat(communityId, UserSession.getUserId(), timeStamp, new ClearChatCallback(this));
    }

    private void cancelClearChat(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (deleteProgress.isShowing()) {
            deleteProgress.dismiss();
        }
    }

    private void confirmDelete(DialogInterface dialog, int which) {
        dialog.dismiss();
        deleteProgress.show();
        // The delete progress dialog stays up until DeleteCommunityCallback handles the outcome.
        UserSession.deleteCommunity(false, isGlobal, communityId, createdTimestamp, new DeleteCommunityCallback(this));
    }

    private void cancelDelete(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (deleteProgress.isShowing()) {
            deleteProgress.dismiss();
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void confirmLeave(DialogInterface dialog, int which) {
        if (AppUtils.checkNetwork(ActivityCommunityDetail.this, true)) {
            dialog.dismiss();
            waitProgress.show();
            // joinCommunity receives the current joined value, which is true on this path;
            // onJoinClicked makes the same call with false for a global join.
            UserSession.joinCommunity(this, isGlobal, UserSession.getUserName(this), UserSession.getProfileImage(), communityId, UserSession.getUserId(), joined, new LeaveCommunityCallback(this));
        }
    }

    private void cancelLeave(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (waitProgress.isShowing()) {
            waitProgress.dismiss();
        }
    }

    private void colorDialogButton(AlertDialog dialog, DialogInterface dialogInterface) {
        // Colors the leave button red; it is called from the dialog's show listener, when the
        // button exists.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(ActivityCommunityDetail.this, R.color.holo_red_light));
    }

    /**
     * Tracked as a resend, then handled exactly like a fresh request through sendJoinRequest.
     */
    private void resendJoinRequest(String userId, Button send, DialogInterface dialog, int which) {
        dialog.dismiss();
        AnalyticsTracker.getInstance(this).trackEvent("user_action", "Community Join", "Join request resend");
        sendJoinRequest(userId, send);
    }

    /**
     * The counter resets to 0 only when the ad loaded, so after a failed load it stays at 1 or
     * more and the next back press tries again. The screen finishes either way.
     */
    private void afterInterstitial(boolean loaded) {
        if (loaded) {
            prefs14.edit().putInt("sp_community_detail_interstitial_count", 0).apply();
        }
        finishWithResult();
    }
}
