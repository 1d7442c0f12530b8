package com.dalnenia.shkmalls.ui.screen.home;

import androidx.compose.runtime.MutableState;

import com.dalnenia.shkmalls.share.data.home.HomeContentTab;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Called with a page index. It selects the tab at that index and passes the current values of
 * stateOne and stateTwo, plus a callback that sets stateThree.
 */
public final class HomeTabSelectionHandler implements Function1<Object, Unit> {
    public final int kind;
    /**
     * Indexed by the page index given to invoke. An index below 0 or at least the list size makes
     * List.get throw IndexOutOfBoundsException.
     */
    public final List tabs;
    /**
     * Its value is cast to Double each time a tab is selected. A value of another type throws
     * ClassCastException, while null passes through the cast. stateTwo is treated the same way.
     */
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;

    public HomeTabSelectionHandler(List tabs, MutableState stateOne, MutableState stateTwo, MutableState stateThree, int kind) {
        this.kind = kind;
        this.tabs = tabs;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
    }

    @Override
    public final Unit invoke(Object obj) {
        int kind = this.kind;
        // Unboxed before the switch, so a null or non-Integer argument fails before any tab is
        // looked up.
        int pageIndex = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                // The states are read at call time, so changes made after construction are seen.
                // Kind 0 and every other kind make this same call.
                HomeScreen2Kt.selectTabWithLocation((HomeContentTab) tabs.get(pageIndex), (Double) stateOne.getValue(), (Double) stateTwo.getValue(), tab -> { stateThree.setValue(tab); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            default:
                HomeScreen2Kt.selectTabWithLocation((HomeContentTab) tabs.get(pageIndex), (Double) stateOne.getValue(), (Double) stateTwo.getValue(), tab -> { stateThree.setValue(tab); return Unit.INSTANCE; });
                return Unit.INSTANCE;
        }
    }
}
