/*
 * Draws the inside of a reward card: a column holding the merchant logo followed by the merchant
 * name, with the card's click action attached to the column. RewardCard wraps an instance with
 * rememberLambda and gives it to CardSurface.surface, along with the tap callback and the (logo,
 * name) pair. invoke emits one layout node step by step: B(), then N(factory) or s() depending on
 * q(), then the measure policy, composition locals, key hash and modifier setters, then the two
 * children, and finally H(). That order has to be kept when adding or moving children or setters.
 */
package app.compose2;

import alignment.AlignmentAxis;
import alignment.Alignments;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.x0_2;

import app.navigation.ComponentKind;
import app.composecommon.ClickAction;
import app.imaging.ImageSupport;
import app.layout.box.Arrangements;
import app.layout.box.BoxLayout;
import app.layout.box.ColumnMeasurePolicy;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;

import composeerrors.ComposerErrors;
import composehelpers.ComposeRecomposer;
import app.fonts.ComposeUpdater;

import core.Pair;
import core.Unit;

import functions.Function0;
import functions.Function2;

import intrinsics.Intrinsics;

import scaling.ImageScaling;

import uinode.ComposeNode;
import uinode.LayoutNodes;

public final class MerchantHeader implements Function2 {
    /**
     * Run when the column is tapped; the ClickAction built around it is rebuilt only when
     * K(onClick) returns true or the stored value equals j_2.a_2.a.
     */
    public final Function0<Unit> onClick;
    /**
     * first is the logo given to CloudinaryImage, second the name shown after it.
     */
    public final Pair<String, String> merchant;

    public MerchantHeader(Function0<Unit> onClick, Pair<String, String> merchant) {
        this.onClick = onClick;
        this.merchant = merchant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o;
        // Only the low two bits of the Integer are tested: the column is built unless they equal 2
        // and C() returns true, so 2 or 6 can avoid building it while 3 always builds it.
        if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            FillElement fill = androidx.compose.foundation.layout.i_2.c;
            // Remember the click handler as long as the callback is unchanged.
            composer.L(5004770);
            Function0<Unit> onClick = this.onClick;
            boolean changed = composer.K(onClick);
            Object cached = composer.i();
            if (changed || cached == androidx.compose.runtime.j_2.a_2.a) {
                cached = new ClickAction(1, onClick);
                composer.A(cached);
            }
            Function0 clickHandler = (Function0) cached;
            composer.z();
            // The handler is attached to the fill modifier through d_2.b before g_2.h adds
            // AppDimens.standardPadding, and that padded result becomes the column's modifier.
            androidx.compose.ui.e_2 clickable = androidx.compose.foundation.d_2.b(7, fill, null, clickHandler, false);
            float padding = AppDimens.standardPadding;
            androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.h(clickable, 0.0F, padding, 1);
            AlignmentAxis.Horizontal horizontalAlignment = Alignments.Presets.centerHorizontal;
            Arrangements.Vertical defaultArrangement = Arrangements.defaultArrangement;
            // AppDimens.itemSpacing goes between the children through Arrangements.spacedBy.
            ColumnMeasurePolicy measurePolicy = BoxLayout.columnMeasurePolicy(
                    Arrangements.spacedBy(AppDimens.itemSpacing), horizontalAlignment, composer, 54);
            // Key hash, composition locals and the materialized modifier are read before B() and
            // written onto the node by the setters below.
            int keyHash = composer.D();
            x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, padded);
            ComposeNode.companion.getClass();
            LayoutNodes.ComposeNodeFactory factory = ComposeNode.ComposeUiNodeCompanion.nodeFactory;
            // I() must be a d_2; otherwise ComposerErrors.invalidApplier is called and the method
            // does not go on to emit the node.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(factory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNode.ComposeUiNodeCompanion.setCompositionLocals);
            ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter setKeyHash =
                    ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
            // The key hash is written when q() is true or the stored value differs from it, so an
            // equal hash on a later pass is not written again.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
                ComposeRecomposer.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeNode.ComposeUiNodeCompanion.setModifier);
            Pair<String, String> merchant = this.merchant;
            String logo = merchant.first;
            // The logo is emitted first, so it comes before the name in the column; its size
            // argument 40 goes to i_2.i on the bare companion modifier, not on the padded one.
            ImageSupport.CloudinaryImage(androidx.compose.foundation.layout.i_2.i(companion, 40), logo,
                    ImageScaling.Options.standard, ComponentKind.MERCHANT, composer, 3462);
            String name = merchant.second;
            TextComposables.showTextWithStyleAndSpacing(
                    androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, padding, 0.0F, 2),
                    name, 3, 2, null, null, 0L, composer, 3078, 112);
            // Called after both children, matching the B() call made before the node's setters.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
