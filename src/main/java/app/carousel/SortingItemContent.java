/*
 * Builds one row of the sorting list. For a row index it reads the label at that position and
 * shows a SelectableButton, marked selected when the index equals the shared int state. Its click
 * handler, a SetSortingIndexAction, writes that index back into the state. labels and
 * selectedIndex are shared with the sheet that builds this object.
 */
package app.carousel;

import app.slider.SelectableButtonKt;

import L0.h0_2;

import androidx.compose.runtime.n0_2;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import java.util.ArrayList;

public final class SortingItemContent extends sf.m_2 implements rf.r_2 {
    public final ArrayList labels;
    public final n0_2 selectedIndex;

    public SortingItemContent(ArrayList arrayList, n0_2 mutableIntState) {
        super(4);
        this.labels = arrayList;
        this.selectedIndex = mutableIntState;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.c_2 itemScope = (d0.c_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj3;
        int changed = ((Number) obj4).intValue();
        // itemScope takes slot 0 and index takes slot 1, each set to 4 or 32 when K or k returned
        // true, and to 2 or 16 otherwise.
        int dirty = (changed & 6) == 0 ? (composer.K(itemScope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.k(index) ? 32 : 16;
        }
        // w receives false as its second argument only when dirty & 147, which covers bit 1 and
        // the low bit of slots 0 to 2, equals 146.
        if (composer.w(dirty & 1, (dirty & 147) != 146)) {
            // labels.get throws IndexOutOfBoundsException for an index outside the list, so the
            // row count must not exceed labels.size().
            String label = (String) this.labels.get(index);
            composer.L(87758012);
            n0_2 selected = this.selectedIndex;
            boolean isSelected = index == selected.getIntValue();
            long color = ThemeColors.primary;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, 0.0f, AppDimens.spacingMedium, 0.0f, 0.0f, 13);
            h0_2 colorValue = new h0_2(color);
            composer.L(-1633490746);
            // When slot 1 holds 0, 0 ^ 48 = 48 > 32, so k(index) decides. When it holds 32, the
            // second test is true. When it holds 16, 16 ^ 48 = 32 is not greater than 32, so the
            // stored handler is kept unless it is empty.
            boolean indexChanged = (((dirty & 112) ^ 48) > 32 && composer.k(index)) || (dirty & 48) == 32;
            Object clickValue = composer.i();
            if (indexChanged || clickValue == androidx.compose.runtime.j_2.a_2.a) {
                clickValue = new SetSortingIndexAction(index, selected);
                composer.A(clickValue);
            }
            rf.a_2 onClick = (rf.a_2) clickValue;
            composer.z();
            SelectableButtonKt.SelectableButton(modifier, label, isSelected, colorValue, onClick, composer, 3078, 0);
            composer.z();
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
