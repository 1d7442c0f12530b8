/*
 * Emits a full-size column holding the tab section and, after it, a box with a background that
 * shows one line of text. Tabs are passed enabled only while loadingState is false. The TabHandler
 * is rebuilt only when composer.i() yields the j_2.a_2.a sentinel, while TabCallback is also
 * rebuilt when composer.n reports a different view model. The box reuses the node factory and
 * setters fetched for the column, and the two final composer.H() calls pair with its two
 * composer.B() calls.
 */
package app.home3;

import C.f0_2;

import L0.W0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import b1.K_2;

import callbacks.TabCallback;

import components.Texts;

import handlers.TabHandler;

import home.HomeViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import model.TabInfo;

import routing.Routes;

import theme.AppColors;
import theme.Dimens;

import widgets.HomeComponents;

/**
 * tabs is only cast from List<? extends TabInfo>, not copied, so it is the caller's own list
 * object.
 */
public final class HomeTabsContent implements Function3 {
    public final List<TabInfo> tabs;
    public final HomeViewModel viewModel;
    public final MutableState<Boolean> loadingState;

    public HomeTabsContent(List<? extends TabInfo> tabs, HomeViewModel viewModel, MutableState<Boolean> loadingState) {
        this.tabs = (List<TabInfo>) tabs;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0.j_2 scope = (b0.j_2) obj;
        j_2 composer = (j_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$HomeNestedScrollLayout");
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            e_2.a_2 companion = e_2.a_2.g;
            FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.a;
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int keyHash = composer.D();
            x0_2 localMap = composer.r();
            e_2 columnModifier = androidx.compose.ui.c_2.c(composer, fillMaxSize);
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Routes.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, columnPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, localMap, setLocalMap);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
                f0_2.e(keyHash, composer, keyHash, setKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, columnModifier, setModifier);
            // enabled is the inverse of loadingState, so a loading value of true passes enabled =
            // false; a null Boolean would throw on unboxing.
            boolean enabled = !this.loadingState.getValue().booleanValue();
            composer.L(1849434622);
            Object rememberedHandler = composer.i();
            j_2.a_2.a empty = j_2.a_2.a;
            // Unlike the view-model callbacks, this check has no change test, so TabHandler(3) is
            // built only when composer.i() returns the j_2.a_2.a sentinel.
            if (rememberedHandler == empty) {
                rememberedHandler = new TabHandler(3);
                composer.A(rememberedHandler);
            }
            Function1 onTabHandled = (Function1) rememberedHandler;
            composer.z();
            composer.L(5004770);
            HomeViewModel homeViewModel = this.viewModel;
            boolean viewModelChanged = composer.n(homeViewModel);
            Object rememberedCallback = composer.i();
            if (viewModelChanged || rememberedCallback == empty) {
                rememberedCallback = new TabCallback(3, homeViewModel);
                composer.A(rememberedCallback);
            }
            Function1 onTabCallback = (Function1) rememberedCallback;
            composer.z();
            // The tab section is the column's first child; the box emitted next is its second.
            HomeComponents.TabsSection(fillMaxSize, enabled, this.tabs, onTabHandled, onTabCallback, composer, 3078);
            e_2 boxModifier = androidx.compose.foundation.a_2.b(fillMaxSize, AppColors.background, W0_2.a);
            K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int boxKeyHash = composer.D();
            x0_2 boxLocalMap = composer.r();
            e_2 boxMaterialized = androidx.compose.ui.c_2.c(composer, boxModifier);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Routes.invalidApplier();
                throw null;
            }
            // The box repeats the node setup using nodeFactory and the setMeasurePolicy,
            // setLocalMap, setKeyHash and setModifier values already fetched for the column.
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, boxPolicy, setMeasurePolicy);
            K5.B_2.c(composer, boxLocalMap, setLocalMap);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), boxKeyHash)) {
                f0_2.e(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            K5.B_2.c(composer, boxMaterialized, setModifier);
            float padding = Dimens.contentPadding;
            // The text modifier applies Dimens.contentPadding twice: as the second value of g_2.j
            // and again through g_2.h.
            e_2 textModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.g_2.j(companion, 0.0F, padding, 0.0F, 0.0F, 13), padding, 0.0F, 2);
            String text = C0.m_2.q(2131952274, composer);
            long color = AppColors.textColor;
            // The font size comes from C5.B_2.h(14) and the colour from AppColors.textColor, and
            // the string is looked up from the integer id through C0.m_2.q.
            long fontSize = C5.B_2.h(14);
            Texts.AppText(textModifier, text, 0, s1.z_2.y, fontSize, 1, color, composer, 1797126, 4);
            // The first composer.H() pairs with the box's composer.B() and the second with the
            // column's.
            composer.H();
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
