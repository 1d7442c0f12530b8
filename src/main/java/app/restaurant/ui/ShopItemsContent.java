/*
 * Fills a lazy column with one entry per item and then a single footer entry. Each entry's content
 * comes from DirectoryItemContent, which receives the list, the mall, the map and the content
 * callback captured here. IndexedListGetter is built over the same list.
 */
package app.restaurant.ui;

import app.config3.Mall;
import common.ListStringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lambda.ComposableLambda;
import lazylist.LazyListScope;

import java.util.List;
import java.util.Map;

public final class ShopItemsContent implements Function1 {
    public final List items;
    public final Mall shopState;
    public final Map shopMap;
    public final Function1 content;

    public ShopItemsContent(List items, Mall shopState, Map shopMap, Function1 content) {
        this.items = items;
        this.shopState = shopState;
        this.shopMap = shopMap;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope lazyListScope = (LazyListScope) receiver;
        // Throws if the scope is null.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List items = this.items;
        // items must be non-null, since size() is called without a check. The second argument is
        // null here.
        lazyListScope.items(items.size(), null, new IndexedListGetter(items), new ComposableLambda(-1091073711, new DirectoryItemContent(items, shopState, shopMap, content), true));
        // Added after the list entries, so the footer is always last and appears even when the
        // list is empty.
        ListStringUtils.item(lazyListScope, null, RestaurantComposables.footerLambda, 3);
        return Unit.INSTANCE;
    }
}
