/*
 * Item content that lays out the tab strip. Unless skipped, it builds a padded modifier and passes
 * pagerContent the current selected index, a white background, an indicator from TabIndicator,
 * ItemLambdas.spacerItem and a tab row from TabRow. TabIndicator and TabRow receive the same
 * selectedIndex and tabWidths objects, so clicks in the row and the widths measured there reach
 * the indicator.
 */
package app.list;

import app.favour.MallListViewModel;
import app.ui.base.PagerTransitions;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;

public final class TabListContent implements Function3 {
    public final MutableIntState selectedIndex;
    public final C0.v_2<A1.i_2> tabWidths;
    public final ArrayList tabs;
    public final MutableState tabsState;
    public final CoroutineScope scope;
    public final MallListViewModel viewModel;
    public final A1.e_2 density;



    /**
     * Parameters come in a different order from the fields: density, tabWidths, scope, viewModel,
     * selectedIndex, tabsState, tabs.
     */
    public TabListContent(A1.e_2 density, C0.v_2 tabWidths, CoroutineScope scope, MallListViewModel viewModel, MutableIntState selectedIndex, MutableState tabsState, ArrayList tabs) {
        this.selectedIndex = selectedIndex;
        this.tabWidths = tabWidths;
        this.tabs = tabs;
        this.tabsState = tabsState;
        this.scope = scope;
        this.viewModel = viewModel;
        this.density = density;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null receiver fails here with an exception before anything is composed.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips only when flags & 17 equals 16 and the composer is skipping; for example 16 can
        // skip, while 17 (bit 0 set) redraws.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long white = ThemeColors.White;
            float fJ = AppDimens.startPadding;
            Modifier modifierJ = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, fJ, 0, AppDimens.defaultPadding, 0, 10);
            // The selected index is read during this composition and passed down as a plain int.
            int intValue2 = this.selectedIndex.getIntValue();
            C0.v_2<A1.i_2> pageStateHolder = this.tabWidths;
            float f = 0;
            A0.d_2 composableLambdaRememberComposableLambda = A0.e_2.c(169171504, new TabIndicator(pageStateHolder, this.selectedIndex), composer);
            A0.d_2 drawableStart = ItemLambdas.spacerItem;
            MallListViewModel mallListViewModel = this.viewModel;
            ArrayList arrayList = this.tabs;
            MutableState mutableState = this.tabsState;
            A1.e_2 density = this.density;
            C0.v_2<A1.i_2> pageStateHolder2 = this.tabWidths;
            CoroutineScope coroutineScope = this.scope;
            MutableIntState mutableIntState = this.selectedIndex;
            PagerTransitions.pagerContent(intValue2, modifierJ, white, 0L, f, null, composableLambdaRememberComposableLambda, drawableStart, A0.e_2.c(479169584, new TabRow(density, pageStateHolder2, coroutineScope, mallListViewModel, mutableIntState, mutableState, arrayList), composer), composer, 114844080, 40);
        }
        return Unit.INSTANCE;
    }
}
