/*
 * Reads the checked state out of a marketing promotion consent event.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

class MarketingConsentMapper {
    operator fun invoke(event: PasswordSetupViewModel.PasswordSetupEvent.IsAllowMarketingPromotion) = event.isChecked
}
