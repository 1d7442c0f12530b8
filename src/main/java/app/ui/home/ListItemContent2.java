/*
 * Draws the lazy-list row at a given index: takes the PaxGroup at that index from items and shows
 * its name, value and description in a PaxPeopleRow, followed by a LoadingIndicator.
 */
package app.ui.home;

import app.counter.PaxPeopleKt;
import app.queue.PaxGroup;
import app.ui.base.LoadingIndicatorKt;

import androidx.compose.foundation.layout.FillElement;

import cf.E_2;

import java.util.List;

public final class ListItemContent2 extends sf.m_2 implements rf.r_2 {

    public final List items;

    public ListItemContent2(List list) {
        this.items = list;
        super(4);
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.c_2 itemScope = (d0.c_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj3;
        int dirty = ((Number) obj4).intValue();
        // When the caller gave no flags for the scope, the composer is asked: 4 marks it changed
        // and 2 unchanged; the index uses 32 or 16 the same way.
        if ((dirty & 6) == 0) {
            dirty |= composer.K(itemScope) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.k(index) ? 32 : 16;
        }
        // The second argument is false only when dirty & 147 equals 146 (bits 2, 16 and 128 set,
        // bit 1 clear), as with dirty 146; when w() returns false, f() skips the row.
        if (!composer.w(dirty & 1, (dirty & 147) != 146)) {
            composer.f();
            return E_2.a;
        }
        // An index outside items throws from get().
        PaxGroup paxGroup = (PaxGroup) this.items.get(index);
        composer.L(1164601820);
        FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
        String name = paxGroup.name;
        String description = paxGroup.description;
        PaxPeopleKt.PaxPeopleRow(fillWidth, name, paxGroup.value, description, composer, 6);
        LoadingIndicatorKt.LoadingIndicator(0.0f, 0, 7, 0L, composer, null);
        composer.z();
        return E_2.a;
    }
}
