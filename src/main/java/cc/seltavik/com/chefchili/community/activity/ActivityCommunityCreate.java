/*
 * Lets a user create a community by picking a profile picture and a cover picture and entering a
 * name and a description. The camera writes its thumbnail to a temporary JPEG, while the gallery
 * or photo picker hands back a URI whose media-store path is stored. isProfilePhotoTarget decides
 * which of the two slots a picture result fills. On submit, validateAndSubmit checks both pictures
 * and the trimmed text lengths, uploadPhotos sends both pictures, and createCommunity posts the
 * record and returns the new item to the caller. Permission results route back through
 * onRequestPermissionsResult to the camera or the picker.
 */
package cc.seltavik.com.chefchili.community.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.StaleDataException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import cc.seltavik.com.chefchili.activity.GuidelineActivity;
import cc.seltavik.com.chefchili.activity.NavigationBaseActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.BitmapScaler;
import cc.seltavik.com.chefchili.utils.ImageTransformation;
import cc.seltavik.com.chefchili.utils.UserSession;

import com.seltavik.cc.chinese.R;
import com.squareup.picasso.Picasso;

import app.databinding.CreateCommunityBaseBinding;
import media.ByteArrayCallback;
import model.CommunityItem;
import request.RequestCallback;
import upload.UploadListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ActivityCommunityCreate extends NavigationBaseActivity {
    private CreateCommunityBaseBinding binding;
    /**
     * Set only when a picture comes from the gallery or photo picker; a camera capture clears
     * both. When non-null, uploadPhotos reads the picture through the content resolver instead of
     * uploading the file at the stored path.
     */
    private Uri coverUri,profileUri;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Captured once when the screen opens, not at submit. It becomes the temporary file prefix and
     * both the created and updated timestamps of the community record.
     */
    private long createdTime;
    private String userId;
    private boolean isProfileUploaded=false;
    private boolean isCoverUploaded=false;

    private ProgressDialog progressDialog;
    /**
     * Camera thumbnail taken from the result extras. When it is non-null, saveResizedImage writes
     * it as-is instead of decoding the file.
     */
    private Bitmap previewBitmap = null;
    /**
     * A null path means no picture was chosen for that slot. validateAndSubmit treats null and
     * empty the same way.
     */
    private String profilePhotoPath =null,coverPhotoPath=null,communityName,communityDescription;
    /**
     * Set by the two photo buttons before the picker dialog opens. Every later result handler
     * reads it to decide which slot, path and preview to update.
     */
    private boolean isProfilePhotoTarget=false;
    /**
     * These values are the case labels in onRequestPermissionsResult, so they must stay final with
     * constant initializers or that switch will not compile.
     */
    private final int cameraRequestCode =101, storageRequestCode =102;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences must load before initViews, because setupToolbarAndViews reads prefs to
        // decide whether to load the banner ad.
        initPreferences();
        initViews();
    }
    /**
     * Launchers are registered as field initializers so they exist before the activity starts.
     * When the guideline screen returns, this reloads the banner that onGuidelineClicked hid.
     */
    ActivityResultLauncher guidelineLauncher = registerForActivityResult( new ActivityResultContracts.StartActivityForResult(), this::onGuidelineResult);
    /**
     * When the settings screen returns, the submit is retried through onSettingsReturned.
     */
    ActivityResultLauncher settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSettingsReturned);

    private void onGuidelineResult(ActivityResult result) {
        if (!GlobalApplication.isAdFree(prefs)) {
            loadBannerAd();
        }
    }

    private void onSettingsReturned(ActivityResult result) {
        // The Handler is created on the main thread, so validateAndSubmit runs there 50 ms after
        // the result is delivered.
        new Handler().postDelayed(this::validateAndSubmit, 50);
    }

    private void initViews() {
        // Inflates the layout and sets it as the content view; everything after this reads views
        // through binding, so it must come first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_community);
        setupToolbarAndViews();
        setupListeners();
    }

    private void setupToolbarAndViews() {
        setupToolbarWithBackground("", true, null, binding.toolbar, R.drawable.community_actionbar_gradient);

        if(!GlobalApplication.isAdFree(prefs)) {
            // A failure while loading the ad is caught so the screen still opens.
            try {
                loadBannerAd();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        createdTime = System.currentTimeMillis();
        userId = UserSession.getUserId();

        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while uploads run; only the failure and
        // success paths dismiss it.
        progressDialog.setCancelable(false);

        if(AppUtils.useCustomProgressLayout()){
            progressDialog.setContentView(R.layout.post_upload_progress_bar);
        }
        progressDialog.setMessage(getResources().getString(R.string.msg_creating_community));

        AnalyticsTracker.getInstance(ActivityCommunityCreate.this).logEvent("Community add page");
    }

    private void initPreferences() {
        prefs = getSharedPrefs(this);
        prefsEditor = prefs.edit();
    }

    private void setupListeners() {
        setupProfilePhotoListener();
        setupCoverPhotoListener();
        setupNameWatcher();
        setupDescriptionWatcher();
        setupSubmitListener();
        setupGuidelineListener();
    }


    private void setupGuidelineListener() {
        binding.guidelineButton.setOnClickListener(this::onGuidelineClicked);
    }

    private void setupSubmitListener() {
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    private void setupDescriptionWatcher() {
        binding.descriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the raw length, but the stored value is trimmed. "  abcdef  "
                // shows 10/1000 yet is validated as 6 characters.
                int len = s.length();
                // With "chef", the counter reads "4/1000".
                String label = len + "/1000";
                binding.descriptionCounter.setText(label);
                communityDescription = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    private void setupNameWatcher() {
        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String label = s.length() + "/50";
                binding.nameCounter.setText(label);
                // Stays null until the first edit; validateAndSubmit treats null like an empty
                // name.
                communityName = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }


    private void setupCoverPhotoListener() {
        binding.coverPhotoButton.setOnClickListener(this::onCoverPhotoClicked);
    }

    private void setupProfilePhotoListener() {
        binding.profilePhotoButton.setOnClickListener(this::onProfilePhotoClicked);
    }

    private void onGuidelineClicked(View view) {
        // The button stays disabled for 1200 ms so a double tap cannot launch two guideline
        // screens.
        binding.guidelineButton.setEnabled(false);
        new Handler().postDelayed(this::enableGuidelineButton, 1200);

        if (!GlobalApplication.isAdFree(prefs)) {
            // The banner stays hidden until onGuidelineResult reloads it on return.
            hideBannerAd();
        }
        guidelineLauncher.launch(buildGuidelineIntent());
        AnalyticsTracker.getInstance(ActivityCommunityCreate.this).logEvent("Community guideline icon click");
    }

    private void enableGuidelineButton() {
        binding.guidelineButton.setEnabled(true);
    }

    private Intent buildGuidelineIntent() {
        Intent intent = new Intent(this, GuidelineActivity.class);
        // The guideline screen receives its heading through the "title" extra.
        intent.putExtra("title", "Food Community");
        return intent;
    }

    private void onSubmitClicked(View view) {
        validateAndSubmit();
    }

    private void onProfilePhotoClicked(View view) {
        // Set before the dialog opens, so the camera or gallery result that follows lands in the
        // profile slot.
        isProfilePhotoTarget = true;
       showImagePickerDialog();
    }


    private void onCoverPhotoClicked(View view) {
        isProfilePhotoTarget = false;
       showImagePickerDialog();
    }
    private void showImagePickerDialog() {
        final CharSequence[] items = {
                getString(R.string.take_photo),
                getString(R.string.choose_from_library),
                getString(R.string.cancel_title_case)
        };

        new AlertDialog.Builder(this)
                .setTitle(R.string.add_image_msg)
                .setItems(items, (dialog, item) -> onPhotoOptionSelected(items, dialog, item))
                .show();
    }
    private void onPhotoOptionSelected( CharSequence[] items,  DialogInterface dialog, int item) {
        // Options are matched by text against the same string resources used to build the items
        // array, so the two must keep using the same resources.
        if (items[item].equals(getString(R.string.take_photo))) {
            if (AppUtils.hasCameraPermission(this)) {
                System.out.println("Contribute update : image view clicked : Below M");
                launchCamera();
            } else {
                // If the user grants the permission, onRequestPermissionsResult launches the
                // camera.
                AppUtils.requestCameraPermission(this, cameraRequestCode);
                System.out.println("Contribute update : image view clicked : " +
                        "permission check done");
            }
        } else if (items[item].equals(getString(R.string.choose_from_library))) {
            int permissionResult = AppUtils.getStoragePermissionState(ActivityCommunityCreate.this);
            // Only states 1 and 2 from getStoragePermissionState open a picker; any other value
            // requests the permission instead.
            if (permissionResult == 1 || permissionResult == 2) {
                if (AppUtils.isPhotoPickerAvailable()) {
                    // Use the photo picker
                    galleryLauncher.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                } else {
                    // Fall back to ACTION_PICK
                    Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    pickIntent.setType("image/*");
                    // Request code 532 is matched in onActivityResult, which passes the URI to
                    // handleSelectedUri, just like the photo picker path.
                    startActivityForResult(Intent.createChooser(pickIntent, getString(R.string.select_file_msg)), 532);
                }
            } else {
                AppUtils.requestStoragePermission(ActivityCommunityCreate.this, storageRequestCode);
                System.out.println("Contribute update : image view clicked : " +
                        "permission check done");
            }
        } else if (items[item].equals(getString(R.string.cancel_title_case))) {
            dialog.dismiss();
        }


    }


    private void launchCamera() {
        Intent mediaIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No output URI is supplied, so the camera returns only a small thumbnail in the "data"
        // extra, which the callback saves to a file itself.
        cameraLauncher.launch(mediaIntent);
    }
    /**
     * On success, creates a temporary JPEG in the media directory and records its path in the
     * target slot. It then writes the thumbnail there, shows the preview and asks the media
     * scanner to index the file.
     */
    private final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    System.out.println("ActivityAddCommunity : mediaFromLibraryLauncher : " + result.getResultCode());
                    if (result.getResultCode() == RESULT_OK) {
                        try {
                            if (result.getData() != null) {
                                if (result.getData().getExtras() != null) {
                                    // Both URIs are cleared, so the upload reads files for both
                                    // slots: the captured file for this slot, and the previously
                                    // chosen path for the other slot.
                                    profileUri = null;
                                    coverUri = null;
                                     // createTempFile adds its own unique part after this prefix,
                                     // so repeated captures on one screen get different files.
                                     String imagePrefix = "IMG_" +  createdTime + "_";
                                    File tempDir = AppUtils.getMediaDirectory(ActivityCommunityCreate.this);
                                    File tempFile = null;
                                    try {
                                        tempFile = File.createTempFile(imagePrefix, ".jpg", tempDir);
                                        if(isProfilePhotoTarget){
                                            profilePhotoPath = tempFile.getAbsolutePath();
                                        }else{
                                            coverPhotoPath = tempFile.getAbsolutePath();
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                    Bundle extras = result.getData().getExtras();
                                    // The thumbnail is kept in previewBitmap, so saveResizedImage
                                    // writes it without decoding anything.
                                    previewBitmap = (Bitmap) extras.get("data");
                                    if(isProfilePhotoTarget){
                                        saveResizedImage(profilePhotoPath);
                                    }
                                    else{
                                        saveResizedImage(coverPhotoPath);
                                    }
                                    // loadPreviewImages and scanMediaFile both read
                                    // isProfilePhotoTarget, so they act on the slot that was just
                                    // saved.
                                    loadPreviewImages();
                                    scanMediaFile();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

    /**
     * Writes a JPEG at quality 100 to photoPath. It uses previewBitmap when there is one;
     * otherwise it decodes the file, scales it to a width of 320 keeping the aspect ratio, and
     * overwrites the file. The bitmap written is recycled afterwards.
     */
    private void saveResizedImage(String photoPath) {
        try {
            Bitmap resized = previewBitmap;
            if (resized == null) {
                Bitmap bm = null;
                BitmapFactory.Options imageOpts = new BitmapFactory.Options();
                // RGB_565 uses two bytes per pixel instead of four, halving the memory of the
                // decode.
                imageOpts.inPreferredConfig = Bitmap.Config.RGB_565;
                if (!photoPath.equalsIgnoreCase("")) {
                    try {
                        if(binding.profileImage!=null)
                            binding.profileImage.destroyDrawingCache();
                        bm = BitmapFactory.decodeFile(photoPath, imageOpts);
                    } catch (Exception e) {
                        bm = null;
                        e.printStackTrace();
                    }
                }

                // Fall back to the bitmap scaler when the file could not be decoded
                if (bm == null) {
                    // If direct decoding fails, BitmapScaler decodes the file to fit within 320 by
                    // 320.
                    bm = BitmapScaler.decodeScaled(photoPath, 320, 320, BitmapScaler.ScaleMode.FIT);
                }

                int previewHeight = bm.getHeight();
                int previewWidth = bm.getWidth();

                int newWidth = 320;
                // Height keeps the aspect ratio: a 1280×960 image gives 960 × 320 / 1280 = 240.
                // Multiplying before dividing keeps the integer result exact for these sizes.
                int newHeight = previewHeight * newWidth / previewWidth;

                // scaleBitmap takes the height before the width.
                resized = scaleBitmap(bm, newHeight, newWidth);
                // The decoded source is freed once the scaled copy exists.
                bm.recycle();
            }

            // createBitmap can hand back its source unchanged when no scaling is needed, and that
            // source was just recycled. This check keeps compress from running on a recycled
            // bitmap.
            if (!resized.isRecycled()) {
                File mediaFile = new File(photoPath);
                try (FileOutputStream stream = new FileOutputStream(mediaFile)) {
                    resized.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!resized.isRecycled())
                    resized.recycle();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a scale matrix of newWidth/width by newHeight/height and copies the whole bitmap
     * through it. For example, 1280×960 to 320×240 scales both axes by 0.25. The false argument
     * turns off filtering, so pixels are sampled without smoothing.
     */
    public Bitmap scaleBitmap(Bitmap bitmapToScale, int newHeight, int newWidth) {
        // get the original width and height
        int width = bitmapToScale.getWidth();
        int height = bitmapToScale.getHeight();
        // create a matrix for the manipulation
        Matrix matrix = new Matrix();
        // resize the bitmap
        matrix.postScale((float) newWidth / width, (float) newHeight
                / height);

        // recreate the new Bitmap
        return Bitmap.createBitmap(bitmapToScale, 0, 0, width, height,
                matrix, false);
    }

    /**
     * The photo picker returns one image URI, or null when the user backs out.
     */
    ActivityResultLauncher<PickVisualMediaRequest> galleryLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.PickVisualMedia(),
                    this::onMediaPicked
            );

    private void onMediaPicked(Uri uri) {
        if (uri != null) {
            System.out.println("VideoPicker: Selected URI: " + uri);
            handleSelectedUri(uri);
        } else {
            System.out.println("VideoPicker: No media selected");
        }
    }


    /**
     * Resolves the URI to a file path in the media store and stores both the path and the URI in
     * the slot chosen by isProfilePhotoTarget. Then it refreshes that slot's preview.
     */
    private void handleSelectedUri(Uri uri) {
        if (uri != null) {
            String photoPath = getRealPathFromUri(uri, this);
            System.out.println("Photo Uri : " + uri);

            // A picture with no file path in the media store (a cloud picture) cannot be
            // previewed or uploaded, which both read its file.
            if(photoPath == null || AppUtils.isInvalidImage(this, uri)){
                AppUtils.showMediaRejectedMessage(this);
            }
            else {
                // Keeping the URI makes uploadPhotos read this picture through the content
                // resolver.
                if (isProfilePhotoTarget) {
                    profilePhotoPath = photoPath;
                    profileUri =uri;
                } else {
                    coverPhotoPath = photoPath;
                    coverUri =uri;
                }
                loadPreviewImages();
            }
        }
    }

    /**
     * Decodes in two passes: the first reads only the dimensions, and the second decodes at a
     * reduced sample size. For example, a 2000×1500 photo with a 200×200 view gives min(10, 7) =
     * 7, and the decoder rounds this down to a power of two, so it samples every fourth pixel. The
     * profile slot is shown through Picasso and the cover slot through the sampled bitmap.
     */
    private void loadPreviewImages() {
        // Both slots size their decode against the profile image view.
        int targetW = binding.profileImage.getWidth();
        int targetH = binding.profileImage.getHeight();

        final BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // In bounds-only mode, decodeFile fills outWidth and outHeight without allocating pixels.
        bmOptions.inJustDecodeBounds = true;

        Bitmap bitmap;
        if(isProfilePhotoTarget){
            bitmap = BitmapFactory.decodeFile(profilePhotoPath, bmOptions);
        }else{
            bitmap = BitmapFactory.decodeFile(coverPhotoPath, bmOptions);
        }


        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        //Number of time we should scale down the bitmap
        int scaleFactor = (targetW <= 0 && targetH <= 0) ? 1 : Math.min(photoW/targetW, photoH/targetH);

        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;

        bitmap = isProfilePhotoTarget
                ? BitmapFactory.decodeFile(profilePhotoPath, bmOptions)
                : BitmapFactory.decodeFile(coverPhotoPath, bmOptions);

        if(isProfilePhotoTarget){
            if(new File(profilePhotoPath).exists()) {
                try {
                    binding.profileImage.destroyDrawingCache();
                    // Clearing the old image first releases the previous preview before the new
                    // one loads.
                    binding.profileImage.setImageResource(0);
                    // Picasso loads the file itself with ImageTransformation(true), so the sampled
                    // bitmap decoded above is not used for the profile slot.
                    Picasso.get().load(new File(profilePhotoPath))
                            .transform(new ImageTransformation(true))
                            .into(binding.profileImage);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (StaleDataException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else{
            if(new File(coverPhotoPath).exists()) {
                try {
                    binding.coverImage.destroyDrawingCache();
                    binding.coverImage.setImageResource(0);
                    // The original dimensions from the bounds pass are passed here, not the
                    // sampled bitmap's own size.
                    binding.coverImage.setImageBitmap(AppUtils.scaleBitmap(bitmap, photoH, photoW));

                }catch(OutOfMemoryError e){
                    e.printStackTrace();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Queries the media store's DATA column for the URI and returns the first row's value. The
     * result is null when the row has no file path, which handleSelectedUri rejects. managedQuery
     * ties the cursor to this activity's lifecycle.
     */
    private String getRealPathFromUri(Uri imgUri, Activity context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(imgUri, proj, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    private void scanMediaFile() {
        // The scan broadcast asks the media store to index the newly written JPEG so other apps
        // can see it.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = null;

        if(isProfilePhotoTarget){
            File f = new File(profilePhotoPath);
            contentUri = Uri.fromFile(f);
        }else{
            File f = new File(coverPhotoPath);
            contentUri = Uri.fromFile(f);
        }

        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }


    /**
     * Checks run in a fixed order and only the first failure is reported. Missing pictures come
     * first, then the name (6 to 50 trimmed characters), then the description (16 to 1000). For
     * example, the name "abc" has length 3, so the name field shows the short-name error and the
     * description is not checked.
     */
    private void validateAndSubmit() {
        // When both pictures are missing, one combined message is shown instead of two separate
        // ones.
        if ((profilePhotoPath == null || profilePhotoPath.equalsIgnoreCase("")) &&
                (coverPhotoPath == null || coverPhotoPath.equalsIgnoreCase(""))) {
            AppUtils.showMessage(ActivityCommunityCreate.this, getResources().getString(R.string.community_profile_cover_photo_not_selected));
        }
        else if (profilePhotoPath == null || profilePhotoPath.equalsIgnoreCase("")) {
            AppUtils.showMessage(ActivityCommunityCreate.this, getResources().getString(R.string.community_profile_photo_not_selected));
        }
        else if (coverPhotoPath == null || coverPhotoPath.equalsIgnoreCase("")) {
            AppUtils.showMessage(ActivityCommunityCreate.this, getResources().getString(R.string.community_cover_photo_not_selected));
        }
        else if (communityName == null || communityName.equalsIgnoreCase("")) {
            binding.nameInput.setError(getResources().getString(R.string.enter_valid_community_name));
        }
        else if (communityName.length() < 6) {
            binding.nameInput.setError(getResources().getString(R.string.enter_community_name_length_error_msg));
        }
        else if (communityName.length() > 50) {
            binding.nameInput.setError(getResources().getString(R.string.enter_community_name_length_exceed_error_msg));
        }
        else if (communityDescription == null || communityDescription.equalsIgnoreCase("")) {
            binding.descriptionInput.setError(getResources().getString(R.string.enter_valid_community_description));
        }
        else if (communityDescription.length() < 16) {
            binding.descriptionInput.setError(getResources().getString(R.string.enter_community_description_length_error_msg));
        }
        else if (communityDescription.length() > 1000) {
            binding.descriptionInput.setError(getResources().getString(R.string.enter_community_description_length_exceed_error_msg));
        }
        else {
            hideKeyboard();
            // The dialog is shown before the network check and dismissed right away when the check
            // fails.
            progressDialog.show();
            if(AppUtils.checkNetwork(ActivityCommunityCreate.this, true)) {
                uploadPhotos();
                AnalyticsTracker.getInstance(ActivityCommunityCreate.this).trackEvent("user_action", "Community Create", "created");
                // A submit that passes validation marks the guidelines as seen.
                prefs.edit().putBoolean("sp_community_guideline_watch", true).apply();
            } else{
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        }
    }

    /**
     * Both uploads start together and each success sets its own flag. Whichever upload finishes
     * second sees the other flag set and calls createCommunity, so the community record is written
     * only after both images are stored. Each submit resets the flags, so an upload that
     * succeeded in an earlier, failed attempt does not count for this one.
     */
    private void uploadPhotos() {
        isProfileUploaded = false;
        isCoverUploaded = false;
        try {
            // validateAndSubmit has already ensured both paths are set before this runs.
            if (profilePhotoPath != null) {
                File file = new File(profilePhotoPath);
                if (file.exists()) {
                    String fileName = buildProfileFileName(true);
                    // The remote path is the shared upload folder plus a name built from the
                    // community id.
                    String mediaPath = getMediaUploadDir() + fileName;
                    // Gallery pictures are re-encoded at quality 50 and sent as bytes; camera
                    // pictures are uploaded from their file as written.
                    if (profileUri != null) {
                        readUriAsJpegBytes(profileUri, new ByteArrayCallback() {
                            @Override
                            public void onBytesReady(byte[] bytes) {
                                UserSession.uploadBytes(GlobalApplication.getAppContext(),
                                        mediaPath, bytes, new UploadListener() {
                                            @Override
                                            public void onFailure(Exception exception) {
                                                if(progressDialog.isShowing()){
                                                    progressDialog.dismiss();
                                                }
                                                showToast(getResources().getString(R.string.upload_photo_video_failed_text));
                                            }

                                            @Override
                                            public void onSuccess() {
                                                isProfileUploaded=true;
                                                if(isCoverUploaded){
                                                    createCommunity();
                                                }
                                            }

                                            @Override
                                            public void onProgress(int percentage) {

                                            }
                                        });
                            }
                        });
                    } else {
                        UserSession.uploadFile(mediaPath, file, new UploadListener() {
                            @Override
                            public void onFailure(Exception exception) {
                                if(progressDialog.isShowing()){
                                    progressDialog.dismiss();
                                }
                                showToast(getResources().getString(R.string.upload_photo_video_failed_text));
                            }

                            @Override
                            public void onSuccess() {
                                isProfileUploaded=true;
                                if(isCoverUploaded){
                                    createCommunity();
                                }
                            }

                            @Override
                            public void onProgress(int percentage) {

                            }
                        });
                    }
                } else {
                    // The picture is gone, so this attempt fails as a failed upload does.
                    progressDialog.dismiss();
                    showToast(getResources().getString(R.string.upload_photo_video_failed_text));
                }
            }

            // The cover upload starts in the same call, whatever happened to the profile upload,
            // so both can be in flight at once.
            if (coverPhotoPath != null) {
                File file = new File(coverPhotoPath);
                if (file.exists()) {
                    String fileName = buildCoverFileName(true);
                    String mediaPath = getMediaUploadDir() + fileName;
                    if (coverUri != null) {
                        readUriAsJpegBytes(coverUri, new ByteArrayCallback() {
                            @Override
                            public void onBytesReady(byte[] bytes) {
                                UserSession.uploadBytes(GlobalApplication.getAppContext(),
                                        mediaPath, bytes, new UploadListener() {
                                            @Override
                                            public void onFailure(Exception exception) {
                                                if(progressDialog.isShowing()){
                                                    progressDialog.dismiss();
                                                }
                                                showToast(getResources().getString(R.string.upload_photo_video_failed_text));
                                            }

                                            @Override
                                            public void onSuccess() {
                                                isCoverUploaded = true;
                                                if(isProfileUploaded){
                                                    createCommunity();
                                                }
                                            }

                                            @Override
                                            public void onProgress(int percentage) {

                                            }
                                        });
                            }
                        });
                    } else {
                        UserSession.uploadFile(mediaPath, file, new UploadListener() {
                            @Override
                            public void onFailure(Exception exception) {
                                if(progressDialog.isShowing()){
                                    progressDialog.dismiss();
                                }
                                showToast(getResources().getString(R.string.upload_photo_video_failed_text));
                            }

                            @Override
                            public void onSuccess() {
                                isCoverUploaded=true;
                                if(isProfileUploaded){
                                    createCommunity();
                                }
                            }

                            @Override
                            public void onProgress(int percentage) {

                            }
                        });
                    }
                } else {
                    progressDialog.dismiss();
                    showToast(getResources().getString(R.string.upload_photo_video_failed_text));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * This decodes the full image through the content resolver and re-encodes it as JPEG at
     * quality 50. The callback runs synchronously on the calling thread. When the picture cannot
     * be opened or decoded, the attempt fails as a failed upload does and the callback is not run.
     */
    private void readUriAsJpegBytes(Uri uri, ByteArrayCallback callback) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        Bitmap bm = null;
        try {
            // Opens the picture read-only; the descriptor is closed once decoding finishes.
            ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
            bm = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bm == null) {
            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            showToast(getResources().getString(R.string.upload_photo_video_failed_text));
            return;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 50 keeps the uploaded picture smaller than the quality-100 file the camera path
        // writes.
        bm.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byte[] byteArray = stream.toByteArray();
        callback.onBytesReady(byteArray);
    }

    /**
     * Builds the community record from the validated fields and posts it. On success, it returns
     * the new item to the caller in a one-item list under "community_list", subscribes to the
     * community's notifications, and closes the screen. The picture names are rebuilt from
     * getCommunityId the same way uploadPhotos built them.
     */
    private void createCommunity() {
        String community_id = UserSession.getCommunityId();

        String profilePhoto = buildProfileFileName(true);
        String coverPhoto = buildCoverFileName(true);
        final String email = UserSession.getCurrentUser().getEmail();
        // An email that is only whitespace becomes null: "  " gives null, and a null email stays
        // null.
        String eml = email != null && email.trim().length() == 0 ? null : email;

        // The member count of 1 and post count of 0 match the setters used on the returned item
        // below; createdTime is used for both timestamps.
        String json = new CommunityItem(communityName, community_id, communityDescription, profilePhoto, coverPhoto,
                userId, String.valueOf(createdTime), 1, 0, true, eml, String.valueOf(createdTime)).toJson();

        UserSession.addCommunity(ActivityCommunityCreate.this, json, new RequestCallback() {
            @Override
            public void onFailure(Exception exception) {
                // On failure, the user can submit again, and that submit uploads both pictures
                // again before retrying the record.
                showToast(getResources().getString(R.string.retry));
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSuccess() {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);

                CommunityItem item = new CommunityItem();
                item.setCommunityId(community_id);
                item.setProfileImage(profilePhoto);
                item.setCoverImage(coverPhoto);
                item.setName(communityName);
                item.setDescription(communityDescription);
                item.setMemberCount(1);
                item.setPostCount(0);
                item.setCreatedAt(String.valueOf(createdTime));
                item.setCreatorId(userId);
                item.setCreatorEmail(eml);
                item.setUpdatedAt(String.valueOf(createdTime));
                item.setUniqueId(community_id);

                ArrayList<CommunityItem> itemArray = new ArrayList<>();
                itemArray.add(item);
                intent.putExtra("community_list", itemArray);

                // Subscribes this device to notifications for the new community before the screen
                // closes.
                FcmIntentService.subscribeToCommunity(community_id, "community create");

                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                finish();
            }
        });
    }



    private void hideKeyboard() {
        // The keyboard is hidden only when some view has focus.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    private void showToast(String msg) {
        AppUtils.showMessage(this, msg);
    }
    /**
     * Appends "_16_Cover_0" to the community id, plus ".jpg" when asked. An id of "abc" gives
     * "abc_16_Cover_0.jpg". Every call shown here passes true.
     */
    private String buildCoverFileName(boolean withExtension) {
        String fileName = UserSession.getCommunityId() + "_16_Cover_0";
        if (withExtension) {
            fileName = fileName.concat(".jpg");
        }

        return fileName;
    }
    public static String getMediaUploadDir() {
        // The trailing slash lets callers append a file name directly.
        return "user_contribution/community_media/";
    }
    /**
     * Same pattern as buildCoverFileName with "_16_Profile_0"; the id "abc" gives
     * "abc_16_Profile_0.jpg".
     */
    private String buildProfileFileName(boolean withExtension) {
        String fileName = UserSession.getCommunityId() + "_16_Profile_0";
        if (withExtension) {
            fileName = fileName.concat(".jpg");
        }

        return fileName;
    }

    @Override
    public void onBackPressed() {
        // Leaves at once only when no picture, name or description has been entered. Otherwise a
        // confirmation appears, and choosing yes closes the screen, discarding the input.
        if(profilePhotoPath==null && coverPhotoPath==null
                && (communityDescription==null || communityDescription.equalsIgnoreCase(""))
                && (communityName==null || communityName.equalsIgnoreCase(""))) {
            super.onBackPressed();
        }
        else{

            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityCommunityCreate.this);
            builder.setMessage(getResources().getString(R.string.first_post_back_press_msg));
            builder.setTitle(getResources().getString(R.string.alert_title));
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> {
                dialog.dismiss();
                finish();
            });

            builder
                    .setNegativeButton(getResources().getString(
                            R.string.cancel_title_case),
                            (dialog, which) -> dialog.dismiss());

            AlertDialog alertDialog = builder.create();

            alertDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the ACTION_PICK fallback started with request code 532; the camera and
        // photo picker deliver their results through their launchers.
        if (requestCode == 532 && resultCode == Activity.RESULT_OK) {
            try {
                Uri uri = data.getData();
                if(uri !=null){
                    handleSelectedUri(uri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Both callers shown pass true, which selects the camera-and-storage message. The dialog uses
     * a custom colored title and offers to open the app settings.
     */
    private void showPermissionDeniedDialog(boolean isCustomPermission) {
        String errorMessage;
        if(isCustomPermission) {
            errorMessage = getResources().getString(R.string.msg_custom_permission_camera_storage);
        }else{
            errorMessage = getResources().getString(R.string.msg_permission_to_record_audio);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityCommunityCreate.this);
        TextView textView = new TextView(this);
        textView.setText(getResources().getString(R.string.text_permission_required));
        textView.setPadding(10, 10, 10, 10);
        textView.setGravity( Gravity.CENTER);
        textView.setBackgroundColor(getResources().getColor(R.color.action_bar_color));
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(20);
        builder
                .setCancelable(false)
                .setCustomTitle(textView)
                .setMessage(Html.fromHtml(errorMessage))

                .setPositiveButton(getResources().getString(R.string.open_setting),
                        (dialog, which) -> openAppSettings(dialog, which))

                .setNegativeButton(getResources().getString(
                        R.string.cancel_title_case),
                        (dialog, which) -> dialog.dismiss());

        // The buttons and message exist only after the dialog is shown, so they are looked up
        // here. A null transformation method stops the buttons from showing their text in
        // capitals.
        AlertDialog alertDialog = builder.show();
        Button buttonPositive = alertDialog.findViewById(android.R.id.button1);
        buttonPositive.setTransformationMethod(null);
        Button buttonNegative = alertDialog.findViewById(android.R.id.button2);
        buttonNegative.setTransformationMethod(null);
        TextView message = alertDialog.findViewById(android.R.id.message);
        message.setGravity(Gravity.CENTER);
        alertDialog.show();
    }
    private void openAppSettings(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opening the settings with startActivity, not settingsLauncher, means onSettingsReturned
        // does not run when the user comes back.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A "package" URI with this app's package name opens this app's details page in the
        // settings.
        Uri uri = Uri.fromParts("package",
                getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);

    }

    /**
     * A grant continues the action the user picked: the camera, or the photo picker. On Android Q
     * and later, each denial adds one to a single counter shared by both requests. From the second
     * denial on, the settings dialog appears: the first denial sets the count to 1 with no dialog,
     * and the second sets it to 2 and shows it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case cameraRequestCode: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                }
                else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    int storageCount = prefs.getInt("storage_permission_deny_count",0) +1;
                    prefsEditor.putInt("storage_permission_deny_count", storageCount).apply();
                    System.out.println("Contribute update : fragment : place : denied");
                    if(storageCount>=2){
                        boolean isCustomPermission = true;
                        showPermissionDeniedDialog(isCustomPermission);
                    }
                }

            }
            break;
            case storageRequestCode: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    galleryLauncher.launch(
                            new PickVisualMediaRequest.Builder()
                                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                                    .build());
                }
                else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    int storageCount = prefs.getInt("storage_permission_deny_count",0) +1;
                    prefsEditor.putInt("storage_permission_deny_count", storageCount).apply();
                    System.out.println("Contribute update : fragment : place : denied");
                    if(storageCount>=2){
                        boolean isCustomPermission = true;
                        showPermissionDeniedDialog(isCustomPermission);
                    }
                }
            }
            break;

        }
    }

    @Override
    protected void onResume() {
        // Only the base behavior runs here.
        super.onResume();
    }
}
