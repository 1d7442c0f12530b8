/*
 * Fills a LazyColumn scope according to the load state in contentState. A ForgotPasswordErrorState
 * adds one ItemDetailContent item, and an ErrorState, checked second, adds one ImageItemContent
 * item. Null adds one ChipItemContent entry per element of itemsState, and any other non-null
 * state adds nothing.
 */
package app.home4;

import L0.g1_2;

import androidx.compose.runtime.p0_2;

import app.campaign.load.BlockLoadState;
import app.campaign.viewmodel.FilterStateBase;

import java.util.List;

public final class ListContent implements rf.l_2 {
    public final p0_2 contentState;
    public final p0_2 itemsState;
    public final FilterStateBase onItemClick;
    public final p0_2 flagState;

    public ListContent(p0_2 contentState, p0_2 itemsState, FilterStateBase onItemClick, p0_2 flagState) {
        this.contentState = contentState;
        this.itemsState = itemsState;
        this.onItemClick = onItemClick;
        this.flagState = flagState;
    }

    @Override
    public final Object m(Object scopeArg) {
        d0.B_2 listScope = (d0.B_2) scopeArg;
        sf.l_2.f(listScope, "$this$LazyColumn");
        BlockLoadState blockLoadState = (BlockLoadState) contentState.getValue();
        // ForgotPasswordErrorState is tested first, so if it also counts as an ErrorState it still
        // gets the box with title and message.
        if (blockLoadState instanceof BlockLoadState.ForgotPasswordErrorState) {
            ItemDetailContent detailContent =
                    new ItemDetailContent((BlockLoadState.ForgotPasswordErrorState) blockLoadState);
            g1_2.b(listScope, null, new A0.d_2(1473219711, detailContent, true), 3);
        } else if (blockLoadState instanceof BlockLoadState.ErrorState) {
            ImageItemContent errorContent = new ImageItemContent((BlockLoadState.ErrorState) blockLoadState);
            g1_2.b(listScope, null, new A0.d_2(-898546904, errorContent, true), 3);
        } else if (blockLoadState == null) {
            p0_2 items = this.itemsState;
            // The count is read once here, while ChipItemContent receives the state holder itself.
            // An empty list yields zero entries.
            int size = ((List) items.getValue()).size();
            ChipItemContent chipContent = new ChipItemContent(onItemClick, items, flagState);
            g1_2.c(listScope, size, null, new A0.d_2(1922907728, chipContent, true), 6);
        }
        return cf.E_2.a;
    }
}
