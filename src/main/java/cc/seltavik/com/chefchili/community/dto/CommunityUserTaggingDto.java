/*
 * Immutable value for one community joiner, so it can travel in an Intent or Bundle as a
 * Parcelable. writeToParcel and the Parcel constructor move the same three strings in the same
 * order: userId, userName, profileImage.
 */
package cc.seltavik.com.chefchili.community.dto;

import android.os.Parcel;
import android.os.Parcelable;

/** One joiner of a community. */
public class CommunityUserTaggingDto implements Parcelable {
    private final String userId;
    private final String userName;
    private final String profileImage;

    /**
     * Any of the three may be null; Parcel.writeString and readString carry null values through
     * unchanged.
     */
    public CommunityUserTaggingDto(String userId, String userName, String profileImage) {
        this.userId = userId;
        this.userName = userName;
        this.profileImage = profileImage;
    }

    /**
     * These reads must stay in the order writeToParcel writes. A new field must be added to both,
     * or the values shift into the wrong fields.
     */
    protected CommunityUserTaggingDto(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        profileImage = in.readString();
    }

    public static final Creator<CommunityUserTaggingDto> CREATOR = new Creator<CommunityUserTaggingDto>() {
        @Override
        public CommunityUserTaggingDto createFromParcel(Parcel in) {
            return new CommunityUserTaggingDto(in);
        }

        @Override
        public CommunityUserTaggingDto[] newArray(int size) {
            return new CommunityUserTaggingDto[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(profileImage);
    }
}
