/*
 * Extends MemberRequestRepository and lazily resolves an OnboardingService from Koin the first
 * time settingDependency is read.
 */
package com.dalnenia.shkmalls.share.repository.setting

import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository
import org.koin.core.component.inject
import onboarding.OnboardingService

class SettingRepository: MemberRequestRepository(){
    private val settingDependency: OnboardingService by inject()
}
