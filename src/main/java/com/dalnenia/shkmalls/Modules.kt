package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.share.di.viewModelsPart1
import com.dalnenia.shkmalls.share.di.viewModelsPart2
import com.dalnenia.shkmalls.share.di.viewModelsPart3
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import com.dalnenia.shkmalls.utils.CrashlyticsUtil
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import com.dalnenia.shkmalls.viewmodel.BridaZoModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The app's own modules, which KoinModules gathers for KoinSetup: the view models and the Android
 * side's singletons. The shared graph comes from initKoin.
 */
object Modules {
    private val appModule = module {
        single { AppLifecycleHelper() }
        single { CrashlyticsUtil() }
        single { MemberIdViewModel() }
        viewModel { BridaZoModel() }
    }

    fun getModules(): List<Module> = listOf(viewModelsPart1, viewModelsPart2, viewModelsPart3, appModule)
}
