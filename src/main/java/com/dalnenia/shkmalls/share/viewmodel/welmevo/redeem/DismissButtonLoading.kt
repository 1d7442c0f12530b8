/*
 * Emits the ButtonLoadingDismiss state on _loadingState, suspending until the flow accepts it.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

internal suspend fun RedeemWelmeVoViewModelImpl.dismissButtonLoading(){
    _loadingState
        .emit(
            RedeemWelmeVoViewModel
                .RedeemLoading
                .ButtonLoadingDismiss
        )
}
