/*
 * Adds nothing to CourseItem; both constructors only pass through to it.
 */
package model;

/** An appliance tile: a category item of the "appliance" group. */
public class ApplianceItem extends CourseItem {

    public ApplianceItem() {
    }

    public ApplianceItem(int id, String name, String image) {
        super(id, name, image);
    }
}
