/*
 * Pairs a tag group's key with its list of tag names. Both are fixed at construction, and the list
 * is kept and returned as the same object, not copied.
 */
package cc.seltavik.com.chefchili.dto;

import java.util.ArrayList;

/** A group of a recipe's tags: the group's key (course, diet, cuisine...) and its tag names. */
public class TagsKeyVal {

    private final ArrayList<String> values;
    private final String key;

    public TagsKeyVal(ArrayList<String> values, String key) {
        this.values = values;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public ArrayList<String> getValues() {
        return values;
    }
}
