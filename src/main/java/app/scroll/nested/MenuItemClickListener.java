/*
 * Selects a menu item on the navigation menu when a view is clicked.
 */
package app.scroll.nested;

import android.view.View;

import com.dalnenia.shkmalls.ui.view.MainNavigationMenu;

import menu.MenuItem;
import menu.MenuItemState;

public final class MenuItemClickListener implements View.OnClickListener {
    public final MainNavigationMenu menu;
    public final MenuItemState menuState;

    public MenuItemClickListener(MainNavigationMenu menu, MenuItemState menuState) {
        this.menu = menu;
        this.menuState = menuState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultIndex = MainNavigationMenu.DEFAULT_INDEX;
        // The item is read from menuState on each click, not captured at construction, so the item
        // in that state at click time is the one passed to selectMenuItem.
        MenuItem item = this.menuState.item;
        this.menu.selectMenuItem(item);
    }
}
