/*
 * Routes a shortcut click. Ticketing opens an external link built with e_2.a_2, while the other
 * types navigate to a matching in-app shortcut tab.
 */
package home.viewmodel.jobs

import app.advertise.ShortcutFeature
import app.links.LinkNavigator
import x4.e_2

class ClickShortcutRouter(private val viewModel: HomeV2ViewModelImpl) {
    suspend operator fun invoke(it: MallStore.Action.ClickShortcutAction) {
        // 1. 区分一下不同的 Shortcut
        when (it.type) {
            ShortcutFeature.Ticketing -> {
                // The builder is given "openExampleApp", "supercharge" and a null mallid, and its
                // string form is handed to LinkNavigator.
                val uri = e_2.a_2().apply {
                    a = "openExampleApp"
                    d("supercharge")
                    c("mallid", null)
                }.toString()
                LinkNavigator.openLink(uri)
            }
            else -> {
                // 入口对应的页面，没有对应页面时不跳转
                val tab = when (it.type) {
                    ShortcutFeature.Restaurant -> MallStore.ShortcutTab.Restaurant
                    ShortcutFeature.CarPark -> MallStore.ShortcutTab.CarPark
                    // This inner when is an expression, so it must list every feature; Ticketing
                    // maps to null, and the check below then skips navigation.
                    ShortcutFeature.Ticketing -> null
                    ShortcutFeature.Mission -> MallStore.ShortcutTab.Mission
                }
                if (tab != null) {
                    viewModel.navigate(MallStore.Effect.ShortcutEffect(tab))
                }
            }
        }
    }
}
