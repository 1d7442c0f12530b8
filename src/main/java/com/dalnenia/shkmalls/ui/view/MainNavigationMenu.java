/*
 * Navigation bar with four fixed MainMenuItemView slots. setupTabs binds the first four TabItems
 * to slots in order and records the route each slot shows. handleItemClick asks
 * onItemClickListener whether to switch to a route, and only on a true answer moves the selected
 * look from the old slot to the new one.
 */
package com.dalnenia.shkmalls.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalnenia.shkmalls.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.scroll.nested.MenuItemClickListener;

import tabbar.MainRoute;
import tabbar.TabItem;

public final class MainNavigationMenu extends FrameLayout {

    // IDs of the view (in layout XML)
    public final List<Integer> itemViewIds = CollectionsKt.listOf(
            R.id.tabItemOne, R.id.tabItemTwo, R.id.tabItemThree, R.id.tabItemFour
    );

    public static final int DEFAULT_INDEX = 0;

    /**
     * Raw map from slot view id to the MainRoute shown there, filled in slot order by setupTabs.
     */
    public final LinkedHashMap viewIdToItem = new LinkedHashMap();
    /**
     * Index into itemViewIds of the highlighted slot, where -1 means none; it is reset to -1 by
     * each setupTabs.
     */
    public int selectedIndex = -1;

    public List<TabItem> tabItems;
    public Function1<? super MainRoute, Boolean> onItemClickListener;

    public MainNavigationMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_main_navigation_menu, this, true);
    }

    /**
     * Linear search by reference: if two slots hold the same route the first slot wins, and an
     * unknown route gives null.
     */
    public Integer getViewIdForItem(MainRoute route) {
        Map.Entry<Integer, MainRoute> foundEntry = null;
        for (Map.Entry<Integer, MainRoute> entry : ((Map<Integer, MainRoute>) this.viewIdToItem).entrySet()) {
            if (entry.getValue() == route) {
                foundEntry = entry;
                break;
            }
        }

        return (foundEntry != null) ? foundEntry.getKey() : null;
    }

    /**
     * Function to handle click of item insides view
     */
    public void handleItemClick(MainRoute tabBarMenuItem) {
        Intrinsics.checkNotNullParameter(tabBarMenuItem, "tabBarMenuItem");

        Integer viewId = getViewIdForItem(tabBarMenuItem);
        if (viewId != null) {
            // A null listener, or one that returns false, leaves the selection as it is.
            if (Intrinsics.areEqual(onItemClickListener != null ? onItemClickListener.invoke(tabBarMenuItem) : null, true)) {
                int newIndex = itemViewIds.indexOf(viewId);
                // Example: after setupTabs selectedIndex is -1, so tapping the third slot gives
                // newIndex 2, setItemSelected(-1, false) is ignored by its bounds check, and slot
                // 2 becomes selected. Tapping slot 2 again changes nothing.
                if (newIndex > -1 && selectedIndex != newIndex) {
                    setItemSelected(selectedIndex, false);
                    selectedIndex = newIndex;
                    setItemSelected(newIndex, true);
                }
            }
        }
    }

    public void setItemSelected(int index, boolean isSelected) {
        // Indexes out of range, including -1, are ignored, as is a slot id the layout lacks.
        if (index > -1 && index < itemViewIds.size()) {
            MainMenuItemView itemView = (MainMenuItemView) this.findViewById(itemViewIds.get(index));
            if (itemView != null) {
                itemView.updateSelectionState(isSelected);
            }
        }
    }

    public Function1<MainRoute, Boolean> getOnItemClickListener() {
        return (Function1<MainRoute, Boolean>) this.onItemClickListener;
    }

    public void setOnItemClickListener(Function1<? super MainRoute, Boolean> function1) {
        this.onItemClickListener = function1;
    }

    public void setupTabs(List<TabItem> tabs) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");

        this.tabItems = tabs;
        // Clearing lets the menu be set up again with a new list, and setupView puts each bound
        // slot back to unselected.
        viewIdToItem.clear();
        selectedIndex = -1;

        int index = 0;
        for (Object item : tabs) {
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            TabItem tabItem = (TabItem) item;

            // Tabs past the fourth get no slot and are skipped.
            if (index < itemViewIds.size()) {
                int viewId = itemViewIds.get(index);
                viewIdToItem.put(viewId, tabItem.route);

                // Each id in itemViewIds must exist in the inflated layout as a MainMenuItemView,
                // or the setupView call throws.
                MainMenuItemView view = findViewById(viewId);
                view.setupView(tabItem);

                view.setOnClickListener(new MenuItemClickListener(this, tabItem));
            }
            index++;
        }
    }
}
