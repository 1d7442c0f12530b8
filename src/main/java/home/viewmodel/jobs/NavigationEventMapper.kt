/*
 * Maps each navigation click to exactly one effect and sends it through the view model's navigate;
 * it tracks no analytics.
 */
package home.viewmodel.jobs

class NavigationEventMapper(private val viewModel: HomeV2ViewModelImpl) {
    suspend operator fun invoke(action: MallStore.Action.ClickToNavigationAction) {
        // This expression when must cover every Navigation case. A mall click carries its mallId
        // into PribeZaEffect, the same effect that ClickProviderJob uses for reward sections.
        val event = when (val event = action.event) {
            is MallStore.Navigation.ClickMallNavigation -> MallStore.Effect.PribeZaEffect(event.mallId)
            MallStore.Navigation.EditMallNavigation -> MallStore.Effect.EditMallEffect
            MallStore.Navigation.InboxNavigation -> MallStore.Effect.InboxEffect
            MallStore.Navigation.MyProfileNavigation -> MallStore.Effect.MyProfileEffect
            MallStore.Navigation.SignInNavigation -> MallStore.Effect.SignInEffect
            MallStore.Navigation.SignUpNavigation -> MallStore.Effect.SignUpEffect
            MallStore.Navigation.AllMallNavigation -> MallStore.Effect.AllMallEffect
        }
        viewModel.navigate(event)
    }
}
