/*
 * Takes one value from a UI callback and forwards it to a view model, with variant choosing
 * between a brand list and a mobile registration form. The state field holds a different type per
 * variant: a String title for variant 0 and a Boolean flag otherwise. The view model must be the
 * matching implementation for its cast.
 */
package app.ui.brandfilter;

import androidx.compose.runtime.MutableState;

import app.passwordforgot.PasswordForgotViewModelImpl;
import app.passwordforgot.RegisterMobileViewModel;
import app.viewmodel3.BaseKmmViewModel;
import app.viewmodel.brand.BrandListViewModel;
import app.viewmodel.brand.BrandListViewModelImpl;

import brand.BrandListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextInputHandler implements Function1 {
    public final int variant;
    public final BaseKmmViewModel viewModel;
    public final MutableState state;

    public TextInputHandler(BaseKmmViewModel viewModel, MutableState state, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseKmmViewModel baseKmmViewModel = this.viewModel;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                BrandListItem brandListItem = (BrandListItem) obj;
                ((BrandListViewModelImpl) ((BrandListViewModel) baseKmmViewModel)).onAction(new BrandListViewModel.SearchIntent.OnBrandItemClick(brandListItem.id));
                // The view model is told about the click before the text state takes the chosen
                // brand's title.
                mutableState.setValue(brandListItem.title);
                return Unit.INSTANCE;
            default:
                String text = (String) obj;
                // Empty text is ignored, and neither the flag nor the view model changes. Any
                // non-empty text sets the flag to false and sends that text in UpdateTurnstile.
                if (text.length() > 0) {
                    mutableState.setValue(Boolean.FALSE);
                    ((PasswordForgotViewModelImpl) ((RegisterMobileViewModel) baseKmmViewModel)).onInput(new RegisterMobileViewModel.RegisterMobileEvent.UpdateTurnstile(text));
                }
                return Unit.INSTANCE;
        }
    }
}
