package app.prinetec;

import Df.a0_2;

import Gf.S_2;
import Gf.T_2;
import Gf.d0_2;
import Gf.e0_2;
import Gf.g0_2;
import Gf.s0_2;
import Gf.t_2;

import K5.D_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.platform.ComposeView;

import app.advertise.User;
import app.config3.Language;
import app.di2.AppViewModelFactories;
import app.home.ui2.BaseScreenFragment;
import app.json.GsonHolder;
import app.location.SystemBarsHelper;
import app.main.compose.VisibilityState;
import app.navigation.NavRoute;
import app.navigation.WebJavaScriptInterface;
import app.ticket.WebMessageHandler;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.gson.Gson;
import com.dalnenia.shkmalls.utils.DebugLogger;

import df.E_2;

import java.util.Map;

import sf.A_2;
import sf.C_2;

import viewmodel.BridaZoModel;

public abstract class BaseWebFragment extends BaseScreenFragment {
    public final DebugLogger logger;
    /**
     * Null until the first onCreateView builds it; after that the same instance is kept across
     * view recreation.
     */
    public WebView webView;
    public ComposeView composeView;
    public boolean pageLoaded = false;
    /**
     * Lets tellToWeb send an event named cashier; TellToWebAction sets it back to false after
     * running such an event.
     */
    public boolean cashierActive = false;
    /**
     * Compose state holding a Boolean that starts as false.
     */
    public final p0_2 visibleState = l1_2.g(Boolean.FALSE);

    public abstract String getUrl();
    public abstract NavRoute createBridge();
    public void onTenantEvent(Map<String, ? extends Object> map) {}


    public BaseWebFragment() {
        // The log tag is the concrete subclass's simple name, so each screen's messages can be
        // told apart.
        logger = new DebugLogger(getClass().getSimpleName(), false);
    }

    @Override
    public void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        // Each flow below gets its own collector coroutine, launched through X1_2.t in the scope
        // from Cf.c_2.e(this), so collection is bound to this fragment's lifecycle.
        e0_2 eventFlow = getViewModel().eventFlow;
        S_2 sharedEvents = new S_2(eventFlow);
        t_2 events = new t_2(sharedEvents, 0);
        ObserveEventsCoroutine eventsCollector = new ObserveEventsCoroutine(this, null);
        X1_2.t(new T_2(events, eventsCollector), Cf.c_2.e(this));
        s0_2<User> userFlow = getViewModel().userFlow;
        t_2 users = new t_2(userFlow, 0);
        // User emissions go through Gf.c_2 with this comparator before they reach
        // ObserveUrlCoroutine, unlike the other flows, which reach their collectors without it.
        AppViewModelFactories userComparator = new AppViewModelFactories(1);
        C_2.c(2, userComparator);
        Gf.c_2 distinctUsers = new Gf.c_2<>(users, userComparator);
        ObserveUrlCoroutine usersCollector = new ObserveUrlCoroutine(this, null);
        X1_2.t(new T_2(distinctUsers, usersCollector), Cf.c_2.e(this));
        g0_2 loadingFlow = getViewModel().loadingFlow;
        ObserveLoadingCoroutine loadingCollector = new ObserveLoadingCoroutine(this, null);
        X1_2.t(new T_2(loadingFlow, loadingCollector), Cf.c_2.e(this));
        d0_2 sessionFlow = getViewModel().sessionFlow;
        S_2 sharedSession = new S_2(sessionFlow);
        ObserveCashierCoroutine cashierCollector = new ObserveCashierCoroutine(this, null);
        X1_2.t(new T_2(sharedSession, cashierCollector), Cf.c_2.e(this));
        // The page flow is wrapped by D.d_2.p with SetupListenerCoroutine as its handler and 7 as
        // the final argument, and is launched in the same scope.
        X1_2.t(D.d_2.p(getViewModel().pageFlow, null, new SetupListenerCoroutine(this, null), 7), Cf.c_2.e(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sf.l_2.f(inflater, "inflater");
        // Inflated without attaching to container; the root holds an optional ComposeView and the
        // FrameLayout that receives the WebView.
        View inflate = inflater.inflate(2131558462, container, false);
        sf.l_2.c(inflate);
        ComposeView composeView1 = (ComposeView) inflate.findViewById(2131361938);
        this.composeView = composeView1;
        // If the layout has no ComposeView, findViewById returns null, so no overlay content is
        // set and only the WebView shows.
        if (composeView1 != null) {
            composeView1.setContent(new A0.d_2(-1188842422, new PrineTecContent(this), true));
        }
        ViewGroup webViewContainer = (FrameLayout) inflate.findViewById(2131362440);

        // Settings, the client and the JavaScript bridge are applied only when the WebView is
        // first created. A recreated view reuses the existing instance together with its loaded
        // page.
        if (this.webView == null) {
            WebView webView1 = new WebView(R());
            webView1.getSettings().setJavaScriptEnabled(true);
            webView1.getSettings().setDomStorageEnabled(true);
            webView1.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webView1.setWebViewClient(new BridaZoClient(this));
            // Scripts on the page reach WebMessageHandler through a global object named
            // ReactNativeWebView.
            webView1.addJavascriptInterface(new WebJavaScriptInterface(new WebMessageHandler(2, this)), "ReactNativeWebView");
            this.webView = webView1;
        }
        // An Android view can have only one parent, so the WebView is first detached from the
        // container it had before; addView would throw otherwise.
        if (this.webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.webView.getParent()).removeView(this.webView);
        }
        // Emptying the container first leaves the WebView as its only child.
        webViewContainer.removeAllViews();
        webViewContainer.addView(this.webView);
        return inflate;
    }

    @Override
    public final void C() {
        // History is cleared before destroy, because destroy must come last.
        super.C();
        WebView webView1 = this.webView;
        if (webView1 != null) {
            webView1.clearHistory();
        }

        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.destroy();
        }
    }

    @Override
    public final void I() {
        super.I();
        // Later calls leave the current page in place, so a return to this fragment does not
        // reload it.
        if (!this.pageLoaded) {
            this.pageLoaded = true;
            WebView webView1 = this.webView;
            if (webView1 != null) {
                webView1.loadUrl(getUrl());
            }
        }
    }

    @Override
    public final void dispatchAction(VisibilityState visibilityState) {
        // Pause sends pageState with body {pageState: didDisappear}, and Resume sends didAppear,
        // both with a null requestId. Any other VisibilityState throws cf.l_2.
        if (visibilityState instanceof VisibilityState.Pause) {
            tellToWeb("pageState", null, E_2.r(new cf.n_2<>("pageState", "didDisappear")));
        } else {
            if (!(visibilityState instanceof VisibilityState.Resume)) {
                throw new cf.l_2(0);
            }
            // Subclasses that implement ApiErrorEvent keep their own system bar styling; all
            // others get light bars on resume.
            if (!(this instanceof ApiErrorEvent)) {
                SystemBarsHelper.applyLightSystemBars(this);
            }
            tellToWeb("pageState", null, E_2.r(new cf.n_2<>("pageState", "didAppear")));
        }
    }

    public final BridaZoModel getViewModel() {
        // The first call resolves the model and later calls return the same instance.
        return (BridaZoModel) ((cf.j_2) this.viewModel).getValue();
    }

    /**
     * Created in SYNCHRONIZED mode, so concurrent first accesses still resolve a single
     * BridaZoModel.
     */
    public final Object viewModel = C3.g_2.k(cf.k_2.SYNCHRONIZED, new rf.a_2() {
        @Override
        public final Object b() {
            // Resolves BridaZoModel from the container found for this fragment, with both extra
            // arguments null.
            return D_2.c(BaseWebFragment.this).c(null, null, A_2.a(BridaZoModel.class));
        }
    });

    public static String toLanguageCode(Language $this$toLanguageCode) {
        sf.l_2.f($this$toLanguageCode, "<this>");
        // Maps by enum position: ordinal 0 gives en, 1 gives sc and 2 gives tc. Any other ordinal
        // throws cf.l_2, so each new Language constant needs a case here.
        switch ($this$toLanguageCode.ordinal()) {
            case 0:
                return "en";
            case 1:
                return "sc";
            case 2:
                return "tc";
            default:
                throw new cf.l_2(0);
        }
    }

    public final void tellToWeb(String eventName, String requestId, Map body) {
        sf.l_2.f(eventName, "eventName");
        // Cashier events only reach the page while the cashier flow is active.
        if (!eventName.equals("cashier") || cashierActive) {
            Gson gson = GsonHolder.gson;
            // Builds the payload {tenant: {eventName, body, requestId}}. For example, eventName
            // pageState with body {pageState: didAppear} becomes tenant holding eventName
            // pageState, that body and requestId null.
            Map tenant = df.F_2.t(new cf.n_2<>("eventName", eventName), new cf.n_2<>("body", body), new cf.n_2<>("requestId", requestId));
            String jsonValue = gson.toJson(E_2.r(new cf.n_2<>("tenant", tenant)));

            logger.log(this.webView + ": " + jsonValue);

            StringBuilder script = new StringBuilder();
            // The JSON is inlined as an object literal, so page listeners on window message events
            // receive it as event.data.
            script.append("var event = new MessageEvent('message', { data: ").append(jsonValue).append(" }); ").append("window.dispatchEvent(event);");

            androidx.lifecycle.o_2 scope = Cf.c_2.e(this);
            Kf.c_2 defaultDispatcher = a0_2.a;
            // The script runs as a coroutine in the lifecycle scope with If.p_2.a as its context,
            // so it is cancelled with that scope and does not run inline here.
            Df.g_2.c(scope, If.p_2.a, null, new TellToWebAction(this, script.toString(), eventName, null), 2);
        }
    }
}
