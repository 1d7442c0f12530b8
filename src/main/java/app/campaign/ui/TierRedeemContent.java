/*
 * Composes the expandable web content inside a constraint layout. Each composing pass creates refs
 * for the web view, the fade and the toggle row, binds the web view above the toggle ref, and
 * gives its RedeemWebViewClient the holders the height probe writes. When overflowing is true, a
 * row follows with a divider, a text-and-arrow toggle carrying ExpandToggleAction and a second
 * divider, then a fade spacer placed by FadeAnchorBinder. Constraint blocks and the toggle action
 * are rebuilt only when a K check returns true or the slot is empty.
 */
package app.campaign.ui;

import alignment.AlignmentTypes;
import alignment.Alignments;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.u1_2;
import composeutil.ComposeRecomposer;
import constraint.LayoutConstraints;
import constraint.LayoutRef;
import divider.DividerLines;
import app.overscroll.IconButtonHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import painter.PainterResources;
import rowlayout.Arrangements;
import rowlayout.RowItems;
import rowlayout.RowPolicies;
import rowlayout.RowPolicy;
import spacer.Spacers;
import strings.GroupedStrings;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import uikit.ComposerUtils;
import uinode.NodeFactory;
import uinode.UiNode;
import units.DpValue;
import app.fonts.ComposeUpdater;
import webview.BaseWebViewClient;
import webview.WebContentState;
import webview.WebViews;

/**
 * Lays out the web content and, once it overflows, an expand/collapse row with a fade overlay.
 */
public final class TierRedeemContent extends Lambda implements Function2 {
    public final LayoutConstraints scope;
    public final Function0 action;
    public final WebContentState webViewState;
    /**
     * overflowing, measured and contentHeight are the same holders handed to RedeemWebViewClient,
     * so the probe's writes reach the overflow check below.
     */
    public final androidx.compose.runtime.p0_2 overflowing;
    public final androidx.compose.runtime.p0_2 expanded;
    public final u1_2 webViewHeight;
    public final androidx.compose.runtime.p0_2 measured;
    public final ExpandableWebViewConfig config;
    public final androidx.compose.runtime.n0_2 contentHeight;
    public final Function1 onUrlRequest;
    public final Function1 onToggle;

    public TierRedeemContent(LayoutConstraints scope, int i, Function0 action, WebContentState webViewState, androidx.compose.runtime.p0_2 overflowing, androidx.compose.runtime.p0_2 expanded, u1_2 webViewHeight, androidx.compose.runtime.p0_2 measured, ExpandableWebViewConfig config, androidx.compose.runtime.n0_2 contentHeight, Function1 onUrlRequest, Function1 onToggle) {
        // super(2) sets the Lambda arity to two, matching the two arguments of invoke.
        super(2);
        this.scope = scope;
        this.action = action;
        this.webViewState = webViewState;
        this.overflowing = overflowing;
        this.expanded = expanded;
        this.webViewHeight = webViewHeight;
        this.measured = measured;
        this.config = config;
        this.contentHeight = contentHeight;
        this.onUrlRequest = onUrlRequest;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        // & binds tighter than ^, so the test is (flags & 11) == 2: flags 2 or 6 may skip when C()
        // is true, while flags 0, 3 or 10 always compose.
        if ((((Number) obj2).intValue() & 11 ^ 2) == 0 && composer.C()) {
            composer.f();
        } else {
            LayoutConstraints scope = this.scope;
            // reset precedes createRefs on each composing pass, and the refs come out in the fixed
            // order web view, fade, toggle.
            scope.reset();
            composer.L(-602437473);
            LayoutConstraints refs = scope.createRefs().this$0;
            LayoutRef webViewRef = refs.createRef();
            LayoutRef fadeRef = refs.createRef();
            LayoutRef toggleRef = refs.createRef();
            androidx.compose.ui.e_2.a_2 base = androidx.compose.ui.e_2.a_2.g;
            composer.L(5004770);
            boolean toggleRefChanged = composer.K(toggleRef);
            Object rememberedWebViewConstraints = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // A new ConstraintAnchorBinder is built when K(toggleRef) returns true or i() yields
            // the empty sentinel; otherwise the stored binder is reused.
            if (toggleRefChanged || rememberedWebViewConstraints == empty) {
                rememberedWebViewConstraints = new ConstraintAnchorBinder(toggleRef);
                composer.A(rememberedWebViewConstraints);
            }
            Function1 webViewConstraints = (Function1) rememberedWebViewConstraints;
            composer.z();
            // The web view's bottom is bound to toggleRef's top even when no toggle row is
            // emitted, and webViewHeight's current DpValue is applied after the constraints.
            androidx.compose.ui.e_2 webViewModifier = androidx.compose.foundation.layout.i_2.b(LayoutConstraints.constrainAs(base, webViewRef, webViewConstraints),
                    ((DpValue) this.webViewHeight.getValue()).value);
            androidx.compose.runtime.p0_2 overflowing = this.overflowing;
            Function1 onUrlRequest = this.onUrlRequest;
            androidx.compose.runtime.p0_2 measured = this.measured;
            ExpandableWebViewConfig config = this.config;
            androidx.compose.runtime.n0_2 contentHeight = this.contentHeight;
            // The client is built anew on every composing pass rather than stored, always from the
            // current holders and onUrlRequest.
            RedeemWebViewClient client = new RedeemWebViewClient(measured, config, contentHeight, overflowing, onUrlRequest);
            composer.L(1849434622);
            Object rememberedOnCreated = composer.i();
            // onCreated has no key, so WebViewCreatedCallback.INSTANCE is stored once and read
            // back on later passes.
            if (rememberedOnCreated == empty) {
                rememberedOnCreated = WebViewCreatedCallback.INSTANCE;
                composer.A(rememberedOnCreated);
            }
            Function1 onCreated = (Function1) rememberedOnCreated;
            composer.z();
            int flags = BaseWebViewClient.defaultFlags;
            WebViews.webView(this.webViewState, webViewModifier, false, null, onCreated, null, client, null, null, composer, 2122112, 424);
            composer.L(-1127744823);
            // Nothing below is emitted until overflowing is true, which HeightCallback sets when
            // the measured height exceeds 255, e.g. 300.
            if ((Boolean) overflowing.getValue()) {
                AlignmentTypes.Vertical centerVertically = Alignments.Defaults.centerVertically;
                composer.L(5004770);
                boolean webViewRefChanged = composer.K(webViewRef);
                Object rememberedRowConstraints = composer.i();
                // RowAnchorBinder is rebuilt only when K(webViewRef) returns true or the slot is
                // empty.
                if (webViewRefChanged || rememberedRowConstraints == empty) {
                    rememberedRowConstraints = new RowAnchorBinder(webViewRef);
                    composer.A(rememberedRowConstraints);
                }
                Function1 rowConstraints = (Function1) rememberedRowConstraints;
                composer.z();
                androidx.compose.ui.e_2 rowModifier = LayoutConstraints.constrainAs(base, toggleRef, rowConstraints);
                Arrangements.Horizontal start = Arrangements.start;
                RowPolicy rowPolicy = RowPolicies.create(start, centerVertically, composer, 48);
                int keyHash = composer.D();
                androidx.compose.runtime.x0_2 locals = composer.r();
                androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.c(composer, rowModifier);
                NodeFactory.Constructor factory = UiNode.Setters.factory;
                if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                    ComposerUtils.invalidApplier();
                    // If invalidApplier returns normally, throw null raises NullPointerException,
                    // so emission never goes on when I() is not a d_2.
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    // N(factory) runs only when q() is true, otherwise s(); either way the setters
                    // follow in the order policy, locals, key hash, modifier.
                    composer.N(factory);
                } else {
                    composer.s();
                }
                UiNode.Setters.PolicySetter setPolicy = UiNode.Setters.setMeasurePolicy;
                ComposeUpdater.set(composer, rowPolicy, setPolicy);
                UiNode.Setters.LocalMapSetter setLocals = UiNode.Setters.setLocalMap;
                ComposeUpdater.set(composer, locals, setLocals);
                UiNode.Setters.KeySetter setKeyHash = UiNode.Setters.setCompositeKeyHash;
                // The key hash is written only when q() is true or i() returns a value not equal
                // to keyHash.
                if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
                    ComposeRecomposer.applyCompositeKey(keyHash, composer, keyHash, setKeyHash);
                }
                UiNode.Setters.ModifierSetter setModifier = UiNode.Setters.setModifier;
                ComposeUpdater.set(composer, rowMaterialized, setModifier);
                RowItems rowItems = RowItems.INSTANCE;
                long dividerColor = ThemeColors.divider;
                // Both dividers use weight 1 with fill true and the divider colour, so the toggle
                // sits between two equally weighted lines.
                DividerLines.line(rowItems.weight(base, 1.0F, true), dividerColor, 0.0F, 0.0F, composer, 48, 12);
                float spacing = AppDimens.small;
                androidx.compose.ui.e_2 togglePadding = androidx.compose.foundation.layout.g_2.f(base, spacing);
                composer.L(-1633490746);
                androidx.compose.runtime.p0_2 expanded = this.expanded;
                boolean expandedChanged = composer.K(expanded);
                Function1 onToggle = this.onToggle;
                // | instead of || makes both K calls run on every pass, even when K(expanded)
                // already returns true.
                boolean toggleChanged = expandedChanged | composer.K(onToggle);
                Object rememberedToggle = composer.i();
                if (toggleChanged || rememberedToggle == empty) {
                    // The action captures both expanded and onToggle, so it is rebuilt when either
                    // K call returns true.
                    rememberedToggle = new ExpandToggleAction(expanded, onToggle);
                    composer.A(rememberedToggle);
                }
                Function0 toggle = (Function0) rememberedToggle;
                composer.z();
                androidx.compose.ui.e_2 toggleModifier = androidx.compose.foundation.d_2.b(7, togglePadding, null, toggle, false);
                RowPolicy togglePolicy = RowPolicies.create(start, centerVertically, composer, 48);
                int toggleKeyHash = composer.D();
                androidx.compose.runtime.x0_2 toggleLocals = composer.r();
                androidx.compose.ui.e_2 toggleMaterialized = androidx.compose.ui.c_2.c(composer, toggleModifier);
                if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                    ComposerUtils.invalidApplier();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(factory);
                } else {
                    composer.s();
                }
                ComposeUpdater.set(composer, togglePolicy, setPolicy);
                ComposeUpdater.set(composer, toggleLocals, setLocals);
                if (composer.q() || !Intrinsics.areEqual(composer.i(), toggleKeyHash)) {
                    ComposeRecomposer.applyCompositeKey(toggleKeyHash, composer, toggleKeyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, toggleMaterialized, setModifier);
                androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.g_2.j(base, 0.0F, 0.0F, spacing, 0.0F, 11);
                // Text and icon both follow expanded: the text is 2131952029 when
                // ExpandableWebView.isExpanded returns true and 2131952030 otherwise, and the icon
                // is 2131231062 when expanded holds true and 2131231057 otherwise.
                TextComposables.showTextWithStyle(0, 0, 196614, 28, ThemeColors.primaryText, composer, textModifier,
                        ExpandableWebView.isExpanded(expanded) ? GroupedStrings.load(composer, -1039243197, 2131952029, composer)
                        : GroupedStrings.load(composer, -1039115229, 2131952030, composer), null);
                IconButtonHelper.icon(PainterResources.painterResource(((Boolean) expanded.getValue()).booleanValue() ? 2131231062 : 2131231057, composer, 0),
                        "icon_arrow", null, null, null, 0.0F, null, composer, 48, 124);
                // This H() follows the icon and pairs with the toggle's B(), so the second divider
                // falls between it and the outer row's H().
                composer.H();
                DividerLines.line(rowItems.weight(base, 1.0F, true), dividerColor, 0.0F, 0.0F, composer, 48, 12);
                composer.H();
                // The fade starts from i_2.a, not base, with AppDimens.large and fadeBrush
                // applied, and is placed only through the constraints bound to fadeRef.
                androidx.compose.ui.e_2 fadeModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.layout.i_2.a,
                        AppDimens.large), ThemeColors.fadeBrush, null, 6);
                composer.L(-1224400529);
                // The non-short-circuit | runs all four K calls each pass; any true result or an
                // empty slot rebuilds FadeAnchorBinder.
                boolean refsChanged = composer.K(webViewRef) | composer.K(toggleRef) | composer.K(overflowing) | composer.K(expanded);
                Object rememberedFadeConstraints = composer.i();
                if (refsChanged || rememberedFadeConstraints == empty) {
                    rememberedFadeConstraints = new FadeAnchorBinder(webViewRef, toggleRef, overflowing, expanded);
                    composer.A(rememberedFadeConstraints);
                }
                Function1 fadeConstraints = (Function1) rememberedFadeConstraints;
                composer.z();
                // The fade spacer is emitted after the whole row, as the last child in the
                // overflow branch.
                Spacers.spacer(composer, LayoutConstraints.constrainAs(fadeModifier, fadeRef, fadeConstraints));
            }
            // These two z() calls match the L calls made before the overflow check and at the
            // start of the composing branch, and run whether or not the branch emitted anything,
            // so every L stays paired with a z.
            composer.z();
            composer.z();
        }
        return Unit.INSTANCE;
    }
}
