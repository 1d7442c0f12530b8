/*
 * Renders the lazy-list row at a given index as a NewOfferCard for the RealtimeEventItem at that
 * index. The card shows the item's id, title and description with ComponentKind.MERCHANT and a
 * shadowed, padded modifier. It gets two callbacks: an ItemSelectAction that logs the item's
 * position in the listState list, and a SelectIndexAction that sends the row index to the view
 * model. Each is kept through the composer and rebuilt when the checks on its own inputs report a
 * change.
 */
package app.mall3;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.Modifier;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function4;
import app.internal.Lambda;
import app.navigation.ComponentKind;
import app.kotlin.Unit;
import app.lazy.LazyItemScope;
import app.location.ComposeModifiersKt;
import app.mall.MallBaseViewModel;
import app.realtimeevent.RealtimeEventItem;
import app.theme.AppDimens;
import app.ui.base.NewOfferCardKt;

import java.util.List;

public final class MerchantItemRow extends Lambda implements Function4 {
    public final List $items;
    public final p0_2 $listState;
    public final MallBaseViewModel $viewModel;

    public MerchantItemRow(MallBaseViewModel mallBaseViewModel, p0_2 listState, List list) {
        super(4);
        this.$items = list;
        this.$listState = listState;
        this.$viewModel = mallBaseViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope item = (LazyItemScope) o;
        int intValue = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int flags = ((Number) o3).intValue();
        // Fold the argument change state into the dirty bits.
        int dirty;
        // This is the same dirty-bit fold as ItemRow: bits 1–2 come from composer.K(item) and bits
        // 4–5 from composer.k(intValue), each only when the caller left them at 0.
        if ((flags & 6) == 0) {
            dirty = (composer.K(item) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.k(intValue) ? 32 : 16;
        }
        boolean indexChanged = true;
        if (composer.w(dirty & 1, (dirty & 0x93) != 146)) {
            // intValue must index $items. Cards are built from $items while ItemSelectAction
            // searches the list in listState, so the two lists can differ.
            RealtimeEventItem realtimeEventItem = (RealtimeEventItem) this.$items.get(intValue);
            composer.L(223332134);
            FillElement fillMaxWidth = SizeKt.a;
            float padding = AppDimens.contentPadding;
            Modifier cardModifier = ComposeModifiersKt.defaultShadow(PaddingKt.j(fillMaxWidth, padding, 0.0F, padding, padding, 2));
            int id = realtimeEventItem.id;
            ComponentKind componentKind = ComponentKind.MERCHANT;
            composer.L(-1746271574);
            p0_2 listState = this.$listState;
            // ItemSelectAction captures the listState holder, the item and the view model, so all
            // three checks feed its rebuild.
            boolean stateChanged = composer.K(listState) | composer.n(realtimeEventItem);
            MallBaseViewModel mallBaseViewModel = this.$viewModel;
            boolean changed = stateChanged | composer.n(mallBaseViewModel);
            Object remembered = composer.i();
            Composer.Companion.a empty = Composer.Companion.a;
            if (changed || remembered == empty) {
                remembered = new ItemSelectAction(realtimeEventItem, listState, mallBaseViewModel);
                composer.A(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.z();
            composer.L(-1633490746);
            // The index term is true when bits 4–5 of dirty equal 32, or when (dirty & 0x70) ^
            // 0x30 exceeds 32 and composer.k(intValue) is true. Example: bits 4–5 equal to 16 give
            // 16 ^ 0x30 = 32, which does not exceed 32, and 16 is not 32. The term is then false,
            // and only the view model check can force a new SelectIndexAction.
            boolean selectChanged = composer.n(mallBaseViewModel) | (((dirty & 0x70 ^ 0x30) <= 32 || !composer.k(intValue)) && (dirty & 0x30) != 32 ? false : indexChanged);
            Object rememberedSelect = composer.i();
            if (selectChanged || rememberedSelect == empty) {
                rememberedSelect = new SelectIndexAction(mallBaseViewModel, intValue);
                composer.A(rememberedSelect);
            }
            Function1 onSelect = (Function1) rememberedSelect;
            composer.z();
            // The item's id, title and description are read directly from the RealtimeEventItem on
            // each pass, not cached like the callbacks.
            NewOfferCardKt.NewOfferCard(cardModifier, id, realtimeEventItem.title, realtimeEventItem.description, function0, componentKind, onSelect, composer, 196608, 0);
            composer.z();
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
