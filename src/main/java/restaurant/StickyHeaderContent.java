/*
 * Draws the sticky header of the restaurant list: a container with a White background built
 * directly through composer calls. It shows PhaseSelectorRows.StatusRow, wired to a
 * PhaseSelectorAction, only when phaseState lists more than two phases. It always shows
 * CategoryTabRow with the ShoppingMalls_Tab_Restaurants string as title and an OnItemClickAction.
 * Each callback is rebuilt only when an object it captures changes or nothing has been stored yet.
 * MallRestaurantListLazyContent builds this header and passes in its own state objects.
 */
package restaurant;

import C.f0_2;

import app.restaurant.ui.RestaurantComponentKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.e_2;

import com.dalnenia.shkmalls.R;

import d1.B_2$a;
import d1.g_2$a_2$a;

import java.util.List;

import app.category.ShopCategory;
import app.theme.ThemeColors;
import app.theme.AppDimens;
import app.mall2.PhaseFilter;
import app.tallanix.PhaseSelectorRows;
import app.shop.ticket.MallViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class StickyHeaderContent implements Function4 {
    public final e_2 navController;
    public final MutableState<List<PhaseFilter>> phaseState;
    public final MutableState<List<ShopCategory>> shopsState;
    public final MutableState selectedPhase;
    public final MutableState selectedShop;
    public final MallViewModel viewModel;
    public final CoroutineScope coroutineScope;
    public final d0.E_2 listState;

    /**
     * Argument order differs from field order. The second and third arguments become selectedPhase
     * and selectedShop, and the seventh and eighth become phaseState and shopsState.
     */
    public StickyHeaderContent(e_2 navController, MutableState mutableState, MutableState mutableState2, MallViewModel mallViewModel, CoroutineScope coroutineScope, d0.E_2 lazyListState, MutableState mutableState3, MutableState mutableState4) {
        this.navController=navController;
        this.selectedPhase=mutableState;
        this.selectedShop=mutableState2;
        this.viewModel=mallViewModel;
        this.coroutineScope=coroutineScope;
        this.listState=lazyListState;
        this.phaseState=mutableState3;
        this.shopsState=mutableState4;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        LazyItemScope $this$stickyHeader = (LazyItemScope) p0;
        ((Number) p1).intValue();
        Composer composer = (Composer) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$stickyHeader, "$this$stickyHeader");
        // Only bits 0x80 and 0x01 of the flags matter. A masked value of 128 leaves the choice to
        // composer.C(), while flags 0x81 give 129 and always draw the header.
        if ((intValue & 0x81) == 128 && composer.C()) composer.f();
        else {
            Modifier.Companion companion = Modifier.Companion.g;
            Modifier background = BackgroundKt.b(companion, ThemeColors.White, L0.W0_2.a);
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.D();
            CompositionLocalMap localMap = composer.r();
            Modifier materialized = ComposedModifierKt.c(composer, background);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // When composer.I() is not an Applier, Df.d_2.i() runs and the throw ends the call, so
            // none of the container setup below happens.
            if (!(composer.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }

            composer.B();
            // composer.q() decides whether nodeFactory is passed to composer.N or composer.s()
            // runs instead. The same flag forces the key-hash write below.
            if (composer.q()) composer.N(nodeFactory);
            else composer.s();

            // The measure policy, local map and materialised modifier each go to K5.B_2.c with
            // their own d1.g_2.a_2 member. The key hash is handled between the map and the
            // modifier; keep this order.
            K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The hash is written when composer.q() is true or when the stored value differs. For
            // example, a stored 17 against a current 23 triggers the write.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), compositeKeyHash)) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            composer.L(-356739717);
            MutableState<List<PhaseFilter>> phasesState = this.phaseState;
            List<PhaseFilter> phases = phasesState.getValue();
            // A null phase list counts as size 0. With a list of exactly two phases, the status
            // row is also skipped.
            int size = (List)phases == null ? 0 : phases.size();
            Object empty = Composer.Companion.a;
            // The phase selector is only shown when there are more than two phases
            if (size > 2) {
                J0.L_2.a(composer, SizeKt.i(companion, AppDimens.sectionSpacing));

                Modifier modifier = PaddingKt.h(SizeKt.a, AppDimens.contentPadding, 0f, 2);
                MutableState selectedPhaseState = this.selectedPhase;
                PhaseFilter selectedPhase = (PhaseFilter) selectedPhaseState.getValue();
                composer.L(-1224400529);
                e_2 navController = this.navController;
                // Bitwise | evaluates all three composer checks even after one is true. The action
                // is rebuilt if the nav controller or either state object changed, or if nothing
                // is stored yet.
                boolean navChanged = composer.n(navController) | composer.K(selectedPhaseState);
                MutableState selectedShop = this.selectedShop;
                boolean invalid = navChanged | composer.K(selectedShop);
                Object remembered = composer.i();
                if (invalid || remembered == empty) {
                    // Mapping into the action: selectedPhase becomes its phaseState, selectedShop
                    // becomes its selectedIndexState (read as a Mall), and phaseState becomes its
                    // phasesList.
                    remembered = new PhaseSelectorAction(navController, selectedPhaseState, selectedShop, phasesState);
                    composer.A(remembered);
                }
                Function0 onPhaseSelected = (Function0) remembered;
                composer.z();
                PhaseSelectorRows.StatusRow(modifier, selectedPhase, onPhaseSelected, composer, 6);
            }

            // Runs whether or not the status row was drawn, matching the single
            // composer.L(-356739717) call above.
            composer.z();
            FillElement fillElement = SizeKt.a;
            MutableState<List<ShopCategory>> shops = this.shopsState;
            List<ShopCategory> shopsList = shops.getValue();

            String title = C0.m_2.q(R.string.ShoppingMalls_Tab_Restaurants, composer);
            composer.L(-1224400529);
            MallViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.n(viewModel);
            CoroutineScope coroutineScope = this.coroutineScope;
            // As above, | keeps every check running. A new view model, coroutine scope or list
            // state rebuilds the OnItemClickAction.
            boolean scopeChanged = viewModelChanged | composer.n(coroutineScope);
            d0.E_2 listState = this.listState;
            boolean invalid = scopeChanged | composer.K(listState);
            Object it = composer.i();
            if (invalid || it == empty) {
                // The action receives the shopsState object rather than the list read above, so a
                // tap looks up the category in whatever list the state holds at that moment.
                it = new OnItemClickAction(viewModel, coroutineScope, shops, listState);
                composer.A(it);
            }

            Function1 onShopClick = (Function1) it;
            composer.z();
            RestaurantComponentKt.CategoryTabRow(fillElement, shopsList, title, onShopClick,
                    composer, 6);
            composer.H();
        }

        return Unit.INSTANCE;
    }
}
