/*
 * A plain holder for one row of AppDatabase's community_last_viewed table. insertLastViewed reads
 * both fields and stores them, replacing any earlier mark for the same community. The no-arg
 * constructor and the setters let callers fill it step by step.
 */
package model;

/**
 * A community's time mark on this device: messages up to it are not shown (set when the chat is
 * cleared or a join request is accepted).
 */
public class LastViewedRecord {
    private String communityId;
    private String timeStamp;

    public LastViewedRecord() {
    }

    public LastViewedRecord(String communityId, String timeStamp) {
        this.communityId = communityId;
        this.timeStamp = timeStamp;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
