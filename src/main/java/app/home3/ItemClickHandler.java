/*
 * Turns a clicked item into a view-model event, by kind. Kind 0 sends ItemClicked with a
 * ContentItem to a HomeViewModel, and any other kind sends TransactionClicked with a record's
 * transactionId to a TransactionViewModel.
 */
package app.home3;

import app.viewmodel.BaseViewModel;

import content.ContentItem;

import home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import records.TransactionRecord;

import transactions.TransactionClicked;
import transactions.TransactionViewModel;

public final class ItemClickHandler implements Function1 {
    public final int kind;
    public final BaseViewModel viewModel;

    /**
     * The stored BaseViewModel must be the subtype that kind expects, since invoke casts it
     * without checking.
     */
    public ItemClickHandler(BaseViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                ContentItem contentItem = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(contentItem, "it");
                ((HomeViewModel) this.viewModel).onEvent(new HomeViewModel.Event.ItemClicked(contentItem));
                return Unit.INSTANCE;
            default:
                TransactionRecord item = (TransactionRecord) obj;
                // Only transactionId is forwarded, and a null record fails this check before the
                // view model is cast.
                Intrinsics.checkNotNullParameter(item, "item");
                ((TransactionViewModel) this.viewModel).onEvent(new TransactionClicked(item.transactionId));
                return Unit.INSTANCE;
        }
    }
}
