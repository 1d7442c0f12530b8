/*
 * Renders one tab label. The tab's DirectoryTab is mapped to a ShopCategory, and that category's
 * label resource becomes the text passed to ActionButtonKt.ActionTitle. The selected flag comes
 * from the shared selectedTab int state. The text-layout callback is a TabTextLayoutCallback that
 * writes this label's measured width into tabWidths at this row's index.
 */
package app.mall.directory3;

import app.mall2.DirectoryTab;
import app.ui.base.ActionButtonKt;

import androidx.compose.runtime.n0_2;

public final class CategoryTabRow implements rf.p_2 {
    public final int $index;
    public final DirectoryTab $category;
    public final A1.e_2 density;
    public final n0_2 selectedTab;
    public final C0.v_2<A1.i_2> tabWidths;

    public CategoryTabRow(int index, DirectoryTab directoryTab, A1.e_2 density, n0_2 selectedTab, C0.v_2<A1.i_2> tabWidths) {
        this.$index = index;
        this.$category = directoryTab;
        this.density = density;
        this.selectedTab = selectedTab;
        this.tabWidths = tabWidths;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        // When the low two bits of changedArg equal 2 and composer.C() returns true, only
        // composer.f() runs and no label is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            int selected = this.selectedTab.getIntValue();
            int index = this.$index;
            // The row counts as selected only when the shared int equals this row's index; for
            // example, selectedTab 1 with $index 1 gives true.
            boolean isSelected = selected == index;
            DirectoryTab directoryTab = this.$category;
            sf.l_2.f(directoryTab, "<this>");
            ShopCategory category;
            // ListTab maps to ALL_SHOP, ShopTab to SHOPPING and MapTab to DINING; any other
            // DirectoryTab throws cf.l_2.
            if (directoryTab.equals(DirectoryTab.ListTab.INSTANCE)) {
                category = ShopCategory.ALL_SHOP;
            } else if (directoryTab.equals(DirectoryTab.ShopTab.INSTANCE)) {
                category = ShopCategory.SHOPPING;
            } else {
                if (!directoryTab.equals(DirectoryTab.MapTab.INSTANCE)) {
                    throw new cf.l_2(0);
                }
                category = ShopCategory.DINING;
            }
            String label = C0.m_2.q(category.labelRes, composer);
            composer.L(-1746271574);
            boolean indexChanged = composer.k(index);
            A1.e_2 density = this.density;
            boolean invalid = indexChanged | composer.K(density);
            Object callback = composer.i();
            // A new callback is built only when the index or density check reports a change, or
            // when the cached value is still the empty marker; otherwise ActionTitle gets the
            // cached instance again.
            if (invalid || callback == androidx.compose.runtime.j_2.a_2.a) {
                callback = new TabTextLayoutCallback(this.tabWidths, index, density, 0);
                composer.A(callback);
            }
            rf.l_2 onTextLayout = (rf.l_2) callback;
            composer.z();
            ActionButtonKt.ActionTitle(isSelected, label, onTextLayout, composer, 0);
        }
        return cf.E_2.a;
    }
}
