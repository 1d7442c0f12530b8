/*
 * Feeds vertical scroll into CollapsingHeaderState. E adds the whole available delta to the shared
 * offset and reports it consumed when the header may move, while the other three callbacks consume
 * nothing. The measure policy later turns that offset into a header height.
 */
package app.collapsing;

import A1.x_2;

import D5.x0_2;

import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;

import sf.l_2;

public final class CollapsingHeaderScrollConnection implements W0.a_2 {
    public final u1_2<Boolean> isChildScrolled;
    public final CollapsingHeaderState state;

    public CollapsingHeaderScrollConnection(u1_2<Boolean> isChildScrolled, CollapsingHeaderState state) {
        l_2.f(isChildScrolled, "isChildScrolled");
        l_2.f(state, "state");
        this.isChildScrolled = isChildScrolled;
        this.state = state;
    }

    // The header takes the whole scroll while it is moving, or when the scroll
    // direction can still collapse (from expanded) or expand (from collapsed) it.
    @Override
    public long E(long available, int source) {
        // While isChildScrolled is true, E leaves the offset alone and consumes nothing.
        if (this.isChildScrolled.getValue().booleanValue()) {
            return 0L;
        }
        CollapsingHeaderState collapsingHeaderState = this.state;
        u1_2 headerState = collapsingHeaderState.headerState;
        if (headerState.getValue() == HeaderState.SCROLLING || ((headerState.getValue() == HeaderState.EXPANDED && Float.intBitsToFloat((int) (available & 0xffffffffL)) < 0.0f) || (headerState.getValue() == HeaderState.COLLAPSED && Float.intBitsToFloat((int) (available & 0xffffffffL)) > 0.0f))) {
            p0_2<K0.b_2> offset = collapsingHeaderState.offset;
            // For example, in EXPANDED an available y of -20 passes the check, and the offset is
            // combined with the full delta through K0.b_2.i.
            offset.setValue(new K0.b_2(K0.b_2.i(offset.getValue().a, available)));
            return available;
        }
        return 0L;
    }

    @Override
    public long M0(long consumed, long available, int source) {
        return 0L;
    }

    @Override
    public Object V(long consumed, long available, gf.e_2 continuation) {
        return new x_2(0L);
    }

    @Override
    public Object h1(long available, gf.e_2 continuation) {
        return x0_2.a();
    }
}
