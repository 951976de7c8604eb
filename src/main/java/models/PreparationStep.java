/*
 * Wraps one immutable step text; the contributed recipe's method is joined from these steps.
 */
package models;

/** A preparation step of the recipe being contributed, as the temp step table holds it. */
public class PreparationStep {

    private final String description;

    public PreparationStep(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
