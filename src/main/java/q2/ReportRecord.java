/*
 * An immutable report row. AppDatabase.insertReport stores its user, status and time, and
 * isReported matches the user against a review writer's id or email.
 */
package q2;

/** A user this user reported. */
public class ReportRecord {

    private final String user;
    private final int status;
    private final long time;

    public ReportRecord(String user, int status, long time) {
        this.user = user;
        this.status = status;
        this.time = time;
    }

    public String getUser() {
        return user;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }
}
