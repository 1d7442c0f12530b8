/*
 * Draws one filter chip of a lazy row from the label at the index, from whether selectedIndex
 * equals that index, and from a remembered click action.
 */
package app.campaign.ui;

import java.util.List;

import app.campaign2.MallListViewModel;
import app.campaign3.CampaignShopFilterItem;

public final class LazyItemContent implements rf.r_2 {
    /**
     * Declared as Object but cast to List when read. labels and items are read at the same index,
     * so both must cover it.
     */
    public final Object labels;
    public final List<CampaignShopFilterItem> items;
    public final MallListViewModel viewModel;
    public final androidx.compose.runtime.n0_2 selectedIndex;

    public LazyItemContent(List<String> labels, List<CampaignShopFilterItem> items, MallListViewModel viewModel,
            androidx.compose.runtime.n0_2 selectedIndex) {
        this.labels = labels;
        this.items = items;
        this.viewModel = viewModel;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.c_2 itemScope = (d0.c_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj3;
        int changed = ((Number) obj4).intValue();
        sf.l_2.f(itemScope, "$this$items");
        // For example, changed 0 with composer.k(index) true becomes 32. Drawing can only be
        // skipped when the 0x91 bits equal 144 and composer.C() is true.
        if ((changed & 0x30) == 0) {
            changed |= composer.k(index) ? 32 : 16;
        }
        if ((changed & 0x91) == 144 && composer.C()) {
            composer.f();
        } else {
            String label = (String) ((List) labels).get(index);
            boolean selected = selectedIndex.getIntValue() == index;
            composer.L(-1746271574);
            List<CampaignShopFilterItem> items = this.items;
            // == binds tighter than |, so this ORs two booleans: whether items changed per
            // composer.n, and whether the index bits (changed & 0x70) equal 32.
            boolean itemsChanged = composer.n(items) | (changed & 0x70) == 32;
            MallListViewModel viewModel = this.viewModel;
            boolean invalid = itemsChanged | composer.n(viewModel);
            Object remembered = composer.i();
            // The click action is rebuilt when items, the index bits or viewModel changed, or when
            // nothing is stored yet; otherwise the stored one is reused.
            if (invalid || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new ItemClickAction(items, index, viewModel);
                composer.A(remembered);
            }
            rf.a_2 onClick = (rf.a_2) remembered;
            composer.z();
            FilterChipKt.showChip(label, selected, onClick, composer, 0);
        }
        return cf.E_2.a;
    }
}
