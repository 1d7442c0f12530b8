package app.payment.ui;

import common.ListStringUtils;

import composable.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lazy.LazyListScope;

import java.util.List;

/**
 * Adds one lazy item per DrawerItem; an empty list adds none.
 */
public final class MonthListContent implements Function1 {
    public final Object items;
    public final Function1 onSelect;
    public final Function0 onDone;

    public MonthListContent(List list, Function1 function1, Function0 function0) {
        this.items = list;
        this.onSelect = function1;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.f(LazyColumn, "$this$LazyColumn");
        Object items = this.items;
        for (DrawerItem drawerItem : (Iterable<DrawerItem>) items) {
            // Each row gets the whole list as well as its own entry, since the row decides on
            // extras from the list size.
            MonthItemContent content = new MonthItemContent((List) items, drawerItem, this.onSelect, this.onDone);
            ListStringUtils.item(LazyColumn, null, new ComposableLambdaImpl(1554324342, content, true), 3);
        }
        return Unit.INSTANCE;
    }
}
