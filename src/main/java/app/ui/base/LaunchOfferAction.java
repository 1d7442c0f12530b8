/*
 * Each call to b builds a new ErrorBoxKt.RetryLambda over the view model and code, with a null
 * third argument. It hands that lambda and the stored scope to Df.g_2.c, then returns cf.E_2.a.
 */
package app.ui.base;

/**
 * Launches the offer task for {@code code} in the captured coroutine scope.
 */
public final class LaunchOfferAction implements rf.a_2 {
    public final Df.I_2 scope;
    public final app.navigation.NavViewModel navViewModel;
    public final String code;

    public LaunchOfferAction(Df.I_2 scope, app.navigation.NavViewModel viewModel, String url) {
        this.scope = scope;
        this.navViewModel = viewModel;
        this.code = url;
    }

    @Override
    public final Object b() {
        ErrorBoxKt.RetryLambda task = new ErrorBoxKt.RetryLambda(navViewModel, code, null);
        Df.g_2.c(scope, null, null, task, 3);
        return cf.E_2.a;
    }
}
