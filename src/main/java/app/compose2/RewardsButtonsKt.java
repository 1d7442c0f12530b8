/*
 * Two small composable buttons for the rewards screens: WeightedIconButton lays out a row of
 * weighted text and a clickable icon, and SearchButton draws one clickable search icon. Each folds
 * the caller's changed flags and its own checks into a dirty word with one slot per parameter, and
 * builds its body unless every checked slot is marked unchanged and C() returns true. Each stores
 * its click handler through the composer and reuses it until the action's slot shows a change.
 * Both finish by storing, in the object returned by X(), a Function2 that calls the same function
 * again with the original arguments.
 */
package app.compose2;

import alignment.AlignmentAxis;
import alignment.Alignments;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.Arrangements;
import app.layout.box.IntrinsicSize;
import app.layout.box.RowLayout;
import app.layout.box.RowMeasurePolicy;
import app.settings.ui.TextComposables;

import composenodes.KeyHashUpdater;
import app.fonts.ComposeUpdater;

import functions.Function0;

import app.overscroll.IconButtonHelper;

import intrinsics.Intrinsics;

import painters.PainterResources;

import painting.PainterHolder;

import preconditions.Preconditions;

import ranges.RangeUtils;

import strings.StringResources;

import uinode.ComposeNode;
import uinode.LayoutNodes;

public final class RewardsButtonsKt {
    /**
     * Slots of changed are 0x6 for modifier, 0x30 for the second slot and 0x180 for onClickAction;
     * an empty modifier slot becomes 4 when K returns true, otherwise 2, and a slot the caller
     * filled is kept as given.
     */
    public static final void WeightedIconButton(int changed, androidx.compose.runtime.j_2 composer,
            androidx.compose.ui.e_2 modifier, Function0 onClickAction) {
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        androidx.compose.runtime.k_2 restartComposer = composer.x(1180387376);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.k(3) ? 32 : 16;
        }
        // For onClickAction the slot gets 256 when n returns true, else 128.
        int allDirty = (changed & 0x180) == 0 ? dirty | (restartComposer.n(onClickAction) ? 256 : 128) : dirty;
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7 alone; a slot computed as 4,
        // 32 or 256 lacks its low bit, so the row is always built in that case.
        if ((allDirty & 0x93) == 146 && restartComposer.C()) {
            restartComposer.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            AlignmentAxis.Vertical verticalAlignment = Alignments.Presets.centerVertical;
            RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.defaultArrangement,
                    verticalAlignment, restartComposer, 48);
            int keyHash = restartComposer.P;
            x0_2 localMap = restartComposer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(restartComposer, modifier);
            ComposeNode.companion.getClass();
            LayoutNodes.ComposeNodeFactory factory = ComposeNode.ComposeUiNodeCompanion.nodeFactory;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(factory);
            } else {
                restartComposer.s();
            }
            ComposeUpdater.set(restartComposer, measurePolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.set(restartComposer, localMap, ComposeNode.ComposeUiNodeCompanion.setCompositionLocals);
            ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter setKeyHash =
                    ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.i(), keyHash)) {
                KeyHashUpdater.updateCompositeKeyHash(keyHash, restartComposer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(restartComposer, materialized, ComposeNode.ComposeUiNodeCompanion.setModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The text gets a LayoutWeightElement with weight 1.0 and fill true; coerceAtMost
            // against Float.MAX_VALUE leaves 1.0 unchanged.
            TextComposables.showText(new LayoutWeightElement(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                    StringResources.stringResource(2131953196, restartComposer), 0, 0, 0L, null, false,
                    restartComposer, 0, 124);
            PainterHolder painter = PainterResources.painterResource(2131231141, restartComposer, 0);
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.e_2.b(
                    androidx.compose.foundation.layout.e_2.a(companion, IntrinsicSize.Max));
            restartComposer.L(5004770);
            // Masking with 0x380 isolates the action's slot: 256 rebuilds the ActionRunner, while
            // 128, 384 or 0 reuse the stored one unless it equals j_2.a_2.a.
            int actionChanged = (allDirty & 0x380) == 256 ? 1 : 0;
            Object cached = restartComposer.i();
            if (actionChanged != 0 || cached == androidx.compose.runtime.j_2.a_2.a) {
                cached = new ActionRunner(0, onClickAction);
                restartComposer.A(cached);
            }
            Function0 onClick = (Function0) cached;
            // Comes right after the handler is stored, matching L(5004770) above; the V(true)
            // below comes after both children of the row.
            restartComposer.V(false);
            IconButtonHelper.icon(painter, "",
                    androidx.compose.foundation.d_2.b(7, iconModifier, null, onClick, false), null, null, 0.0F,
                    null, restartComposer, 48, 120);
            restartComposer.V(true);
        }
        // Runs on both branches, so the Function2 is stored whether or not the body was built;
        // when X() returns null nothing is stored.
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            // The original changed value is kept, not allDirty; ComposableWrapper ORs in 1 before
            // calling WeightedIconButton again.
            scope.d = new ComposableWrapper(changed, modifier, onClickAction);
        }
    }

    /**
     * Two-slot form of the same pattern, modifier in 0x6 and onClickAction in 0x30, so the test
     * below uses mask 0x13 (bits 0, 1, 4) against 18 (bits 1 and 4).
     */
    public static final void SearchButton(int changed, androidx.compose.runtime.j_2 composer,
            androidx.compose.ui.e_2 modifier, Function0 onClickAction) {
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        androidx.compose.runtime.k_2 restartComposer = composer.x(-1916981454);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.n(onClickAction) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && restartComposer.C()) {
            restartComposer.f();
        } else {
            PainterHolder painter = PainterResources.painterResource(2131231210, restartComposer, 6);
            restartComposer.L(5004770);
            // The ClickForwarder is rebuilt only when the action slot holds exactly 32 or the
            // stored value equals j_2.a_2.a.
            int actionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cached = restartComposer.i();
            if (actionChanged != 0 || cached == androidx.compose.runtime.j_2.a_2.a) {
                cached = new ClickForwarder(0, onClickAction);
                restartComposer.A(cached);
            }
            Function0 onClick = (Function0) cached;
            restartComposer.V(false);
            // The chain is built inside out: d_2.b attaches the handler to the caller's modifier,
            // then e_2.a with IntrinsicSize.Max and e_2.b wrap it, whereas WeightedIconButton
            // starts its icon chain from the bare companion modifier.
            IconButtonHelper.icon(painter, "search_button",
                    androidx.compose.foundation.layout.e_2.b(androidx.compose.foundation.layout.e_2.a(
                            androidx.compose.foundation.d_2.b(7, modifier, null, onClick, false), IntrinsicSize.Max)),
                    null, null, 0.0F, null, restartComposer, 48, 120);
        }
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            // Kind 0 of ComposableDelegate calls SearchButton again with this modifier and action.
            scope.d = new ComposableDelegate(changed, 0, modifier, onClickAction);
        }
    }
}
