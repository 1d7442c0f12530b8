/*
 * Wraps a back-navigation request on a generic detail view model as a no-argument action. Every
 * kind, 0, 1 or any other, does the same thing: it sends the shared Back navigation object to the
 * view model and returns Unit.INSTANCE. The kind value therefore tells instances apart but never
 * changes what invoke does.
 */
package com.dalnenia.shkmalls.ui.screen;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModel;
import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModelImpl;

import kotlin.Unit;

public final class GenericDetailBackLambda implements NoArgAction {
    public final int kind;
    /**
     * Must be a GenericDetailViewModelImpl at run time: invoke casts it, so another implementation
     * throws ClassCastException and null throws NullPointerException at navigate.
     */
    public final GenericDetailViewModel viewModel;

    public GenericDetailBackLambda(GenericDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Back is a single shared object, so every call passes the same instance.
                    GenericDetailViewModel.GenericDetailNavigation.Back instance = GenericDetailViewModel.GenericDetailNavigation.Back.INSTANCE;
                    ((GenericDetailViewModelImpl) viewModel).navigate(instance);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    GenericDetailViewModel.GenericDetailNavigation.Back instance = GenericDetailViewModel.GenericDetailNavigation.Back.INSTANCE;
                    ((GenericDetailViewModelImpl) viewModel).navigate(instance);
                    return Unit.INSTANCE;
                }
            default:
                {
                    GenericDetailViewModel.GenericDetailNavigation.Back instance = GenericDetailViewModel.GenericDetailNavigation.Back.INSTANCE;
                    ((GenericDetailViewModelImpl) viewModel).navigate(instance);
                    return Unit.INSTANCE;
                }
        }
    }
}
