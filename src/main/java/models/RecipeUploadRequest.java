/*
 * A mutable bean filled field by field through setters before upload. It has only the default
 * constructor, so strings and lists left unset stay null and ints left unset stay 0. The app
 * fields (sourceApp, appCode, appName, versionCode) and userId identify where the contribution
 * came from, the recipe fields carry its content, and the two paths change meaning once the files
 * are uploaded.
 */
package models;

import java.util.List;

/**
 * A contributed recipe as it is sent for review. Ingredients are "name|quantity|unit[|note]"
 * lines and the method is the steps joined with "|". imagePath and videoPath are local files
 * until the upload service has stored them, then their names in the backend's file storage.
 */
public class RecipeUploadRequest {

    private String sourceApp;
    private String appCode;
    /**
     * Kept as text, not as a number.
     */
    private String timestamp;
    private String appName;
    private String versionCode;
    private String userId;
    /**
     * If never set, this stays 0, which is the waiting-for-review value.
     */
    private int status;
    private String recipeName;
    /**
     * There is no range check, so 0 or negative servings are kept as given.
     */
    private int servings;
    private int cookingTime;
    /**
     * One string per ingredient, for example "Rice|200|g" or "Rice|200|g|washed". The caller's
     * list is stored itself, not copied, so later changes to it show here.
     */
    private List<String> ingredients;
    /**
     * The steps joined with "|"; for example, two steps give "Boil water|Add rice".
     */
    private String method;
    private String language;
    /**
     * Before upload this is a local file path, and after upload a stored file name, so check which
     * stage the request is at before using it; videoPath works the same way.
     */
    private String imagePath;
    private String videoPath;

    public String getSourceApp() {
        return sourceApp;
    }

    public void setSourceApp(String sourceApp) {
        this.sourceApp = sourceApp;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** 0 while the contribution waits for review. */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }

    public int getServings() {
        return servings;
    }

    public void setServings(int servings) {
        this.servings = servings;
    }

    public int getCookingTime() {
        return cookingTime;
    }

    public void setCookingTime(int cookingTime) {
        this.cookingTime = cookingTime;
    }

    public List<String> getIngredients() {
        return ingredients;
    }

    public void setIngredients(List<String> ingredients) {
        this.ingredients = ingredients;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
