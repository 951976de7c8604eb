/*
 * KetoPhaseDialogFragment calls this from its start button with the chosen phase and from its skip
 * button with -1.
 */
package s2;

/** Hears the keto phase the user chose: 1 to 4, or -1 to be asked again later. */
public interface KetoPhaseChangeListener {
    void onKetoPhaseChanged(int phase);
}
