/*
 * A click callback that passes tab selection work to a coroutine scope. b() copies its six
 * captured values into a new TabSelectionTask. It passes the task, the scope and the constant 3 to
 * Df.g_2.c, then returns cf.E_2.a.
 */
package app.bookmark2;

import Df.I_2;

import app.viewmodel.BookmarkViewModel;

import androidx.compose.runtime.p0_2;

import d0.E_2;

public final class ShopSelectionHandler implements rf.a_2 {
    public final I_2 $coroutineScope;
    /**
     * Passed unchanged to TabSelectionTask together with $index; no bounds check happens here.
     */
    public final BookmarkTab[] $tabs;
    public final int $index;
    public final E_2 $brandBeaconDeepLink;
    public final p0_2 $selectedTab$delegate;
    public final BookmarkViewModel $viewModel;

    public ShopSelectionHandler(I_2 coroutineScope, BookmarkTab[] tabs, int index, E_2 brandBeaconDeepLink,
            p0_2 selectedTab, BookmarkViewModel viewModel) {
        this.$coroutineScope = coroutineScope;
        this.$tabs = tabs;
        this.$index = index;
        this.$brandBeaconDeepLink = brandBeaconDeepLink;
        this.$selectedTab$delegate = selectedTab;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object b() {
        BookmarkViewModel viewModel = this.$viewModel;
        BookmarkTab[] tabs = this.$tabs;
        int index = this.$index;
        E_2 brandBeaconDeepLink = this.$brandBeaconDeepLink;
        p0_2 selectedTab = this.$selectedTab$delegate;
        I_2 coroutineScope;
        Df.g_2.c(coroutineScope = this.$coroutineScope, null, null,
                new TabSelectionTask(tabs, index, brandBeaconDeepLink, selectedTab, coroutineScope, viewModel, null), 3);
        // Fully qualified because the d0.E_2 import already holds the simple name E_2, used as the
        // deep-link field type.
        return cf.E_2.a;
    }
}
