/*
 * Turns a selected wallet card into a SelectCard action carrying the card's id and passes it to
 * the view model.
 */
package app.payment.ui2;

public final class SelectCardHandler implements rf.Function1 {
    public final app.payment3.RewardRedeemViewModel viewModel;

    public SelectCardHandler(app.payment3.RewardRedeemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        S8.WalletCard card = (S8.WalletCard) o;
        sf.Intrinsics.f(card, "selectCard");
        // Only card.id goes into the action. The cast below requires viewModel to be an instance
        // of that implementation class, otherwise it throws ClassCastException.
        app.payment3.RewardRedeemViewModel.RewardRedeemAction.SelectCard selectCard =
                new app.payment3.RewardRedeemViewModel.RewardRedeemAction.SelectCard(card.id);
        ((app.payment3.SelectCardWeChatViewModelImpl) viewModel).onAction(selectCard);
        return cf.Unit.INSTANCE;
    }
}
