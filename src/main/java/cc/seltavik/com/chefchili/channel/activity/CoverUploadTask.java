/*
 * Carries what a cover-picture upload needs and hands it to ProfileUploadTask.upload, which
 * decodes the activity's picked picture in the background and stores it under path. The
 * CoverUploadListener created here reads uploadName and repostEnabled back from this task.
 */
package cc.seltavik.com.chefchili.channel.activity;

/**
 * Uploads the picked cover picture through ProfileUploadTask's shared step; CoverUploadListener
 * records uploadName against the channel.
 */
final class CoverUploadTask {

    final ChannelProfileEditActivity activity;
    final String uploadName;
    final boolean repostEnabled;
    private final String path;

    CoverUploadTask(ChannelProfileEditActivity activity, String path, String uploadName, boolean repostEnabled) {
        this.activity = activity;
        this.path = path;
        this.uploadName = uploadName;
        this.repostEnabled = repostEnabled;
    }

    void execute() {
        ProfileUploadTask.upload(activity, path, new CoverUploadListener(this));
    }
}
