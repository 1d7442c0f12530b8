/*
 * Builds the Compose UI for choosing a mall from tabbed groups, plus a merchant top bar.
 * allMallDropDownListView turns the tab-to-malls map into a key list and keeps an int state and a
 * corner-shape state, which ScrollOffsetFadeEffect updates. It hands ShopItemsContent to
 * ModalSheet. directoryDropDownContent draws one tab section as a dropDownHeader, followed by one
 * dropDownItem per mall while its saved expanded flag is true. topBar wraps TopBarContent in a
 * scaffold. Each function computes per-parameter dirty flags, skips its body when they all read
 * unchanged and C() is true, and finally stores a wrapper holding its original arguments in the
 * scope returned by X().
 */
package app.restaurant.ui;

import app.alignment.Alignment;
import app.alignment.BiasAlignment;
import app.checks.PreconditionHelper;
import app.parking.autopay.StateCallbackLambda;
import app.composable.ComposableLambdaHelper;
import app.config3.Mall;
import app.fonts.ComposeUpdater;
import app.format.Formatter;
import app.graphics.ColorValue;
import app.graphics.ComposeNodeHelper;
import app.layout.box.Arrangement;
import app.layout.box.BoxLayout;
import app.layout.box.MeasurePolicy;
import app.layout.box.RowColumnMeasure;
import app.layout.box.RowMeasurePolicy;
import app.lists.ModalSheetKt;
import app.locals.ComposeLocals;
import app.mall2.MallFilterTab;
import app.material.SurfaceContainer;
import app.material.TopAppBarScaffold;
import app.metrics.PageState;
import app.metrics.ScreenDensity;
import app.node.ComposeNode;
import app.overscroll.IconButtonHelper;
import app.painter.PainterResources;
import app.resources.StringResourcesKt;
import app.compose.saveable.RememberSaveableKt;
import app.settings.ui.TextComposables;
import app.shapes.RoundedCornerShape;
import app.shapes.RoundedCornerShapeKt;
import app.spacer.SpacerKt;
import app.support.AppUtils;
import app.text.FontFamilyHelper;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.ui.base.LoadingIndicatorKt;
import app.units.TextUnitHelper;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.List;
import java.util.Map;

public final class RestaurantListComponentKt {

    /**
     * Shows every tab of directoryMallMap inside a ModalSheet. height is used only to rebuild
     * ScrollOffsetFadeEffect, whose threshold depends on it, and onItemClick is forwarded to
     * ShopItemsContent.
     */
    public static final void allMallDropDownListView(final Modifier modifier,
                                                            final Mall selectedMall,
                                                            final int height,
                                                            final Map<MallFilterTab, ? extends List<Mall>> directoryMallMap,
                                                            final Function1<? super Mall, Unit> onItemClick,
                                                            Composer composer,
                                                            final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(directoryMallMap, "directoryMallMap");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        ComposerImpl shopStateComposable = composer.x(2076974678);
        // Five 3-bit slots: modifier 2/4, selectedMall 16/32, height 128/256, directoryMallMap
        // 1024/2048, onItemClick 8192/16384. A slot already filled in changed is kept; otherwise
        // the higher value is set when the composer check returns true.
        if ((changed & 6) == 0) {
            dirty = changed | (shopStateComposable.K(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= shopStateComposable.n(selectedMall) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= shopStateComposable.k(height) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= shopStateComposable.n(directoryMallMap) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= shopStateComposable.n(onItemClick) ? 16384 : 8192;
        }
        // 9363 masks bit 0 and each slot's lower flag. With changed 0 and every check false, dirty
        // is 9362, so the body is skipped if C() is true. If only height reports true, dirty is
        // 9490, and 9490 & 9363 = 9234, so the body runs.
        if ((dirty & 9363) == 9362 && shopStateComposable.C()) {
            shopStateComposable.f();
        } else {
            // The tabs follow the map's key iteration order; an empty map gives an empty list.
            List mallTabItems = CollectionsKt.toList(directoryMallMap.keySet());
            shopStateComposable.L(1849434622);
            // The int state starts at 0 and is created only when i() yields Composer.Companion.a.
            // The same holder goes to StateCallbackLambda and ScrollOffsetFadeEffect.
            Object it$iv = shopStateComposable.i();
            Composer.Companion.a a2 = Composer.Companion.a;
            if (it$iv == a2) {
                it$iv = d1_2.a(0);
                shopStateComposable.A(it$iv);
            }
            MutableIntState scrollOffsetState = (MutableIntState) it$iv;
            // The initial shape uses AppDimens.small in the same two radius positions that
            // ScrollOffsetFadeEffect sets below its threshold, so the first frame matches the
            // effect's own choice.
            Object it$iv2 = Formatter.remember(shopStateComposable, false, 1849434622);
            if (it$iv2 == a2) {
                float small = AppDimens.small;
                it$iv2 = l1_2.g(RoundedCornerShapeKt.roundedCornerShape(0.0F, 0.0F, small, small, 3));
                shopStateComposable.A(it$iv2);
            }
            MutableState<RoundedCornerShape> roundedCornerShapeState = (MutableState) it$iv2;
            shopStateComposable.V(false);
            // Reading the shape state during composition lets each shape the effect writes reach
            // this background.
            Modifier modifier2 = androidx.compose.foundation.a_2.b(modifier, ThemeColors.White, roundedCornerShapeState.getValue());
            Integer valueOf = scrollOffsetState.getIntValue();
            shopStateComposable.L(-1746271574);
            // True only when the height slot holds 256. A new ScrollOffsetFadeEffect is then built
            // with the new height; otherwise the cached one would keep comparing against the old
            // value.
            boolean it$iv3 = (dirty & 896) == 256;
            Object it$iv4 = shopStateComposable.i();
            if (it$iv3 || it$iv4 == a2) {
                it$iv4 = new ScrollOffsetFadeEffect(height, scrollOffsetState, roundedCornerShapeState, null);
                shopStateComposable.A(it$iv4);
            }
            shopStateComposable.V(false);
            androidx.compose.runtime.Q_2.e(shopStateComposable, valueOf, (Function2) it$iv4);
            shopStateComposable.L(5004770);
            Object it$iv6 = shopStateComposable.i();
            if (it$iv6 == a2) {
                // Built once with the int state holder; the resulting modifier3 is the chain
                // handed to ModalSheet.
                it$iv6 = new StateCallbackLambda(1, scrollOffsetState);
                shopStateComposable.A(it$iv6);
            }
            shopStateComposable.V(false);
            Modifier modifier3 = androidx.compose.ui.layout.d_2.a(modifier2, (Function1) it$iv6);
            shopStateComposable.L(-1224400529);
            // The content lambda is rebuilt when n() is true for the tab list, the selected mall
            // or the map, or when the onItemClick slot holds 16384.
            boolean it$iv7 = (shopStateComposable.n(mallTabItems) | shopStateComposable.n(selectedMall)) | shopStateComposable.n(directoryMallMap);
            boolean it$iv9 = it$iv7 | ((dirty & 57344) == 16384);
            Object it$iv10 = shopStateComposable.i();
            if (it$iv9 || it$iv10 == a2) {
                it$iv10 = new ShopItemsContent(mallTabItems, selectedMall, directoryMallMap, onItemClick);
                shopStateComposable.A(it$iv10);
            }
            shopStateComposable.V(false);
            ModalSheetKt.ModalSheet(modifier3, null, null, false, null, null, null, false, null, (Function1) it$iv10, shopStateComposable, 0, 510);
        }
        RecomposeScopeImpl endRestartGroup = shopStateComposable.X();
        // X() may return null, and then nothing is stored. The wrapper gets the original changed
        // value, not dirty.
        if (endRestartGroup != null) {
            endRestartGroup.d = new ShopStateComposable(modifier, selectedMall, height, directoryMallMap, onItemClick, changed);
        }
    }

    /**
     * Draws one tab section. Its title comes from the tab's ordinal, and only ordinals 0 to 3 are
     * handled. An empty directoryMalls leaves only the header, even when expanded.
     */
    public static final void directoryDropDownContent(Modifier modifier,
                                                             final boolean isEnd,
                                                             final Mall selectedMall,
                                                             final MallFilterTab directory,
                                                             final List<Mall> directoryMalls,
                                                             final Function1<? super Mall, Unit> onItemClick,
                                                             Composer composer,
                                                             final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(directory, "directory");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        ComposerImpl directoryDropRestartGroup = composer.x(-990226093);
        // Six slots: modifier 2/4, isEnd 16/32, selectedMall 128/256, directory 1024/2048 (checked
        // through its ordinal), directoryMalls 8192/16384, onItemClick 65536/131072.
        if ((changed & 6) == 0) {
            dirty = (directoryDropRestartGroup.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= directoryDropRestartGroup.d(isEnd) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= directoryDropRestartGroup.n(selectedMall) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= directoryDropRestartGroup.k(directory.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= directoryDropRestartGroup.n(directoryMalls) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= directoryDropRestartGroup.n(onItemClick) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus each slot's lower flag; 74898 means all six slots read 2, 16, 128,
        // 1024, 8192 and 65536.
        if ((74899 & dirty) == 74898 && directoryDropRestartGroup.C()) {
            directoryDropRestartGroup.f();
        } else {
            Object[] objArr = new Object[0];
            directoryDropRestartGroup.L(5004770);
            Object it$iv2 = directoryDropRestartGroup.i();
            Composer.Companion.a a2 = Composer.Companion.a;
            // The provider is rebuilt when the isEnd slot holds 32. objArr is empty, so
            // rememberSaveable receives no input keys.
            if ((dirty & 112) == 32 || it$iv2 == a2) {
                it$iv2 = new ShopStateProvider(isEnd);
                directoryDropRestartGroup.A(it$iv2);
            }
            directoryDropRestartGroup.V(false);
            MutableState<Boolean> isExpanded$delegate = RememberSaveableKt.rememberSaveable(objArr, null, null, (Function0) it$iv2, directoryDropRestartGroup, 0, 6);
            // Title string resource for each directory tab.
            int iconTextTitleRes;
            switch (directory.ordinal()) {
                case 0:
                    iconTextTitleRes = 2131952460;
                    break;
                case 1:
                    iconTextTitleRes = 2131952461;
                    break;
                case 2:
                    iconTextTitleRes = 2131952462;
                    break;
                case 3:
                    iconTextTitleRes = 2131952463;
                    break;
                // Any other ordinal throws here, before any layout node is emitted.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The outer node setup runs B(), then N(factory) when O is true or s() otherwise.
            // After that it sets the measure policy, the resolved locals, the key hash and the
            // modifier, in that order.
            MeasurePolicy measurePolicy = BoxLayout.a(Arrangement.Start, Alignment.Companion.CenterVertically, directoryDropRestartGroup, 0);
            int compositeKeyHash = directoryDropRestartGroup.P;
            x0_2 localMap$iv = directoryDropRestartGroup.R();
            Modifier e2Materialized$iv = androidx.compose.ui.c_2.c(directoryDropRestartGroup, modifier);
            ComposeNode.Companion.getClass();
            Function0 factory$iv = ComposeNode.ComposeUiNodeCompanion.Constructor;
            directoryDropRestartGroup.B();
            if (directoryDropRestartGroup.O) {
                directoryDropRestartGroup.N(factory$iv);
            } else {
                directoryDropRestartGroup.s();
            }
            ComposeUpdater.set(directoryDropRestartGroup, measurePolicy, ComposeNode.ComposeUiNodeCompanion.SetMeasurePolicy);
            ComposeUpdater.set(directoryDropRestartGroup, localMap$iv, ComposeNode.ComposeUiNodeCompanion.SetResolvedCompositionLocals);
            Function2 setCompositeKeyHash = ComposeNode.ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The hash is written only when O is true or the value from i() differs from P, which
            // avoids a redundant write on every pass.
            if (directoryDropRestartGroup.O || !Intrinsics.areEqual(directoryDropRestartGroup.i(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeHelper.updateKey(compositeKeyHash, directoryDropRestartGroup, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(directoryDropRestartGroup, e2Materialized$iv, ComposeNode.ComposeUiNodeCompanion.SetModifier);
            FillElement clickableWithoutRipple$default$iv$iv = androidx.compose.foundation.layout.i_2.a;
            directoryDropRestartGroup.L(5004770);
            // The header click action receives the expanded state holder and is rebuilt when K()
            // reports that holder as new.
            boolean invalidValue$ui_release$iv$iv = directoryDropRestartGroup.K(isExpanded$delegate);
            Object it$iv4 = directoryDropRestartGroup.i();
            if (invalidValue$ui_release$iv$iv || it$iv4 == a2) {
                it$iv4 = new ShopItemClickAction(0, isExpanded$delegate);
                directoryDropRestartGroup.A(it$iv4);
            }
            directoryDropRestartGroup.V(false);
            // The click is attached to FillElement i_2.a, not to the incoming modifier, which was
            // already applied to the outer box.
            Modifier onClick$iv$iv = androidx.compose.foundation.d_2.b(7, clickableWithoutRipple$default$iv$iv, null, (Function0) it$iv4, false);
            final int iconTextTitleRes2 = iconTextTitleRes;
            // Passing 0 as the flags makes dropDownHeader compute every slot itself.
            dropDownHeader(onClick$iv$iv, StringResourcesKt.stringResource(iconTextTitleRes2, directoryDropRestartGroup), ((Boolean) isExpanded$delegate.getValue()).booleanValue(), directoryDropRestartGroup, 0);
            directoryDropRestartGroup.L(1223802455);
            // Rows are emitted in list order and only while the saved flag is true.
            if (((Boolean) isExpanded$delegate.getValue()).booleanValue()) {
                List<Mall> $this$forEach$iv = directoryMalls;
                for (Mall item$iv : $this$forEach$iv) {
                    FillElement clickableWithoutRipple$default$iv$iv2 = androidx.compose.foundation.layout.i_2.a;
                    directoryDropRestartGroup.L(-1633490746);
                    // Rebuilt when the onItemClick slot holds 131072 or n() reports the item.
                    // MallItemClickAction captures the callback and this mall, so each row reports
                    // its own mall.
                    boolean invalidValue$ui_release$iv$iv2 = (dirty & 458752) == 131072 | directoryDropRestartGroup.n(item$iv);
                    Object it$iv6 = directoryDropRestartGroup.i();
                    if (invalidValue$ui_release$iv$iv2 || it$iv6 == a2) {
                        it$iv6 = new MallItemClickAction(onItemClick, item$iv);
                        directoryDropRestartGroup.A(it$iv6);
                    }
                    directoryDropRestartGroup.V(false);
                    Modifier onClick$iv$iv2 = androidx.compose.foundation.d_2.b(7, clickableWithoutRipple$default$iv$iv2, null, (Function0) it$iv6, false);
                    String icon2 = item$iv.icon;
                    // Matching is by id, so a different Mall object with the same id is still
                    // ticked. A null selectedMall ticks nothing. Example: selected id 7 and item
                    // id 7 gives true.
                    boolean selected2 = selectedMall != null ? selectedMall.id == item$iv.id : false;
                    dropDownItem(onClick$iv$iv2, icon2, item$iv.title, selected2, directoryDropRestartGroup, 0);
                }
            }
            directoryDropRestartGroup.V(false);
            directoryDropRestartGroup.V(true);
        }
        RecomposeScopeImpl endRestartGroup = directoryDropRestartGroup.X();
        if (endRestartGroup != null) {
            // Records the original arguments and changed value for the scope returned by X().
            endRestartGroup.d = new ShopSectionComposable(modifier, isEnd, selectedMall, directory, directoryMalls, onItemClick, changed);
        }
    }

    /**
     * Draws one mall row inside an outer box. In order, the row holds a 32 spacer, a 32 Surface
     * showing MerchantNameLambda(icon), a spacing gap, the upper-case title at 16 sp Medium, a
     * weight-1 spacer and, when selected, the tick icon. A LoadingIndicator follows the row.
     */
    public static final void dropDownItem(Modifier modifier,
                                                 String icon,
                                                 String title,
                                                 boolean isSelected,
                                                 Composer composer,
                                                 final int changed) {
        int i2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        ComposerImpl citySwitcherRestartGroup = composer.x(444424381);
        // Slots: modifier 2/4, icon 16/32, title 128/256, isSelected 1024/2048. The two strings
        // are checked with K and the boolean with d.
        if ((changed & 6) == 0) {
            i2 = changed | (citySwitcherRestartGroup.K(modifier) ? 4 : 2);
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= citySwitcherRestartGroup.K(icon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= citySwitcherRestartGroup.K(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= citySwitcherRestartGroup.d(isSelected) ? 2048 : 1024;
        }
        int i3 = i2;
        // 1171 is bit 0 plus the four lower flags, so 1170 means every slot reads unchanged.
        if ((1171 & i2) == 1170 && citySwitcherRestartGroup.C()) {
            citySwitcherRestartGroup.f();
        } else {
            MeasurePolicy measurePolicy = BoxLayout.a(Arrangement.Start, Alignment.Companion.CenterVertically, citySwitcherRestartGroup, 0);
            int compositeKeyHash = citySwitcherRestartGroup.P;
            x0_2 localMap$iv = citySwitcherRestartGroup.R();
            Modifier e2Materialized$iv = androidx.compose.ui.c_2.c(citySwitcherRestartGroup, modifier);
            ComposeNode.Companion.getClass();
            Function0 factory$iv = ComposeNode.ComposeUiNodeCompanion.Constructor;
            citySwitcherRestartGroup.B();
            if (citySwitcherRestartGroup.O) {
                citySwitcherRestartGroup.N(factory$iv);
            } else {
                citySwitcherRestartGroup.s();
            }
            Function2 setMeasurePolicy = ComposeNode.ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeUpdater.set(citySwitcherRestartGroup, measurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeNode.ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposeUpdater.set(citySwitcherRestartGroup, localMap$iv, setLocals);
            Function2 setCompositeKeyHash = ComposeNode.ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (citySwitcherRestartGroup.O || !Intrinsics.areEqual(citySwitcherRestartGroup.i(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeHelper.updateKey(compositeKeyHash, citySwitcherRestartGroup, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeNode.ComposeUiNodeCompanion.SetModifier;
            ComposeUpdater.set(citySwitcherRestartGroup, e2Materialized$iv, setModifier);
            Modifier.Companion companion = Modifier.Companion.g;
            float it = AppDimens.spacing;
            Modifier modifier$iv = androidx.compose.foundation.layout.g_2.f(companion, it);
            BiasAlignment.Vertical centerAlignment = Alignment.Companion.CenterHorizontally;
            // This second node is the inner row. It reuses the node factory and the setters
            // captured for the outer box.
            RowMeasurePolicy measurePolicy2 = RowColumnMeasure.a(Arrangement.Top, centerAlignment, citySwitcherRestartGroup, 48);
            int rowKeyHash = citySwitcherRestartGroup.P;
            x0_2 localMap$iv2 = citySwitcherRestartGroup.R();
            Modifier e2Materialized$iv2 = androidx.compose.ui.c_2.c(citySwitcherRestartGroup, modifier$iv);
            citySwitcherRestartGroup.B();
            if (citySwitcherRestartGroup.O) {
                citySwitcherRestartGroup.N(factory$iv);
            } else {
                citySwitcherRestartGroup.s();
            }
            ComposeUpdater.set(citySwitcherRestartGroup, measurePolicy2, setMeasurePolicy);
            ComposeUpdater.set(citySwitcherRestartGroup, localMap$iv2, setLocals);
            if (citySwitcherRestartGroup.O || !Intrinsics.areEqual(citySwitcherRestartGroup.i(), Integer.valueOf(rowKeyHash))) {
                ComposeNodeHelper.updateKey(rowKeyHash, citySwitcherRestartGroup, rowKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(citySwitcherRestartGroup, e2Materialized$iv2, setModifier);
            SpacerKt.Spacer(citySwitcherRestartGroup, androidx.compose.foundation.layout.i_2.i(companion, 32));
            SurfaceContainer.Surface(androidx.compose.foundation.layout.i_2.i(companion, 32), null, 0L, 0L, null, 0, ComposableLambdaHelper.rememberComposableLambda(-2081407008, new MerchantNameLambda(icon), citySwitcherRestartGroup), citySwitcherRestartGroup, 1769478, 30);
            SpacerKt.Spacer(citySwitcherRestartGroup, androidx.compose.foundation.layout.i_2.i(companion, it));
            // The title slot sits in bits 7-9 (mask 896). Shifting right by 3 moves it into bits
            // 4-6 (mask 112), the text's second slot. Example: 256 >> 3 = 32, so the text sees a
            // changed title.
            TextComposables.showUpperCaseText(null, title, 0, FontFamilyHelper.Medium, TextUnitHelper.sp(16), 0, 0L, false, citySwitcherRestartGroup, ((i3 >> 3) & 112) | 12610560, 101);
            if (!(1.0F > 0.0)) {
                PreconditionHelper.check("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill true takes the row's leftover width, which pushes the tick to
            // the far end.
            SpacerKt.Spacer(citySwitcherRestartGroup, new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            citySwitcherRestartGroup.L(-391656471);
            // The tick is drawn only for the selected row; other rows end at the weighted spacer.
            if (isSelected) {
                IconButtonHelper.Icon(PainterResources.painterResource(2131231230, citySwitcherRestartGroup, 6), "tick", null, null, null, 0.0f, null, citySwitcherRestartGroup, 48, 124);
            }
            citySwitcherRestartGroup.V(false);
            citySwitcherRestartGroup.V(true);
            // The LoadingIndicator is placed after the row has been closed. It uses a modifier
            // built by g_2.h from AppDimens.spacing.
            Modifier modifier$iv3 = androidx.compose.foundation.layout.g_2.h(companion, it, 0.0f, 2);
            LoadingIndicatorKt.LoadingIndicator(0.0f, 6, 6, 0L, citySwitcherRestartGroup, modifier$iv3);
            citySwitcherRestartGroup.V(true);
        }
        RecomposeScopeImpl endRestartGroup = citySwitcherRestartGroup.X();
        if (endRestartGroup != null) {
            // Records the original arguments for the scope returned by X().
            endRestartGroup.d = new ShopTitledComposable(modifier, icon, title, isSelected, changed);
        }
    }

    /**
     * Draws a tab header row with a leading spacer, an arrow of size 16, a spacer, the weighted
     * upper-case title and a trailing spacer, followed by a LoadingIndicator. It has no click
     * handling of its own; the caller puts the click in modifier.
     */
    public static final void dropDownHeader(Modifier modifier,
                                                    final String title,
                                                    final boolean isExpanded,
                                                    Composer composer,
                                                    final int changed) {
        int i2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(title, "title");
        ComposerImpl citySwitcherHeaderRestartGroup = composer.x(1623732691);
        // Slots: modifier 2/4, title 16/32, isExpanded 128/256. 147 masks bit 0 and these three
        // lower flags.
        if ((changed & 6) == 0) {
            i2 = changed | (citySwitcherHeaderRestartGroup.K(modifier) ? 4 : 2);
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= citySwitcherHeaderRestartGroup.K(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= citySwitcherHeaderRestartGroup.d(isExpanded) ? 256 : 128;
        }
        int i22 = i2;
        if ((i22 & 147) == 146 && citySwitcherHeaderRestartGroup.C()) {
            citySwitcherHeaderRestartGroup.f();
        } else {
            MeasurePolicy measurePolicy = BoxLayout.a(Arrangement.Start, Alignment.Companion.CenterVertically, citySwitcherHeaderRestartGroup, 0);
            int compositeKeyHash = citySwitcherHeaderRestartGroup.P;
            x0_2 localMap$iv = citySwitcherHeaderRestartGroup.R();
            Modifier e2Materialized$iv = androidx.compose.ui.c_2.c(citySwitcherHeaderRestartGroup, modifier);
            ComposeNode.Companion.getClass();
            Function0 factory$iv = ComposeNode.ComposeUiNodeCompanion.Constructor;
            citySwitcherHeaderRestartGroup.B();
            if (citySwitcherHeaderRestartGroup.O) {
                citySwitcherHeaderRestartGroup.N(factory$iv);
            } else {
                citySwitcherHeaderRestartGroup.s();
            }
            Function2 setMeasurePolicy = ComposeNode.ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeUpdater.set(citySwitcherHeaderRestartGroup, measurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeNode.ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposeUpdater.set(citySwitcherHeaderRestartGroup, localMap$iv, setLocals);
            Function2 setCompositeKeyHash = ComposeNode.ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (citySwitcherHeaderRestartGroup.O || !Intrinsics.areEqual(citySwitcherHeaderRestartGroup.i(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeHelper.updateKey(compositeKeyHash, citySwitcherHeaderRestartGroup, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeNode.ComposeUiNodeCompanion.SetModifier;
            ComposeUpdater.set(citySwitcherHeaderRestartGroup, e2Materialized$iv, setModifier);
            Modifier.Companion composed$iv$iv = Modifier.Companion.g;
            float it$iv$iv = AppDimens.spacing;
            // The row's modifier comes from g_2.g with AppDimens.spacing and 14.5.
            Modifier modifier$iv$iv$iv$iv = androidx.compose.foundation.layout.g_2.g(composed$iv$iv, it$iv$iv, (float) 14.5d);
            BiasAlignment.Vertical centerAlignment = Alignment.Companion.CenterHorizontally;
            RowMeasurePolicy measurePolicy$iv$iv2 = RowColumnMeasure.a(Arrangement.Top, centerAlignment, citySwitcherHeaderRestartGroup, 48);
            int rowKeyHash = citySwitcherHeaderRestartGroup.P;
            x0_2 localMap$iv$iv2 = citySwitcherHeaderRestartGroup.R();
            Modifier e2Materialized$iv$iv2 = androidx.compose.ui.c_2.c(citySwitcherHeaderRestartGroup, modifier$iv$iv$iv$iv);
            citySwitcherHeaderRestartGroup.B();
            if (citySwitcherHeaderRestartGroup.O) {
                citySwitcherHeaderRestartGroup.N(factory$iv);
            } else {
                citySwitcherHeaderRestartGroup.s();
            }
            ComposeUpdater.set(citySwitcherHeaderRestartGroup, measurePolicy$iv$iv2, setMeasurePolicy);
            ComposeUpdater.set(citySwitcherHeaderRestartGroup, localMap$iv$iv2, setLocals);
            if (citySwitcherHeaderRestartGroup.O || !Intrinsics.areEqual(citySwitcherHeaderRestartGroup.i(), Integer.valueOf(rowKeyHash))) {
                ComposeNodeHelper.updateKey(rowKeyHash, citySwitcherHeaderRestartGroup, rowKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(citySwitcherHeaderRestartGroup, e2Materialized$iv$iv2, setModifier);
            SpacerKt.Spacer(citySwitcherHeaderRestartGroup, androidx.compose.foundation.layout.i_2.i(composed$iv$iv, it$iv$iv));
            // The arrow is turned by 180 degrees while the list is expanded.
            Modifier modifier$iv$iv$iv$iv2 = androidx.compose.foundation.layout.i_2.i(androidx.compose.ui.draw.RotateKt.rotate(composed$iv$iv, isExpanded ? 180.0f : 0.0f), 16);
            IconButtonHelper.Icon(PainterResources.painterResource(2131231052, citySwitcherHeaderRestartGroup, 6), "button_drop_down", modifier$iv$iv$iv$iv2, null, null, 0.0f, null, citySwitcherHeaderRestartGroup, 48, 120);
            SpacerKt.Spacer(citySwitcherHeaderRestartGroup, androidx.compose.foundation.layout.i_2.i(composed$iv$iv, it$iv$iv));
            if (!(1.0F > 0.0)) {
                PreconditionHelper.check("invalid weight; must be greater than zero");
            }
            // Here title already sits in bits 4-6, the text's second slot, so mask 112 forwards it
            // without the shift that dropDownItem needs.
            TextComposables.showUpperCaseText(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), title, 0, FontFamilyHelper.Medium, TextUnitHelper.sp(16), 0, 0L, false, citySwitcherHeaderRestartGroup, (i22 & 112) | 12610560, 100);
            SpacerKt.Spacer(citySwitcherHeaderRestartGroup, androidx.compose.foundation.layout.i_2.i(composed$iv$iv, it$iv$iv));
            citySwitcherHeaderRestartGroup.V(true);
            // As in dropDownItem, the LoadingIndicator comes after the row and uses the same
            // spacing-based modifier.
            Modifier modifier$iv$iv$iv3 = androidx.compose.foundation.layout.g_2.h(composed$iv$iv, it$iv$iv, 0.0f, 2);
            LoadingIndicatorKt.LoadingIndicator(0.0f, 6, 6, 0L, citySwitcherHeaderRestartGroup, modifier$iv$iv$iv3);
            citySwitcherHeaderRestartGroup.V(true);
        }
        RecomposeScopeImpl endRestartGroup = citySwitcherHeaderRestartGroup.X();
        if (endRestartGroup != null) {
            // Records the original arguments for the scope returned by X().
            endRestartGroup.d = new ShopComposableAdapter(modifier, title, isExpanded, changed);
        }
    }

    /**
     * Builds a scaffold whose content is TopBarContent. In the body, elevation is replaced with 0
     * and containerColor is not read. The scaffold gets ThemeColors.White.
     */
    public static final void topBar(Modifier modifier,
                                          final Function0<Unit> onBackAction,
                                          final String merchantLogo,
                                          final String merchantName,
                                          final boolean hideDiscount,
                                          float elevation,
                                          ColorValue containerColor,
                                          final Function0<Unit> onDropDownClick,
                                          Composer composer,
                                          final int changed) {
        int dirty;
        ColorValue containerColor2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onBackAction, "onBackAction");
        Intrinsics.checkNotNullParameter(onDropDownClick, "onDropDownClick");
        ComposerImpl StoreTopRestartGroup = composer.x(515414255);
        // Slots: modifier 2/4, onBackAction 16/32, merchantLogo 128/256, merchantName 1024/2048,
        // hideDiscount 8192/16384, onDropDownClick 4194304/8388608.
        if ((changed & 6) == 0) {
            dirty = changed | (StoreTopRestartGroup.K(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= StoreTopRestartGroup.n(onBackAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= StoreTopRestartGroup.K(merchantLogo) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= StoreTopRestartGroup.K(merchantName) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= StoreTopRestartGroup.d(hideDiscount) ? 16384 : 8192;
        }
        // Sets both flag bits of the elevation slot (196608) and the containerColor slot (1572864)
        // without asking the composer.
        dirty |= 1769472;
        if ((changed & 12582912) == 0) {
            dirty |= StoreTopRestartGroup.n(onDropDownClick) ? 8388608 : 4194304;
        }
        // 4793491 includes 65536 and 524288, which the line above always sets. The skip test
        // therefore depends only on the other six slots.
        if ((dirty & 4793491) == 4793490 && StoreTopRestartGroup.C()) {
            StoreTopRestartGroup.f();
            containerColor2 = containerColor;
        } else {
            elevation = 0;
            // The value read with h(LocalContentAlignment), cast to ScreenDensity, is only
            // forwarded to TopBarContent.
            ScreenDensity density = (ScreenDensity) StoreTopRestartGroup.h(ComposeLocals.LocalContentAlignment);
            StoreTopRestartGroup.L(1849434622);
            Object it$iv$iv = StoreTopRestartGroup.i();
            if (it$iv$iv == Composer.Companion.a) {
                // A PageState(0) holder is created once and used only inside TopBarContent.
                it$iv$iv = l1_2.g(new PageState(0));
                StoreTopRestartGroup.A(it$iv$iv);
            }
            MutableState topBarTypeState$delegate = (MutableState) it$iv$iv;
            StoreTopRestartGroup.V(false);
            // The incoming modifier goes into TopBarContent, not onto the scaffold, which gets
            // i_2.a. (dirty >> 6) & 7168 moves the elevation slot into the scaffold's fourth slot:
            // 196608 >> 6 = 3072.
            TopAppBarScaffold.Scaffold(androidx.compose.foundation.layout.i_2.a, ThemeColors.White, 0L, elevation, null, ComposableLambdaHelper.rememberComposableLambda(-131904994, new TopBarContent(
                    modifier, topBarTypeState$delegate, density,
                    onBackAction, onDropDownClick, merchantLogo, merchantName, hideDiscount), StoreTopRestartGroup),
                    StoreTopRestartGroup, (dirty >> 6) & 7168 | 196614,
                    20);
            containerColor2 = null;
        }
        RecomposeScopeImpl endRestartGroup = StoreTopRestartGroup.X();
        if (endRestartGroup != null) {
            // After the body ran, the wrapper receives elevation 0 and a null color; on the skip
            // path it receives the incoming values.
            endRestartGroup.d = new TopBarComposable(modifier, onBackAction, merchantLogo, merchantName, hideDiscount, elevation, containerColor2, onDropDownClick, changed);
        }
    }

}
