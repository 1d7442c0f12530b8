/*
 * Emits a counter row: a label stretched over the free width, then a nested row that spreads a
 * minus icon, the count text and a plus icon with spaceBetween. Both click handlers are remembered
 * in composer slots and rebuilt only when their callback parameter changes, so the icon modifiers
 * keep the same handler object across recompositions. As in PaxPeopleRow, change bits decide
 * whether the body is skipped, and a PersonCounterWrapper is stored in the restart scope
 * afterwards.
 */
package app.counter;

import alignment.Alignment;
import alignment.Alignment2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.Arrangement;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;

import drawing.KeyHashUpdater;

import functions.Function0;

import app.overscroll.IconButtonHelper;

import intrinsics.Intrinsics;

import node.LayoutNode;
import node.UiNode;

import painting.Painter;

import preconditions.PreconditionHelper;

import ranges.FloatRangeHelper;

import resources.PainterResources;

import strings.StringResourcesKt;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.settings.ui.TextComposables;

import app.fonts.ComposeUpdater;

public final class PersonCounterKt {
    /**
     * Here flags comes first. Its slots are modifier 2 or 4, numberOfPerson 16 or 32, onClickAdd
     * 128 or 256 and onClickMinus 1024 or 2048, where the higher value means a change.
     */
    public static final void PersonCounter(int flags, j_2 composer, androidx.compose.ui.e_2 modifier, String numberOfPerson, Function0 onClickAdd, Function0 onClickMinus) {
        int changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(numberOfPerson, "numberOfPerson");
        Intrinsics.checkNotNullParameter(onClickAdd, "onClickAdd");
        Intrinsics.checkNotNullParameter(onClickMinus, "onClickMinus");
        k_2 restarted = composer.x(434671901);
        // Collect per-parameter change bits so the group can be skipped when nothing changed.
        if ((flags & 6) == 0) {
            changed = ((restarted.K(modifier) ? 4 : 2) | flags);
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= restarted.K(numberOfPerson) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            // The two callbacks are compared with n, while the modifier and the text use K.
            changed |= restarted.n(onClickAdd) ? 256 : 128;
        }
        int dirty = changed;
        if ((flags & 0xc00) == 0) {
            dirty |= restarted.n(onClickMinus) ? 2048 : 1024;
        }
        // Skips only when every slot holds its low bit and bit 0 is clear, which gives
        // 2+16+128+1024 = 1170 under the 0x493 mask.
        if ((dirty & 0x493) == 1170 && restarted.C()) {
            restarted.f();
        } else {
            Alignment2.Vertical centerVertically = Alignment.Companion.centerVertically;
            Arrangement.Horizontal start = Arrangement.start;
            // The outer row spaces its two children by counterSpacing and centers them vertically.
            MeasuredLayout rowPolicy = RowColumnMeasure.rowMeasurePolicy(Arrangement.spacedBy(AppDimens.counterSpacing), centerVertically, restarted, 54);
            int keyHash = restarted.P;
            x0_2 locals = restarted.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(restarted, modifier);
            UiNode.companion.getClass();
            LayoutNode.Factory nodeFactory = UiNode.Companion.nodeFactory;
            restarted.B();
            if (restarted.O) {
                restarted.N(nodeFactory);
            } else {
                restarted.s();
            }
            UiNode.Companion.MeasurePolicySetter setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
            ComposeUpdater.set(restarted, rowPolicy, setMeasurePolicy);
            UiNode.Companion.LocalsSetter setLocals = UiNode.Companion.setLocals;
            ComposeUpdater.set(restarted, locals, setLocals);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.setKeyHash;
            if (restarted.O || !Intrinsics.areEqual(restarted.i(), keyHash)) {
                KeyHashUpdater.update(keyHash, restarted, keyHash, setKeyHash);
            }
            UiNode.Companion.ModifierSetter setModifier = UiNode.Companion.setModifier;
            ComposeUpdater.set(restarted, rowModifier, setModifier);
            String label = StringResourcesKt.stringResource(2131952976, restarted);
            androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_2.g;
            if (!(1.0F > 0.0)) {
                PreconditionHelper.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill gives the label the width left over after the counter group.
            TextComposables.labelText(new LayoutWeightElement(FloatRangeHelper.coerceAtMost(1.0F, Float.MAX_VALUE), true), label, 0, 0, 0L, restarted, 0, 28);
            androidx.compose.ui.e_2 counterModifier = i_2.l(baseModifier, 89);
            // spaceBetween puts the minus icon at the start, the plus icon at the end and the
            // count between them.
            MeasuredLayout counterPolicy = RowColumnMeasure.rowMeasurePolicy(Arrangement.spaceBetween, centerVertically, restarted, 54);
            int counterKeyHash = restarted.P;
            x0_2 counterLocals = restarted.R();
            androidx.compose.ui.e_2 counterRowModifier = androidx.compose.ui.c_2.c(restarted, counterModifier);
            // The nested node follows the same create-or-reuse step and setter order as the outer
            // one, reusing nodeFactory and the setters read above.
            restarted.B();
            if (restarted.O) {
                restarted.N(nodeFactory);
            } else {
                restarted.s();
            }
            ComposeUpdater.set(restarted, counterPolicy, setMeasurePolicy);
            ComposeUpdater.set(restarted, counterLocals, setLocals);
            if (restarted.O || !Intrinsics.areEqual(restarted.i(), counterKeyHash)) {
                KeyHashUpdater.update(counterKeyHash, restarted, counterKeyHash, setKeyHash);
            }
            ComposeUpdater.set(restarted, counterRowModifier, setModifier);
            Painter minusPainter = PainterResources.painterResource(2131231156, restarted, 6);
            restarted.L(5004770);
            // 7168 masks the onClickMinus slot, which equals 2048 only when n reported a change.
            // With 1024 (unchanged) and a handler already stored, the cached MinusClickAction is
            // reused.
            boolean invalidMinus = (dirty & 7168) == 2048;
            Object cachedMinus = restarted.i();
            // This sentinel marks an empty slot, so the first composition always builds and stores
            // a handler.
            Object obj = j_2.a_2.a;
            // Reuse the remembered click handler unless the callback changed.
            if (invalidMinus || cachedMinus == obj) {
                Function0 onClickMinus2 = new MinusClickAction(0, onClickMinus);
                restarted.A(onClickMinus2);
                cachedMinus = onClickMinus2;
            }
            Function0 function0 = (Function0) cachedMinus;
            restarted.V(false);
            IconButtonHelper.image(minusPainter, "", androidx.compose.foundation.d_2.b(7, baseModifier, null, function0, false), null, null, 0.0F, null, restarted, 48, 120);
            // dirty & 112 forwards numberOfPerson's change slot to the count text.
            TextComposables.valueText(null, numberOfPerson, 0, 0, ThemeColors.counterTextColor, restarted, 0x6000 | (dirty & 112), 13);
            Painter addPainter = PainterResources.painterResource(2131231020, restarted, 6);
            restarted.L(5004770);
            // 896 masks the onClickAdd slot, and only 256 means that slot changed.
            boolean invalidAdd = (dirty & 896) == 256;
            Object cachedAdd = restarted.i();
            if (invalidAdd || cachedAdd == obj) {
                Function0 onClickAdd2 = new AddClickAction(0, onClickAdd);
                restarted.A(onClickAdd2);
                cachedAdd = onClickAdd2;
            }
            Function0 function02 = (Function0) cachedAdd;
            restarted.V(false);
            IconButtonHelper.image(addPainter, "", androidx.compose.foundation.d_2.b(7, baseModifier, null, function02, false), null, null, 0.0F, null, restarted, 48, 120);
            // The first V(true) closes the nested counter row and the second closes the outer row.
            restarted.V(true);
            restarted.V(true);
        }
        // The wrapper keeps the incoming flags, not dirty.
        F0_2 scope = restarted.X();
        if (scope != null) {
            scope.d = new PersonCounterWrapper(flags, modifier, numberOfPerson, onClickAdd, onClickMinus);
        }
    }
}
