/*
 * Renders a collapsible mall parking panel with Compose: a header whose title style and arrow
 * follow an expanded flag and, while that flag is true, an animated body with the mall logo and
 * name, a row of DayType tabs and the offers for the chosen day. MallParkingInfo creates the
 * expanded flag, the selected DayType, a coroutine scope and a holder of per-tab widths, then
 * captures them in its body lambda. Each tab's TabClickAction receives the selection holder and
 * each label's TabTextLayoutCallback receives the widths holder. The body picks the weekday or
 * weekend list and description and passes them to ParkingOfferDetails, which lays out a title row,
 * one ParkingOfferItem per offer and an HTML description. All three methods follow the same order:
 * null checks, a dirty-bit skip test, node emission, then, when composer.X() returns a scope,
 * storing an object built from their own arguments into it.
 */
package app.mall.parking;

import align.Alignment;
import align.BiasAlignment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.N_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;

import app.home.ui.StateAction;
import app.mall.directory3.TabTextLayoutCallback;
import app.navigation.ComponentKind;
import app.theme.AppDimens;
import app.theme.AppFonts;
import app.theme.ThemeColors;
import app.ui.nav.RoutedContent;

import app.config.ProviderHelper;

import collections.Lists;

import com.google.android.gms.internal.measurement.X1_2;

import composition.ComposeRecomposer;

import coroutines.ComposerUtils;
import coroutines.CoroutineScope;

import app.overscroll.IconButtonHelper;
import drawing.OverscrollModifiers;
import drawing.StrokeSpec;

import font.FontFamily;
import font.FontWeight;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import graphics.Brush;
import graphics.ComposeNodeHelper;

import groups.Formatter;

import app.location.AnnotatedStringKt;
import app.location.HtmlUtils;

import app.imaging.ImageSupport;

import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;

import kotlinbase.Unit;

import kotlinjvm.Intrinsics;

import lambdas.ComposableLambdas;

import app.layout.box.Arrangement;
import app.layout.box.BoxLayout;
import app.layout.box.MeasurePolicy;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;

import locals.ComposeLocals;

import material.AppBarTheme;
import material.AppBarThemeKey;
import material.AppBarTitle;
import material.DividerKt;

import app.parking3.ParkingOffer;

import node.ComposeNode;
import node.ComposeNodes;

import painters.PainterResources;

import painting.Painter;

import scaling.ImageScale;

import scopes.CollectionHashUtils;

import shapes.CornerShape;
import shapes.Shapes;

import specs.SpringSpecs;

import text.LoadShopInfoContinuation;
import text.RealTimeEventLogic;
import text.StyledText;

import textunits.TextUnitHelper;

import animation.transition.AnimatedContentScope;
import transitions.EnterExitTransitions;

import uistate.PageStateHolder;
import uistate.StringResourcesKt;

import units.Density;
import units.Dp;

import app.fonts.ComposeUpdater;

import app.settings.ui.TextComposables;

/**
 * Stateless holder of three static UI functions; any state they use is created inside
 * MallParkingInfo through the composer, not kept in fields.
 */
public final class MallParkingSection {

    /**
     * Builds the whole panel. The modifier goes to the outer column, and the mall name and logo
     * URL go to the body's top row. Of the two offer lists and two HTML descriptions, only the
     * pair for the selected day is shown: the weekday pair when the selection is DayType.WEEKDAY,
     * the weekend pair for any other value. The last two parameters are the parent composer and
     * the caller's changed bit flags.
     */
    public static final void MallParkingInfo(androidx.compose.ui.e_2 modifier, String mallName, String mallLogoUrl,
            List<ParkingOffer> weekdayParkingOffer, List<ParkingOffer> weekendParkingOffer,
            String weekdayParkingOfferDesc, String weekendParkingOfferDesc, j_2 parentComposer, int changed) {
        // All seven reference arguments are checked before parentComposer is touched, so a null
        // argument throws here and no composer call has yet been made.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(mallName, "mallName");
        Intrinsics.checkNotNullParameter(mallLogoUrl, "mallLogoUrl");
        Intrinsics.checkNotNullParameter(weekdayParkingOffer, "weekdayParkingOffer");
        Intrinsics.checkNotNullParameter(weekendParkingOffer, "weekendParkingOffer");
        Intrinsics.checkNotNullParameter(weekdayParkingOfferDesc, "weekdayParkingOfferDesc");
        Intrinsics.checkNotNullParameter(weekendParkingOfferDesc, "weekendParkingOfferDesc");
        k_2 composer = parentComposer.x(-2026641425);
        int dirty;
        // Each parameter owns a three-bit slot in changed and dirty, shifted by three per
        // parameter (masks 6, 48, 384, 3072, 24576, 196608, 1572864). When the caller left a slot
        // at zero, it is filled here with the higher value (4, 32, 256 and so on) if the composer
        // check returns true, else with the lower one (2, 16, 128 and so on).
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            // A non-zero slot from the caller is kept as it is, and the modifier check is not run
            // at all.
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.K(mallName) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.K(mallLogoUrl) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // The two lists are checked through composer.n, while the strings and the modifier go
            // through composer.K; the high/low flag scheme is the same for both.
            dirty |= composer.n(weekdayParkingOffer) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.n(weekendParkingOffer) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.K(weekdayParkingOfferDesc) ? 131072 : 65536;
        }
        // Skips when every parameter is unchanged and the composer allows skipping
        if ((((1572864 & changed) == 0 ? dirty | (composer.K(weekendParkingOfferDesc) ? 1048576 : 524288) : dirty)
                & 599187) == 599186 && composer.C()) {
            composer.f();
        } else {
            composer.L(1849434622);
            // The blocks below share one shape: composer.i() is read and compared with the
            // j_2.a_2.a marker. Only on a match is a new value built and handed to composer.A;
            // otherwise the value already returned is cast and reused.
            Object expandedValue = composer.i();
            j_2.a_2.a empty = j_2.a_2.a;
            if (expandedValue == empty) {
                // The flag is built from Boolean.FALSE, so on the first pass the body's visibility
                // argument is false and the collapsed title style and arrow are picked.
                expandedValue = l1_2.g(Boolean.FALSE);
                composer.A(expandedValue);
            }
            // expanded is read in four places: the title style, the arrow painter, the body's
            // visibility argument, and the StateAction built from it for the header click.
            p0_2 expanded = (p0_2) expandedValue;
            composer.V(false);
            // DayType.values() returns a new array on each call; this one array object is captured
            // by the body lambda, walked by the tab loop in declaration order and handed to every
            // TabClickAction.
            DayType[] dayTypes = DayType.values();
            Object scopeValue = composer.i();
            if (scopeValue == empty) {
                N_2 context = Q_2.a;
                // The scope is derived from composer.p() and is what each tab's TabClickAction
                // receives as its first argument.
                scopeValue = CollectionHashUtils.createCompositionScope(composer.p(), composer);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            composer.L(1849434622);
            Object selectedValue = composer.i();
            if (selectedValue == empty) {
                // Selection starts at DayType.WEEKDAY, so the first expanded pass shows
                // weekdayParkingOffer and weekdayParkingOfferDesc.
                selectedValue = l1_2.g(DayType.WEEKDAY);
                composer.A(selectedValue);
            }
            p0_2 selectedDayType = (p0_2) selectedValue;
            Object widthsValue = Formatter.restartReplaceGroup(composer, false, 1849434622);
            if (widthsValue == empty) {
                float zero = 0;
                // The widths holder is seeded with two Dp(0) entries. Each tab's
                // TabTextLayoutCallback receives it together with the tab index, and the selected
                // tab's divider reads get(index) from it, so every index that can be selected
                // needs an entry here.
                Collection collection = (Collection) Lists.listOf(new Dp[]{new Dp(zero), new Dp(zero)});
                PageStateHolder widths = new PageStateHolder<>();
                widths.addAll(collection);
                composer.A(widths);
                widthsValue = widths;
            }
            PageStateHolder tabItemState = (PageStateHolder) widthsValue;
            composer.V(false);
            // Density is read once here and captured by the body lambda. Together with the index,
            // it is passed to contentComposer.K when each tab decides whether to rebuild its
            // layout callback.
            Density density = (Density) composer.h(ComposeLocals.localDensity);
            Arrangement.TopArrangement top = Arrangement.top;
            float sectionSpacing = AppDimens.sectionSpacing;
            // Outer column: its children are spaced by AppDimens.sectionSpacing and start-aligned,
            // and it receives the caller's modifier.
            MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(Arrangement.spacedBy(sectionSpacing),
                    Alignment.Companion.start, composer, 6);
            int columnKeyHash = composer.P;
            x0_2 columnLocalMap = composer.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composer, modifier);
            ComposeNode.companion.getClass();
            ComposeNodes.ComposeNodeFactory nodeFactory = ComposeNode.Companion.constructor;
            // Every layout node in this file is emitted in the same order: open with B(), take the
            // nodeFactory path when composer.O is true, then set the measure policy, the local
            // map, the key hash and the modifier, in that order.
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            ComposeNode.Companion.SetMeasurePolicy setMeasurePolicy = ComposeNode.Companion.setMeasurePolicy;
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNode.Companion.SetCompositionLocalMap setLocalMap = ComposeNode.Companion.setCompositionLocalMap;
            ComposeUpdater.set(composer, columnLocalMap, setLocalMap);
            ComposeNode.Companion.SetCompositeKeyHash setKeyHash = ComposeNode.Companion.setCompositeKeyHash;
            // The key hash is written only when composer.O is true or the stored value differs
            // from columnKeyHash; an equal stored hash skips the setter.
            if (composer.O || !Intrinsics.areEqual(composer.i(), columnKeyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeNode.Companion.SetModifier setModifier = ComposeNode.Companion.setModifier;
            ComposeUpdater.set(composer, columnModifier, setModifier);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            // sectionSpacing goes into the header's own modifier as well as the column spacing, so
            // changing AppDimens.sectionSpacing moves both together.
            androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.layout.g_2.h(
                    androidx.compose.foundation.layout.i_2.a, 0.0F, sectionSpacing, 1);
            composer.L(5004770);
            Object toggleValue = composer.i();
            if (toggleValue == empty) {
                // The header's click handler is a StateAction over the expanded holder. It is
                // built only when the marker comes back, so later passes keep the same handler
                // object.
                toggleValue = new StateAction(4, expanded);
                composer.A(toggleValue);
            }
            Function0 onHeaderClick = (Function0) toggleValue;
            composer.V(false);
            androidx.compose.ui.e_2 clickableHeader = androidx.compose.foundation.d_2.b(7, headerModifier, null,
                    onHeaderClick, false);
            // Header row: spaceBetween puts the title and the arrow at opposite ends, and
            // centerVertically lines them up on one axis.
            MeasuredLayout headerPolicy = RowColumnMeasure.rowMeasurePolicy(Arrangement.spaceBetween,
                    Alignment.Companion.centerVertically, composer, 54);
            int headerKeyHash = composer.P;
            x0_2 headerLocalMap = composer.R();
            androidx.compose.ui.e_2 headerRowModifier = androidx.compose.ui.c_2.c(composer, clickableHeader);
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, headerLocalMap, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.i(), headerKeyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, headerRowModifier, setModifier);
            composer.L(-92516613);
            LoadShopInfoContinuation titleTextStyle;
            // Expanded: a fresh style with AppFonts.titleFamily, FontWeight.heading and 16 sp.
            // Collapsed: the theme's headerStyle copied with a RealTimeEventLogic(false) argument.
            // Both branches sit inside the single L(-92516613) and V(false) pair.
            if ((Boolean) expanded.getValue()) {
                FontFamily titleFamily = AppFonts.titleFamily;
                FontWeight titleWeight = FontWeight.heading;
                long fontSize = TextUnitHelper.sp(16);
                titleTextStyle = new LoadShopInfoContinuation(0L, fontSize, titleWeight, titleFamily, 0L, 0, 0L,
                        16777177);
            } else {
                titleTextStyle = LoadShopInfoContinuation.copy(
                        ((AppBarTheme) composer.h(AppBarThemeKey.localTheme)).headerStyle, 0L, 0L, null, null, 0L,
                        null, 0, 0L, new RealTimeEventLogic(false), null, 16252927);
            }
            composer.V(false);
            Painter arrowPainter;
            // The arrow resource switches with expanded. Each branch wraps its painterResource
            // call in its own L key (1427415435 or 1427498825) and closes it with V(false).
            if ((Boolean) expanded.getValue()) {
                composer.L(1427415435);
                arrowPainter = PainterResources.painterResource(2131231061, composer, 6);
                composer.V(false);
            } else {
                composer.L(1427498825);
                arrowPainter = PainterResources.painterResource(2131231056, composer, 6);
                composer.V(false);
            }
            // The title uses ThemeColors.primaryText in both states; only titleTextStyle depends
            // on expanded.
            AppBarTitle.text(StringResourcesKt.stringResource(2131953021, composer), modifierCompanion,
                    ThemeColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleTextStyle, composer, 432, 0, 65528);
            // The arrow image is given an empty string as its description.
            IconButtonHelper.image(arrowPainter, "", null, null, null, 0.0F, null, composer, 48, 124);
            // This V(true) matches the header row's B(), so the animated body that follows is the
            // outer column's second child rather than part of the header row.
            composer.V(true);
            // Body visibility follows expanded. Entering fades in with tween(1000, 0) while
            // expanding vertically with bottom alignment; exiting fades out with the same tween
            // while shrinking vertically with top alignment. Both directions therefore share one
            // duration value.
            androidx.compose.animation.o_2.c((Boolean) expanded.getValue(), null,
                    EnterExitTransitions.fadeIn(SpringSpecs.tween(1000, 0, null, 6), 2)
                            .plus(EnterExitTransitions.expandVertically(null, Alignment.Companion.bottom, 13)),
                    EnterExitTransitions.fadeOut(SpringSpecs.tween(1000, 0, null, 6), 2)
                            .plus(EnterExitTransitions.shrinkVertically(null, Alignment.Companion.top, 13)),
                    null,
                    ComposableLambdas.rememberComposableLambda(-219157955, new Function3() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    // The lambda receives its scope, its own composer and a changed value. That
                    // value is read but not used, and every node below goes through
                    // contentComposer rather than composer.
                    AnimatedContentScope visibilityScope = (AnimatedContentScope) scopeArg;
                    j_2 contentComposer = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
                    Arrangement.TopArrangement contentTop = Arrangement.top;
                    Arrangement.Spaced contentSpacing = Arrangement.spacedBy(AppDimens.sectionSpacing);
                    BiasAlignment.Horizontal start = Alignment.Companion.start;
                    // The body column uses the same sectionSpacing and start alignment as the
                    // outer column.
                    MeasurePolicy contentPolicy = BoxLayout.columnMeasurePolicy(contentSpacing, start,
                            contentComposer, 6);
                    int contentKeyHash = contentComposer.D();
                    x0_2 contentLocalMap = contentComposer.r();
                    androidx.compose.ui.e_2 contentModifier = androidx.compose.ui.c_2.c(contentComposer, companion);
                    ComposeNode.companion.getClass();
                    ComposeNodes.ComposeNodeFactory contentFactory = ComposeNode.Companion.constructor;
                    // Each of the four body nodes opens only when contentComposer.I() is an
                    // androidx.compose.runtime.d_2. Otherwise control reaches the invalidApplier
                    // call and the throw null after the matching block, which raises a
                    // NullPointerException if invalidApplier returns, so the lambda returns
                    // normally only after all nodes are built.
                    if (contentComposer.I() instanceof androidx.compose.runtime.d_2) {
                        contentComposer.B();
                        if (contentComposer.q()) {
                            contentComposer.N(contentFactory);
                        } else {
                            contentComposer.s();
                        }
                        ComposeNode.Companion.SetMeasurePolicy contentSetPolicy =
                                ComposeNode.Companion.setMeasurePolicy;
                        ComposeUpdater.set(contentComposer, contentPolicy, contentSetPolicy);
                        ComposeNode.Companion.SetCompositionLocalMap contentSetLocalMap =
                                ComposeNode.Companion.setCompositionLocalMap;
                        ComposeUpdater.set(contentComposer, contentLocalMap, contentSetLocalMap);
                        ComposeNode.Companion.SetCompositeKeyHash contentSetKeyHash =
                                ComposeNode.Companion.setCompositeKeyHash;
                        if (contentComposer.q() || !Intrinsics.areEqual(contentComposer.i(), contentKeyHash)) {
                            ComposeRecomposer.updateCompositeKeyHash(contentKeyHash, contentComposer, contentKeyHash,
                                    contentSetKeyHash);
                        }
                        ComposeNode.Companion.SetModifier contentSetModifier = ComposeNode.Companion.setModifier;
                        ComposeUpdater.set(contentComposer, contentModifier, contentSetModifier);
                        FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
                        BiasAlignment.Vertical centerVertically = Alignment.Companion.centerVertically;
                        // First body row: the logo and the mall name, spaced by
                        // AppDimens.itemSpacing, centered vertically and filling the width.
                        MeasuredLayout mallRowPolicy = RowColumnMeasure.rowMeasurePolicy(
                                Arrangement.spacedBy(AppDimens.itemSpacing), centerVertically, contentComposer, 54);
                        int mallRowKeyHash = contentComposer.D();
                        x0_2 mallRowLocalMap = contentComposer.r();
                        androidx.compose.ui.e_2 mallRowModifier = androidx.compose.ui.c_2.c(contentComposer,
                                fillWidth);
                        if (contentComposer.I() instanceof androidx.compose.runtime.d_2) {
                            contentComposer.B();
                            if (contentComposer.q()) {
                                contentComposer.N(contentFactory);
                            } else {
                                contentComposer.s();
                            }
                            ComposeUpdater.set(contentComposer, mallRowPolicy, contentSetPolicy);
                            ComposeUpdater.set(contentComposer, mallRowLocalMap, contentSetLocalMap);
                            if (contentComposer.q() || !Intrinsics.areEqual(contentComposer.i(), mallRowKeyHash)) {
                                ComposeRecomposer.updateCompositeKeyHash(mallRowKeyHash, contentComposer,
                                        mallRowKeyHash, contentSetKeyHash);
                            }
                            ComposeUpdater.set(contentComposer, mallRowModifier, contentSetModifier);
                            ImageScale.Companion.Preset logoScale = ImageScale.Companion.preset;
                            // The logo is sized 40 and clipped to Shapes.circle. The border is
                            // given the same circle shape, so it follows the clip.
                            androidx.compose.ui.e_2 logoSize = androidx.compose.foundation.layout.i_2.i(companion, 40);
                            CornerShape circle = Shapes.circle;
                            androidx.compose.ui.e_2 clippedLogo = ProviderHelper.clip(logoSize, circle);
                            // borderWidth, which is 1, is also reused below as both size values
                            // for the selected tab's divider, so changing it changes the divider
                            // too.
                            float borderWidth = 1;
                            StrokeSpec stroke = X1_2.a(borderWidth, ThemeColors.borderColor);
                            Brush strokeBrush = stroke.brush;
                            androidx.compose.ui.e_2 borderedLogo = OverscrollModifiers.border(clippedLogo,
                                    stroke.width, strokeBrush, circle);
                            ComponentKind logoKind = ComponentKind.MERCHANT;
                            // mallLogoUrl is loaded into the bordered circle with the preset scale
                            // and ComponentKind.MERCHANT.
                            ImageSupport.loadImage(borderedLogo, mallLogoUrl, logoScale, logoKind, contentComposer,
                                    3456);
                            TextComposables.titleText(null, mallName, 0, 0, 0L, null, contentComposer, 0, 61);
                            // Closes the logo row; the tabs row opened next is its sibling inside
                            // the body column.
                            contentComposer.H();
                            // The tabs row uses AppDimens.tabSpacing and top alignment, so labels
                            // of different heights line up along their top edge.
                            MeasuredLayout tabsPolicy = RowColumnMeasure.rowMeasurePolicy(
                                    Arrangement.spacedBy(AppDimens.tabSpacing), Alignment.Companion.top,
                                    contentComposer, 6);
                            int tabsKeyHash = contentComposer.D();
                            x0_2 tabsLocalMap = contentComposer.r();
                            androidx.compose.ui.e_2 tabsModifier = androidx.compose.ui.c_2.c(contentComposer,
                                    fillWidth);
                            if (contentComposer.I() instanceof androidx.compose.runtime.d_2) {
                                contentComposer.B();
                                if (contentComposer.q()) {
                                    contentComposer.N(contentFactory);
                                } else {
                                    contentComposer.s();
                                }
                                ComposeUpdater.set(contentComposer, tabsPolicy, contentSetPolicy);
                                ComposeUpdater.set(contentComposer, tabsLocalMap, contentSetLocalMap);
                                if (contentComposer.q() || !Intrinsics.areEqual(contentComposer.i(), tabsKeyHash)) {
                                    ComposeRecomposer.updateCompositeKeyHash(tabsKeyHash, contentComposer,
                                            tabsKeyHash, contentSetKeyHash);
                                }
                                ComposeUpdater.set(contentComposer, tabsModifier, contentSetModifier);
                                contentComposer.L(-1164062832);
                                DayType[] tabs = dayTypes;
                                int length = tabs.length;
                                // index and position both start at 0 and advance together, so
                                // tabs[index] and tabs[position] are the same tab. index is the
                                // one used for the click action, the label, the width slot and the
                                // divider.
                                int index = 0;
                                int position = 0;
                                p0_2<DayType> selectedState;
                                // One clickable tab per day type; the selected one gets a divider below its label
                                while (true) {
                                    // selectedState is reassigned to the same holder at the top of
                                    // every pass, including the exiting pass, so it is set when it
                                    // is read after the loop.
                                    selectedState = selectedDayType;
                                    if (position >= length) {
                                        break;
                                    }
                                    DayType tab = tabs[position];
                                    int nextIndex = index + 1;
                                    contentComposer.L(-1224400529);
                                    CoroutineScope tabScope = coroutineScope;
                                    // The three checks are joined with | rather than ||, so all
                                    // three calls run on every pass. The TabClickAction is rebuilt
                                    // when any of them returns true or when no earlier value
                                    // exists.
                                    boolean clickChanged = contentComposer.n(tabScope) | contentComposer.n(tabs)
                                            | contentComposer.k(index);
                                    Object clickValue = contentComposer.i();
                                    j_2.a_2.a emptyMarker = j_2.a_2.a;
                                    if (clickChanged || clickValue == emptyMarker) {
                                        // The click action receives the coroutine scope, the tab
                                        // array, this tab's index and the selection holder.
                                        clickValue = new TabClickAction(tabScope, tabs, index, selectedState);
                                        contentComposer.A(clickValue);
                                    }
                                    Function0 onTabClick = (Function0) clickValue;
                                    contentComposer.z();
                                    androidx.compose.ui.e_2 clickableTab = androidx.compose.foundation.d_2.b(7,
                                            companion, null, onTabClick, false);
                                    Arrangement.TopArrangement tabTop = Arrangement.top;
                                    MeasurePolicy tabPolicy = BoxLayout.columnMeasurePolicy(
                                            Arrangement.spacedBy(AppDimens.itemSpacing), start, contentComposer, 6);
                                    int tabKeyHash = contentComposer.D();
                                    x0_2 tabLocalMap = contentComposer.r();
                                    androidx.compose.ui.e_2 tabModifier = androidx.compose.ui.c_2.c(contentComposer,
                                            clickableTab);
                                    ComposeNode.companion.getClass();
                                    ComposeNodes.ComposeNodeFactory tabFactory = ComposeNode.Companion.constructor;
                                    if (!(contentComposer.I() instanceof androidx.compose.runtime.d_2)) {
                                        ComposerUtils.invalidApplier();
                                        throw null;
                                    }
                                    contentComposer.B();
                                    if (contentComposer.q()) {
                                        contentComposer.N(tabFactory);
                                    } else {
                                        contentComposer.s();
                                    }
                                    ComposeUpdater.set(contentComposer, tabPolicy, ComposeNode.Companion.setMeasurePolicy);
                                    ComposeUpdater.set(contentComposer, tabLocalMap,
                                            ComposeNode.Companion.setCompositionLocalMap);
                                    ComposeNode.Companion.SetCompositeKeyHash tabSetKeyHash =
                                            ComposeNode.Companion.setCompositeKeyHash;
                                    if (contentComposer.q() || !Intrinsics.areEqual(contentComposer.i(), tabKeyHash)) {
                                        ComposeRecomposer.updateCompositeKeyHash(tabKeyHash, contentComposer,
                                                tabKeyHash, tabSetKeyHash);
                                    }
                                    ComposeUpdater.set(contentComposer, tabModifier, ComposeNode.Companion.setModifier);
                                    int selected;
                                    // selected is 1 only when the holder's current DayType is this
                                    // tab, compared by identity, which works for enum constants.
                                    // When the current value is one of the array's elements,
                                    // exactly one tab gets 1.
                                    if ((DayType) selectedState.getValue() == tabs[index]) {
                                        selected = 1;
                                    } else {
                                        selected = 0;
                                    }
                                    // Selected tab: ThemeColors.primaryText with the theme's
                                    // emphasisStyle. Other tabs: secondaryText with regularStyle.
                                    // Each style read has its own L key, closed by z().
                                    long labelColor = selected != 0 ? ThemeColors.primaryText
                                            : ThemeColors.secondaryText;
                                    LoadShopInfoContinuation labelStyle;
                                    if (selected != 0) {
                                        contentComposer.L(1127326512);
                                        labelStyle = ((AppBarTheme) contentComposer.h(AppBarThemeKey.localTheme))
                                                .emphasisStyle;
                                    } else {
                                        contentComposer.L(1127327571);
                                        labelStyle = ((AppBarTheme) contentComposer.h(AppBarThemeKey.localTheme))
                                                .regularStyle;
                                    }
                                    contentComposer.z();
                                    // The label text comes from the string resource stored in the
                                    // tab's titleRes.
                                    String label = StringResourcesKt.stringResource(tabs[index].titleRes,
                                            contentComposer);
                                    contentComposer.L(-1746271574);
                                    // The layout callback is rebuilt when contentComposer.k(index)
                                    // or contentComposer.K(tabDensity) returns true, or when no
                                    // value exists yet. It receives the widths holder, this index,
                                    // the density and 1.
                                    boolean indexChanged = contentComposer.k(index);
                                    Density tabDensity = density;
                                    boolean layoutChanged = indexChanged | contentComposer.K(tabDensity);
                                    Object layoutValue = contentComposer.i();
                                    PageStateHolder<Dp> tabWidths = tabItemState;
                                    if (layoutChanged || layoutValue == emptyMarker) {
                                        layoutValue = new TabTextLayoutCallback(tabWidths, index, tabDensity, 1);
                                        contentComposer.A(layoutValue);
                                    }
                                    Function1 onTextLayout = (Function1) layoutValue;
                                    contentComposer.z();
                                    // onTextLayout is handed to the label text call together with
                                    // the chosen color and style.
                                    AppBarTitle.text(label, null, labelColor, 0L, null, null, null, 0L, null, null,
                                            0L, 0, false, 0, 0, onTextLayout, labelStyle, contentComposer, 0, 0, 32762);
                                    contentComposer.L(1127344242);
                                    // Only the selected tab draws a divider, in
                                    // ThemeColors.indicatorColor. Its width is the widths holder's
                                    // entry for this index, so it reads 0 until that seeded Dp(0)
                                    // entry is replaced.
                                    if (selected != 0) {
                                        DividerKt.divider(androidx.compose.foundation.layout.i_2.a(
                                                androidx.compose.foundation.layout.i_2.p(
                                                        androidx.compose.foundation.layout.i_2.l(companion,
                                                                tabWidths.get(index).value),
                                                        null, 3),
                                                borderWidth, borderWidth), ThemeColors.indicatorColor, 0.0F, 0.0F,
                                                contentComposer, 48, 12);
                                    }
                                    contentComposer.z();
                                    // Closes this tab's column before position and index move to
                                    // the next tab.
                                    contentComposer.H();
                                    position++;
                                    index = nextIndex;
                                }
                                contentComposer.z();
                                // Closes the tabs row, so the offer details become the body
                                // column's last child.
                                contentComposer.H();
                                DayType selection = selectedState.getValue();
                                DayType weekday = DayType.WEEKDAY;
                                // Example: with selection WEEKDAY, weekdayParkingOffer and
                                // weekdayParkingOfferDesc go to the details. Any other DayType
                                // gets weekendParkingOffer and weekendParkingOfferDesc. The holder
                                // is read once for the list and again for the description.
                                List offers = selection == weekday ? weekdayParkingOffer : weekendParkingOffer;
                                String offerDesc = (DayType) selectedState.getValue() == weekday
                                        ? weekdayParkingOfferDesc : weekendParkingOfferDesc;
                                MallParkingSection.ParkingOfferDetails(androidx.compose.foundation.layout.i_2.a,
                                        offers, offerDesc, contentComposer, 6);
                                contentComposer.H();
                                return Unit.INSTANCE;
                            }
                            // Reached only when the applier check for the tabs row fails; the two
                            // blocks below cover the logo row and the body column in the same way.
                            ComposerUtils.invalidApplier();
                            throw null;
                        }
                        ComposerUtils.invalidApplier();
                        throw null;
                    }
                    ComposerUtils.invalidApplier();
                    throw null;
                }
            }, composer), composer, 1600518, 18);
            // Closes the outer column opened at the start of the non-skipping branch.
            composer.V(true);
        }
        // Runs after both the skipping and the full path. When composer.X() returns a scope, its d
        // field gets a ParkingOfferLambda holding all seven arguments and the caller's changed
        // value, not dirty.
        F0_2 endScope = composer.X();
        if (endScope != null) {
            endScope.d = new ParkingOfferLambda(modifier, mallName, mallLogoUrl, weekdayParkingOffer,
                    weekendParkingOffer, weekdayParkingOfferDesc, weekendParkingOfferDesc, changed);
        }
    }

    /**
     * Shows the offers for one day type: a title row with two fixed resource strings, a column
     * with one ParkingOfferItem per offer in list order, then parkingOfferDesc parsed as HTML. An
     * empty list still emits the offers column, with no children, and the description still
     * follows it.
     */
    public static final void ParkingOfferDetails(androidx.compose.ui.e_2 modifier, List<ParkingOffer> parkingOfferList,
            String parkingOfferDesc, j_2 parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(parkingOfferList, "parkingOfferList");
        Intrinsics.checkNotNullParameter(parkingOfferDesc, "parkingOfferDesc");
        k_2 composer = parentComposer.x(-1647600561);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.n(parkingOfferList) ? 32 : 16;
        }
        // Three slots this time. Mask 147 keeps bit 0 and the low flags 2, 16 and 128, and the
        // body is skipped only when the masked value is 146 and composer.C() is true. Example:
        // changed = 0 with all three checks false gives 2|16|128 = 146.
        if ((((changed & 384) == 0 ? dirty | (composer.K(parkingOfferDesc) ? 256 : 128) : dirty) & 147) == 146
                && composer.C()) {
            composer.f();
        } else {
            Arrangement.TopArrangement top = Arrangement.top;
            Arrangement.Spaced sectionSpacing = Arrangement.spacedBy(AppDimens.sectionSpacing);
            BiasAlignment.Horizontal start = Alignment.Companion.start;
            // The outer column is spaced by sectionSpacing, start-aligned, and receives the
            // caller's modifier.
            MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(sectionSpacing, start, composer, 6);
            int columnKeyHash = composer.P;
            x0_2 columnLocalMap = composer.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composer, modifier);
            ComposeNode.companion.getClass();
            ComposeNodes.ComposeNodeFactory nodeFactory = ComposeNode.Companion.constructor;
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            ComposeNode.Companion.SetMeasurePolicy setMeasurePolicy = ComposeNode.Companion.setMeasurePolicy;
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNode.Companion.SetCompositionLocalMap setLocalMap = ComposeNode.Companion.setCompositionLocalMap;
            ComposeUpdater.set(composer, columnLocalMap, setLocalMap);
            ComposeNode.Companion.SetCompositeKeyHash setKeyHash = ComposeNode.Companion.setCompositeKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.i(), columnKeyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeNode.Companion.SetModifier setModifier = ComposeNode.Companion.setModifier;
            ComposeUpdater.set(composer, columnModifier, setModifier);
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            BiasAlignment.Vertical centerVertically = Alignment.Companion.centerVertically;
            // Title row: the two resource strings are placed at opposite ends by spaceBetween,
            // across the full width.
            MeasuredLayout titleRowPolicy = RowColumnMeasure.rowMeasurePolicy(Arrangement.spaceBetween,
                    centerVertically, composer, 54);
            int titleRowKeyHash = composer.P;
            x0_2 titleRowLocalMap = composer.R();
            androidx.compose.ui.e_2 titleRowModifier = androidx.compose.ui.c_2.c(composer, fillWidth);
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, titleRowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, titleRowLocalMap, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.i(), titleRowKeyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, titleRowModifier, setModifier);
            TextComposables.titleText(null, StringResourcesKt.stringResource(2131953019, composer), 0, 0, 0L, null,
                    composer, 0, 61);
            TextComposables.titleText(null, StringResourcesKt.stringResource(2131953018, composer), 0, 0, 0L, null,
                    composer, 0, 61);
            // Closes the title row, so the offers column below is its sibling, not its child.
            composer.V(true);
            // Offers are spaced by AppDimens.itemSpacing rather than the sectionSpacing used
            // between the three blocks.
            MeasurePolicy offersPolicy = BoxLayout.columnMeasurePolicy(Arrangement.spacedBy(AppDimens.itemSpacing),
                    start, composer, 6);
            int offersKeyHash = composer.P;
            x0_2 offersLocalMap = composer.R();
            androidx.compose.ui.e_2 offersModifier = androidx.compose.ui.c_2.c(composer, fillWidth);
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, offersPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, offersLocalMap, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.i(), offersKeyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(offersKeyHash, composer, offersKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, offersModifier, setModifier);
            composer.L(-1456706360);
            // An indexed loop over size(). Each item gets i_2.a as its modifier and changed = 6,
            // and the group keyed -1456706360 is closed by the V(false) after the loop.
            int size = parkingOfferList.size();
            for (int index = 0; index < size; index++) {
                ParkingOfferItem(androidx.compose.foundation.layout.i_2.a, parkingOfferList.get(index), composer, 6);
            }
            composer.V(false);
            // Closes the offers column; the description below is a direct child of the outer
            // column.
            composer.V(true);
            // parkingOfferDesc is parsed with HtmlUtils.fromHtml and turned into styled text with
            // ThemeColors.linkColor, then shown by htmlText at full width. An empty description
            // still goes through both calls.
            StyledText annotatedString = AnnotatedStringKt.toAnnotatedString(HtmlUtils.fromHtml(parkingOfferDesc),
                    ThemeColors.linkColor);
            TextComposables.htmlText(androidx.compose.foundation.layout.i_2.a, annotatedString, 0, 0, 0L, composer, 6,
                    28);
            composer.V(true);
        }
        F0_2 endScope = composer.X();
        if (endScope != null) {
            // Stores a RoutedContent built from the three arguments and the caller's changed value
            // into the scope returned by composer.X().
            endScope.d = new RoutedContent(modifier, parkingOfferList, parkingOfferDesc, changed);
        }
    }

    /**
     * Renders one offer as a row. The start holds the currency resource, a space and the amount
     * formatted by NumberFormat; the far end holds an hours caption chosen by the hour count.
     */
    public static final void ParkingOfferItem(androidx.compose.ui.e_2 modifier, ParkingOffer parkingOffer,
            j_2 parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(parkingOffer, "parkingOffer");
        k_2 composer = parentComposer.x(1952445959);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Two slots: mask 19 keeps bit 0 and the low flags 2 and 16, and the target is 18.
        // Example: changed = 0 and both checks false give 2|16 = 18, so only composer.C() decides.
        if ((((changed & 48) == 0 ? dirty | (composer.n(parkingOffer) ? 32 : 16) : dirty) & 19) == 18
                && composer.C()) {
            composer.f();
        } else {
            BiasAlignment.Vertical centerVertically = Alignment.Companion.centerVertically;
            MeasuredLayout rowPolicy = RowColumnMeasure.rowMeasurePolicy(Arrangement.spaceBetween, centerVertically,
                    composer, 54);
            int rowKeyHash = composer.P;
            x0_2 rowLocalMap = composer.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composer, modifier);
            ComposeNode.companion.getClass();
            ComposeNodes.ComposeNodeFactory nodeFactory = ComposeNode.Companion.constructor;
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, rowPolicy, ComposeNode.Companion.setMeasurePolicy);
            ComposeUpdater.set(composer, rowLocalMap, ComposeNode.Companion.setCompositionLocalMap);
            ComposeNode.Companion.SetCompositeKeyHash setKeyHash = ComposeNode.Companion.setCompositeKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.i(), rowKeyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, rowModifier, ComposeNode.Companion.setModifier);
            String currencyUnit = StringResourcesKt.stringResource(2131953020, composer);
            // NumberFormat.getInstance() uses the default locale, so grouping and decimal marks
            // follow the device. With an English-US locale, an amount of 1500 becomes "1,500".
            String formattedAmount = NumberFormat.getInstance().format(parkingOffer.amount);
            // Throws if format returned null, before any text is emitted for this row.
            Intrinsics.checkNotNullExpressionValue(formattedAmount, "format(...)");
            // The text is built by plain concatenation, so the currency resource always comes
            // before the number, whatever the locale's own placement of currency.
            TextComposables.bodyText(null, currencyUnit + " " + formattedAmount, 0, 0, 0L, composer, 0, 29);
            int hours = parkingOffer.hours;
            String hoursText;
            // hours above 1 uses format resource 2131953016; 1, 0 and negative values all use
            // 2131953017. Both receive the raw hours value as their single format argument.
            // Example: hours = 2 takes the first branch, and hours = 1 the second.
            if (hours > 1) {
                composer.L(-305256720);
                hoursText = StringResourcesKt.formattedStringResource(2131953016, new Object[]{hours}, composer);
                composer.V(false);
            } else {
                composer.L(-305045486);
                hoursText = StringResourcesKt.formattedStringResource(2131953017, new Object[]{hours}, composer);
                composer.V(false);
            }
            // The caption is the row's second child, so spaceBetween pushes it to the far end from
            // the amount.
            TextComposables.captionText(null, hoursText, 0, 0, 0L, composer, 0, 29);
            composer.V(true);
        }
        F0_2 endScope = composer.X();
        if (endScope != null) {
            // Stores a ParkingOfferItemLambda with the modifier, the offer and the caller's
            // changed value into the scope when composer.X() returns one.
            endScope.d = new ParkingOfferItemLambda(modifier, parkingOffer, changed);
        }
    }
}
