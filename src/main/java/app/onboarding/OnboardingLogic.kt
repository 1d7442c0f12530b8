/*
 * Loads onboarding static content through a lazily resolved DeviceLinkScope. Banner items are
 * mapped into OnboardingBanner values, while the navigation data returns the raw items of the
 * terms query.
 */
package app.onboarding

import app.devices.DeviceLinkScope
import app.flow2.ResponseUtils
import app.graphql.StaticContentAppTncQuery
import app.graphql.StaticContentOnboardingImageQuery
import app.onboarding2.OnboardingBanner
import app.onboarding2.ScopeHolder

class OnboardingLogic : ScopeHolder() {
    /**
     * SYNCHRONIZED runs the scope lookup only once, even if both fetches first touch it from
     * different threads.
     */
    private val repository = lazy<DeviceLinkScope>(LazyThreadSafetyMode.SYNCHRONIZED) {
        getScope().c(null, null, DeviceLinkScope::class)
    }

    suspend fun fetchOnboardingBanner(): List<OnboardingBanner> {
        val result = ResponseUtils.requireData(repository.value.query(StaticContentOnboardingImageQuery()), "")
        return result.general.items.map {
            val id = it.id
            val title = it.title
            val desc = it.content
            val imageUrl = it.imageUrl
            // The image URL is the second argument here, ahead of the title and content.
            return@map OnboardingBanner(id, imageUrl, title, desc)
        }
    }

    suspend fun fetchNavigationData() =
        ResponseUtils.requireData(repository.value.apiService.value.execute(StaticContentAppTncQuery()), "").general.items
}
