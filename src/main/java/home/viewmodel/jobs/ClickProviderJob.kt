/*
 * Turns a provider click into a navigation effect chosen by the banner's provider type, and passes
 * the banner's provider id along.
 */
package home.viewmodel.jobs

import app.advertise.SectionKind

/** 处理点击供应商的事件，跳转到对应的页面 */
class ClickProviderJob(private val viewModel: HomeV2ViewModelImpl) {
    suspend operator fun invoke(action: MallStore.Action.ClickProviderAction) {
        val banner = action.item.banner
        val providerId = banner.providerId
        // Membership sections always navigate to brand detail. Reward sections skip navigation
        // when the id is 0. Any other section kind does nothing, since this when has no else
        // branch.
        when (banner.providerType) {
            SectionKind.MembershipSection -> viewModel.navigate(
                MallStore.Effect.BrandDetailEffect(brandId = providerId)
            )
            SectionKind.RewardsSection -> {
                if (providerId != 0) {
                    viewModel.navigate(MallStore.Effect.PribeZaEffect(providerId))
                }
            }
        }
    }
}
