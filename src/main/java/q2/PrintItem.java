/*
 * A print option with a fixed id and title, plus a checked flag the dialog toggles; the
 * constructor sets the starting checked state.
 */
package q2;

/** A part of the recipe that the print dialog offers (ingredients, method, nutrition). */
public class PrintItem {

    private final int id;
    private final String title;
    private boolean checked;

    public PrintItem(int id, String title, boolean checked) {
        this.id = id;
        this.title = title;
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
