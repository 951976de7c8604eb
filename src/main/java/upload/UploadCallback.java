package upload;

public interface UploadCallback {
    void onFailure(Exception exception);

    void onSuccess();

    void onProgress(int percentage);
}
