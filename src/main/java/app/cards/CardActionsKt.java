/*
 * Jetpack Compose pieces for a card screen: an add-card column and a change-card column, both
 * ending in the bordered text button drawn by titledButton. The add-card column shows an image,
 * two resource texts and the button. The change-card column shows a shadowed, card-shaped surface
 * that previews the WalletCard, then the button. Each entry passes its click callback to
 * titledButton with that callback's change bits moved into titledButton's third slot. Every
 * function folds the caller's changed mask into a dirty mask and skips the body when the mask
 * reports no change; otherwise it emits its node. It then hands the scope a holder built from the
 * same arguments.
 */
package app.cards;

import ui.card.DelegatingFunction;
import app.compose.ComposableContentHolder;
import app.fonts.ComposeUpdater;
import app.soldato.WalletCard;
import app.location.ComposeModifiersKt;
import app.parking.autopay.DelegatingComposable;
import app.settings.ui.TextComposables;
import app.callbacks.ComposableInvoker;
import app.theme.AppDimens;
import app.theme.DefaultPadding;
import app.theme.ThemeColors;
import J0.L_2;
import L0.S0_2;
import V.U_2;
import V.p_2;
import app.layout.box.q_2;
import app.layout.box.r_2;
import b1.K_2;
import o0.D0_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

public final class CardActionsKt {
    public static final void addCardEntry(final rf.a_2 onClickAddCard, androidx.compose.runtime.j_2 composer, final int changed) {
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
        sf.l_2.f(onClickAddCard, "onClickAddCard");
        androidx.compose.runtime.k_2 composerImpl = composer.x(1280285239);
        int dirty;
        // Slot 0 (mask 6) tracks modifierCompanion even though it is not a parameter. When the
        // caller left these bits zero, 4 or 2 is chosen from composerImpl.K; otherwise the
        // caller's bits are kept unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifierCompanion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (mask 48) tracks onClickAddCard: 32 is set when composerImpl.n returns true, 16
        // otherwise.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.n(onClickAddCard) ? 32 : 16;
        }
        // 19 = 1+2+16 and 18 = 2+16, so the body is skipped only when bit 0 is clear, both slots
        // hold their low values 2 and 16, and composerImpl.C() is true. For example, dirty 18 can
        // skip, while dirty 34 (32|2) gives 34&19 = 2 and runs the body.
        if ((dirty & 19) == 18 && composerImpl.C()) {
            composerImpl.f();
        } else {
            E0.g_2.a_2 centerHorizontally = E0.e_2.a_2.n;
            r_2 columnPolicy = q_2.a(b0.d_2.c, centerHorizontally, composerImpl, 48);
            int compositeKeyHash = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composerImpl, modifierCompanion);
            d1.g_2.s.getClass();
            d1.B_2.a composeNodeFactory = d1.g_2.a_2.b_5;
            // This node-emission sequence recurs in every layout here: B(), then N with the
            // factory when composerImpl.O is true or s() otherwise, then the policy, local map,
            // key hash and modifier written through ComposeUpdater.c. The V(true) at the end of
            // the branch matches this B().
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(composeNodeFactory);
            } else {
                composerImpl.s();
            }
            ComposeUpdater.c(composerImpl, columnPolicy, d1.g_2.a_2.g_4);
            ComposeUpdater.c(composerImpl, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a composeNodeSetter = d1.g_2.a_2.j;
            // The key hash is written only when O is true or the value read back from i() differs
            // from compositeKeyHash.
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), Integer.valueOf(compositeKeyHash))) {
                S0_2.q(compositeKeyHash, composerImpl, compositeKeyHash, composeNodeSetter);
            }
            ComposeUpdater.c(composerImpl, materialized, d1.g_2.a_2.d_4);
            U_2.a(j1.b_2.a(2131231070, composerImpl, 6), "", null, null, null, 0.0f, null, composerImpl, 48, 124);
            // The spacer heights are 12 here and AppDimens.contentSpacing between the texts; this
            // column gives its children no spacing of its own.
            L_2.a(composerImpl, androidx.compose.foundation.layout.i_2.i(modifierCompanion, 12));
            TextComposables.showUpperCaseTextDefault(null, C0.m_2.q(2131951642, composerImpl), 0, 0, 0L, null, null, false, composerImpl, 0, 253);
            float spacing = AppDimens.contentSpacing;
            L_2.a(composerImpl, androidx.compose.foundation.layout.i_2.i(modifierCompanion, spacing));
            TextComposables.showTextFull(null, C0.m_2.q(2131951641, composerImpl), 0, null, null, null, 0, 0L, composerImpl, 0, 253);
            L_2.a(composerImpl, androidx.compose.foundation.layout.i_2.i(modifierCompanion, spacing));
            String linkTitle = C0.m_2.q(2131951640, composerImpl);
            // (dirty << 3) & 896 moves onClickAddCard's slot-1 bits into titledButton's slot 2, so
            // 32 becomes 256 and 16 becomes 128. The constant 48 fills titledButton's modifier
            // slot so it skips its own modifier test. Slot 0 stays zero, so titledButton checks
            // title itself.
            titledButton(((dirty << 3) & 896) | 48, composerImpl, androidx.compose.foundation.layout.i_2.q(modifierCompanion), linkTitle, onClickAddCard);
            composerImpl.V(true);
        }
        // This runs after either branch, so a non-null scope receives a DelegatingComposable
        // holding the original changed and onClickAddCard.
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new DelegatingComposable(changed, 2, onClickAddCard);
        }
    }

    public static final void changeCardEntry(final WalletCard walletCard, final rf.a_2 onClickChangeCard, androidx.compose.runtime.j_2 composer, final int changed) {
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
        sf.l_2.f(onClickChangeCard, "onClickChangeCard");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-86131056);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifierCompanion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // walletCard takes slot 1 and, unlike onClickChangeCard, has no null check here.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.n(walletCard) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(onClickChangeCard) ? 256 : 128;
        }
        // 147 = 1+2+16+128 and 146 = 2+16+128: the skip needs all three slots at their low values
        // and bit 0 clear.
        if ((dirty & 147) == 146 && composerImpl.C()) {
            composerImpl.f();
        } else {
            E0.g_2.a_2 centerHorizontally = E0.e_2.a_2.n;
            b0.d_2.j arrangement = b0.d_2.a;
            // The column's arrangement already spaces children by AppDimens.contentSpacing, so no
            // spacers are emitted as they are in addCardEntry.
            r_2 columnPolicy = q_2.a(b0.d_2.g(AppDimens.contentSpacing), centerHorizontally, composerImpl, 54);
            int compositeKeyHash = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composerImpl, modifierCompanion);
            d1.g_2.s.getClass();
            d1.B_2.a composeNodeFactory = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(composeNodeFactory);
            } else {
                composerImpl.s();
            }
            ComposeUpdater.c(composerImpl, columnPolicy, d1.g_2.a_2.g_4);
            ComposeUpdater.c(composerImpl, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a composeNodeSetter = d1.g_2.a_2.j;
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), Integer.valueOf(compositeKeyHash))) {
                S0_2.q(compositeKeyHash, composerImpl, compositeKeyHash, composeNodeSetter);
            }
            ComposeUpdater.c(composerImpl, materialized, d1.g_2.a_2.d_4);
            // The surface gets the fill modifier with defaultShadow,
            // DefaultPadding.Insets.cardShape and ThemeColors.White. Its content is
            // CardPreviewContent, which draws walletCard.
            D0_2.a(ComposeModifiersKt.defaultShadow(androidx.compose.foundation.layout.i_2.a), DefaultPadding.Insets.cardShape, ThemeColors.White, 0L, null, 0, A0.e_2.c(1776928745, new CardPreviewContent(walletCard), composerImpl), composerImpl, 1769856, 24);
            String changeTitle = C0.m_2.q(2131951632, composerImpl);
            // onClickChangeCard already sits in slot 2 (mask 384/896), so dirty & 896 is passed
            // through without a shift.
            titledButton((dirty & 896) | 48, composerImpl, androidx.compose.foundation.layout.i_2.q(modifierCompanion), changeTitle, onClickChangeCard);
            composerImpl.V(true);
        }
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ComposableInvoker(changed, 1, walletCard, onClickChangeCard);
        }
    }

    /**
     * The parameter order differs from the tracked slots: title is slot 0, modifier slot 1 and
     * onClick slot 2. The caller's changed must use that layout.
     */
    public static final void titledButton(final int changed, androidx.compose.runtime.j_2 composer, final androidx.compose.ui.e_2 modifier, final String title, final rf.a_2 onClick) {
        sf.l_2.f(title, "title");
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onClick, "onClick");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-918991502);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(onClick) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // The background and the 1-unit ThemeColors.Outline border share the shape from
            // i0.e_2.a(), so both follow the same outline.
            androidx.compose.ui.e_2 bordered = p_2.a(androidx.compose.foundation.a_2.b(modifier, ThemeColors.White, i0.e_2.a()), 1, ThemeColors.Outline, i0.e_2.a());
            composerImpl.L(5004770);
            // The cached DelegatingFunction is rebuilt when onClick's slot reads 256, or on the
            // first pass when i() returns the sentinel j_2.a_2.a. Otherwise the stored instance is
            // reused.
            boolean invalid = (dirty & 896) == 256;
            Object cached = composerImpl.i();
            if (invalid || cached == androidx.compose.runtime.j_2.a_2.a) {
                cached = new DelegatingFunction(1, onClick);
                composerImpl.A(cached);
            }
            rf.a_2 clickHandler = (rf.a_2) cached;
            composerImpl.V(false);
            // Modifier order matters: clickable wraps the already bordered box, and padding added
            // after it lies inside the clickable area.
            androidx.compose.ui.e_2 clickable = androidx.compose.foundation.d_2.b(7, bordered, null, clickHandler, false);
            float verticalPadding = AppDimens.buttonVerticalPadding;
            androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.g(clickable, AppDimens.contentSpacing, verticalPadding);
            K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int compositeKeyHash = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composerImpl, padded);
            d1.g_2.s.getClass();
            d1.B_2.a composeNodeFactory = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(composeNodeFactory);
            } else {
                composerImpl.s();
            }
            ComposeUpdater.c(composerImpl, boxPolicy, d1.g_2.a_2.g_4);
            ComposeUpdater.c(composerImpl, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a composeNodeSetter = d1.g_2.a_2.j;
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), Integer.valueOf(compositeKeyHash))) {
                S0_2.q(compositeKeyHash, composerImpl, compositeKeyHash, composeNodeSetter);
            }
            ComposeUpdater.c(composerImpl, materialized, d1.g_2.a_2.d_4);
            // ((dirty << 3) & 112) moves title's slot-0 bits into slot 1 of showTextFull, whose
            // second argument is title: 4 becomes 32 and 2 becomes 16.
            TextComposables.showTextFull(null, title, 3, null, null, null, 0, ThemeColors.Background, composerImpl, ((dirty << 3) & 112) | 0xc00000, 121);
            composerImpl.V(true);
        }
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ComposableContentHolder(changed, modifier, title, onClick);
        }
    }
}
