/*
 * Holds one community's fields, filled either by the full constructor or by the no-arg constructor
 * and its setters, and turns them into a JSON string with snake_case keys. Only the community id
 * can be read back; the other fields leave the object only through toJson. uniqueId is separate
 * from the rest: neither the constructor nor toJson touches it, so it stays null until setUniqueId
 * is called and is never written out. Because the class is Serializable, a whole instance can be
 * passed as one value.
 */
package model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/** A community record; its JSON keys are the stored record's fields. */
public class CommunityItem implements Serializable {
    private String name;
    private String communityId;
    private String description;
    private String profileImage;
    private String coverImage;
    private String creatorId;
    private String createdAt;
    private int memberCount;
    private int postCount;
    private boolean active;
    private String creatorEmail;
    private String updatedAt;
    /**
     * This field is not part of the JSON, and only setUniqueId fills it.
     */
    private String uniqueId;

    public CommunityItem() {
    }

    public CommunityItem(String name, String communityId, String description, String profileImage,
            String coverImage, String creatorId, String createdAt, int memberCount, int postCount,
            boolean active, String creatorEmail, String updatedAt) {
        this.name = name;
        this.communityId = communityId;
        this.description = description;
        this.profileImage = profileImage;
        this.coverImage = coverImage;
        this.creatorId = creatorId;
        this.createdAt = createdAt;
        this.memberCount = memberCount;
        this.postCount = postCount;
        this.active = active;
        this.creatorEmail = creatorEmail;
        this.updatedAt = updatedAt;
    }

    /**
     * Builds a fresh JSONObject with one put per field and returns its text. In org.json, putting
     * a null value removes the key, so a null name or image is simply left out. creator_email is
     * the one exception: it is written as an explicit JSON null, so that key is always present.
     * The ints and the boolean are always written, even when they are 0 or false.
     */
    public String toJson() {
        try {
            return new JSONObject()
                    .put("name", name)
                    .put("community_id", communityId)
                    .put("description", description)
                    .put("profile_image", profileImage)
                    .put("cover_image", coverImage)
                    .put("creator_id", creatorId)
                    .put("created_at", createdAt)
                    .put("member_count", memberCount)
                    .put("post_count", postCount)
                    .put("active", active)
                    .put("creator_email", creatorEmail == null ? JSONObject.NULL : creatorEmail)
                    .put("updated_at", updatedAt)
                    .toString();
        } catch (JSONException e) {
            // The puts only take strings, ints and a boolean, but put still declares the checked
            // JSONException. Rethrowing it unchecked means callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public void setCreatorEmail(String creatorEmail) {
        this.creatorEmail = creatorEmail;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
