/*
 * Loads onboarding content through OnboardingRepository: the banner slides and the app terms and
 * conditions. Each method sends a static-content GraphQL query and passes the response through
 * throwApiResponseException before reading the data under general.
 */
package com.dalnenia.shkmalls.share.logic.onboarding

import com.dalnenia.shkmalls.share.StaticContentAppTncQuery
import com.dalnenia.shkmalls.share.StaticContentOnboardingImageQuery
import com.dalnenia.shkmalls.share.data.onboarding.OnboardingBanner
import com.dalnenia.shkmalls.share.data.onboarding.OnboardingScopeComponent
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.onboarding.OnboardingRepository
import org.koin.core.component.inject

class OnboardingLogic : OnboardingScopeComponent() {

    /**
     * Resolved from Koin lazily, on first use by either fetch method.
     */
    private val onboardingRepository by inject<OnboardingRepository>()

    suspend fun fetchOnboardingBanner(): List<OnboardingBanner> {
        val bannerImages = onboardingRepository.sendQuery(StaticContentOnboardingImageQuery())
            .throwApiResponseException()
            .general
            .onboardingImage
            .map {
                // Each onboarding image becomes one banner in the same order, with imageUrl
                // renamed to image and content to description.
                OnboardingBanner(id = it.id, image = it.imageUrl, title = it.title, description = it.content)
            }

        return bannerImages
    }

    suspend fun fetchTnc() = onboardingRepository
        .sendQuery(StaticContentAppTncQuery())
        .throwApiResponseException()
        .general
        .appTnc
}
