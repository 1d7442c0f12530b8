/*
 * Runs one of seven behaviours chosen by the integer kind fixed at construction, casting both the
 * invoke argument and the stored payload to types that depend on that kind. Kind 0 shows a string
 * in a WebView, 1 places a Placeable, 2 closes a VIP tutorial, 3 fills a LazyColumn, 4 forwards a
 * Boolean, 5 starts a splash countdown and returns a disposable, and any other kind reacts to a
 * Throwable. Every branch except kind 5 returns Unit.INSTANCE. Kind and payload must be paired
 * correctly by the creator, or invoke fails with a ClassCastException.
 */
package app.brandpage;

import Df.J_2;
import L0.g1_2;
import b1.Placeable;
import scopes.ScopeHolder;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.p0_2;

import app.dialogs.VipTutorialFragment;
import app.deleteaccount.ItemContents;
import app.deleteaccount.ValueTextContent;
import app.navigation.LazyServiceHolder;
import splash.SplashTimers;
import app.tutorial.MemberTierTutorialViewModel;
import app.tutorial.TutorialViewModel;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import d0.LazyListScope;
import rf.Function1;
import sf.Intrinsics;
import cf.Unit;

// Single Function1 shared by several call sites; kind selects the behaviour.
public final class BrandActionHandler implements Function1 {
    /**
     * Values 0 to 5 each have their own branch; every other value, negative ones included, falls
     * into the default Throwable branch.
     */
    public final int kind;
    /**
     * Its expected type per kind is String (0), Placeable (1), VipTutorialFragment (2), p0_2 (3),
     * Function1 (4), SplashCountDownTimer (5), and ScopeHolder otherwise; the cast only happens
     * inside invoke.
     */
    public final Object payload;

    public BrandActionHandler(int kind2, Object payload2) {
        this.kind = kind2;
        this.payload = payload2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                WebView webView = (WebView) obj;
                Intrinsics.checkNotNullParameter(webView, "it");
                // WebViewItem in BrandPageKt2 creates this branch with its content string and uses
                // it as the AndroidView update callback.
                String str = (String) this.payload;
                // https URLs are loaded directly, anything else is rendered as inline HTML.
                if (Af.r_2.B(str, "https://", false)) {
                    webView.loadUrl(str);
                } else {
                    // Null base and history URLs are passed; the MIME type string carries the
                    // UTF-8 charset alongside the separate encoding argument.
                    webView.loadDataWithBaseURL(null, str, "text/html; charset=utf-8", "utf8", null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                Placeable placeable = (Placeable) this.payload;
                // The placeable is put at offset (0, 0) of the enclosing layout.
                Placeable.PlacementScope.g(placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                // A null argument does nothing and just returns Unit.
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    VipTutorialFragment vipTutorialFragment = (VipTutorialFragment) this.payload;
                    FragmentActivity activity = vipTutorialFragment.getActivity();
                    // A fragment without an activity skips both the dismissal and the close event.
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        // The fragment is dismissed before the close event reaches the view model.
                        vipTutorialFragment.dismissIfPending(supportFragmentManager);
                        // The lazily held service is cast to MemberTierTutorialViewModel for
                        // handleEvent, so any other TutorialViewModel implementation would fail
                        // there.
                        TutorialViewModel tutorialViewModel = (TutorialViewModel) ((cf.j_2) LazyServiceHolder.lazyService).getValue();
                        TutorialViewModel.TutorialEvent.Close close = new TutorialViewModel.TutorialEvent.Close(booleanValue);
                        ((MemberTierTutorialViewModel) tutorialViewModel).handleEvent(close);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // Three items are added in order: the fixed text content, a value text bound to
                // the payload, then the progress content.
                g1_2.b(lazyListScope, null, ItemContents.textContent, 3);
                ValueTextContent valueTextContent = new ValueTextContent((p0_2) this.payload);
                g1_2.b(lazyListScope, null, new A0.d_2(1922993602, valueTextContent, true), 3);
                g1_2.b(lazyListScope, null, ItemContents.progressContent, 3);
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean bool = (Boolean) obj;
                // Unboxing here throws a NullPointerException for a null argument, so the payload
                // function never receives null.
                bool.booleanValue();
                ((Function1) this.payload).invoke(bool);
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                SplashTimers.SplashCountDownTimer splashCountDownTimer = (SplashTimers.SplashCountDownTimer) this.payload;
                splashCountDownTimer.start();
                // The returned disposable wraps the same timer instance that was just started.
                return new SplashTimers.CountDownDisposable(splashCountDownTimer);
            }
            default:
                Throwable th = (Throwable) obj;
                // A null throwable leaves the scope alone; a non-null one calls J_2.c on the
                // holder's scope with null.
                if (th != null) {
                    J_2.c(((ScopeHolder) this.payload).scope, null);
                }
                return Unit.INSTANCE;
        }
    }
}
