/*
 * Builds the brand filter sheet's content each time it is invoked with a composer and change
 * flags. The content is an outer padded layout node that holds a header node, with a close icon
 * and a category title, and then a list whose items come from ListContentBuilder. The five
 * constructor values are only read here, and the same viewModel backs both the close action and
 * the list content. The close action and the list builder are kept in the composer, so clicks and
 * contents stay consistent across recompositions. Each is rebuilt only when an input it checks
 * changes or when nothing is stored yet.
 */
package app.ui.brandfilter;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.x0_2;

import app.settings.ui.TextComposables;
import app.shop.ticket.MallAuxEffectRunner;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.viewmodel.brand.BrandListViewModel;

import com.dalnenia.shkmalls.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BrandFilterScreen implements Function2 {
    public final d0.E_2 listState;
    public final MutableState loadState;
    public final MutableState categories;
    public final BrandListViewModel viewModel;
    /**
     * Shared with ListContentBuilder and, through it, with every BrandItemRow, so a row click that
     * writes it changes which row shows as selected.
     */
    public final MutableState<Integer> selectedCategoryId;

    public BrandFilterScreen(d0.E_2 listState, MutableState loadState, MutableState categories, BrandListViewModel viewModel, MutableState selectedCategoryId) {
        this.listState = listState;
        this.loadState = loadState;
        this.categories = categories;
        this.viewModel = viewModel;
        this.selectedCategoryId = selectedCategoryId;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        j_2 composer = (j_2) obj;
        // The body is skipped only when the low two bits of changed equal 2 and composer.C() is
        // true: changed 2 or 6 gives 2, while 0, 1 or 3 always build the content.
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            float padding = AppDimens.contentPadding;
            androidx.compose.ui.e_2 outerModifier = androidx.compose.foundation.layout.g_2.j(fillElement, padding, padding, padding, 0.0F, 8);
            b0.d_2.k arrangement = b0.d_2.c;
            E0.g_2.a_2 alignment = E0.e_2.a_2.m;
            b0.r_2 outerPolicy = b0.q_2.a(arrangement, alignment, composer, 0);
            int outerKeyHash = composer.D();
            x0_2 outerLocalMap = composer.r();
            androidx.compose.ui.e_2 outerMaterialized = androidx.compose.ui.c_2.c(composer, outerModifier);
            d1.B_2.a factory = d1.g_2.a_2.b_5;
            // Both node emissions make this check against androidx.compose.runtime.d_2 first, and
            // they stop through Df.d_2.i() before any node is created if it fails.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(factory);
            } else {
                composer.s();
            }
            // These four setter references are fetched once and reused for the header node, so
            // both nodes receive measure policy, local map, key hash and modifier in the same
            // order.
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, outerPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, outerLocalMap, setLocalMap);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            // The key hash is written only when composer.q() is true or the stored value differs
            // from outerKeyHash, so an unchanged hash is not written again.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), Integer.valueOf(outerKeyHash))) {
                C.f0_2.e(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, outerMaterialized, setModifier);
            androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.j(fillElement, 0.0F, 0.0F, 0.0F, padding, 7), ThemeColors.White, L0.W0_2.a);
            // The header spaces its children by itemSpacing and reuses the outer alignment, but it
            // passes 6 where the outer node passed 0.
            b0.r_2 headerPolicy = b0.q_2.a(b0.d_2.g(AppDimens.itemSpacing), alignment, composer, 6);
            int headerKeyHash = composer.D();
            x0_2 headerLocalMap = composer.r();
            androidx.compose.ui.e_2 headerMaterialized = androidx.compose.ui.c_2.c(composer, headerModifier);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(factory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, headerPolicy, setMeasurePolicy);
            K5.B_2.c(composer, headerLocalMap, setLocalMap);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), Integer.valueOf(headerKeyHash))) {
                C.f0_2.e(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            K5.B_2.c(composer, headerMaterialized, setModifier);
            Q0.c_2 closeIcon = j1.b_2.a(R.drawable.ic_close, composer, 6);
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.i_2.p(fillElement, E0.e_2.a_2.f, 2);
            // The MallAuxEffectRunner built with variant 6 is stored and reused until
            // composer.n(viewModel) returns true or the slot still holds the j_2.a_2.a marker.
            composer.L(5004770);
            BrandListViewModel brandListViewModel = this.viewModel;
            boolean viewModelChanged = composer.n(brandListViewModel);
            Object closeAction = composer.i();
            if (viewModelChanged || closeAction == j_2.a_2.a) {
                closeAction = new MallAuxEffectRunner(6, brandListViewModel);
                composer.A(closeAction);
            }
            composer.z();
            // The string "close_button" is passed with the icon, and the cached closeAction is the
            // Function0 handed to foundation.d_2.b with the icon's modifier.
            V.U_2.a(closeIcon, "close_button", androidx.compose.foundation.d_2.b(7, modifier, null, (Function0) closeAction, false), null, null, 0.0F, null, composer, 48, 120);
            TextComposables.showTextStyleUpper(fillElement, C0.m_2.q(R.string.string_brand_modal_category_title, composer), 0, 0, 0L, null, false, composer, 6, 124);
            // This H() pairs with the header's B(), so the icon and title are emitted before the
            // list call that follows.
            composer.H();
            composer.L(-1224400529);
            MutableState loadStateValue = this.loadState;
            boolean loadStateChanged = composer.K(loadStateValue);
            MutableState mutableState = this.categories;
            // The builder is rebuilt when loadState, categories or viewModel changes.
            // selectedCategoryId is not checked, so the cached builder keeps the state object it
            // was first given until one of those three changes.
            boolean contentChanged = loadStateChanged | composer.K(mutableState) | composer.n(brandListViewModel);
            Object content = composer.i();
            if (contentChanged || content == j_2.a_2.a) {
                content = new ListContentBuilder(loadStateValue, mutableState, brandListViewModel, this.selectedCategoryId);
                composer.A(content);
            }
            composer.z();
            // The list gets listState and the cached builder, which reads loadState and categories
            // again every time it runs.
            d0.b_2.a(fillElement, this.listState, null, false, null, null, null, false, null, (Function1) content, composer, 6, 508);
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
