/*
 * Draws a number keypad followed by a colour bar: a column of digit rows, then a bottom row with a
 * string-resource label wired to onAllClick, a "0" key and an icon wired to onDeleteClick.
 * NumberPad emits every node with the same sequence of calls: capture P and R(), build the
 * modifier, B(), N(factory) or s(), then set the measure policy, locals, key hash and modifier.
 * One state object, created from ColorValue(0L), is shared by two parts: the layout block built
 * from EditProfileLogic receives it, and the ColorBar call at the end reads its packed value.
 * Click handlers are cached in composer slots and rebuilt only when their callback's dirty bits or
 * key say so. Both functions end by storing a lambda that holds their original arguments into the
 * d field of the scope from X().
 */
package app.keypad;

import app.slider.ActionInvoker;

import alignment.AlignmentValues;
import alignment.Alignments;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.x0_2;

import app.home4.ResetCallback;

import checks.Checks;

import collections.ListUtils;

import app.ui.base.MultiContentLambda;

import core.Unit;

import functions.Function0;
import functions.Function1;

import graphics.ColorValue;

import intrinsics.Intrinsics;

import java.util.Iterator;
import java.util.List;

import layout.Arrangements;
import app.layout.box.BoxHelper;
import app.layout.box.BoxLayout;
import layout.ColumnPolicy;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;
import layout.WeightScope;

import locals.ComposeLocals;

import measure.LayoutPolicy;

import node.ComposeNode;
import node.ComposeNode.ComposeUiNodeCompanion;
import node.ComposeNode.ComposeUiNodeCompanion.ComposeNodeDensity;
import node.ComposeNode.ComposeUiNodeCompanion.ComposeNodeLocals;
import node.ComposeNode.ComposeUiNodeCompanion.ComposeNodeModifier;
import node.ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter;
import node.UiNode.ComposeNodeFactory;

import nodehelper.ComposeNodeHelper;

import painter.PainterResources;

import profile.EditProfileLogic;
import profile.EventParams;

import ranges.FloatRangeHelper;
import ranges.IntRangeHelper;

import resources.StringResourcesKt;

import app.settings.ui.TextComposables;

import units.ScreenDensity;

import app.fonts.ComposeUpdater;

import app.overscroll.IconButtonHelper;
import widgets.OverscrollContent;

/**
 * Holds only static functions and no fields, so all per-call data lives in the composer slots and
 * the captured restart lambdas.
 */
public final class NumberPadKt {
    /**
     * Bits 1 to 3 of changed and dirty describe color and bits 4 to 6 describe modifier. A value
     * of 2 or 16 marks that parameter as unchanged and 4 or 32 as changed; the non-null check on
     * modifier runs before any composer call.
     */
    public static final void ColorBar(long color, androidx.compose.ui.e_2 modifier, j_2 composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        k_2 composerImpl = composer.x(-1392155733);

        // If the caller left color's three bits at zero, the check on color decides: 4 when
        // l(color) returns true, 2 otherwise. Bits the caller already set are copied unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.l(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for modifier in the next slot, giving 32 or 16. When changed already has bits
        // in 48, modifier is not checked at all.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(modifier) ? 32 : 16;
        }
        // 19 keeps bit 0 plus the low state bit of each slot, and 18 is 2 | 16, so the body is
        // skipped only when both slots read unchanged with bit 0 clear and C() is true. Example:
        // changed 48 with l(color) false gives dirty 50, and 50 & 19 = 18; with l(color) true,
        // dirty 52 gives 16 and the body runs.
        if ((dirty & 19) != 18 || !composerImpl.C()) {
            composerImpl.L(5004770);
            // True only when color's bits are 4. The caller's value 2 or an l(color) result of
            // false leaves it false.
            boolean colorChanged = (dirty & 14) == 4;
            Object drawer = composerImpl.i();

            // A new ColorGridDrawer replaces the cached one when colorChanged is set or the slot
            // holds the j_2.a_2.a marker. Otherwise the stored drawer is reused, so an unchanged
            // color keeps the same drawer object. The L(5004770) opened above is paired with
            // V(false) below.
            if (colorChanged || drawer == j_2.a_2.a) {
                drawer = new ColorGridDrawer(color);
                composerImpl.A(drawer);
            }
            composerImpl.V(false);
            // Shifting by 3 moves modifier's bits (16 or 32) into the first slot (2 or 4),
            // matching modifier's place as first argument here. Example: dirty 36 becomes 36 >> 3
            // = 4, and 4 & 14 = 4.
            OverscrollContent.show(modifier, (Function1) drawer, composerImpl, (dirty >> 3) & 14);
        } else {
            composerImpl.f();
        }

        // Runs on both branches. The lambda keeps the caller's changed value, not the computed
        // dirty, so a repeated call starts from the same flags.
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            PointsBadgeLambda restartBlock = new PointsBadgeLambda(color, modifier, changed);
            scope.d = restartBlock;
        }
    }

    /**
     * Slots are onNumberClick at 2 or 4, onAllClick at 16 or 32 and onDeleteClick at 128 or 256,
     * using the same unchanged/changed meaning as in ColorBar.
     */
    public static final void NumberPad(Function1<? super Integer, Unit> onNumberClick,
                                       Function0<Unit> onAllClick, Function0<Unit> onDeleteClick,
                                       j_2 composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onNumberClick, "onNumberClick");
        Intrinsics.checkNotNullParameter(onAllClick, "onAllClick");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");

        k_2 composerImpl = composer.x(1690833920);
        // Each callback is checked with n() only when the caller left its three bits at zero. A
        // true result sets the higher value of that slot.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.n(onNumberClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.n(onAllClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(onDeleteClick) ? 256 : 128;
        }
        // 147 is 1 | 2 | 16 | 128 and 146 is 2 | 16 | 128. The body is skipped only when all three
        // callbacks read unchanged, bit 0 is clear and C() is true.
        if ((dirty & 147) != 146 || !composerImpl.C()) {
            // The density read here is the key of the layout block cached further down.
            ScreenDensity density = (ScreenDensity) composerImpl.h(ComposeLocals.LocalDensity);
            composerImpl.L(1849434622);
            Object stateCached = composerImpl.i();
            j_2$a_2$a empty = j_2.a_2.a;
            // This slot has no key check. The state is built only when the slot holds the empty
            // marker, and every later pass gets the same object back.
            if (stateCached == empty) {
                stateCached = l1_2.g(new ColorValue(0L));
                composerImpl.A(stateCached);
            }

            // selectedColor is passed to EditProfileLogic and read again for ColorBar, which is
            // how the two parts of the screen share the value.
            p0_2 selectedColor = (p0_2) stateCached;
            composerImpl.V(false);

            // Source list for the digit rows. The zero key is not in it and is built by hand in
            // the bottom row.
            List digits = ListUtils.toList(new IntRangeHelper(1, 9, 1));

            // Base modifier value. The outer layout, the column and each bottom-row weight all
            // start from it.
            androidx.compose.ui.e_2.a_2 constraints = androidx.compose.ui.e_2.a_2.g;

            composerImpl.L(-1633490746);
            boolean densityChanged = composerImpl.K(density);
            Object layoutCached = composerImpl.i();

            // Rebuilt when K(density) returns true or the slot is empty. selectedColor does not
            // need to be a key because the cached state object stays the same across passes.
            if (densityChanged || layoutCached == empty) {
                layoutCached = new EditProfileLogic(density, selectedColor, 1);
                composerImpl.A(layoutCached);
            }

            Function1 layoutBlock = (Function1) layoutCached;
            composerImpl.V(false);

            androidx.compose.ui.e_2 layoutModifier = androidx.compose.ui.layout.d_2.a(constraints, layoutBlock);
            // The outer box has two children: the column of keys and the ColorBar after it.
            LayoutPolicy measurePolicy = BoxHelper.measure(Alignments.Defaults.topStart, false);
            // P and R() are read before B() for this node. Every node below repeats this order,
            // and each B() is matched by a later V(true).
            int compositeKeyHash = composerImpl.P;
            x0_2 compositionLocalMap = composerImpl.R();
            androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.c(composerImpl, layoutModifier);
            ComposeNode.companion.getClass();
            ComposeNodeFactory factory = ComposeUiNodeCompanion.nodeFactory;
            composerImpl.B();

            if (composerImpl.O) {
                composerImpl.N(factory);
            } else {
                composerImpl.s();
            }

            ComposeNodeModifier setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
            ComposeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy);
            ComposeNodeLocals setLocals = ComposeUiNodeCompanion.setLocals;
            ComposeUpdater.set(composerImpl, compositionLocalMap, setLocals);
            ComposeNodeSetter setKeyHash = ComposeUiNodeCompanion.setKeyHash;
            u1_2 selectedState;
            // Both branches set selectedState to selectedColor. The key hash is written when O is
            // true or when the slot value differs from compositeKeyHash; later nodes use the same
            // test in one condition.
            if (!composerImpl.O) {
                Object currentHash = composerImpl.i();
                selectedState = selectedColor;
                if (!Intrinsics.areEqual(currentHash, compositeKeyHash)) {
                    ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
                }
            } else {
                selectedState = selectedColor;
                ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }

            ComposeNodeDensity setModifier = ComposeUiNodeCompanion.setModifier;
            ComposeUpdater.set(composerImpl, modifier, setModifier);
            ColumnPolicy column = BoxLayout.measure(Arrangements.top, Alignments.Defaults.start, composerImpl, 0);
            int columnKeyHash = composerImpl.P;
            x0_2 columnLocals = composerImpl.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composerImpl, constraints);
            composerImpl.B();

            if (composerImpl.O) {
                composerImpl.N(factory);
            } else {
                composerImpl.s();
            }

            ComposeUpdater.set(composerImpl, column, setMeasurePolicy);
            ComposeUpdater.set(composerImpl, columnLocals, setLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), columnKeyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }

            ComposeUpdater.set(composerImpl, columnModifier, setModifier);
            // Group around the whole row loop, closed by the V(false) right after the loop.
            composerImpl.L(1524820012);
            // Digits 1-9, three per row
            Iterator it = ListUtils.chunked((Iterable) digits, 3).iterator();
            AlignmentValues.Vertical verticalAlignment;
            AlignmentValues.Horizontal horizontalAlignment;

            // Both alignments are assigned before the hasNext test, so after the loop they still
            // hold centerHorizontally and top. The bottom row and its cells rely on those values.
            while (true) {
                boolean hasNext = it.hasNext();
                horizontalAlignment = Alignments.Defaults.centerHorizontally;
                verticalAlignment = Alignments.Defaults.top;
                if (!hasNext) {
                    break;
                }
                List numberSequence = (List) it.next();

                FillElement rowFill = androidx.compose.foundation.layout.i_2.a;
                // Each row arranges its cells from Arrangements.start, aligned by
                // verticalAlignment, and uses rowFill as its modifier.
                MeasuredLayout row = RowColumnMeasure.measure(Arrangements.start, verticalAlignment, composerImpl, 0);

                int rowKeyHash = composerImpl.P;
                x0_2 rowLocals = composerImpl.R();
                androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composerImpl, rowFill);

                ComposeNode.companion.getClass();
                ComposeNodeFactory rowFactory = ComposeUiNodeCompanion.nodeFactory;
                composerImpl.B();

                if (composerImpl.O) {
                    composerImpl.N(rowFactory);
                } else {
                    composerImpl.s();
                }

                ComposeUpdater.set(composerImpl, row, ComposeUiNodeCompanion.setMeasurePolicy);
                ComposeUpdater.set(composerImpl, rowLocals, ComposeUiNodeCompanion.setLocals);
                ComposeNodeSetter rowSetKeyHash = ComposeUiNodeCompanion.setKeyHash;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), rowKeyHash)) {
                    ComposeNodeHelper.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash);
                }

                ComposeUpdater.set(composerImpl, rowModifier, ComposeUiNodeCompanion.setModifier);
                // Per-row group, closed by V(false) before the row's own V(true).
                composerImpl.L(-1267271592);
                Iterator it2 = numberSequence.iterator();

                while (it2.hasNext()) {
                    int num = ((Number) it2.next()).intValue();

                    if (!(1.0F > 0.0)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Every digit cell gets an element built from the same arguments, so the cells
                    // of one row receive identical weights.
                    LayoutWeightElement layoutColumn = new LayoutWeightElement(FloatRangeHelper.closedRange(1.0F, Float.MAX_VALUE), true);

                    composerImpl.L(-1633490746);
                    // The handler is rebuilt when onNumberClick's bits are 4 or k(num) is true.
                    // Including num in the key lets each cell keep a handler for its own digit.
                    // Example: the cell for 5 caches IndexedActionLambda(5, onNumberClick).
                    boolean changed4 = (dirty & 14) == 4 | composerImpl.k(num);
                    Object numberClickCached = composerImpl.i();

                    if (changed4 || numberClickCached == empty) {
                        numberClickCached = new IndexedActionLambda(num, onNumberClick);
                        composerImpl.A(numberClickCached);
                    }

                    Function0 onClick = (Function0) numberClickCached;
                    composerImpl.V(false);

                    // The click handler is attached on top of the weight element, so the whole
                    // weighted area of the cell reacts to clicks.
                    androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, layoutColumn, null, onClick, false);
                    ColumnPolicy cell = BoxLayout.measure(Arrangements.top, horizontalAlignment, composerImpl, 48);

                    int cellKeyHash = composerImpl.P;
                    x0_2 cellLocals = composerImpl.R();
                    androidx.compose.ui.e_2 cellModifier = androidx.compose.ui.c_2.c(composerImpl, clickableModifier);
                    ComposeNode.companion.getClass();
                    ComposeNodeFactory cellFactory = ComposeUiNodeCompanion.nodeFactory;
                    composerImpl.B();
                    if (composerImpl.O) {
                        composerImpl.N(cellFactory);
                    } else {
                        composerImpl.s();
                    }

                    ComposeUpdater.set(composerImpl, cell, ComposeUiNodeCompanion.setMeasurePolicy);
                    ComposeUpdater.set(composerImpl, cellLocals, ComposeUiNodeCompanion.setLocals);
                    ComposeNodeSetter cellSetKeyHash = ComposeUiNodeCompanion.setKeyHash;
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), cellKeyHash)) {
                        ComposeNodeHelper.updateCompositeKeyHash(cellKeyHash, composerImpl, cellKeyHash, cellSetKeyHash);
                    }

                    ComposeUpdater.set(composerImpl, cellModifier, ComposeUiNodeCompanion.setModifier);
                    // The label is the digit as text, for example 7 becomes "7". It gets a
                    // vertical padding argument of 20, the same value as the bottom-row labels.
                    String numText = String.valueOf(num);
                    androidx.compose.ui.e_2 paddingModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, 0.0f, 20, 1);
                    TextComposables.showTextStyleUpper(paddingModifier, numText, 3, 0, 0L, null, false, composerImpl, 6, 120);
                    // Closes the cell opened by this iteration's B().
                    composerImpl.V(true);
                }
                composerImpl.V(false);
                // Closes the row node. The V(false) before it closes the per-row group.
                composerImpl.V(true);
            }
            composerImpl.V(false);
            // Bottom row: all, zero and delete
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            // verticalAlignment is the value left over from the loop, so this row is aligned the
            // same way as the digit rows.
            MeasuredLayout bottomRow = RowColumnMeasure.measure(Arrangements.start, verticalAlignment, composerImpl, 0);

            int bottomKeyHash = composerImpl.P;
            x0_2 bottomLocals = composerImpl.R();
            androidx.compose.ui.e_2 bottomModifier = androidx.compose.ui.c_2.c(composerImpl, fillWidth);

            ComposeNode.companion.getClass();
            ComposeNodeFactory bottomFactory = ComposeUiNodeCompanion.nodeFactory;
            composerImpl.B();

            if (composerImpl.O) {
                composerImpl.N(bottomFactory);
            } else {
                composerImpl.s();
            }

            ComposeNodeModifier bottomSetPolicy = ComposeUiNodeCompanion.setMeasurePolicy;
            ComposeUpdater.set(composerImpl, bottomRow, bottomSetPolicy);
            ComposeNodeLocals bottomSetLocals = ComposeUiNodeCompanion.setLocals;
            ComposeUpdater.set(composerImpl, bottomLocals, bottomSetLocals);
            ComposeNodeSetter bottomSetKeyHash = ComposeUiNodeCompanion.setKeyHash;

            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), bottomKeyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(bottomKeyHash, composerImpl, bottomKeyHash, bottomSetKeyHash);
            }

            ComposeNodeDensity bottomSetModifier = ComposeUiNodeCompanion.setModifier;
            ComposeUpdater.set(composerImpl, bottomModifier, bottomSetModifier);
            // All three bottom cells get weight(constraints, 1.0f, true) from this one instance,
            // so they share the row on the same terms.
            WeightScope delegate = WeightScope.INSTANCE;

            androidx.compose.ui.e_2 layoutModifier2 = delegate.weight(constraints, 1.0f, true);

            composerImpl.L(5004770);
            // 112 masks onAllClick's slot and 32 is its changed mark.
            boolean changed5 = (dirty & 112) == 32;
            Object allClickCached = composerImpl.i();

            if (changed5 || allClickCached == empty) {
                // Only the onAllClick bits and the empty marker decide the rebuild. The 2 passed
                // with the callback is a constant.
                allClickCached = new EventParams(2, onAllClick);
                composerImpl.A(allClickCached);
            }

            Function0 onClick2 = (Function0) allClickCached;
            composerImpl.V(false);

            androidx.compose.ui.e_2 allClickable = androidx.compose.foundation.d_2.b(7, layoutModifier2, null, onClick2, false);
            Arrangements.ArrangementSpacing top = Arrangements.top;
            ColumnPolicy allCell = BoxLayout.measure(top, horizontalAlignment, composerImpl, 48);

            int allKeyHash = composerImpl.P;
            x0_2 allLocals = composerImpl.R();
            androidx.compose.ui.e_2 allModifier = androidx.compose.ui.c_2.c(composerImpl, allClickable);

            composerImpl.B();

            if (composerImpl.O) {
                composerImpl.N(bottomFactory);
            } else {
                composerImpl.s();
            }

            ComposeUpdater.set(composerImpl, allCell, bottomSetPolicy);
            ComposeUpdater.set(composerImpl, allLocals, bottomSetLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), allKeyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(allKeyHash, composerImpl, allKeyHash, bottomSetKeyHash);
            }

            ComposeUpdater.set(composerImpl, allModifier, bottomSetModifier);
            // The label text comes from a string resource, not a literal, unlike the "0" key.
            String allText = StringResourcesKt.stringResource(2131952955, composerImpl);
            float verticalPadding = 20;
            TextComposables.showTextStyleUpper(androidx.compose.foundation.layout.g_2.h(fillWidth, 0.0f, verticalPadding, 1), allText, 3, 0, 0L, null, false, composerImpl, 6, 120);
            composerImpl.V(true);

            androidx.compose.ui.e_2 layoutModifier3 = delegate.weight(constraints, 1.0f, true);

            composerImpl.L(5004770);
            // Keyed on onNumberClick's bits alone. Unlike the digit cells there is no k() check,
            // since this cell holds no loop value.
            boolean changed6 = (dirty & 14) == 4;
            Object zeroClickCached = composerImpl.i();
            if (changed6 || zeroClickCached == empty) {
                zeroClickCached = new ResetCallback(1, onNumberClick);
                composerImpl.A(zeroClickCached);
            }

            Function0 onClick3 = (Function0) zeroClickCached;
            composerImpl.V(false);

            androidx.compose.ui.e_2 zeroClickable = androidx.compose.foundation.d_2.b(7, layoutModifier3, null, onClick3, false);
            ColumnPolicy zeroCell = BoxLayout.measure(top, horizontalAlignment, composerImpl, 48);

            int zeroKeyHash = composerImpl.P;
            x0_2 zeroLocals = composerImpl.R();
            androidx.compose.ui.e_2 contentModifier = androidx.compose.ui.c_2.c(composerImpl, zeroClickable);

            composerImpl.B();

            if (composerImpl.O) {
                composerImpl.N(bottomFactory);
            } else {
                composerImpl.s();
            }

            ComposeUpdater.set(composerImpl, zeroCell, bottomSetPolicy);
            ComposeUpdater.set(composerImpl, zeroLocals, bottomSetLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), zeroKeyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(zeroKeyHash, composerImpl, zeroKeyHash, bottomSetKeyHash);
            }

            ComposeUpdater.set(composerImpl, contentModifier, bottomSetModifier);
            // The key shows the literal "0" and uses the same padding as the other bottom labels.
            // The flag argument is 54 here instead of 6.
            TextComposables.showTextStyleUpper(androidx.compose.foundation.layout.g_2.h(fillWidth, 0.0f, verticalPadding, 1), "0", 3, 0, 0L, null, false, composerImpl, 54, 120);
            composerImpl.V(true);

            androidx.compose.ui.e_2 layoutModifier4 = delegate.weight(constraints, 1.0f, true);

            composerImpl.L(5004770);
            // 896 masks onDeleteClick's slot and 256 is its changed mark.
            boolean deleteChanged = (dirty & 896) == 256;
            Object deleteClickCached = composerImpl.i();
            if (deleteChanged || deleteClickCached == empty) {
                deleteClickCached = new ActionInvoker(5, onDeleteClick);
                composerImpl.A(deleteClickCached);
            }

            Function0 onClick4 = (Function0) deleteClickCached;
            composerImpl.V(false);

            androidx.compose.ui.e_2 contentModifier2 = androidx.compose.foundation.d_2.b(7, layoutModifier4, null, onClick4, false);
            ColumnPolicy deleteCell = BoxLayout.measure(top, horizontalAlignment, composerImpl, 48);

            int deleteKeyHash = composerImpl.P;
            x0_2 deleteLocals = composerImpl.R();

            androidx.compose.ui.e_2 deleteModifier = androidx.compose.ui.c_2.c(composerImpl, contentModifier2);

            composerImpl.B();

            if (composerImpl.O) {
                composerImpl.N(bottomFactory);
            } else {
                composerImpl.s();
            }

            ComposeUpdater.set(composerImpl, deleteCell, bottomSetPolicy);
            ComposeUpdater.set(composerImpl, deleteLocals, bottomSetLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), deleteKeyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(deleteKeyHash, composerImpl, deleteKeyHash, bottomSetKeyHash);
            }
            ComposeUpdater.set(composerImpl, deleteModifier, bottomSetModifier);

            // This cell has an icon instead of text, with a vertical padding argument of 15 in
            // place of 20.
            androidx.compose.ui.e_2 paddingModifier4 = androidx.compose.foundation.layout.g_2.h(constraints, 0.0f, 15, 1);
            // "delete button" is passed as the icon's description text. The painter is loaded from
            // a drawable resource id.
            IconButtonHelper.show(PainterResources.painterResource(2131231078, composerImpl, 6), "delete button", paddingModifier4, null, null, 0.0f, null, composerImpl, 432, 120);
            composerImpl.V(true);
            // The first V(true) closes the bottom row and the second closes the column, leaving
            // only the outer box open.
            composerImpl.V(true);
            composerImpl.V(true);

            // ColorBar is added to the box after the column, reading the packed long from the
            // shared state. 48 fills the modifier bits, so ColorBar checks only color. Example: an
            // unchanged color gives 50 there and the bar may be skipped.
            ColorBar(((ColorValue) selectedState.getValue()).packed, fillWidth, composerImpl, 48);
            composerImpl.V(true);
        } else {
            composerImpl.f();
        }

        // The restart lambda holds the three callbacks, the caller's changed value and the
        // constant 3.
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new MultiContentLambda(onNumberClick, onAllClick, onDeleteClick, changed, 3);
        }
    }
}
