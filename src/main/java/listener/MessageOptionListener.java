/*
 * Reports the option picked for the message at a list position.
 */
package listener;

/** action: 1 like, 2 report, 3 delete, 4 copy. */
public interface MessageOptionListener {
    void onOptionSelected(int position, int action);
}
