/*
 * Composable content that draws a top app bar. Its title is a string resource, and its click
 * handler is a ClickHandler built from the captured view model, the constant 2 and the state
 * holder. The handler is kept in the composer's remembered slot.
 */
package app.redeem.scanner;

import C0.StringResourcesKt;

import Ib.TopBarKt;

import L4.j_2;

import Ua.RedeemResultBase;

import cf.Unit;

import inbox.ui.ClickHandler;

import rf.Function0;
import rf.Function2;

public final class RewardQRCodeScannerBodyLambda implements Function2 {
    public final j_2 stateHolder;
    public final RedeemResultBase viewModel;

    public RewardQRCodeScannerBodyLambda(RedeemResultBase viewModel, j_2 stateHolder) {
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        androidx.compose.runtime.j_2 c = (androidx.compose.runtime.j_2) p1;
        // Masking the changed bits with 3 leaves 2 only when bit 1 is set and bit 0 is clear. In
        // that case, with c.C() true, only c.f() runs and no bar is drawn.
        if ((((Number) p2).intValue() & 3) == 2 && c.C()) {
            c.f();
        } else {
            String text = StringResourcesKt.q(2131952690, c);
            float f = 0;
            c.L(-1633490746);
            RedeemResultBase viewModel = this.viewModel;
            // Each input is tested separately and the results are ORed, so a change reported for
            // either the view model or the state holder is enough to rebuild the handler.
            boolean invalid = c.n(viewModel);
            j_2 stateHolder = this.stateHolder;
            boolean changed = invalid | c.K(stateHolder);
            Object value = c.i();
            // Reuse the remembered click handler unless its inputs changed
            if (changed || value == androidx.compose.runtime.j_2.a_2.a) {
                value = new ClickHandler(viewModel, 2, stateHolder);
                c.A(value);
            }
            Function0 onClick = (Function0) value;
            c.z();
            TopBarKt.topAppBarWithNavigationAction(null, text, f, onClick, null, false, false, false, c, 384, 241);
        }
        return Unit.a;
    }
}
