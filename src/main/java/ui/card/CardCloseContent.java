/*
 * Supplies the content of a close card as a Compose lambda. It receives the card scope, the
 * composer and change flags, and either calls composer.f() or emits a row holding a copy icon, the
 * text with weight 1 and an exit icon. Only the exit icon is clickable, and its click runs
 * onClickClose through a remembered DelegatingFunction.
 */
package ui.card;

import C.ComposeRecomposer;

import Df.ComposerUtils;

import E0.Alignment;

import K5.ComposeUpdater;

import Q0.ImagePainter;

import app.layout.box.Arrangement;
import app.layout.box.CardScope;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import c0.PreconditionHelper;

import cf.Unit;

import d1.ComposeNode;
import d1.ComposeNodeFactory;
import d1.ComposeNodeSetter;

import j1.PainterResources;

import r0.IconComposables;

import rf.Function0;
import rf.Function3;

import sf.Intrinsics;

import xf.FloatRangeHelper;

public final class CardCloseContent implements Function3 {
    public final String text;
    public final Function0<Unit> onClickClose;

    public CardCloseContent(String text, Function0<Unit> onClickClose) {
        this.text = text;
        this.onClickClose = onClickClose;
    }

    @Override // rf.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        CardScope cardScope = (CardScope) scope;
        j_2 composer = (j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.f(cardScope, "$this$Card");
        // (changed & 17) == 16 holds only when bit 4 is set and bit 0 is clear; changed 16 passes
        // while 17 or 0 fail. When it holds and composer.C() is true, composer.f() replaces the
        // body.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            e_2.a_2 modifierCompanion = e_2.a_2.g;
            e_2 rowModifier = g_2.f(i_2.a, AppDimens.padding);
            Arrangement.SpacedAligned arrangementStart = Arrangement.Start;
            // The row spaces its children by AppDimens.smallSpacing and centers them vertically.
            MeasuredLayout rowPolicy = RowColumnMeasure.rowPolicy(Arrangement.spacedBy(AppDimens.smallSpacing), Alignment.CenterVertically, composer, 54);
            int compositeKeyHash = composer.D();
            x0_2 localMap = composer.r();
            e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, rowModifier);
            ComposeNode.Companion.getClass();
            ComposeNodeFactory constructor = ComposeNode.ComposeUiNodeCompanion.Constructor;
            // The throw null after throwApplierError ends this branch for the compiler; it would
            // raise a NullPointerException if that helper ever returned.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                ComposerUtils.throwApplierError();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, rowPolicy, ComposeNode.ComposeUiNodeCompanion.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNode.ComposeUiNodeCompanion.SetResolvedCompositionLocals);
            ComposeNodeSetter setCompositeKeyHash = ComposeNode.ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only when composer.q() is true or the value read from
            // composer.i() differs; for example, stored 42 and new 42 skip the update.
            if (composer.q() || !Intrinsics.a(composer.i(), Integer.valueOf(compositeKeyHash))) {
                ComposeRecomposer.updateNodeIndex(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, materializedModifier, ComposeNode.ComposeUiNodeCompanion.SetModifier);
            ImagePainter copyPainter = PainterResources.loadPainter(2131231067, composer, 6);
            // One color, OnBadge, tints both icons and the text, and iconSize sizes both icons.
            long contentColor = ThemeColors.OnBadge;
            float iconSize = AppDimens.iconSpacing;
            IconComposables.icon(3504, contentColor, copyPainter, composer, i_2.i(modifierCompanion, iconSize), "copy_icon");
            if (!(1.0F > 0.0)) {
                PreconditionHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Text takes the remaining width between the two icons
            TextComposables.showTextWithDefaultStyle(new LayoutWeightElement(FloatRangeHelper.coerceAtMost(1.0F, Float.MAX_VALUE), true), this.text, 0, 0, contentColor, composer, 24576, 12);
            ImagePainter exitPainter = PainterResources.loadPainter(2131231096, composer, 6);
            e_2 exitModifier = i_2.i(modifierCompanion, iconSize);
            composer.L(5004770);
            Function0<Unit> onClose = this.onClickClose;
            boolean changedCallback = composer.K(onClose);
            Object remembered = composer.i();
            // The wrapper is rebuilt only when composer.K reports onClose changed or the slot
            // still holds j_2.a_2.a, so recompositions with the same callback reuse one
            // DelegatingFunction.
            if (changedCallback || remembered == j_2.a_2.a) {
                remembered = new DelegatingFunction(0, onClose);
                composer.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.z();
            // onClick is attached only to the exit icon's modifier; the copy icon and the text
            // receive none.
            IconComposables.icon(3120, contentColor, exitPainter, composer, androidx.compose.foundation.d_2.b(7, exitModifier, null, onClick, false), "exit_icon");
            composer.H();
        }
        // Both the composer.f() path and the drawing path return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
