/*
 * Pairs a unit key with its translated name. getDefaultName and getLocalizedName are aliases of
 * getKey and getValue, so both namings read the same two immutable fields.
 */
package models;

/** A unit's key (as the content stores it) and its name in the app's language. */
public class LocalizedName {

    private final String key;
    private final String value;

    public LocalizedName(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /** The key is the unit's English name. */
    public String getDefaultName() {
        return key;
    }

    public String getLocalizedName() {
        return value;
    }
}
