/*
 * Value type for one onboarding banner's image, title and description.
 */
package com.dalnenia.shkmalls.share.data.onboarding

data class OnboardingBanner(val id: Int, val image: String, val title: String, val description: String)
