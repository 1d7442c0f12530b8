/*
 * Composable pop-up ad: a full-size column on a ThemeColors.Shadow background. It holds a close
 * icon tinted ThemeColors.White, aligned by Alignment.Companion.o, and under it a clickable
 * Cloudinary image with layout weight 1. On entry a PopUpAdCloseAction wrapping onDismiss is
 * handed to Q_2.e with Unit as key. The close icon runs onClickClose through an ActionRunner, and
 * the image passes the ad to onClickAd through an AdClickHandler. Each callback object is cached
 * in the composer and rebuilt only when its inputs change.
 */
package app.ui.popupad;

import alignment.Alignment;
import alignment.AlignmentAxis;

import app.advertise.Advertisement;
import app.campaign.ui.ActionRunner;
import app.fonts.ComposeUpdater;
import app.imaging.ImageSupport;
import app.layout.box.Arrangement;
import app.layout.box.BoxLayout;
import app.layout.box.ColumnPolicy;
import app.navigation.ComponentKind;
import app.overscroll.IconButtonHelper;
import app.restaurant.ui.AdClickHandler;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.ui.page.ComposeLambdaWrapper;

import checks.PreconditionHelper;

import com.dalnenia.shkmalls.R;

import graphics.ClickableHelper;
import graphics.ColorHelper;
import graphics.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import layout.ImageScale;

import modifiers.FillModifiers;

import node.ComposeNode;
import node.ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter;
import node.UiNode.ComposeNodeFactory;

import painter.ImagePainter;

import resources.PainterResources;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;

public final class PopUpAdScreenKt {
    public static final void PopUpAdScreen(Advertisement ad, Function0<Unit> onClickClose, Function0<Unit> onDismiss, Function1<? super Advertisement, Unit> onClickAd, Composer composer, int i) {
        // onClickClose and onClickAd must be non-null. ad and onDismiss are not checked here.
        Intrinsics.checkNotNullParameter(onClickClose, "onClickClose");
        Intrinsics.checkNotNullParameter(onClickAd, "onClickAd");
        ComposerImpl composerImpl = composer.x(939222519);
        int dirty;
        // Flag slots: ad 4/2, onClickClose 32/16, onDismiss 256/128, onClickAd 2048/1024. A slot
        // is filled by asking the composer only when the caller left it at zero.
        if ((i & 6) == 0) {
            dirty = (composerImpl.n(ad) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.n(onClickClose) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.n(onDismiss) ? 256 : 128;
        }
        int changed = (i & 3072) == 0 ? dirty | (composerImpl.n(onClickAd) ? 2048 : 1024) : dirty;
        // 1171 keeps bit 0 and the lower bit of each of the four slots. 1170 means all four report
        // 2 and bit 0 is clear, and then, if composerImpl.C() is true, only composerImpl.f() runs.
        if ((changed & 1171) == 1170 && composerImpl.C()) {
            composerImpl.f();
        } else {
            Unit unit = Unit.INSTANCE;
            composerImpl.L(5004770);
            // The close action is rebuilt only when onDismiss's slot holds 256 or the slot read
            // back is the empty marker. Otherwise the same instance is handed over again.
            boolean dismissChanged = (changed & 896) == 256;
            Object launchBlock = composerImpl.i();
            Composer.a_2.a empty = Composer.a_2.a;
            if (dismissChanged || launchBlock == empty) {
                launchBlock = new PopUpAdCloseAction(onDismiss, null);
                composerImpl.A(launchBlock);
            }
            Function2 launchAction = (Function2) launchBlock;
            composerImpl.V(false);
            // The key passed with the action is the constant Unit.
            Q_2.e(composerImpl, unit, launchAction);
            Modifier background = androidx.compose.foundation.a_2.b(i_2.c, ThemeColors.Shadow, ColorHelper.colorPaint);
            ColumnPolicy columnPolicy = BoxLayout.a(Arrangement.c, Alignment.Companion.m, composerImpl, 0);
            int hashCode = composerImpl.P;
            x0_2 currentCompositionLocalMap = composerImpl.R();
            Modifier modifierMaterialized = c_2.c(composerImpl, background);
            ComposeNodeFactory composeNodeFactory = ComposeNode.ComposeUiNodeCompanion.b_5;
            composerImpl.B();
            // composerImpl.O decides between composerImpl.N with the node factory and
            // composerImpl.s. Policy, locals and modifier are then written to the node through
            // ComposeUpdater.c.
            if (composerImpl.O) {
                composerImpl.N(composeNodeFactory);
            } else {
                composerImpl.s();
            }
            ComposeUpdater.c(composerImpl, columnPolicy, ComposeNode.ComposeUiNodeCompanion.g_4);
            ComposeUpdater.c(composerImpl, currentCompositionLocalMap, ComposeNode.ComposeUiNodeCompanion.f_4);
            ComposeNodeSetter composeNodeSetter = ComposeNode.ComposeUiNodeCompanion.j;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), Integer.valueOf(hashCode))) {
                ComposeNodeHelper.q(hashCode, composerImpl, hashCode, composeNodeSetter);
            }
            ComposeUpdater.c(composerImpl, modifierMaterialized, ComposeNode.ComposeUiNodeCompanion.d_4);
            ImagePainter closeIcon = PainterResources.a(R.drawable.ic_close, composerImpl, 6);
            long closeTint = ThemeColors.White;
            ClickableHelper clickableHelper = new ClickableHelper(closeTint, 5);
            AlignmentAxis.Horizontal horizontalAlignment = Alignment.Companion.o;
            Modifier alignedModifier = FillModifiers.i(new HorizontalAlignElement(horizontalAlignment));
            composerImpl.L(5004770);
            // The ActionRunner is rebuilt when onClickClose's slot holds 32 or the slot read back
            // is the empty marker.
            boolean closeChanged = (changed & 112) == 32;
            Object closeBlock = composerImpl.i();
            if (closeChanged || closeBlock == empty) {
                closeBlock = new ActionRunner(1, onClickClose);
                composerImpl.A(closeBlock);
            }
            Function0 closeAction = (Function0) closeBlock;
            composerImpl.V(false);
            // The empty string is the icon's content description. The modifier chain is the
            // alignment, then the clickable running closeAction, then g_2.f with
            // AppDimens.iconPadding.
            IconButtonHelper.a(closeIcon, "",
                    androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.d_2.b(7, alignedModifier, null, closeAction, false),
                    AppDimens.iconPadding), null, null, 0.0F, clickableHelper, composerImpl, 1572912, 56);
            ImageScale.Companion.Mode contentScale = ImageScale.Companion.b;
            Modifier baseModifier = i_2.a;
            // The weight is the constant 1.0, so the check passes and coerceAtMost leaves the
            // weight at 1.0.
            if (!(1.0F > 0.0)) {
                PreconditionHelper.a("invalid weight; must be greater than zero");
            }
            Modifier weightedModifier = baseModifier.then(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            composerImpl.L(-1633490746);
            // The handler is rebuilt when composerImpl.n reports the ad as changed or onClickAd's
            // slot holds 2048. A new ad or a new callback therefore gets a fresh AdClickHandler.
            boolean adChanged = composerImpl.n(ad) | (changed & 7168) == 2048;
            Object adBlock = composerImpl.i();
            if (adChanged || adBlock == empty) {
                adBlock = new AdClickHandler(ad, onClickAd);
                composerImpl.A(adBlock);
            }
            Function0 adAction = (Function0) adBlock;
            composerImpl.V(false);
            Modifier clickableImage = androidx.compose.foundation.d_2.b(7, weightedModifier, null, adAction, false);
            ComponentKind none = ComponentKind.NONE;
            // The image URL is read from ad here, with ImageScale.Companion.b as the content scale
            // and ComponentKind.NONE.
            ImageSupport.CloudinaryImage(clickableImage, ad.imageUrl, contentScale, none, composerImpl, 3456);
            composerImpl.V(true);
        }
        // When X returns non-null, a ComposeLambdaWrapper is attached that captures the four
        // arguments, the original flag value i and a trailing 1.
        F0_2 endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeLambdaWrapper(ad, onClickClose, onDismiss, onClickAd, i, 1);
        }
    }
}
