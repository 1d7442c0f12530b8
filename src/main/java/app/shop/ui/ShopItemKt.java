/*
 * Composes a shop card as a clickable column. The column holds the mall name as a header and,
 * below it, a row with an icon and the shop's location. Change flags for the three parameters are
 * tracked in dirty, and the body is skipped when all of them report unchanged. The click action is
 * stored and rebuilt when the shop or callback changes. After the body, a RestartGroupAction (kind
 * 3) holding the original arguments is attached to the restart scope.
 */
package app.shop.ui;

import K5.B_2;

import L0.S0_2;

import V.U_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;

import app.compose.RestartGroupAction;
import app.config3.Shop;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.ui.base.NonEmptyListCheck;

import app.layout.box.R0_2;
import app.layout.box.q_2;
import app.layout.box.r_2;

import cf.Unit;

import rf.Function0;
import rf.Function1;

import sf.Intrinsics;

public final class ShopItemKt {
    public static final void ShopItem(androidx.compose.ui.e_2 modifier, Shop shop, Function1<? super Integer, Unit> onClickShop, j_2 composer, int changed) {
        Intrinsics.f(modifier, "modifier");
        Intrinsics.f(shop, "shop");
        Intrinsics.f(onClickShop, "onClickShop");
        k_2 restartComposer = composer.x(-1839267080);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // Slots are 3 bits each: modifier 6, shop 0x30, onClickShop 0x180. A true composer check
        // sets the higher bit of the pair and false sets the lower.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.n(shop) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.n(onClickShop) ? 256 : 128;
        }
        // 0x93 masked must equal 0x92, meaning bit 0 is clear and each slot holds its lower bit
        // (2, 16, 128). If the shop check gives 32, the body runs.
        if ((dirty & 0x93) == 146 && restartComposer.C()) {
            restartComposer.f();
        } else {
            restartComposer.L(-1633490746);
            // The non-short-circuit | means restartComposer.n(shop) is called even when the
            // callback slot already reads exactly 256.
            boolean invalid = (dirty & 0x380) == 256 | restartComposer.n(shop);
            Object remembered = restartComposer.i();
            if (invalid || remembered == j_2.a_2.a) {
                // Built from onClickShop and shop with kind 1. The stored instance is reused
                // unless invalid is set or the stored value equals j_2.a_2.a.
                remembered = new NonEmptyListCheck(onClickShop, 1, shop);
                restartComposer.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            restartComposer.V(false);
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, modifier, null, onClick, false);
            b0.d_2.j defaultArrangement = b0.d_2.a;
            float spacing = AppDimens.itemSpacing;
            // The column spaces its children by AppDimens.itemSpacing. The row below reuses the
            // same spacing.
            r_2 columnPolicy = q_2.a(b0.d_2.g(spacing), E0.e_2.a_2.m, restartComposer, 6);
            int columnHash = restartComposer.P;
            x0_2 columnLocals = restartComposer.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(restartComposer, clickableModifier);
            d1.g_2.s.getClass();
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(nodeFactory);
            } else {
                restartComposer.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(restartComposer, columnPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
            B_2.c(restartComposer, columnLocals, setLocals);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), columnHash)) {
                S0_2.q(columnHash, restartComposer, columnHash, setKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            B_2.c(restartComposer, columnModifier, setModifier);
            String mallName = shop.mallName;
            // A null mallName shows as an empty header rather than failing.
            String title = mallName == null ? "" : mallName;
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            TextComposables.HeaderText(0, 0, 6, 60, 0L, restartComposer, fillWidth, title, null);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            // The inner row reuses the node factory and setters from the column, but its modifier
            // is only fillWidth. Clicks therefore belong to the outer column.
            app.layout.box.S0_2 rowPolicy = R0_2.a(b0.d_2.g(spacing), verticalAlignment, restartComposer, 54);
            int rowHash = restartComposer.P;
            x0_2 rowLocals = restartComposer.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(restartComposer, fillWidth);
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(nodeFactory);
            } else {
                restartComposer.s();
            }
            B_2.c(restartComposer, rowPolicy, setMeasurePolicy);
            B_2.c(restartComposer, rowLocals, setLocals);
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), rowHash)) {
                S0_2.q(rowHash, restartComposer, rowHash, setKeyHash);
            }
            B_2.c(restartComposer, rowModifier, setModifier);
            // The icon is drawn with an empty description, before the location text.
            U_2.a(j1.b_2.a(2131231138, restartComposer, 6), "", null, null, null, 0.0F, null, restartComposer, 48, 124);
            String location = shop.location;
            // A null location likewise becomes an empty string.
            TextComposables.BodyText(null, location == null ? "" : location, 0, null, null, null, 0, 0L, restartComposer, 0, 253);
            // Two V(true) calls follow the two B() calls above, the inner row's first.
            restartComposer.V(true);
            restartComposer.V(true);
        }
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            // The callback is rebuilt from the original changed rather than dirty.
            scope.d = new RestartGroupAction(modifier, shop, onClickShop, changed, 3);
        }
    }
}
