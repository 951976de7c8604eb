/*
 * Mutable record of one community post: poster identity, caption, vote and report counts, attached
 * media lists and status codes. It is filled by one of three constructors or by setters. toMap
 * flattens it into a string-keyed map with snake_case keys for writing out. enabled, visible and
 * previewText stay in memory only, because toMap never writes them.
 */
package app.community.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CommunityPost {
    /**
     * enabled and visible have getters and setters but no constructor or toMap entry, so they
     * default to false and never leave the object.
     */
    boolean enabled;
    boolean visible;
    ArrayList mediaDisplayName;
    ArrayList postAudio;//list of audios
    String caption;
    String previewText;//not included in toMap()
    String language;
    int voteUp;
    int reported;
    /**
     * uploadStatus has no setter. Only the fifteen-argument constructor can change it; every other
     * construction path leaves it at 1.
     */
    int uploadStatus = 1;
    ArrayList postVideo;//List of post videos
    ArrayList postImages;
    int deleteStatus = 0;
    String userName;
    String userId;
    String timeStamp;
    String userImageUrl;
    ArrayList postDocument;

    /**
     * Fourteen-argument form: the lists are stored as the very objects passed in, and uploadStatus
     * keeps its field default of 1.
     */
    public CommunityPost(String userName, String userId, ArrayList postImages, String postCaption, int voteUp,
                         int reported, String timeStamp, String userImageUrl, ArrayList postAudio, ArrayList postVideo,
                         ArrayList postDocument, ArrayList mediaDisplayName, String language, int deleteStatus) {
        this.userName = userName;
        this.userId = userId;
        this.postImages = postImages;
        this.caption = postCaption;
        this.voteUp = voteUp;
        this.reported = reported;
        this.timeStamp = timeStamp;
        this.userImageUrl = userImageUrl;
        this.postAudio = postAudio;
        this.postVideo = postVideo;
        this.postDocument = postDocument;
        this.mediaDisplayName = mediaDisplayName;
        this.language = language;
        this.deleteStatus = deleteStatus;
    }

    public void setPostImages(ArrayList postImages) {
        this.postImages = postImages;
    }

    public void setPostVideo(ArrayList postVideo) {
        this.postVideo = postVideo;
    }

    public void setReported(int reported) {
        this.reported = reported;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVoteUp(int voteUp) {
        this.voteUp = voteUp;
    }

    public String getCaption() {
        return caption;
    }

    public String getPreviewText() {
        return previewText;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public ArrayList getPostAudio() {
        return postAudio;
    }

    public ArrayList getPostDocument() {
        return postDocument;
    }

    public ArrayList getMediaDisplayName() {
        return mediaDisplayName;
    }

    public ArrayList getPostImages() {
        return postImages;
    }

    public ArrayList getPostVideo() {
        return postVideo;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public int getVoteUp() {
        return voteUp;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * A new HashMap is built on each call. The media lists go in by reference, so editing a list
     * after toMap also changes what the map holds.
     */
    public Map toMap() {
        HashMap result = new HashMap();
        result.put("user_name", userName);
        result.put("user_id", userId);
        result.put("post_caption", caption);
        result.put("post_image", postImages);
        result.put("post_video", postVideo);
        result.put("reported", reported);
        // String.valueOf on a String argument resolves to valueOf(Object), so a null timeStamp is
        // stored as the four-letter text "null" rather than as a null value.
        result.put("timeStamp", String.valueOf(timeStamp));
        result.put("vote_up", voteUp);
        result.put("user_image_url", userImageUrl);
        result.put("post_audio", postAudio);
        result.put("post_document", postDocument);
        result.put("media_display_name", mediaDisplayName);
        result.put("language", language);
        // app_id is the same constant for every post and does not depend on any field.
        result.put("app_id", 16);
        result.put("delete_status", Integer.valueOf(deleteStatus));
        result.put("upload_status", Integer.valueOf(uploadStatus));
        return result;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPostAudio(ArrayList postAudio) {
        this.postAudio = postAudio;
    }

    public void setPostDocument(ArrayList postDocument) {
        this.postDocument = postDocument;
    }

    public void setMediaDisplayName(ArrayList mediaDisplayName) {
        this.mediaDisplayName = mediaDisplayName;
    }

    /**
     * Fifteen-argument form: the only way to set an uploadStatus other than 1, such as 0, when
     * building a post.
     */
    public CommunityPost(String userName, String userId, ArrayList postImages, String postCaption, int voteUp,
                         int reported, String timeStamp, String userImageUrl, ArrayList postAudio, ArrayList postVideo,
                         ArrayList postDocument, ArrayList mediaDisplayName, String language, int deleteStatus, int uploadStatus) {
        this.userName = userName;
        this.userId = userId;
        this.postImages = postImages;
        this.caption = postCaption;
        this.voteUp = voteUp;
        this.reported = reported;
        this.timeStamp = timeStamp;
        this.userImageUrl = userImageUrl;
        this.postAudio = postAudio;
        this.postVideo = postVideo;
        this.postDocument = postDocument;
        this.mediaDisplayName = mediaDisplayName;
        this.language = language;
        this.deleteStatus = deleteStatus;
        this.uploadStatus = uploadStatus;
    }

    /**
     * Repeats the field initializers, so a post built empty has uploadStatus 1 and deleteStatus 0,
     * with all other fields null or zero.
     */
    public CommunityPost() {
        this.uploadStatus = 1;
        deleteStatus = 0;
    }
}
