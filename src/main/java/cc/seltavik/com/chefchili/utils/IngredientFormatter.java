/*
 * Turns a stored quantity string and unit key into display text. formatQuantity parses the number
 * and converts it through CONVERSIONS when the user's system differs from the stored unit. It then
 * formats the number with the locale's digits and appends the unit's localized name from unitName.
 * getConversions reads the same table to list one conversion per line.
 */
package cc.seltavik.com.chefchili.utils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import models.LocalizedName;

/**
 * An ingredient's quantity and unit as the user reads them: in metric units (mks) or in pounds,
 * ounces and cups, with the unit's name in the app's language and the locale's digits.
 */
public class IngredientFormatter {

    /** Each imperial unit, its metric unit and how many of those one of it is. */
    private static final Object[][] CONVERSIONS = {
            {"oz", "g", 28.35}, {"lb", "g", 453.6}, {"cup", "ml", 240.0}, {"fl oz", "ml", 29.57}};

    /** "1 oz = 28.35 g" and so on, one line each. */
    public static ArrayList<String> getConversions() {
        ArrayList<String> lines = new ArrayList<>();
        for (Object[] conversion : CONVERSIONS) {
            // The factor prints as Java writes a double, so the cup line reads "1 cup = 240.0 ml".
            lines.add("1 " + conversion[0] + " = " + conversion[2] + " " + conversion[1]);
        }
        return lines;
    }

    /**
     * quantity is written with a dot; unit is the content's key. A metric quantity shown in
     * imperial units goes to ounces or fluid ounces, an imperial one shown in metric to g or ml.
     */
    public String formatQuantity(boolean mks, String quantity, String unit, ArrayList<LocalizedName> localizedNames,
            Locale locale) {
        if (AppUtils.isNullOrEmpty(quantity)) {
            return unitName(unit, localizedNames);
        }
        double value;
        try {
            value = Double.parseDouble(quantity);
        } catch (NumberFormatException e) {
            // Text that does not parse as a number is shown as stored, followed by the unit name.
            return quantity + " " + unitName(unit, localizedNames);
        }
        for (Object[] conversion : CONVERSIONS) {
            // mks with an imperial unit converts to metric: "2" lb gives 907.2 g.
            if (mks && conversion[0].equals(unit)) {
                value *= (Double) conversion[2];
                unit = (String) conversion[1];
                break;
            } else if (!mks && conversion[1].equals(unit) && (conversion[0].equals("oz") || conversion[0].equals("fl oz"))) {
                value /= (Double) conversion[2];
                unit = (String) conversion[0];
                break;
            }
        }
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        // Under 10 keeps up to two decimals, otherwise none: 3.527 shows as 3.53 and 907.2 as 907
        // in an English locale.
        format.setMaximumFractionDigits(value < 10 ? 2 : 0);
        // trim drops the trailing space when the unit name is empty, as for a null unit.
        return (format.format(value) + " " + unitName(unit, localizedNames)).trim();
    }

    /**
     * Matches the key without regard to case. The raw unit is returned when no name matches or the
     * list is null.
     */
    private static String unitName(String unit, ArrayList<LocalizedName> localizedNames) {
        if (unit == null) {
            return "";
        }
        if (localizedNames != null) {
            for (LocalizedName name : localizedNames) {
                if (unit.equalsIgnoreCase(name.getKey())) {
                    return name.getValue();
                }
            }
        }
        return unit;
    }
}
