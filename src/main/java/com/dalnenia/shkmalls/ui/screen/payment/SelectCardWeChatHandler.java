/*
 * Routes three controls of the card-selection screen to its view model by case index. Index 0
 * navigates Exit, 1 navigates AddCard, and any other value submits the SelectWeChatPay input. Each
 * branch casts to SelectCardWeChatViewModelImpl, so other implementations make invoke throw. It
 * implements Function0 of Unit rather than NoArgAction.
 */
package com.dalnenia.shkmalls.ui.screen.payment;

import kotlin.jvm.functions.Function0;

import com.dalnenia.shkmalls.share.viewmodel.payment.SelectCardWeChatViewModel;
import com.dalnenia.shkmalls.share.viewmodel.payment.SelectCardWeChatViewModelImpl;

import kotlin.Unit;

public final class SelectCardWeChatHandler implements Function0<Unit> {
    public final int caseIndex;
    public final SelectCardWeChatViewModel viewModel;

    public SelectCardWeChatHandler(SelectCardWeChatViewModel selectCardWeChatViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = selectCardWeChatViewModel;
    }

    @Override
    public final Unit invoke() {
        return switch (this.caseIndex) {
            case 0 -> {
                ((SelectCardWeChatViewModelImpl) this.viewModel).navigate(SelectCardWeChatViewModel.SelectCardWeChatNavigation.Exit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                ((SelectCardWeChatViewModelImpl) this.viewModel).navigate(SelectCardWeChatViewModel.SelectCardWeChatNavigation.AddCard.INSTANCE);
                yield Unit.INSTANCE;
            }
            default -> {
                ((SelectCardWeChatViewModelImpl) this.viewModel).createInput(SelectCardWeChatViewModel.SelectCardWeChatInput.SelectWeChatPay.INSTANCE);
                yield Unit.INSTANCE;
            }
        };
    }
}
