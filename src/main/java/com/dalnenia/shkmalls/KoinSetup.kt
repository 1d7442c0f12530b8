package com.dalnenia.shkmalls

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.module

class KoinSetup(
    private val app: App
) : (KoinApplication) -> Unit {

    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidLogger(Level.NONE)
        koinApplication.androidContext(app)
        // BASE_URL is bound as a plain String singleton, so any get<String>() in the graph
        // resolves to it.
        val properties = module { single { com.dalnenia.shkmalls.BuildConfig.BASE_URL } }
        koinApplication.modules(KoinModules.module, properties)
    }
}
