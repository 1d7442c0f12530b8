/*
 * Lays out a title string followed by caller-supplied content in one row, starting at the leading
 * edge and centred vertically. Bits for the modifier, the title and the content are gathered into
 * dirty. The row node is then emitted with its measure policy, local map, key hash and modifier
 * before the title and the content are composed inside it.
 */
package redeem;

import align.Alignments;
import align.BiasAlignments;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import keyhash.KeyHashUpdater;

import kotlin.jvm.functions.Function3;

import app.settings.ui.TextComposables;

import layout.Arrangements;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;
import layout.RowContentScope;

import node.LayoutNodeSupport;
import node.UiNode;

import app.fonts.ComposeUpdater;

public final class TitledSectionKt {

    public static final void TitledSection(androidx.compose.ui.e_2 modifier, String title, Function3 content, androidx.compose.runtime.j_2 composer, final int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        androidx.compose.runtime.k_2 composerImpl = composer.x(998491822);

        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(content) ? 256 : 128;
        }
        // Skip recomposition when no parameter changed.
        if ((dirty & 147) == 146 && composerImpl.C()) {
            // With changed at 0, all three checks returning false give 2 | 16 | 128 = 146, which
            // passes the mask-147 test.
            composerImpl.f();
        } else {
            BiasAlignments.Vertical vertical = Alignments.Companion.centerVertically;
            MeasuredLayout rowColumnMeasure = RowColumnMeasure.measurePolicy(Arrangements.start, vertical, composerImpl, 54);
            int keyHash = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            // The caller's modifier goes on the row node itself, while the title gets the plain
            // e_2.a_2.g modifier.
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composerImpl, modifier);
            UiNode.companion.getClass();
            LayoutNodeSupport.Factory factory = UiNode.Companion.factory;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(factory);
            } else {
                composerImpl.s();
            }

            ComposeUpdater.set(composerImpl, rowColumnMeasure, UiNode.Companion.setMeasurePolicy);
            ComposeUpdater.set(composerImpl, localMap, UiNode.Companion.setLocalMap);
            UiNode.Companion.KeyHashSetter setLayoutDirection = UiNode.Companion.setKeyHash;
            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.i(), Integer.valueOf(keyHash))) {
                KeyHashUpdater.update(keyHash, composerImpl, keyHash, setLayoutDirection);
            }
            ComposeUpdater.set(composerImpl, materialized, UiNode.Companion.setModifier);
            RowContentScope rowScope = RowContentScope.INSTANCE;

            androidx.compose.ui.e_2 titleModifier = androidx.compose.ui.e_2.a_2.g;
            int titleChanged = dirty & 112;
            // The title's bits stay in the 16–112 slot because title is also the second argument
            // of showTextFamily. ORing in 6 fills the first slot, which belongs to titleModifier.
            int titleFlags = titleChanged | 6;
            TextComposables.showTextFamily(titleModifier, title, 0, 0, 0L, null, composerImpl, titleFlags, 60);
            // The content's bits sit in the 128–896 slot and are shifted right by 3 into the
            // 16–112 slot (for example, 256 becomes 32). ORing in 6 fills the slot for rowScope.
            content.invoke(rowScope, composerImpl, Integer.valueOf((dirty >> 3) & 112 | 6));

            composerImpl.V(true);
        }

        F0_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart lambda receives the incoming changed value along with the same three
            // arguments.
            scope.d = new ContentLambda(modifier, title, content, changed);
        }
    }
}
