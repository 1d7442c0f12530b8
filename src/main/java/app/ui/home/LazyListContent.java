/*
 * Fills a LazyListScope in a fixed order: a header built from headerState and titleState, the
 * shared placeholder item, one entry per element of itemsState, the shared divider, then a
 * ButtonRowItem and a TncItem that both act on the QueueStore view model. Single entries are added
 * through ListStringUtils.item with a null first argument and 3, and the record entries through
 * lazyListScope.items. The order of these calls is the order of the entries in the scope.
 */
package app.ui.home;

import app.compose.lambda.ComposableLambda;

import app.graphics.ListStringUtils;

import app.lazy.LazyListScope;

import app.queue.detail.QueueStore;

import androidx.compose.runtime.p0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class LazyListContent implements Function1 {

    public final p0_2 headerState;

    public final p0_2 titleState;

    public final p0_2 itemsState;

    public final QueueStore viewModel;

    public final p0_2 loadingState;

    public final p0_2 errorState;

    public LazyListContent(p0_2 headerState, p0_2 titleState, p0_2 itemsState, QueueStore viewModel, p0_2 loadingState, p0_2 errorState) {
        this.headerState = headerState;
        this.titleState = titleState;
        this.itemsState = itemsState;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;

        p0_2 brandState = headerState;
        p0_2 sessionIdState = titleState;
        ListStringUtils.item(lazyListScope, null, new ComposableLambda(51593218, new HeaderItemContent(brandState, sessionIdState), true), 3);
        ListStringUtils.item(lazyListScope, null, HomeComposableSingletons.PlaceholderItemLambda, 3);
        
        // itemsState is read once per build, so the count and the RecordTypeLambda and
        // ListItemContent2 callbacks all see this one list; an empty list adds no entries between
        // the placeholder and the divider.
        List list = (List) this.itemsState.getValue();
        
        lazyListScope.items(list.size(), null, new RecordTypeLambda(0, list), new ComposableLambda(-632812321, new ListItemContent2(list), true));
        ListStringUtils.item(lazyListScope, null, HomeComposableSingletons.DividerItemLambda, 3);
        
        
        QueueStore viewModel = this.viewModel;
        // ButtonRowItem pairs the view model with loadingState, and the next line pairs it with
        // errorState in TncItem.
        ListStringUtils.item(lazyListScope, null, new ComposableLambda(1344394857, new ButtonRowItem(viewModel, this.loadingState), true), 3);
        ListStringUtils.item(lazyListScope, null, new ComposableLambda(1688958216, new TncItem(viewModel, this.errorState), true), 3);
        return Unit.INSTANCE;
    }
}
