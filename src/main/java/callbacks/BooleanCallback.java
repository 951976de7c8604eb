package callbacks;

public interface BooleanCallback {
    void onResult(boolean value);
}
