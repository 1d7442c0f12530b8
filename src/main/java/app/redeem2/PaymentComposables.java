/*
 * Composable UI pieces. CopyRow shows a centered label above a clickable rounded row holding a
 * value and a copy icon laid out with constraints. QrCodeBlock shows a heading, a QR image drawn
 * from a string, and the same string as text. TimeRangeRow shows one centered line made of a
 * label, a start date and a start-to-end time range. Each function first builds a dirty bit set
 * from its parameters, then either skips the body or emits a column node and its children. When
 * impl.X() returns a scope, each function stores an object carrying its own arguments and the
 * original changed flags on it.
 */
package app.redeem2;

import alignment.AlignmentBias;
import alignment.Alignments;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;

import app.theme.AppDimens;
import app.theme.AppShapes;
import app.theme.ThemeColors;

import constraints.ConstraintMeasurer;
import constraints.ConstraintScope;
import constraints.DesignInfo;
import constraints.LayoutRef;

import app.location.DateFormatUtils;

import datetime.DateTime;

import app.campaign.ui.DelegatingContent;

import drawables.PainterResources;

import graphics.ColorTint;
import graphics.ComposeNodeHelper;

import app.login3.ScreenHost;

import app.overscroll.IconButtonHelper;

import app.compose.NullableRunInvoker;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lambdas.ComposableLambdas;

import layout.Arrangements;
import app.layout.box.BoxLayout;
import layout.BoxPolicies;
import layout.ColumnPolicy;

import app.ui.layout.LayoutHelper;

import measure.LayoutComposables;
import measure.LayoutPolicy;
import measure.Scaling;

import node.LayoutTreeNode;
import node.UiNode;

import painting.BitmapDrawing;
import painting.Drawing;

import qr.QrCodeComposables;

import resources.StringResourcesKt;

import semantics.SemanticsModifiers;
import semantics.SemanticsReceiver;

import spacers.Spacers;

import strings.StringUtils;

import app.fonts.ComposeUpdater;

import app.settings.ui.TextComposables;

public final class PaymentComposables {
    public static final void CopyRow(final String value, final Function0<Unit> copyClick,
                                     androidx.compose.runtime.j_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(copyClick, "copyClick");
        androidx.compose.runtime.k_2 impl = composer.x(-1992814087);
        int dirty = changed;
        // When the caller leaves value's two bits (mask 6) at zero, they are worked out here: 4 if
        // impl.K(value) returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            dirty |= (impl.K(value) ? 4 : 2) | changed;
        }
        // copyClick's bits sit under mask 48: 32 when impl.n(copyClick) returns true, 16
        // otherwise.
        if ((changed & 48) == 0) {
            dirty |= impl.n(copyClick) ? 32 : 16;
        }
        // Mask 19 keeps bit 1 and the unchanged bits of both parameters (2 and 16); only a result
        // of 18, both unchanged with bit 1 clear, lets impl.C() decide a skip. For example, dirty
        // 0b100100 gives 0 and the body runs.
        if ((dirty & 19) == 18 && impl.C()) {
            impl.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // The column stacks its children from the top, aligned to the start edge.
            ColumnPolicy columnPolicy = BoxLayout.measurePolicy(Arrangements.top, Alignments.Presets.start, impl, 0);
            int keyHash = impl.P;
            x0_2 localMap = impl.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(impl, companion);
            UiNode.instance.getClass();
            LayoutTreeNode.Factory factory = UiNode.Setters.constructor;
            // The node is created from factory when impl.O is true, otherwise impl.s() runs; the
            // key hash and local map are read before this point and written into the node
            // afterwards.
            impl.B();
            if (impl.O) {
                impl.N(factory);
            } else {
                impl.s();
            }
            ComposeUpdater.set(impl, columnPolicy, UiNode.Setters.setMeasurePolicy);
            ComposeUpdater.set(impl, localMap, UiNode.Setters.setLocalMap);
            UiNode.Setters.KeyHashSetter setKey = UiNode.Setters.setKeyHash;
            // The key hash is written only for a new node or when the stored value differs from
            // keyHash.
            if (impl.O || !Intrinsics.areEqual(impl.i(), keyHash)) {
                ComposeNodeHelper.updateKeyHash(keyHash, impl, keyHash, setKey);
            }
            ComposeUpdater.set(impl, materialized, UiNode.Setters.setModifier);
            float horizontal = AppDimens.large;
            Spacers.spacer(impl, androidx.compose.foundation.layout.i_2.i(companion, horizontal));
            AlignmentBias.Horizontal centerHorizontally = Alignments.Presets.centerHorizontally;
            // The copy label is centered horizontally inside the start-aligned column.
            TextComposables.showTextFull(new HorizontalAlignElement(centerHorizontally), StringResourcesKt.stringResource(R.string.payment_transfer_copy_label, impl), 0, null, null, null, 0, 0L, impl, 0, 252);
            Spacers.spacer(impl, androidx.compose.foundation.layout.i_2.i(companion, horizontal));
            // The row spans the full width with the theme's row color and background shape, and
            // the click handling is layered on top.
            androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.a,
                    ThemeColors.rowBackground, AppShapes.defaults.background);
            impl.L(5004770);
            // The flag is set only when copyClick's bits read 32 (changed); dirty & 0x70 equal to
            // 16 leaves it 0, and the stored handler is reused.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickHandler = impl.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // A new NullableRunInvoker wrapping copyClick replaces the stored handler when
            // copyClick changed or the slot still holds the sentinel empty.
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new NullableRunInvoker(3, copyClick);
                impl.A(clickHandler);
            }
            Function0 onClick = (Function0) clickHandler;
            impl.V(false);
            androidx.compose.ui.e_2 clipClickAction = androidx.compose.foundation.d_2.b(7, background, null, onClick, false);
            impl.g(-270267587);
            impl.g(-3687241);
            // The measurer, the scope and a state starting at Boolean.FALSE are each created only
            // when their slot holds the sentinel, then kept; all three feed rememberConstraintSet.
            Object measurerValue = impl.i();
            if (measurerValue == empty) {
                measurerValue = new ConstraintMeasurer();
                impl.A(measurerValue);
            }
            impl.V(false);
            final ConstraintMeasurer tag = (ConstraintMeasurer) measurerValue;
            impl.g(-3687241);
            Object scopeValue = impl.i();
            if (scopeValue == empty) {
                scopeValue = new ConstraintScope();
                impl.A(scopeValue);
            }
            impl.V(false);
            final ConstraintScope constraintScope = (ConstraintScope) scopeValue;
            impl.g(-3687241);
            Object stateValue = impl.i();
            if (stateValue == empty) {
                stateValue = l1_2.g(Boolean.FALSE);
                impl.A(stateValue);
            }
            impl.V(false);
            Pair constraintSet = LayoutHelper.rememberConstraintSet(constraintScope, (p0_2) stateValue, tag, impl);
            // The first element of the pair is the measure policy handed to layout below.
            LayoutPolicy boxMeasurePolicy = (LayoutPolicy) constraintSet.getFirst();
            Function0 measureCallback = (Function0) constraintSet.getSecond();
            // Attaches the measurer's design info to the row's semantics.
            final class SemanticsBlock extends Lambda implements Function1 {
                public SemanticsBlock() {
                    super(1);
                }

                @Override
                public final Object invoke(Object receiver) {
                    SemanticsReceiver semanticsReceiver = (SemanticsReceiver) receiver;
                    Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                    DesignInfo.provide(semanticsReceiver, tag);
                    return Unit.INSTANCE;
                }
            }
            // Content of the constraint layout: the value text and the copy icon, each placed by
            // its own constraint block.
            final class ConstraintContent extends Lambda implements Function2 {
                public ConstraintContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.j_2 composer2 = (androidx.compose.runtime.j_2) composerArg;
                    // & binds tighter than ^, so the test is (changedArg & 0xb) == 2; 2 passes, 3
                    // does not.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer2.C()) {
                        composer2.f();
                    } else {
                        ConstraintScope constraintLayoutScope = constraintScope;
                        // The scope is reset before createRefs on every pass, so both refs below
                        // come from the reset scope.
                        constraintLayoutScope.reset();
                        composer2.L(-93011605);
                        ConstraintScope refsOwner = constraintLayoutScope.createRefs().this$0;
                        LayoutRef textRef = refsOwner.createRef();
                        // textRef is created first because the icon's constraints refer to it.
                        LayoutRef iconRef = refsOwner.createRef();
                        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
                        composer2.L(1849434622);
                        Object textConstraints = composer2.i();
                        j_2$a_2$a emptyValue = androidx.compose.runtime.j_2.a_2.a;
                        // The shared singleton is stored once and read back on later passes.
                        if (textConstraints == emptyValue) {
                            textConstraints = CopyRowTextConstraints.INSTANCE;
                            composer2.A(textConstraints);
                        }
                        Function1 textBlock = (Function1) textConstraints;
                        composer2.z();
                        // The value is drawn in bold upper-case text, placed by
                        // CopyRowTextConstraints.
                        TextComposables.showUpperCaseTextBold(ConstraintScope.constrainAs(modifierCompanion, textRef, textBlock), value, 3, 0, 0L, false, composer2, 0, 56);
                        Drawing icon = PainterResources.painterResource(R.drawable.ic_content_copy, composer2, 6);
                        long iconTint = ThemeColors.iconTint;
                        ColorTint color = new ColorTint(iconTint, 5);
                        composer2.L(5004770);
                        boolean invoked = composer2.K(textRef);
                        Object iconConstraints = composer2.i();
                        // The icon block captures textRef, so it is rebuilt when
                        // composer2.K(textRef) returns true or no block is stored yet.
                        if (invoked || iconConstraints == emptyValue) {
                            iconConstraints = new CopyRowIconConstraints(textRef);
                            composer2.A(iconConstraints);
                        }
                        Function1 iconBlock = (Function1) iconConstraints;
                        composer2.z();
                        // "copy_icon" is passed as the image's description, and the icon is tinted
                        // with ThemeColors.iconTint.
                        IconButtonHelper.image(icon, "copy_icon", ConstraintScope.constrainAs(modifierCompanion, iconRef, iconBlock), null, null, 0.0f, color, composer2, 1572912, 56);
                        composer2.z();
                    }
                    return Unit.INSTANCE;
                }
            }
            // The clickable background modifier is wrapped with the semantics block, and the
            // content lambda is registered under a fixed key.
            LayoutComposables.layout(SemanticsModifiers.semantics(clipClickAction, false, new SemanticsBlock()), ComposableLambdas.create(impl, -819894182, new ConstraintContent()), boxMeasurePolicy, impl, 48);
            impl.V(false);
            impl.V(true);
        }
        F0_2 scope = impl.X();
        if (scope != null) {
            // The restart object gets the original changed flags, not dirty.
            scope.d = new CopyRowRestart(value, copyClick, changed);
        }
    }

    /**
     * Emits a horizontally centered column: heading, spacer, a full-width box holding the QR
     * image, spacer, then unicode as plain text.
     */
    public static final void QrCodeBlock(final String unicode, androidx.compose.runtime.j_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        androidx.compose.runtime.k_2 impl = composer.x(-1606607024);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // unicode's bits follow the same rule as CopyRow's value: 4 when reported changed, 2
            // otherwise.
            dirty |= (impl.K(unicode) ? 4 : 2) | changed;
        }
        // Mask 3 giving 2 means unicode is unchanged with bit 1 clear; only then can impl.C()
        // cause a skip.
        if ((dirty & 3) == 2 && impl.C()) {
            impl.f();
        } else {
            AlignmentBias.Horizontal centerHorizontally = Alignments.Presets.centerHorizontally;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            ColumnPolicy columnPolicy = BoxLayout.measurePolicy(Arrangements.top, centerHorizontally, impl, 48);
            int keyHash = impl.P;
            x0_2 localMap = impl.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(impl, companion);
            UiNode.instance.getClass();
            LayoutTreeNode.Factory factory = UiNode.Setters.constructor;
            impl.B();
            if (impl.O) {
                impl.N(factory);
            } else {
                impl.s();
            }
            // The setters are kept in locals because the box node below writes through the same
            // ones.
            UiNode.Setters.MeasurePolicySetter setMeasurePolicy = UiNode.Setters.setMeasurePolicy;
            ComposeUpdater.set(impl, columnPolicy, setMeasurePolicy);
            UiNode.Setters.LocalMapSetter setLocalMap = UiNode.Setters.setLocalMap;
            ComposeUpdater.set(impl, localMap, setLocalMap);
            UiNode.Setters.KeyHashSetter setKey = UiNode.Setters.setKeyHash;
            if (impl.O || !Intrinsics.areEqual(impl.i(), keyHash)) {
                ComposeNodeHelper.updateKeyHash(keyHash, impl, keyHash, setKey);
            }
            UiNode.Setters.ModifierSetter setModifier = UiNode.Setters.setModifier;
            ComposeUpdater.set(impl, materialized, setModifier);
            float gap = AppDimens.large;
            Spacers.spacer(impl, androidx.compose.foundation.layout.i_2.i(companion, gap));
            TextComposables.showTextFull(null, StringResourcesKt.stringResource(R.string.payment_charge_scan_bancnet, impl), 0, null, null, null, 0, 0L, impl, 0, 253);
            float headerPadding = AppDimens.medium;
            Spacers.spacer(impl, androidx.compose.foundation.layout.i_2.i(companion, headerPadding));
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            // The box aligns its content to the top start; the QR image overrides this with center
            // alignment through boxScope.a.
            LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.Presets.topStart, false);
            int boxKeyHash = impl.P;
            x0_2 boxLocalMap = impl.R();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(impl, fillWidth);
            impl.B();
            // The box node is built from the same factory as the column.
            if (impl.O) {
                impl.N(factory);
            } else {
                impl.s();
            }
            ComposeUpdater.set(impl, boxPolicy, setMeasurePolicy);
            ComposeUpdater.set(impl, boxLocalMap, setLocalMap);
            if (impl.O || !Intrinsics.areEqual(impl.i(), boxKeyHash)) {
                ComposeNodeHelper.updateKeyHash(boxKeyHash, impl, boxKeyHash, setKey);
            }
            ComposeUpdater.set(impl, boxModifier, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // rememberQrPainter receives unicode, 200 and the flags (dirty & 14) | 48, which pass
            // unicode's bits in the first slot; dirty 4 gives 52.
            BitmapDrawing qrPainter = QrCodeComposables.rememberQrPainter(unicode, 200, impl, (dirty & 14) | 48, 4);
            Scaling.Presets.Fit fit = Scaling.Presets.fit;
            // The QR painter is scaled with Fit and described as "QR Code".
            IconButtonHelper.image(qrPainter, "QR Code", boxScope.a(companion, Alignments.Presets.center), null, fit, 0.0f, null, impl, 24624, 104);
            // This V(true) follows the box's only child; the later one follows the column's last
            // child.
            impl.V(true);
            Spacers.spacer(impl, androidx.compose.foundation.layout.i_2.i(companion, headerPadding));
            // (dirty << 3) & 112 moves unicode's bits from mask 14 to mask 112, matching its
            // position as showTextFull's second argument; dirty 4 becomes 32.
            TextComposables.showTextFull(null, unicode, 0, null, null, null, 0, 0L, impl, (dirty << 3) & 112, 253);
            impl.V(true);
        }
        F0_2 scope = impl.X();
        if (scope != null) {
            // The stored object is a ScreenHost built from changed, 2 and unicode.
            scope.d = new ScreenHost(changed, 2, unicode);
        }
    }

    /**
     * Emits a start-aligned column on the caller's modifier containing a spacer and one centered
     * line: the settle-time label, startTime's date, and the start and end times formatted with
     * locale.
     */
    public static final void TimeRangeRow(final androidx.compose.ui.e_2 modifier, final DateTime startTime,
                                          final DateTime endTime, final Locale locale,
                                          androidx.compose.runtime.j_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        androidx.compose.runtime.k_2 impl = composer.x(84918211);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= (impl.K(modifier) ? 4 : 2) | changed;
        }
        // startTime, endTime and locale use masks 48, 384 and 3072; the higher bit of each pair
        // (32, 256, 2048) marks a change.
        if ((changed & 48) == 0) {
            dirty |= impl.n(startTime) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.n(endTime) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.n(locale) ? 2048 : 1024;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024, and 1170 is every unchanged bit set, so a skip is
        // possible only when all four parameters are unchanged and bit 1 is clear.
        if ((dirty & 1171) == 1170 && impl.C()) {
            impl.f();
        } else {
            ColumnPolicy columnPolicy = BoxLayout.measurePolicy(Arrangements.top, Alignments.Presets.start, impl, 0);
            int keyHash = impl.P;
            x0_2 localMap = impl.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(impl, modifier);
            UiNode.instance.getClass();
            LayoutTreeNode.Factory factory = UiNode.Setters.constructor;
            impl.B();
            if (impl.O) {
                impl.N(factory);
            } else {
                impl.s();
            }
            ComposeUpdater.set(impl, columnPolicy, UiNode.Setters.setMeasurePolicy);
            ComposeUpdater.set(impl, localMap, UiNode.Setters.setLocalMap);
            UiNode.Setters.KeyHashSetter setKey = UiNode.Setters.setKeyHash;
            if (impl.O || !Intrinsics.areEqual(impl.i(), keyHash)) {
                ComposeNodeHelper.updateKeyHash(keyHash, impl, keyHash, setKey);
            }
            ComposeUpdater.set(impl, materialized, UiNode.Setters.setModifier);
            Spacers.spacer(impl, androidx.compose.foundation.layout.i_2.i(androidx.compose.ui.e_2.a_2.g, AppDimens.large));
            AlignmentBias.Horizontal centerHorizontally = Alignments.Presets.centerHorizontally;
            HorizontalAlignElement alignedModifier = new HorizontalAlignElement(centerHorizontally);
            String validMins = StringResourcesKt.stringResource(R.string.select_payment_settle_time, impl);
            // The date comes from startTime only; endTime contributes just its time.
            String transDate = DateFormatUtils.formatDate(startTime.getDate());
            String startTimeTx = DateFormatUtils.formatTime(startTime.getTime(), locale);
            String endTimeTx = DateFormatUtils.formatTime(endTime.getTime(), locale);
            // The line reads label, date and start time separated by single spaces, then " - " and
            // the end time.
            TextComposables.showTextFull(alignedModifier, StringUtils.appendLast(new StringBuilder().append(validMins).append(" ").append(transDate).append(" ").append(startTimeTx), " - ", endTimeTx), 0, null, null, null, 0, 0L, impl, 0, 252);
            impl.V(true);
        }
        F0_2 scope = impl.X();
        if (scope != null) {
            // DelegatingContent receives all four arguments, the original changed flags and 1.
            scope.d = new DelegatingContent(modifier, startTime, endTime, locale, changed, 1);
        }
    }
}
