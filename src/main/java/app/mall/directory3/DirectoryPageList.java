/*
 * Draws one action button per directory tab and marks as selected the tab whose position equals
 * the current value of selectedTabIndex. Each button gets a SelectTabAction built from its
 * position, the view model and the index state as its click handler. It also gets content from a
 * CategoryTabRow for that tab. The tab list, view model, alignment and page states come from the
 * caller and are read again on each invoke, so a change in the index state moves the selection
 * mark.
 */
package app.mall.directory3;

import app.compose.lambda.ComposableLambdas;
import app.compose.state.PageStateHolder;
import app.mall.directory.ShopViewModel;
import app.mall2.DirectoryTab;
import app.pager.Alignment;
import app.pager.PageState;
import app.theme.ThemeColors;
import app.ui.base.ActionButtonKt;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DirectoryPageList implements Function2 {
    public final List<DirectoryTab> tabs;
    public final n0_2 selectedTabIndex;
    public final ShopViewModel viewModel;
    public final Alignment alignment;
    public final PageStateHolder<PageState> pageStates;

    public DirectoryPageList(List<? extends DirectoryTab> tabs, n0_2 selectedTabIndex, ShopViewModel viewModel, Alignment alignment, PageStateHolder<PageState> pageStates) {
        this.tabs = (List<DirectoryTab>) tabs;
        this.selectedTabIndex = selectedTabIndex;
        this.viewModel = viewModel;
        this.alignment = alignment;
        this.pageStates = pageStates;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // When the low two bits of the flags equal 2 and composer.C() returns true, composer.f()
        // is called instead and no button is emitted; otherwise every tab in the list is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            int i = 0;
            for (Object obj3 : this.tabs) {
                int next = i + 1;
                // A negative i can only come from the int wrapping past Integer.MAX_VALUE, and
                // that raises an index-overflow error instead of using a wrong position.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DirectoryTab directoryTab = (DirectoryTab) obj3;
                n0_2 selected = this.selectedTabIndex;
                boolean z = selected.getIntValue() == i;
                long j = ThemeColors.Background;
                long j2 = ThemeColors.Surface;
                composer.L(-1746271574);
                boolean changedIndex = composer.K(selected) | composer.k(i);
                boolean changedViewModel = composer.n(this.viewModel);
                Object remembered = composer.i();
                // A new handler is built when the index state or this position changed, when the
                // view model changed, or when nothing was stored yet. For example, tab 2 keeps the
                // same handler across invokes while none of these changes.
                if (changedIndex || changedViewModel || remembered == j_2.a_2.a) {
                    remembered = new SelectTabAction(i, this.viewModel, selected);
                    composer.A(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.z();
                ActionButtonKt.ActionButton(z, onClick, null, false, null, ComposableLambdas.rememberLambda(611576024, new CategoryTabRow(i, directoryTab, this.alignment, this.selectedTabIndex, this.pageStates), composer), null, null, j, j2, composer, 906166272);
                i = next;
            }
        }
        return Unit.INSTANCE;
    }
}
