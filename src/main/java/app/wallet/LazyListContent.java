/*
 * Builds the wallet card list inside a LazyColumn scope: an optional header, one entry per card,
 * then a footer. Each entry gets a ListItemContent that shares the view model, the selected-index
 * ref and the action-click state with the click handlers in this package.
 */
package app.wallet;

import A0.d_2;

import L0.g1_2;

import app.cards.model.CardManagementViewModel;

import app.payment.ui2.IndexAccessor;
import app.payment.ui2.ListItemContent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import cf.Unit;

import d0.LazyListScope;

import java.util.List;

import rf.Function1;

import sf.Intrinsics;
import sf.ObjectRef;

public final class LazyListContent implements Function1 {
    public final State hasError;
    public final MutableState items;
    public final CardManagementViewModel viewModel;
    public final ObjectRef selectedIndex;
    public final MutableState onActionClick;

    public LazyListContent(State hasError, MutableState items, CardManagementViewModel viewModel, ObjectRef selectedIndex, MutableState onActionClick) {
        this.hasError = hasError;
        this.items = items;
        this.viewModel = viewModel;
        this.selectedIndex = selectedIndex;
        this.onActionClick = onActionClick;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope $this$LazyColumn = (LazyListScope) scope;
        Intrinsics.f($this$LazyColumn, "$this$LazyColumn");
        // The header is added only when hasError is false; the footer below is added in both
        // cases.
        if (!(Boolean) this.hasError.getValue()) {
            g1_2.b($this$LazyColumn, null, WalletListContent.headerContent, 3);
        }

        List list = (List) this.items.getValue();
        // The list is read once, so the count, the IndexAccessor and the ListItemContent all use
        // the same snapshot; three cards, for example, give a count of 3 over indices 0 to 2.
        $this$LazyColumn.b(list.size(), null, new IndexAccessor(list, 1), new d_2(-632812321, new ListItemContent(list, this.viewModel, this.selectedIndex, this.onActionClick), true));
        g1_2.b($this$LazyColumn, null, WalletListContent.footerContent, 3);
        return Unit.INSTANCE;
    }
}
