/*
 * Plain holder for one report of a review, with the reported review's id, a status code, a time
 * and the reporting user. Each field is read and written through its own getter and setter pair,
 * with no checks and no defaults beyond null and zero.
 */
package q2;

/** A review this user reported, kept so that it is not shown again. */
public class ReviewReport {

    private String reviewId;
    private int status;
    private long time;
    private String user;

    public String getReviewId() {
        return reviewId;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
