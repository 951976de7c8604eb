/*
 * Collects a recipe contribution on two pages, ingredients and then preparation, and hands it to
 * an upload service as a RecipeUploadRequest. onCreate checks the session, binds the layout, fills
 * the form and wires every listener. Ingredients live in the in-memory ingredients list, while
 * preparation steps go into a temporary LocalDatabase table that is read back at submit time and
 * cleared on start, on reset, on confirmed exit and after success. Photo and video choices come
 * back through onActivityResult or the picker launchers and are kept in photoPath, thumbnailBytes,
 * mediaPath, selectedVideoUri and uploadFilePath, which buildRecipeRequest and startUploadService
 * then read. Database reads and writes run on single-thread executors, and each posts its result
 * back through a main-looper Handler.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import cc.seltavik.com.chefchili.dto.Ingredient;
import cc.seltavik.com.chefchili.services.UploadContributionToFirebaseService;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.BitmapScaler;
import cc.seltavik.com.chefchili.utils.UriPathResolver;
import cc.seltavik.com.chefchili.utils.UserSession;

import com.seltavik.cc.chinese.R;

import app.databinding.ContributeRecipeBinding;

import dragdrop.DragNDropAdapter;

import database.LocalDatabase;

import models.LocalizedName;
import models.PreparationStep;
import models.RecipeUploadRequest;

import s2.DownloadCallback;
import callbacks.UploadListener;

import adapters.IngredientAdapter;

import task.AsyncTaskRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

public class ContributeActivity extends NavigationBaseActivity{

    /**
     * Which preparation editor is shown: 0 is the type chooser, 1 the step builder and 2 free
     * text. chooseStepByStep and chooseFreeText set it, resetRecipeForm puts it back to 0, and
     * showPreparationView reads it.
     */
    private int preparationMode = 0;
    /**
     * Wait-or-background question built by onCompressionCancel. moveUploadToBackground and
     * onCompressSuccess dismiss it.
     */
    private AlertDialog backgroundUploadDialog;
    /**
     * Set to this in setupScreen. The upload and login callbacks check it for null before they
     * touch dialogs or show toasts.
     */
    private Activity hostActivity;
    /**
     * True between onCompressStarted and onCompressSuccess. onCompressionCancel uses it to choose
     * between asking the user and simply closing the dialog.
     */
    private boolean uploadInProgress;
    /**
     * True once the user chose to go on in the background, which already ran the success path.
     */
    private boolean uploadMovedToBackground;
    /**
     * A new dialog is made on each submit in startUploadService, but it is shown only once
     * onCompressStarted fires.
     */
    private ProgressDialog compressionDialog;
    /**
     * Read only to prefill the recipe name.
     */
    private Bundle intentExtras;
    private final int initialState = 0;
    private SharedPreferences preferences;
    /**
     * Camera bitmap kept by onPhotoCaptured. While it is non-null, saveScaledPhoto and
     * saveCapturedPhoto use it instead of decoding the file. handlePickedImage clears it so a
     * gallery image is not replaced by an older camera bitmap.
     */
    private Bitmap thumbnailBitmap = null;
    /**
     * JPEG bytes passed to the upload service. They are filled only for photo-picker uris, through
     * compressImageToBytes, and set to null when the photo is handled as a file path.
     */
    private byte[] thumbnailBytes;
    /**
     * Built lazily by formatNumber from the app locale.
     */
    private NumberFormat numberFormat;
    /**
     * Absolute path of the temp file handed to the camera as EXTRA_OUTPUT. It is null in thumbnail
     * mode. onPhotoCaptured copies it into photoPath.
     */
    private String capturedPhotoPath;
    /**
     * Path of the capture output file, set in captureVideo only when an output uri was attached.
     * Case 225 of onActivityResult copies it into mediaPath.
     */
    private String videoCapturePath;
    /**
     * FileProvider uri that matches videoCapturePath. Case 225 copies it into selectedVideoUri.
     */
    private Uri videoUri;
    /**
     * Uri of the chosen video, either captured or picked. It goes to the service as
     * videoInputPathUri only for captured media.
     */
    private Uri selectedVideoUri;
    /**
     * File path of the chosen video, sent to the service as videoInputPath. It can be null when a
     * capture had no output file and the uri did not resolve.
     */
    private String mediaPath;
    /**
     * True for a camera video and false for a picked one. It decides whether startUploadService
     * sends the content uri string or a file uri built from mediaPath.
     */
    private boolean usingCapturedMedia;

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the activity starts. The picked uri goes to onPhotoPicked.
     */
    ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(),
            uri -> onPhotoPicked(uri) // lambda implements ActivityResultCallback.onActivityResult
    );

    /**
     * Same contract as the photo launcher, limited to videos. Results go to onVideoResult.
     */
    ActivityResultLauncher<PickVisualMediaRequest> videoPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(),
            uri -> onVideoResult(uri) // lambda implements ActivityResultCallback.onActivityResult
    );

    /**
     * Raw list of Ingredient objects, created in setupScreen. It also backs ingredientAdapter, so
     * changes to it need notifyDataSetChanged.
     */
    public List ingredients;
    public IngredientAdapter ingredientAdapter;
    /**
     * Replaced in validateAndSubmit with the steps stored in the database, before submitRecipe and
     * buildRecipeRequest read it.
     */
    private List stepList;
    private ContributeRecipeBinding binding;
    /**
     * Path of a fresh empty .mp4 temp file made whenever a video is chosen. It becomes the
     * request's video path, and resetRecipeForm empties it.
     */
    private String uploadFilePath;
    /**
     * Path of the chosen photo, sent as the request's image path. processSelectedMedia may rewrite
     * the file at this path in place.
     */
    private String photoPath;

    /**
     * Runs on an executor thread started by exitAfterCleanup. The step table is cleared off the
     * main thread, and the back navigation is posted to the main looper because UI calls must run
     * there.
     */
    private void goBackAfterCleanup(final Handler uiHandler) {
        LocalDatabase.getInstance(this).clearTempSteps();
        uiHandler.post(this::finishWithBack);
    }

    /**
     * Executor-thread half of showSuccessAfterCleanup. The table is cleared before the success
     * toast and finish are posted, so the next visit starts with no leftover steps.
     */
    private void cleanupThenShowSuccess(final Handler uiHandler) {
        LocalDatabase.getInstance(hostActivity).clearTempSteps();
        uiHandler.post(this::onContributionSuccess);
    }

    /**
     * Refuses to leave the ingredients page until at least one ingredient exists. It then swaps
     * the page and shows the editor for preparationMode.
     */
    private void showPreparationView() {
        if (ingredients == null || ingredients.size() <= 0) {
            AppUtils.showToast(this, R.string.add_atleast_one_ingredient_msg);
            return;
        }
        binding.ingredientsIndicator.setVisibility(View.INVISIBLE);
        binding.preparationIndicator.setVisibility(View.VISIBLE);
        binding.ingredientsLayout.setVisibility(View.GONE);
        binding.preparationLayout.setVisibility(View.VISIBLE);
        binding.nextButton.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.VISIBLE);
        AppUtils.hideKeyboard(this);
        // In mode 0 submit stays disabled until a type is picked. Modes 1 and 2 enable it and show
        // the change-type and add-video buttons.
        switch (preparationMode) {
            case 0:
                binding.preparationTypeLayout.setVisibility(View.VISIBLE);
                binding.stepBuilderLayout.setVisibility(View.GONE);
                binding.freeTextLayout.setVisibility(View.GONE);
                binding.changeTypeButton.setVisibility(View.GONE);
                binding.addVideoButton.setVisibility(View.GONE);
                binding.submitButton.setEnabled(false);
                break;
            case 1:
                binding.preparationTypeLayout.setVisibility(View.GONE);
                binding.stepBuilderLayout.setVisibility(View.VISIBLE);
                binding.freeTextLayout.setVisibility(View.GONE);
                binding.changeTypeButton.setVisibility(View.VISIBLE);
                binding.submitButton.setEnabled(true);
                binding.addVideoButton.setVisibility(View.VISIBLE);
                // Only the step builder needs the ingredient, action and time dropdowns, so they
                // are filled here on each entry to mode 1.
                populateStepSuggestions();
                break;
            case 2:
                binding.preparationTypeLayout.setVisibility(View.GONE);
                binding.stepBuilderLayout.setVisibility(View.GONE);
                binding.freeTextLayout.setVisibility(View.VISIBLE);
                binding.changeTypeButton.setVisibility(View.VISIBLE);
                binding.methodEditText.requestFocus();
                binding.addVideoButton.setVisibility(View.VISIBLE);
                binding.submitButton.setEnabled(true);
                break;
        }
    }

    /**
     * Shared success path for onTaskFinished and moveUploadToBackground. Each call starts its own
     * single-thread executor.
     */
    private void showSuccessAfterCleanup() {
        final Handler uiHandler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> cleanupThenShowSuccess(uiHandler));
    }

    /**
     * preferences must be set before formatNumber runs, because it reads the locale from them. The
     * binding must already exist, which bindLayout guarantees in onCreate.
     */
    private void setupScreen() {
        hostActivity = this;
        intentExtras = getIntent().getExtras();
        preferences = getSharedPrefs(this);
        setupToolbar(getString(R.string.sub_title_contribute), true, null, binding.toolbar);
        loadBannerAd();
        binding.recipeNameEditText.setSelection(binding.recipeNameEditText.length());
        if (intentExtras != null) {
            // Because the default is an empty string, this value is non-null, so whenever extras
            // exist the name field is set, to an empty string if the key is missing.
            if (intentExtras.getString("recipe_name", "") != null) {
                binding.recipeNameEditText.setText(intentExtras.getString("recipe_name", ""));
            }
        }
        // Empties the step table left by an earlier session, so a new form starts without steps.
        Executors.newSingleThreadExecutor().execute(this::clearTempSteps);
        final Handler uiHandler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(()-> loadIngredientSuggestions(uiHandler));
        // Serving suggestions 2, 4, 6 and 8 are formatted in the app locale. They stay within the
        // 1 to 8 range that validateAndSubmit accepts.
        String[] servings = {
                formatNumber(2),
                formatNumber(4),
                formatNumber(6),
                formatNumber(8)
        };
        ArrayAdapter adapterServings = new ArrayAdapter(this, R.layout.one_item_unit, servings);
        binding.servingsEditText.setAdapter(adapterServings);
        // Both lists must be non-null before any listener fires, because addIngredient and
        // showPreparationView read ingredients.
        ingredients = new ArrayList();
        stepList = new ArrayList();
        showIngredientsView();
    }

    /**
     * Runs on the main thread, posted by cleanupThenShowSuccess. It sets a preference flag, may
     * prompt for a review, then finishes after 300 ms so the toast is queued first.
     */
    private void onContributionSuccess() {
        AppUtils.showToast(hostActivity, R.string.your_contribution_has_been_made_successfully);
        preferences.edit().putBoolean("sp_guest_login_show", true).apply();
        maybeRequestReview();
        new Handler().postDelayed(() -> finish(), 300);
    }

    /**
     * Returning true makes onCreate stop before the layout is bound. When AppSession.state is 0
     * after refresh, the session is restarted and this screen is closed.
     */
    private boolean redirectIfNotAllowed() {
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return true;
        }
        AnalyticsTracker.getInstance(this).trackScreen("Contribute page");
        return false;
    }

    /**
     * The item index, 0 for camera, 1 for library and 2 for cancel, is passed unchanged to
     * onPhotoOptionSelected.
     */
    private void showAddPhotoDialog() {
        CharSequence[] options = {getString(R.string.take_photo),
                getString(R.string.choose_photo_from_library),
                getString(R.string.cancel_title_case)
        };
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_photo_msg)
                .setItems(options, this::onPhotoOptionSelected)
                .show();
    }

    private void clearTempSteps() {
        LocalDatabase.getInstance(this).clearTempSteps();
    }

    /**
     * In thumbnail mode no output file is requested, so the camera returns only a small bitmap in
     * the "data" extra. Both paths are nulled so that onPhotoCaptured creates its own temp file.
     * Otherwise a camera app must resolve, and the temp file is exposed through the FileProvider
     * authority made of the package name plus ".provider". If the temp file cannot be created,
     * nothing is launched. Results come back under request code 224.
     */
    private void launchCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (AppUtils.isCameraThumbnailMode()) {
            photoPath = null;
            capturedPhotoPath = null;
            startActivityForResult(cameraIntent, 224);
            return;
        }
        if (cameraIntent.resolveActivity(getPackageManager()) == null) {
            return;
        }
        File imageFile = null;
        try {
            imageFile = createImageTempFile();
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        if (imageFile != null) {
            capturedPhotoPath = imageFile.getAbsolutePath();
            cameraIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                            getApplicationContext(),
                            getApplicationContext().getPackageName() + ".provider",
                            imageFile
                    )
            );
            startActivityForResult(cameraIntent, 224);
        }
    }

    /**
     * Runs on the main thread with names read in loadIngredientSuggestions. Focus is requested so
     * the autocomplete field is ready for typing.
     */
    private void populateIngredientSuggestions(final List ingredientNames) {
        binding.ingredientNameEditText.setAdapter(new ArrayAdapter(this, R.layout.one_item_ingredient_add, ingredientNames.toArray()));
        binding.ingredientNameEditText.requestFocus();
    }

    /**
     * When the system photo picker is available the result goes to onPhotoPicked. Otherwise an
     * ACTION_PICK chooser is started, and its result arrives in onActivityResult as 532 and is
     * handled by handlePickedImage.
     */
    private void pickImageFromGallery(boolean multipleSelect) {
        if (AppUtils.isPhotoPickerAvailable()) {
            photoPickerLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickPhotoIntent.setType("image/*");
            startActivityForResult(Intent.createChooser(pickPhotoIntent, getString(R.string.select_file_msg)), 532);
        }
    }

    /**
     * Reads ingredient names on an executor thread and posts them to the main looper to fill the
     * adapter.
     */
    private void loadIngredientSuggestions(final Handler uiHandler) {
        final List suggestions = LocalDatabase.getInstance(this).getIngredientNames();
        uiHandler.post(() -> populateIngredientSuggestions(suggestions));
    }

    /**
     * The item indexes, 0 capture, 1 library and 2 cancel, map to the cases of
     * onVideoOptionSelected.
     */
    private void showAddVideoDialog() {
        CharSequence[] videoOptions = {getString(R.string.capture_video),
                getString(R.string.choose_video_from_library),
                getString(R.string.cancel_title_case)
        };
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_video_msg)
                .setItems(videoOptions, (dialog, option) -> onVideoOptionSelected(dialog, option))
                .show();
    }

    /**
     * Without camera permission, request 3256 is made, and onRequestPermissionsResult calls
     * launchCamera if it is granted. For the library, storage states 1 and 2 open the gallery, and
     * only state 2 passes true. Any other state requests permission with 3257.
     */
    private void onPhotoOptionSelected(DialogInterface dialog, int option) {
        switch (option) {
            case 0:
                if (AppUtils.hasCameraPermission(this)) {
                    launchCamera();
                    break;
                }
                AppUtils.requestCameraPermission(this, 3256);
                break;
            case 1:
                final int selectionType = AppUtils.getStoragePermissionState(this);
                if (selectionType == 1 || selectionType == 2) {
                    pickImageFromGallery(selectionType == 2);
                    break;
                }
                AppUtils.requestStoragePermission(this, 3257);
                break;
            case 2:
                dialog.dismiss();
                break;
        }
    }

    /**
     * A failure while creating the temp file or its uri leaves both local values null. The camera
     * is then still started, but without EXTRA_OUTPUT.
     */
    private void captureVideo() {
        File videoFile = null;
        // This local shadows the videoUri field, and the field is written through this.videoUri.
        Uri videoUri = null;
        try {
            videoFile = createVideoTempFile();
            videoUri = FileProvider.getUriForFile(
                    getApplicationContext(),
                    getApplicationContext().getPackageName() + ".provider",
                    videoFile
            );
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The stored output is reset before each launch, so a capture without an output file
        // cannot reuse the path of an earlier capture.
        videoCapturePath = null;
        this.videoUri = null;
        // The output file and uri are kept only when one was created and
        // AppUtils.isVideoOutputUnsupported reports false. Case 225 of onActivityResult relies on
        // these fields.
        if (videoUri != null && !AppUtils.isVideoOutputUnsupported()) {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
            this.videoUri = videoUri;
            videoCapturePath = videoFile.getAbsolutePath();
        }
        // The intent is started only if some app can handle it. The result comes back as 225.
        if (captureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(captureIntent, 225);
        }
    }

    /**
     * Mirrors onPhotoOptionSelected with request codes 3258 for camera and 3259 for storage, which
     * onRequestPermissionsResult routes back to captureVideo and pickVideoFromGallery.
     */
    private void onVideoOptionSelected(DialogInterface dialog, int option) {
        switch (option) {
            case 0:
                if (AppUtils.hasCameraPermission(this)) {
                    captureVideo();
                    break;
                }
                AppUtils.requestCameraPermission(this, 3258);
                break;
            case 1:
                final int selectionType = AppUtils.getStoragePermissionState(this);
                if (selectionType == 1 || selectionType == 2) {
                    pickVideoFromGallery(selectionType == 2);
                    break;
                }
                AppUtils.requestStoragePermission(this, 3259);
                break;
            case 2:
                dialog.dismiss();
                break;
        }
    }

    /**
     * The picker path returns through videoPickerLauncher to onVideoResult. The chooser path
     * returns as 533 and goes to onVideoPicked.
     */
    private void pickVideoFromGallery(boolean multipleSelect) {
        if (AppUtils.isPhotoPickerAvailable()) {
            videoPickerLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE)
                    .build());
        } else {
            Intent pickVideoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickVideoIntent.setType("video/*");
            startActivityForResult(Intent.createChooser(pickVideoIntent, getString(R.string.select_file_msg)), 533);
        }
    }

    /**
     * Needs an action and an ingredient, while time is optional. For example, action "Boil",
     * ingredient "rice" and time "10 min" give "Boil rice  <part> 10 min", and collapsing the
     * double space gives "Boil rice <part> 10 min". The insert runs on the main thread. A result
     * of zero or less is shown as already added.
     */
    private void addPreparationStep(View view) {
        if (binding.stepIngredientEditText.getText().toString().trim().equalsIgnoreCase("") ||
                binding.stepActionEditText.getText().toString().trim().equalsIgnoreCase("")) {
            AppUtils.showToast(this, R.string.enter_all_preparation_step_values);
            return;
        }
        String stepText = (binding.stepActionEditText.getText().toString().trim() + " ") +
                (binding.stepIngredientEditText.getText().toString().trim() + " ") +
                (binding.stepTimeEditText.getText().toString().trim().equalsIgnoreCase("") ? "" :
                        " " + getString(R.string.contribute_method_step_part) + " " + binding.stepTimeEditText.getText().toString().trim());
        // replaceAll turns each pair of spaces into one in a single pass, so three spaces become
        // two rather than one.
        stepText = stepText.replaceAll("  ", " ").trim();
        final long result = LocalDatabase.getInstance(this).insertPreparationStep(stepText);
        if (result > 0) {
            refreshStepList(true);
            binding.stepIngredientEditText.setText("");
            binding.stepActionEditText.setText("");
            binding.stepTimeEditText.setText("");
            binding.stepIngredientEditText.requestFocus();
        } else {
            AppUtils.showToast(this, R.string.already_added);
        }
    }

    /**
     * The icon forwards to the button, so both run addStepFromText.
     */
    private void triggerAddMethodClick(final View view) {
        binding.addMethodButton.performClick();
    }

    /**
     * Each add icon and the video placeholder forward to a button through performClick, so each
     * action has one handler. The focus listeners open or close autocomplete dropdowns after a
     * short delay.
     */
    private void bindListeners() {
        binding.addIngredientIcon.setOnClickListener(view -> triggerAddIngredientClick(view));
        binding.addIngredientButton.setOnClickListener(view -> addIngredient(view));
        binding.addStepIcon.setOnClickListener(view -> triggerAddStepClick(view));
        binding.addStepButton.setOnClickListener(view -> addPreparationStep(view));
        binding.addMethodIcon.setOnClickListener(view -> triggerAddMethodClick(view));
        binding.addMethodButton.setOnClickListener(view -> addStepFromText(view));
        binding.showIngredientsButton.setOnClickListener(view -> onShowIngredientsClick(view));
        binding.showPreparationButton.setOnClickListener(view -> onShowPreparationClick(view));
        binding.nextButton.setOnClickListener(view -> onNextClick(view));
        binding.stepByStepOption.setOnClickListener(view -> chooseStepByStep(view));
        binding.freeTextOption.setOnClickListener(view -> chooseFreeText(view));
        binding.changeTypeButton.setOnClickListener(view -> showResetDialog(view));
        binding.recipeImageView.setOnClickListener(view -> showMediaPopup(view));
        binding.addVideoButton.setOnClickListener(view -> triggerAddVideoClick(view));
        binding.videoPlaceholder.setOnClickListener(view -> triggerVideoPlaceholderClick(view));
        binding.videoImageView.setOnClickListener(view -> onVideoSlotClick(view));
        binding.submitButton.setOnClickListener(view -> onSubmitClick(view));
        binding.servingsEditText.setOnFocusChangeListener((view, hasFocus) -> onServingsFocusChange(view, hasFocus));
        binding.ingredientNameEditText.setOnFocusChangeListener((view, hasFocus) -> onIngredientFocusChange(view, hasFocus));
        binding.unitEditText.setOnFocusChangeListener((view, hasFocus) -> onUnitFocusChange(view, hasFocus));
        binding.unitEditText.setOnItemClickListener((parent, view, position, id) -> onUnitItemSelected(parent, view, position, id));
        binding.stepIngredientEditText.setOnFocusChangeListener((view, hasFocus) -> onStepIngredientFocusChange(view, hasFocus));
        binding.stepActionEditText.setOnFocusChangeListener((view, hasFocus) -> onStepActionFocusChange(view, hasFocus));
        binding.stepTimeEditText.setOnFocusChangeListener((view, hasFocus) -> onStepTimeFocusChange(view, hasFocus));
    }

    /**
     * Main-thread half of the free-text insert. false refreshes methodListView rather than the
     * step builder list.
     */
    private void onPreparationStepAdded(final long result) {
        if (result > 0) {
            refreshStepList(false);
            binding.methodEditText.setText("");
            binding.methodEditText.requestFocus();
        } else {
            AppUtils.showToast(this, R.string.already_added);
        }
    }

    /**
     * Decodes twice. The first pass reads only the bounds. The second decodes with a sample size
     * of min(imageWidth / targetWidth, imageHeight / targetHeight). For a 4000x3000 image in a
     * 400x300 view that is 10, which the decoder rounds down to 8, giving 500x375 before the final
     * scale to 100 by 100. If both view sizes are 0 or less, for example before layout, the factor
     * is 1.
     */
    private void loadPreviewImage(String imagePath) {
        int targetWidth = binding.recipeImageView.getWidth();
        int targetHeight = binding.recipeImageView.getHeight();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;

        int scaleFactor = (targetWidth <= 0 && targetHeight <= 0) ?
                1 : Math.min(imageWidth / targetWidth, imageHeight / targetHeight);

        options.inJustDecodeBounds = false;
        options.inSampleSize = scaleFactor;
        options.inPurgeable = true;

        Bitmap previewBitmap = BitmapFactory.decodeFile(imagePath, options);
        // The preview is set only when the file exists. Errors, including running out of memory,
        // are logged and the old image stays.
        if (new File(imagePath).exists()) {
            try {
                binding.recipeImageView.destroyDrawingCache();
                binding.recipeImageView.setImageResource(0);
                binding.recipeImageView.setImageBitmap(AppUtils.scaleBitmap(previewBitmap, 100, 100));
            } catch (OutOfMemoryError | Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on an executor thread started by addStepFromText. The insert result is posted back to
     * the main thread.
     */
    private void insertStep(final String stepText, final Handler uiHandler) {
        final long result = LocalDatabase.getInstance(this).insertPreparationStep(stepText);
        uiHandler.post(() -> onPreparationStepAdded(result));
    }

    /**
     * A null path shows nothing, even when the uri is valid. Thumbnail errors are logged and leave
     * the previous image.
     */
    private void showVideoThumbnail(Uri uri, String path) {
        if (path == null) {
            return;
        }
        try {
            Bitmap photoBitmap = AppUtils.getVideoThumbnail(this, uri, path);
            if (photoBitmap != null) {
                binding.videoImageView.destroyDrawingCache();
                binding.videoImageView.setImageResource(0);
                binding.videoImageView.setImageBitmap(AppUtils.scaleBitmap(photoBitmap, 100, 120));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rejects text that is empty after trimming. The insert runs on a background executor, and
     * onPreparationStepAdded handles the result.
     */
    private void addStepFromText(View view) {
        String stepText = binding.methodEditText.getText().toString();
        stepText = stepText.replaceAll("  ", " ").trim();
        if (stepText.length() <= 0) {
            AppUtils.showToast(this, R.string.enter_the_method_recipe_contribution_msg);
            return;
        }
        final Handler uiHandler = new Handler(Looper.getMainLooper());
        final String finalText = stepText;
        Executors.newSingleThreadExecutor().execute(() -> insertStep(finalText, uiHandler));
    }

    /**
     * The timestamp prefix plus the random part added by createTempFile keeps names unique in the
     * app's media directory.
     */
    private File createImageTempFile() throws IOException {
        String fileName = "contribute_media_" + System.currentTimeMillis() + "_";
        return File.createTempFile(fileName, ".jpg", AppUtils.getMediaDirectory(this));
    }

    private void onShowIngredientsClick(View view) {
        showIngredientsView();
    }

    /**
     * A missing counter, stored as -1, prompts on the first success and stores 0. After that the
     * stored value goes 1, 2, 3, and the fourth success prompts again and resets it to 0, so every
     * fourth contribution after the first prompts.
     */
    private void maybeRequestReview() {
        boolean needsPrompt = false;
        int counter = preferences.getInt("sp_inapp_review_new_contribute_counter", -1);
        if (counter == -1) {
            needsPrompt = true;
            counter = 0;
        }
        int nextCount = counter + 1;
        if (needsPrompt || nextCount == 4) {
            showInAppReview(this, "New contribute");
            nextCount = 0;
        }
        preferences.edit().putInt("sp_inapp_review_new_contribute_counter", nextCount).apply();
    }

    private void onShowPreparationClick(View view) {
        showPreparationView();
    }

    /**
     * Counts ingredients whose trimmed, lowercased name appears inside at least one step. break
     * counts each ingredient only once. For example, ingredients "Rice" and "Salt" with the single
     * step "Boil rice" give 1 match, so the dialog reports 1 missing. Its positive button submits
     * anyway, and its negative button closes the dialog so more steps can be added.
     */
    private void submitRecipe() {
        int matchedCount = 0;
        if (ingredients != null && ingredients.size() > 0) {
            for (Ingredient ingredient : (List<Ingredient>) ingredients) {
                for (PreparationStep step : (List<PreparationStep>) stepList) {
                    // This is a substring test, so "rice" also matches a step that contains
                    // "ricer".
                    if (step.getDescription().toLowerCase().contains(ingredient.getName().trim().toLowerCase())) {
                        matchedCount++;
                        break;
                    }
                }
            }
        }
        if (matchedCount == ingredients.size()) {
            submitRecipeToUpload();
        } else {
            int missingCount = ingredients.size() - matchedCount;
            new AlertDialog.Builder(this)
                    .setMessage(missingCount + " " + getString(R.string.ingredient_missing_in_contribution1))
                    .setPositiveButton(R.string.contribute_button_text, (dialog, option) -> onSubmitConfirmed(dialog, option))
                    .setNegativeButton(R.string.add_text_button_personalize, (dialog, option) -> dismissDialogOnNegative(dialog, option))
                    .show();
        }
    }

    /**
     * Next uses the same ingredient check as the preparation tab.
     */
    private void onNextClick(View view) {
        showPreparationView();
    }

    /**
     * selectedVideoUri keeps the EXTRA_OUTPUT uri when one was set. Only when it is null are the
     * returned uri and its resolved path used instead.
     */
    private void onVideoCaptured(Uri capturedVideoUri) {
        try {
            usingCapturedMedia = true;
            // A new empty .mp4 temp file is made for every capture. Its path, not the source
            // video, becomes the request's video path.
            uploadFilePath = createVideoTempFile().getAbsolutePath();
            if (selectedVideoUri == null) {
                selectedVideoUri = capturedVideoUri;
                mediaPath = UriPathResolver.getPath(this, capturedVideoUri);
            }
            // For a capture with an output file this uses the stored FileProvider uri and path.
            // Otherwise it uses the returned uri and its resolved path.
            showVideoThumbnail(selectedVideoUri, mediaPath);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void chooseStepByStep(View view) {
        preparationMode = 1;
        showPreparationView();
    }

    /**
     * An unacceptable video leaves the previous selection untouched. An accepted one replaces the
     * uri, the path and the upload temp path, and clears usingCapturedMedia.
     */
    private void onVideoPicked(Uri pickedVideoUri) {
        try {
            String pickedVideoPath = UriPathResolver.getPath(this, pickedVideoUri);
            System.out.println("videoSelectedFromGallery: path:" + pickedVideoPath);
            if (!AppUtils.isVideoAcceptable(this, pickedVideoPath)) {
                AppUtils.showMediaRejectedMessage(this);
            } else {
                usingCapturedMedia = false;
                uploadFilePath = createVideoTempFile().getAbsolutePath();
                selectedVideoUri = pickedVideoUri;
                mediaPath = pickedVideoPath;
                showVideoThumbnail(pickedVideoUri, pickedVideoPath);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void chooseFreeText(View view) {
        preparationMode = 2;
        showPreparationView();
    }

    /**
     * Clears the stored steps, rebuilds both step lists from the now-empty table, drops the video
     * slot, and returns to the type chooser. selectedVideoUri and mediaPath are not cleared here.
     */
    private void resetRecipeForm(DialogInterface dialog, int option) {
        LocalDatabase.getInstance(this).clearTempSteps();
        stepList = new ArrayList();
        // Both step lists read the same table, so both are rebuilt to stop either from showing
        // stale rows.
        refreshStepList(true);
        refreshStepList(false);
        binding.methodEditText.setText("");
        binding.stepIngredientEditText.setText("");
        binding.stepActionEditText.setText("");
        binding.stepTimeEditText.setText("");
        uploadFilePath = "";
        binding.videoImageView.destroyDrawingCache();
        binding.videoImageView.setImageResource(0);
        // Shows the empty-slot drawable again in the video view.
        binding.videoImageView.setImageResource(R.drawable.solid_plain_header_color);
        preparationMode = 0;
        showPreparationView();
        dialog.dismiss();
    }

    /**
     * Switching type goes through resetRecipeForm, which drops all steps, so the dialog asks
     * first.
     */
    private void showResetDialog(View view) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.preparation_view_type_change_title)
                .setMessage(R.string.preparation_view_type_change_msg)
                .setPositiveButton(R.string.ok_title_case, (dialog, option) -> resetRecipeForm(dialog, option))
                .setNegativeButton(R.string.cancel_button_alert_text, (dialog, option) -> dismissDialogOnCancel(dialog, option))
                .show();
    }

    /**
     * A null uri means the picker closed with no selection. Passing the uri on makes
     * processSelectedMedia keep the original file and send compressed bytes.
     */
    private void onPhotoPicked(Uri uri) {
        if (uri == null) {
            System.out.println("PhotoPicker: No media selected");
        } else {
            System.out.println("PhotoPicker: Selected URI: " + uri);
            if (AppUtils.isInvalidImage(this, uri)) {
                AppUtils.showMediaRejectedMessage(this);
                return;
            }
            photoPath = AppUtils.getPathFromUri(uri, this);
            // A uri that names no file is copied into the app's media folder, to give it a path.
            if (photoPath == null) {
                photoPath = AppUtils.saveUriToFile(uri, AppUtils.generateImageFileName(), this);
            }
            processSelectedMedia(photoPath, uri, false);
        }
    }

    private void enablePhotoButton() {
        binding.recipeImageView.setEnabled(true);
    }

    /**
     * Only choice 2 opens the add-photo dialog. Any other value does nothing.
     */
    private void onPermissionChoice(int permissionType) {
        if (permissionType == 2) {
            showAddPhotoDialog();
        }
    }

    /**
     * Disabling the image view for 800 ms absorbs repeated taps while the popup opens.
     */
    private void showMediaPopup(View view) {
        binding.recipeImageView.setEnabled(false);
        new Handler().postDelayed(() -> enablePhotoButton(), 800);
        AppUtils.showPopup(view, 0, (int permissionType) -> onPermissionChoice(permissionType));
    }

    /**
     * Also the entry point when the missing-ingredient dialog is confirmed. The request is built
     * from the current fields at this moment.
     */
    private void submitRecipeToUpload() {
        RecipeUploadRequest request = buildRecipeRequest();
        startUploadService(request);
    }

    private void triggerAddVideoClick(View view) {
        binding.videoImageView.performClick();
    }

    /**
     * The inputs are locked so the form cannot change while the service works. uploadInProgress
     * starts false and becomes true only when compression begins. videoInputPath is always added,
     * even when null. videoInputPathUri is a string for a captured content uri, but a parcelable
     * file Uri built from mediaPath otherwise.
     */
    private void startUploadService(RecipeUploadRequest request) {
        binding.submitButton.setTextColor(ContextCompat.getColor(this, R.color.gray));
        binding.submitButton.setEnabled(false);
        binding.recipeImageView.setEnabled(false);
        binding.videoImageView.setEnabled(false);
        ArrayList requests = new ArrayList();
        requests.add(request);
        uploadInProgress = false;
        compressionDialog = new ProgressDialog(this);
        compressionDialog.setMessage(getString(R.string.video_compressing));
        compressionDialog.setCanceledOnTouchOutside(false);
        compressionDialog.setOnCancelListener(dialog -> onCompressionCancel(dialog));
        AnalyticsTracker.getInstance(this).trackScreen("Contribute submitted");
        AnalyticsTracker.getInstance(this).trackEvent("user_contribution", "Review Contribution", "Contribution Added");
        String trackingLabel = "Contribution Added" + (UserSession.isGuest() ? " by guest" : " by primary");
        AnalyticsTracker.getInstance(this).trackEvent("user_contribution", "Review Contribution", trackingLabel);
        Intent uploadIntent = new Intent(this, UploadContributionToFirebaseService.class);
        System.out.println("compressAndUploadContribution: videoPath:" + mediaPath);
        uploadIntent.putExtra("videoInputPath", mediaPath);
        if (usingCapturedMedia && selectedVideoUri != null) {
            uploadIntent.putExtra("videoInputPathUri", selectedVideoUri.toString());
        } else if (mediaPath != null && !mediaPath.isEmpty()) {
            uploadIntent.putExtra("videoInputPathUri", Uri.fromFile(new File(mediaPath)));
        }
        UploadContributionToFirebaseService.startUpload(this, uploadIntent, requests, thumbnailBytes, new UploadListener() {
            @Override
            public void onTaskFinished() {
                System.out.println("Contribution task finished");
                // When moveUploadToBackground has already run the success path, the finished
                // callback does nothing.
                if (hostActivity != null && !uploadMovedToBackground) {
                    if (compressionDialog != null) {
                        compressionDialog.dismiss();
                    }
                    // This runs the same cleanup and success path as moveUploadToBackground, when
                    // that has not already run it.
                    showSuccessAfterCleanup();
                }
            }

            @Override
            public void onCompressProgress(float progress) {
                // Values below 1 leave the message unchanged, and a progress of 42.6 is shown as
                // 43%.
                if (hostActivity != null && compressionDialog != null && progress >= 1.0f) {
                    compressionDialog.setMessage(getString(R.string.video_compressing) + ": " + Math.round(progress) + "%");
                }
            }

            @Override
            public void onCompressStarted() {
                if (hostActivity != null) {
                    uploadInProgress = true;
                    if (compressionDialog != null) {
                        // Showing the dialog is handed to runOnUiThread.
                        runOnUiThread(() -> showCompressionDialog());
                    }
                }
                System.out.println("Video compress started");
            }

            @Override
            public void onCompressSuccess() {
                // Compression is done at this point, so both dialogs close and uploadInProgress
                // turns false. Success is still reported later, through onTaskFinished.
                if (hostActivity != null) {
                    uploadInProgress = false;
                    if (compressionDialog != null) {
                        compressionDialog.dismiss();
                    }
                    if (backgroundUploadDialog != null && backgroundUploadDialog.isShowing()) {
                        backgroundUploadDialog.dismiss();
                    }
                }
                System.out.println("Video compress success");
            }

            @Override
            public void onUploadFailed(Exception exception) {
                System.out.println("Video Upload fail");
            }

            @Override
            public void onUploadProgress(int progress) {
                System.out.println("Contribute upload progress:" + Math.round(progress) + "%");
            }

            private void showCompressionDialog() {
                compressionDialog.show();
            }
        });
    }

    /**
     * The placeholder forwards to the video view, so it opens the same add-video dialog.
     */
    private void triggerVideoPlaceholderClick(View view) {
        binding.videoImageView.performClick();
    }

    /**
     * Compares the trimmed stored names with the given name, ignoring case. " Rice " matches
     * "rice", and an empty list returns false.
     */
    private boolean containsIngredient(List list, String ingredientName) {
        Iterator iterator = list.iterator();

        Ingredient ingredient;
        do {
            if (!iterator.hasNext()) {
                return false;
            }
            ingredient = (Ingredient) iterator.next();
        } while (!ingredient.getName().trim().equalsIgnoreCase(ingredientName));

        return true;
    }

    private void onVideoSlotClick(View view) {
        showAddVideoDialog();
    }

    private void enableSubmitButton() {
        binding.submitButton.setEnabled(true);
    }

    /**
     * There are three cases. A camera photo in thumbnail mode is rewritten from the bitmap by
     * saveCapturedPhoto. A path with no uri is shrunk in place by saveScaledPhoto. A picker uri
     * keeps the file and fills thumbnailBytes instead. A blank path skips all of these, but the
     * scan and preview steps below still run.
     */
    private void processSelectedMedia(String imagePath, Uri uri, boolean isCameraResult) {
        if (imagePath != null && !imagePath.trim().isEmpty()) {
            if (isCameraResult && AppUtils.isCameraThumbnailMode()) {
                thumbnailBytes = null;
                saveCapturedPhoto(imagePath);
            } else if (uri == null) {
                thumbnailBytes = null;
                saveScaledPhoto(imagePath);
            } else {
                thumbnailBytes = compressImageToBytes(uri);
            }
        }
        // Only camera results are announced to the media scanner.
        if (isCameraResult) {
            scanMediaFile(imagePath);
        }
        loadPreviewImage(imagePath);
    }

    /**
     * The button stays disabled for 4 seconds to absorb repeated taps. Any exception from
     * validation is logged, and the form stays open.
     */
    private void onSubmitClick(View view) {
        binding.submitButton.setEnabled(false);
        new Handler().postDelayed(() -> enableSubmitButton(), 4000);
        try {
            validateAndSubmit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Keeps the aspect ratio and caps the width at 720. For example, 1440x1080 gives width 720 and
     * height 1080*720/1440 = 540, while 600x800 keeps width 600 and height 800. The result
     * overwrites the source file as a JPEG at quality 95. If decoding with options returns null,
     * BitmapScaler.decodeScaled fits the file into a 720 box instead.
     */
    private void saveScaledPhoto(String imagePath) {
        try {
            int maxDimension = 720;
            Bitmap photoBitmap;
            if (thumbnailBitmap == null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ALPHA_8;
                Bitmap originalBitmap = null;
                if (!imagePath.equalsIgnoreCase("")) {
                    try {
                        binding.recipeImageView.destroyDrawingCache();
                        originalBitmap = BitmapFactory.decodeFile(imagePath, options);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                if (originalBitmap == null) {
                    originalBitmap = BitmapScaler.decodeScaled(imagePath, 720, 720, BitmapScaler.ScaleMode.FIT);
                }
                if (originalBitmap.getWidth() < 720) {
                    maxDimension = originalBitmap.getWidth();
                }
                int targetHeight = (originalBitmap.getHeight() * maxDimension) / originalBitmap.getWidth();
                photoBitmap = AppUtils.scaleBitmap(originalBitmap, targetHeight, maxDimension);
                originalBitmap.recycle();
            } else {
                // A stored camera bitmap is first fitted into a 720 box, then put through the same
                // width rule.
                Bitmap scaledBitmap = BitmapScaler.scale(thumbnailBitmap, 720, 720, BitmapScaler.ScaleMode.FIT);
                if (scaledBitmap.getWidth() < 720) {
                    maxDimension = scaledBitmap.getWidth();
                }
                int targetHeight = (scaledBitmap.getHeight() * maxDimension) / scaledBitmap.getWidth();
                photoBitmap = AppUtils.scaleBitmap(scaledBitmap, targetHeight, maxDimension);
                scaledBitmap.recycle();
            }
            if (!photoBitmap.isRecycled()) {
                File imageFile = new File(imagePath);
                try {
                    FileOutputStream outputStream = new FileOutputStream(imageFile);
                    photoBitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                if (!photoBitmap.isRecycled()) {
                    photoBitmap.recycle();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Called 100 ms after a focus change, so the dropdown is shown or dismissed after the focus
     * change has completed.
     */
    private void toggleServingsDropdown(boolean shouldShow) {
        if (shouldShow) {
            binding.servingsEditText.showDropDown();
        } else {
            binding.servingsEditText.dismissDropDown();
        }
    }

    /**
     * Reads the image through the content resolver, caps the width at 720 with the same aspect
     * rule as saveScaledPhoto, and returns JPEG bytes at quality 85. A 3000x4000 image becomes 720
     * by 960. The source file is not written.
     */
    private byte[] compressImageToBytes(final Uri imageUri) {
        Bitmap originalBitmap = null;
        try {
            ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(imageUri, "r");
            originalBitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
            parcelFileDescriptor.close();
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        // An image that cannot be opened or decoded gives no bytes; the file is sent instead.
        if (originalBitmap == null) {
            return null;
        }
        int maxDimension = 720;
        if (originalBitmap.getWidth() < 720) {
            maxDimension = originalBitmap.getWidth();
        }
        int targetHeight = (originalBitmap.getHeight() * maxDimension) / originalBitmap.getWidth();
        Bitmap photoBitmap = AppUtils.scaleBitmap(originalBitmap, targetHeight, maxDimension);
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        if (!photoBitmap.isRecycled()) {
            try {
                photoBitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteStream);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        byte[] imageBytes = byteStream.toByteArray();
        originalBitmap.recycle();
        return imageBytes;
    }

    /**
     * Focus opens the servings suggestions and loss of focus closes them, after 100 ms.
     */
    private void onServingsFocusChange(View view, boolean hasFocus) {
        new Handler().postDelayed(() -> toggleServingsDropdown(hasFocus), 100);
    }

    /**
     * Unlike saveScaledPhoto, the width is always set to 720, so a 360x480 decode becomes 720 by
     * 960. A stored camera bitmap is written as it is at quality 100 and recycled afterwards.
     */
    private void saveCapturedPhoto(String imagePath) {
        try {
            Bitmap photoBitmap;
            int maxDimension = 720;
            if (thumbnailBitmap == null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap originalBitmap = null;
                if (!imagePath.equalsIgnoreCase("")) {
                    try {
                        binding.recipeImageView.destroyDrawingCache();
                        originalBitmap = BitmapFactory.decodeFile(imagePath, options);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                if (originalBitmap == null) {
                    originalBitmap = BitmapScaler.decodeScaled(imagePath, 720, 720, BitmapScaler.ScaleMode.FIT);
                }
                int targetHeight = (originalBitmap.getHeight() * maxDimension) / originalBitmap.getWidth();
                photoBitmap = AppUtils.scaleBitmap(originalBitmap, targetHeight, maxDimension);
                originalBitmap.recycle();
            } else {
                photoBitmap = thumbnailBitmap;
            }
            if (photoBitmap != null && !photoBitmap.isRecycled()) {
                File imageFile = new File(imagePath);
                try {
                    FileOutputStream outputStream = new FileOutputStream(imageFile);
                    photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (FileNotFoundException exception) {
                    exception.printStackTrace();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                if (!photoBitmap.isRecycled()) {
                    photoBitmap.recycle();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void toggleIngredientDropdown(boolean shouldShow) {
        if (shouldShow) {
            binding.ingredientNameEditText.showDropDown();
        } else {
            binding.ingredientNameEditText.dismissDropDown();
        }
    }

    /**
     * Broadcasts the file uri so the media scanner indexes the new camera photo.
     */
    private void scanMediaFile(String imagePath) {
        Intent mediaIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaIntent.setData(Uri.fromFile(new File(imagePath)));
        sendBroadcast(mediaIntent);
    }

    private void onIngredientFocusChange(View view, boolean hasFocus) {
        new Handler().postDelayed(() -> toggleIngredientDropdown(hasFocus), 100);
    }

    /**
     * Each ingredient becomes "name|quantity|unit", plus "|note" only for a non-empty note, for
     * example "Rice|2|cup". Steps are joined with "|" in table order, so "Boil rice" and "Drain"
     * give "Boil rice|Drain". Empty servings or cooking time become 0. Ingredients, image path and
     * video path are set only when non-empty.
     */
    private RecipeUploadRequest buildRecipeRequest() {
        List ingredientItems = new ArrayList();
        if (ingredients != null && ingredients.size() > 0) {
            for (Ingredient ingredient : (List<Ingredient>) ingredients) {
                StringBuilder ingredientBuilder = new StringBuilder();
                ingredientBuilder.append(ingredient.getName());
                ingredientBuilder.append("|");
                ingredientBuilder.append(ingredient.getQuantity());
                ingredientBuilder.append("|");
                ingredientBuilder.append(ingredient.getUnit());
                if (ingredient.getNote() != null && !ingredient.getNote().equals("")) {
                    ingredientBuilder.append("|");
                    ingredientBuilder.append(ingredient.getNote());
                }
                ingredientItems.add(ingredientBuilder.toString());
            }
        }
        StringBuilder methodBuilder = new StringBuilder();
        for (int i = 0; i < stepList.size(); i++) {
            if (i > 0) {
                methodBuilder.append("|");
            }
            methodBuilder.append(((PreparationStep) stepList.get(i)).getDescription().trim());
        }
        RecipeUploadRequest request = new RecipeUploadRequest();
        request.setSourceApp("cc");
        request.setAppCode("cc");
        request.setTimestamp(String.valueOf(System.currentTimeMillis()));
        request.setAppName(getString(R.string.app_name_english_sort));
        request.setVersionCode("16");
        request.setUserId(UserSession.getUserId());
        request.setStatus(0);
        request.setRecipeName(binding.recipeNameEditText.getText().toString().trim());
        // parseInt is reached only for text that validateAndSubmit has already accepted as digits.
        request.setServings(binding.servingsEditText.getText().toString().equalsIgnoreCase("") ? 0 :
                Integer.parseInt(binding.servingsEditText.getText().toString()));
        request.setCookingTime(binding.cookingTimeEditText.getText().toString().equalsIgnoreCase("") ? 0 :
                Integer.parseInt(binding.cookingTimeEditText.getText().toString()));
        if (ingredientItems.size() > 0) {
            request.setIngredients(ingredientItems);
        }
        request.setMethod(methodBuilder.toString());
        request.setLanguage(preferences.getString("sp_selected_app_language_locale", "en"));
        if (photoPath != null && !photoPath.equalsIgnoreCase("")) {
            request.setImagePath(photoPath);
        }
        if (uploadFilePath != null && !uploadFilePath.equalsIgnoreCase("")) {
            request.setVideoPath(uploadFilePath);
        }
        return request;
    }

    private void toggleUnitDropdown(boolean shouldShow) {
        if (shouldShow) {
            binding.unitEditText.showDropDown();
        } else {
            binding.unitEditText.dismissDropDown();
        }
    }

    /**
     * Same naming scheme as images, with an .mp4 suffix in the same media directory.
     */
    private File createVideoTempFile() throws IOException {
        String fileName = "contribute_media_" + System.currentTimeMillis() + "_";
        return File.createTempFile(fileName, ".mp4", AppUtils.getMediaDirectory(this));
    }

    private void onUnitFocusChange(View view, boolean hasFocus) {
        new Handler().postDelayed(() -> toggleUnitDropdown(hasFocus), 100);
    }

    /**
     * Uses the camera output path, or a new temp file when none was set, as happens in thumbnail
     * mode. Thumbnail mode reads the small "data" bitmap. Otherwise the full file is loaded, first
     * through a file uri and then through the raw path. Processing waits 100 ms and then runs
     * onPhotoPathReady.
     */
    private void onPhotoCaptured(Intent resultData) {
        try {
            photoPath = capturedPhotoPath;
            if (photoPath == null || photoPath.trim().isEmpty()) {
                photoPath = createImageTempFile().getAbsolutePath();
            }
            if (resultData != null && resultData.getExtras() != null) {
                if (AppUtils.isCameraThumbnailMode()) {
                    thumbnailBitmap = (Bitmap) resultData.getExtras().get("data");
                } else {
                    try {
                        thumbnailBitmap = MediaStore.Images.Media.getBitmap(
                                getContentResolver(),
                                Uri.fromFile(new File(photoPath))
                        );
                    } catch (IOException exception) {
                        exception.printStackTrace();
                        thumbnailBitmap = MediaStore.Images.Media.getBitmap(
                                getContentResolver(),
                                Uri.parse(photoPath)
                        );
                    }
                }
            }
            new Handler().postDelayed(() -> onPhotoPathReady(), 100);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * When the chosen unit is "as required", in the app's language or in English, the quantity is
     * set to "0" so that addIngredient's required-quantity check passes.
     */
    private void onUnitItemSelected(AdapterView parent, View view, int position, long id) {
        if (binding.unitEditText.getText().toString().trim().equalsIgnoreCase(getString(R.string.as_required_unit)) ||
                binding.unitEditText.getText().toString().trim().equalsIgnoreCase("as required")) {
            binding.quantityEditText.setText("0");
        }
    }

    private void handlePickedImage(Intent data) {
        try {
            thumbnailBitmap = null;
            Uri imageUri = data.getData();
            if (AppUtils.isInvalidImage(this, imageUri)) {
                AppUtils.showMediaRejectedMessage(this);
            } else if (imageUri.getScheme().equalsIgnoreCase("content")) {
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.loading_data));
                progressDialog.setCancelable(false);
                progressDialog.show();
                new AsyncTaskRunner() {
                    @Override
                    protected void doInBackground() {
                        // Uris with this fixed prefix are saved to a new file. Other content uris
                        // are resolved to a path and copied, and the original path is kept if the
                        // copy fails.
                        if (data.getDataString().startsWith("content://com.google.android")) {
                            String imagePath = AppUtils.saveUriToFile(imageUri, AppUtils.generateImageFileName(), ContributeActivity.this);
                            photoPath = new AppUtils.FilePath(imagePath, "0").path;
                        } else {
                            photoPath = AppUtils.getPathFromUri(imageUri, ContributeActivity.this);
                            String targetPath = AppUtils.getMediaDirectory(ContributeActivity.this).getAbsolutePath() + "/" + AppUtils.generateImageFileName();
                            if (AppUtils.copyFile(new File(photoPath), new File(targetPath))) {
                                photoPath = targetPath;
                            }
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        progressDialog.dismiss();
                        // A null uri sends the copy through saveScaledPhoto, so the file in app
                        // storage is shrunk in place.
                        processSelectedMedia(photoPath, null, false);
                    }
                }.execute();
            } else if (imageUri.getScheme().equalsIgnoreCase("file")) {
                photoPath = data.getDataString().replace("file://", "");
                processSelectedMedia(photoPath, null, false);
            } else {
                photoPath = AppUtils.getPathFromUri(imageUri, this);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Runs 200 ms after a focus change. Errors from showing or dismissing the dropdown are caught
     * and logged.
     */
    private void toggleStepIngredientDropdown(boolean shouldShow) {
        try {
            if (shouldShow) {
                binding.stepIngredientEditText.showDropDown();
            } else {
                binding.stepIngredientEditText.dismissDropDown();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Must run before setupScreen and bindListeners, because both reach every view through
     * binding.
     */
    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.contribute_recipe);
    }

    private void onStepIngredientFocusChange(View view, boolean hasFocus) {
        new Handler().postDelayed(() -> toggleStepIngredientDropdown(hasFocus), 200);
    }

    private void toggleStepActionDropdown(boolean shouldShow) {
        if (shouldShow) {
            binding.stepActionEditText.showDropDown();
        } else {
            binding.stepActionEditText.dismissDropDown();
        }
    }

    /**
     * Confirmed exit from onBackPressed. The steps are cleared off the main thread before going
     * back.
     */
    private void exitAfterCleanup(DialogInterface dialog, int option) {
        final Handler uiHandler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> goBackAfterCleanup(uiHandler));
    }

    /**
     * Cancelling had closed the compression dialog, so choosing to wait shows it again.
     */
    private void resumeUploadDialog(DialogInterface dialog, int option) {
        if (compressionDialog != null) {
            compressionDialog.show();
        }
    }

    private void onStepActionFocusChange(View view, boolean hasFocus) {
        new Handler().postDelayed(() -> toggleStepActionDropdown(hasFocus), 100);
    }

    /**
     * The flag is set first, so a later onTaskFinished skips the success path this call starts.
     */
    private void moveUploadToBackground(DialogInterface dialog, int option) {
        uploadMovedToBackground = true;
        if (backgroundUploadDialog != null && backgroundUploadDialog.isShowing()) {
            backgroundUploadDialog.dismiss();
            AppUtils.showToast(hostActivity, R.string.video_upload_in_progress_behavior_msg);
        }
        showSuccessAfterCleanup();
        if (compressionDialog != null) {
            compressionDialog.dismiss();
        }
    }

    private void toggleStepTimeDropdown(boolean shouldShow) {
        if (shouldShow) {
            binding.stepTimeEditText.showDropDown();
        } else {
            binding.stepTimeEditText.dismissDropDown();
        }
    }

    /**
     * Called when the compression dialog is cancelled, which cannot happen by touching outside it.
     * During compression it asks whether to wait or to go on in the background, in a dialog that
     * cannot itself be cancelled.
     */
    private void onCompressionCancel(DialogInterface dialog) {
        if (uploadInProgress) {
            AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
            builder.setMessage(R.string.video_upload_in_progress_msg)
                    .setPositiveButton(R.string.upload_wait, (DialogInterface questionDialog, int which) -> resumeUploadDialog(questionDialog, which))
                    .setNegativeButton(R.string.upload_background, (DialogInterface questionDialog, int which) -> moveUploadToBackground(questionDialog, which))
                    .setCancelable(false);
            backgroundUploadDialog = builder.create();
            backgroundUploadDialog.show();
        } else {
            compressionDialog.dismiss();
        }
    }

    private void onStepTimeFocusChange(View view, boolean hasFocus) {
        new Handler().postDelayed(() -> toggleStepTimeDropdown(hasFocus), 100);
    }

    /**
     * Camera photos always pass a null uri and true, so the file-based branches and the media scan
     * apply.
     */
    private void onPhotoPathReady() {
        processSelectedMedia(photoPath, null, true);
    }

    private void triggerAddIngredientClick(View view) {
        binding.addIngredientButton.performClick();
    }

    /**
     * Reads the cooking actions on an executor thread and posts them back for the step action
     * dropdown.
     */
    private void loadActionSuggestions(final Handler uiHandler) {
        final ArrayList suggestions = LocalDatabase.getInstance(this).getCookingActions();
        uiHandler.post(() -> populateActionSuggestions(suggestions));
    }

    private void populateActionSuggestions(ArrayList suggestions) {
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.one_item_ingredient_add, suggestions.toArray());
        binding.stepActionEditText.setAdapter(adapter);
    }

    private void populateUnitAdapter(List units) {
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.one_item_unit, units.toArray());
        binding.unitEditText.setAdapter(adapter);
    }

    /**
     * Name, quantity and unit are all required, and names that differ only by case or spaces count
     * as duplicates. The first ingredient creates the adapter, and later ones only notify it. Once
     * the list is non-empty, Next is shown and Submit is hidden.
     */
    private void addIngredient(View view) {
        if (binding.ingredientNameEditText.getText().toString().trim().equalsIgnoreCase("") ||
                binding.quantityEditText.getText().toString().trim().equalsIgnoreCase("") ||
                binding.unitEditText.getText().toString().trim().equalsIgnoreCase("")) {
            AppUtils.showToast(this, R.string.enter_all_ingredient_values);
        } else if (containsIngredient(ingredients, binding.ingredientNameEditText.getText().toString().trim())) {
            AppUtils.showToast(this, R.string.can_t_add_duplicate_ingredients);
        } else {
            Ingredient ingredient = new Ingredient(0,
                    binding.ingredientNameEditText.getText().toString().trim(),
                    "",
                    binding.quantityEditText.getText().toString().trim(),
                    binding.unitEditText.getText().toString().trim(),
                    null, 0, 0.0f);
            ingredients.add(ingredient);
            if (ingredients.size() == 1) {
                ingredientAdapter = new IngredientAdapter(this, ingredients);
                binding.ingredientsListView.setAdapter(ingredientAdapter);
            } else {
                ingredientAdapter.notifyDataSetChanged();
            }
            binding.ingredientNameEditText.setText("");
            binding.quantityEditText.setText("");
            binding.unitEditText.setText("");
            binding.ingredientNameEditText.requestFocus();
        }
        if (ingredients != null && ingredients.size() > 0) {
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses localized or default names, skips nulls, lowercases them and keeps only the first
     * copy. "Cup" and "cup" become a single "cup". The list is sorted before it is posted to the
     * unit dropdown.
     */
    private void loadUnitNames(final Handler uiHandler) {
        final ArrayList units = LocalDatabase.getInstance(this).getUnits();
        boolean useLocalName = AppUtils.useLocalizedNames(preferences);
        final List displayNames = new ArrayList();
        for (LocalizedName name : (ArrayList<LocalizedName>) units) {
            String displayName = null;
            if (useLocalName) {
                displayName = name.getLocalizedName();
            } else {
                displayName = name.getDefaultName();
            }
            if (displayName != null && !displayNames.contains(displayName = displayName.toLowerCase())) {
                displayNames.add(displayName);
            }
        }
        Collections.sort(displayNames);
        uiHandler.post(() -> populateUnitAdapter(displayNames));
    }

    private void triggerAddStepClick(View view) {
        binding.addStepButton.performClick();
    }

    /**
     * Confirming the missing-ingredient dialog skips the ingredient check and submits at once.
     */
    private void onSubmitConfirmed(DialogInterface dialog, int option) {
        submitRecipeToUpload();
    }

    private static void dismissDialogOnNegative(DialogInterface dialog, int option) {
        dialog.dismiss();
    }

    /**
     * A null uri means the picker closed without a choice, and only a log line is written.
     */
    private void onVideoResult(Uri uri) {
        if (uri == null) {
            System.out.println("VideoPicker: No media selected");
        } else {
            System.out.println("VideoPicker: Selected URI: " + uri);
            onVideoPicked(uri);
        }
    }

    private static void dismissDialogOnCancel(DialogInterface dialog, int option) {
        dialog.dismiss();
    }

    /**
     * Uses the app locale, so the suggestion text follows that locale's digits and grouping.
     */
    private String formatNumber(final int number) {
        if (numberFormat == null) {
            numberFormat = NumberFormat.getInstance(AppUtils.getAppLocale(preferences));
        }
        return numberFormat.format(number);
    }

    /**
     * Unit names are reloaded in the background every time this page is shown.
     */
    private void showIngredientsView() {
        binding.nextButton.setVisibility(View.VISIBLE);
        binding.submitButton.setVisibility(View.GONE);
        binding.ingredientsLayout.setVisibility(View.VISIBLE);
        binding.preparationLayout.setVisibility(View.GONE);
        binding.ingredientsIndicator.setVisibility(View.VISIBLE);
        binding.preparationIndicator.setVisibility(View.INVISIBLE);
        binding.changeTypeButton.setVisibility(View.GONE);
        final Handler uiHandler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> loadUnitNames(uiHandler));
    }

    /**
     * Calls the parent back handling, so the unsaved-data prompt in onBackPressed is not shown
     * again.
     */
    private void finishWithBack() {
        super.onBackPressed();
    }

    /**
     * The ingredient dropdown lists names from the current ingredient list, actions are loaded in
     * the background, and time suggestions run from 15 seconds to 5 hours.
     */
    private void populateStepSuggestions() {
        binding.stepIngredientEditText.requestFocus();
        if (ingredients != null) {
            final List ingredientNames = new ArrayList();
            for (Ingredient ingredient : (List<Ingredient>) ingredients) {
                ingredientNames.add(ingredient.getName());
            }
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.one_item_ingredient_add, ingredientNames.toArray());
            binding.stepIngredientEditText.setAdapter(adapter);
        }
        final Handler uiHandler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> loadActionSuggestions(uiHandler));
        String unitSeconds = " " + getString(R.string.second_short);
        String unitMinutes = " " + getString(R.string.minute_short);
        String unitHours = " " + getString(R.string.hour_short);
        String[] timeSuggestions = {
                formatNumber(15) + unitSeconds,
                formatNumber(20) + unitSeconds,
                formatNumber(30) + unitSeconds,
                formatNumber(45) + unitSeconds,
                formatNumber(1) + unitMinutes,
                formatNumber(2) + unitMinutes,
                formatNumber(5) + unitMinutes,
                formatNumber(10) + unitMinutes,
                formatNumber(15) + unitMinutes,
                formatNumber(20) + unitMinutes,
                formatNumber(30) + unitMinutes,
                formatNumber(45) + unitMinutes,
                formatNumber(1) + unitHours,
                formatNumber(2) + unitHours,
                formatNumber(3) + unitHours,
                formatNumber(5) + unitHours
        };
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.one_item_ingredient_add, timeSuggestions);
        binding.stepTimeEditText.setAdapter(adapter);
    }

    /**
     * Builds a new drag-and-drop adapter over a fresh cursor on each call. true targets the step
     * builder list and false the free-text method list, and both read the same step table.
     */
    public void refreshStepList(final boolean preparation) {
        DragNDropAdapter adapter = new DragNDropAdapter(this, 
            R.layout.one_item_preparation_step_contribute, LocalDatabase.getInstance(this)
                .getPreparationStepsCursor(), new String[]{"description"}, 
                new int[]{R.id.description}, 
                R.id.swap, preparation);
        if (preparation) {
            binding.stepListView.setDragNDropAdapter(adapter);
        } else {
            binding.methodListView.setDragNDropAdapter(adapter);
        }
    }

    /**
     * Checks run in this order: name required; cooking time optional but, if given, digits and
     * above 0; servings optional but 1 to 8, so "10" fails; at least one ingredient; and at least
     * one stored step. A signed-in user submits at once with result 713. Otherwise, if the network
     * is available, a login dialog is shown and submission continues from its callback.
     */
    public void validateAndSubmit() {
        if (binding.recipeNameEditText.getText().toString().trim().equalsIgnoreCase("")) {
            AppUtils.showToast(this, R.string.please_enter_the_name_recipe_contribution_msg);
        } else if (!binding.cookingTimeEditText.getText().toString().trim().equalsIgnoreCase("") &&
                (!isNumeric(binding.cookingTimeEditText.getText().toString().trim()) ||
                        Integer.parseInt(binding.cookingTimeEditText.getText().toString()) <= 0)) {
            AppUtils.showToast(this, R.string.enter_valid_cooking_time);
        } else if (!binding.servingsEditText.getText().toString().trim().equalsIgnoreCase("") && (!isNumeric(binding.servingsEditText.getText().toString().trim()) ||
                Integer.parseInt(binding.servingsEditText.getText().toString()) <= 0 ||
                Integer.parseInt(binding.servingsEditText.getText().toString()) > 8)) {
            AppUtils.showToast(this, R.string.enter_valid_servings);
        } else if (ingredients == null || ingredients.size() <= 0) {
            AppUtils.showToast(this, R.string.add_atleast_one_ingredient_msg);
        } else {
            stepList = LocalDatabase.getInstance(this).getPreparationSteps();
            if (stepList == null || stepList.size() <= 0) {
                AppUtils.showToast(this, R.string.add_atleast_one_preparation_step_msg);
            } else if (UserSession.getCurrentUser() != null) {
                setResult(713);
                submitRecipe();
            } else if (AppUtils.checkNetwork(this, true)) {
                showLoginDialog(true, getString(R.string.contribute_login_msg),
                        null, true, true, false, new DownloadCallback() {
                    // Runs 5 seconds after login success. It submits only when
                    // AppUtils.isUserNotBlocked allows it.
                    private void continueAfterLogin(ProgressDialog dialog) {
                        dialog.dismiss();
                        System.out.println("Contribute login success call delay");
                        
                        if (AppUtils.isUserNotBlocked(hostActivity, (int option) -> onBlockedDialogClick(option))) {
                            System.out.println("Contribute login: user not blocked");
                            submitRecipe();
                        } else {
                            System.out.println("Contribute login user blocked");
                        }
                    }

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
                        if (hostActivity != null) {
                            AnalyticsTracker.getInstance(hostActivity).trackEvent(
                                    "login_behaviour",
                                    "Firebase login",
                                    "from contribute"
                            );
                            
                            ProgressDialog dialog = new ProgressDialog(hostActivity);
                            dialog.setMessage(getString(R.string.loading_data));
                            dialog.show();
                            System.out.println("Contribute login success call");
                            
                            new Handler().postDelayed(
                                    () -> continueAfterLogin(dialog), 
                                    5000
                            );
                        }
                    }

                    // Choice 1 in the blocked-user dialog closes this screen.
                    private void onBlockedDialogClick(int option) {
                        System.out.println("Contribute login user blocked click");
                        if (option == 1) {
                            hostActivity.finish();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Accepts ASCII digits with an optional leading minus. "12" and "-5" pass, while "", "-" and
     * "1.5" fail. '/' and ':' are the characters just before '0' and just after '9'.
     */
    public boolean isNumeric(final String str) {
        if (str == null) {
            return false;
        } else {
            int sz = str.length();
            if (sz == 0) {
                return false;
            } else {
                int i = 0;
                if (str.charAt(0) == '-') {
                    if (sz == 1) {
                        return false;
                    } else {
                        i = 1;
                    }
                }

                while (i < sz) {
                    char nc = str.charAt(i);
                    if (nc <= '/' || nc >= ':') {
                        return false;
                    }

                    ++i;
                }

                return true;
            }
        }
    }

    /**
     * Request codes 224 and 225 come from the photo and video camera launches, and 532 and 533
     * from the legacy image and video pickers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            case 224:
                if (resultCode == Activity.RESULT_OK) {
                    onPhotoCaptured(data);
                }
                break;
            // Camera video result. The uri in the result intent wins over the stored EXTRA_OUTPUT
            // uri whenever the intent carries one. mediaPath stays null when no output file was
            // requested.
            case 225:
                if (resultCode == Activity.RESULT_OK) {
                    usingCapturedMedia = true;
                    mediaPath = videoCapturePath == null ? null : videoCapturePath;
                    selectedVideoUri = videoUri == null ? null : videoUri;
                    Uri capturedVideoUri = selectedVideoUri;
                    if (data != null && data.getData() != null) {
                        capturedVideoUri = data.getData();
                    }
                    if (capturedVideoUri != null) {
                        onVideoCaptured(capturedVideoUri);
                    }
                    return;
                }
                // A cancelled or failed capture clears the captured-media flag but leaves the rest
                // of the selection as it was.
                usingCapturedMedia = false;
                break;
            case 532:
                if (resultCode == Activity.RESULT_OK) {
                    handlePickedImage(data);
                }
                break;
            case 533:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    onVideoPicked(data.getData());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Any typed servings, name or cooking time, or any ingredient, brings up a confirmation. Yes
     * clears the stored steps and goes back, and "Not now" only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        if (!binding.servingsEditText.getText().toString().trim().equalsIgnoreCase("") ||
                binding.recipeNameEditText.getText().length() > 0 ||
                !binding.cookingTimeEditText.getText().toString().trim().equalsIgnoreCase("") ||
                ingredients.size() > 0 ||
                (isNumeric(binding.cookingTimeEditText.getText().toString().trim()) &&
                        Integer.parseInt(binding.cookingTimeEditText.getText().toString()) > 0 &&
                        isNumeric(binding.servingsEditText.getText().toString().trim()) &&
                        Integer.parseInt(binding.servingsEditText.getText().toString()) > 0 &&
                        Integer.parseInt(binding.servingsEditText.getText().toString()) <= 8)) {
            (new AlertDialog.Builder(this)).setMessage(R.string.you_will_loose_all_the_unsaved_data_do_you_want_to_quit_msg).setCancelable(true).setPositiveButton(R.string.yes, (dialog, option) -> exitAfterCleanup(dialog, option)).setNegativeButton(R.string.not_now, (dialog, option) -> dismissDialogOnNotNow(dialog, option)).show();
        } else {
            super.onBackPressed();
        }

    }

    private static void dismissDialogOnNotNow(DialogInterface dialog, int option) {
        dialog.dismiss();
    }

    /**
     * redirectIfNotAllowed may finish the activity before any view exists. After that, the layout
     * must be bound before setup and before listeners are wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (redirectIfNotAllowed()) return;
        bindLayout();
        setupScreen();
        bindListeners();
    }

    /**
     * 3256 and 3258 are camera requests for photo and video, and 3257 and 3259 are storage
     * requests for photo and video. An empty result array counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch(requestCode) {
            case 3256:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                } else if (AppUtils.canShowPermissionDialog()) {
                    AppUtils.showPermissionDeniedDialog(this, "camera_permission_deny_count", R.string.permission_camera_msg, R.drawable.camera_fab);
                }
                break;
            case 3257:
                // Maps the grant results to the same states 1 and 2 that onPhotoOptionSelected
                // checks.
                final int selectionType = AppUtils.getStorageGrantState(grantResults);
                if (selectionType == 1 || selectionType == 2) {
                    pickImageFromGallery(selectionType == 2);
                } else if (AppUtils.canShowPermissionDialog()) {
                    AppUtils.showPermissionDeniedDialog(this, "storage_permission_deny_count", R.string.permission_storage_msg, R.drawable.icn_storage_icon);
                }
                break;
            case 3258:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    captureVideo();
                } else if (AppUtils.canShowPermissionDialog()) {
                    AppUtils.showPermissionDeniedDialog(this, "camera_permission_deny_count", R.string.permission_camera_msg, R.drawable.camera_fab);
                }
                break;
            case 3259:
                final int videoSelectionType = AppUtils.getStorageGrantState(grantResults);
                if (videoSelectionType == 1 || videoSelectionType == 2) {
                    pickVideoFromGallery(videoSelectionType == 2);
                } else if (AppUtils.canShowPermissionDialog()) {
                    AppUtils.showPermissionDeniedDialog(this, "storage_permission_deny_count", R.string.permission_storage_msg, R.drawable.icn_storage_icon);
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
