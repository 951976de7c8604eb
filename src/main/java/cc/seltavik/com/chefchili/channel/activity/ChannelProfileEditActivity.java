/*
 * Edits a channel's name, description, profile picture and cover picture, and saves each change
 * through UserSession. The channel data arrives in intent extras. Text edits set nameChanged and
 * descriptionChanged, which decide whether the save button shows and what submitChanges sends. An
 * image pick starts in a source dialog and goes to the camera, the system photo picker or an
 * ACTION_PICK chooser. Its result fills profileImagePath or coverImagePath according to
 * profileSelected, and gallery picks are previewed by loadSelectedImage and uploaded by
 * uploadSelectedImage. Back closes any open editor, warns about unsaved text edits, and returns
 * the current name and description, with RESULT_OK once hasChanges is set.
 */
package cc.seltavik.com.chefchili.channel.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import callback.ByteArrayCallback;

import cc.seltavik.com.chefchili.activity.NavigationBaseActivity;
import cc.seltavik.com.chefchili.channel.fragment.DialogChannelDescription;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.BitmapScaler;
import cc.seltavik.com.chefchili.utils.ProfileImageUtils;
import cc.seltavik.com.chefchili.utils.UriPathResolver;
import cc.seltavik.com.chefchili.utils.UserSession;

import com.seltavik.cc.chinese.R;

import app.databinding.EditChannelBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import upload.UploadListener;

/**
 * Extends NavigationBaseActivity for initBaseLayout and setupToolbarWithBackground, which are
 * called from initViews and onResume.
 */
public class ChannelProfileEditActivity extends NavigationBaseActivity {
    private EditChannelBinding binding;
    private SharedPreferences prefs;
    /**
     * Package-private, like channelName, otherUserId, otherUserName and hasChanges, because
     * CoverUploadListener and ProfileUploadListener read and write these fields directly.
     */
    SharedPreferences.Editor prefsEditor;
    private Bundle extras;
    /**
     * Pick time in milliseconds. It is stamped each time a pick button is pressed and becomes part
     * of the temp camera file prefix.
     */
    private long lastPickTime;
    private ProgressDialog progressDialog;
    /**
     * originalDescription holds the last saved description, and newChannelName holds the trimmed
     * text of the name editor. Submit compares them with channelDescription and channelName to
     * tell a real change from an edit that was typed back to the saved value.
     */
    private String channelProfilePicPath, channelCoverPicPath, channelDescription, originalDescription, newChannelName;
    /**
     * True for a profile pick and false for a cover pick. The image result handlers,
     * loadSelectedImage and the save methods read it to choose the path field and the view.
     */
    private boolean profileSelected;
    /**
     * Rejection messages from the extras. showRepostErrors matches exact strings in this list.
     */
    private ArrayList repostMessages;
    /**
     * File the camera writes to. In thumbnail mode it stays null until the camera result handler
     * creates a temp file for it.
     */
    String cameraImagePath;
    /**
     * Set by gallery and photo picker results and cleared by camera results. uploadSelectedImage
     * uses it to choose between the upload task classes and a direct file upload.
     */
    Uri pickedUri;
    /**
     * Each holds either a file-system path or, when no path could be resolved, the uri string
     * itself.
     */
    private String profileImagePath = null, coverImagePath = null;

    // Set once a change has been saved; going back then returns RESULT_OK
    boolean hasChanges = false;

    /**
     * Bitmap taken from the camera result. saveScaledImage and saveFullWidthImage use it instead
     * of decoding the file when it is set.
     */
    private Bitmap cameraBitmap = null;
    /**
     * Each is true only while a valid unsaved name or a new description is pending. They keep the
     * save button visible and make back show the exit dialog.
     */
    private boolean nameChanged = false, descriptionChanged = false;
    /**
     * Package-private so the upload listeners can pass them to the update calls and build
     * notification titles from channelName.
     */
    String channelName, otherUserId, otherUserName;
    /**
     * Registered in the field initializer because registerForActivityResult must run before the
     * activity is started. Photo picker results go to handlePickedMedia.
     */
    ActivityResultLauncher<PickVisualMediaRequest> imagePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> handlePickedMedia(uri));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window mode is set before super.onCreate so it applies as the content is created.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // setSoftInputMode replaces the whole earlier value, so the keyboard starts hidden and the
        // resize flag from the first call no longer applies.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        super.onCreate(savedInstanceState);
        // The order matters: the views need the extras and prefs read here, and the listeners need
        // the binding inflated next.
        readIntentExtras();
        inflateBinding();
        initViews();
        setupListeners();
    }

    /**
     * Copies the launch extras into fields. Seeding originalDescription and newChannelName from
     * the same values means nothing counts as changed at start.
     */
    private void readIntentExtras() {
        extras = getIntent().getExtras();
        channelDescription = extras.getString("channel_description");
        otherUserId = extras.getString("other_user_id");
        channelName = extras.getString("channel_name");
        otherUserName = extras.getString("other_user_name");
        channelProfilePicPath = extras.getString("channel_profile_picture_path");
        channelCoverPicPath = extras.getString("channel_cover_picture_path");
        originalDescription = channelDescription;
        newChannelName = channelName;
        repostMessages = extras.getStringArrayList("channel_repost_message_list");
        // Keeps the editor so the result handlers can store the pending repost flag without
        // fetching it again.
        prefsEditor = (prefs = getSharedPrefs(this)).edit();
        AnalyticsTracker.getInstance(this).logEvent("Channel profile page");
    }

    private void inflateBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_channel_profile);
    }

    /**
     * Fills the views from the extras and shows the edit buttons by rule. The description button
     * shows only when otherUserId matches the signed-in user id, ignoring case. The name button
     * shows only when the channel_repost_status preference is true.
     */
    private void initViews() {
        initBaseLayout();
        progressDialog = new ProgressDialog(this, R.style.CircularDialogTheme);
        progressDialog.setCancelable(false);
        binding.channelNameText.setText(channelName);
        binding.channelDescriptionText.setText(channelDescription);
        binding.userNameText.setText(otherUserName);
        if (otherUserId.equalsIgnoreCase(UserSession.getUserId())) {
            binding.editDescriptionButton.setVisibility(View.VISIBLE);
        } else {
            binding.editDescriptionButton.setVisibility(View.GONE);
        }
        if (prefs.getBoolean("channel_repost_status", false)) binding.editNameButton.setVisibility(View.VISIBLE);
        else binding.editNameButton.setVisibility(View.GONE);
        // Error icons are set only when the caller passed a repost message list; otherwise they
        // keep their layout visibility.
        if (repostMessages != null) showRepostErrors();
        loadProfilePicture();
        loadCoverPicture();
    }

    private void setupListeners() {
        bindProfilePickButton();
        bindCoverPickButton();
        bindDescriptionButton();
        bindEditButton();
        bindNameWatcher();
        bindSubmitButton();
        bindProfileErrorButton();
        bindCoverErrorButton();
    }

    private void bindCoverErrorButton() {
        binding.invalidCoverIcon.setOnClickListener(v -> triggerCoverClick(v));
    }

    private void bindProfileErrorButton() {
        binding.invalidProfileIcon.setOnClickListener(v -> triggerProfileClick(v));
    }

    private void bindSubmitButton() {
        binding.saveButton.setOnClickListener(v -> onSubmitClicked(v));
    }

    /**
     * Recomputes nameChanged on every keystroke. The counter shows the raw length, spaces
     * included, while the comparison uses the trimmed text. Example with channelName "Spicy Bowl":
     * "Hot Wok" has 7 characters, so it sets the flag and shows save. "Wok" is under 6, so it
     * clears the flag, and save stays visible only if a description change is pending. "Spicy Bowl
     * " trims back to the original and also clears the flag.
     */
    private void bindNameWatcher() {
        binding.channelNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                binding.channelNameCounter.setText(String.valueOf(length) + "/45");
                newChannelName = s.toString().trim();
                if (channelName.equals(newChannelName)) {
                    nameChanged = false;
                    if (descriptionChanged) binding.saveButton.setVisibility(View.VISIBLE);
                    else binding.saveButton.setVisibility(View.GONE);
                } else {
                    // The same 6 to 45 range is checked again in onSubmitClicked, so both places
                    // must change together.
                    if (newChannelName.length() >= 6 && newChannelName.length() <= 45) {
                        nameChanged = true;
                        binding.saveButton.setVisibility(View.VISIBLE);
                    } else {
                        nameChanged = false;
                        if (descriptionChanged) binding.saveButton.setVisibility(View.VISIBLE);
                        else binding.saveButton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void bindEditButton() {
        binding.editNameButton.setOnClickListener(v -> openNameEditor(v));
    }

    private void bindDescriptionButton() {
        binding.editDescriptionButton.setOnClickListener(v -> openDescriptionEditor(v));
    }

    private void bindCoverPickButton() {
        binding.coverEditButton.setOnClickListener(v -> onCoverPickClicked(v));
    }

    private void bindProfilePickButton() {
        binding.profileEditButton.setOnClickListener(v -> onProfilePickClicked(v));
    }

    private void loadProfilePicture() {
        AppUtils.loadImage(this, false, channelProfilePicPath, binding.profileImage, true);
    }

    private void loadCoverPicture() {
        AppUtils.loadImage(this, false, channelCoverPicPath, binding.coverImage, false);
    }

    /**
     * Each icon shows when the list contains its exact message and hides otherwise, so the message
     * text must match these literals, case included.
     */
    private void showRepostErrors() {
        if (repostMessages.contains("Invalid Channel Name"))
            binding.invalidNameIcon.setVisibility(View.VISIBLE);
        else
            binding.invalidNameIcon.setVisibility(View.GONE);

        if (repostMessages.contains("Invalid Channel Description"))
            binding.invalidDescriptionIcon.setVisibility(View.VISIBLE);
        else
            binding.invalidDescriptionIcon.setVisibility(View.GONE);

        if (repostMessages.contains("Invalid Profile"))
            binding.invalidProfileIcon.setVisibility(View.VISIBLE);
        else
            binding.invalidProfileIcon.setVisibility(View.GONE);

        if (repostMessages.contains("Invalid Cover"))
            binding.invalidCoverIcon.setVisibility(View.VISIBLE);
        else
            binding.invalidCoverIcon.setVisibility(View.GONE);
    }

    /**
     * Marks this as a cover pick and stamps the time before the source dialog opens. The flag must
     * be set now because the result arrives later and is routed by it.
     */
    private void onCoverPickClicked(View v) {
        profileSelected = false;
        lastPickTime = System.currentTimeMillis();

        showImageSourceDialog(true);
    }

    /**
     * Same as the cover button, but routes the coming result to the profile image.
     */
    private void onProfilePickClicked(View v) {
        profileSelected = true;
        lastPickTime = System.currentTimeMillis();

        showImageSourceDialog(true);
    }

    /**
     * Swaps the name label for the editor and refills it with the saved channelName. That setText
     * fires the watcher, which clears nameChanged for the untouched name.
     */
    private void openNameEditor(View v) {
        binding.channelNameEditLayout.setVisibility(View.VISIBLE);
        binding.channelNameLayout.setVisibility(View.GONE);

        binding.channelNameEditText.requestFocus();
        binding.channelNameEditText.setFocusableInTouchMode(true);
        binding.channelNameEditText.setText(channelName);
        binding.channelNameCounter.setText(String.valueOf(channelName.length()) + "/45");

        showKeyboard();
    }

    /**
     * Opens the description editor with the current values. Its result returns to onActivityResult
     * under request code 726.
     */
    private void openDescriptionEditor(View v) {
        Intent intent = new Intent(this, DialogChannelDescription.class);
        intent.putExtra("channel_name", channelName);
        intent.putExtra("channel_description", channelDescription);
        startActivityForResult(intent, 726);
    }

    /**
     * Photo picker callback, where a null uri means nothing was chosen. The path comes from
     * UriPathResolver, then from the MediaStore DATA column. If both are empty, the uri string is
     * stored instead, and loadSelectedImage previews and uploads only when the stored value names
     * an existing file.
     */
    private void handlePickedMedia(Uri uri) {
        if (uri != null) {
            System.out.println("VideoPicker: Selected URI: " + uri);
            pickedUri = uri;
            try {
                String fullPath = UriPathResolver.getPath(this, uri);
                if (fullPath == null || fullPath.equalsIgnoreCase("")) {
                    fullPath = getFilePathFromUri(uri, this);
                }

                // A rejected image stops here and leaves both path fields as they were.
                if (AppUtils.isInvalidImage(this, pickedUri)) {
                    AppUtils.showMediaRejectedMessage(this);
                } else {
                    if (profileSelected) {  // Profile
                        if (fullPath != null && !fullPath.equalsIgnoreCase("")) {
                            profileImagePath = fullPath;
                        } else {
                            profileImagePath = String.valueOf(pickedUri);
                        }
                    } else {  // Cover
                        if (fullPath != null && !fullPath.equalsIgnoreCase("")) {
                            coverImagePath = fullPath;
                        } else {
                            coverImagePath = String.valueOf(pickedUri);
                        }
                    }
                    loadSelectedImage();
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            System.out.println("VideoPicker: No media selected");
        }
    }

    /**
     * Validates the pending edits and calls submitChanges with the parts to send. Nothing runs
     * offline, and nothing is sent when neither flag is set. A name must have 6 to 45 characters
     * after trimming and none of the characters in the pattern. A new description must have more
     * than 14 characters after trimming. Each failure shows its message on the field when that
     * field is visible, and as a toast otherwise.
     */
    private void onSubmitClicked(View v) {
        if (AppUtils.checkNetwork(this, true)) {
            hideKeyboard();
            // Name changed
            if (nameChanged && !channelName.equals(newChannelName)) {
                if (newChannelName.trim().length() >= 6) {
                    if (newChannelName.trim().length() <= 45) {
                        String channelName = binding.channelNameEditText.getText().toString();
                        // The class also holds a backslash, and its trailing hyphen is literal.
                        // The check runs on the untrimmed editor text: "Hot Wok!" fails on the
                        // exclamation mark, while "Hot Wok 2" passes.
                        Pattern pattern = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]");
                        Matcher matcher = pattern.matcher(channelName);
                        boolean specialCharactersExists = matcher.find();
                        if (!specialCharactersExists) {
                            if (descriptionChanged && !channelDescription.equals(originalDescription)) {
                                // More than 14 means at least 15. For example, "Great noodles!"
                                // has 14 characters and is rejected.
                                if (channelDescription.trim().length() > 14) {
                                    submitChanges(true, true);
                                } else {
                                    if (binding.descriptionEditText.getVisibility() == View.VISIBLE) {
                                        String message = getResources().getString(R.string.channel_valid_description);
                                        int textColor = ContextCompat.getColor(this, R.color.white_black);
                                        ForegroundColorSpan fgcspan = new ForegroundColorSpan(textColor);
                                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
                                        // The span recolors the popup error text with the
                                        // white_black color.
                                        ssbuilder.setSpan(fgcspan, 0, message.length(), 0);
                                        binding.descriptionEditText.setError(ssbuilder);
                                    } else {
                                        AppUtils.showToast(this, R.string.channel_valid_description);
                                    }
                                }
                            } // Name only changed
                            else {
                                submitChanges(true, false);
                            }
                        } else {
                            if (binding.channelNameEditText.getVisibility() == View.VISIBLE) {
                                String message = getResources().getString(R.string.special_character_error_msg);
                                int textColor = ContextCompat.getColor(this, R.color.white_black);
                                ForegroundColorSpan fgcspan = new ForegroundColorSpan(textColor);
                                SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
                                ssbuilder.setSpan(fgcspan, 0, message.length(), 0);
                                binding.channelNameEditText.setError(ssbuilder);
                            } else {
                                AppUtils.showToast(this, R.string.special_character_error_msg);
                            }
                        }
                    } else {
                        if (binding.channelNameEditText.getVisibility() == View.VISIBLE) {
                            String message = getResources().getString(R.string.enter_channel_name_length_exceed_error_msg);
                            int textColor = ContextCompat.getColor(this, R.color.white_black);
                            ForegroundColorSpan fgcspan = new ForegroundColorSpan(textColor);
                            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
                            ssbuilder.setSpan(fgcspan, 0, message.length(), 0);
                            binding.channelNameEditText.setError(ssbuilder);
                        } else {
                            AppUtils.showToast(this, R.string.enter_channel_name_length_exceed_error_msg);
                        }
                    }
                } else {
                    if (binding.channelNameEditText.getVisibility() == View.VISIBLE) {
                        String message = getResources().getString(R.string.enter_channel_name_length_error_msg);
                        int textColor = ContextCompat.getColor(this, R.color.white_black);
                        ForegroundColorSpan fgcspan = new ForegroundColorSpan(textColor);
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
                        ssbuilder.setSpan(fgcspan, 0, message.length(), 0);
                        binding.channelNameEditText.setError(ssbuilder);
                    } else {
                        AppUtils.showToast(this, R.string.enter_channel_name_length_error_msg);
                    }
                }
            } else {
                // Description-only path. It runs when nameChanged is false or the edited name
                // equals the saved one.
                if (descriptionChanged && !channelDescription.equals(originalDescription)) {
                    if (channelDescription.trim().length() > 14) {
                        submitChanges(false, true);
                    } else {
                        if (binding.descriptionEditText.getVisibility() == View.VISIBLE) {
                            String message = getResources().getString(R.string.channel_valid_description);
                            int textColor = ContextCompat.getColor(this, R.color.white_black);
                            ForegroundColorSpan fgcspan = new ForegroundColorSpan(textColor);
                            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
                            ssbuilder.setSpan(fgcspan, 0, message.length(), 0);
                            binding.descriptionEditText.setError(ssbuilder);
                        } else {
                            AppUtils.showToast(this, R.string.channel_valid_description);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the same folder prefix whatever live is; uploadSelectedImage appends the upload name
     * to it.
     */
    public static String getChannelMediaPath(boolean live) {
        return "user_contribution/channel_media/";
    }

    final void showVerificationDialog(String otherUserId, final boolean isRepost) {
        // Hides the progress dialog first, because this is reached from upload and request
        // callbacks that showed it. It then shows a notice that cannot be cancelled.
        hideProgressDialog();

        new AlertDialog.Builder(this)
                .setMessage(R.string.channel_changes_verification_in_progress)
                .setCancelable(false)
                .setPositiveButton(R.string.ok_all_caps, (dialog, id) -> onVerificationConfirmed(dialog, id))
                .show();
    }

    private void onVerificationConfirmed(DialogInterface dialog, int id) {
        // Dismisses the notice and repeats its message through AppUtils.showMessage.
        dialog.dismiss();
        AppUtils.showMessage(this,
                getString(R.string.channel_changes_verification_in_progress));
    }

    /**
     * Shown by back when a name or description edit is unsaved. Back does not close it because it
     * is not cancelable, so one of its two buttons must be used.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        TextView titleView = new TextView(this);
        titleView.setText(getResources().getString(R.string.alert_title));
        int padding = 10;
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setGravity(Gravity.CENTER);
        titleView.setBackgroundColor(ContextCompat.getColor(this, (R.color.common_color_green_rich)));
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);

        builder.setCancelable(false).setCustomTitle(titleView).setMessage(Html.fromHtml(getResources().getString(R.string.exit_without_saving_changes_alert_message)))
                .setPositiveButton(R.string.text_save, (dialog, id) -> onSaveChangesClicked(dialog, id))
                .setNegativeButton(R.string.exit_without_saving, (dialog, id) -> onDiscardClicked(dialog, id));

        AlertDialog alertDialog = builder.show();
        // The buttons and message exist only after show, so they are looked up here. A null
        // transformation method drops the all-caps styling from the button labels.
        Button okButton = alertDialog.findViewById(android.R.id.button1);
        okButton.setTransformationMethod(null);
        ((Button) alertDialog.findViewById(android.R.id.button2)).setTransformationMethod(null);
        ((TextView) alertDialog.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);

        alertDialog.show();
    }

    /**
     * Reuses the save button's click path so the same validation runs. The dialog stays open when
     * the network check fails.
     */
    private void onSaveChangesClicked(DialogInterface dialog, int id) {
        if (AppUtils.checkNetwork(this, true)) {
            binding.saveButton.performClick();
            dialog.dismiss();
        }
    }

    /**
     * Leaves with RESULT_CANCELED and the saved channelName, which drops any unsaved name.
     */
    private void onDiscardClicked(DialogInterface dialog, int id) {
        Intent intent = new Intent();
        intent.putExtra("channel_description", channelDescription);
        intent.putExtra("channel_name", channelName);
        setResult(RESULT_CANCELED, intent);
        dialog.dismiss();
        finish();
    }

    /**
     * Closes any open editor and shows the saved text again. onRequestResult calls it when a
     * review request fails.
     */
    private void resetEditViews() {
        if (binding.channelNameEditLayout.getVisibility() == View.VISIBLE) {
            binding.channelNameEditLayout.setVisibility(View.GONE);
            binding.channelNameLayout.setVisibility(View.VISIBLE);
            binding.channelNameText.setText(newChannelName);
        }

        if (binding.descriptionEditText.getVisibility() == View.VISIBLE) {
            binding.descriptionEditText.setVisibility(View.GONE);
            binding.channelDescriptionText.setVisibility(View.VISIBLE);
            binding.channelDescriptionText.setText(channelDescription);
        }
    }

    /**
     * Decodes the image behind the uri through a read-only file descriptor, compresses it to JPEG
     * at quality 50, and hands the bytes to the listener on the calling thread.
     */
    final void decodeUriToBytes(Uri uri, ByteArrayCallback listener) {
        Bitmap bmp = null;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            bmp = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] byteArray = baos.toByteArray();
        listener.onResult(byteArray);
    }

    /**
     * Reads the MediaStore DATA column for the uri. Returns null when the provider has no row or
     * no value, which is what the callers test for before they fall back to the uri. The cursor
     * is closed in both cases.
     */
    private String getFilePathFromUri(Uri uri, Context context) {
        String filePath = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                filePath = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return filePath;
    }

    /**
     * Called through a short Handler post from the camera result. The work continues in
     * ImageSelectionTask, which gets this activity.
     */
    private void finishImageSelection() {
        new ImageSelectionTask(this).execute();
    }

    /**
     * Rewrites the image at photoPath as a JPEG at quality 95, at most 720 pixels wide with the
     * aspect ratio kept. The source is cameraBitmap when set, fitted into 720 by 720 first;
     * otherwise it is the decoded file.
     */
    final void saveScaledImage(String photoPath) {
        try {
            Bitmap bitmap;
            FileOutputStream outputStream;
            if (cameraBitmap == null) {
                Bitmap decodedBmp = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ALPHA_8;
                if (!photoPath.equalsIgnoreCase("")) {
                    try {
                        if (profileSelected) binding.profileImage.destroyDrawingCache();
                        else binding.coverImage.destroyDrawingCache();
                        decodedBmp = BitmapFactory.decodeFile(photoPath, options);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Falls back to BitmapScaler when the path was empty or the plain decode returned
                // nothing or threw.
                if (decodedBmp == null)
                    decodedBmp = BitmapScaler.decodeScaled(photoPath,
                            720, 720, BitmapScaler.ScaleMode.FIT);
                // The width is capped at 720, and the height is multiplied before dividing so
                // integer division loses little. For example, 1080x1920 gives 720x1280, while
                // 480x640 keeps its size.
                int newWidth = decodedBmp.getWidth() < 720 ? decodedBmp.getWidth() : 720;
                int newHeight = (decodedBmp.getHeight() * newWidth) / decodedBmp.getWidth();
                bitmap = AppUtils.scaleBitmap(decodedBmp, newHeight, newWidth);
                decodedBmp.recycle();
            } else {
                Bitmap decodedBmp = BitmapScaler.scale(cameraBitmap, 720, 720,
                        BitmapScaler.ScaleMode.FIT);
                int newWidth = decodedBmp.getWidth() < 720 ? decodedBmp.getWidth() : 720;
                int newHeight = (decodedBmp.getHeight() * newWidth) / decodedBmp.getWidth();
                bitmap = AppUtils.scaleBitmap(decodedBmp, newHeight, newWidth);
                decodedBmp.recycle();
            }
            // If scaleBitmap handed back its source, that bitmap was just recycled and nothing is
            // written.
            if (!bitmap.isRecycled()) {
                // The output overwrites the source file at photoPath.
                final File file = new File(photoPath);
                try {
                    outputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!bitmap.isRecycled()) bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Saves the camera bitmap as is, or the decoded file scaled to a width of 720
    final void saveFullWidthImage(String photoPath) {
        try {
            // A camera bitmap is written without any scaling.
            Bitmap bitmap = cameraBitmap;
            if (bitmap == null) {
                Bitmap decodedBmp = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ALPHA_8;
                if (!photoPath.equalsIgnoreCase("")) {
                    try {
                        if (profileSelected) binding.profileImage.destroyDrawingCache();
                        else binding.coverImage.destroyDrawingCache();
                        decodedBmp = BitmapFactory.decodeFile(photoPath, options);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (decodedBmp == null)
                    decodedBmp = BitmapScaler.decodeScaled(photoPath,
                            720, 720, BitmapScaler.ScaleMode.FIT);
                // The width is always 720, so smaller images are enlarged. For example, 360x480
                // becomes 720x960, and 1080x1920 becomes 720x1280.
                int newHeight = (decodedBmp.getHeight() * 720) / decodedBmp.getWidth();
                bitmap = AppUtils.scaleBitmap(decodedBmp, newHeight, 720);
                decodedBmp.recycle();
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                final File file = new File(photoPath);
                try {
                    FileOutputStream outputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When the written bitmap was cameraBitmap, this recycles it, and the field still
                // holds the recycled instance.
                if (!bitmap.isRecycled()) bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void triggerCoverClick(View view) {
        // The invalid-cover icon reuses the pick flow by clicking the cover edit button.
        binding.coverEditButton.performClick();
    }

    private void triggerProfileClick(View view) {
        // The invalid-profile icon reuses the pick flow by clicking the profile edit button.
        binding.profileEditButton.performClick();
    }

    /**
     * Branches on the change flags and preferences. With "channel_repost_status" set, or with
     * neither flag (a channel not live yet), the change is saved directly. Otherwise, with
     * "channel_status" set, a description change is sent as a request for review. The result
     * callbacks hide the progress dialog.
     */
    private void submitChanges(final boolean withName, final boolean withDescription) {
        showProgressDialog();
        AnalyticsTracker.getInstance(this).logEvent("Edit own profile saved");
        // Example: with repost off and channel_status false, the change is saved here. With repost
        // off and channel_status true, only the review request below can run.
        if (prefs.getBoolean("channel_repost_status", false) || !prefs.getBoolean("channel_status", false)) {
            if (nameChanged && descriptionChanged) {
                // Both changed: the signed-in user's id is sent together with the trimmed
                // newChannelName and the new description.
                UserSession.updateChannelDetails(UserSession.getUserId(),
                        newChannelName, channelDescription, result -> onNameSubmitResult(result));
            } else if (nameChanged) {
                // Name only: the editor text is trimmed again and sent for otherUserId, without a
                // description.
                String enteredName = binding.channelNameEditText.getText().toString().trim();
                UserSession.updateChannelDetails(otherUserId,
                        enteredName, null, result -> onNameOnlyResult(result));
            } else if (descriptionChanged) {
                UserSession.saveDescription(UserSession.getUserId(),
                        channelDescription,
                        result -> onDescriptionResult(result)
                );
            }
        } else if (prefs.getBoolean("channel_status", false) && descriptionChanged) {
            // Sends the description for review instead of saving it; onRequestResult handles the
            // outcome.
            UserSession.requestDescriptionEdit(
                    UserSession.getUserId(),
                    channelDescription,
                    channelName,
                    otherUserName,
                    result -> onRequestResult(result)
            );
        }
    }

    /**
     * On success it clears descriptionChanged, alerts the review topic, shows the verification
     * notice and returns the views to read mode. Updating originalDescription makes a repeated
     * submit see no change. On failure the editors close through resetEditViews, and
     * descriptionChanged stays set.
     */
    private void onRequestResult(boolean result) {
        hideProgressDialog();
        if (result) {
            descriptionChanged = false;
            hasChanges = true;
            FcmIntentService.sendTopicNotification("NewChannelRequest", "Channel Edit Request : " + channelName,
                    getResources().getString(R.string.msg_description_changed));
            showVerificationDialog(otherUserId, false);
            binding.saveButton.setVisibility(View.GONE);
            binding.descriptionEditText.setVisibility(View.GONE);
            binding.channelNameEditLayout.setVisibility(View.GONE);
            binding.channelDescriptionText.setVisibility(View.VISIBLE);
            binding.channelNameLayout.setVisibility(View.VISIBLE);
            binding.channelDescriptionText.setText(channelDescription);
            binding.channelNameText.setText(newChannelName);
            originalDescription = channelDescription;
        } else resetEditViews();
    }

    /**
     * Applies a saved description: it clears the flag, stores
     * channel_repost_changes_made_without_submit and moves the baseline. On failure only the
     * dialog closes, so the flag and save button stay for a retry.
     */
    private void onDescriptionResult(boolean result) {
        hideProgressDialog();
        if (result) {
            descriptionChanged = false;
            prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true)
                    .apply();
            hasChanges = true;
            binding.saveButton.setVisibility(View.GONE);
            binding.descriptionEditText.setVisibility(View.GONE);
            binding.channelNameEditLayout.setVisibility(View.GONE);
            binding.channelDescriptionText.setVisibility(View.VISIBLE);
            binding.channelNameLayout.setVisibility(View.VISIBLE);
            binding.channelDescriptionText.setText(channelDescription);
            binding.channelNameText.setText(newChannelName);
            originalDescription = channelDescription;
        }
    }

    /**
     * Works like onDescriptionResult for the name. Copying newChannelName into channelName makes
     * the watcher compare later edits with the saved name.
     */
    private void onNameOnlyResult(boolean result) {
        hideProgressDialog();
        if (result) {
            nameChanged = false;
            prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true)
                    .apply();
            hasChanges = true;
            binding.saveButton.setVisibility(View.GONE);
            binding.descriptionEditText.setVisibility(View.GONE);
            binding.channelNameEditLayout.setVisibility(View.GONE);
            binding.channelDescriptionText.setVisibility(View.VISIBLE);
            binding.channelNameLayout.setVisibility(View.VISIBLE);
            binding.channelDescriptionText.setText(channelDescription);
            binding.channelNameText.setText(newChannelName);
            channelName = newChannelName;
        }
    }

    /**
     * Combined result: both flags and both baselines are updated together. The progress dialog is
     * hidden after the view updates, whatever the result.
     */
    private void onNameSubmitResult(boolean result) {
        if (result) {
            nameChanged = false;
            descriptionChanged = false;
            prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true)
                    .apply();
            hasChanges = true;
            binding.saveButton.setVisibility(View.GONE);
            binding.descriptionEditText.setVisibility(View.GONE);
            binding.channelNameEditLayout.setVisibility(View.GONE);
            binding.channelDescriptionText.setVisibility(View.VISIBLE);
            binding.channelNameLayout.setVisibility(View.VISIBLE);
            binding.channelDescriptionText.setText(channelDescription);
            binding.channelNameText.setText(newChannelName);
            channelName = newChannelName;
            originalDescription = channelDescription;
        }
        hideProgressDialog();
    }

    /**
     * Previews the chosen image in the profile or cover view and then starts its upload. A
     * bounds-only decode gives the image size, the view size sets the sample factor, and a second
     * decode loads the sampled bitmap.
     */
    final void loadSelectedImage() {
        int viewWidth = profileSelected ? binding.profileImage.getWidth() : binding.coverImage.getWidth();
        int viewHeight = profileSelected ? binding.profileImage.getHeight() : binding.coverImage.getHeight();
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (profileSelected) {
            BitmapFactory.decodeFile(profileImagePath, options);
        } else {
            BitmapFactory.decodeFile(coverImagePath, options);
        }
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        int inSampleSize = 1;
        // Both sides must be laid out: a zero side would divide by zero.
        if (viewWidth > 0 && viewHeight > 0) {
            // Example: a 4000x3000 image in a 200x200 view gives min(20, 15) = 15, which the
            // decoder rounds down to the power of two 8. An image smaller than the view gives 0,
            // which the decoder treats as 1.
            inSampleSize = Math.min(imageWidth / viewWidth, imageHeight / viewHeight);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        options.inPurgeable = true;
        // This decode will return a bitmap to fill imageview
        final Bitmap sampledBmp = profileSelected ? BitmapFactory.decodeFile(profileImagePath, options)
                : BitmapFactory.decodeFile(coverImagePath, options);
        // The preview is scaled to the image's full original dimensions, not to the view size.
        int newWidth = imageWidth;
        int newHeight = imageHeight;
        if (profileSelected) {
            final File file = new File(profileImagePath);
            // Preview and upload happen only when the path names an existing file; a stored uri
            // string gets neither.
            if (file.exists()) {
                try {
                    binding.profileImage.destroyDrawingCache();
                    // Clearing the resource first releases the old drawable before the new bitmap
                    // is set.
                    binding.profileImage.setImageResource(0);
                    binding.profileImage.setImageBitmap(ProfileImageUtils.toProfileBitmap(AppUtils.scaleBitmap(sampledBmp,
                            newHeight,
                            newWidth)));
                    // The upload starts only after the preview was set, so an error while scaling
                    // also skips the upload.
                    uploadSelectedImage(true);
                } catch (OutOfMemoryError | Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            final File file = new File(coverImagePath);
            if (file.exists()) {
                try {
                    binding.coverImage.destroyDrawingCache();
                    binding.coverImage.setImageResource(0);
                    binding.coverImage.setImageBitmap(AppUtils.scaleBitmap(sampledBmp,
                            newHeight,
                            newWidth));
                    uploadSelectedImage(false);
                } catch (OutOfMemoryError | Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Asks the media scanner to index the file at the current pick's path, chosen by
     * profileSelected.
     */
    final void notifyMediaScanner() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        String currentPhotoPath = profileSelected ? profileImagePath
                : coverImagePath;
        File f = new File(currentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * createTempFile adds random characters after the prefix, so two files with the same pick time
     * still get distinct names. The file goes into AppUtils.getMediaDirectory.
     */
    private File createTempImageFile() throws IOException {
        String prefix = "IMG_" + lastPickTime + "_";
        return File.createTempFile(prefix, ".jpg", AppUtils.getMediaDirectory(this));
    }

    /**
     * The options are told apart by their label text in onImageSourceChosen, so the three strings
     * must stay distinct.
     */
    private void showImageSourceDialog(boolean isProfile) {
        final CharSequence[] options = {getString(R.string.take_photo),
                getString(R.string.choose_from_library),
                getString(R.string.cancel_title_case)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_image_msg)
                .setItems(options, (dialog, item) ->
                        onImageSourceChosen(options, dialog, item))
                .show();
    }

    /**
     * Camera and library each check their permission first and, when it is missing, request it
     * with codes 3256 and 3257. onRequestPermissionsResult resumes the same action after a grant.
     * Storage states 1 and 2 open the picker, and state 2 is passed on as fullAccess.
     */
    private void onImageSourceChosen(CharSequence[] options, DialogInterface dialog, int item) {
        if (options[item].equals(getString(R.string.take_photo))) {
            if (AppUtils.hasCameraPermission(this)) {
                System.out.println("Contribute update : image view clicked : Below M");
                launchCamera(224);
            } else {
                AppUtils.requestCameraPermission(this, 3256);
                System.out.println("Contribute update : image view clicked : permission check done");
            }
        } else if (options[item].equals(getString(R.string.choose_from_library))) {
            int storagePermission = AppUtils.getStoragePermissionState(this);
            if (storagePermission != 1 && storagePermission != 2) {
                AppUtils.requestStoragePermission(this, 3257);
            } else {
                launchImagePicker(storagePermission == 2);
            }
        } else if (options[item].equals(getString(R.string.cancel_title_case))) {
            dialog.dismiss();
        }
    }

    /**
     * The system photo picker returns to handlePickedMedia. Without it, an ACTION_PICK chooser
     * over external images returns under request code 532.
     */
    private void launchImagePicker(boolean fullAccess) {
        if (AppUtils.isPhotoPickerAvailable()) {
            imagePickerLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            System.out.println("Contribute update : image view clicked : Below M or hasStoragePermission");
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
            startActivityForResult(Intent.createChooser(intent, getString(R.string.select_file_msg)),
                    532);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Repeats the blocked action after a grant. After a denial it may show a dialog, passing a
        // separate preference key for each permission.
        if (requestCode == 3257) {
            int permissionState = AppUtils.getStorageGrantState(grantResults);
            if (permissionState == 1
                    || permissionState == 2) {
                launchImagePicker(permissionState == 2);
            } else if (AppUtils.canShowPermissionDialog()) {
                AppUtils.showPermissionDeniedDialog(this, "storage_permission_deny_count",
                        R.string.permission_storage_msg, R.drawable.icn_storage_icon);
            }
        } else if (requestCode == 3256) {
            // The camera grant is read from the first result only.
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera(224);
            } else if (AppUtils.canShowPermissionDialog()) {
                AppUtils.showPermissionDeniedDialog(this, "camera_permission_deny_count",
                        R.string.permission_camera_msg, R.drawable.camera_fab);
                System.out.println("Contribute update : fragment : place : denied");
            }
        }
    }

    /**
     * In thumbnail mode the camera gets no output file, and its result is read from the data
     * extra. Otherwise a temp file is created and handed over through FileProvider, whose
     * authority is the package name plus .provider. If no camera app resolves or the file cannot
     * be made, nothing starts.
     */
    private void launchCamera(int requestCode) {

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (AppUtils.isCameraThumbnailMode()) {
            cameraImagePath = null;
            System.out.println("Camera call for lower device");
            startActivityForResult(cameraIntent, requestCode);
        } else {
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                System.out.println("Camera call for above device");
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = createTempImageFile();

                } catch (IOException e) {
                    // Error occurred while creating the File
                    e.printStackTrace();
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // Stored before launch because the camera result does not carry the output
                    // path back.
                    cameraImagePath = photoFile.getAbsolutePath();
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", photoFile));
                    startActivityForResult(cameraIntent, requestCode);
                }
            }
        }
    }

    private void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    final void hideProgressDialog() {
        // Dismisses only while the dialog is showing, so the several callbacks that reach this can
        // overlap without harm.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Chooser result: a single pick arrives as the data uri, and a multi-item result
            // arrives as clip data.
            case 532:
                try {
                    if (data != null) {
                        if (data.getClipData() == null) {
                            Uri uri = data.getData();
                            // This path comes only from the MediaStore DATA column and may be
                            // null.
                            String filePath = getFilePathFromUri(uri, this);

                            pickedUri = data.getData();

                            if (AppUtils.isInvalidImage(this, uri)) {
                                AppUtils.showMediaRejectedMessage(this);
                                return;
                            }

                            if (profileSelected) // Profile
                                profileImagePath = filePath;
                            else  // Cover
                                coverImagePath = filePath;

                            loadSelectedImage();
                        } else {
                            System.out.println("Clip Data Not null");
                            // Only the first clip item is used, and the data string serves as a
                            // second path source.
                            Uri baseUri = Uri.parse(data.getDataString());
                            ClipData clipData = data.getClipData();
                            Uri pickedUri = clipData.getItemAt(0).getUri();
                            this.pickedUri = pickedUri;
                            String fullPath = UriPathResolver.getPath(this, pickedUri);
                            if (fullPath == null || fullPath.equalsIgnoreCase("")) {
                                fullPath = getFilePathFromUri(baseUri, this);
                            }

                            if (AppUtils.isInvalidImage(this, pickedUri)) {
                                AppUtils.showMediaRejectedMessage(this);
                                return;
                            }

                            if (profileSelected) { // Profile
                                if (fullPath != null && !fullPath.equalsIgnoreCase("")) {
                                    profileImagePath = fullPath;
                                } else {
                                    profileImagePath = String.valueOf(pickedUri);
                                }
                            } else { // Cover
                                if (fullPath != null && !fullPath.equalsIgnoreCase("")) {
                                    coverImagePath = fullPath;
                                } else {
                                    // For covers the fallback is the data string, while for
                                    // profiles it is the clip item's uri.
                                    coverImagePath = data.getDataString();
                                }
                            }
                            loadSelectedImage();
                        }
                    } else {
                        System.out.println("Null Data");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Camera result: pickedUri is cleared so uploadSelectedImage uploads the file
            // directly.
            case 224:
                if (resultCode == RESULT_OK) {
                    try {
                        pickedUri = null;
                        // Thumbnail mode launched without a file, so one is created now to hold
                        // the image path.
                        if (cameraImagePath == null || cameraImagePath.trim().isEmpty()) {
                            cameraImagePath = createTempImageFile().getAbsolutePath();
                        }
                        if (profileSelected) // Profile
                            profileImagePath = cameraImagePath;
                        else  // Cover
                            coverImagePath = cameraImagePath;

                        // cameraBitmap is set only when the result carries extras. It is either
                        // the thumbnail from the data extra or the full image read back from the
                        // file, with a second read that parses the path as a uri.
                        if (data != null && data.getExtras() != null) {
                            if (AppUtils.isCameraThumbnailMode()) {
                                cameraBitmap = (Bitmap) data.getExtras().get("data");
                            } else {
                                try {
                                    cameraBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(new File(cameraImagePath)));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    cameraBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(cameraImagePath));
                                }
                            }
                        }

                        // The 10 ms post runs the selection work after this callback has returned.
                        new Handler().postDelayed(() -> finishImageSelection(), 10);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 726:
                // Description editor result: the new text is shown and the save button appears.
                // hasChanges is already set, but back still shows the exit dialog while
                // descriptionChanged is true.
                if (resultCode == RESULT_OK) {
                    hasChanges = true;
                    descriptionChanged = true;
                    channelDescription = data.getExtras().getString("channel_description");
                    binding.channelDescriptionText.setText(channelDescription);
                    binding.saveButton.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Uploads the current profile or cover image under a name built from the user id, a kind
     * suffix and a numeric suffix. Gallery picks go through ProfileUploadTask or CoverUploadTask
     * and their listener classes, and camera images are uploaded here with an inline listener.
     * Each early exit hides the progress dialog, and the inline listeners hide it when they
     * finish.
     */
    private void uploadSelectedImage(boolean isProfile) {
        showProgressDialog();
        try {
            int nextSuffix;
            if (isProfile) {
                if (profileImagePath != null) {
                    File profileImageFile = new File(profileImagePath);
                    if (profileImageFile.exists()) {
                        String uploadName = buildProfileFileName(true, true);

                        // The numeric suffix is the third underscore-separated part of the current
                        // picture path. For example, "u1_Profile_0" gives 0 and a next suffix of
                        // 1, "u1_Profile_1" gives a next suffix of 0, and any other number gives
                        // 2. A missing or non-numeric part throws, and the catch below handles it.
                        int lastValue = Integer.parseInt(channelProfilePicPath.split("_")[2].toString().trim());
                        if (lastValue == 0) {
                            nextSuffix = 1;
                        } else if (lastValue == 1) {
                            nextSuffix = 0;
                        } else {
                            nextSuffix = 2;
                        }

                        boolean repostStatus = prefs.getBoolean("channel_repost_status", false);

                        // With repost status the existing suffix is reused. Otherwise the toggled
                        // one is used, so the new name differs from the current picture's.
                        if (repostStatus)
                            uploadName = uploadName.concat("_").concat(String.valueOf(lastValue));
                        else
                            uploadName = uploadName.concat("_").concat(String.valueOf(nextSuffix));

                        String path = getChannelMediaPath(true) + uploadName;
                        System.out.println("updated profile name:" + uploadName);
                        // A non-null pickedUri means a gallery pick, which goes through
                        // ProfileUploadTask.
                        if (pickedUri != null) {
                            new ProfileUploadTask(this, path, uploadName, repostStatus).execute();
                        } else {
                            final String recordedName = uploadName;
                            UserSession.uploadFile(
                                    path,
                                    profileImageFile,
                                    new UploadListener() {

                                        @Override
                                        public void onProgress(int percentage) {
                                        }

                                        @Override
                                        public void onSuccess() {
                                            // Registers the uploaded name for the channel. Without
                                            // repost status the change is announced to the review
                                            // topic and the verification notice is shown; with it,
                                            // the change is recorded as pending.
                                            UserSession.updateChannelProfilePicture(
                                                    otherUserId,
                                                    recordedName,
                                                    channelName
                                                    , otherUserName,
                                                    repostStatus,
                                                    result -> {
                                                        if (result) {
                                                            if (!repostStatus) {
                                                                FcmIntentService.sendTopicNotification("NewChannelRequest",
                                                                        "Channel Edit Request : " + channelName,
                                                                        getResources().getString(R.string.msg_profile_changed));
                                                                showVerificationDialog(otherUserId, repostStatus);
                                                            } else if (repostStatus) {
                                                                hasChanges = true;
                                                                prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true)
                                                                        .apply();
                                                            }
                                                        }
                                                        hideProgressDialog();
                                                    });
                                        }

                                        @Override
                                        public void onFailure(Exception e) {
                                            AppUtils.showToast(ChannelProfileEditActivity.this,
                                                    R.string.upload_photo_video_failed_text);
                                            hideProgressDialog();
                                        }
                                    });
                        }


                    } else {
                        hideProgressDialog();
                    }

                } else {
                    hideProgressDialog();
                }
            } else {
                if (coverImagePath != null) {
                    File coverImageFile = new File(coverImagePath);
                    if (coverImageFile.exists()) {
                        String uploadName = buildCoverFileName(true, true);

                        // Same suffix rule as for profiles, read from the cover path.
                        int lastValue = Integer.parseInt(channelCoverPicPath.split("_")[2].toString().trim());
                        if (lastValue == 0) {
                            nextSuffix = 1;
                        } else if (lastValue == 1) {
                            nextSuffix = 0;
                        } else {
                            nextSuffix = 2;
                        }

                        boolean status = prefs.getBoolean("channel_repost_status", false);

                        if (status)
                            uploadName = uploadName.concat("_").concat(String.valueOf(lastValue));
                        else
                            uploadName = uploadName.concat("_").concat(String.valueOf(nextSuffix));


                        String path = getChannelMediaPath(true) + uploadName;

                        // A gallery cover goes through CoverUploadTask with the same name and
                        // status.
                        if (pickedUri != null) {
                            new CoverUploadTask(this, path, uploadName, status).execute();
                        } else {
                            final String recordedName = uploadName;
                            UserSession.uploadFile(
                                    path,
                                    coverImageFile,
                                    new UploadListener() {

                                        @Override
                                        public void onProgress(int percentage) {
                                        }

                                        @Override
                                        public void onSuccess() {
                                            // Same flow as for the profile, with the cover message
                                            // in the review notification.
                                            UserSession.updateChannelCoverPicture(
                                                    otherUserId,
                                                    recordedName,
                                                    channelName
                                                    , otherUserName,
                                                    status,
                                                    result -> {
                                                        if (result) {
                                                            if (!status) {
                                                                String message = getResources().getString(R.string.msg_cover_changed);
                                                                FcmIntentService.sendTopicNotification("NewChannelRequest", "Channel Edit Request : " + channelName,
                                                                        message);
                                                                showVerificationDialog(otherUserId, status);
                                                            } else if (status) {
                                                                hasChanges = true;
                                                                prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true)
                                                                        .apply();
                                                            }
                                                        }
                                                        hideProgressDialog();
                                                    });

                                        }

                                        @Override
                                        public void onFailure(Exception e) {
                                            AppUtils.showToast(ChannelProfileEditActivity.this,
                                                    R.string.upload_photo_video_failed_text);
                                            hideProgressDialog();
                                        }
                                    });
                        }

                    } else {
                        hideProgressDialog();
                    }

                } else {
                    hideProgressDialog();
                }
            }

        } catch (Exception e) {
            // Any exception, including a bad suffix, ends here and closes the progress dialog.
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Returns the user id followed by _Profile; uploadSelectedImage adds the underscore and
     * numeric suffix.
     */
    private String buildProfileFileName(boolean forUpload, boolean includeExtension) {
        String fileName = UserSession.getUserId() + "_Profile";
        if (includeExtension) {
            fileName.concat(".jpg");
        }
        return fileName;
    }

    /**
     * Returns the user id followed by _Cover; uploadSelectedImage adds the underscore and numeric
     * suffix.
     */
    private String buildCoverFileName(boolean forUpload, boolean includeExtension) {
        String fileName = UserSession.getUserId() + "_Cover";
        if (includeExtension) {
            fileName.concat(".jpg");
        }
        return fileName;
    }

    /**
     * Forces the keyboard up for the name editor right after it has taken focus.
     */
    private void showKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.channelNameEditText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Hides the keyboard for whichever view has focus, and does nothing when no view has it.
     */
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The first back press closes an open editor and restores the label text, and only when no
     * editor is open does back leave. Unsaved flags bring up the exit dialog. Otherwise the
     * activity finishes with RESULT_OK once any change was saved, or RESULT_CANCELED before that,
     * both carrying the description and newChannelName.
     */
    @Override
    public void onBackPressed() {
        if (binding.channelNameEditLayout.getVisibility() == View.VISIBLE || binding.descriptionEditText.getVisibility() == View.VISIBLE) {
            if (binding.channelNameEditLayout.getVisibility() == View.VISIBLE) {
                binding.channelNameEditLayout.setVisibility(View.GONE);
                binding.channelNameLayout.setVisibility(View.VISIBLE);
                binding.channelNameText.setText(newChannelName);
            } else if (binding.descriptionEditText.getVisibility() == View.VISIBLE) {
                binding.descriptionEditText.setVisibility(View.GONE);
                binding.channelDescriptionText.setVisibility(View.VISIBLE);
                binding.channelDescriptionText.setText(channelDescription);
                binding.descriptionCounter.setVisibility(View.GONE);
            }
        } else {
            if (nameChanged || descriptionChanged) {
                showExitDialog();
            } else {
                if (hasChanges) {
                    Intent intent = new Intent();
                    intent.putExtra("channel_description", channelDescription);
                    intent.putExtra("channel_name", newChannelName);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("channel_description", channelDescription);
                    intent.putExtra("channel_name", newChannelName);
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The toolbar is set up on every resume, with an empty title and the gradient background.
        setupToolbarWithBackground("", true, null, binding.toolbar, R.drawable.channel_actionbar_gradient);
    }
}
