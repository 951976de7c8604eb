/*
 * Describes where a recipe list draws its recipes from: a source string plus a map from category
 * type to names. It is built through Builder and passed between screens as a Parcelable. The
 * constructor is private and both fields are final, so instances come only from Builder or the
 * Parcel creator. getFilters hands out the stored map itself. In parcel form it is the source,
 * then the number of entries, then each key followed by its string list.
 */
package cc.seltavik.com.chefchili.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Tells the recipe list where its recipes come from: the source ("bkFromCourseList" with its
 * filters, each a category type mapped to the names to show; "EduBank" for the favourites).
 */
public class RecipeFrom implements Parcelable {

    private final String source;
    private final HashMap<String, ArrayList<String>> filters;

    private RecipeFrom(String source, HashMap<String, ArrayList<String>> filters) {
        this.source = source;
        this.filters = filters;
    }

    public String getSource() {
        return source;
    }

    public HashMap<String, ArrayList<String>> getFilters() {
        return filters;
    }

    public static class Builder {

        private final String source;
        /**
         * Starts as an empty map, so a builder that never calls setFilters still produces a map
         * that writeToParcel can count and iterate.
         */
        private HashMap<String, ArrayList<String>> filters = new HashMap<>();

        public Builder(String source) {
            this.source = source;
        }

        public Builder setFilters(HashMap<String, ArrayList<String>> filters) {
            this.filters = filters;
            return this;
        }

        public RecipeFrom build() {
            return new RecipeFrom(source, filters);
        }
    }

    public static final Creator<RecipeFrom> CREATOR = new Creator<RecipeFrom>() {
        @Override
        public RecipeFrom createFromParcel(Parcel in) {
            String source = in.readString();
            HashMap<String, ArrayList<String>> filters = new HashMap<>();
            // Reads exactly as many key and list pairs as writeToParcel counted. A count of 0
            // leaves the map empty.
            for (int i = in.readInt(); i > 0; i--) {
                String key = in.readString();
                filters.put(key, in.createStringArrayList());
            }
            return new RecipeFrom(source, filters);
        }

        @Override
        public RecipeFrom[] newArray(int size) {
            return new RecipeFrom[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(source);
        dest.writeInt(filters.size());
        for (String key : filters.keySet()) {
            dest.writeString(key);
            dest.writeStringList(filters.get(key));
        }
    }
}
