/*
 * One selectable tile of a category picker: a numeric id, a display name and an image name, plus
 * two view flags the picker toggles. The name and image can be replaced after construction; the id
 * cannot.
 */
package model;

/** A tile of one category group (a course, a diet, an appliance...) and its state in a picker. */
public class CourseItem {

    private int id;
    private String name;
    private String image;
    /**
     * Whether the user picked this tile; it is false until setSelected is called.
     */
    private boolean selected;
    /**
     * Marks a tile that may not be picked; nothing here ties it to selected.
     */
    private boolean disabled;

    public CourseItem() {
    }

    public CourseItem(int id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
