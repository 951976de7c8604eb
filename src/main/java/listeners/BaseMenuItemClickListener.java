/*
 * Declares onMenuItemClick abstract without adding behaviour, so every subclass must supply its
 * own handling for the menu's choices.
 */
package listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

/** A popup menu's choice handler; each subclass maps the menu's item ids to its screen's actions. */
public abstract class BaseMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    @Override
    public abstract boolean onMenuItemClick(MenuItem menuItem);
}
