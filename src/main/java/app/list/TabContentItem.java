/*
 * Item body for one index of a lazy list. It fetches the CyviTia at that index from items, then
 * passes it to MallItem with a ToggleFavouriteClick bound to that mall and the view model. Finally
 * it adds the divider call unless the index is the last one in the list held by pageCountState.
 * items must contain the index, while pageCountState only decides whether the divider is drawn.
 */
package app.list;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.favour.MallListViewModel;
import app.cyvitia.CyviTia;
import app.mall.ui.MallItemKt;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import java.util.List;

import o0.V0_2;

public final class TabContentItem extends sf.m_2 implements rf.r_2 {
    public final List items;
    public final Modifier modifier;
    public final MallListViewModel callbacks;
    public final MutableState pageCountState;

    public TabContentItem(List list, Modifier modifier, MallListViewModel mallListViewModel, MutableState mutableState) {
        super(4);
        this.items = list;
        this.modifier = modifier;
        this.callbacks = mallListViewModel;
        this.pageCountState = mutableState;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean changed = true;
        d0.c_2 itemScope = (d0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue = ((Number) obj4).intValue();
        cf.E_2 unit = cf.E_2.a;
        // Bits 1-2 are filled only when the caller left them empty: 4 if composer.K(itemScope) is
        // true, 2 otherwise.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.K(itemScope) ? 4 : 2;
        }
        // Bits 4-5 record the index the same way: 32 if composer.k(intValue) is true, 16
        // otherwise.
        if ((iIntValue & 48) == 0) {
            iIntValue |= composer.k(intValue) ? 32 : 16;
        }
        // 147 keeps bits 0, 1, 4 and 7, and the second argument is false only when they equal 146.
        // Example: 2 | 16 | 128 with bit 0 clear gives 146.
        if (composer.w(iIntValue & 1, (iIntValue & 147) != 146)) {
            // An index outside items throws IndexOutOfBoundsException, and an element that is not
            // a CyviTia fails the cast.
            CyviTia mall = (CyviTia) this.items.get(intValue);
            composer.L(-1043180544);
            composer.L(-1633490746);
            boolean changedMall = composer.n(mall);
            MallListViewModel mallListViewModel = this.callbacks;
            boolean changedViewModel = changedMall | composer.n(mallListViewModel);
            Object rememberedValue = composer.i();
            // changed stays true on the first pass, or when the mall or view model changed, so a
            // new ToggleFavouriteClick replaces the stored one; otherwise the stored one is
            // reused.
            if (!changedViewModel && rememberedValue != Composer.a_2.a) {
                changed = false;
            }
            if (changed) {
                rememberedValue = new ToggleFavouriteClick(mall, mallListViewModel);
                composer.A(rememberedValue);
            }
            rf.a_2 function0 = (rf.a_2) rememberedValue;
            composer.z();
            MallItemKt.MallItem(this.modifier, mall, function0, composer, 6);
            composer.L(382022414);
            // Divider between entries, not after the last one
            if (intValue < ((List) this.pageCountState.getValue()).size() - 1) {
                // Example: with 4 entries in pageCountState, indices 0 to 2 get the line and index
                // 3 does not; an empty list gives a limit of -1, so no index does.
                long j = ThemeColors.Muted;
                V0_2.a(PaddingKt.h(Modifier.a_2.g, AppDimens.Medium, 0.0f, 2), j, 1, 0.0f, composer, 438, 8);
            }
            composer.z();
            composer.z();
        } else {
            composer.f();
        }
        return unit;
    }
}
