/*
 * Carries no result, so the listener learns only that the request was answered, not how.
 */
package s2;

/** Hears that the microphone permission request was answered, so hands-free reading can go on. */
public interface VoiceCallback {
    void onPermissionHandled();
}
