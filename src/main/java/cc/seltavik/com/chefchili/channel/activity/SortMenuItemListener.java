/*
 * Handles taps in the sort popup menu: the newest, popular and relevant items call the matching
 * sort on the UserChannel and then pass the popup's menu to updateSortMenu, and the listener
 * reports any other item as unhandled.
 */
package cc.seltavik.com.chefchili.channel.activity;

import android.view.MenuItem;

import com.seltavik.cc.chinese.R;

import listeners.BaseMenuItemClickListener;

class SortMenuItemListener extends BaseMenuItemClickListener {
    final UserChannel userChannel;
    final androidx.appcompat.widget.PopupMenu popupMenu;

    SortMenuItemListener(UserChannel userChannel, androidx.appcompat.widget.PopupMenu popupMenu) {
        this.userChannel = userChannel;
        this.popupMenu = popupMenu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.option_sort_newest) {
            userChannel.sortByNewest();
            userChannel.updateSortMenu(popupMenu.getMenu());
            return true;
        } else if (menuItem.getItemId() == R.id.option_sort_popular) {
            userChannel.sortByPopular();
            userChannel.updateSortMenu(popupMenu.getMenu());
            return true;
        } else if (menuItem.getItemId() != R.id.option_sort_relevant) {
            return false;
        } else {
            userChannel.sortByRelevant();
            userChannel.updateSortMenu(popupMenu.getMenu());
            return true;
        }
    }
}
