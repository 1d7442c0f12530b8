/*
 * Draws count badges as composer-built nodes: a single count in a notched, bordered box; an icon
 * paired with a count whose colour follows its sign; a row of up to three such icon badges with
 * dividers and width-keeping fillers; and a white notched card holding a label, a tinted arrow and
 * that row. LabeledBadgeRow calls BadgeRow, which calls CountBadgeIcon, and each caller shifts its
 * change bits so each count lands in the callee's matching slot. Every method packs per-argument
 * change bits, may skip its body, and then stores a restart object holding its arguments on the
 * scope from composer.X().
 */
package app.offer.ui;

import spacing.SpacerKt;

import app.fonts.ComposeUpdater;

import graphics.BlendColorFilter;
import graphics.ComposeNodeHelper;
import graphics.Shapes;

import app.settings.ui.TextComposables;

import app.overscroll.BorderHelper;
import app.overscroll.IconButtonHelper;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.Arrangement;
import app.layout.box.BoxHelper;
import layouts.ColumnMeasure;
import layouts.ColumnMeasurePolicy;
import app.layout.box.RowColumnMeasure;
import layouts.RowMeasurePolicy;
import app.layout.box.RowScope;

import measure.BoxMeasurePolicy;

import node.ComposeNode;
import node.ComposeNode.Factory.KeyHashSetter;
import node.ComposeNode.Factory.LocalsSetter;
import node.ComposeNode.Factory.MeasurePolicySetter;
import node.ComposeNode.Factory.ModifierSetter;
import node.UiNode;

import alignment.Alignment;
import alignment.AxisAlignment;

import app.theme.ThemeColors;
import app.theme.AppDimens;

import callbacks.LabeledRowRestart;

import checks.Checks;

import clipping.ClipModifiers;

import jvm.Intrinsics;

import lambdas.CountRestart;

import painters.PainterResources;

import painting.ImagePainter;

import ranges.Ranges;

import shapes.CornerSizeDp;

public final class BadgeUi {
    /**
     * Card outline for LabeledBadgeRow, passed to both its background wrapper and
     * ClipModifiers.clip.
     */
    public static final NotchedShape smallBadgeStyle;
    /**
     * Outline for CountBadge, where this one instance goes to the fill wrapper, the clip and the
     * border so all three share one edge.
     */
    public static final NotchedShape largeBadgeStyle;

    static {
        smallBadgeStyle = new NotchedShape(12, 18, new CornerSizeDp(12));
        largeBadgeStyle = new NotchedShape(7, 8, new CornerSizeDp(10));
    }

    /**
     * Renders count as text centred in a bordered box. The changed argument holds a slot per
     * argument, 0x6 for count and 0x30 for selected. A slot already set by the caller is taken as
     * is; otherwise the composer is asked and 4 or 2, and 32 or 16, are ORed in.
     */
    public static final void CountBadge(Integer count, boolean selected, androidx.compose.runtime.j_2 parentComposer,
            int changed) {
        androidx.compose.runtime.k_2 composer = parentComposer.x(2140047702);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when no input changed and the composer allows skipping
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(selected) ? 32 : 16) : dirty) & 0x13) == 18 && composer.C()) {
            // Worked case: changed 0, composer.K(count) false gives 2 and composer.d(selected)
            // false gives 16, so dirty is 18 and 18 & 0x13 is 18; the body is then skipped only if
            // composer.C() also returns true.
            composer.f();
        } else {
            // The three colours all follow selected. Selected gives an Overlay fill with Error
            // text and an Error border, otherwise a Background fill with White text and a
            // Background border that matches the fill.
            long background = selected ? ThemeColors.Overlay : ThemeColors.Background;
            long textColor = selected ? ThemeColors.Error : ThemeColors.White;
            long borderColor = selected ? ThemeColors.Error : ThemeColors.Background;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 sized = androidx.compose.foundation.layout.i_2.b(
                    androidx.compose.foundation.layout.i_2.l(modifierCompanion, 32), 40);
            NotchedShape badgeShape = largeBadgeStyle;
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.g_2.j(BorderHelper.borderColor(
                    ClipModifiers.clip(androidx.compose.foundation.a_2.b(sized, background, badgeShape), badgeShape), 2,
                    borderColor, badgeShape), 0.0F, 0.0F, 0.0F, 7, 7);
            // Children start top-left by default; the text below sets its own centre alignment
            // through boxScope.
            BoxMeasurePolicy measurePolicy = BoxHelper.boxMeasurePolicy(Alignment.Defaults.topStart, false);
            int keyHash = composer.P;
            x0_2 locals = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, boxModifier);
            ComposeNode.companion.getClass();
            UiNode.Constructor constructor = ComposeNode.Factory.constructor;
            // The node opened here is closed by the composer.V(true) at the end of this branch.
            // composer.O picks composer.N(constructor) or composer.s(), and the setters below run
            // before any child is emitted.
            composer.B();
            if (composer.O) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNode.Factory.setMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNode.Factory.setResolvedLocals);
            KeyHashSetter setKeyHash = ComposeNode.Factory.setCompositeKeyHash;
            // The key hash is written only when composer.O is set or composer.i() differs from
            // keyHash, so an unchanged hash is not set again.
            if (composer.O || !Intrinsics.areEqual(composer.i(), keyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeNode.Factory.setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // Counts above 99 are shown as "99+", a missing count as "-"
            String text;
            // Examples: 150 becomes "99+", 7 becomes "7", and zero or negative values pass through
            // as they are, so -3 becomes "-3".
            if (count != null) {
                int value = count.intValue();
                if (value > 99) {
                    text = "99+";
                } else {
                    text = String.valueOf(value);
                }
                if (text == null) {
                    text = "-";
                }
            } else {
                text = "-";
            }
            TextComposables.styledText(androidx.compose.foundation.layout.g_2.h(boxScope.a(modifierCompanion,
                    Alignment.Defaults.center), 0.0F, AppDimens.SpacingSmall, 1), text, 0, null, null, null, 0,
                    textColor, composer, 0, 124);
            composer.V(true);
        }
        // This runs whether or not the body was skipped, and the CountRestart gets the caller's
        // original changed value rather than dirty.
        F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new CountRestart(count, selected, changed, 1);
        }
    }

    /**
     * Lays out the non-null counts as icon badges in one vertically centred row. The slots are
     * modifier 0x6, firstCount 0x30, secondCount 0x180 and thirdCount 0xc00, so skipping needs
     * each slot at its lower bit and the 1 bit clear, which is 0x492 (1170).
     */
    public static final void BadgeRow(androidx.compose.ui.e_2 modifier, Integer firstCount, Integer secondCount,
            Integer thirdCount, androidx.compose.runtime.j_2 parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        androidx.compose.runtime.k_2 composer = parentComposer.x(-1366649790);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.K(firstCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.K(secondCount) ? 256 : 128;
        }
        // thirdCount's bits are added last to form dirtyAll, which also supplies the shifted flags
        // handed to each CountBadgeIcon.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.K(thirdCount) ? 2048 : 1024) : dirty;
        if ((dirtyAll & 0x493) == 1170 && composer.C()) {
            composer.f();
        } else if (firstCount != null || secondCount != null || thirdCount != null) {
            AxisAlignment.Vertical centerVertically = Alignment.Defaults.centerVertically;
            RowMeasurePolicy measurePolicy = RowColumnMeasure.rowMeasurePolicy(Arrangement.start, centerVertically,
                    composer, 48);
            int keyHash = composer.P;
            x0_2 locals = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, modifier);
            ComposeNode.companion.getClass();
            UiNode.Constructor constructor = ComposeNode.Factory.constructor;
            composer.B();
            if (composer.O) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNode.Factory.setMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNode.Factory.setResolvedLocals);
            KeyHashSetter setKeyHash = ComposeNode.Factory.setCompositeKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.i(), keyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeNode.Factory.setModifier);
            RowScope rowScope = RowScope.instance;
            // Each optional block sits between composer.L with its own constant and
            // composer.V(false), and that V(false) runs whether or not the block's condition
            // holds.
            composer.L(680149507);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            if (firstCount != null) {
                // dirtyAll << 3 & 0x380 moves firstCount's bits (0x70) into CountBadgeIcon's count
                // slot (0x380). 0x30 fills the iconRes slot for the constant resource, and
                // defaults 24 (8 | 16) resets both accented and trailing to false.
                CountBadgeIcon(rowScope.weight(modifierCompanion, 1.0F, true), 2131231173, firstCount, false, false,
                        composer, dirtyAll << 3 & 0x380 | 0x30, 24);
            }
            composer.V(false);
            composer.L(680159373);
            Shapes.Rectangle rectangle = Shapes.rectangle;
            if (secondCount != null) {
                composer.L(680159772);
                // Vertical divider before an item that follows another one
                if (firstCount != null) {
                    // The divider is a Muted box sized 16 and 1, followed by a SpacingMedium
                    // spacer.
                    BoxHelper.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.l(
                            androidx.compose.foundation.layout.i_2.b(modifierCompanion, 16), 1), ThemeColors.Muted,
                            rectangle), composer, 6);
                    SpacerKt.spacer(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion,
                            AppDimens.SpacingMedium));
                }
                composer.V(false);
                // secondCount's bits already sit at 0x380, so no shift is needed. 0xc00 marks
                // accented as given (true), and defaults 16 resets only trailing.
                CountBadgeIcon(rowScope.weight(modifierCompanion, 1.0F, true), 2131231094, secondCount, true, false,
                        composer, dirtyAll & 0x380 | 0xc30, 16);
            }
            composer.V(false);
            composer.L(680181585);
            if (thirdCount != null) {
                composer.L(680181982);
                // The third badge is preceded by a divider when either earlier badge was drawn;
                // counts (5, null, 8) give badge, divider, badge.
                if (firstCount != null || secondCount != null) {
                    BoxHelper.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.l(
                            androidx.compose.foundation.layout.i_2.b(modifierCompanion, 16), 1), ThemeColors.Muted,
                            rectangle), composer, 6);
                    SpacerKt.spacer(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion,
                            AppDimens.SpacingMedium));
                }
                composer.V(false);
                // >> 3 brings thirdCount's 0x1c00 bits down to 0x380. 0x6000 marks trailing as
                // given (true), and defaults 8 resets only accented.
                CountBadgeIcon(rowScope.weight(modifierCompanion, 1.0F, true), 2131231228, thirdCount, false, true,
                        composer, dirtyAll >> 3 & 0x380 | 0x6030, 8);
            }
            composer.V(false);
            // Empty slots keep the remaining items at the same width
            composer.L(680203533);
            // Fillers are appended after all badges, not in the missing badge's position.
            // SpacingMedium + 1 mirrors the spacer plus the 1 given to the divider box, and the
            // weighted spacer takes a share as a badge would. With counts (null, 5, 8) the row is
            // badge, divider, badge, filler, and the three weight-1 parts split the leftover space
            // equally.
            if (firstCount == null) {
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion,
                        AppDimens.SpacingMedium + 1));
                SpacerKt.spacer(composer, rowScope.weight(modifierCompanion, 1.0F, true));
            }
            composer.V(false);
            composer.L(680209455);
            if (secondCount == null) {
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion,
                        AppDimens.SpacingMedium + 1));
                SpacerKt.spacer(composer, rowScope.weight(modifierCompanion, 1.0F, true));
            }
            composer.V(false);
            composer.L(680215442);
            if (thirdCount == null) {
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion,
                        AppDimens.SpacingMedium + 1));
                SpacerKt.spacer(composer, rowScope.weight(modifierCompanion, 1.0F, true));
            }
            composer.V(false);
            // Closes the row node opened by composer.B().
            composer.V(true);
        }
        F0_2 scope = composer.X();
        if (scope != null) {
            // BadgeRowRestart is given the caller's changed, not dirtyAll.
            scope.d = new BadgeRowRestart(modifier, firstCount, secondCount, thirdCount, changed);
        }
    }

    /**
     * Draws an icon then the count text in a row spaced by SpacingSmall. Only modifier (0x6),
     * iconRes (0x30) and count (0x180) are checked, so the skip value is 0x92 (146). The 8 and 16
     * bits of defaults reset accented and trailing to false.
     */
    public static final void CountBadgeIcon(androidx.compose.ui.e_2 modifier, int iconRes, Integer count,
            boolean accented, boolean trailing, androidx.compose.runtime.j_2 parentComposer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        androidx.compose.runtime.k_2 composer = parentComposer.x(1265066280);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.k(iconRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.K(count) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.f();
        } else {
            // Defaults are applied only in the non-skipped branch, so a skipped call hands the
            // caller's raw accented and trailing to the restart object.
            accented = (defaults & 8) != 0 ? false : accented;
            trailing = (defaults & 0x10) != 0 ? false : trailing;
            Arrangement.Horizontal start = Arrangement.start;
            RowMeasurePolicy measurePolicy = RowColumnMeasure.rowMeasurePolicy(
                    Arrangement.spacedBy(AppDimens.SpacingSmall), Alignment.Defaults.centerVertically, composer, 54);
            int keyHash = composer.P;
            x0_2 locals = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, modifier);
            ComposeNode.companion.getClass();
            UiNode.Constructor constructor = ComposeNode.Factory.constructor;
            composer.B();
            if (composer.O) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNode.Factory.setMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNode.Factory.setResolvedLocals);
            KeyHashSetter setKeyHash = ComposeNode.Factory.setCompositeKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.i(), keyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeNode.Factory.setModifier);
            // dirty >> 3 & 0xe moves iconRes's slot into the first slot of the painterResource
            // call.
            IconButtonHelper.image(PainterResources.painterResource(iconRes, composer, dirty >> 3 & 0xe), "", null,
                    null, null, 0.0F, null, composer, 48, 124);
            String text;
            if (count != null) {
                int value = count.intValue();
                if (value > 99) {
                    text = "99+";
                } else {
                    text = String.valueOf(value);
                }
                if (text == null) {
                    text = "-";
                }
            } else {
                text = "-";
            }
            // Count colour: null uses Surface, a positive value uses Divider, and zero or negative
            // uses Highlight. So 0 shows "0" in Highlight and 120 shows "99+" in Divider.
            TextComposables.countText(null, text, 0, 0, count != null ? count.intValue() > 0 ? ThemeColors.Divider
                    : ThemeColors.Highlight : ThemeColors.Surface, null, false, composer, 0, 109);
            composer.V(true);
        }
        F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new CountBadgeIconRestart(modifier, iconRes, count, accented, trailing, changed, defaults);
        }
    }

    /**
     * Builds a white card clipped to smallBadgeStyle that holds a column: a full-width header row
     * (the label weighted to fill, then an Error-tinted arrow) above a BadgeRow. The slots are
     * modifier 0x6, label 0x30 and the three counts at 0x180, 0xc00 and 0x6000, giving the skip
     * value 0x2492 (9362).
     */
    public static final void LabeledBadgeRow(androidx.compose.ui.e_2 modifier, String label, Integer firstCount,
            Integer secondCount, Integer thirdCount, androidx.compose.runtime.j_2 parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        androidx.compose.runtime.k_2 composer = parentComposer.x(1967337041);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.K(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.K(firstCount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.K(secondCount) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.K(thirdCount) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.f();
        } else {
            long background = ThemeColors.White;
            NotchedShape cardShape = smallBadgeStyle;
            androidx.compose.ui.e_2 clipped = ClipModifiers.clip(androidx.compose.foundation.a_2.b(modifier,
                    background, cardShape), cardShape);
            float spacing = AppDimens.SpacingMedium;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.g_2.j(
                    androidx.compose.foundation.layout.g_2.f(clipped, spacing), 0.0F, 0.0F, 0.0F, 12, 7);
            Arrangement.Horizontal start = Arrangement.start;
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(
                    Arrangement.spacedBy(AppDimens.SpacingSmall), Alignment.Defaults.start, composer, 6);
            int keyHash = composer.P;
            x0_2 locals = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, columnModifier);
            ComposeNode.companion.getClass();
            UiNode.Constructor constructor = ComposeNode.Factory.constructor;
            composer.B();
            if (composer.O) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            // The setters are kept in locals because the nested row node below reuses them, along
            // with constructor.
            MeasurePolicySetter setMeasurePolicy = ComposeNode.Factory.setMeasurePolicy;
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            LocalsSetter setLocals = ComposeNode.Factory.setResolvedLocals;
            ComposeUpdater.set(composer, locals, setLocals);
            KeyHashSetter setKeyHash = ComposeNode.Factory.setCompositeKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.i(), keyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ModifierSetter setModifier = ComposeNode.Factory.setModifier;
            ComposeUpdater.set(composer, materialized, setModifier);
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            AxisAlignment.Vertical centerVertically = Alignment.Defaults.centerVertically;
            RowMeasurePolicy rowPolicy = RowColumnMeasure.rowMeasurePolicy(Arrangement.spacedBy(spacing),
                    centerVertically, composer, 54);
            // A second node opened inside the column. It is closed by the V(true) after the arrow
            // image, before BadgeRow is emitted as the column's next child.
            int rowKeyHash = composer.P;
            x0_2 rowLocals = composer.R();
            androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.c(composer, fillWidth);
            composer.B();
            if (composer.O) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, rowLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.i(), rowKeyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, rowMaterialized, setModifier);
            // The weight is the constant 1.0, so this check passes and LayoutWeightElement
            // receives 1.0 after coerceAtMost.
            if (!(1.0F > 0.0)) {
                Checks.reportInvalidArgument("invalid weight; must be greater than zero");
            }
            // dirty & 0x70 passes label's bits through unshifted, since label is the second
            // argument of both calls.
            TextComposables.headerText(new LayoutWeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                    label, 0, 1, 0L, composer, dirty & 0x70 | 0xc00, 20);
            ImagePainter arrowPainter = PainterResources.painterResource(2131231086, composer, 6);
            long tint = ThemeColors.Error;
            IconButtonHelper.image(arrowPainter, "", null, null, null, 0.0F, new BlendColorFilter(tint, 5), composer,
                    1572912, 60);
            composer.V(true);
            // Shifting by 3 moves each count's slot down one place to match BadgeRow: firstCount
            // 0x380 to 0x70, secondCount 0x1c00 to 0x380, and thirdCount 0xe000 to 0x1c00. The 6
            // marks the constant fillWidth modifier.
            int shifted = dirty >> 3;
            BadgeRow(fillWidth, firstCount, secondCount, thirdCount, composer,
                    shifted & 0x70 | 6 | shifted & 0x380 | shifted & 0x1c00);
            // Closes the column node.
            composer.V(true);
        }
        F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new LabeledRowRestart(modifier, label, firstCount, secondCount, thirdCount, changed, 1);
        }
    }
}
