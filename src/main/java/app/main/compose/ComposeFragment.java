/*
 * Base fragment whose view is a ComposeView hosting a bottom-sheet navigation UI that subclasses
 * draw. The constructor sets up lazily resolved view models, and onCreateView composes the layers
 * ThemeWrapper, ContentBox and DrawerContent, the last of which calls the abstract renderNavHost.
 * NavViewModel's pendingRoute is collected as state and travels down that chain as viewState. An
 * activity result launcher created here travels with it, so subclasses can start activities.
 */
package app.main.compose;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import app.campaign.state.CampaignState;
import app.navigation.NavViewModel;
import app.theme.AppTheme;

import o0.n2_2;

public abstract class ComposeFragment extends Fragment {
    public Object extra;
    /**
     * Holds the lazy returned by C3.g_2.k, not the NavViewModel itself; readers cast it to cf.j_2
     * and call getValue, which runs the resolver below when first read.
     */
    public final Object viewModel;

    public ComposeFragment() {
        cf.k_2 lazyMode = cf.k_2.SYNCHRONIZED;
        C3.g_2.k(lazyMode, new rf.a_2() {
            @Override
            public final Object b() {
                return K5.D_2.c(ComposeFragment.this).c(null, null, sf.A_2.a(CampaignState.class));
            }
        });
        this.viewModel = C3.g_2.k(lazyMode, new rf.a_2() {
            @Override
            public final Object b() {
                // The class is looked up through K5.D_2.c(this), with both leading arguments null.
                return K5.D_2.c(ComposeFragment.this).c(null, null, sf.A_2.a(NavViewModel.class));
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        sf.l_2.f(layoutInflater, "inflater");
        final ComposeView composeView = new ComposeView(R(), null, 6);
        composeView.setContent(new A0.d_2(1195779944, new rf.p_2() {
            @Override
            public final Object k(Object obj, Object changedFlags) {
                Composer composer = (Composer) obj;
                // No content is built when the low two bits of changedFlags equal 2 and
                // composer.C() is true; composer.f() is called instead.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                    composer.f();
                } else {
                    ComposeFragment composeFragment = ComposeFragment.this;
                    // pendingRoute is collected on each composition; its value must be null or a
                    // MemberIdPage, because DrawerContent casts it.
                    p0_2 collectAsState = l1_2.b(((NavViewModel) ((cf.j_2) composeFragment.viewModel).getValue()).pendingRoute, composer, 0);
                    f.d_2 activityResultContract = new f.d_2();
                    composer.L(1849434622);
                    Object rememberedValue = composer.i();
                    // A handler is created only when the cached value equals Composer.Companion.a,
                    // so one ActivityResultHandler instance serves every later recomposition.
                    if (rememberedValue == Composer.Companion.a) {
                        rememberedValue = new ActivityResultHandler();
                        composer.A(rememberedValue);
                    }
                    rf.l_2 function1 = (rf.l_2) rememberedValue;
                    composer.z();
                    // The launcher built from the contract and handler reaches renderNavHost
                    // unchanged through ThemeWrapper, ContentBox and DrawerContent; results it
                    // delivers go to ActivityResultHandler, which discards them.
                    c.h rememberLauncherForActivityResult = c.c_2.a(activityResultContract, function1, composer, 48);
                    AppTheme.ThemedContent(false, A0.e_2.c(-1831795706, new ThemeWrapper(composeView, composeFragment, rememberLauncherForActivityResult, collectAsState), composer), composer, 48);
                }
                return cf.E_2.a;
            }
        }, true));
        return composeView;
    }

    /**
     * Subclasses draw the navigation host here; in DrawerContent the navigator is created from
     * sheetState and the controller from that navigator, so the three arguments are linked.
     */
    public abstract void renderNavHost(K4.a_2 bottomSheetNavigator, n2_2 sheetState, N2.y_2 navController, c.h<Intent, ActivityResult> activityResultLauncher, Composer composer, int changed);
}
