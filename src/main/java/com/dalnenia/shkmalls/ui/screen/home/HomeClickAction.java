/*
 * Turns a click into a ClickToNavigation event on the home view model, with the target chosen by
 * kind. Kinds 0 to 6 map in order to MyProfile, MyProfile, SignUp, SignIn, Inbox, EditMall and
 * AllMall. Kinds 7 to 12 repeat that order from MyProfile through EditMall. Any other kind,
 * including 13 and negative values, sends AllMall. Each call sends exactly one event and returns
 * Unit.INSTANCE.
 */
package com.dalnenia.shkmalls.ui.screen.home;

import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class HomeClickAction implements Function0<Unit> {
    public final int kind;
    /**
     * Receives every event. Nothing checks it for null, so a null view model throws
     * NullPointerException on the first invoke.
     */
    public final HomeV2ViewModel viewModel;

    public HomeClickAction(HomeV2ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        // Kind k and kind k plus 7 pick the same target for k from 0 to 6. For example, kind 9
        // sends SignUp, just as kind 2 does.
        switch (kind) {
            case 0:
                // Each ClickEvent target is a shared singleton, while a new ClickToNavigation
                // wrapper is built on every call.
                viewModel.createInput(new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.MyProfile.INSTANCE));
                return Unit.INSTANCE;
            case 1:
                viewModel.createInput(new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.MyProfile.INSTANCE));
                return Unit.INSTANCE;
            case 2:
                viewModel.createInput(new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.SignUp.INSTANCE));
                return Unit.INSTANCE;
            case 3:
                viewModel.createInput(new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.SignIn.INSTANCE));
                return Unit.INSTANCE;
            case 4:
                viewModel.createInput(new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.Inbox.INSTANCE));
                return Unit.INSTANCE;
            case 5:
                viewModel.createInput(new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.EditMall.INSTANCE));
                return Unit.INSTANCE;
            case 6:
                viewModel.createInput(new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.AllMall.INSTANCE));
                return Unit.INSTANCE;
            case 7:
                viewModel.createInput(new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.MyProfile.INSTANCE));
                return Unit.INSTANCE;
            case 8:
                viewModel.createInput(new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.MyProfile.INSTANCE));
                return Unit.INSTANCE;
            case 9:
                viewModel.createInput(new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.SignUp.INSTANCE));
                return Unit.INSTANCE;
            case 10:
                viewModel.createInput(new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.SignIn.INSTANCE));
                return Unit.INSTANCE;
            case 11:
                viewModel.createInput(new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.Inbox.INSTANCE));
                return Unit.INSTANCE;
            case 12:
                viewModel.createInput(new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.EditMall.INSTANCE));
                return Unit.INSTANCE;
            // Kind 13 lands here and sends AllMall, matching kind 6, and so do kind 14, kind -1
            // and any other value without a case.
            default:
                viewModel.createInput(new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.AllMall.INSTANCE));
                return Unit.INSTANCE;
        }
    }
}
