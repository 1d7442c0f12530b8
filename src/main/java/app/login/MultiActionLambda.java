/*
 * Runs one of five actions on a single argument, chosen by kind, with captured cast per case. Case
 * 0 expands a TreeNode into a sequence of itself and its subtree. Case 1 forwards a deeplink
 * string to the campaign view model. Case 2 adds four items to a LazyColumn scope. Case 3 switches
 * the main fragment's pager to a route. The default case prepares a WebView for a script bridge.
 * Cases 1, 2 and the WebView case return E_2.a, and case 3 returns whether the route was taken.
 */
package app.login;

import Gf.t0_2;

import L0.g1_2;

import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import app.campaign.state.CampaignState;
import app.campaign.state.DeeplinkViewModelImpl;
import app.iam.passwordsetup.PasswordSetupViewModelImpl;
import app.main.compose.BottomNavJob;
import app.navigation.WebJavaScriptInterface;
import app.parking.autopay.ActionButtonItem;
import app.parking.autopay.CloseButtonBlock;
import app.parking.autopay.ItemComposables;
import app.viewmodel.user.UserDataKoinHolder;

import cf.E_2;

import com.dalnenia.shkmalls.fragment.MainV2Fragment;

import d0.B_2;

import df.t_2;
import df.u_2;

import rf.l_2;

import route.MainRoute;

import tree.TreeNode;

import zf.o_2;

/**
 * Function lambda whose behaviour is selected by {@code kind}.
 */
public final class MultiActionLambda implements l_2 {
    public final int kind;
    public final Object captured;

    public MultiActionLambda(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object m(Object obj) {
        // Only case 3 reads consumed, and it stays false unless a route switch is handled.
        boolean consumed = false;
        switch (this.kind) {
            case 0:
                // Yields the node followed by its descendants, depth first
                TreeNode node = (TreeNode) obj;
                sf.l_2.f(node, "node");
                TreeNode[] nodes = {node};
                // The node alone forms the first sequence, so it comes ahead of the mapped
                // children in combined.
                df.l_2 nodeSequence = new df.l_2(nodes);
                LoginViewModel loginViewModel = (LoginViewModel) this.captured;
                t_2 children = u_2.x((Iterable) node.children);
                // A new kind-0 lambda with the same view model maps every child, so this case
                // recurses one level per child.
                MultiActionLambda childMapper = new MultiActionLambda(0, loginViewModel);
                zf.h[] sequences = {nodeSequence, new zf.f_2<>(children, childMapper, o_2.B)};
                df.l_2 combined = new df.l_2(sequences);
                Hg.a_2 flattener = new Hg.a_2(4);
                return new zf.f_2<>(combined, new zf.k_2(), flattener);
            case 1:
                String link = (String) obj;
                // The storage value is cast to CampaignState and then to DeeplinkViewModelImpl.
                // Storage must hold that implementation, or a ClassCastException is thrown.
                CampaignState value = (CampaignState) ((cf.j_2) ((PasswordSetupViewModelImpl) this.captured).storage).getValue();
                // The event carries the link, with false as its second argument.
                CampaignState.DeeplinkEvent.HandleDeeplinkEvent event = new CampaignState.DeeplinkEvent.HandleDeeplinkEvent(link, false);
                ((DeeplinkViewModelImpl) value).onEvent(event);
                return E_2.a;
            case 2:
                B_2 selectedPlate = (B_2) obj;
                sf.l_2.f(selectedPlate, "$this$LazyColumn");
                rf.a_2 onClick;
                // The same captured callback goes to the close button here and to the action
                // button below, so both run the same action.
                CloseButtonBlock closeButton = new CloseButtonBlock(onClick = (rf.a_2) this.captured);
                // The order of these four calls sets the order of the items: close button, title,
                // subtitle, then action button.
                g1_2.b(selectedPlate, null, new A0.d_2(-1345795082, closeButton, true), 3);
                g1_2.b(selectedPlate, null, ItemComposables.titleItem, 3);
                g1_2.b(selectedPlate, null, ItemComposables.subtitleItem, 3);
                ActionButtonItem actionButton = new ActionButtonItem(onClick);
                g1_2.b(selectedPlate, null, new A0.d_2(1890998173, actionButton, true), 3);
                return E_2.a;
            case 3:
                MainRoute it = (MainRoute) obj;
                sf.l_2.f(it, "it");
                MainV2Fragment fragment = (MainV2Fragment) this.captured;
                // indexOf gives -1 when the route is absent from the view model's routes.
                int indexOf = fragment.getViewModel().getRoutes().indexOf(it);
                Number index = indexOf;
                // Only the first four routes have a pager page
                if (indexOf <= -1 || indexOf >= 4) {
                    // Example: an index of 5 or -1 becomes null, so nothing changes and the call
                    // returns false.
                    index = null;
                }
                if (index != null) {
                    int position = index.intValue();
                    int ordinal = it.ordinal();
                    int handled;
                    // Ordinals 0, 1 and 2 always move the pager. Ordinal 3 moves it only for a
                    // logged-in user. Any other ordinal throws cf.l_2.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new cf.l_2(0);
                                }
                                // Example: a route at index 3 with ordinal 3 and no logged-in user
                                // launches BottomNavJob from the fragment. The pager and
                                // currentRoute stay untouched, and the call returns false.
                                if (!UserDataKoinHolder.getFetchUserDataViewModel().isLoggedIn()) {
                                    Df.g_2.c(Cf.c_2.e(fragment), null, null, new BottomNavJob(fragment, null), 3);
                                    handled = 0;
                                } else {
                                    ViewPager2 viewPager = fragment.viewPager;
                                    // A null viewPager skips the move but still counts as handled,
                                    // so currentRoute is updated anyway.
                                    if (viewPager != null) {
                                        // Passing false to setCurrentItem switches the page
                                        // without smooth scrolling.
                                        viewPager.setCurrentItem(position, false);
                                    }
                                    handled = 1;
                                }
                            } else {
                                ViewPager2 viewPager = fragment.viewPager;
                                if (viewPager != null) {
                                    viewPager.setCurrentItem(position, false);
                                }
                                handled = 1;
                            }
                        } else {
                            ViewPager2 viewPager = fragment.viewPager;
                            if (viewPager != null) {
                                viewPager.setCurrentItem(position, false);
                            }
                            handled = 1;
                        }
                    } else {
                        ViewPager2 viewPager = fragment.viewPager;
                        if (viewPager != null) {
                            viewPager.setCurrentItem(position, false);
                        }
                        handled = 1;
                    }
                    if (handled != 0) {
                        // currentRoute is updated only for a handled route, after the pager move.
                        t0_2 currentRoute = fragment.getViewModel().currentRoute;
                        currentRoute.j(null, it);
                    }
                    if (handled == 1) {
                        consumed = true;
                    }
                }
                return consumed;
            default:
                WebView webView = (WebView) obj;
                sf.l_2.f(webView, "webView");
                // JavaScript must be on for the injected interface and the bridge script to run.
                // DOM storage is enabled for the page as well.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                // The interface wraps app.callbacks.DispatchLambda kind 4 around the captured
                // callback. It is exposed to pages under the name NativeWebView, the same name the
                // script below uses.
                webView.addJavascriptInterface(new WebJavaScriptInterface(new app.callbacks.DispatchLambda(4, (l_2) this.captured)), "NativeWebView");
                // Runs a script that sets window.NativeWebView to an object whose postMessage
                // turns data into a string and passes it to
                // window.webkit.messageHandlers.NativeWebView.postMessage.
                webView.loadUrl("javascript:(window.NativeWebView = {\n    postMessage: function(data) {\n        window.webkit.messageHandlers.NativeWebView.postMessage(String(data))\n    }\n})");
                return E_2.a;
        }
    }
}
