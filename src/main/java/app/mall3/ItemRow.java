/*
 * Renders the lazy-list row at a given index: the Shop at that index in the captured list becomes
 * a TicketRow. A LoadingIndicator follows every row except the last entry of the list in
 * listState. The click callback is an ItemClickAction for that shop. It is kept through the
 * composer and rebuilt when the view model or shop check reports a change.
 */
package app.mall3;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.Modifier;

import app.config3.Shop;
import app.functions.Function0;
import app.functions.Function4;
import app.internal.Lambda;
import app.kotlin.Unit;
import app.lazy.LazyItemScope;
import app.mall.MallBaseViewModel;
import app.theme.AppDimens;
import app.tickets.TicketRowKt;
import app.ui.base.LoadingIndicatorKt;

import java.util.List;

public final class ItemRow extends Lambda implements Function4 {
    public final List $items;
    public final p0_2 $listState;
    public final MallBaseViewModel $viewModel;

    public ItemRow(MallBaseViewModel mallBaseViewModel, p0_2 listState, List list) {
        super(4);
        this.$items = list;
        this.$viewModel = mallBaseViewModel;
        this.$listState = listState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope item = (LazyItemScope) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int flags = ((Number) o3).intValue();
        // Fold the argument change state into the dirty bits.
        int dirty;
        // Bits 1–2 are filled from composer.K(item) only when the caller left them at 0, and bits
        // 4–5 are filled from composer.k(index) the same way. Example: flags 0 with both checks
        // false gives dirty = 2 | 16 = 18.
        if ((flags & 6) == 0) {
            dirty = (composer.K(item) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.k(index) ? 32 : 16;
        }
        // With dirty 18, dirty & 0x93 is 18, not 146, so true is passed. The second argument is
        // false only when bits 1, 4 and 7 are set and bit 0 is clear.
        if (composer.w(dirty & 1, (dirty & 0x93) != 146)) {
            // The index must be valid for $items, or get throws IndexOutOfBoundsException.
            Shop shop = (Shop) this.$items.get(index);
            composer.L(-169066342);
            FillElement fillMaxWidth = SizeKt.a;
            float padding = AppDimens.contentPadding;
            Modifier rowModifier = PaddingKt.f(fillMaxWidth, padding);
            composer.L(-1633490746);
            MallBaseViewModel mallBaseViewModel = this.$viewModel;
            boolean changed = composer.n(mallBaseViewModel) | composer.n(shop);
            Object remembered = composer.i();
            if (changed || remembered == Composer.Companion.a) {
                remembered = new ItemClickAction(mallBaseViewModel, shop);
                composer.A(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.z();
            TicketRowKt.TicketRow(rowModifier, shop, function0, composer, 6);
            composer.L(-2083645352);
            // This test uses the size of the list in $listState, not $items. With three entries
            // there, indices 0 and 1 get an indicator and index 2 does not.
            if (index < ((List) this.$listState.getValue()).size() - 1) {
                LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, composer, PaddingKt.h(fillMaxWidth, padding, 0.0F, 2));
            }
            composer.z();
            composer.z();
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
