/*
 * Turns a height and weight typed in chosen units into a body mass index, shows the value with a
 * colour-coded category, and saves each in-range result with a timestamp to shared preferences.
 * onCreate stops early when there is no session. Otherwise setupViews fills the unit spinners and
 * picks default units from the mks_system_enabled preference, and setupListeners wires the inch
 * check, the spinners and the two buttons. The spinner listeners keep heightUnit and weightUnit
 * current, and calculateBmi reads them to choose its conversions. A counter in the same
 * preferences decides whether leaving the screen goes through an interstitial ad, and it is set
 * back to 0 after one is shown.
 */
package cc.seltavik.com.chefchili.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seltavik.cc.chinese.R;

import app.databinding.BmiCalculatorBinding;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Relies on getSharedPrefs, setupToolbar and the ad methods, which are called here but not
 * declared in this class.
 */
public class BmiCalculator extends NavigationBaseActivity {

    private BmiCalculatorBinding binding;
    private SharedPreferences sharedPrefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Display texts of the selected spinner items, compared case-insensitively with unit strings.
     * They are null until the first selection and an empty string when a spinner reports nothing
     * selected.
     */
    private String heightUnit, weightUnit;

    /**
     * These first hold the numbers as parsed and then, after conversion in calculateBmi, metres
     * and kilograms. In feet-and-inch mode heightMeters holds feet until it is converted.
     */
    private float heightMeters = 0.0f, weightKg = 0.0f;
    private float heightInches = 0.0f;
    /**
     * Last computed index and its category text; bmiCategory stays null until a calculation
     * reaches one of the category branches.
     */
    private float bmiValue = 0.0f;
    private String bmiCategory = null;

    /**
     * Returns true when there is no session. The caller must then stop, because the activity is
     * finishing and sharedPrefs, prefsEditor and binding are never set. Otherwise it sets up the
     * preferences that the interstitial check and onBackPressed read.
     */
    private boolean checkSession() {
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this); finish();
            return true;
        }
        sharedPrefs = getSharedPrefs(this);
        prefsEditor = sharedPrefs.edit();
        AnalyticsTracker.getInstance(this).trackScreen("BMI Calculator page");
        showInterstitialIfNeeded();
        return false;
    }

    /**
     * Calls loadInterstitialAd only when the counter is at least 1, which is the same test
     * onBackPressed uses before it shows an ad.
     */
    private void showInterstitialIfNeeded() {
        if (sharedPrefs.getInt("sp_home_health_interstitial_counter", 0) >= 1) {
            loadInterstitialAd();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // checkSession must run first because it sets sharedPrefs, which setupViews reads; when it
        // returns true the activity is finishing and no layout is bound.
        if (checkSession()) return;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bmi_calculator);

        // Views are set up before listeners, but the default unit selection is posted 50 ms later,
        // so the spinner listeners are already attached when it runs and they update heightUnit
        // and weightUnit.
        setupViews();
        setupListeners();
    }

    private void setupViews() {
        String title = getIntent().getStringExtra("title");

        // Falls back to the bmi_calc string when the title extra is missing or empty.
        setupToolbar(title == null || title.isEmpty() ? getString(R.string.bmi_calc) : title, true, null, binding.toolbar);

        loadBannerAd();

        // All three fields use the phone input class, so the later parse steps are what reject
        // text that is not a number.
        binding.weightInput.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.heightInput.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.inchInput.setInputType(InputType.TYPE_CLASS_PHONE);

        binding.heightInput.setHint("");

        String[] heightUnits = getResources().getStringArray(R.array.height_units);
        ArrayAdapter heightUnitAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_view, heightUnits);
        binding.heightUnitSpinner.setAdapter(heightUnitAdapter);

        String[] weightUnits = getResources().getStringArray(R.array.weight_units);
        ArrayAdapter weightUnitAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_view, weightUnits);
        binding.weightUnitSpinner.setAdapter(weightUnitAdapter);

        @StringRes int weight, height;

        // A true mks_system_enabled selects kilograms and centimetres; false or absent selects
        // pounds and feet-and-inches.
        if (sharedPrefs.getBoolean("mks_system_enabled", false)) {
            weight = R.string.weight_unit_kg;
            height = R.string.height_unit_cm;
        } else {
            weight = R.string.weight_unit_pound;
            height = R.string.height_unit_feet_inch;
        }

        // Select the default units once the spinners have been laid out
        new Handler().postDelayed(() -> {
            // getPosition looks the unit text up among the array items, so the selection depends
            // on these strings matching entries of weight_units and height_units.
            binding.weightUnitSpinner.setSelection(weightUnitAdapter.getPosition(getString(weight)));
            binding.heightUnitSpinner.setSelection(heightUnitAdapter.getPosition(getString(height)));
        }, 50);
    }

    private void setupListeners() {
        binding.inchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            // Runs on every edit. Values 0 to 11 are kept, while anything above 11 or below 0
            // clears the field and shows a toast; clearing fires this method again with empty
            // text, which counts as 0 and passes. Text that fails to parse, for example "+", is
            // only logged and left in place.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String strInch = binding.inchInput.getText().toString();
                    int inch = (strInch == null || strInch.trim().equalsIgnoreCase("")) ?
                            0 : Integer.parseInt(strInch);

                    if (inch > 11 || inch < 0) {
                        binding.inchInput.setText("");
                        AppUtils.showToast(binding.inchInput.getContext(), R.string.calculator_inch_invalid_msg);
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.heightUnitSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Compared with the feet_inch string to decide whether the separate inch field is
                // shown.
                heightUnit = parent.getItemAtPosition(pos).toString();

                if (heightUnit != null && heightUnit.equalsIgnoreCase(getString(R.string.height_unit_feet_inch))) {
                    binding.inchInputLayout.setVisibility(View.VISIBLE);
                    binding.inchLabel.setVisibility(View.VISIBLE);

                    // In feet-and-inch mode the height and inch fields each get weight 0.15 and
                    // the spacer 0.025, half of the 0.3 and 0.05 used for a single field, so the
                    // pair fills the share of the row that one field had.
                    LinearLayout.LayoutParams halfParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.15f);
                    binding.heightInputLayout.setLayoutParams(halfParams);

                    binding.inchInputLayout.setLayoutParams(halfParams);

                    LinearLayout.LayoutParams smallParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.025f);
                    binding.heightSpacer.setLayoutParams(smallParams);

                    // The feet hint appears only in this mode; the other branch and setupViews
                    // leave the hint empty.
                    binding.heightInput.setHint(getString(R.string.height_feet_hint));
                } else {
                    binding.inchInputLayout.setVisibility(View.GONE);
                    binding.inchLabel.setVisibility(View.GONE);

                    LinearLayout.LayoutParams halfParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.3f);
                    binding.heightInputLayout.setLayoutParams(halfParams);

                    LinearLayout.LayoutParams smallParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.05f);
                    binding.heightSpacer.setLayoutParams(smallParams);

                    binding.heightInput.setHint("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // An empty unit matches no conversion, so calculateBmi then takes the height
                // number as metres.
                heightUnit = "";
            }
        });

        binding.weightUnitSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                weightUnit = parent.getItemAtPosition(pos).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                weightUnit = "";
            }
        });

        binding.resetButton.setOnClickListener(this::resetForm);
        binding.calculateButton.setOnClickListener(this::calculateBmi);
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    private void resetForm(View view) {
        // Puts the fields, both spinners (first entries) and the result area back to their
        // starting text, and restores the healthy icon and colour.
        binding.heightInput.setText("");
        binding.inchInput.setText("");
        binding.weightInput.setText("");
        binding.heightUnitSpinner.setSelection(0);
        binding.weightUnitSpinner.setSelection(0);
        binding.resultTitleText.setText(getResources().getString(R.string.calculate_your_bmi_text));
        binding.bmiCategoryText.setText("");
        binding.bmiValueText.setText("");
        updateResultStyle(R.drawable.icn_bmi_healthy, R.color.bmi_healthy);
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    private void calculateBmi(View view) {
        // Both fields must parse as floats; empty or non-numeric text lands in the catch, which
        // shows invalid_data and returns before any unit is looked at.
        AppUtils.hideKeyboard(this);
        try {
            heightMeters = Float.parseFloat(binding.heightInput.getText().toString());
            weightKg = Float.parseFloat(binding.weightInput.getText().toString());
        } catch (Exception e) {
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(R.string.invalid_data)
                    .setPositiveButton(R.string.ok_title_case, (dialog, id) -> dialog.dismiss())
                    .show();
            return;
        }

        try {
            String inch = binding.inchInput.getText().toString();
            // An empty inch field counts as 0 inches, as in the field's own check above.
            heightInches = (inch == null || inch.equalsIgnoreCase("")) ? 0 : Float.parseFloat(inch);

            // Convert height to metres and weight to kilograms
            if (heightUnit != null && heightUnit.equalsIgnoreCase(getString(R.string.height_unit_inch))) {
                // Inches: 70 × 0.0254 = 1.778 m.
                heightMeters = (heightMeters * 0.0254f);
            } else if (heightUnit != null && heightUnit.equalsIgnoreCase(getString(R.string.height_unit_cm))) {
                // Centimetres: 170 × 0.01 = 1.7 m.
                heightMeters = heightMeters * 0.01f;
            } else if (heightUnit != null && heightUnit.equalsIgnoreCase(getString(R.string.height_unit_feet_inch))) {
                // Feet and inches: 5 ft 10 in gives (5 × 12 + 10) × 0.0254 = 1.778 m. Any other
                // height unit text, including empty or null, leaves the number unchanged as
                // metres.
                heightMeters = (heightMeters * 12 + heightInches) * 0.0254f;
            }

            // Pounds: 160 × 0.4536 = 72.576 kg. Every other weight unit is taken as kilograms
            // already.
            if (weightUnit != null && weightUnit.equalsIgnoreCase(getString(R.string.weight_unit_pound))) {
                weightKg = weightKg * 0.4536f;
            }

            // If either unit text equals "units", the user is asked to choose units, and nothing
            // is computed or stored.
            if ((heightUnit != null && heightUnit.equalsIgnoreCase("units")) || (weightUnit != null && weightUnit.equalsIgnoreCase("units"))) {
                new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage(R.string.invalid_units)
                        .setPositiveButton(R.string.ok_title_case, (dialog, id) -> dialog.dismiss())
                        .show();
                return;
            } else {
                // Worked example: 72.576 / 1.778² = 72.576 / 3.1613 ≈ 22.96. A height of 0 divides
                // by zero, and float division then gives Infinity for a positive weight, which
                // falls into the out-of-range branch.
                bmiValue = weightKg / (heightMeters * heightMeters);
            }

            boolean isCheckValue = false;

            // The categories are half-open ranges checked from low to high, with each lower bound
            // inclusive and each upper bound exclusive, so 18.5 is healthy and 24.9 is overweight.
            // Each branch sets the category text and, through updateResultStyle, the icon and
            // colour.
            if (bmiValue >= 6 && bmiValue < 15) {
                bmiCategory = getString(R.string.calculator_very_severely_malnourished);
                updateResultStyle(R.drawable.icn_bmi_very_severely_malnourished, R.color.bmi_very_severely_malnourished);

            } else if (bmiValue >= 15 && bmiValue < 16) {
                bmiCategory = getString(R.string.calculator_severely_malnourished);
                updateResultStyle(R.drawable.icn_bmi_severely_malnourished, R.color.bmi_severely_malnourished);

            } else if (bmiValue >= 16 && bmiValue < 18.5) {
                bmiCategory = getString(R.string.calculator_malnourished);
                updateResultStyle(R.drawable.icn_bmi_malnourished, R.color.bmi_malnourished);

            } else if (bmiValue >= 18.5 && bmiValue < 24.9) {
                bmiCategory = getString(R.string.calculator_healthy);
                updateResultStyle(R.drawable.icn_bmi_healthy, R.color.bmi_healthy);
            } else if (bmiValue >= 24.9 && bmiValue < 29.9) {
                bmiCategory = getString(R.string.calculator_overweight);
                updateResultStyle(R.drawable.icn_bmi_overweight, R.color.bmi_overweight_txt);

            } else if (bmiValue >= 29.9 && bmiValue < 34.9) {
                bmiCategory = getString(R.string.calculator_moderate_besity);
                updateResultStyle(R.drawable.icn_bmi_moderate_obesity, R.color.bmi_moderate_obesity);

            } else if (bmiValue >= 34.9 && bmiValue < 39.9) {
                bmiCategory = getString(R.string.calculator_severe_obesity);
                updateResultStyle(R.drawable.icn_bmi_severe_obesity, R.color.bmi_severe_obesity);

            } else if (bmiValue >= 39.9 && bmiValue < 100) {
                updateResultStyle(R.drawable.icn_bmi_morbid_obesity, R.color.bmi_morbid_obesity);
                bmiCategory = getString(R.string.calculator_morbid_obesity);

            } else if (bmiValue >= 100 || bmiValue < 6) {
                bmiCategory = getString(R.string.calculator_check_value);
                updateResultStyle(R.drawable.icn_bmi_healthy, R.color.bmi_morbid_obesity);
                isCheckValue = true;
            }

            // A value of 0 or less, from a zero or negative weight, skips the display and clears
            // the whole form, even though the check-value branch already set a category.
            if (bmiValue > 0 && bmiCategory != null) {

                // Locale.ENGLISH fixes '.' as the decimal separator. The pattern ##.## keeps at
                // most two fraction digits and drops trailing zeros, so 22.957 shows as 22.96 and
                // 25.0 as 25.
                DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
                decimalFormat.applyPattern("##.##");
                binding.resultTitleText.setText(getString(R.string.calculator_your_bmi_value));
                binding.bmiValueText.setText(decimalFormat.format(bmiValue) + "");
                binding.bmiCategoryText.setText(bmiCategory);

                // Out-of-range values are shown but not stored
                if (!isCheckValue) {
                    // Stores the same formatted text together with the current time in epoch
                    // milliseconds.
                    sharedPrefs.edit()
                            .putString("sp_bmi_last_calculated_value", decimalFormat.format(bmiValue))
                            .putLong("sp_bmi_last_calculated_time", System.currentTimeMillis())
                            .apply();
                }

            } else {
                // Same reset as resetForm, written out inline.
                binding.heightInput.setText("");
                binding.weightInput.setText("");
                binding.inchInput.setText("");
                binding.heightUnitSpinner.setSelection(0);
                binding.weightUnitSpinner.setSelection(0);
                binding.resultTitleText.setText(getResources().getString(R.string.calculate_your_bmi_text));
                binding.bmiCategoryText.setText("");
                binding.bmiValueText.setText("");
                updateResultStyle(R.drawable.icn_bmi_healthy, R.color.bmi_healthy);
            }
        } catch (NumberFormatException | Resources.NotFoundException e) {
            e.printStackTrace();
            // Text that is no number, such as a keypad symbol in the inch field, gets the same
            // message as the fields read above.
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(R.string.invalid_data)
                    .setPositiveButton(R.string.ok_title_case, (dialog, id) -> dialog.dismiss())
                    .show();
        }
    }

    /**
     * Swaps the icon and gives the category text and the value text the same colour, so the two
     * always match.
     */
    private void updateResultStyle(@DrawableRes int image, @ColorRes int color) {
        binding.bmiImage.setImageDrawable(AppCompatResources.getDrawable(this, image));
        binding.bmiCategoryText.setTextColor(ContextCompat.getColor(this, color));
        binding.bmiValueText.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void onBackPressed() {
        // Premium users leave without an ad. For everyone else, at 0 the counter is raised to 1
        // and the screen closes normally; at 1 or more an interstitial is requested and
        // finishAfterInterstitial closes the screen.
        if (!GlobalApplication.isPremium(sharedPrefs)) {
            int counter = sharedPrefs.getInt("sp_home_health_interstitial_counter", 0);
            if (counter >= 1) {
                showInterstitialAd(this::finishAfterInterstitial);
            } else {
                prefsEditor.putInt("sp_home_health_interstitial_counter", ++counter).apply();
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The counter goes back to 0 only when the flag is true, so a back press that showed no ad
     * leaves it at 1 and the next one tries again. super.onBackPressed bypasses this class's
     * override and closes the screen.
     */
    private void finishAfterInterstitial(boolean adShown) {
        if (adShown) prefsEditor.putInt("sp_home_health_interstitial_counter", 0).apply();
        super.onBackPressed();
    }
}
