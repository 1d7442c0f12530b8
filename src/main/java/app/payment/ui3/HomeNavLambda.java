/*
 * Packs three unrelated callbacks into one Function1, picked by the kind passed to the
 * constructor, with the three Object slots holding whatever that callback needs. Kind 0 takes a
 * Boolean: true starts biometric authentication with the first two slots, and false sets the third
 * slot's MutableState to true. Kind 1 forwards a WebResourceRequest to UrlRouter.route together
 * with the activity, the campaign state and the third slot. Any other kind fills a NavHost
 * builder: it builds a nested onboarding graph of four routes, adds it to the host, and then lets
 * AppNavGraph.registerRoutes add the remaining routes.
 */
package app.payment.ui3;

import android.webkit.WebResourceRequest;

import androidx.compose.runtime.MutableState;
import androidx.navigation.p_2;

import biometric.BiometricPromptCompat;

import app.campaign.state.CampaignState;

import com.dalnenia.shkmalls.HomeActivity;

import com.dalnenia.shkmalls.utils.DebugLogger;
import com.dalnenia.shkmalls.utils.UrlRouter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.navigation2.AppNavGraph;
import app.navigation2.ComposeContentRoute;
import app.navigation2.EntranceNavType;
import app.navigation2.NavGraphBuilderExt;
import app.navigation2.NotificationComposable;
import app.navigation2.OnBoardingRouteRenderer;
import app.navigation2.ScreenRouteHandler;

import app.onboarding4.OnboardingNavigationViewModel;

public final class HomeNavLambda  implements Function1 {
    public final Object firstArg;
    public final Object secondArg;
    public final int kind;
    public final Object thirdArg;

    /**
     * Arguments are stored as they are; the types they must have depend on kind, and a mismatch
     * only fails later as a ClassCastException inside invoke.
     */
    public HomeNavLambda(Object a, Object b, Object c, int kind) {
        this.kind = kind;
        this.firstArg = a;
        this.secondArg = b;
        this.thirdArg = c;
    }


    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (kind) {
            case 0:
                // Unboxing throws a NullPointerException if obj is null.
                if (((Boolean) obj).booleanValue()) {
                    BiometricPromptCompat.authenticate((p.l_2) first, (p.l_2.d_2) second);
                } else {
                    ((MutableState) third).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                WebResourceRequest webResourceRequest = (WebResourceRequest) obj;
                Intrinsics.checkNotNullParameter(webResourceRequest, "it");
                DebugLogger debugLogger = UrlRouter.logger;
                UrlRouter.route(webResourceRequest, (HomeActivity) first, (CampaignState) second, (c.h) third);
                // Returns TRUE for every request, whatever route does with it, while case 0 and
                // the default case return Unit instead.
                return Boolean.TRUE;
            default:
                N2.x_2 navHost = (N2.x_2) obj;
                Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");
                OnboardingNavigationViewModel onboardingViewModel = (OnboardingNavigationViewModel) first;
                Intrinsics.checkNotNullParameter(onboardingViewModel, "viewModel");
                N2.y_2 navController = (N2.y_2) second;
                Intrinsics.checkNotNullParameter(navController, "navController");
                // The nested graph reuses the navigator held in navHost.g rather than creating its
                // own.
                p_2 navigator = navHost.g;
                // Nested onboarding graph, started at the splash screen.
                N2.x_2 onBoardingGraph = new N2.x_2(navigator, "SplashScreenNav", "OnBoardingNavGraph");
                // Each composable route gets a fresh handler bound to the view model or controller
                // it needs.
                NotificationComposable onBoardingViewNavigation = new NotificationComposable(onboardingViewModel);
                O2.s_2.b(onBoardingGraph, "SplashScreenNav", null, new A0.d_2(-1030514116, onBoardingViewNavigation, true), 6);
                NavGraphBuilderExt.addRoute(onBoardingGraph, "TutorialScreenNav", null, ComposeContentRoute.onBoardingTutorialScreenRouteHandler, 6);
                ScreenRouteHandler screenRouteHandler = new ScreenRouteHandler(navController);
                NavGraphBuilderExt.addRoute(onBoardingGraph, "OnBoardingTNCScreen", null, new A0.d_2(-432931708, screenRouteHandler, true), 6);
                // Argument isOnBoarding: its builder is given N2.z_2.e and its flag b is set to
                // false, and if data.a ends up null then N2.z_2.f is used instead.
                androidx.navigation.c_2 isOnBoardingBuilder = new androidx.navigation.c_2();
                isOnBoardingBuilder.a(N2.z_2.e);
                androidx.navigation.b_2.a_2 data = isOnBoardingBuilder.a;
                data.b = false;
                Unit unit = Unit.INSTANCE;
                N2.b_2 isOnBoarding = new N2.b_2("isOnBoarding", new androidx.navigation.b_2(data.a != null ? data.a : N2.z_2.f, data.b));
                // The entrance argument is built the same way, but with EntranceNavType and the
                // flag b set to true.
                androidx.navigation.c_2 entranceBuilder = new androidx.navigation.c_2();
                entranceBuilder.a(EntranceNavType.INSTANCE);
                androidx.navigation.b_2.a_2 entranceData = entranceBuilder.a;
                entranceData.b = true;
                Unit entranceUnit = Unit.INSTANCE;
                N2.b_2 entrance = new N2.b_2("entrance", new androidx.navigation.b_2(entranceData.a != null ? entranceData.a : N2.z_2.f, entranceData.b));
                // Both arguments go to the EditFavouriteMallScreen route, whose pattern names
                // {isOnBoarding} in the path and {entrance} in the query.
                ArrayList arguments = df.n_2.n(new N2.b_2[]{isOnBoarding, entrance});
                OnBoardingRouteRenderer onBoardingRouteHandler = new OnBoardingRouteRenderer(navController, onboardingViewModel);
                NavGraphBuilderExt.addRoute(onBoardingGraph, "EditFavouriteMallScreen/{isOnBoarding}?entrance={entrance},", arguments, new A0.d_2(-310027771, onBoardingRouteHandler, true), 4);
                // The finished nested graph is added before AppNavGraph.registerRoutes runs, and
                // the third slot is cast to c.h for that call.
                navHost.b(onBoardingGraph);
                AppNavGraph.registerRoutes(navHost, navController, (c.h) third);
                break;
        }
        return Unit.INSTANCE;
    }
}
