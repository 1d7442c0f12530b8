/*
 * Draws one page of a horizontal pager as a lazy column that fills the available space, centres
 * its items horizontally and scrolls through the shared pagerState. The column content is a
 * ShopListContent built from the shop list, the flags and two callbacks. It is kept in the
 * composer's remembered slot and replaced only when one of those inputs changes. The page index
 * and changed value are unboxed but not used, so every page shows the same list.
 */
package app.restaurant.ui;

import alignment.Alignment;
import alignment.Alignment2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.Composer;
import app.config3.Shop;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import lazylist.LazyListState;
import lazylist.ModalSheetKt;
import pager.HorizontalPagerScope;

import java.util.List;

public final class ShopPager implements Function4 {
    public final LazyListState pagerState;
    public final List<Shop> items;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function1<Shop, Unit> onPageSelected;
    public final Function1<Shop, Unit> onPageScrolled;
    public final boolean showEmpty;

    public ShopPager(LazyListState pagerState, List<Shop> items, boolean showHeader, boolean showFooter,
            Function1<? super Shop, Unit> onPageSelected, Function1<? super Shop, Unit> onPageScrolled, boolean showEmpty) {
        this.pagerState = pagerState;
        this.items = items;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        // The wildcard callbacks are cast to exact Shop-to-Unit types. The cast is unchecked, so
        // nothing is verified at runtime here.
        this.onPageSelected = (Function1<Shop, Unit>) onPageSelected;
        this.onPageScrolled = (Function1<Shop, Unit>) onPageScrolled;
        this.showEmpty = showEmpty;
    }

    @Override
    public final Object invoke(Object pagerScope, Object pageObject, Object composerObject, Object changedObject) {
        HorizontalPagerScope horizontalPagerScope = (HorizontalPagerScope) pagerScope;
        ((Number) pageObject).intValue();
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(horizontalPagerScope, "$this$HorizontalPager");
        FillElement fillElement = i_2.c;
        Alignment2.Horizontal align = Alignment.Companion.CenterHorizontally;
        composer.L(-1224400529);
        // Rebuild the list content only when one of its inputs changed
        boolean invalid = composer.n(items) | composer.d(showHeader) | composer.d(showFooter) | composer.K(onPageSelected) | composer.K(onPageScrolled) | composer.d(showEmpty);
        Object rememberedValue = composer.i();
        // A new ShopListContent is built and stored with composer.A when any input changed or the
        // slot holds Composer.Companion.a. Otherwise the stored instance is reused.
        if (invalid || rememberedValue == Composer.Companion.a) {
            // onPageSelected and onPageScrolled fill the header and footer callback slots of
            // ShopListContent, in that order.
            rememberedValue = new ShopListContent(items, showHeader, showFooter, onPageSelected, onPageScrolled, showEmpty);
            composer.A(rememberedValue);
        }
        Function1 content = (Function1) rememberedValue;
        composer.z();
        // pagerState is not among the checked inputs; it goes straight to LazyColumn on every
        // pass.
        ModalSheetKt.LazyColumn(fillElement, pagerState, null, false, null, align, null, false, null, content, composer, 196614, 476);
        return Unit.INSTANCE;
    }
}
