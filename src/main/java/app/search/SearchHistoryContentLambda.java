/*
 * Reruns one of two composables with saved arguments. The constructor used fixes kind: kind 0
 * makes invoke call SearchHistoryContent, and any other kind makes it call
 * HomeComponentKt.CommonlyUsedCard.
 */
package app.search;

import androidx.compose.runtime.j_2;

import app.content.HomeComponentKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import painting.ImagePainter;

import recompose.ChangedBitsHelper;

public final class SearchHistoryContentLambda implements Function2 {
    public final int changedFlags;
    /**
     * Holds the history List<String> for kind 0 and a String for kind 1, and invoke casts it back
     * to the type that matches kind.
     */
    public final Object history;
    public final Function0 onClickClearAll;
    public final androidx.compose.ui.e_2 modifier;
    /**
     * Holds the Function1 click callback for kind 0 and an ImagePainter for kind 1.
     */
    public final Object onClickSearchHistory;
    public final int kind;

    public SearchHistoryContentLambda(int changedFlags, androidx.compose.ui.e_2 modifier, List<String> history, Function0 onClickClearAll, Function1 onClickSearchHistory) {
        this.kind = 0;
        this.modifier = modifier;
        this.onClickSearchHistory = onClickSearchHistory;
        this.onClickClearAll = onClickClearAll;
        this.history = history;
        this.changedFlags = changedFlags;
    }

    public SearchHistoryContentLambda(androidx.compose.ui.e_2 modifier, ImagePainter onClickSearchHistory, String str, Function0 onClickClearAll, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.onClickSearchHistory = onClickSearchHistory;
        this.history = str;
        this.onClickClearAll = onClickClearAll;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.e_2 modifier = this.modifier;
                Function0 clearAll = this.onClickClearAll;
                // Both branches set bit 0 of changedFlags and pass the result through
                // ChangedBitsHelper.updateChangedFlags. The changed argument given to invoke is
                // never read.
                SearchHistoryContentKt.SearchHistoryContent(ChangedBitsHelper.updateChangedFlags(this.changedFlags | 1), (j_2) composer, modifier, (List) this.history, clearAll, (Function1) this.onClickSearchHistory);
                return Unit.INSTANCE;
            default:
                HomeComponentKt.CommonlyUsedCard(this.modifier, (ImagePainter) this.onClickSearchHistory, (String) this.history, this.onClickClearAll, (j_2) composer, ChangedBitsHelper.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
