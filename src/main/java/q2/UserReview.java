/*
 * Data holder for one review: who wrote it and how to show them, the rating and comment, and when
 * the review was made and last edited. The full constructor sets every field. The empty
 * constructor leaves the strings null and the numbers zero until something fills them. Only the
 * author's name and photo have setters, so those two can be replaced on a loaded review while the
 * rest stays as built.
 */
package q2;

/** A user's rating and comment on a recipe, as the backend stores it. */
public class UserReview {

    private String reviewId;
    private String userId;
    private String userEmail;
    private String userName;
    private String userPhoto;
    /** 0 = signed-in user, 1 = guest, 2 = the app's own. */
    private int userType;
    /**
     * A float, so ratings between whole numbers can be held.
     */
    private float rating;
    private String comment;
    /**
     * Both times are plain long values; nothing here checks that editedTime is not before
     * createdTime.
     */
    private long createdTime;
    private long editedTime;

    public UserReview() {
    }

    public UserReview(String reviewId, String userId, String userEmail, String userName, String userPhoto,
            int userType, float rating, String comment, long createdTime, long editedTime) {
        this.reviewId = reviewId;
        this.userId = userId;
        this.userEmail = userEmail;
        this.userName = userName;
        this.userPhoto = userPhoto;
        this.userType = userType;
        this.rating = rating;
        this.comment = comment;
        this.createdTime = createdTime;
        this.editedTime = editedTime;
    }

    public String getReviewId() {
        return reviewId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public int getUserType() {
        return userType;
    }

    public float getRating() {
        return rating;
    }

    public String getComment() {
        return comment;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getEditedTime() {
        return editedTime;
    }
}
