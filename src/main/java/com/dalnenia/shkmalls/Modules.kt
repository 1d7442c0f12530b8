package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.share.di.viewModelsPart1
import com.dalnenia.shkmalls.share.di.viewModelsPart2
import com.dalnenia.shkmalls.share.di.viewModelsPart3
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import com.dalnenia.shkmalls.utils.CrashlyticsUtil
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import com.dalnenia.shkmalls.utils.QrCodeAnalyzer
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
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
        // The QR scanners' analyzer (the first commit's app/di LambdaDispatcher case 10): one ML Kit
        // scanner for QR codes, a new analyzer for each scanner screen.
        single { BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build() }
        single { BarcodeScanning.getClient(get<BarcodeScannerOptions>()) }
        factory { QrCodeAnalyzer(get()) }
    }

    fun getModules(): List<Module> = listOf(viewModelsPart1, viewModelsPart2, viewModelsPart3, appModule)
}
