/*
 * Defines the abstract contract for a screen that handles a scanned QR code. Callers send a Fetch
 * event, and implementations expose loading state, errors and navigation targets as flows.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.scan

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class ScanSuperChargeViewModel : BaseKMMViewModel() {

    /**
     * Nullable, so the flow can hold no loading state at all.
     */
    abstract val loading : StateFlow<ScanSuperChargeLoading?>

    /**
     * Typed to the general Output.Error, so errors other than InvalidQRCode can be emitted too.
     */
    abstract val error : MutableSharedFlow<Output.Error>

    abstract val navigate : Flow<ScanSuperChargeNavigation>


    sealed interface ScanSuperChargeInput : Input.Event {
        data class Fetch(val qrCode : String) : ScanSuperChargeInput
    }

    sealed interface ScanSuperChargeNavigation : Input.Navigation {
        object Back : ScanSuperChargeNavigation
        /**
         * Carries the address to open in an in-app browser.
         */
        data class InAppBrowser(val url : String) : ScanSuperChargeNavigation
    }

    sealed interface ScanSuperChargeLoading : Output.Loading {
        object LoadingShow : ScanSuperChargeLoading
        object LoadingDismiss : ScanSuperChargeLoading
    }

    sealed interface ScanSuperChargeError : Output.Error {
        object InvalidQRCode : ScanSuperChargeError
    }

}
