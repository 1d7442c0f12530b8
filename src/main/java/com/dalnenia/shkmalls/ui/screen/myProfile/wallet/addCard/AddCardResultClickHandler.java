/*
 * Maps a click on the add-card result screen to navigation on its view model: types 0 and 1 both
 * navigate back, and every other value, negatives included, asks for a retry.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.wallet.addCard;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.AddCardResultViewModel;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.AddCardResultViewModelImpl;

import kotlin.Unit;

public final class AddCardResultClickHandler implements NoArgAction {
    /**
     * Must be an AddCardResultViewModelImpl, because every branch casts to that class and would
     * throw ClassCastException otherwise.
     */
    public final AddCardResultViewModel viewModel;

    public AddCardResultClickHandler(AddCardResultViewModel viewModel, int i) {
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((AddCardResultViewModelImpl) this.viewModel).navigate(AddCardResultViewModel.AddCardResultNavigation.Back.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((AddCardResultViewModelImpl) this.viewModel).navigate(AddCardResultViewModel.AddCardResultNavigation.Back.INSTANCE);
                return Unit.INSTANCE;
            // Reached for 2 and any other unlisted type, so a caller that wants Back must pass
            // exactly 0 or 1.
            default:
                ((AddCardResultViewModelImpl) this.viewModel).navigate(AddCardResultViewModel.AddCardResultNavigation.Retry.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    // Selects which click action this handler performs.
    public final int type;
}
