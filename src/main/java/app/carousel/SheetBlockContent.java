/*
 * Composable body run inside a BoxScope that lays out a lazy list for the sheet and, while
 * showLoading is true, a full-page loading view after it. The list reports size changes through an
 * IntStateUpdater that writes to sectionIndex, and its items come from a LazyListContent built
 * from the shared states, context, navigator and list. The loading view gets an OverlayClickAction
 * handler and is aligned in the box. Its size comes from bottomPadding converted by density, and
 * it is given the theme background colour and shape.
 */
package app.carousel;

import app.callbacks.IntStateUpdater;

import app.actions.OverlayClickAction;

import app.compose.ObservableList;

import app.layout.box.BoxScope;

import app.ui.common.DefaultShapes;

import app.ui.loading.FullPageLoadingKt;

import app.unit.Dimension;
import app.unit.ScreenDensity;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.campaign.viewmodel.FilterStateAlt;

import app.theme.ThemeColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

public final class SheetBlockContent implements Function3 {
    public final LazyListState sheetState;
    public final Context context;
    public final MutableState showLoading;
    public final FilterStateAlt navigator;
    public final MutableState listState;
    public final MutableState errorState;
    public final ArrayList list;
    public final MutableIntState selection;
    public final MutableState filterState;
    public final MutableState sortState;
    public final ScreenDensity density;
    /**
     * Written by the size-change callback; only the MutableIntState given at the first composition
     * is used, because that callback is cached without any change check.
     */
    public final MutableIntState sectionIndex;
    public final MutableIntState sectionOffset;
    public final MutableState<String> query;
    public final MutableState<Boolean> isRefreshing;
    public final MutableState<Boolean> isEnabled;
    public final MutableState<Double> filterLat;
    public final MutableState<Double> filterRadius;
    public final ObservableList<Dimension> sizes;
    /**
     * Read as an int on every composition and converted with density.toDp for the loading view, so
     * new values take effect without rebuilding anything cached.
     */
    public final MutableIntState bottomPadding;

    public SheetBlockContent(LazyListState sheetState, Context context, MutableState showLoading, FilterStateAlt navigator, MutableState listState, MutableState errorState, ArrayList list, MutableIntState selection, MutableState filterState, MutableState sortState, ScreenDensity density, MutableIntState sectionIndex, MutableIntState sectionOffset, MutableState query, MutableState isRefreshing, MutableState isEnabled, MutableState filterLat, MutableState filterRadius, ObservableList sizes, MutableIntState bottomPadding) {
        this.sheetState = sheetState;
        this.context = context;
        this.showLoading = showLoading;
        this.navigator = navigator;
        this.listState = listState;
        this.errorState = errorState;
        this.list = list;
        this.selection = selection;
        this.filterState = filterState;
        this.sortState = sortState;
        this.density = density;
        this.sectionIndex = sectionIndex;
        this.sectionOffset = sectionOffset;
        this.query = query;
        this.isRefreshing = isRefreshing;
        this.isEnabled = isEnabled;
        this.filterLat = filterLat;
        this.filterRadius = filterRadius;
        this.sizes = sizes;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        BoxScope BottomSheetBlockLoadingBox = (BoxScope) receiver;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(BottomSheetBlockLoadingBox, "$this$BottomSheetBlockLoadingBox");
        // If the caller left the receiver bits at 0, they are filled in: 4 when composer.K on the
        // box scope is true, 2 when it is false.
        if ((i & 6) == 0) {
            i |= composer.K(BottomSheetBlockLoadingBox) ? 4 : 2;
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((i & 19) != 18 || !composer.C()) {
            Modifier.Companion modifier = Modifier.Companion.g;
            composer.L(5004770);
            Object rememberedValue = composer.i();
            Composer.Companion.a empty = Composer.Companion.a;
            if (rememberedValue == empty) {
                rememberedValue = new IntStateUpdater(3, this.sectionIndex);
                composer.A(rememberedValue);
            }
            Function1 onSizeChanged = (Function1) rememberedValue;
            composer.z();
            Modifier modifierOnSizeChanged = androidx.compose.ui.layout.d_2.a(modifier, onSizeChanged);
            composer.L(-1224400529);
            // Only these nine values are checked. sectionOffset, query, isRefreshing, isEnabled,
            // filterLat, filterRadius and sizes are captured too, but a new instance of any of
            // them alone leaves the cached LazyListContent holding the old one.
            boolean zChanged = composer.n(this.context) | composer.K(this.showLoading) | composer.n(this.navigator) | composer.K(this.listState) | composer.K(this.errorState) | composer.n(this.list) | composer.K(this.selection) | composer.K(this.filterState) | composer.K(this.sortState);
            Object rememberedValue2 = composer.i();
            if (zChanged || rememberedValue2 == empty) {
                MutableIntState sectionOffset = this.sectionOffset;
                Context context = this.context;
                MutableState<String> query = this.query;
                MutableState<Boolean> isRefreshing = this.isRefreshing;
                MutableState<Boolean> isEnabled = this.isEnabled;
                FilterStateAlt navigator = this.navigator;
                MutableState showLoading = this.showLoading;
                MutableState<Double> filterLat = this.filterLat;
                MutableState<Double> filterRadius = this.filterRadius;
                ArrayList list = this.list;
                MutableIntState selection = this.selection;
                MutableState listState = this.listState;
                ObservableList<Dimension> sizes = this.sizes;
                MutableState errorState = this.errorState;
                MutableState filterState = this.filterState;
                MutableState sortState = this.sortState;
                // The argument order here differs from the field order, with sectionOffset first,
                // and must keep matching the LazyListContent constructor when a state is added.
                LazyListContent lazyListContent = new LazyListContent(sectionOffset, context, query, isRefreshing, isEnabled, navigator, showLoading, filterLat, filterRadius, list, selection, listState, sizes, errorState, filterState, sortState);
                composer.A(lazyListContent);
                rememberedValue2 = lazyListContent;
            }
            Function1 content = (Function1) rememberedValue2;
            composer.z();
            LazyDslKt.a(modifierOnSizeChanged, this.sheetState, null, false, null, null, null, false, null, content, composer, 6, 508);
            // showLoading must hold a non-null Boolean; the loading view is emitted only after the
            // list.
            if ((Boolean) this.showLoading.getValue()) {
                FillElement fillElement = SizeKt.a;
                composer.L(1849434622);
                Object rememberedValue3 = composer.i();
                // OverlayClickAction(1) is created once for its slot and never rebuilt.
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new OverlayClickAction(1);
                    composer.A(rememberedValue3);
                }
                Function0 onClick = (Function0) rememberedValue3;
                composer.z();
                // The fill-size element is wrapped together with onClick by
                // androidx.compose.foundation.d_2.b, and the result is aligned within the box at
                // Alignment.Companion.h.
                Modifier modifierAligned = BottomSheetBlockLoadingBox.align(androidx.compose.foundation.d_2.b(7, fillElement, null, onClick, false), Alignment.Companion.h);
                int bottomPadding = this.bottomPadding.getIntValue();
                // The current bottomPadding is turned into Dp by density.toDp and passed with the
                // aligned modifier to SizeKt.b. That result then goes to
                // androidx.compose.foundation.a_2.b with ThemeColors.Background and
                // DefaultShapes.BACKGROUND.
                FullPageLoadingKt.FullPageLoading(composer, androidx.compose.foundation.a_2.b(SizeKt.b(modifierAligned, this.density.toDp(bottomPadding)), ThemeColors.Background, DefaultShapes.BACKGROUND));
            }
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
