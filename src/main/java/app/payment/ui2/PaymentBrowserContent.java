/*
 * Builds screen content inside a given ContentPadding. While isLoadingState holds true, it shows a
 * padded box that centers a column with a rotating indicator icon and a text line. Otherwise it
 * hands a padded content area to LoadingOverlayKt.LoadingButtonOverlay. That branch passes
 * webViewState into a cached StateValueAction2, and passes the URL, error, submitting and
 * visibility states plus the view model into PaymentWebContent. invoke expects a ContentPadding, a
 * composer and a Number change mask.
 */
package app.payment.ui2;

import app.ui.base.LoadingOverlayKt;

import app.layout.box.Arrangements;
import app.layout.box.BoxPolicies;
import app.layout.box.ColumnMeasure;
import app.layout.box.ColumnPolicy;
import app.layout.box.ContentPadding;

import app.payment3.PaymentViewModel;

import app.parking.contactless.StateValueAction2;
import app.parking.contactless.DefaultValueProvider;

import app.settings.ui.TextComposables;

import alignment.Alignments;
import alignment.BiasAlignments;

import animation.AnimationSpecs;
import animation.Easings;
import animation.InfiniteAnimation;
import animation.InfiniteAnimations;
import animation.RepeatBehavior;

import app.prinetec.ComposerCache;

import drawables.DrawableResources;

import lambdas.ComposableLambdas;

import measure.BoxMeasurePolicy;

import nodekeys.NodeKeyUpdater;

import transforms.RotationModifiers;

import uinode.ComposeNode;
import uinode.TreeNode;

import app.fonts.ComposeUpdater;

import material.MemberAccountService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final
class PaymentBrowserContent implements Function3 {
    /**
     * Used here only to key the cached StateValueAction2; when K() reports this state object as
     * changed, the action is rebuilt.
     */
    public final androidx.compose.runtime.p0_2 webViewState;
    public final androidx.compose.runtime.p0_2<Boolean> isLoadingState;
    public final androidx.compose.runtime.p0_2 urlState;
    public final androidx.compose.runtime.p0_2 errorState;
    public final PaymentViewModel viewModel;
    public final androidx.compose.runtime.p0_2 isSubmittingState;
    public final androidx.compose.runtime.p0_2<Boolean> isVisibleState;

    public PaymentBrowserContent(androidx.compose.runtime.p0_2 webViewState, androidx.compose.runtime.p0_2 isLoadingState,
                                 androidx.compose.runtime.p0_2 urlState, androidx.compose.runtime.p0_2 errorState, PaymentViewModel viewModel,
                                 androidx.compose.runtime.p0_2 isSubmittingState, androidx.compose.runtime.p0_2 isVisibleState) {
        this.webViewState = webViewState;
        this.isLoadingState = isLoadingState;
        this.urlState = urlState;
        this.errorState = errorState;
        this.viewModel = viewModel;
        this.isSubmittingState = isSubmittingState;
        this.isVisibleState = isVisibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding it = (ContentPadding) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        // Bits 1-2 of $changed describe the padding argument.
        final int $changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // If the padding group is 0, K(it) fills it with 4 or 2. Masking with 0x13 and comparing
        // with 18 requires bit 0 clear and bits 1 and 4 set before C() is consulted. Example:
        // $changed 0 with K false gives 2, and 2 & 0x13 is 2, not 18, so the body runs; bit 4 can
        // only come from the caller.
        if (((($changed & 6) == 0 ? $changed | (composer.K(it) ? 4 : 2) : $changed) & 0x13) == 18 && composer.C()) {
            composer.f();
        } else {
            // The flag is read once per run and picks one of the two branches, each of which calls
            // L() with its own key first.
            boolean isLoading = this.isLoadingState.getValue().booleanValue();
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            if (isLoading) {
                // Centered spinning indicator with a waiting message.
                composer.L(2117055676);
                // The outer box applies the content padding first and then i_2.c, and centers its
                // child.
                androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.g_2.e(modifierCompanion, it)
                        .g(androidx.compose.foundation.layout.i_2.c);
                BoxMeasurePolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.Presets.center, false);
                int keyHash = composer.D();
                androidx.compose.runtime.x0_2 localMap = composer.r();
                androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, boxModifier);
                ComposeNode.COMPANION.getClass();
                TreeNode.ComposeNodeFactory factory = ComposeNode.Setters.constructor;
                // If I() does not return a d_2, Df.d_2.i() is called and null is thrown, so node
                // building below runs only when I() returns a d_2.
                if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                    Df.d_2.i();
                    throw null;
                }
                composer.B();
                // q() selects N(factory) over s(), and it also forces the key-hash write below
                // even when the hash is unchanged.
                if (composer.q()) {
                    composer.N(factory);
                } else {
                    composer.s();
                }
                // The setter references are fetched once and reused for the inner column node.
                ComposeNode.Setters.MeasurePolicySetter setMeasurePolicy = ComposeNode.Setters.setMeasurePolicy;
                ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                ComposeNode.Setters.LocalMapSetter setLocalMap = ComposeNode.Setters.setLocalMap;
                ComposeUpdater.set(composer, localMap, setLocalMap);
                ComposeNode.Setters.KeyHashSetter setKeyHash = ComposeNode.Setters.setKeyHash;
                if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
                    NodeKeyUpdater.reconcile(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeNode.Setters.ModifierSetter setModifier = ComposeNode.Setters.setModifier;
                ComposeUpdater.set(composer, materialized, setModifier);
                BiasAlignments.Horizontal horizontalAlignment = Alignments.Presets.centerHorizontally;
                // The column spaces its children by 16 and centers them horizontally, reusing the
                // box's factory and setters.
                ColumnPolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.spacedBy(16), horizontalAlignment, composer, 54);
                int columnKeyHash = composer.D();
                androidx.compose.runtime.x0_2 columnLocalMap = composer.r();
                androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c_2.c(composer, modifierCompanion);
                if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                    Df.d_2.i();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(factory);
                } else {
                    composer.s();
                }
                ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                ComposeUpdater.set(composer, columnLocalMap, setLocalMap);
                if (composer.q() || !Intrinsics.areEqual(composer.i(), columnKeyHash)) {
                    NodeKeyUpdater.reconcile(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, columnMaterialized, setModifier);
                composer.L(-1318530740);
                // The angle runs from 0 to 360 over a tween of 1200 with spinEasing, and with
                // RepeatBehavior.Restart it starts again at 0 rather than reversing.
                InfiniteAnimation.AnimationState rotation = InfiniteAnimations.animateFloat(
                        InfiniteAnimations.rememberTransition("loadingRotation", composer, 0), 0.0F, 360.0F,
                        AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1200, 0, Easings.spinEasing, 2), RepeatBehavior.Restart, 4),
                        "rotationAnimation", composer, 29112, 0);
                // Each run reads the current angle from rotation.valueState and passes it to
                // RotationModifiers.rotate, then passes the result through i_2.i with 48.
                MemberAccountService.showIcon(DrawableResources.get(2131231226, composer, 6), "Loading indicator",
                        androidx.compose.foundation.layout.i_2.i(RotationModifiers.rotate(modifierCompanion,
                        ((Number) rotation.valueState.getValue()).floatValue()), 48), 0L, composer, 48, 8);
                composer.z();
                TextComposables.showBodyText(null, "\u6b63\u5728\u8655\u7406\u4e2d\uff0c\u8acb\u7a0d\u5019", 0, 0, 0L, composer, 48, 29);
                composer.H();
                composer.H();
                composer.z();
            } else {
                composer.L(2118009980);
                // The content area applies the padding first and then i_2.a.
                androidx.compose.ui.e_2 contentModifier = androidx.compose.foundation.layout.g_2.e(modifierCompanion, it)
                        .g(androidx.compose.foundation.layout.i_2.a);
                composer.L(5004770);
                final androidx.compose.runtime.p0_2 p0_2 = this.webViewState;
                // The action is rebuilt only when K() flags webViewState or the slot holds the
                // empty sentinel; 2 is passed as its first argument.
                boolean changed = composer.K(p0_2);
                Object remembered = composer.i();
                androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
                if (changed || remembered == empty) {
                    remembered = new StateValueAction2(2, p0_2);
                    composer.A(remembered);
                }
                final Function0 stateValueAction = (Function0) remembered;
                // The DefaultValueProvider is created only when ComposerCache.getOrCreate yields
                // the empty sentinel; nothing here invalidates it, so later runs reuse it.
                Object rememberedDefault = ComposerCache.getOrCreate(1849434622, composer);
                if (rememberedDefault == empty) {
                    rememberedDefault = new DefaultValueProvider(1);
                    composer.A(rememberedDefault);
                }
                final Function0 function03 = (Function0) rememberedDefault;
                composer.z();
                final PaymentViewModel paymentViewModel = this.viewModel;
                final androidx.compose.runtime.p0_2 p0_26 = this.isSubmittingState;
                final androidx.compose.runtime.p0_2<Boolean> p0_25 = this.isVisibleState;
                final androidx.compose.runtime.p0_2 p0_24 = this.urlState;
                final androidx.compose.runtime.p0_2 p0_23 = this.errorState;
                // The overlay receives the padded modifier, the two cached functions, and a
                // composable lambda keyed 1231647762 that wraps PaymentWebContent over the
                // captured states and view model.
                LoadingOverlayKt.LoadingButtonOverlay(contentModifier, stateValueAction, function03,
                        ComposableLambdas.composableLambda(1231647762, new PaymentWebContent(p0_24, p0_23, p0_26, p0_25, paymentViewModel), composer),
                        composer, 3456, 0);
                composer.z();
            }
        }
        return Unit.INSTANCE;
    }
}
