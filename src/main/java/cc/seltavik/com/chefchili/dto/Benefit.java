/*
 * Parcelable wrapper around one text string, so a list of benefits can be passed between screens.
 * CREATOR rebuilds each item by reading back the single string that writeToParcel writes.
 */
package cc.seltavik.com.chefchili.dto;

import android.os.Parcel;
import android.os.Parcelable;

/** One health benefit of an ingredient, as the benefits screen lists it (extra "benefit_list"). */
public class Benefit implements Parcelable {

    public static final Creator<Benefit> CREATOR = new Creator<Benefit>() {
        @Override
        public Benefit createFromParcel(Parcel in) {
            // This single readString must match the single writeString in writeToParcel; a second
            // field would need a matching read here.
            return new Benefit(in.readString());
        }

        @Override
        public Benefit[] newArray(int size) {
            return new Benefit[size];
        }
    };

    private final String text;

    public Benefit(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(text);
    }
}
