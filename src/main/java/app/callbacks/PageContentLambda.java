/*
 * Draws the parking-lot page body: a full-size box, inset at the bottom by bottomPadding, holding
 * the parking map and a chip emitted after it. Each run reads the items, title and expanded values
 * from the three state holders, so changes to them reach the map and chip on the next composition.
 * Three callbacks are remembered in separate L ... z groups, each keyed on the objects it
 * captures. The box node opened with composer.B() is closed by composer.H() only after both
 * children are emitted.
 */
package app.callbacks;

import C.f0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;

import app.offer.ui.ClickableChip;
import app.theme.AppDimens;

import app.layout.box.M0_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import java.util.List;

import parkinglot.BaseViewModel;

public final class PageContentLambda implements rf.q_2 {
    public final float bottomPadding;
    public final ParkingLotState state;
    public final BaseViewModel viewModel;
    public final p0_2 expandedState;
    public final p0_2 itemsState;
    public final p0_2 titleState;

    public PageContentLambda(float bottomPadding, ParkingLotState state, BaseViewModel viewModel, p0_2 expandedState, p0_2 itemsState, p0_2 titleState) {
        this.bottomPadding = bottomPadding;
        this.state = state;
        this.viewModel = viewModel;
        this.expandedState = expandedState;
        this.itemsState = itemsState;
        this.titleState = titleState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        M0_2 contentPadding = (M0_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        sf.l_2.f(contentPadding, "it");
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.c;
            // Only the bottom inset is set here; the contentPadding argument is null-checked but
            // not otherwise used.
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.g_2.j(fillMaxSize, 0.0f, 0.0f, 0.0f, this.bottomPadding, 7);
            b1.K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            int compositeKeyHash = composer.D();
            x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.c(composer, boxModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // A composer.I() of another type ends the method by throwing after Df.d_2.i(), before
            // any node is opened.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a hashSetter = d1.g_2.a_2.j;
            // The key hash is written on the q() branch, or when the stored composer.i() value
            // differs from compositeKeyHash.
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(compositeKeyHash))) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, hashSetter);
            }
            K5.B_2.c(composer, modifier, d1.g_2.a_2.d_4);
            List list = (List) this.itemsState.getValue();
            composer.L(5004770);
            ParkingLotState parkingLotState = this.state;
            // The select callback is keyed through composer.K on the state, while the supplier
            // callback below is keyed through composer.n on the view model. Each is recreated only
            // when its own key changes or its slot is empty.
            boolean stateChanged = composer.K(parkingLotState);
            Object selectCallback = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (stateChanged || selectCallback == empty) {
                selectCallback = new AppInitLambda(0, parkingLotState);
                composer.A(selectCallback);
            }
            rf.l_2 function1 = (rf.l_2) selectCallback;
            composer.z();
            composer.L(5004770);
            BaseViewModel baseViewModel = this.viewModel;
            boolean viewModelChanged = composer.n(baseViewModel);
            Object supplierCallback = composer.i();
            if (viewModelChanged || supplierCallback == empty) {
                supplierCallback = new SupplierAction(0, baseViewModel);
                composer.A(supplierCallback);
            }
            composer.z();
            // The map receives the same full-size modifier as the box, together with the flag 6.
            ParkingMapKt.ParkingMapView(fillMaxSize, list, parkingLotState, function1, (rf.a_2) supplierCallback, composer, 6);
            String str = (String) this.titleState.getValue();
            boolean booleanValue = ((Boolean) this.expandedState.getValue()).booleanValue();
            composer.L(-1746271574);
            // The single | operators evaluate all three checks on every run, whereas || would stop
            // at the first change. The logger is rebuilt if any of the view model, the expanded
            // holder or the state changed.
            boolean anyChanged = composer.n(baseViewModel) | composer.K(this.expandedState) | composer.K(parkingLotState);
            Object chipCallback = composer.i();
            if (anyChanged || chipCallback == empty) {
                chipCallback = new SheetStateLogger(baseViewModel, parkingLotState, this.expandedState);
                composer.A(chipCallback);
            }
            composer.z();
            // The chip gets defaultPadding for three of its four insets and 0 for the last, along
            // with the current title, the expanded flag and the remembered logger as its click
            // action.
            ClickableChip.ClickableChip(0, composer, androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, AppDimens.defaultPadding, AppDimens.defaultPadding, AppDimens.defaultPadding, 0.0f, 8), str, (rf.a_2) chipCallback, booleanValue);
            composer.H();
        }
        return cf.E_2.a;
    }
}
