/*
 * Builds the app's shared Jetpack Compose buttons: outlined, filled, loading and text buttons,
 * bottom bars that host them, and a row or bar pairing a "clear" text with a "show result" button.
 * LoadMoreButton, SecondaryTextButton, StatusTextButton and LoadingTextButton all go through
 * PreventDoubleClickButton, which wraps the click with a remembered long holder and then calls
 * Buttons.button. The text-style variants attach a wrapped click to their own modifier instead.
 * Every composable here except rememberDebouncedClick works in three steps: it folds its arguments
 * into a dirty bitmask with one three-bit slot per parameter, then it either runs the skip branch
 * or resolves defaults and emits content, and last it stores a Restart object holding its
 * arguments whenever X() returns a scope. FillBottomBarButton and BottomBarButton build a content
 * lambda and hand it to ButtonBottomBar, which places it on a Surface whose color and elevation
 * follow the elevated flag.
 */
package app.ui.base;

import alignment.Alignment;
import alignment.BiasAlignment;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.j_2$a_2$a;

import animation.AnimationSpecs;
import animation.InfiniteTransition;
import animation.InfiniteTransitions;

import border.BorderModifiers;
import border.BorderStroke;

import app.prinetec.ComposerCache;

import effects.RotationKeyframes;
import effects.ShadowLayer;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import graphics.ColorUtils;
import graphics.ComposeHelpers;
import graphics.Shape;

import icons.SpinnerIcons;

import interaction.MutableInteractionSource;

import intrinsics.Intrinsics;

import lambda.ComposableLambda;
import lambda.ComposableLambdas;

import lang.Unit;

import layout.BottomBarScope;
import layout.BoxLayouts;
import layout.ButtonContentScope;
import app.layout.box.PaddingValues;
import layout.PaddingValuesImpl;
import layout.RowArrangements;
import layout.RowLayouts;
import layout.RowMeasurePolicy;

import loading.LoadingIndicators;

import material.ButtonColors;
import material.ButtonDefaults;
import material.ButtonElevation;
import app.ui.base.Buttons;
import material.Surfaces;
import material.Texts;
import material.Typography;
import material.TypographyLocals;

import measure.MeasurePolicy;

import node.ComposeNodeFactory;
import node.UiNode;

import precondition.Preconditions;

import ranges.Ranges;

import shape.RoundedCornerShape;
import shape.RoundedShapes;

import style.TextAlign;
import style.TextDecoration;

import support.CornerShape;
import support.Updater;

import text.TextStyle;

import theme.AppShapes;
import app.theme.DefaultPadding;
import app.theme.Dimens;
import app.theme.ThemeColors;

import transform.Rotation;

/**
 * Stateless holder of static composable functions. The only state is per call site: long holders
 * and cached lambdas are stored through i()/A() on the composer, never in fields of this class.
 */
public final class ButtonsKt {
    /**
     * Draws either a loading indicator or an outlined, fully rounded button that shows
     * loadMoreTitle. Unlike most methods here, changed and composer come first and there is no
     * defaults mask, so the caller must pass every argument explicitly.
     */
    public static final void LoadMoreButton(int changed, androidx.compose.runtime.j_2 composer,
            androidx.compose.ui.e_2 modifier, String loadMoreTitle, Function0 onClick, boolean isLoading) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(loadMoreTitle, "loadMoreTitle");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.k_2 composerImpl = composer.x(1035485442);
        int dirty;
        // Slot layout for this method: modifier is in bits 1-3 (mask 0xe), isLoading in 4-6,
        // loadMoreTitle in 7-9 and onClick in 10-12. A slot's bits from the caller are kept when
        // nonzero. Otherwise the composer is asked about the value, and 4/2 (or 32/16, 256/128,
        // 2048/1024) is ORed in for true or false.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(isLoading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(loadMoreTitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.n(onClick) ? 2048 : 1024;
        }
        // 0x493 masks the low flag bit of each of the four slots plus bit 0. The sum 1170 is
        // 2+16+128+1024, so the skip branch is taken only when every slot holds its "false" value,
        // bit 0 is clear and C() returns true.
        if ((dirty & 0x493) == 1170 && composerImpl.C()) {
            composerImpl.f();
        } else if (isLoading) {
            composerImpl.L(1691845812);
            LoadingIndicators.indicator(androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a,
                    0.0F, DefaultPadding.loadingTop, 0.0F, DefaultPadding.loadingBottom, 5), composerImpl, 6);
            composerImpl.V(false);
        } else {
            // The button branch has its own L/V group key (1692053016), so switching isLoading
            // swaps between two distinct groups rather than reusing one.
            composerImpl.L(1692053016);
            float minSize = 1;
            androidx.compose.ui.e_2 sizedModifier = androidx.compose.foundation.layout.i_2.a(modifier, minSize, minSize);
            RoundedCornerShape shape = RoundedShapes.fullyRounded();
            // The border stroke is built from the value 1 and ThemeColors.outline. The same local
            // minSize (1) is also passed twice to i_2.a together with the caller's modifier.
            BorderStroke border = com.google.android.gms.internal.measurement.X1_2.a(minSize, ThemeColors.outline);
            PaddingValuesImpl defaultPadding = ButtonDefaults.CONTENT_PADDING;
            // Only the first color is set (ThemeColors.surface). The trailing 14 has bits 2, 4 and
            // 8 set, matching the three 0L arguments left at zero.
            ButtonColors colors = ButtonDefaults.buttonColors(ThemeColors.surface, 0L, 0L, 0L, composerImpl, 6, 14);
            float vertical = 8;
            float horizontal = 16;
            // In the flags, dirty >> 9 & 0xe moves onClick from slot 3 (bits 10-12) down to slot
            // 0, which is onClick's slot in PreventDoubleClickButton. The constant 0x30186000
            // fills the elevation, border and content slots, so the callee does not query those
            // three values. Defaults of 12 set bits 4 and 8, so the callee replaces the false
            // passed for enabled with true.
            PreventDoubleClickButton(onClick, sizedModifier, false, null, null, shape, border, colors,
                    new PaddingValuesImpl(horizontal, vertical, horizontal, vertical),
                    ComposableLambdas.remember(1630129455, new LoadMoreButtonContent(loadMoreTitle), composerImpl),
                    composerImpl, dirty >> 9 & 0xe | 0x30186000, 12);
            composerImpl.V(false);
        }
        // X() may return null, in which case nothing is stored. Otherwise its d field receives a
        // LoadMoreButtonRestart holding the same arguments and the original changed value.
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new LoadMoreButtonRestart(changed, modifier, loadMoreTitle, onClick, isLoading);
        }
    }

    /**
     * Wraps content in a Surface whose background color and elevation depend on elevated, with
     * start, top, end and bottom passed along into the content lambda. The modifier is always
     * required here; only elevated has a default (bit 2 of defaults).
     */
    public static final void ButtonBottomBar(androidx.compose.ui.e_2 modifier, boolean elevated, float start, float top,
            float end, float bottom, ComposableLambda content, androidx.compose.runtime.j_2 composer, int changed,
            int defaults) {
        androidx.compose.ui.e_2 surfaceModifier = modifier;
        androidx.compose.runtime.k_2 composerImpl = composer.x(699494395);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When bit 2 of defaults is set, the elevated slot gets 0x30 (both bits) instead of a
        // composer query, and the argument is later replaced by true.
        int elevatedDefault = defaults & 2;
        if (elevatedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(elevated) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.j(start) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.j(top) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.j(end) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.j(bottom) ? 131072 : 65536;
        }
        // The content slot (bits 19-21) is folded in inline, then the result is tested. 0x92493
        // keeps the low flag bit of all seven slots plus bit 0. The value 599186 equals
        // 2+16+128+1024+8192+65536+524288, so skipping requires every slot to report its lower
        // value.
        if ((((0x180000 & changed) == 0 ? dirty | (composerImpl.n(content) ? 1048576 : 524288) : dirty)
                & 0x92493) == 599186 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // The default is applied only in the emitting branch, after the skip test. The skip
            // branch therefore never needs the resolved value.
            if (elevatedDefault != 0) {
                elevated = true;
            }
            // Elevated bars use ThemeColors.surface and Dimens.elevation. Flat bars use
            // ColorUtils.TRANSPARENT and elevation 0. The color is not given to Surfaces.surface
            // directly; it travels into ButtonBottomBarContent together with the four padding
            // values.
            long color = elevated ? ThemeColors.surface : ColorUtils.TRANSPARENT;
            float elevation = elevated ? Dimens.elevation : 0;
            composerImpl.L(-2095738984);
            // The ShadowLayer(1) block is created only when i() returns the empty marker, then
            // handed to A(); later passes cast and reuse whatever i() returns. The outer L/V pair
            // runs in both cases, so the group structure does not depend on elevated.
            if (elevated) {
                composerImpl.L(1849434622);
                Object cached = composerImpl.i();
                if (cached == androidx.compose.runtime.j_2.a_2.a) {
                    cached = new ShadowLayer(1);
                    composerImpl.A(cached);
                }
                Function1 layerBlock = (Function1) cached;
                composerImpl.V(false);
                surfaceModifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock);
            }
            composerImpl.V(false);
            // surfaceModifier is either the caller's modifier or that modifier combined with the
            // cached layer block. The flags 1572864 (0x180000) mark the content slot as fixed, and
            // 30 sets defaults bits 2, 4, 8 and 16 for the null and 0L arguments.
            Surfaces.surface(surfaceModifier, null, 0L, 0L, null, elevation,
                    ComposableLambdas.remember(-826468545,
                            new ButtonBottomBarContent(color, start, top, end, bottom, content), composerImpl),
                    composerImpl, 1572864, 30);
        }
        // The restart keeps the caller's modifier rather than surfaceModifier, so the layer block
        // is applied afresh on every run instead of being stacked.
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ButtonBottomBarRestart(modifier, elevated, start, top, end, bottom, content, changed,
                    defaults);
        }
    }

    /**
     * Lays out a Box that holds a horizontally spaced Row. Inside the row, a weighted box carries
     * a debounced underlined text on the start side, and a LoadingTextButton sits on the end side.
     * The field padding is DefaultPadding.standard and is used for the row's start, top and end
     * padding, while bottomPadding is caller-supplied and goes into a second changed word because
     * it is the eleventh parameter.
     */
    public static final void ClearAndShowResultRow(androidx.compose.ui.e_2 modifier, Function0 onClickClearAll,
            Function0 onClickShowResult, String clearButtonText, String showResultButtonText, TextStyle leftTextStyle,
            PaddingValues resultPadding, float bottomPadding, androidx.compose.runtime.j_2 composer, int changed,
            int changed1, int defaults) {
        float padding = DefaultPadding.standard;
        Intrinsics.checkNotNullParameter(onClickClearAll, "onClickClearAll");
        Intrinsics.checkNotNullParameter(onClickShowResult, "onClickShowResult");
        Intrinsics.checkNotNullParameter(clearButtonText, "clearButtonText");
        Intrinsics.checkNotNullParameter(showResultButtonText, "showResultButtonText");
        Intrinsics.checkNotNullParameter(leftTextStyle, "leftTextStyle");
        androidx.compose.runtime.k_2 composerImpl = composer.x(189831616);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(onClickClearAll) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.n(onClickShowResult) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.K(clearButtonText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.K(showResultButtonText) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.K(leftTextStyle) ? 131072 : 65536;
        }
        // The slots at bits 19-21, 22-24 and 25-27 are filled by querying the same local padding
        // value three times. No caller argument feeds these slots; only changed can preset them.
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.j(padding) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.j(padding) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.j(padding) ? 67108864 : 33554432;
        }
        // Bit 0x200 of defaults marks resultPadding as defaulted. In that case its slot is forced
        // to 0x30000000 without a query, and resolvedPadding is later set to null, which selects
        // the 41/16 padding further down.
        int paddingDefault = defaults & 0x200;
        PaddingValues resolvedPadding;
        if (paddingDefault != 0) {
            dirty |= 0x30000000;
            resolvedPadding = resultPadding;
        } else {
            resolvedPadding = resultPadding;
            if ((changed & 0x30000000) == 0) {
                dirty |= composerImpl.K(resultPadding) ? 536870912 : 268435456;
            }
        }
        // bottomPadding occupies slot 0 of changed1/dirty1. The skip test also requires (dirty1 &
        // 3) == 2, meaning bottomPadding reported its lower value and bit 0 of changed1 is clear.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composerImpl.j(bottomPadding) ? 4 : 2) : changed1;
        // 0x12492493 keeps the low flag bit of the ten slots in the first word plus bit 0. The
        // value 306783378 is that mask minus bit 0, so every first-word slot must hold its lower
        // value before f() runs.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composerImpl.C()) {
            composerImpl.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // Null here is deliberate. It is passed to the restart along with the unchanged
            // defaults, so on the next run the same default padding is chosen again.
            if (paddingDefault != 0) {
                resolvedPadding = null;
            }
            // Outer Box: the measure policy is built from TOP_START, the composite key hash is
            // read from P, and the local map from R(). The node is created through N(constructor)
            // when O is true, or s() is called otherwise. Then policy, locals, key hash and
            // modifier are written onto the node in that order.
            BiasAlignment topStart = Alignment.Companion.TOP_START;
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int boxKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 boxLocals = composerImpl.R();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(composerImpl, modifier);
            UiNode.COMPANION.getClass();
            ComposeNodeFactory constructor = UiNode.Companion.CONSTRUCTOR;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            UiNode.Companion.SetMeasurePolicy setMeasurePolicy = UiNode.Companion.SET_MEASURE_POLICY;
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            UiNode.Companion.SetLocalMap setLocalMap = UiNode.Companion.SET_LOCAL_MAP;
            Updater.set(composerImpl, boxLocals, setLocalMap);
            UiNode.Companion.SetCompositeKeyHash setKeyHash = UiNode.Companion.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when O is true or the value from i() differs from
            // boxKeyHash. Otherwise the stored hash is left unchanged.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), boxKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            UiNode.Companion.SetModifier setModifier = UiNode.Companion.SET_MODIFIER;
            Updater.set(composerImpl, boxModifier, setModifier);
            // The row modifier starts from i_2.a, receives padding
            // standard/standard/standard/bottomPadding, and is aligned CENTER within the outer box
            // scope.
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            androidx.compose.ui.e_2 rowModifier = boxScope.a(androidx.compose.foundation.layout.g_2.i(
                    androidx.compose.foundation.layout.i_2.a, padding, padding, padding, bottomPadding),
                    Alignment.Companion.CENTER);
            // Children of the row are pushed to the two ends by SPACE_BETWEEN and centered
            // vertically. The row repeats the same node set-up sequence as the outer box, reusing
            // constructor and the same setter objects.
            RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(RowArrangements.SPACE_BETWEEN,
                    Alignment.Companion.CENTER_VERTICALLY, composerImpl, 54);
            int rowKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 rowLocals = composerImpl.R();
            androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.c(composerImpl, rowModifier);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            Updater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Updater.set(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), rowKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            Updater.set(composerImpl, rowMaterialized, setModifier);
            // The literal weight 1.0F is checked against zero before building the weight element,
            // which prevents the argument exception in this case.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The clear side gets weight 1 with fill true, so it takes the row width left over
            // after the result button is measured. The weight is capped at Float.MAX_VALUE.
            LayoutWeightElement element = new LayoutWeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy clearBoxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int clearBoxKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 clearBoxLocals = composerImpl.R();
            androidx.compose.ui.e_2 clearBoxModifier = androidx.compose.ui.c_2.c(composerImpl, element);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            Updater.set(composerImpl, clearBoxPolicy, setMeasurePolicy);
            Updater.set(composerImpl, clearBoxLocals, setLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), clearBoxKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(clearBoxKeyHash, composerImpl, clearBoxKeyHash, setKeyHash);
            }
            Updater.set(composerImpl, clearBoxModifier, setModifier);
            // The L/L pair followed by V(false) twice brackets the cached long holder. i()
            // returning the empty marker creates a holder from 0L and stores it with A();
            // otherwise the previous holder is reused, so the last click time survives across
            // runs.
            composerImpl.L(1923963407);
            composerImpl.L(1849434622);
            Object clearCached = composerImpl.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (clearCached == empty) {
                clearCached = androidx.compose.runtime.e1_2.a(0L);
                composerImpl.A(clearCached);
            }
            androidx.compose.runtime.o0_2 clearClickTime = (androidx.compose.runtime.o0_2) clearCached;
            composerImpl.V(false);
            // RowClearClick receives the holder and the caller's onClickClearAll; the raw callback
            // is never given to the text directly.
            RowClearClick clearClick = new RowClearClick(clearClickTime, onClickClearAll);
            composerImpl.V(false);
            long clearColor = ThemeColors.secondaryText;
            androidx.compose.ui.e_2 clearModifier = boxScope.a(companion, Alignment.Companion.CENTER_START);
            // shifted = dirty >> 3 moves the clearButtonText slot (bits 10-12) to bits 7-9, which
            // is text's slot in DebouncedClickableText. It also moves leftTextStyle (bits 16-18)
            // to bits 13-15, the style slot there. 0xc00 marks the color slot as fixed, and
            // defaults 0 means clearColor and leftTextStyle are used as given.
            int shifted = dirty >> 3;
            DebouncedClickableText(clearModifier, clearClick, clearButtonText, clearColor, leftTextStyle, composerImpl,
                    shifted & 0xe000 | (shifted & 0x380 | 0xc00), 0);
            composerImpl.V(true);
            composerImpl.L(1923963407);
            composerImpl.L(1849434622);
            Object resultCached = composerImpl.i();
            if (resultCached == empty) {
                resultCached = androidx.compose.runtime.e1_2.a(0L);
                composerImpl.A(resultCached);
            }
            androidx.compose.runtime.o0_2 resultClickTime = (androidx.compose.runtime.o0_2) resultCached;
            composerImpl.V(false);
            RowShowResultClick resultClick = new RowShowResultClick(resultClickTime, onClickShowResult);
            composerImpl.V(false);
            PaddingValues buttonPadding;
            // With no caller padding, the result button gets 41 horizontal and 16 vertical. For
            // example, a defaulted call (bit 0x200) ends up here with PaddingValuesImpl(41, 16,
            // 41, 16).
            if (resolvedPadding == null) {
                float horizontal = 41;
                float vertical = 16;
                buttonPadding = new PaddingValuesImpl(horizontal, vertical, horizontal, vertical);
            } else {
                buttonPadding = resolvedPadding;
            }
            // dirty >> 6 & 0x380 moves showResultButtonText from bits 13-15 to LoadingTextButton's
            // text slot (bits 7-9). 0x6c06 fixes the modifier, enabled and maxLines slots.
            // Defaults 192 (0x80 | 0x40) make isLoading false and shape resolve to
            // AppShapes.INSTANCE.button. maxLines is 1, so the label is limited to one line.
            LoadingTextButton(companion, resultClick, showResultButtonText, true, 1, buttonPadding, null, false,
                    composerImpl, dirty >> 6 & 0x380 | 0x6c06, 192);
            // The two V(true) calls close the row and then the outer box, matching the two node
            // set-ups opened above; the clear box was closed after its text.
            composerImpl.V(true);
            composerImpl.V(true);
        }
        // The restart gets resolvedPadding, which is null in the defaulted case. That is
        // consistent with defaults, which still carries bit 0x200.
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ClearAndShowResultRowRestart(modifier, onClickClearAll, onClickShowResult, clearButtonText,
                    showResultButtonText, leftTextStyle, resolvedPadding, bottomPadding, changed, changed1, defaults);
        }
    }

    /**
     * Same layout as ClearAndShowResultRow, with four differences: all four row paddings use
     * DefaultPadding.standard, the clear box has no weight, the clear text keeps its default
     * style, and the result button is fully rounded with the caller's PaddingValuesImpl. No
     * parameter has a defaults bit, so every argument is used as passed.
     */
    public static final void ClearAndShowResultBar(androidx.compose.ui.e_2 modifier, Function0 onClickClearAll,
            Function0 onClickShowResult, String clearButtonText, String showResultButtonText,
            PaddingValuesImpl resultPadding, androidx.compose.runtime.j_2 composer, int changed) {
        float padding = DefaultPadding.standard;
        Intrinsics.checkNotNullParameter(onClickClearAll, "onClickClearAll");
        Intrinsics.checkNotNullParameter(onClickShowResult, "onClickShowResult");
        Intrinsics.checkNotNullParameter(clearButtonText, "clearButtonText");
        Intrinsics.checkNotNullParameter(showResultButtonText, "showResultButtonText");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-1020104604);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(onClickClearAll) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.n(onClickShowResult) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.K(clearButtonText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.K(showResultButtonText) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.j(padding) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.j(padding) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.j(padding) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.j(padding) ? 67108864 : 33554432;
        }
        // resultPadding is the tenth parameter, so its slot is bits 28-30. It is folded in last,
        // before the same skip test used by the row.
        int dirtyAll = (0x30000000 & changed) == 0 ? dirty | (composerImpl.K(resultPadding) ? 536870912 : 268435456)
                : dirty;
        if ((dirtyAll & 0x12492493) == 306783378 && composerImpl.C()) {
            composerImpl.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            BiasAlignment topStart = Alignment.Companion.TOP_START;
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int boxKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 boxLocals = composerImpl.R();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(composerImpl, modifier);
            UiNode.COMPANION.getClass();
            ComposeNodeFactory constructor = UiNode.Companion.CONSTRUCTOR;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            UiNode.Companion.SetMeasurePolicy setMeasurePolicy = UiNode.Companion.SET_MEASURE_POLICY;
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            UiNode.Companion.SetLocalMap setLocalMap = UiNode.Companion.SET_LOCAL_MAP;
            Updater.set(composerImpl, boxLocals, setLocalMap);
            UiNode.Companion.SetCompositeKeyHash setKeyHash = UiNode.Companion.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), boxKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            UiNode.Companion.SetModifier setModifier = UiNode.Companion.SET_MODIFIER;
            Updater.set(composerImpl, boxModifier, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // Unlike the row version, the bottom padding here is also the standard value, so the
            // bar has equal padding on all four sides.
            androidx.compose.ui.e_2 rowModifier = boxScope.a(androidx.compose.foundation.layout.g_2.i(
                    androidx.compose.foundation.layout.i_2.a, padding, padding, padding, padding),
                    Alignment.Companion.CENTER);
            RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(RowArrangements.SPACE_BETWEEN,
                    Alignment.Companion.CENTER_VERTICALLY, composerImpl, 54);
            int rowKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 rowLocals = composerImpl.R();
            androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.c(composerImpl, rowModifier);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            Updater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Updater.set(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), rowKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            Updater.set(composerImpl, rowMaterialized, setModifier);
            MeasurePolicy clearBoxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int clearBoxKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 clearBoxLocals = composerImpl.R();
            // The clear box uses the bare companion modifier, with no weight. The row's
            // SPACE_BETWEEN alone separates the two sides, and the clear box takes only the width
            // its text needs.
            androidx.compose.ui.e_2 clearBoxModifier = androidx.compose.ui.c_2.c(composerImpl, companion);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            Updater.set(composerImpl, clearBoxPolicy, setMeasurePolicy);
            Updater.set(composerImpl, clearBoxLocals, setLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), clearBoxKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(clearBoxKeyHash, composerImpl, clearBoxKeyHash, setKeyHash);
            }
            Updater.set(composerImpl, clearBoxModifier, setModifier);
            composerImpl.L(1923963407);
            composerImpl.L(1849434622);
            Object clearCached = composerImpl.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (clearCached == empty) {
                clearCached = androidx.compose.runtime.e1_2.a(0L);
                composerImpl.A(clearCached);
            }
            androidx.compose.runtime.o0_2 clearClickTime = (androidx.compose.runtime.o0_2) clearCached;
            composerImpl.V(false);
            BarClearClick clearClick = new BarClearClick(clearClickTime, onClickClearAll);
            composerImpl.V(false);
            long clearColor = ThemeColors.secondaryText;
            // dirtyAll >> 3 & 0x380 moves clearButtonText to the text slot, and 0xc00 fixes the
            // color slot. Defaults 16 make the null style resolve to bodyLarge copied with
            // UNDERLINE inside DebouncedClickableText.
            DebouncedClickableText(boxScope.a(companion, Alignment.Companion.CENTER_START), clearClick, clearButtonText,
                    clearColor, null, composerImpl, dirtyAll >> 3 & 0x380 | 0xc00, 16);
            composerImpl.V(true);
            composerImpl.L(1923963407);
            composerImpl.L(1849434622);
            Object resultCached = composerImpl.i();
            if (resultCached == empty) {
                resultCached = androidx.compose.runtime.e1_2.a(0L);
                composerImpl.A(resultCached);
            }
            androidx.compose.runtime.o0_2 resultClickTime = (androidx.compose.runtime.o0_2) resultCached;
            composerImpl.V(false);
            BarShowResultClick resultClick = new BarShowResultClick(resultClickTime, onClickShowResult);
            composerImpl.V(false);
            // dirtyAll >> 12 & 0x70000 moves resultPadding from bits 28-30 to the contentPadding
            // slot (bits 16-18). A shape is supplied here, so only the isLoading default bit (128)
            // is set.
            LoadingTextButton(companion, resultClick, showResultButtonText, true, 1, resultPadding,
                    RoundedShapes.fullyRounded(), false, composerImpl,
                    dirtyAll >> 6 & 0x380 | 0x6c06 | dirtyAll >> 12 & 0x70000, 128);
            composerImpl.V(true);
            composerImpl.V(true);
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ClearAndShowResultBarRestart(modifier, onClickClearAll, onClickShowResult, clearButtonText,
                    showResultButtonText, resultPadding, changed);
        }
    }

    /**
     * Wraps onClick together with a remembered long holder and delegates to Buttons.button,
     * passing every other argument on after default resolution. Slots run in parameter order:
     * onClick 0, modifier 1, enabled 2, interactionSource 3, elevation 4, shape 5, border 6,
     * colors 7, contentPadding 8 and content 9.
     */
    public static final void PreventDoubleClickButton(Function0 onClick, androidx.compose.ui.e_2 modifier,
            boolean enabled, MutableInteractionSource interactionSource, ButtonElevation elevation, Shape shape,
            BorderStroke border, ButtonColors colors, PaddingValues contentPadding, ComposableLambda content,
            androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-687757692);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.n(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.d(enabled) ? 256 : 128;
        }
        // The interactionSource slot (0xc00) is forced without a query, since the argument is not
        // used in the emitting branch.
        int dirtyAll = dirty | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composerImpl.K(elevation) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composerImpl.K(shape) ? 131072 : 65536;
        }
        // Bit 0x40 of defaults marks border as defaulted. Its slot is then forced and, in the
        // emitting branch, resolvedBorder becomes null.
        int borderDefault = defaults & 0x40;
        BorderStroke resolvedBorder;
        if (borderDefault != 0) {
            dirtyAll |= 0x180000;
            resolvedBorder = border;
        } else if ((0x180000 & changed) == 0) {
            resolvedBorder = border;
            dirtyAll |= composerImpl.K(border) ? 1048576 : 524288;
        } else {
            resolvedBorder = border;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composerImpl.K(colors) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= composerImpl.K(contentPadding) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composerImpl.n(content) ? 536870912 : 268435456;
        }
        MutableInteractionSource resolvedSource;
        if ((0x12492493 & dirtyAll) == 306783378 && composerImpl.C()) {
            composerImpl.f();
            resolvedSource = interactionSource;
        } else {
            // t0() and W() bracket default resolution. When bit 0 of changed is set and c0()
            // returns false, f() runs and no defaults are applied.
            composerImpl.t0();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // In this branch the caller's interactionSource and border are kept as passed, even if
            // their defaults bits are set.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                resolvedSource = interactionSource;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                composerImpl.L(1849434622);
                Object cachedSource = composerImpl.i();
                // The source is taken from i() when present. Otherwise
                // ComposerCache.createInteractionSource produces it. The caller's
                // interactionSource is not read on this path.
                resolvedSource = (MutableInteractionSource) (cachedSource == empty
                        ? ComposerCache.createInteractionSource(composerImpl) : cachedSource);
                composerImpl.V(false);
                // A defaulted border is replaced by null. LoadingTextButton depends on this by
                // passing null with bit 0x40 set in its defaults of 72.
                if (borderDefault != 0) {
                    resolvedBorder = null;
                }
            }
            composerImpl.W();
            composerImpl.L(1923963407);
            composerImpl.L(1849434622);
            // Time of the last accepted click, used to drop repeated taps.
            Object cachedTime = composerImpl.i();
            if (cachedTime == empty) {
                cachedTime = androidx.compose.runtime.e1_2.a(0L);
                composerImpl.A(cachedTime);
            }
            androidx.compose.runtime.o0_2 clickTime = (androidx.compose.runtime.o0_2) cachedTime;
            composerImpl.V(false);
            // The holder is shared by every recomposition at this call site, so the wrapper
            // created on each run still sees the last accepted click time.
            PreventDoubleClick click = new PreventDoubleClick(clickTime, onClick);
            composerImpl.V(false);
            // 0x7ffffff0 clears bit 0, the onClick slot (bits 1-3) and bit 31. The onClick slot is
            // cleared because the wrapper click, a new object on each run, stands in for onClick.
            // The other nine slots pass through unchanged.
            Buttons.button(click, modifier, enabled, resolvedSource, elevation, shape, resolvedBorder, colors,
                    contentPadding, content, composerImpl, dirtyAll & 0x7ffffff0);
        }
        // The restart records the resolved interaction source and border. With the defaults still
        // set, the next run resolves them the same way.
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new PreventDoubleClickButtonRestart(onClick, modifier, enabled, resolvedSource, elevation, shape,
                    resolvedBorder, colors, contentPadding, content, changed, defaults);
        }
    }

    /**
     * Filled primary button whose content is either a rotating spinner (isLoading) or a text label
     * limited to maxLines. Five parameters have defaults: enabled (bit 8) becomes true, maxLines
     * (0x10) becomes Integer.MAX_VALUE, contentPadding (0x20) becomes 64/12, shape (0x40) becomes
     * AppShapes.INSTANCE.button, and isLoading (0x80) becomes false.
     */
    public static final void LoadingTextButton(androidx.compose.ui.e_2 modifier, Function0<Unit> onClick, String text,
            boolean enabled, int maxLines, PaddingValues contentPadding, Shape shape, boolean isLoading,
            androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-166491062);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(text) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(enabled) ? 2048 : 1024;
        }
        // maxLines is the only int argument, so it is the only one queried through k().
        int maxLinesDefault = 0x10 & defaults;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.k(maxLines) ? 16384 : 8192;
        }
        PaddingValues resolvedPadding;
        // A defaulted contentPadding always gets the lower value 65536 without a query. Its slot
        // is cleared again (dirty &= ~0x70000) once the real default is chosen.
        if ((0x30000 & changed) == 0) {
            int paddingFlag;
            if ((defaults & 0x20) == 0) {
                resolvedPadding = contentPadding;
                if (composerImpl.K(contentPadding)) {
                    paddingFlag = 131072;
                } else {
                    paddingFlag = 65536;
                }
            } else {
                resolvedPadding = contentPadding;
                paddingFlag = 65536;
            }
            dirty |= paddingFlag;
        } else {
            resolvedPadding = contentPadding;
        }
        int shapeDefault = defaults & 0x40;
        if (shapeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.K(shape) ? 1048576 : 524288;
        }
        int loadingDefault = 0x80 & defaults;
        if (loadingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.d(isLoading) ? 8388608 : 4194304;
        }
        Shape resolvedShape;
        // 0x492493 covers the eight slots plus bit 0. The value 4793490 (0x492492) requires each
        // of them to report its lower value.
        if ((dirty & 0x492493) == 4793490 && composerImpl.C()) {
            composerImpl.f();
            resolvedShape = shape;
        } else {
            composerImpl.t0();
            // When c0() returns false with bit 0 set, only the padding slot is cleared. The
            // caller's maxLines, enabled and isLoading stay as passed.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                if ((0x20 & defaults) != 0) {
                    dirty &= ~0x70000;
                }
                resolvedShape = shape;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                // Default padding is 64 horizontal and 12 vertical. Clearing 0x70000 leaves the
                // padding slot empty, so it carries no flag from the caller.
                if ((0x20 & defaults) != 0) {
                    float vertical = 12;
                    float horizontal = 64;
                    resolvedPadding = new PaddingValuesImpl(horizontal, vertical, horizontal, vertical);
                    dirty &= ~0x70000;
                }
                // A defaulted shape becomes null here, and it is swapped for
                // AppShapes.INSTANCE.button when the button is built. The restart therefore stores
                // null and keeps resolving it the same way.
                resolvedShape = shapeDefault != 0 ? null : shape;
                if (loadingDefault != 0) {
                    isLoading = false;
                }
            }
            composerImpl.W();
            float minSize = 1;
            androidx.compose.ui.e_2 sizedModifier = androidx.compose.foundation.layout.i_2.a(modifier, minSize, minSize);
            // Order matters: null is resolved to the app shape before PreventDoubleClickButton is
            // called, because a null shape goes no further than this method.
            Shape buttonShape = resolvedShape == null ? AppShapes.INSTANCE.button : resolvedShape;
            // While loading, the button is built with enabled false. For example, enabled=true
            // with isLoading=true gives clickable=false, and enabled=false gives false whatever
            // the loading state.
            boolean clickable = enabled && !isLoading;
            PaddingValuesImpl defaultPadding = ButtonDefaults.CONTENT_PADDING;
            long containerColor = ThemeColors.primary;
            long inactiveColor = ThemeColors.inactive;
            // The four colors passed are primary, surface, inactive and inactiveContent. The flags
            // 3510 and the trailing 0 leave no color to its default.
            ButtonColors colors = ButtonDefaults.buttonColors(containerColor, ThemeColors.surface, inactiveColor,
                    ThemeColors.inactiveContent, composerImpl, 3510, 0);
            int lines = maxLines;
            boolean loading = isLoading;
            // The flags dirty >> 3 & 0xe move onClick to slot 0 of the callee, dirty << 9 &
            // 0xe000000 moves contentPadding from bits 16-18 to bits 25-27, and 0x30006000 fixes
            // elevation and content. Defaults 72 (0x40 | 8) leave enabled as clickable and turn
            // the null border into null after resolution.
            PreventDoubleClickButton(onClick, sizedModifier, clickable, null, null, buttonShape, null, colors,
                    resolvedPadding, ComposableLambdas.remember(-870368869, new Function3() {
                        @Override
                        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
                            ButtonContentScope rowScope = (ButtonContentScope) scope;
                            androidx.compose.runtime.j_2 contentComposer = (androidx.compose.runtime.j_2) composerArg;
                            int intValue = ((Number) changedArg).intValue();
                            Intrinsics.checkNotNullParameter(rowScope, "$this$PreventDoubleClickButton");
                            // Inside the content lambda, (intValue & 0x11) == 16 with C() true
                            // runs f() instead of drawing the content. loading and lines are
                            // copies taken before the lambda is built, so a restart with new
                            // values builds a new lambda.
                            if ((intValue & 0x11) == 16 && contentComposer.C()) {
                                contentComposer.f();
                            } else if (loading) {
                                contentComposer.L(-441365630);
                                // The infinite transition is labelled "base_trans". The
                                // SpinnerKeyframes(0) block is cached through i()/A() inside the
                                // lambda's own composer group, so it is created once per call
                                // site.
                                InfiniteTransition transition = InfiniteTransitions.remember("base_trans",
                                        contentComposer, 0);
                                contentComposer.L(1849434622);
                                Object cached = contentComposer.i();
                                if (cached == androidx.compose.runtime.j_2.a_2.a) {
                                    cached = new SpinnerKeyframes(0);
                                    contentComposer.A(cached);
                                }
                                Function1 keyframesBlock = (Function1) cached;
                                contentComposer.z();
                                // The angle runs from 0 to 360 with the cached keyframes repeated
                                // indefinitely; the trailing 6 is passed as given. The label
                                // "base_ticker" goes with the animation.
                                InfiniteTransition.FloatAnimation rotation = InfiniteTransitions.animateFloat(transition,
                                        0.0F, 360.0F,
                                        AnimationSpecs.infiniteRepeatable(AnimationSpecs.keyframes(keyframesBlock), null,
                                                6),
                                        "base_ticker", contentComposer, 29112, 0);
                                // The current angle is read from valueState on each run and
                                // applied to the spinner's modifier, which starts from the
                                // companion with 24. The spinner is drawn in ThemeColors.spinner.
                                SpinnerIcons.spinner(Rotation.rotate(
                                        androidx.compose.foundation.layout.i_2.i(androidx.compose.ui.e_2.a_2.g, 24),
                                        ((Number) rotation.valueState.getValue()).floatValue()), ThemeColors.spinner,
                                        contentComposer, 48, 0);
                                contentComposer.z();
                            } else {
                                contentComposer.L(-440733261);
                                // The label's style comes from LOCAL_TYPOGRAPHY.bodyMedium.
                                // maxLines reaches Texts.text as lines, for example 1 from the
                                // result buttons above or Integer.MAX_VALUE when defaulted.
                                TextStyle style = ((Typography) contentComposer
                                        .h(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
                                TextAlign align = new TextAlign(3);
                                Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, align, 0L, 0, false, lines,
                                        0, null, style, contentComposer, 0, 0, 56830);
                                contentComposer.z();
                            }
                            return Unit.INSTANCE;
                        }
                    }, composerImpl), composerImpl, dirty >> 3 & 0xe | 0x30006000 | dirty << 9 & 0xe000000, 72);
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new LoadingTextButtonRestart(modifier, onClick, text, enabled, maxLines, resolvedPadding,
                    resolvedShape, isLoading, changed, defaults);
        }
    }

    /**
     * Places a LoadingTextButton inside ButtonBottomBar. Every parameter except onClick and text
     * has a default: the modifier (bit 1) becomes the companion, enabled and elevated become true,
     * the four paddings become DefaultPadding.standard, and isLoading becomes false.
     */
    public static final void FillBottomBarButton(androidx.compose.ui.e_2 modifier, Function0<Unit> onClick,
            String text, boolean enabled, boolean elevated, float start, float top, float end, float bottom,
            boolean isLoading, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-1312145891);
        // Unlike the other methods, modifier has a default bit here. When it is set, slot 0 is
        // forced to 6 without a query.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(text) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(enabled) ? 2048 : 1024;
        }
        int elevatedDefault = defaults & 0x10;
        if (elevatedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.d(elevated) ? 16384 : 8192;
        }
        int startDefault = defaults & 0x20;
        if (startDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.j(start) ? 131072 : 65536;
        }
        int topDefault = defaults & 0x40;
        if (topDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.j(top) ? 1048576 : 524288;
        }
        int endDefault = defaults & 0x80;
        if (endDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.j(end) ? 8388608 : 4194304;
        }
        int bottomDefault = defaults & 0x100;
        if (bottomDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.j(bottom) ? 67108864 : 33554432;
        }
        int loadingDefault = defaults & 0x200;
        if (loadingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.d(isLoading) ? 536870912 : 268435456;
        }
        androidx.compose.ui.e_2 resolvedModifier;
        if ((dirty & 0x12492493) == 306783378 && composerImpl.C()) {
            composerImpl.f();
            resolvedModifier = modifier;
        } else {
            // Defaults are applied only in the emitting branch. In the skip branch the caller's
            // raw values go to the restart unchanged.
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.e_2.a_2.g;
            } else {
                resolvedModifier = modifier;
            }
            // elevated starts as true and takes the argument only when its default bit is clear.
            // resolvedElevated is written back into elevated after the bar is built, so the
            // restart sees the resolved value.
            boolean resolvedElevated = true;
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (elevatedDefault == 0) {
                resolvedElevated = elevated;
            }
            if (startDefault != 0) {
                start = DefaultPadding.standard;
            }
            if (topDefault != 0) {
                top = DefaultPadding.standard;
            }
            if (endDefault != 0) {
                end = DefaultPadding.standard;
            }
            if (bottomDefault != 0) {
                bottom = DefaultPadding.standard;
            }
            if (loadingDefault != 0) {
                isLoading = false;
            }
            boolean buttonEnabled = enabled;
            boolean loading = isLoading;
            // The content lambda captures onClick, text, buttonEnabled and loading. Its own holder
            // lives inside the lambda's group, separate from the holder that
            // PreventDoubleClickButton keeps further down.
            ComposableLambda content = ComposableLambdas.remember(-714850933, new Function3() {
                @Override
                public final Object invoke(Object scope, Object composerArg, Object changedArg) {
                    BottomBarScope barScope = (BottomBarScope) scope;
                    androidx.compose.runtime.j_2 contentComposer = (androidx.compose.runtime.j_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(barScope, "$this$ButtonBottomBar");
                    if ((intValue & 0x11) == 16 && contentComposer.C()) {
                        contentComposer.f();
                    } else {
                        contentComposer.L(1923963407);
                        contentComposer.L(1849434622);
                        Object cached = contentComposer.i();
                        if (cached == androidx.compose.runtime.j_2.a_2.a) {
                            cached = androidx.compose.runtime.e1_2.a(0L);
                            contentComposer.A(cached);
                        }
                        androidx.compose.runtime.o0_2 clickTime = (androidx.compose.runtime.o0_2) cached;
                        contentComposer.z();
                        // onClick is wrapped here with one holder. LoadingTextButton then hands
                        // this wrapper to PreventDoubleClickButton, which wraps it again with its
                        // own holder, so a tap passes through both wrappers.
                        FillBottomBarClick click = new FillBottomBarClick(clickTime, onClick);
                        contentComposer.z();
                        // Flags 6 fix the modifier slot. Defaults 112 (0x10 | 0x20 | 0x40) turn
                        // the 0 maxLines into Integer.MAX_VALUE, the null padding into 64/12 and
                        // the null shape into the app button shape. isLoading has no default bit,
                        // so loading is used as passed.
                        ButtonsKt.LoadingTextButton(androidx.compose.foundation.layout.i_2.a, click, text,
                                buttonEnabled, 0, null, null, loading, contentComposer, 6, 112);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl);
            // shifted = dirty >> 9 moves elevated (bits 13-15) to bits 4-6 and start, top, end and
            // bottom (bits 16-27) to bits 7-18, which are their slots in ButtonBottomBar. Modifier
            // stays at dirty & 0xe, and 0x180000 fixes the content slot.
            int shifted = dirty >> 9;
            ButtonBottomBar(resolvedModifier, resolvedElevated, start, top, end, bottom, content, composerImpl,
                    dirty & 0xe | 0x180000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                            | shifted & 0x70000,
                    0);
            elevated = resolvedElevated;
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new FillBottomBarButtonRestart(resolvedModifier, onClick, text, enabled, elevated, start, top,
                    end, bottom, isLoading, changed, defaults);
        }
    }

    /**
     * Outlined button with a primary-colored border, surface colors, the app button shape and
     * 64/12 padding, showing text through SecondaryTextButtonContent. Like LoadMoreButton it takes
     * changed and composer first and has no defaults mask.
     */
    public static final void SecondaryTextButton(int changed, androidx.compose.runtime.j_2 composer,
            androidx.compose.ui.e_2 modifier, String text, Function0 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.k_2 composerImpl = composer.x(1670539425);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(text) ? 256 : 128;
        }
        // 0x93 keeps the low bits of the three slots plus bit 0. The value 146 equals 2+16+128.
        if ((dirty & 0x93) == 146 && composerImpl.C()) {
            composerImpl.f();
        } else {
            float minSize = 1;
            androidx.compose.ui.e_2 sizedModifier = androidx.compose.foundation.layout.i_2.a(modifier, minSize, minSize);
            CornerShape shape = AppShapes.INSTANCE.button;
            BorderStroke border = com.google.android.gms.internal.measurement.X1_2.a(minSize, ThemeColors.primary);
            PaddingValuesImpl defaultPadding = ButtonDefaults.CONTENT_PADDING;
            ButtonColors colors = ButtonDefaults.buttonColors(ThemeColors.surface, 0L, 0L, 0L, composerImpl, 6, 14);
            float vertical = 12;
            float horizontal = 64;
            // dirty >> 3 & 0xe moves onClick from bits 4-6 to slot 0 of PreventDoubleClickButton.
            // Defaults 12 make the callee treat enabled as defaulted and resolve it to true.
            PreventDoubleClickButton(onClick, sizedModifier, false, null, null, shape, border, colors,
                    new PaddingValuesImpl(horizontal, vertical, horizontal, vertical),
                    ComposableLambdas.remember(-97572174, new SecondaryTextButtonContent(text), composerImpl),
                    composerImpl, dirty >> 3 & 0xe | 0x30186000, 12);
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart receives changed, a literal 0, then modifier, onClick and text. The 0
            // appears in this restart only.
            scope.d = new SecondaryTextButtonRestart(changed, 0, modifier, onClick, text);
        }
    }

    /**
     * Draws text in a fully rounded, bordered box with a debounced click attached to the box's
     * modifier rather than going through Buttons.button. The text color is the same
     * ThemeColors.primary used for the border.
     */
    public static final void ClickableLabel(int changed, androidx.compose.runtime.j_2 composer,
            androidx.compose.ui.e_2 modifier, String text, Function0 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-436518547);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(text) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // The modifier chain is built in this order: background (surface, fully rounded), then
            // a border of 1 in primary, then the click wrapper, then 16/4 padding. This order puts
            // the padding inside the clickable, bordered area.
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.b(modifier, ThemeColors.surface,
                    RoundedShapes.fullyRounded());
            long borderColor = ThemeColors.primary;
            androidx.compose.ui.e_2 borderedModifier = BorderModifiers.border(backgroundModifier, 1, borderColor,
                    RoundedShapes.fullyRounded());
            composerImpl.L(1923963407);
            composerImpl.L(1849434622);
            Object cached = composerImpl.i();
            if (cached == androidx.compose.runtime.j_2.a_2.a) {
                cached = androidx.compose.runtime.e1_2.a(0L);
                composerImpl.A(cached);
            }
            androidx.compose.runtime.o0_2 clickTime = (androidx.compose.runtime.o0_2) cached;
            composerImpl.V(false);
            // ClickableLabelClick pairs the cached long holder with onClick, and the result is
            // what i_2-free d_2.b receives together with 7, null and false.
            ClickableLabelClick click = new ClickableLabelClick(clickTime, onClick);
            composerImpl.V(false);
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, borderedModifier, null, click,
                    false);
            float vertical = 4;
            float horizontal = 16;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.g_2.i(clickableModifier,
                    horizontal, vertical, horizontal, vertical);
            // Single box node set up in the same sequence as the boxes in ClearAndShowResultRow.
            // Its V(true) closes it after the text is emitted.
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignment.Companion.TOP_START, false);
            int keyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 locals = composerImpl.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composerImpl, paddedModifier);
            UiNode.COMPANION.getClass();
            ComposeNodeFactory constructor = UiNode.Companion.CONSTRUCTOR;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            Updater.set(composerImpl, boxPolicy, UiNode.Companion.SET_MEASURE_POLICY);
            Updater.set(composerImpl, locals, UiNode.Companion.SET_LOCAL_MAP);
            UiNode.Companion.SetCompositeKeyHash setKeyHash = UiNode.Companion.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Updater.set(composerImpl, materialized, UiNode.Companion.SET_MODIFIER);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            TextStyle style = ((Typography) composerImpl.h(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyLarge;
            // Flags dirty >> 6 & 0xe move text from bits 7-9 to slot 0 of Texts.text, and 0x180
            // fixes the color slot. The text is aligned CENTER in the box and styled with
            // bodyLarge.
            Texts.text(text, boxScope.a(androidx.compose.foundation.layout.i_2.a, Alignment.Companion.CENTER),
                    borderColor, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, style,
                    composerImpl, dirty >> 6 & 0xe | 0x180, 0, 65016);
            composerImpl.V(true);
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ClickableLabelRestart(modifier, onClick, text, changed, 0);
        }
    }

    /**
     * Outlined button with the app button shape and 64/12 padding whose content is a spinner or a
     * text label. enabled defaults to true (bit 8) and isLoading to false (0x10). When enabled is
     * false, the border and text use ColorUtils.withAlpha(0.5F, ...) of outline and secondaryText.
     */
    public static final void StatusTextButton(androidx.compose.ui.e_2 modifier, Function0<Unit> onClick, String text,
            boolean enabled, boolean isLoading, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.k_2 composerImpl = composer.x(1538787999);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(text) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(enabled) ? 2048 : 1024;
        }
        int loadingDefault = defaults & 0x10;
        if (loadingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.d(isLoading) ? 16384 : 8192;
        }
        // 0x2493 covers five slots plus bit 0. The value 9362 equals 2+16+128+1024+8192.
        if ((dirty & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                isLoading = false;
            }
            // Example: with enabled=false, the border gets outline at alpha 0.5 and the text gets
            // secondaryText at alpha 0.5. With enabled=true, both keep their theme colors.
            long borderColor = enabled ? ThemeColors.outline : ColorUtils.withAlpha(0.5F, ThemeColors.outline);
            long textColor = enabled ? ThemeColors.secondaryText : ColorUtils.withAlpha(0.5F, ThemeColors.secondaryText);
            float minSize = 1;
            androidx.compose.ui.e_2 sizedModifier = androidx.compose.foundation.layout.i_2.a(modifier, minSize, minSize);
            CornerShape shape = AppShapes.INSTANCE.button;
            BorderStroke border = com.google.android.gms.internal.measurement.X1_2.a(minSize, borderColor);
            PaddingValuesImpl defaultPadding = ButtonDefaults.CONTENT_PADDING;
            ButtonColors colors = ButtonDefaults.buttonColors(ThemeColors.surface, 0L, 0L, 0L, composerImpl, 6, 14);
            float vertical = 12;
            float horizontal = 64;
            PaddingValuesImpl padding = new PaddingValuesImpl(horizontal, vertical, horizontal, vertical);
            long contentColor = textColor;
            boolean loading = isLoading;
            // The flags are the same as in SecondaryTextButton: dirty >> 3 & 0xe for onClick and
            // 0x30006000 for the elevation and content slots. Defaults 12 make the callee resolve
            // its enabled argument to true, so enabled here only sets the colors.
            PreventDoubleClickButton(onClick, sizedModifier, false, null, null, shape, border, colors, padding,
                    ComposableLambdas.remember(-1100037010, new Function3() {
                        @Override
                        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
                            ButtonContentScope rowScope = (ButtonContentScope) scope;
                            androidx.compose.runtime.j_2 contentComposer = (androidx.compose.runtime.j_2) composerArg;
                            int intValue = ((Number) changedArg).intValue();
                            Intrinsics.checkNotNullParameter(rowScope, "$this$PreventDoubleClickButton");
                            if ((intValue & 0x11) == 16 && contentComposer.C()) {
                                contentComposer.f();
                            } else if (loading) {
                                contentComposer.L(-602052718);
                                // This transition has no label, and its trailing 1 differs from
                                // the "base_trans" call. The keyframes block is a cached
                                // RotationKeyframes(1).
                                InfiniteTransition transition = InfiniteTransitions.remember(null, contentComposer, 1);
                                contentComposer.L(1849434622);
                                Object cached = contentComposer.i();
                                if (cached == androidx.compose.runtime.j_2.a_2.a) {
                                    cached = new RotationKeyframes(1);
                                    contentComposer.A(cached);
                                }
                                Function1 keyframesBlock = (Function1) cached;
                                contentComposer.z();
                                InfiniteTransition.FloatAnimation rotation = InfiniteTransitions.animateFloat(transition,
                                        0.0F, 360.0F,
                                        AnimationSpecs.infiniteRepeatable(AnimationSpecs.keyframes(keyframesBlock), null,
                                                6),
                                        null, contentComposer, 4536, 8);
                                // The spinner is rotated by the current 0-360 value and tinted
                                // with ThemeColors.outlinedSpinner rather than the filled button's
                                // ThemeColors.spinner.
                                SpinnerIcons.spinner(Rotation.rotate(
                                        androidx.compose.foundation.layout.i_2.i(androidx.compose.ui.e_2.a_2.g, 24),
                                        ((Number) rotation.valueState.getValue()).floatValue()),
                                        ThemeColors.outlinedSpinner, contentComposer, 48, 0);
                                contentComposer.z();
                            } else {
                                contentComposer.L(-601454077);
                                TextStyle style = ((Typography) contentComposer
                                        .h(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
                                TextAlign align = new TextAlign(3);
                                // contentColor is the alpha-adjusted text color chosen above. Its
                                // flag 65018 differs from the filled label's 56830, which leaves
                                // maxLines unset here.
                                Texts.text(text, null, contentColor, 0L, null, null, null, 0L, null, align, 0L, 0,
                                        false, 0, 0, null, style, contentComposer, 0, 0, 65018);
                                contentComposer.z();
                            }
                            return Unit.INSTANCE;
                        }
                    }, composerImpl), composerImpl, dirty >> 3 & 0xe | 0x30006000, 12);
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new StatusTextButtonRestart(modifier, onClick, text, enabled, isLoading, changed, defaults);
        }
    }

    /**
     * Places a StatusTextButton in ButtonBottomBar, with onClick wrapped by a BottomBarClick
     * holder inside the bar's content. Only start (0x20), end (0x80), bottom (0x100) and isLoading
     * (0x200) read defaults bits; modifier, enabled, elevated and top are used as passed.
     */
    public static final void BottomBarButton(androidx.compose.ui.e_2 modifier, Function0<Unit> onClick, String text,
            boolean enabled, boolean elevated, float start, float top, float end, float bottom, boolean isLoading,
            androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.k_2 composerImpl = composer.x(1442007945);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(text) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.d(elevated) ? 16384 : 8192;
        }
        int startDefault = defaults & 0x20;
        if (startDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.j(start) ? 131072 : 65536;
        }
        // top has no defaults check, so its slot is always filled from changed or a query.
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.j(top) ? 1048576 : 524288;
        }
        int endDefault = defaults & 0x80;
        if (endDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.j(end) ? 8388608 : 4194304;
        }
        int bottomDefault = defaults & 0x100;
        if (bottomDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.j(bottom) ? 67108864 : 33554432;
        }
        int loadingDefault = defaults & 0x200;
        if (loadingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.d(isLoading) ? 536870912 : 268435456;
        }
        if ((dirty & 0x12492493) == 306783378 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // Defaulted paddings become DefaultPadding.standard and a defaulted isLoading becomes
            // false. These values feed both the bar and the restart.
            if (startDefault != 0) {
                start = DefaultPadding.standard;
            }
            if (endDefault != 0) {
                end = DefaultPadding.standard;
            }
            if (bottomDefault != 0) {
                bottom = DefaultPadding.standard;
            }
            if (loadingDefault != 0) {
                isLoading = false;
            }
            androidx.compose.ui.e_2 barModifier = modifier.g(androidx.compose.foundation.layout.i_2.a);
            boolean loading = isLoading;
            // The lambda captures enabled and loading. A new value for either only reaches the
            // lambda when this method runs again.
            ComposableLambda content = ComposableLambdas.remember(-1516684837, new Function3() {
                @Override
                public final Object invoke(Object scope, Object composerArg, Object changedArg) {
                    BottomBarScope barScope = (BottomBarScope) scope;
                    androidx.compose.runtime.j_2 contentComposer = (androidx.compose.runtime.j_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(barScope, "$this$ButtonBottomBar");
                    if ((intValue & 0x11) == 16 && contentComposer.C()) {
                        contentComposer.f();
                    } else {
                        contentComposer.L(1923963407);
                        contentComposer.L(1849434622);
                        Object cached = contentComposer.i();
                        if (cached == androidx.compose.runtime.j_2.a_2.a) {
                            cached = androidx.compose.runtime.e1_2.a(0L);
                            contentComposer.A(cached);
                        }
                        androidx.compose.runtime.o0_2 clickTime = (androidx.compose.runtime.o0_2) cached;
                        contentComposer.z();
                        // BottomBarClick wraps onClick with this lambda's holder. StatusTextButton
                        // then hands it to PreventDoubleClickButton, which adds its own holder.
                        BottomBarClick click = new BottomBarClick(clickTime, onClick);
                        contentComposer.z();
                        // Flags 6 fix the modifier slot, and defaults 0 mean enabled and loading
                        // are used exactly as captured.
                        ButtonsKt.StatusTextButton(androidx.compose.foundation.layout.i_2.a, click, text, enabled,
                                loading, contentComposer, 6, 0);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl);
            // Same slot shift as FillBottomBarButton, except the modifier slot is not carried over
            // (there is no dirty & 0xe term), because barModifier is rebuilt from modifier on each
            // run.
            int shifted = dirty >> 9;
            ButtonBottomBar(barModifier, elevated, start, top, end, bottom, content, composerImpl,
                    shifted & 0x70 | 0x180000 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                            | shifted & 0x70000,
                    0);
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new BottomBarButtonRestart(modifier, onClick, text, enabled, elevated, start, top, end, bottom,
                    isLoading, changed, defaults);
        }
    }

    /**
     * Fully rounded, bordered clickable box with centered text whose border and text colors follow
     * selected. It uses the same modifier order and box set-up as ClickableLabel.
     */
    public static final void HighlightTextButton(int changed, androidx.compose.runtime.j_2 composer,
            androidx.compose.ui.e_2 modifier, String text, Function0 onClick, boolean selected) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.k_2 composerImpl = composer.x(1437254927);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(text) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(selected) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // selected=true gives primary for both the border and the text. selected=false gives
            // inactive for the border and unselectedText for the text.
            long borderColor = selected ? ThemeColors.primary : ThemeColors.inactive;
            long textColor = selected ? ThemeColors.primary : ThemeColors.unselectedText;
            androidx.compose.ui.e_2 borderedModifier = BorderModifiers.border(androidx.compose.foundation.a_2.b(modifier,
                    ThemeColors.surface, RoundedShapes.fullyRounded()), 1, borderColor, RoundedShapes.fullyRounded());
            composerImpl.L(1923963407);
            composerImpl.L(1849434622);
            Object cached = composerImpl.i();
            if (cached == androidx.compose.runtime.j_2.a_2.a) {
                cached = androidx.compose.runtime.e1_2.a(0L);
                composerImpl.A(cached);
            }
            androidx.compose.runtime.o0_2 clickTime = (androidx.compose.runtime.o0_2) cached;
            composerImpl.V(false);
            // HighlightClick receives selected along with the holder and onClick. The flag is
            // copied into a new wrapper on each run, since the wrapper itself is not cached.
            HighlightClick click = new HighlightClick(clickTime, selected, onClick);
            composerImpl.V(false);
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, borderedModifier, null, click,
                    false);
            float vertical = 4;
            float horizontal = 16;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.g_2.i(clickableModifier,
                    horizontal, vertical, horizontal, vertical);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignment.Companion.TOP_START, false);
            int keyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 locals = composerImpl.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composerImpl, paddedModifier);
            UiNode.COMPANION.getClass();
            ComposeNodeFactory constructor = UiNode.Companion.CONSTRUCTOR;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            Updater.set(composerImpl, boxPolicy, UiNode.Companion.SET_MEASURE_POLICY);
            Updater.set(composerImpl, locals, UiNode.Companion.SET_LOCAL_MAP);
            UiNode.Companion.SetCompositeKeyHash setKeyHash = UiNode.Companion.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Updater.set(composerImpl, materialized, UiNode.Companion.SET_MODIFIER);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            TextStyle style = ((Typography) composerImpl.h(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyLarge;
            // Only the text slot is passed on (dirty >> 6 & 0xe). Unlike ClickableLabel no 0x180
            // is added, so the color slot is left for Texts.text to query.
            Texts.text(text, boxScope.a(androidx.compose.foundation.layout.i_2.a, Alignment.Companion.CENTER),
                    textColor, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, style,
                    composerImpl, dirty >> 6 & 0xe, 0, 65016);
            composerImpl.V(true);
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new HighlightTextButtonRestart(changed, modifier, text, onClick, selected);
        }
    }

    /**
     * Text with a click handler attached to its modifier that drops taps arriving within 1000 ms
     * of the last accepted one. modifier (bit 1) defaults to the companion, color (bit 8) to
     * ThemeColors.primary, and style (0x10) to bodyLarge copied with UNDERLINE.
     */
    public static final void DebouncedClickableText(androidx.compose.ui.e_2 modifier, Function0<Unit> onClick,
            String text, long color, TextStyle style, androidx.compose.runtime.j_2 composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-1731688322);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.e_2 resolvedModifier;
        // A defaulted modifier still passes the raw argument into resolvedModifier here. It is
        // replaced by the companion only in the emitting branch.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(text) ? 256 : 128;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.l(color) ? 2048 : 1024;
        }
        TextStyle resolvedStyle;
        // A defaulted style always gets 8192 without a query, just as a defaulted contentPadding
        // does in LoadingTextButton.
        if ((changed & 0x6000) == 0) {
            int styleFlag;
            if ((defaults & 0x10) == 0) {
                resolvedStyle = style;
                if (composerImpl.K(style)) {
                    styleFlag = 16384;
                } else {
                    styleFlag = 8192;
                }
            } else {
                resolvedStyle = style;
                styleFlag = 8192;
            }
            dirty |= styleFlag;
        } else {
            resolvedStyle = style;
        }
        if ((dirty & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.t0();
            // If c0() returns false with bit 0 set, only the style slot is cleared. The caller's
            // modifier and color are kept even when their default bits are set.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                resolvedModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_2.g : resolvedModifier;
                if (colorDefault != 0) {
                    color = ThemeColors.primary;
                }
                // The copy flag 16773119 is passed together with TextDecoration.UNDERLINE.
                // Clearing 0xe000 afterwards leaves the style slot without a caller flag.
                if ((defaults & 0x10) != 0) {
                    resolvedStyle = TextStyle.copy(
                            ((Typography) composerImpl.h(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyLarge, 0L, 0L, null,
                            null, 0L, TextDecoration.UNDERLINE, 0, 0L, null, null, 16773119);
                    dirty &= ~0xe000;
                }
            }
            composerImpl.W();
            composerImpl.L(1923963407);
            composerImpl.L(1849434622);
            Object cached = composerImpl.i();
            if (cached == androidx.compose.runtime.j_2.a_2.a) {
                cached = androidx.compose.runtime.e1_2.a(0L);
                composerImpl.A(cached);
            }
            androidx.compose.runtime.o0_2 clickTime = (androidx.compose.runtime.o0_2) cached;
            composerImpl.V(false);
            // A new Function0 is built on every run, but it reads the cached holder, so the last
            // accepted time carries over between runs.
            Function0 debouncedClick = new Function0() {
                @Override
                public final Object invoke() {
                    // Ignores clicks that arrive within a second of the last accepted one.
                    long currentTimeMillis = System.currentTimeMillis();
                    androidx.compose.runtime.o0_2 lastClick = clickTime;
                    // Example: after a click accepted at 5000 ms, a tap at 5600 gives 4600 < 5000
                    // and is dropped. A tap at 6000 gives 5000 >= 5000, runs onClick and stores
                    // 6000. If the holder reads 0, a first tap passes because any
                    // System.currentTimeMillis() value is far above 1000.
                    if (currentTimeMillis - 1000 >= lastClick.getLongValue()) {
                        onClick.invoke();
                        lastClick.setLongValue(currentTimeMillis);
                    }
                    return Unit.INSTANCE;
                }
            };
            composerImpl.V(false);
            // Flags: dirty >> 6 & 0xe moves text to slot 0, dirty >> 3 & 0x380 moves color (bits
            // 10-12) to bits 7-9, and dirty << 6 & 0x380000 moves style (bits 13-15) into the
            // second flag word at bits 19-21.
            Texts.text(text, androidx.compose.foundation.d_2.b(7, resolvedModifier, null, debouncedClick, false), color,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, resolvedStyle, composerImpl,
                    dirty >> 6 & 0xe | dirty >> 3 & 0x380, dirty << 6 & 0x380000, 65528);
        }
        // The restart stores resolvedModifier, which is still the raw argument in the skip branch.
        // With defaults unchanged, the next run resolves it the same way.
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new DebouncedClickableTextRestart(resolvedModifier, onClick, text, color, resolvedStyle, changed,
                    defaults);
        }
    }

    /**
     * Returns a DebouncedClick built from onClick and a long holder that is cached at this call
     * site. It is not a composable node itself: it opens three groups with L and closes them with
     * three z() calls, so callers must invoke it from within composition.
     */
    public static final DebouncedClick rememberDebouncedClick(Function0 onClick, androidx.compose.runtime.j_2 composer) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Three L calls are matched by three z() calls. The inner pair keyed 1849434622 surrounds
        // only the i()/A() holder lookup.
        composer.L(465518102);
        composer.L(1923963407);
        composer.L(1849434622);
        Object cached = composer.i();
        if (cached == androidx.compose.runtime.j_2.a_2.a) {
            cached = androidx.compose.runtime.e1_2.a(0L);
            composer.A(cached);
        }
        androidx.compose.runtime.o0_2 clickTime = (androidx.compose.runtime.o0_2) cached;
        composer.z();
        // The holder is reused across runs, but a new DebouncedClick is created on every call.
        // Only the timestamp carries over.
        DebouncedClick click = new DebouncedClick(clickTime, onClick);
        composer.z();
        composer.z();
        return click;
    }
}
