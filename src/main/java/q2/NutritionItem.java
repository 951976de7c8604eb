/*
 * One nutrient amount with its slug, display name and unit. Amounts never change; merge combines
 * two lists by building new items. displayValue is the only mutable field, is never computed here,
 * and stays null until set.
 */
package q2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** One nutrient's amount (per serving) in an ingredient or, summed, in a recipe. */
public class NutritionItem {

    private final String slug;
    private final String name;
    private final float amount;
    private final String unit;
    private String displayValue;

    public NutritionItem(String slug, String name, float amount, String unit) {
        this.slug = slug;
        this.name = name;
        this.amount = amount;
        this.unit = unit;
    }

    /**
     * Adds the amounts of the same nutrient; the first list's order is kept and nutrients only the
     * second has are added at its end.
     */
    public static List<NutritionItem> merge(List<NutritionItem> first, List<NutritionItem> second) {
        List<NutritionItem> merged = new ArrayList<>();
        for (NutritionItem item : first) {
            float amount = item.amount;
            for (NutritionItem other : second) {
                // Items match by slug only, and names and units come from the first list. Every
                // match in the second list is added, so a slug listed twice there counts twice.
                if (other.slug.equals(item.slug)) {
                    amount += other.amount;
                }
            }
            // Example: first [protein 3, fat 2] and second [fat 1, sugar 4] give [protein 3, fat
            // 3, sugar 4].
            merged.add(new NutritionItem(item.slug, item.name, amount, item.unit));
        }
        for (NutritionItem other : second) {
            boolean known = false;
            for (NutritionItem item : first) {
                known |= item.slug.equals(other.slug);
            }
            if (!known) {
                // The same object is added, not a copy.
                merged.add(other);
            }
        }
        return merged;
    }

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    /** The amount with two decimals and a dot ("0.00" for none). */
    public String getValue() {
        // Locale.ENGLISH keeps the dot even on devices whose language uses a comma; for example,
        // 3.5 gives "3.50".
        return String.format(Locale.ENGLISH, "%.2f", amount);
    }

    /** The unit key (g, mg, kcal...). */
    public String getUnit() {
        return unit;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
