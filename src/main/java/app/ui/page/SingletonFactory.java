/*
 * Provides seven two-argument callbacks selected by kind. Kind 0 is the save half of PageState's
 * saver and turns the count into an int list. Kinds 1 to 6 are dependency-injection definitions
 * that build a ProviderModel, PagerStore, SpacerStore, HttpClient, FeedViewModel or
 * ScreenViewModel. Apart from the null checks the parameters holder is never read, so no
 * definition here uses construction parameters, and only kind 4 reads its scope.
 */
package app.ui.page;

import androidx.compose.runtime.saveable.SaverScope;

import app.data.ProviderModel;
import app.di.NetworkProviders;
import app.feed.FeedViewModel;
import app.network.ClientSetup;
import app.screen.ScreenViewModel;
import app.store.PagerStore;
import app.store.SpacerStore;
import app.values.IntLists;

import io.ktor.client.HttpClientJvmKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * invoke casts both arguments to the types the chosen kind expects. Every kind value above 5
 * builds a ScreenViewModel.
 */
public final class SingletonFactory implements Function2 {
    public final int kind;

    public SingletonFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0:
                return invokePage((SaverScope) a, (PageState) b);
            case 1:
                return invokeProvider((Scope) a, (ParametersHolder) b);
            case 2:
                return invokePager((Scope) a, (ParametersHolder) b);
            case 3:
                return invokeSpacer((Scope) a, (ParametersHolder) b);
            case 4:
                return invokeList((Scope) a, (ParametersHolder) b);
            case 5:
                return invokeFeed((Scope) a, (ParametersHolder) b);
            default:
                return invokeScreen((Scope) a, (ParametersHolder) b);
        }
    }

    /**
     * Example: a PageState whose count is 3 saves as [3], which ModuleDefinition kind 0 reads back
     * from index 0.
     */
    private static Object invokePage(SaverScope saverObject, PageState state) {
        Intrinsics.checkNotNullParameter(saverObject, "$this$listSaver");
        Intrinsics.checkNotNullParameter(state, "it");
        return IntLists.of(state.count.getIntValue());
    }

    private static ProviderModel invokeProvider(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        return new ProviderModel();
    }

    private static PagerStore invokePager(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new PagerStore();
    }

    private static SpacerStore invokeSpacer(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new SpacerStore();
    }

    private static Object invokeList(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // The provider is wrapped in a synchronized Lazy. Its resolution from the scope waits
        // until the Lazy is first read, and concurrent first reads share one result.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NetworkProviders.ScopeProvider(scope));
        // ClientSetup kind 4 receives that Lazy. ModuleDefinition registers this definition under
        // the charger_api qualifier.
        return HttpClientJvmKt.HttpClient(new ClientSetup(4, lazy));
    }

    private static FeedViewModel invokeFeed(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        return new FeedViewModel();
    }

    private static ScreenViewModel invokeScreen(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        return new ScreenViewModel();
    }
}
