/*
 * A day in the planner's strip, with two int flags and a selection mark. Only the date is fixed at
 * construction; the flags and the selection change through their setters.
 */
package model;

import java.util.Date;

/** One day of the meal planner's day strip. */
public class DayEntry {

    private final Date date;
    /** 1: the day cannot take the plan (its time has passed). */
    private int state;
    /** 1: the day is drawn as a warning. */
    private int highlightState;
    /**
     * The day the user tapped; it is false for a new entry.
     */
    private boolean selected;

    public DayEntry(Date date, int state) {
        this.date = date;
        this.state = state;
    }

    public Date getDate() {
        return date;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getHighlightState() {
        return highlightState;
    }

    public void setHighlightState(int highlightState) {
        this.highlightState = highlightState;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
