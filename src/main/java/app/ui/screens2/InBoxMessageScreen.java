/*
 * Captures everything InBoxMessageViews.InBoxMessageScreen needs: a modifier, a loading flag, a
 * message detail, three callbacks and the changed bitmask. With these, k can invoke the screen
 * again using the composer it is handed.
 */
package app.ui.screens2;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import cf.E_2;

import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail;

import rf.a_2;
import rf.p_2;

// Restarts the inbox message screen composable with the captured arguments.
public final class InBoxMessageScreen implements p_2 {
    public final e_2 modifier;
    public final boolean isLoading;
    public final InBoxMessageDetail message;
    public final a_2 onBack;
    public final a_2 onDelete;
    public final a_2 onReply;
    public final int changed;

    /**
     * changed comes last here but first in InBoxMessageContent, so callers must follow each
     * class's own order.
     */
    public InBoxMessageScreen(e_2 modifier, boolean isLoading, InBoxMessageDetail message, a_2 onBack, a_2 onDelete,
            a_2 onReply, int changed) {
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.message = message;
        this.onBack = onBack;
        this.onDelete = onDelete;
        this.onReply = onReply;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composer, Object unusedChanged) {
        // Bit 0 of the stored bitmask is set before it goes to B7.b_2.C; k ignores the bitmask it
        // is passed.
        int updatedChanged = B7.b_2.C(changed | 1);
        InBoxMessageViews.InBoxMessageScreen(modifier, isLoading, message, onBack, onDelete, onReply, (j_2) composer,
                updatedChanged);
        return E_2.a;
    }
}
