/*
 * Handles a provider selection from a reward card. A MembershipSection navigates to BrandDetail
 * for the provider id through the view model, and a RewardsSection does nothing. Any other
 * SectionKind throws NoWhenBranchException.
 */
package app.mall3;

import app.functions.Function2;
import app.internal.Intrinsics;
import app.kotlin.NoWhenBranchException;
import app.kotlin.Unit;
import app.mall.MallBaseViewModel;
import app.mall.PribeZaViewModelImpl;
import app.advertise.SectionKind;

public final class ProviderSelectHandler implements Function2 {
    public final MallBaseViewModel $viewModel;

    public ProviderSelectHandler(MallBaseViewModel mallBaseViewModel) {
        this.$viewModel = mallBaseViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Unboxing means a null id throws NullPointerException before the type is checked.
        int providerId = (Integer) o;
        SectionKind providerType = (SectionKind) o1;
        Intrinsics.checkNotNullParameter(providerType, "providerType");
        if (providerType.equals(SectionKind.MembershipSection.INSTANCE)) {
            MallBaseViewModel.Navigation.BrandDetail brandDetail = new MallBaseViewModel.Navigation.BrandDetail(providerId);
            ((PribeZaViewModelImpl) this.$viewModel).navigate(brandDetail);
        } else if (!providerType.equals(SectionKind.RewardsSection.INSTANCE)) {
            throw new NoWhenBranchException(0);
        }
        return Unit.INSTANCE;
    }
}
