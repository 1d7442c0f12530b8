/*
 * Builds one button per region tab. It emits nothing when tabs is empty or when tabsState holds
 * null or an empty list. Otherwise it walks the EnumCode list in tabsState, marks the button whose
 * position matches the shared selected index, remembers a LaunchSelectTab click action per
 * position, and wraps a TabItem as each button's content. Positions come from tabsState while
 * titles come from tabs through TabItem, so both lists are indexed alike.
 */
package app.list;

import app.favour.MallListViewModel;
import app.gql.input.EnumCode;
import app.ui.base.ActionButtonKt;
import app.theme.ThemeColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TabRow implements Function2 {
    public final ArrayList tabs;
    public final MutableState tabsState;
    public final CoroutineScope scope;
    public final MallListViewModel viewModel;
    public final MutableIntState selectedIndex;
    public final A1.e_2 density;
    public final C0.v_2<A1.i_2> tabWidths;
    /**
     * Parameter order differs from the field order; TabListContent passes them as density,
     * tabWidths, scope, viewModel, selectedIndex, tabsState, tabs.
     */
    public TabRow(A1.e_2 alignment, C0.v_2 pageStateHolder, CoroutineScope coroutineScope, MallListViewModel mallListViewModel, MutableIntState mutableIntState, MutableState mutableState, ArrayList arrayList) {
        this.tabs = arrayList;
        this.tabsState = mutableState;
        this.scope = coroutineScope;
        this.viewModel = mallListViewModel;
        this.selectedIndex = mutableIntState;
        this.density = alignment;
        this.tabWidths = pageStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip rule as TabItem: flags & 3 equal to 2 with a skipping composer.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ArrayList tabs = this.tabs;
            if (!tabs.isEmpty()) {
                State state = this.tabsState;
                Collection value = (Collection) state.getValue();
                if (value != null && !value.isEmpty()) {
                    int i = 0;
                    // Each element must be an EnumCode, or the cast below throws. tabs needs at
                    // least as many entries as this list, because TabItem reads titles by the same
                    // position.
                    for (Object obj3 : (List) state.getValue()) {
                        int i2 = i + 1;
                        // i turns negative only after Integer.MAX_VALUE elements, and that case
                        // raises the index overflow error instead of wrapping.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        EnumCode enumCode = (EnumCode) obj3;
                        MutableIntState mutableIntState = this.selectedIndex;
                        boolean z = mutableIntState.getIntValue() == i;
                        long background = ThemeColors.Background;
                        long surface = ThemeColors.Surface;
                        composer.startReplaceGroup(-1224400529);
                        CoroutineScope coroutineScope = this.scope;
                        // The remembered click action is rebuilt when the scope, position, view
                        // model or tab ordinal changes; selectedIndex is not compared.
                        boolean zChanged = composer.changedInstance(coroutineScope) | composer.changed(i);
                        MallListViewModel mallListViewModel = this.viewModel;
                        boolean zChanged2 = zChanged | composer.changedInstance(mallListViewModel) | composer.changed(enumCode.ordinal());
                        Object objRememberedValue = composer.rememberedValue();
                        if (zChanged2 || objRememberedValue == Composer.Companion.getEmpty()) {
                            objRememberedValue = new LaunchSelectTab(coroutineScope, i, mallListViewModel, enumCode, mutableIntState);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        Function0 function0 = (Function0) objRememberedValue;
                        composer.endReplaceGroup();
                        C0.v_2<A1.i_2> pageStateHolder = this.tabWidths;
                        A1.e_2 alignment = this.density;
                        // The button gets the selection flag, the remembered click, the Background
                        // and Surface colors, and a TabItem for this position that shares the
                        // row's selectedIndex and tabWidths.
                        ActionButtonKt.ActionButton(z, function0, null, false, null, A0.e_2.c(-416940652, new TabItem(i, tabs, alignment, mutableIntState, pageStateHolder), composer), null, null, background, surface, composer, 906166272);
                        i = i2;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
