/*
 * Emits the ButtonLoadingShow state on _loadingState, which dismissButtonLoading later reverses.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

internal suspend fun RedeemWelmeVoViewModelImpl.showButtonLoading(){
    _loadingState
        .emit(
            RedeemWelmeVoViewModel
                .RedeemLoading
                .ButtonLoadingShow
        )
}
