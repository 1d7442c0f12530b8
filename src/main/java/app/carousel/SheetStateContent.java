/*
 * Composable body that receives the content padding and uses contentState to choose what to show.
 * A Failure becomes an ErrorBox with its title, message and description. An Error becomes a
 * NoDataBox with only its description. Null becomes a LoadingOverlay padded by the content
 * padding, with a SheetBlockContent as its body. Any other ContentState draws nothing.
 * refreshState feeds the overlay's first callback, and the other fields are held only to be passed
 * through to SheetBlockContent.
 */
package app.carousel;

import app.ui.base.LoadingOverlayKt;
import app.ui.base.ErrorBoxKt;

import app.compose.ObservableList;
import app.compose.lambda.ComposableLambdas;

import app.composeutil.GroupRemember;

import app.content.ContentState;

import app.handlers.DefaultAction;

import app.search.SearchBarLayoutContent;

import app.unit.Dimension;
import app.unit.ScreenDensity;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.layout.box.ContentPadding;

import app.campaign.viewmodel.FilterStateAlt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

public final class SheetStateContent implements Function3 {
    /**
     * Captured only by SearchBarLayoutContent and not passed on to SheetBlockContent.
     */
    public final MutableState refreshState;
    /**
     * Read once per composition; its value alone selects the branch.
     */
    public final MutableState<ContentState> contentState;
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
    public final MutableIntState sectionIndex;
    public final MutableIntState sectionOffset;
    public final MutableState<String> query;
    public final MutableState<Boolean> isRefreshing;
    public final MutableState<Boolean> isEnabled;
    public final MutableState<Double> filterLat;
    public final MutableState<Double> filterRadius;
    public final ObservableList<Dimension> sizes;
    public final MutableIntState bottomPadding;

    public SheetStateContent(MutableState refreshState, MutableState contentState, LazyListState sheetState, Context context, MutableState showLoading, FilterStateAlt navigator, MutableState listState, MutableState errorState, ArrayList list, MutableIntState selection, MutableState filterState, MutableState sortState, ScreenDensity density, MutableIntState sectionIndex, MutableIntState sectionOffset, MutableState query, MutableState isRefreshing, MutableState isEnabled, MutableState filterLat, MutableState filterRadius, ObservableList sizes, MutableIntState bottomPadding) {
        this.refreshState = refreshState;
        this.contentState = contentState;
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
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        ContentPadding it = (ContentPadding) paddingArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // When the caller leaves the padding bits at 0, i gains 4 if composer.K(it) is true and 2
        // if it is false.
        if ((i & 6) == 0) {
            i |= composer.K(it) ? 4 : 2;
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((i & 19) != 18 || !composer.C()) {
            ContentState value = this.contentState.getValue();
            if (value instanceof ContentState.Failure) {
                // Each branch calls composer.L with its own key and closes it with composer.z, and
                // the calls stay paired even in the empty last branch.
                composer.L(52447955);
                FillElement fillElement = SizeKt.a;
                ContentState.Failure failure = (ContentState.Failure) value;
                ErrorBoxKt.ErrorBox(fillElement, failure.title, failure.message, failure.description, composer, 6);
                composer.z();
            } else if (value instanceof ContentState.Error) {
                composer.L(52457233);
                // NoDataBox gets nulls for the two middle arguments, so only the Error description
                // is supplied.
                ErrorBoxKt.NoDataBox(SizeKt.a, null, null, ((ContentState.Error) value).description, composer, 6);
                composer.z();
            } else if (value == null) {
                composer.L(1626652059);
                // Only this branch passes the content padding to g_2.e; the error boxes get
                // SizeKt.a directly.
                Modifier modifierPadding = androidx.compose.foundation.layout.g_2.e(SizeKt.a, it);
                composer.L(5004770);
                MutableState refreshState = this.refreshState;
                boolean zChanged = composer.K(refreshState);
                Object rememberedValue = composer.i();
                Composer.Companion.a empty = Composer.Companion.a;
                // The SearchBarLayoutContent callback is rebuilt only when composer.K reports a
                // change in refreshState or the slot equals Composer.Companion.a.
                if (zChanged || rememberedValue == empty) {
                    rememberedValue = new SearchBarLayoutContent(5, refreshState);
                    composer.A(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                Object rememberedValue2 = GroupRemember.rememberedInGroup(1849434622, composer);
                // DefaultAction(3) is stored once and reused, with no input checked.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new DefaultAction(3);
                    composer.A(rememberedValue2);
                }
                Function0 defaultAction = (Function0) rememberedValue2;
                composer.z();
                // A new SheetBlockContent carrying every field except refreshState and
                // contentState is built each time this branch runs, and it is handed to
                // ComposableLambdas.remember with a fixed key.
                LoadingOverlayKt.LoadingOverlay(modifierPadding, function0, defaultAction, ComposableLambdas.remember(-2086291343, new SheetBlockContent(this.sheetState, this.context, this.showLoading, this.navigator, this.listState, this.errorState, this.list, this.selection, this.filterState, this.sortState, this.density, this.sectionIndex, this.sectionOffset, this.query, this.isRefreshing, this.isEnabled, this.filterLat, this.filterRadius, this.sizes, this.bottomPadding), composer), composer, 3456, 0);
                composer.z();
            } else {
                composer.L(1636359554);
                composer.z();
            }
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
