/*
 * Click action for one filter tab that captures the tab's position, its EnumCode, the shared
 * selected-index state, the view model and a coroutine scope. Each invocation builds a new
 * SelectTabEffect from those values and passes it with the scope to Df.g_2.c; the selected index
 * itself is changed only when that effect runs.
 */
package app.list;

import androidx.compose.runtime.MutableIntState;
import app.favour.MallListViewModel;
import app.gql.input.EnumCode;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchSelectTab implements Function0<Unit> {
    public final MallListViewModel viewModel;
    public final CoroutineScope scope;
    public final int index;
    public final EnumCode tab;
    public final MutableIntState selectedIndex;
    public LaunchSelectTab(CoroutineScope coroutineScope, int i, MallListViewModel mallListViewModel, EnumCode enumCode, MutableIntState mutableIntState) {
        this.scope = coroutineScope;
        this.index = i;
        this.viewModel = mallListViewModel;
        this.tab = enumCode;
        this.selectedIndex = mutableIntState;
    }

    @Override
    public final Unit invoke() {
        MallListViewModel mallListViewModel = this.viewModel;
        EnumCode enumCode = this.tab;
        MutableIntState mutableIntState = this.selectedIndex;
        int i = this.index;
        SelectTabEffect selectTabEffect = new SelectTabEffect(i, mallListViewModel, enumCode, mutableIntState, null);
        Df.g_2.c(this.scope, null, null, selectTabEffect, 3);
        return Unit.INSTANCE;
    }
}
