/*
 * Fills a lazy column with the shops of one page. It adds a single empty-state entry when the list
 * is null or empty, otherwise one entry per shop, and in both cases one trailing entry from
 * ListItemComposables. The header and footer callbacks and the header, footer and empty flags pass
 * unchanged to ShopPageContent or ShopEmptyItem.
 */
package app.restaurant.ui;

import common.ListStringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lambda.ComposableLambda;
import lazylist.LazyListScope;

import java.util.Collection;
import java.util.List;

public final class ShopListContent implements Function1 {
    public final List items;
    public final Function1 headerContent;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function1 footerContent;
    public final boolean showEmpty;

    public ShopListContent(List items, boolean showHeader, boolean showFooter, Function1 headerContent, Function1 footerContent, boolean showEmpty) {
        this.items = items;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.showEmpty = showEmpty;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope lazyListScope = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List items = this.items;
        Collection collection = (Collection) items;
        // A null list takes this branch too, so items.size() below is never reached with null.
        if (collection == null || collection.isEmpty()) {
            ListStringUtils.item(lazyListScope, null, new ComposableLambda(1530604115, new ShopEmptyItem(showEmpty), true), 3);
        } else {
            // Each entry gets a value from ShopModuleFactory(0): the shop id joined to the index
            // with an underscore. The list must therefore hold Shop objects, or that cast throws.
            lazyListScope.items(items.size(), new ShopItemFactoryLambda(new ShopModuleFactory(0), items), new ShopItemKeyLambda(items, 0), new ComposableLambda(-1091073711, new ShopPageContent(items, showHeader, showFooter, headerContent, footerContent), true));
        }
        // Added in both branches, so this entry always comes last.
        ListStringUtils.item(lazyListScope, null, ListItemComposables.itemLambda, 3);
        return Unit.INSTANCE;
    }
}
