/*
 * Fills a LazyColumn in one of two modes, and the constructor used fixes the mode. Variant 0 lists
 * inbox messages read from a MutableState, using InboxItemLookup and InboxItemContent, and may
 * append the spacer item. Variant 1 lists offers from a plain list through OfferItemContent. The
 * four generic fields hold different types in each mode, so a field's name does not describe its
 * contents in both.
 */
package inbox.ui;

import androidx.compose.runtime.MutableState;

import app.inbox.InboxViewModel;

import app.offer.ui.OfferItemContent;

import cf.Unit;

import d0.LazyListScope;

import df.EmptyList;

import e1.Z_2;

import java.util.List;

import rf.Function1;
import rf.Function2;

import sf.Intrinsics;

public final class InboxListBuilder implements Function1 {
    public final int variant;
    public final Object data;
    public final Object onClick;
    /**
     * In variant 0 this holds the selected-id state, and in variant 1 the Function2 select
     * handler.
     */
    public final Object shouldAutoSelectFirst;
    /**
     * In variant 0 this holds the Boolean state that controls the trailing spacer item, and in
     * variant 1 a Function1 handler.
     */
    public final Object showBookmarks;

    public InboxListBuilder(MutableState mutableState, InboxViewModel inboxViewModel, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 0;
        this.data = mutableState;
        this.onClick = inboxViewModel;
        this.shouldAutoSelectFirst = mutableState2;
        this.showBookmarks = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                LazyListScope $this$LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                List messages = (List) ((MutableState) this.data).getValue();
                if (messages == null) {
                    // A null list is treated as empty, so the column gets zero message items
                    // instead of failing on size().
                    messages = EmptyList.INSTANCE;
                }
                Oc.h key = new Oc.h(3);
                int size = messages.size();
                Z_2 key2 = new Z_2(key, 1, messages);
                InboxItemLookup inboxItemLookup = new InboxItemLookup(0, messages);
                InboxViewModel inboxViewModel = (InboxViewModel) this.onClick;
                MutableState selectedId = (MutableState) this.shouldAutoSelectFirst;
                InboxItemContent itemContent = new InboxItemContent(messages, inboxViewModel, selectedId);
                // Item count, keys, lookup and row content are all built from this one list
                // snapshot, so the rows index the same list the count came from.
                $this$LazyColumn.b(size, key2, inboxItemLookup, new A0.d_2(-632812321, itemContent, true));
                if (((Boolean) ((MutableState) this.showBookmarks).getValue()).booleanValue()) {
                    // Appends InboxComposables.spacerContent after all message rows only while the
                    // state holds true.
                    L0.g1_2.b($this$LazyColumn, null, InboxComposables.spacerContent, 3);
                }
                return Unit.INSTANCE;
            default:
                LazyListScope $this$LazyColumn2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter($this$LazyColumn2, "$this$LazyColumn");
                List offers = (List) this.data;
                int size2 = offers.size();
                InboxItemLookup offerLookup = new InboxItemLookup(1, offers);
                Function1 bookmarkHandler = (Function1) this.showBookmarks;
                Function1 clickHandler = (Function1) this.onClick;
                Function2 selectHandler = (Function2) this.shouldAutoSelectFirst;
                OfferItemContent offerItemContent = new OfferItemContent(offers, selectHandler, bookmarkHandler, clickHandler, offers);
                // Offer rows are added with no key function, unlike inbox rows.
                $this$LazyColumn2.b(size2, null, offerLookup, new A0.d_2(-1091073711, offerItemContent, true));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets up variant 1: the second Function1 becomes onClick and the first becomes showBookmarks,
     * which case 1 reads back as clickHandler and bookmarkHandler.
     */
    public InboxListBuilder(List list, Function2 function2, Function1 function1, Function1 function12) {
        this.variant = 1;
        this.data = list;
        this.shouldAutoSelectFirst = function2;
        this.showBookmarks = function1;
        this.onClick = function12;
    }
}
