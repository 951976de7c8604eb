/*
 * Carries one selected filter entry, an integer id and a name, between screens as a Parcelable.
 * AppUtils.saveList stores lists of these as JSON objects with the same two fields, id and name.
 */
package cc.seltavik.com.chefchili.dto;

import android.os.Parcel;
import android.os.Parcelable;

/** One chosen entry of a home filter list: a category's id and name. */
public class FilterSelection implements Parcelable {

    private int id;
    private String name;

    public FilterSelection() {
    }

    /**
     * Reads in the same order that writeToParcel writes, id first and then name. Changing one side
     * without the other shifts every field that follows.
     */
    protected FilterSelection(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<FilterSelection> CREATOR = new Creator<FilterSelection>() {
        @Override
        public FilterSelection createFromParcel(Parcel in) {
            return new FilterSelection(in);
        }

        @Override
        public FilterSelection[] newArray(int size) {
            return new FilterSelection[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}
