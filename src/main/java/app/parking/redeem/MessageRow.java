/*
 * Emits a row layout node inside a TopAppBarScope slot, holding an icon followed by the string
 * from messageState. The row is assembled by hand. The code gets a row measure policy spaced by
 * rowSpacing with vertical alignment, then creates or reuses a node. It sets the measure policy,
 * composition locals, composite key hash and modifier on that node, emits the icon and text, and
 * closes with composer.H().
 */
package app.parking.redeem;

import alignment.Alignments;
import alignment.BiasAlignments;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.fonts.ComposeUpdater;
import app.layout.box.Arrangements;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;
import app.layout.box.TopAppBarScope;
import app.overscroll.IconButtonHelper;
import app.settings.ui.TextComposables;

import appliers.ComposerUtils;

import graphics.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import painterres.PainterResources;

import recompose.ComposeRecomposer;

import app.theme.AppDimens;

import uinode.ComposeNode;
import uinode.UiLayoutNode;

public final class MessageRow implements Function3 {

    public final MutableState messageState;

    public MessageRow(MutableState messageState) {
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        TopAppBarScope topAppBarScope = (TopAppBarScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion fillRow = Modifier.Companion.g;
            BiasAlignments.VerticalBias horizontalAlignment = Alignments.Companion.vertical;
            Arrangements.HorizontalArrangement arrangement = Arrangements.defaultArrangement;
            MeasuredLayout measurePolicy = RowColumnMeasure.rememberRowMeasurePolicy(Arrangements.spacedBy(AppDimens.rowSpacing), horizontalAlignment, composer, 54);

            // hash, ctx and mergedModifier are captured before composer.B(), so the values written
            // into the node by the setters below are taken before the node begins.
            int hash = composer.D();
            CompositionLocalMap ctx = composer.r();
            Modifier mergedModifier = ComposedModifierKt.c(composer, fillRow);

            ComposeNode.companion.getClass();
            UiLayoutNode.ComposeNodeFactory factory = ComposeNode.ComposeUiNodeCompanion.constructor;
            // The applier check runs before anything is emitted. If composer.I() is not an
            // Applier, invalidApplier is called and the method ends by throwing.
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }

            composer.B();
            // composer.q() decides between building the node with the factory and the composer.s()
            // path; the same call decides below whether the hash must be written.
            if (composer.q()) {
                composer.N(factory);
            } else {
                composer.s();
            }

            ComposeUpdater.set(composer, measurePolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.set(composer, ctx, ComposeNode.ComposeUiNodeCompanion.setLocalMap);

            ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter updateSetter = ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
            // The key hash is written when composer.q() is true or when the value from
            // composer.i() differs from hash. For example, stored 42 against hash 42 on the reuse
            // path skips the update, while stored 41 triggers it.
            if (!composer.q() && Intrinsics.a(composer.i(), hash)) {
            } else {
                ComposeRecomposer.updateCompositeKeyHash(hash, composer, hash, updateSetter);
            }

            // The modifier is set last, after the measure policy, locals and hash.
            ComposeUpdater.set(composer, mergedModifier, ComposeNode.ComposeUiNodeCompanion.setModifier);

            Painter iconPainter = PainterResources.painterResource(2131231138, composer, 6);
            // The icon is drawn with an empty content description.
            IconButtonHelper.icon(iconPainter, "", null, null, null, 0.0f, null, composer, 48, 124);

            TextComposables.showTextFull(null, (String) messageState.getValue(), 0, null, null, null, 0, 0L, composer, 0, 253);
            // Must stay paired with composer.B() above; the icon and text are emitted between the
            // two calls.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
