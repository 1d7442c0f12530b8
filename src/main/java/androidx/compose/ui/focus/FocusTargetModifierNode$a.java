/*
 * A zero-argument callback that computes the captured FocusTargetModifierNode's focus properties
 * with K() and stores them in the shared holder's field a, so the caller can read them after
 * running it.
 */
package androidx.compose.ui.focus;

import gu.l_2;
import gu.y_2;

import tt.x_2;

import y1.m_2;
import y1.n_2;

public final class FocusTargetModifierNode$a extends l_2 implements fu.a_2 {
    public final y_2<m_2> val$b;
    public final FocusTargetModifierNode val$c;

    public FocusTargetModifierNode$a(y_2<m_2> ref, FocusTargetModifierNode node) {
        super(0);
        this.val$b = ref;
        this.val$c = node;
    }

    @Override
    public final Object C() {
        n_2 properties = this.val$c.K();
        this.val$b.a = properties;
        return x_2.a;
    }
}
