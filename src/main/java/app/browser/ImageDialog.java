/*
 * Renders a full-screen image viewer as a composable: a scaffold whose top bar shows the title and
 * a close action, and whose body draws the image in a box that can be pinch-zoomed and panned.
 * Three remembered float states (scale starting at 1, X and Y offsets starting at 0) are read by
 * the graphics layer and written by a PanZoomHandler installed through pointerInput. The caller's
 * $changed bits are merged with per-argument checks into $dirty, which decides whether the content
 * is rebuilt. A restart lambda re-invokes the function with the same arguments.
 */
package app.browser;

import alignment.Alignment;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.runtime.z0_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.config.ProviderHelper;
import app.navigation.ImageEffect;

import composehelpers.ComposeRecomposer;

import core.Unit;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import groups.ComposerGroups;

import image.CloudinaryKt;

import intrinsics.Intrinsics;

import lambdas.ComposableLambdas;

import app.layout.box.BoxHelper;
import app.layout.box.ContentPadding;

import material.ScaffoldKt;

import measure.ContentScale;
import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.LayoutNode;

import pointer.PointerInputModifiers;

import support.ComposablesKt;
import support.FillModifiers;

import theme.AppColors;

import app.ui.base.TopBarKt;

import uihelpers.ColorHelper;

import updaters.Updater;

public final class ImageDialog {
    /**
     * imgURL and onClose must be non-null; title may be null and then shows as an empty bar title.
     * Each parameter has its own bit group in $changed (6, 48, 384 and 3072 for the four arguments
     * in order).
     */
    public static final void ShowImageDialog(final String imgURL, final String title, final Function0<Unit> onClose, final boolean dismissable, j_2 $composer, final int $changed) {
        int i;
        Intrinsics.checkNotNullParameter(imgURL, "imgURL");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        k_2 $composer2 = $composer.x(1269207707);
        // When the caller left imgURL's group empty, the result of K(imgURL) adds 4 or 2;
        // otherwise the caller's bits are kept as given.
        if (($changed & 6) == 0) {
            i = $changed | ($composer2.K(imgURL) ? 4 : 2);
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer2.K(title) ? 32 : 16;
        }
        int $dirty = i;
        // onClose is tested with n() rather than K(), and dismissable with d(), each adding its
        // own pair of bits in the same way.
        if (($changed & 384) == 0) {
            $dirty |= $composer2.n(onClose) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.d(dismissable) ? 2048 : 1024;
        }
        // The content is rebuilt unless the masked flags equal 1170 and C() returns true; only in
        // that one case does the else branch call f() instead.
        if (($dirty & 1171) != 1170 || !$composer2.C()) {
            $composer2.L(1849434622);
            // Each state is created only when i() yields the empty marker, and is then passed to
            // A. Otherwise the object from i() is cast and reused, so zoom and pan are not reset
            // to 1 and 0 on every pass.
            Object rememberedScale = $composer2.i();
            j_2.a_2.a empty = j_2.a_2.a;
            if (rememberedScale == empty) {
                // Scale starts at 1.0, the fitted size; PanZoomUpdater later keeps it between 1
                // and 3.
                rememberedScale = z0_2.a(1.0F);
                $composer2.A(rememberedScale);
            }
            final m0_2 scaleState = (m0_2) rememberedScale;
            // ComposerGroups.restartGroup is given the composer, false and the same key, and its
            // result is checked against the empty marker exactly like the scale slot.
            Object rememberedOffsetX = ComposerGroups.restartGroup($composer2, false, 1849434622);
            if (rememberedOffsetX == empty) {
                rememberedOffsetX = z0_2.a(0.0F);
                $composer2.A(rememberedOffsetX);
            }
            final m0_2 offsetXState = (m0_2) rememberedOffsetX;
            Object rememberedOffsetY = ComposerGroups.restartGroup($composer2, false, 1849434622);
            if (rememberedOffsetY == empty) {
                rememberedOffsetY = z0_2.a(0.0F);
                $composer2.A(rememberedOffsetY);
            }
            final m0_2 offsetYState = (m0_2) rememberedOffsetY;
            $composer2.V(false);
            // The modifier fills the screen and then has ProviderHelper.withInsets applied. The
            // lambda keyed -98316896 draws the TopBar, and the trailing lambda receives the
            // scaffold paddings and draws the image.
            ScaffoldKt.Scaffold(ProviderHelper.withInsets(FillModifiers.fillMaxSize(androidx.compose.ui.e_2.a_2.g)), null, ComposableLambdas.rememberComposableLambda(-98316896, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    j_2 composer = (j_2) obj;
                    // When the low two bits of the passed flags equal 2 and C() is true, the bar
                    // is skipped via f(); otherwise it is drawn.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.f();
                    } else {
                        // A null title becomes an empty string, so TopBar always receives text.
                        String barTitle = title == null ? "" : title;
                        composer.L(5004770);
                        Function0<Unit> closeAction = onClose;
                        boolean closeChanged = composer.K(closeAction);
                        Object rememberedClose = composer.i();
                        // The close wrapper is rebuilt when closeChanged is true or the slot is
                        // empty. For example, a new onClose lambda from the parent yields a new
                        // DelegatingAction instead of the bar keeping the old callback.
                        if (closeChanged || rememberedClose == j_2.a_2.a) {
                            rememberedClose = new DelegatingAction(0, closeAction);
                            composer.A(rememberedClose);
                        }
                        Function0 onCloseClick = (Function0) rememberedClose;
                        composer.z();
                        TopBarKt.TopBar(barTitle, onCloseClick, 0.0F, false, false, composer, 0, 28);
                    }
                    return Unit.INSTANCE;
                }
            }, $composer2), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.rememberComposableLambda(-86564647, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    ContentPadding paddings = (ContentPadding) obj;
                    j_2 composer = (j_2) obj2;
                    int $changed2 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(paddings, "paddings");
                    // The padding argument gets the same treatment as the outer arguments: its
                    // group adds 4 or 2, and only a masked value of 18 with C() true skips the
                    // body.
                    if (((($changed2 & 6) == 0 ? $changed2 | (composer.K(paddings) ? 4 : 2) : $changed2) & 19) == 18 && composer.C()) {
                        composer.f();
                    } else {
                        // dismissable only picks the background colour here; it does not change
                        // how closing works in this function.
                        long backgroundColor = dismissable ? AppColors.dismissableBackground : AppColors.fixedBackground;
                        // The scaffold paddings and the chosen colour, with RECTANGLE_SHAPE, form
                        // the box's modifier.
                        androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.i_2.c,
                                paddings), backgroundColor, ColorHelper.RECTANGLE_SHAPE);
                        MeasurePolicy boxPolicy = BoxHelper.measurePolicy(Alignment.Companion.TopStart, false);
                        int compositeKeyHash = composer.D();
                        x0_2 localMap = composer.r();
                        androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, background);
                        ComposeUiNode.companion.getClass();
                        LayoutNode.Factory factory = ComposeUiNode.Companion.Constructor;
                        // The composer's applier from I() must be a d_2; for any other type,
                        // invalidApplier is called before the throw.
                        if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.B();
                        // On the q() branch the node is created with N from the factory; otherwise
                        // s() is called.
                        if (composer.q()) {
                            composer.N(factory);
                        } else {
                            composer.s();
                        }
                        // Measure policy, composition locals and modifier are written into the
                        // node through Updater.set. The key hash is written only when q() is true
                        // or the stored value differs from compositeKeyHash.
                        Updater.set(composer, boxPolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                        Updater.set(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
                        ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
                        if (composer.q() || !Intrinsics.areEqual(composer.i(), compositeKeyHash)) {
                            ComposeRecomposer.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        Updater.set(composer, materializedModifier, ComposeUiNode.Companion.SetModifier);
                        // The image is centred in the box before the layer is applied.
                        androidx.compose.ui.e_2 centered = androidx.compose.foundation.layout.d_2.a.a(androidx.compose.foundation.layout.i_2.a,
                                Alignment.Companion.Center);
                        float scaleValue = scaleState.getFloatValue();
                        float scaleValue2 = scaleState.getFloatValue();
                        float offsetXValue = offsetXState.getFloatValue();
                        // scaleValue is passed for both scale arguments so zoom stays uniform, and
                        // the X and Y offsets follow. For example, scale 2 with offsetX 50 draws
                        // the image at double size, shifted by 50 on X.
                        androidx.compose.ui.e_2 modifier = androidx.compose.ui.graphics.a_2.b(centered, scaleValue, scaleValue2,
                                0.0F, offsetXValue, offsetYState.getFloatValue(), 0.0F, 0.0F, null, false, 131044);
                        Unit unit = Unit.INSTANCE;
                        composer.L(-1746271574);
                        // The handler is built once with the same three states the layer reads, so
                        // gesture updates and drawing stay tied to one set of values.
                        Object rememberedHandler = composer.i();
                        if (rememberedHandler == j_2.a_2.a) {
                            rememberedHandler = new PanZoomHandler(scaleState, offsetXState, offsetYState);
                            composer.A(rememberedHandler);
                        }
                        PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
                        composer.z();
                        // Unit is the pointerInput key and never changes, so later passes do not
                        // restart gesture detection.
                        androidx.compose.ui.e_2 zoomable = PointerInputModifiers.pointerInput(modifier, unit, handler);
                        ContentScale.Companion.FitScale contentScale = ContentScale.Companion.Fit;
                        ImageEffect effect = ImageEffect.NONE;
                        // imgURL is drawn by CloudinaryImage with Fit scaling and
                        // ImageEffect.NONE, on the zoomable modifier so touch gestures drive it.
                        CloudinaryKt.CloudinaryImage(zoomable, imgURL, contentScale, effect, composer, 3456);
                        composer.H();
                    }
                    return Unit.INSTANCE;
                }
            }, $composer2), $composer2, 384, 12582912, 131066);
        } else {
            $composer2.f();
        }
        // X() may return null. When it does not, its d field is set to an ImageDialogContent
        // holding the same arguments and the original $changed, and that object calls
        // ShowImageDialog again.
        F0_2 restartScope = $composer2.X();
        if (restartScope != null) {
            restartScope.d = new ImageDialogContent(imgURL, title, onClose, dismissable, $changed);
        }
    }
}
