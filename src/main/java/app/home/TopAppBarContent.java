/*
 * Draws the bar shown when the title bar flag in HomeScreenContent is false. It is a 44-high box
 * holding one clickable element whose click action is tied to the campaign view model. The
 * element's visual content is the shared ComposableSingletons.contentLambda, and only the click
 * handler varies with the view model.
 */
package app.home;

import C.f0_2;

import K5.B_2;

import androidx.compose.runtime.x0_2;

import b1.K_2;

import app.viewmodel.genericbanner.CampaignDetailViewModel;

import cf.E_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import iconactions.IconClickAction;

import o0.H1_2;

import rf.q_2;

public final class TopAppBarContent implements q_2 {

    public final CampaignDetailViewModel viewModel;

    /**
     * The view model is the only input. It is captured so the click action can be built from it.
     */
    public TopAppBarContent(CampaignDetailViewModel campaignDetailViewModel) {

        this.viewModel = campaignDetailViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // The body is skipped only when bit 16 is set without bit 1 and composer.C() is true. For
        // example, flags 16 may skip, while flags 17 always compose.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2 heightModifier = androidx.compose.foundation.layout.i_2.i(androidx.compose.ui.e_2.a_2.g, 44);
            K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            int compoundKeyHash = composer.D();
            x0_2 currentCompositionLocalMap = composer.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, heightModifier);
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // A node may only be emitted when composer.I() is a runtime d_2. Otherwise the method
            // ends by throwing.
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
            B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            B_2.c(composer, currentCompositionLocalMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written only on insertion or when the stored value differs.
            if (composer.q() || !sf.l_2.a(composer.i(), compoundKeyHash)) {
                f0_2.e(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);

            composer.L(5004770);
            CampaignDetailViewModel viewModel = this.viewModel;
            // The cached click action is rebuilt only when the view model instance changes or
            // nothing is cached yet.
            boolean changed = composer.n(viewModel);
            Object rememberedValue = composer.i();
            if (changed || rememberedValue == androidx.compose.runtime.j_2.a_2.a) {
                rememberedValue = new IconClickAction(1, viewModel);
                composer.A(rememberedValue);
            }
            rf.a_2 onClick = (rf.a_2) rememberedValue;
            composer.z();
            H1_2.a(onClick, null, false, null, ComposableSingletons.contentLambda, composer, 24576, 14);

            composer.H();
        }
        return E_2.a;
    }
}
