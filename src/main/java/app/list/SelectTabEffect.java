/*
 * Coroutine body for selecting a region tab. When run, it writes the tab's position into the
 * shared selected-index state and then sends a FilterByRegion intent for the tab's EnumCode to the
 * view model. invoke copies the captured values through y into an instance bound to the given
 * continuation, then calls invokeSuspend on it at once with Unit, so the body finishes without
 * suspending.
 */
package app.list;

import androidx.compose.runtime.MutableIntState;
import app.favour.CyviTiaEditViewModel;
import app.favour.MallListViewModel;
import app.gql.input.EnumCode;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dalnenia.shkmalls.ui.screen.editMall.EditFavouriteMallScreenKt$EditFavouriteMallScreen$5$3$1$1$1$4$2$1$1$1$1", f = "EditFavouriteMallScreen.kt", l = {}, m = "invokeSuspend")
public final class SelectTabEffect extends SuspendLambda implements Function2 {
    public final MallListViewModel viewModel;
    public final EnumCode tab;
    public final MutableIntState selectedIndex;
    public final int index;
    public SelectTabEffect(int i, MallListViewModel mallListViewModel, EnumCode enumCode, MutableIntState mutableIntState, Continuation<? super SelectTabEffect> continuation) {
        this.index = i;
        this.viewModel = mallListViewModel;
        this.tab = enumCode;
        this.selectedIndex = mutableIntState;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumes with is a failure, before any state changes.
        ResultKt.throwOnFailure(obj);
        // The index is set before the intent is sent, so the tab shows as selected even if
        // handleInput throws.
        this.selectedIndex.setIntValue(this.index);
        MallListViewModel mallListViewModel = this.viewModel;
        // The view model must be a CyviTiaEditViewModel, or the cast throws ClassCastException.
        MallListViewModel.MallListIntent.FilterByRegion filterByRegion = new MallListViewModel.MallListIntent.FilterByRegion(this.tab);
        ((CyviTiaEditViewModel) mallListViewModel).handleInput(filterByRegion);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SelectTabEffect) y((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation y(Continuation completion, Object obj) {
                MutableIntState mutableIntState = selectedIndex;
        return new SelectTabEffect(index, viewModel, tab, mutableIntState, completion);
    }
}
