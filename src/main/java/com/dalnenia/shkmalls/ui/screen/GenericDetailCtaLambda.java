/*
 * Turns a tap on a generic detail screen's call-to-action into a view-model call, reading the
 * Compose State when the tap happens rather than when the action is built. Argument order alone
 * picks the kind: (State, view model) gives kind 0, which sends a ClickCta input; (view model,
 * State) gives kind 1, which navigates to NativeExternalBrowser. Each kind reads its value through
 * its own GenericDetailScreenKt helper.
 */
package com.dalnenia.shkmalls.ui.screen;

import androidx.compose.runtime.State;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModel;
import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModelImpl;

import kotlin.Unit;

public final class GenericDetailCtaLambda implements NoArgAction {
    public final int kind;
    public final State state;
    public final GenericDetailViewModel viewModel;

    public GenericDetailCtaLambda(State state, GenericDetailViewModel viewModel) {
        kind = 0;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Read at call time, so the URL reflects the latest state value.
                    String ctaUrl = GenericDetailScreenKt._access$GenericDetailScreen$lambda$6(state);
                    // A null URL sends nothing, so the tap has no effect.
                    if (ctaUrl != null) {
                        GenericDetailViewModel.GenericDetailInput.ClickCta clickCta = new GenericDetailViewModel.GenericDetailInput.ClickCta(ctaUrl);
                        ((GenericDetailViewModelImpl) viewModel).createInput(clickCta);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The helper's result goes to NativeExternalBrowser as returned.
                    GenericDetailViewModel.GenericDetailNavigation.NativeExternalBrowser nativeExternalBrowser = new GenericDetailViewModel.GenericDetailNavigation.NativeExternalBrowser(GenericDetailScreenKt._access$GenericDetailScreen$lambda$7(state));
                    ((GenericDetailViewModelImpl) viewModel).navigate(nativeExternalBrowser);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the kind 1 form; only the parameter order differs from the first constructor.
     */
    public GenericDetailCtaLambda(GenericDetailViewModel viewModel, State state) {
        kind = 1;
        this.viewModel = viewModel;
        this.state = state;
    }
}
