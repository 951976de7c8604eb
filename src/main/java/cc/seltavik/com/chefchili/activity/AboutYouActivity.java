/*
 * Lets the user view and edit height and weight in metric or imperial units, then saves them to
 * shared preferences and sends them through UserSession. onCreate checks the session, binds the
 * layout, reads the unit flag and the stored values (setupToolbar, then loadPreferences), and
 * wires the listeners. heightCm and weightKg hold values in whichever unit is selected. They are
 * converted to metric only when sent or stored, and converted back on load and on a unit switch.
 * The screen swaps between a summary layout and an editor that shows either the height picker or
 * the weight pickers. After a save, finish reports RESULT_OK.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.AboutYouBinding;

import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.UserSession;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;
import java.util.Calendar;

public class AboutYouActivity extends NavigationBaseActivity {

    private AboutYouBinding binding;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * True for cm and kg. It is read from mks_system_enabled in setupToolbar and changed later
     * only by setUnitSystem.
     */
    private boolean metricUnits;
    /**
     * Set only by saveAndFinish, so finish returns RESULT_OK after a save and leaves the result
     * unset on any other exit.
     */
    private boolean resultSaved;
    /**
     * Weight in the current unit: kilograms when metricUnits is true, pounds otherwise. 0 or less
     * counts as not entered.
     */
    private float weightKg = 0F;
    /**
     * Height in the current unit: centimetres when metricUnits is true, inches otherwise. 0 or
     * less counts as not entered.
     */
    private float heightCm = 0F;

    /**
     * Chooses white when highlighted and transparent otherwise. loadPreferences only passes false.
     */
    private void setHighlightBackground(boolean highlighted) {
        binding.contentLayout.setBackgroundColor(ContextCompat.getColor(this, highlighted ? R.color.white : R.color.transparent));
    }

    private void setupListeners() {
        this.bindHeightCancelListener();
        this.bindHeightListener();
        this.bindCancelListener();
        this.bindWeightListener();
        this.bindShowEditorListener();
        this.bindEditButtonListener();
        this.bindSaveButtonListener();
        this.bindUnitListener();
    }

    /**
     * Builds labels 30 through 300 inclusive, 271 entries, each followed by the current height
     * unit string. The numbers are the same in either unit; only the suffix changes.
     */
    private String[] heightOptions() {
        String heightUnitText = metricUnits
                ? getString(R.string.height_unit_cm)
                : getString(R.string.height_unit_inch);
        ArrayList<String> options = new ArrayList<>();

        for (int value = 30; value < 301; value++) {
            options.add(value + " " + heightUnitText);
        }

        // setDisplayedValues needs an array, so the list is copied over one entry at a time.
        String[] displayedValues = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            displayedValues[i] = options.get(i);
        }
        return displayedValues;
    }

    /**
     * With isKilogram true it returns the plain numbers 20 through 590, 571 entries. With false in
     * metric mode it returns 0 through 9 for the tenths picker. setupWeightPicker only asks for
     * false when metricUnits is true.
     */
    private String[] numberOptions(boolean isKilogram) {
        int start = 20;
        int end = 591;
        if (metricUnits && !isKilogram) {
            start = 0;
            end = 10;
        }

        ArrayList<String> options = new ArrayList<>();
        for (int value = start; value < end; value++) {
            options.add(String.valueOf(value));
        }

        String[] displayedValues = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            displayedValues[i] = options.get(i);
        }
        return displayedValues;
    }

    /**
     * Must run before anything touches binding; onCreate calls it ahead of setupToolbar and
     * setupListeners.
     */
    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.home_about_you_activity);
    }

    /**
     * Closes the height editor without reading the picker, so heightCm keeps its earlier value.
     */
    private void onSkipClick(View view) {
        showSummary();
    }

    /**
     * Closes the weight editor without reading the pickers, so weightKg keeps its earlier value.
     */
    private void onDismissClick(View view) {
        showSummary();
    }

    /**
     * Shows the editor with only the height picker, then refills that picker from the current
     * heightCm.
     */
    private void onShowEditorClick(View view) {
        binding.summaryLayout.setVisibility(View.GONE);
        binding.editorLayout.setVisibility(View.VISIBLE);
        binding.weightLayout.setVisibility(View.GONE);
        binding.weightDecimalPicker.setVisibility(View.GONE);
        binding.weightPicker.setVisibility(View.GONE);
        binding.heightLayout.setVisibility(View.VISIBLE);
        binding.heightPicker.setVisibility(View.VISIBLE);
        setupHeightPicker();
    }

    /**
     * The picker holds whole numbers, so picking 172 sets heightCm to exactly 172 in whichever
     * unit is active.
     */
    private void onHeightPicked(View view) {
        heightCm = binding.heightPicker.getValue();
        showSummary();
    }

    private void onWeightPicked(View view) {
        // 10F keeps the division in float: 72 and 5 give 72.5. Integer division would drop the
        // tenth. In imperial the tenths picker is hidden and whole pounds are used.
        weightKg = binding.weightPicker.getValue() + (metricUnits ? binding.weightDecimalPicker.getValue() / 10F : 0F);
        showSummary();
    }

    /**
     * Acts only when the checked button differs from the current unit. Checked ids other than the
     * two radios are ignored. setUnitSystem checks the radios again, which calls this method a
     * second time, and the early returns stop a second conversion.
     */
    private void onUnitChanged(RadioGroup group, int checkedId) {
        boolean newMetricUnits;
        if (checkedId == binding.imperialRadio.getId()) {
            if (!metricUnits) {
                return;
            }
            newMetricUnits = false;
        } else {
            if (checkedId != binding.metricRadio.getId() || metricUnits) {
                return;
            }
            newMetricUnits = true;
        }
        setUnitSystem(newMetricUnits);
    }

    /**
     * Opposite of onShowEditorClick: shows the whole and tenths weight pickers, hides height, then
     * refills the weight pickers from weightKg.
     */
    private void onEditClick(View view) {
        binding.summaryLayout.setVisibility(View.GONE);
        binding.editorLayout.setVisibility(View.VISIBLE);
        binding.weightLayout.setVisibility(View.VISIBLE);
        binding.weightDecimalPicker.setVisibility(View.VISIBLE);
        binding.weightPicker.setVisibility(View.VISIBLE);
        binding.heightLayout.setVisibility(View.GONE);
        binding.heightPicker.setVisibility(View.GONE);
        setupWeightPicker();
    }

    /**
     * Callback from UserSession.updateHealthDetails. On success the date sent with the request is
     * stored, so later saves read it back instead of using today's date. On failure the progress
     * bar goes away and the submit button comes back enabled for another try.
     */
    private void onStartDateResult(String activityStartDay, boolean isSuccess) {
        if (isSuccess) {
            binding.progressBar.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.GONE);
            saveAndFinish();
            editor.putString("sp_user_health_activity_start_date", activityStartDay).apply();
            System.out.println("Health start day:" + activityStartDay);
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.VISIBLE);
        binding.submitButton.setEnabled(true);
    }

    /**
     * Acts only when the click animation reports stage 1. Both values must be above zero. If both
     * match the stored values after formatting, the values are saved with no request. Otherwise
     * they are converted to metric and sent.
     */
    private void saveHealthProfile(View view, int which) {
        if (which == 1) {
            if (heightCm <= 0F || weightKg <= 0F) {
                AppUtils.showToast(view.getContext(), R.string.about_you_enter_detail_msg);
                return;
            }

            // Disabled before the request starts. onStartDateResult enables it again only on
            // failure; on success the screen closes.
            binding.submitButton.setEnabled(false);
            // Comparing formatted strings treats values that format the same as equal, so float
            // noise below the shown precision does not cause a request.
            boolean isHeightSame = AppUtils.formatNumber(preferences.getFloat("sp_user_height", 0F))
                    .equalsIgnoreCase(AppUtils.formatNumber(heightCm));
            boolean isWeightSame = AppUtils.formatNumber(preferences.getFloat("sp_user_weight", 0F))
                    .equalsIgnoreCase(AppUtils.formatNumber(weightKg));
            if (isHeightSame && isWeightSame) {
                saveAndFinish();
                return;
            }

            binding.progressBar.setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.INVISIBLE);
            // UserSession always receives metric values; in imperial mode the inch and pound
            // values are converted first.
            float metricHeight = heightCm;
            float metricWeight = weightKg;
            if (!metricUnits) {
                metricHeight = AppUtils.inchToCm(heightCm);
                metricWeight = AppUtils.poundToKg(weightKg);
            }

            String activityStartDay = preferences.getString("sp_user_health_activity_start_date", "");
            // Used only on the first save. Calendar.MONTH counts from 0, so 1 is added before the
            // year, month and day are joined with dashes.
            if (activityStartDay.isEmpty()) {
                Calendar calendar = Calendar.getInstance();
                String month = AppUtils.twoDigits(calendar.get(Calendar.MONTH) + 1);
                String day = AppUtils.twoDigits(calendar.get(Calendar.DAY_OF_MONTH));
                String currentDate = calendar.get(Calendar.YEAR) + "-" + month + "-" + day;
                activityStartDay = currentDate;
            }

            // The lambda needs an effectively final copy because activityStartDay may have been
            // reassigned above.
            final String finalActivityStartDay = activityStartDay;
            UserSession.updateHealthDetails(
                    metricHeight,
                    metricWeight,
                    activityStartDay,
                    success -> onStartDateResult(finalActivityStartDay, success)
            );
        }
    }

    /**
     * Stops before any animation when AppUtils.checkNetwork reports no connection. Otherwise the
     * click animation drives saveHealthProfile.
     */
    private void onSaveClick(View view) {
        if (!AppUtils.checkNetwork(this, true)) {
            return;
        }
        AppUtils.clickAnimation(view, 300, which -> saveHealthProfile(view, which));
    }

    /**
     * Uses the title extra when it is present and not empty, else the default about-you string. It
     * also loads the unit flag and values, so it needs binding from bindLayout and preferences
     * from checkSession.
     */
    private void setupToolbar() {
        String pageTitle = null;
        if (getIntent() != null) {
            pageTitle = getIntent().getStringExtra("title");
        }
        if (pageTitle == null || pageTitle.isEmpty()) {
            pageTitle = getString(R.string.about_you_text);
        }
        setupToolbar(pageTitle, true, null, binding.toolbar);
        // Must be set before loadPreferences, which converts the stored metric values into the
        // selected unit.
        metricUnits = preferences.getBoolean("mks_system_enabled", false);
        loadPreferences();
    }

    /**
     * Always stores metric: in imperial mode a height of 70 is stored as AppUtils.inchToCm(70).
     * is_mks_system_asked is set to true, so on later visits loadPreferences hides the unit
     * selector.
     */
    private void saveAndFinish() {
        binding.progressBar.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.GONE);

        float metricHeight = heightCm;
        float metricWeight = weightKg;
        if (!metricUnits) {
            metricHeight = AppUtils.inchToCm(heightCm);
            metricWeight = AppUtils.poundToKg(weightKg);
        }

        editor.putBoolean("mks_system_enabled", metricUnits)
                .putBoolean("is_mks_system_asked", true)
                .apply();

        editor.putFloat("sp_user_height", metricHeight)
                .putFloat("sp_user_weight", metricWeight)
                .putBoolean("is_user_height_submitted", true)
                .apply();

        // Set before finish so the finish override sees it and returns RESULT_OK.
        resultSaved = true;
        finish();
    }

    /**
     * Returns true when AppSession.state is 0 after refresh: the session is restarted, the
     * activity finishes and onCreate stops. preferences and editor are assigned only when it
     * returns false, and every later method relies on them.
     */
    private boolean checkSession() {
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return true;
        }
        preferences = getSharedPrefs(this);
        editor = preferences.edit();
        AnalyticsTracker.getInstance(this).trackScreen("About you page");
        return false;
    }

    /**
     * Stored values are metric; in imperial mode they become inches and pounds for display and
     * editing. Missing keys read as 0, which counts as not entered.
     */
    private void loadPreferences() {
        heightCm = preferences.getFloat("sp_user_height", 0F);
        weightKg = preferences.getFloat("sp_user_weight", 0F);
        if (!metricUnits) {
            heightCm = AppUtils.cmToInch(heightCm);
            weightKg = AppUtils.kgToPound(weightKg);
        }

        binding.metricRadio.setChecked(metricUnits);
        binding.imperialRadio.setChecked(!metricUnits);
        binding.unitSystemLayout.setVisibility(
                preferences.getBoolean("is_mks_system_asked", false) ? View.GONE : View.VISIBLE
        );

        // With no submission flag or a non-positive value, both pickers are prepared at once.
        // Their defaults are 170 or 65 for height and 70 or 140 for weight, depending on the unit.
        if (!preferences.getBoolean("is_user_height_submitted", false)
                || heightCm <= 0F
                || weightKg <= 0F) {
            setHighlightBackground(false);
            binding.summaryLayout.setVisibility(View.VISIBLE);
            showSummary();
            setupPickers();
            return;
        }

        // Complete data only refreshes the summary; the pickers are filled later, when an editor
        // opens.
        showSummary();
    }

    private void bindHeightCancelListener() {
        binding.heightCancelButton.setOnClickListener(view -> onSkipClick(view));
    }

    private void bindCancelListener() {
        binding.weightCancelButton.setOnClickListener(view -> onDismissClick(view));
    }

    private void bindShowEditorListener() {
        binding.editHeightButton.setOnClickListener(view -> onShowEditorClick(view));
    }

    private void bindHeightListener() {
        binding.heightDoneButton.setOnClickListener(view -> onHeightPicked(view));
    }

    private void bindWeightListener() {
        binding.weightDoneButton.setOnClickListener(view -> onWeightPicked(view));
    }

    private void bindUnitListener() {
        binding.unitRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onUnitChanged(group, checkedId));
    }

    private void bindEditButtonListener() {
        binding.editWeightButton.setOnClickListener(view -> onEditClick(view));
    }

    /**
     * The range is 30 to 270. A stored height is cut to an int, so 172.6 shows as 172. With no
     * height, the default is 170 in metric or 65 in imperial.
     */
    private void setupHeightPicker() {
        int defaultHeight = metricUnits ? 170 : 65;
        binding.heightPicker.setMinValue(30);
        binding.heightPicker.setMaxValue(270);
        binding.heightPicker.setValue(heightCm > 0F ? (int) heightCm : defaultHeight);
        binding.heightPicker.setDisplayedValues(heightOptions());
    }

    private void setupPickers() {
        setupHeightPicker();
        setupWeightPicker();
    }

    /**
     * Splits weightKg through its string form into a whole part and the first digit after the
     * point. 72.5 gives 72 and 5, 72.0 gives 72 and 0, and 72.56 gives 72 and 5. On a parse
     * failure the trace is printed and any part not yet parsed stays 0.
     */
    private void setupWeightPicker() {
        int defaultKilograms;
        int kilograms = 0;
        int grams = 0;

        try {
            if (weightKg > 0F) {
                String weightText = String.valueOf(weightKg);
                int decimalIndex = weightText.indexOf(".");
                kilograms = Integer.parseInt(weightText.substring(0, decimalIndex));
                grams = Integer.parseInt(
                        weightText.substring(weightText.indexOf(".") + 1, weightText.indexOf(".") + 2)
                );
                System.out.println("Original:" + weightText + " :kg:" + kilograms + " :gram:" + grams);
            }
        } catch (NumberFormatException weightException) {
            weightException.printStackTrace();
        }

        // Only metric shows the tenths picker. In imperial mode weights are whole pounds.
        if (metricUnits) {
            defaultKilograms = 70;
            binding.weightDecimalPicker.setVisibility(View.VISIBLE);
            binding.weightUnitText.setText(R.string.weight_unit_kg);
        } else {
            defaultKilograms = 140;
            binding.weightDecimalPicker.setVisibility(View.GONE);
            binding.weightUnitText.setText(R.string.weight_unit_pound);
        }

        binding.weightPicker.setMinValue(20);
        binding.weightPicker.setMaxValue(550);
        // A whole part of 0 or less falls back to the default for the unit.
        binding.weightPicker.setValue(kilograms <= 0 ? defaultKilograms : kilograms);
        binding.weightPicker.setDisplayedValues(numberOptions(true));

        if (metricUnits) {
            binding.weightDecimalPicker.setMinValue(0);
            binding.weightDecimalPicker.setMaxValue(9);
            binding.weightDecimalPicker.setValue(grams);
            binding.weightDecimalPicker.setDisplayedValues(numberOptions(false));
        }
    }

    /**
     * Always returns to the summary. Each text is rewritten only when its view is visible and its
     * value is above zero. A zero value keeps whatever text the view already had.
     */
    private void showSummary() {
        binding.summaryLayout.setVisibility(View.VISIBLE);
        binding.editorLayout.setVisibility(View.GONE);
        binding.weightLayout.setVisibility(View.GONE);
        binding.heightLayout.setVisibility(View.GONE);
        binding.heightPicker.setVisibility(View.GONE);

        if (binding.heightText.getVisibility() == View.VISIBLE && heightCm > 0F) {
            // In metric, 172.5 is shown as AppUtils.formatNumber(172.5) followed by the cm unit
            // string.
            String heightText = AppUtils.formatNumber(heightCm) + " "
                    + getString(metricUnits ? R.string.height_unit_cm : R.string.height_unit_inch);
            binding.heightText.setText(heightText);
        }
        if (binding.weightText.getVisibility() == View.VISIBLE && weightKg > 0F) {
            String weightText = AppUtils.formatNumber(weightKg) + " "
                    + getString(metricUnits ? R.string.weight_unit_kg : R.string.weight_unit_pound);
            binding.weightText.setText(weightText);
        }
    }

    private void bindSaveButtonListener() {
        binding.submitButton.setOnClickListener(view -> onSaveClick(view));
    }

    /**
     * Converts the values in memory to the new unit; in imperial mode a height of 170 becomes
     * AppUtils.cmToInch(170). Nothing is stored until the user submits.
     */
    private void setUnitSystem(boolean useMetric) {
        // Assigned before the radios change, so the listener they trigger finds the unit already
        // matching and returns.
        metricUnits = useMetric;
        binding.metricRadio.setChecked(useMetric);
        binding.imperialRadio.setChecked(!useMetric);

        if (!useMetric) {
            heightCm = AppUtils.cmToInch(heightCm);
            weightKg = AppUtils.kgToPound(weightKg);
        } else {
            heightCm = AppUtils.inchToCm(heightCm);
            weightKg = AppUtils.poundToKg(weightKg);
        }
        showSummary();
    }

    @Override
    public void finish() {
        // Only a completed save returns RESULT_OK. Any other exit leaves the default result.
        if (resultSaved) {
            setResult(RESULT_OK, new Intent());
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 919 and 4097 are handled the same way: RESULT_OK reloads the values, and
        // any other result closes the screen.
        if (requestCode == 919) {
            if (resultCode == RESULT_OK) {
                loadPreferences();
            } else {
                System.out.println("AboutYou: REFRESH_DATA_CODE error");
                finish();
            }
        } else if (requestCode == 4097) {
            if (resultCode == RESULT_OK) {
                loadPreferences();
            } else {
                System.err.println("GoogleSignIn.requestPermissions error aboutYou");
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A true result means the activity is already finishing, so binding and listeners are
        // skipped.
        if (checkSession()) {
            return;
        }
        bindLayout();
        setupToolbar();
        setupListeners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reloads only when at least one result came back and the first one is a grant.
        if ((requestCode == 811 || requestCode == 812) && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPreferences();
        }
    }
}
