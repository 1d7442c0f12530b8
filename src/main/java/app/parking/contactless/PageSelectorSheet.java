/*
 * Draws a sheet layout inside a box scope: a full-size surface, then a node of height sheetHeight
 * holding a close icon, a title and a body chosen by loadState. A ForgotPasswordErrorState shows
 * ErrorListBox, an ErrorState shows NoDataBox, a null state shows a lazy list built by
 * LazyListContent2, and any other state shows no body. After the body is emitted, the first
 * visible list index is mapped to a page number and written to selectedPage. Most state holders
 * are only passed on to LazyListContent2 or read by that mapping.
 */
package app.parking.contactless;

import L0.W0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.x0_2;

import app.compose.NullableRunInvoker;
import app.parking3.CarParkEntity;
import app.parking3.CarParkType;
import app.settings.ui.TextComposables;
import app.state.BlockLoadState;
import app.theme.AppDimens;
import app.ui.base.ErrorBoxKt;

import d1.B_2$a;
import d1.g_2$a_2$a;

import e1.E0_2;

import java.util.List;
import java.util.Map;

import o0.A3_2;

public final class PageSelectorSheet implements rf.q_2 {

    public final float sheetHeight;
    public final rf.a_2<cf.E_2> onClose;
    public final d0.E_2 listState;
    public final Df.I_2 coroutineScope;
    public final int headerCount;
    public final androidx.compose.runtime.p0_2<BlockLoadState> loadState;
    public final androidx.compose.runtime.p0_2<List<CarParkType>> types;
    public final androidx.compose.runtime.n0_2 selectedPage;
    public final C0.v_2<A1.i_2> pageOffsets;
    public final u1_2<Integer> firstVisibleIndex;
    public final androidx.compose.runtime.p0_2<List<Integer>> pageSizes;
    public final A1.e_2 density;
    public final androidx.compose.runtime.p0_2<Map<CarParkType, List<CarParkEntity>>> itemsByType;
    public final androidx.compose.runtime.p0_2 pageState;

    /**
     * Parameter order differs from field order: density and pageState come right after
     * headerCount, so call sites must be matched by type.
     */
    public PageSelectorSheet(float sheetHeight, rf.a_2 onClose, d0.E_2 listState, Df.I_2 coroutineScope, int headerCount, A1.e_2 density, androidx.compose.runtime.p0_2 pageState, androidx.compose.runtime.p0_2 loadState, androidx.compose.runtime.p0_2 types, androidx.compose.runtime.n0_2 selectedPage, C0.v_2 pageOffsets, u1_2 firstVisibleIndex, androidx.compose.runtime.p0_2 pageSizes, androidx.compose.runtime.p0_2 itemsByType) {
        this.sheetHeight = sheetHeight;
        this.onClose = onClose;
        this.listState = listState;
        this.coroutineScope = coroutineScope;
        this.headerCount = headerCount;
        this.loadState = loadState;
        this.types = types;
        this.selectedPage = selectedPage;
        this.pageOffsets = pageOffsets;
        this.firstVisibleIndex = firstVisibleIndex;
        this.pageSizes = pageSizes;
        this.density = density;
        this.itemsByType = itemsByType;
        this.pageState = pageState;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer;
        b0.j_2 boxScope = (b0.j_2) scopeArg;
        androidx.compose.runtime.j_2 composer2 = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(boxScope, "$this$BottomSheetBlockLoadingBox");
        if ((changed & 17) != 16 || !composer2.C()) {
            // The surface gets a background from L0.h0_2.c and W0_2.a plus fillElement. Its
            // content is PageSheetComposables.emptyContent, so it paints without children.
            androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(androidx.compose.ui.e_2.a_2.g, L0.h0_2.c, W0_2.a);
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            A3_2.a(background.g(fillElement), null, 0L, 0L, null, 0.0f, PageSheetComposables.emptyContent, composer2, 1572870, 62);
            float height = this.sheetHeight;
            // sheetHeight is converted by i1 on the A1.e_2 read from E0_2.h_3. The result is
            // passed with fillElement to i_2.b to form heightModifier for the node below.
            androidx.compose.ui.e_2 heightModifier = androidx.compose.foundation.layout.i_2.b(fillElement, ((A1.e_2) composer2.h(E0_2.h_3)).i1(height));

            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer2, 0);
            int compoundKey = composer2.D();
            x0_2 localMap = composer2.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer2, heightModifier);

            composer = composer2;
            B_2$a nodeFactory = d1.g_2.a_2.b_5;

            // The node is emitted only when I() is an androidx.compose.runtime.d_2. Otherwise
            // Df.d_2.i() is called and throw null raises a NullPointerException.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            // B() here and H() at the end bracket every call that emits the close icon, title and
            // body. Keep them paired if this block is changed.
            composer.B();
            // The same q() result also forces the compound-key setter to run below, whatever i()
            // currently holds.
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompoundKey = d1.g_2.a_2.j;
            // The setter runs when q() is true, or when i() does not equal
            // Integer.valueOf(compoundKey), for example a stored 5 against a current key of 7.
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(compoundKey))) {
                C.f0_2.e(compoundKey, composer, compoundKey, setCompoundKey);
            }
            K5.B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);

            float padding = AppDimens.contentPadding;

            Q0.c_2 closeIcon = j1.b_2.a(2131231096, composer, 6);
            float topPadding = AppDimens.sectionSpacing;
            androidx.compose.ui.e_2 closeModifier = androidx.compose.foundation.layout.i_2.p(androidx.compose.foundation.layout.g_2.i(fillElement, padding, topPadding, padding, padding), E0.e_2.a_2.c, 2);
            composer.L(5004770);

            boolean onCloseChanged = composer.K(this.onClose);
            Object onClick = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // A new NullableRunInvoker around onClose is made only when K(onClose) returns true or
            // i() holds the j_2.a_2.a marker. Otherwise the stored handler is reused for the
            // click.
            if (onCloseChanged || onClick == empty) {
                onClick = new NullableRunInvoker(1, this.onClose);
                composer.A(onClick);
            }

            composer.z();
            V.U_2.a(closeIcon, "close_button", androidx.compose.foundation.d_2.b(7, closeModifier, null, (rf.a_2) onClick, false), null, null, 0.0f, null, composer, 48, 120);

            TextComposables.showUpperCaseTextDefault(androidx.compose.foundation.layout.g_2.j(fillElement, padding, 0.0f, padding, 0.0f, 10), C0.m_2.q(2131951659, composer), 0, 0, 0L, false, composer, 6);

            BlockLoadState blockLoadState = this.loadState.getValue();
            // ForgotPasswordErrorState is tested before ErrorState, so its ErrorListBox branch is
            // taken whenever it matches.
            boolean isFailure = blockLoadState instanceof BlockLoadState.ForgotPasswordErrorState;

            int headerCount = this.headerCount;

            androidx.compose.runtime.n0_2 selectedPage = this.selectedPage;
            u1_2<Integer> firstVisible = this.firstVisibleIndex;
            androidx.compose.runtime.p0_2<List<Integer>> pageSizesState = this.pageSizes;

            androidx.compose.runtime.p0_2<List<Integer>> sizes;

            // Each branch opens one group with its own L key and closes it with z(), so the open
            // and close calls stay balanced on every path.
            if (isFailure) {
                composer.L(1413141891);
                BlockLoadState.ForgotPasswordErrorState failure = (BlockLoadState.ForgotPasswordErrorState) blockLoadState;
                ErrorBoxKt.ErrorListBox(fillElement, failure.title, failure.errorType, failure.message, composer, 6);
                composer.z();
                sizes = pageSizesState;
            } else {
                sizes = pageSizesState;
                if (!(blockLoadState instanceof BlockLoadState.ErrorState)) {
                    if (blockLoadState == null) {

                        composer.L(858454628);
                        composer.L(-1224400529);
                        // The | operator makes every n, k and K call run, so all five inputs are
                        // checked on each call, not just up to the first that returns true.
                        boolean scopeChanged = composer.n(this.coroutineScope) | composer.k(headerCount);
                        boolean listStateChanged = composer.K(this.listState) | scopeChanged;

                        A1.e_2 density = this.density;
                        boolean densityChanged = composer.K(density) | listStateChanged;
                        androidx.compose.runtime.p0_2 pageState = this.pageState;
                        boolean pageStateChanged = composer.K(pageState) | densityChanged;
                        Object content = composer.i();
                        // Only coroutineScope, headerCount, listState, density and pageState
                        // decide whether a new LazyListContent2 is built. The other holders it
                        // receives stay as the stored instance captured them.
                        if (pageStateChanged || content == empty) {
                            LazyListContent2 lazyListContent2 = new LazyListContent2(this.types, selectedPage, this.pageOffsets, firstVisible, this.coroutineScope, headerCount, this.listState, sizes, density, this.itemsByType, pageState);
                            composer.A(lazyListContent2);
                            content = lazyListContent2;
                        }

                        rf.l_2 lazyContent = (rf.l_2) content;
                        composer.z();
                        d0.E_2 listState = this.listState;
                        d0.b_2.a(null, listState, null, false, null, null, null, false, null, lazyContent, composer, 0, 509);
                    } else {
                        // Any non-null state other than the two error types opens and closes an
                        // empty group and draws no body under the title.
                        composer.L(865824134);
                    }
                    composer.z();
                } else {
                    composer.L(1413151929);
                    ErrorBoxKt.NoDataBox(fillElement, null, null, ((BlockLoadState.ErrorState) blockLoadState).message, composer, 6);
                    composer.z();
                }
            }

            // Map the first visible list index to the page it belongs to; each page also takes one header row.
            if (firstVisible.getValue().intValue() >= 0 && !sizes.getValue().isEmpty()) {
                // Example: with headerCount 2, sizes [3, 4] and first visible index 6, remaining
                // starts at 4. Page 0 leaves 4-3-1 = 0, page 1 leaves 0-4-1 = -5, so page 1 is
                // stored.
                int remaining = firstVisible.getValue().intValue() - headerCount;
                // If the first visible index is below headerCount, remaining starts negative, the
                // loop never runs and -1 is written to selectedPage.
                int page = -1;
                for (; remaining >= 0; remaining = remaining - sizes.getValue().get(page).intValue() - 1) {
                    page++;
                }
                // selectedPage is written after the body has been emitted, using the firstVisible
                // and sizes values read at this point.
                selectedPage.setIntValue(page);
            }

            // Only the drawing branch reaches H(); the other branch ends after f().
            composer.H();
        } else {
            composer2.f();
            composer = composer2;
        }
        return cf.E_2.a;
    }
}
