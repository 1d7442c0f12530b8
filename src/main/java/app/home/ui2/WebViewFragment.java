package app.home.ui2;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.l1_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.baddebt.BadDebtNavContent;
import app.browser.WelmeVoInAppBrowserRoute;
import app.payment.ui2.DispatchLambda;
import app.location.SystemBarsHelper;
import app.main.compose.VisibilityState;
import app.myprofile.webview.MyProfileWebViewModel;
import app.profile.webview.MyProfileWebViewScreenKt;
import app.user.UserProfile;
import app.viewmodel.user.UserDataKoinHolder;
import app.parking.contactless.WebViewCallback;

public final class WebViewFragment extends BaseMainFragment {
    public final Object webViewModel = C3.g_2.k(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {

                @Override
                public final Object invoke() {
                    WebViewFragment fragment = WebViewFragment.this;

                    // Looks up MyProfileWebViewModel by class, through a() when the fragment
                    // implements Fg.b_2 and through Fg.a_2.a_3.a().c.d otherwise.
                    return ((Object) fragment instanceof Fg.b_2 ? ((Fg.b_2) (Object) fragment).a() : Fg.a_2.a_3.a().c.d)
                            .c(null, null, Reflection.getOrCreateKotlinClass(MyProfileWebViewModel.class));
                }
            }
    );

    /**
     * Null before A and after D; every use here checks for null first.
     */
    public WebView webView;
    /**
     * Null until the first dispatchAction, and MyProfileWebViewScreen is not called while it stays
     * null.
     */
    public final MutableState<VisibilityState> visibilityState = l1_2.g(null);
    public final MutableState<Boolean> isPageLoaded = l1_2.g(Boolean.FALSE);
    public final MutableState<Boolean> isReloadPending = l1_2.g(Boolean.FALSE);

    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        // Each call to A makes a new WebView and replaces the field's earlier value.
        this.webView = new WebView(R());
    }

    @Override
    public final void D() {
        WebView webView = this.webView;
        if (webView != null) {
            // The cache is cleared before destroy(), since a WebView must not be used after it is
            // destroyed; nulling the field makes ContentView skip it from then on.
            webView.clearCache(true);
        }
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.destroy();
        }
        this.webView = null;
        this.X = true;
    }

    @Override
    public final void H() {
        super.H();
        this.isReloadPending.setValue(Boolean.FALSE);
    }

    @Override
    public final void I() {
        super.I();
        if (this.isPageLoaded.getValue().booleanValue()) {
            this.isReloadPending.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void dispatchAction(VisibilityState action) {
        this.visibilityState.setValue(action);
        // A Pause is only stored, a Resume also reapplies light system bars, and any other value
        // throws after being stored.
        if (!(action instanceof VisibilityState.Pause)) {
            if (action instanceof VisibilityState.Resume) {
                SystemBarsHelper.applyLightSystemBars(this);
            } else {
                throw new cf.l_2(0);
            }
        }
    }

    @Override
    public final void ContentView(int changed, Composer composer) {
        ComposerImpl composable = composer.x(1925339315);
        if ((((changed & 6) == 0 ? (composable.n(this) ? 4 : 2) | changed : changed) & 3) == 2 && composable.C()) {
            composable.f();
        } else if (((UserProfile) l1_2.b(UserDataKoinHolder.getFetchUserDataViewModel().getUserState(), composable, 0).getValue()) == null) {
            WebView webView = this.webView;
            if (webView != null) {
                webView.clearHistory();
            }
            WebView webView2 = this.webView;
            if (webView2 != null) {
                webView2.loadUrl("about:blank");
            }
        } else {
            WebView webView3 = this.webView;
            if (webView3 != null) {
                VisibilityState value1 = this.visibilityState.getValue();
                composable.L(-879812427);
                // The group opened with key -879812427 is closed by V(false) whether or not the
                // screen is called.
                if (value1 != null) {
                    MyProfileWebViewModel value2 = (MyProfileWebViewModel) ((Lazy) this.webViewModel).getValue();

                    composable.L(5004770);
                    boolean n = composable.n(this);
                    Object o = composable.i();
                    Composer.a_2.a empty = Composer.a_2.a;
                    // Each of the three callbacks, WelmeVoInAppBrowserRoute(3), WebViewCallback(4)
                    // and DispatchLambda(2), is built once and reused until this fragment instance
                    // changes.
                    if (n || o == empty) {

                        o = new WelmeVoInAppBrowserRoute(3, this);
                        composable.A(o);
                    }

                    Function1 mainContentActions = (Function1) o;
                    composable.V(false);

                    composable.L(5004770);
                    boolean n1 = composable.n(this);
                    Object o1 = composable.i();
                    if (n1 || o1 == empty) {

                        o1 = new WebViewCallback(4, this);
                        composable.A(o1);
                    }
                    Function1 function1 = (Function1) o1;
                    composable.V(false);

                    // Read in this composition, so the screen receives the pending reload flag as
                    // it is now.
                    boolean value3 = this.isReloadPending.getValue().booleanValue();

                    composable.L(5004770);
                    boolean n2 = composable.n(this);
                    Object o2 = composable.i();
                    if (n2 || o2 == empty) {

                        o2 = new DispatchLambda(2, this);
                        composable.A(o2);
                    }
                    Function1 action = (Function1) o2;
                    composable.V(false);

                    MyProfileWebViewScreenKt.MyProfileWebViewScreen(webView3, value2, value1, mainContentActions, function1, value3, action, composable, 0);
                }
                composable.V(false);
            }
        }
        F0_2 scope = composable.X();
        if (scope != null) {
            scope.d = new BadDebtNavContent(changed, 2, this);
        }
    }
}
