package com.dalnenia.shkmalls.ui.screen.home;

import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Turns the kind into a ClickToNavigation input on the view model. Kinds 0 to 6 and 7 to 13 repeat
 * the same targets in the same order: MyProfile, MyProfile, SignUp, SignIn, Inbox, EditMall,
 * AllMall. Each kind therefore has a twin seven places away, for example 3 and 10 are both SignIn.
 * Changing the target of one kind leaves its twin as it was.
 */
public final class HomeClickAction implements Function0<Unit> {
    public final int kind;
    public final HomeV2ViewModel viewModel;

    public HomeClickAction(HomeV2ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        // A new event object is built on each call. Only the ClickEvent singleton is shared
        // between calls.
        switch (kind) {
            case 0:
                HomeV2ViewModel.HomeEvent.ClickToNavigation clickToNavigation = new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.MyProfile.INSTANCE);
                viewModel.createInput(clickToNavigation);
                return Unit.INSTANCE;
            case 1:
                HomeV2ViewModel.HomeEvent.ClickToNavigation clickToNavigation2 = new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.MyProfile.INSTANCE);
                viewModel.createInput(clickToNavigation2);
                return Unit.INSTANCE;
            case 2:
                HomeV2ViewModel.HomeEvent.ClickToNavigation clickToNavigation3 = new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.SignUp.INSTANCE);
                viewModel.createInput(clickToNavigation3);
                return Unit.INSTANCE;
            case 3:
                HomeV2ViewModel.HomeEvent.ClickToNavigation clickToNavigation4 = new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.SignIn.INSTANCE);
                viewModel.createInput(clickToNavigation4);
                return Unit.INSTANCE;
            case 4:
                HomeV2ViewModel.HomeEvent.ClickToNavigation clickToNavigation5 = new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.Inbox.INSTANCE);
                viewModel.createInput(clickToNavigation5);
                return Unit.INSTANCE;
            case 5:
                HomeV2ViewModel.HomeEvent.ClickToNavigation clickToNavigation6 = new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.EditMall.INSTANCE);
                viewModel.createInput(clickToNavigation6);
                return Unit.INSTANCE;
            case 6:
                HomeV2ViewModel.HomeEvent.ClickToNavigation clickToNavigation7 = new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.AllMall.INSTANCE);
                viewModel.createInput(clickToNavigation7);
                return Unit.INSTANCE;
            case 7:
                HomeV2ViewModel.HomeEvent.ClickToNavigation clickToNavigation8 = new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.MyProfile.INSTANCE);
                viewModel.createInput(clickToNavigation8);
                return Unit.INSTANCE;
            case 8:
                HomeV2ViewModel.HomeEvent.ClickToNavigation clickToNavigation9 = new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.MyProfile.INSTANCE);
                viewModel.createInput(clickToNavigation9);
                return Unit.INSTANCE;
            case 9:
                HomeV2ViewModel.HomeEvent.ClickToNavigation clickToNavigation10 = new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.SignUp.INSTANCE);
                viewModel.createInput(clickToNavigation10);
                return Unit.INSTANCE;
            case 10:
                HomeV2ViewModel.HomeEvent.ClickToNavigation clickToNavigation11 = new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.SignIn.INSTANCE);
                viewModel.createInput(clickToNavigation11);
                return Unit.INSTANCE;
            case 11:
                HomeV2ViewModel.HomeEvent.ClickToNavigation clickToNavigation12 = new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.Inbox.INSTANCE);
                viewModel.createInput(clickToNavigation12);
                return Unit.INSTANCE;
            case 12:
                HomeV2ViewModel.HomeEvent.ClickToNavigation clickToNavigation13 = new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.EditMall.INSTANCE);
                viewModel.createInput(clickToNavigation13);
                return Unit.INSTANCE;
            // The default covers kind 13 and every value outside 0 to 12, so any unexpected kind
            // navigates to AllMall.
            default:
                HomeV2ViewModel.HomeEvent.ClickToNavigation clickToNavigation14 = new HomeV2ViewModel.HomeEvent.ClickToNavigation(HomeV2ViewModel.ClickEvent.AllMall.INSTANCE);
                viewModel.createInput(clickToNavigation14);
                return Unit.INSTANCE;
        }
    }
}
