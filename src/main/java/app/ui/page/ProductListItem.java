/*
 * Renders the header item of a plate list as a box. The box holds an optional vip background
 * image, a list or carousel of car plates, and a row showing the location of the selected plate.
 * The selected index comes from listState.count, and the plates come from itemsState, which is
 * read again at each use. isVip decides whether the background is drawn, whether carPlateList or
 * carPlateCarousel is used, and whether ThemeColors.White goes to the location icon and text. The
 * box node and the inner row node are each set up in the same order before their children.
 */
package app.ui.page;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import app.alignment.Alignment;
import app.alignment.BiasAlignment;

import app.base.Unit;

import app.collections.ListUtils;

import app.composer.ComposerUtils;

import app.composition.ComposeRecomposer;

import app.enquiry.CarPlateCarouselKt;
import app.enquiry.CarPlateKt;

import app.fonts.ComposeUpdater;

import app.functions.Function3;

import app.graphics.ClickableHelper;

import app.overscroll.IconButtonHelper;

import app.intrinsics.Intrinsics;

import app.layout.box.Arrangement;
import app.layout.box.BoxHelper;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;

import app.layout.measure.BoxMeasurePolicy;
import app.layout.measure.ContentScales;

import app.lazy.LazyItemScope;

import app.node.ComposeNode;
import app.node.ComposeNodeTypes;

import app.pager.RestaurantPagerState;

import app.painter.ImagePainter;

import app.parking3.CarPlateParkingStatus;

import app.preconditions.PreconditionHelper;

import app.ranges.FloatRangeHelper;

import app.resources.PainterResources;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import java.util.List;

public final class ProductListItem implements Function3 {
    public final boolean isVip;
    /**
     * listState.count gives the selected index. It is used both as carPlateList's selected index
     * and to look up the status whose location is shown.
     */
    public final PageState listState;
    public final RestaurantPagerState pagerState;
    /**
     * The value is cast to List at every read, so any other value type throws ClassCastException.
     */
    public final MutableState itemsState;

    public ProductListItem(boolean isVip, PageState listState, RestaurantPagerState pagerState, MutableState itemsState) {
        this.isVip = isVip;
        this.listState = listState;
        this.pagerState = pagerState;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        j_2 composer = (j_2) composerObj;
        int intValue = ((Number) flagsObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // When bit 0x10 is set, bit 0x01 is clear and composer.C() is true, only composer.f() runs
        // and the box is not emitted.
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fill = i_2.a;
            e_2 modifier = c_2.a(g_2.h(fill, 0.0F, 1, 1), 1.7011952F);
            // Box holding the background, the plate list and the location row
            BoxMeasurePolicy measurePolicy = BoxHelper.boxMeasurePolicy(Alignment.Companion.contentAlignment, false);
            int compositeKeyHash = composer.D();
            x0_2 compositionContext = composer.r();
            e_2 materialized = androidx.compose.ui.c_2.c(composer, modifier);
            ComposeNode.companion.getClass();
            ComposeNodeTypes.ComposeNodeFactory constructor = ComposeNode.ComposeUiNodeCompanion.constructor;
            // With any other applier, invalidApplier() runs, and throw null raises a
            // NullPointerException if it returns.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeNode.ComposeUiNodeCompanion.ComposeNodeMeasurePolicy setMeasurePolicy = ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy;
            ComposeUpdater.set(composer, measurePolicy, setMeasurePolicy);
            ComposeNode.ComposeUiNodeCompanion.ComposeNodeLocalMap setLocalMap = ComposeNode.ComposeUiNodeCompanion.setCompositionLocalMap;
            ComposeUpdater.set(composer, compositionContext, setLocalMap);
            ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter setCompositeKeyHash = ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
            // The key hash is reapplied only when composer.q() is true or when the stored value
            // from composer.i() differs from the current hash.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), compositeKeyHash)) {
                ComposeRecomposer.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeNode.ComposeUiNodeCompanion.ComposeNodeModifier setModifier = ComposeNode.ComposeUiNodeCompanion.setModifier;
            ComposeUpdater.set(composer, materialized, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // This key is opened and then closed by the composer.z() below whatever isVip is, so
            // the pair stays balanced in both cases.
            composer.L(1668977770);
            boolean vip = isVip;
            if (vip) {
                FillElement fillSize = i_2.c;
                // The background is emitted before the plate list and the location row, with the
                // content description "vip background".
                IconButtonHelper.image(PainterResources.painterResource(2131231281, composer, 6), "vip background", fillSize, null, ContentScales.Companion.fillScale, 0.0F, null, composer, 25008, 104);
            }
            composer.z();
            RestaurantPagerState pagerState = this.pagerState;
            u1_2 itemsState = this.itemsState;
            PageState listState = this.listState;
            // Each branch opens its own key, 199185525 for the list and 199695351 for the
            // carousel, and closes it with composer.z() in the same branch.
            if (vip) {
                composer.L(199185525);
                FillElement fillSize = i_2.c;
                int selectedIndex = listState.count.getIntValue();
                // Both the size and the list come from itemsState, so three plates give 3 and a
                // three-element list. The carousel call below receives no selected index.
                CarPlateKt.carPlateList(fillSize, ((List) itemsState.getValue()).size(), selectedIndex, (List) itemsState.getValue(), pagerState, vip, composer, 6);
                composer.z();
            } else {
                composer.L(199695351);
                CarPlateCarouselKt.carPlateCarousel(i_2.c, ((List) itemsState.getValue()).size(), (List) itemsState.getValue(), pagerState, vip, composer, 6);
                composer.z();
            }
            List items = (List) itemsState.getValue();
            // The same count indexes the items. When getOrNull gives null, no location row is
            // emitted, but the composer.z() after this block still closes the key 1669030359.
            CarPlateParkingStatus parkingStatus = (CarPlateParkingStatus) ListUtils.getOrNull(listState.count.getIntValue(), items);
            composer.L(1669030359);
            if (parkingStatus != null) {
                BiasAlignment.Vertical verticalAlignment = Alignment.Companion.rowAlignment;
                BiasAlignment alignment = Alignment.Companion.overlayAlignment;
                // The two branches build the same row. They differ only in the composer.L key and
                // in what goes to the icon and text: the vip branch passes ThemeColors.White,
                // while the other passes null and 0L. Both place the row with overlayAlignment and
                // align its children with rowAlignment.
                if (vip) {
                    composer.L(669678071);
                    e_2 aligned = boxScope.a(fill, alignment);
                    float padding = AppDimens.padding;
                    e_2 padded = g_2.g(aligned, padding, padding);
                    Arrangement.Horizontal horizontalArrangement = Arrangement.defaultHorizontal;
                    // Row with the location icon and text, tinted for the vip background
                    MeasuredLayout measuredLayout = RowColumnMeasure.rowMeasurePolicy(Arrangement.spacedBy(AppDimens.itemSpacing), verticalAlignment, composer, 54);
                    int innerKeyHash = composer.D();
                    x0_2 innerCompositionContext = composer.r();
                    e_2 innerModifier = androidx.compose.ui.c_2.c(composer, padded);
                    if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                        ComposerUtils.invalidApplier();
                        throw null;
                    }
                    composer.B();
                    if (composer.q()) {
                        composer.N(constructor);
                    } else {
                        composer.s();
                    }
                    ComposeUpdater.set(composer, measuredLayout, setMeasurePolicy);
                    ComposeUpdater.set(composer, innerCompositionContext, setLocalMap);
                    if (composer.q() || !Intrinsics.areEqual(composer.i(), innerKeyHash)) {
                        ComposeRecomposer.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
                    }
                    ComposeUpdater.set(composer, innerModifier, setModifier);
                    ImagePainter painter = PainterResources.painterResource(2131231138, composer, 6);
                    long white = ThemeColors.White;
                    IconButtonHelper.image(painter, "", null, null, null, 0.0F, new ClickableHelper(white, 5), composer, 1572912, 60);
                    if (!(1.0F > 0.0)) {
                        PreconditionHelper.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // coerceAtMost(1.0F, Float.MAX_VALUE) leaves the weight at 1.0. With fill
                    // true, the location text takes the row width left after the icon and the
                    // AppDimens.itemSpacing gap.
                    TextComposables.showTextFull(new LayoutWeightElement(FloatRangeHelper.coerceAtMost(1.0F, Float.MAX_VALUE), true), parkingStatus.location, 0, null, null, null, 0, white, composer, 12582912, 124);
                    // composer.H() matches the inner row's composer.B(), then composer.z() matches
                    // composer.L(669678071), in reverse order of opening.
                    composer.H();
                    composer.z();
                } else {
                    composer.L(671291063);
                    e_2 aligned = boxScope.a(fill, alignment);
                    float padding = AppDimens.padding;
                    e_2 padded = g_2.g(aligned, padding, padding);
                    Arrangement.Horizontal horizontalArrangement = Arrangement.defaultHorizontal;
                    // Row with the location icon and text in default colors
                    MeasuredLayout measuredLayout = RowColumnMeasure.rowMeasurePolicy(Arrangement.spacedBy(AppDimens.itemSpacing), verticalAlignment, composer, 54);
                    int innerKeyHash = composer.D();
                    x0_2 innerCompositionContext = composer.r();
                    e_2 innerModifier = androidx.compose.ui.c_2.c(composer, padded);
                    if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                        ComposerUtils.invalidApplier();
                        throw null;
                    }
                    composer.B();
                    if (composer.q()) {
                        composer.N(constructor);
                    } else {
                        composer.s();
                    }
                    ComposeUpdater.set(composer, measuredLayout, setMeasurePolicy);
                    ComposeUpdater.set(composer, innerCompositionContext, setLocalMap);
                    if (composer.q() || !Intrinsics.areEqual(composer.i(), innerKeyHash)) {
                        ComposeRecomposer.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
                    }
                    ComposeUpdater.set(composer, innerModifier, setModifier);
                    IconButtonHelper.image(PainterResources.painterResource(2131231138, composer, 6), "", null, null, null, 0.0F, null, composer, 48, 124);
                    if (!(1.0F > 0.0)) {
                        PreconditionHelper.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Unlike the vip branch, no color is passed here (0L), and the icon gets null
                    // where the vip branch passed a ClickableHelper with White.
                    TextComposables.showTextFull(new LayoutWeightElement(FloatRangeHelper.coerceAtMost(1.0F, Float.MAX_VALUE), true), parkingStatus.location, 0, null, null, null, 0, 0L, composer, 0, 252);
                    // As in the vip branch, composer.H() closes the inner row before composer.z()
                    // closes key 671291063.
                    composer.H();
                    composer.z();
                }
                Unit unit = Unit.INSTANCE;
            }
            composer.z();
            // composer.H() matches the outer box's composer.B() and comes after all of the box's
            // children.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
