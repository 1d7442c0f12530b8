/*
 * Stores a click callback, a modifier and a changed bitmask so that k can call
 * InBoxMessageViews.DeleteButton again with the composer it receives.
 */
package app.ui.screens2;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import cf.E_2;

import rf.a_2;
import rf.p_2;

// Restarts the delete button composable with the captured arguments.
public final class InBoxMessageContent implements p_2 {
    public final a_2 onClick;
    public final e_2 modifier;
    public final int changed;

    public InBoxMessageContent(int changed, e_2 modifier, a_2 onClick) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composer, Object unusedChanged) {
        // changed | 1 sets bit 0 before the value goes to B7.b_2.C; the second argument of k is
        // never read.
        int updatedChanged = B7.b_2.C(changed | 1);
        InBoxMessageViews.DeleteButton(updatedChanged, (j_2) composer, modifier, onClick);
        return E_2.a;
    }
}
