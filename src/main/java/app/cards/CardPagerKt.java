/*
 * Compose views for a list of wallet cards and for an empty-card placeholder. showCardPager emits
 * a Box holding an aligned image and a full-size Column. The column holds the f0.B_2.a call, which
 * takes pagerState and a CardPageContent built from walletCards, and a dot row when there is more
 * than one card. showEmptyPlaceholder wraps IconComposable in a card-shaped D0_2 surface. Both use
 * the dirty-mask skip and hand the scope a holder built from the same arguments.
 */
package app.cards;

import L0.S0_2;
import V.U_2;
import app.fonts.ComposeUpdater;
import app.parking.ParkingActions;
import app.parking.ParkingContentLambda;
import app.theme.AppDimens;
import app.theme.DefaultPadding;
import app.ui.base.PageIndicatorKt;
import app.util2.FetchRewardDetailContinuation;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;
import app.layout.box.q_2;
import app.layout.box.r_2;
import b1.K_2;
import o0.D0_2;

import java.util.List;

public final class CardPagerKt {
    /**
     * walletCards must be non-null: its size() is read with no check.
     */
    public static final void showCardPager(final androidx.compose.ui.e_2 modifier, final List walletCards, final f0.b_2 pagerState, androidx.compose.runtime.j_2 composer, final int changed) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(pagerState, "pagerState");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-739866131);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.n(walletCards) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.K(pagerState) ? 256 : 128;
        }
        // The skip needs modifier, walletCards and pagerState all at their low values (2, 16, 128)
        // and bit 0 clear: 147 → 146.
        if ((dirty & 147) == 146 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // size is read once and drives both the indicator condition and the dot count.
            final int size = walletCards.size();
            K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int compositeKeyHash = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composerImpl, modifier);
            d1.g_2.s.getClass();
            d1.B_2.a composeNodeFactory = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(composeNodeFactory);
            } else {
                composerImpl.s();
            }
            // The setters are kept in locals because the inner Column node reuses them and
            // composeNodeFactory.
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            ComposeUpdater.c(composerImpl, boxPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            ComposeUpdater.c(composerImpl, localMap, setLocalMap);
            d1.g_2.a_2.a composeNodeSetter = d1.g_2.a_2.j;
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), Integer.valueOf(compositeKeyHash))) {
                S0_2.q(compositeKeyHash, composerImpl, compositeKeyHash, composeNodeSetter);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            ComposeUpdater.c(composerImpl, materialized, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            Q0.c_2 painter = j1.b_2.a(2131231255, composerImpl, 6);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            // The image is the Box's first child, so the Column emitted after it is drawn above
            // it.
            U_2.a(painter, "", boxScope.a(modifierCompanion, E0.e_2.a_2.b), null, null, 0.0f, null, composerImpl, 48, 120);
            FillElement fillModifier = androidx.compose.foundation.layout.i_2.a;
            b0.d_2.j arrangement = b0.d_2.a;
            r_2 columnPolicy = q_2.a(b0.d_2.g(AppDimens.contentSpacing), E0.e_2.a_2.n, composerImpl, 54);
            int columnKeyHash = composerImpl.P;
            x0_2 columnLocalMap = composerImpl.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composerImpl, fillModifier);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(composeNodeFactory);
            } else {
                composerImpl.s();
            }
            ComposeUpdater.c(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeUpdater.c(composerImpl, columnLocalMap, setLocalMap);
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), Integer.valueOf(columnKeyHash))) {
                S0_2.q(columnKeyHash, composerImpl, columnKeyHash, composeNodeSetter);
            }
            ComposeUpdater.c(composerImpl, columnModifier, setModifier);
            // (dirty >> 6) & 14 moves pagerState's slot-2 bits into slot 0 of f0.B_2.a, whose
            // first argument is pagerState: 256 >> 6 = 4 and 128 >> 6 = 2. The 48 fills slot 1 for
            // modifierCompanion.
            f0.B_2.a(pagerState, modifierCompanion, null, null, 0, 0.0f, null, null, false, false, null, null, null, null, A0.e_2.c(201705514, new CardPageContent(walletCards), composerImpl), composerImpl, ((dirty >> 6) & 14) | 48, 24576, 16380);
            composerImpl.L(656083315);
            // The page indicator is only shown when there is more than one card.
            if (size > 1) {
                composerImpl.L(5004770);
                // ParkingActions(7, pagerState) is rebuilt only when pagerState's slot reads 256
                // or on the first pass. It is then handed to drawDotRow with size and
                // fillModifier.
                boolean invalid = (dirty & 896) == 256;
                Object cached = composerImpl.i();
                if (invalid || cached == androidx.compose.runtime.j_2.a_2.a) {
                    cached = new ParkingActions(7, pagerState);
                    composerImpl.A(cached);
                }
                rf.a_2 pageProvider = (rf.a_2) cached;
                composerImpl.V(false);
                PageIndicatorKt.drawDotRow(size, pageProvider, fillModifier, 0.0f, 0L, 0L, 0.0f, 0, composerImpl, 384);
            }
            FetchRewardDetailContinuation.b(composerImpl, false, true, true);
        }
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            // The holder captures modifier, walletCards, pagerState and changed.
            scope.d = new ParkingContentLambda(modifier, walletCards, pagerState, changed, 2);
        }
    }

    /**
     * iconRes is slot 0, tested with composerImpl.k as an int; modifier is slot 1.
     */
    public static final void showEmptyPlaceholder(final int iconRes, final int changed, androidx.compose.runtime.j_2 composer, final androidx.compose.ui.e_2 modifier) {
        sf.l_2.f(modifier, "modifier");
        androidx.compose.runtime.k_2 composerImpl = composer.x(894414964);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.k(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(modifier) ? 32 : 16;
        }
        // The skip needs iconRes at 2, modifier at 16 and bit 0 clear (19 → 18).
        if ((dirty & 19) == 18 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // (dirty >> 3) & 14 moves modifier's slot-1 bits into slot 0 of D0_2.a, whose first
            // argument is modifier: 32 → 4 and 16 → 2. No node is emitted directly, so this branch
            // has no B()/V(true) pair.
            D0_2.a(modifier, DefaultPadding.Insets.cardShape, 0L, 0L, null, 0.0f, A0.e_2.c(241366615, new IconComposable(iconRes), composerImpl), composerImpl, ((dirty >> 3) & 14) | 0x1b0000, 28);
        }
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new NumberRowComposable(iconRes, changed, modifier);
        }
    }
}
