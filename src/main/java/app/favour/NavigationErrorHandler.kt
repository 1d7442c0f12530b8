/*
 * Turns a back-navigation failure into a user-facing error on removeRequestFlow.
 * NavigationOutputEmitter throws two MallException types, and each gets its own MallListError plus
 * two analytics events: a ClickBackButton with isUnsaved = true, then an alert event. Both events
 * carry the current entranceFlow value. Any other throwable goes through mapThrowable under the
 * key fetchNavigationBack and is emitted as is.
 */
package app.favour

import app.analytics4.EditFavouriteMallEvent
import app.logic.MallException
import app.ui.layout.mapThrowable

/**
 * 画面遷移エラーの処理。
 */
class NavigationErrorHandler(private val viewModel: CyviTiaEditViewModel) {

    /**
     * 画面遷移に失敗したときの通知を行う。
     */
    internal suspend operator fun invoke(error: Throwable) {
// 未選択エラーの場合はユーザーに選択を促す。
        if (error is MallException.UnselectedCyviTiaException) {
            // エラー状態を共有フローへ送出して通知する。
            viewModel.removeRequestFlow.emit(
                MallListError.UnSelectCyviTiaError(error.message)
            )
            // 計測やログ記録のためにイベントを通知する。
            viewModel.trackEvent(
                EditFavouriteMallEvent.ClickBackButton(viewModel.gaScreenFlow.entranceFlow.value, isUnsaved = true)
            )
            // 計測やログ記録のためにイベントを通知する。
            viewModel.trackEvent(
                EditFavouriteMallEvent.NoSelectedMallAlert(viewModel.gaScreenFlow.entranceFlow.value)
            )
            // Returning here stops the generic mapping below from emitting a second error for the
            // same failure.
            return
        }
// 未保存エラーの場合は確認ダイアログを案内する。
        if (error is MallException.UnsavedChangesException) {
            // エラー状態を共有フローへ送出して通知する。
            viewModel.removeRequestFlow.emit(
                MallListError.UnSavedChangeError(error.message)
            )
            // 計測やログ記録のためにイベントを通知する。
            viewModel.trackEvent(
                EditFavouriteMallEvent.ClickBackButton(viewModel.gaScreenFlow.entranceFlow.value, isUnsaved = true)
            )
            // 計測やログ記録のためにイベントを通知する。
            viewModel.trackEvent(
                EditFavouriteMallEvent.UnsavedAlert(viewModel.gaScreenFlow.entranceFlow.value)
            )
            // Without this return, the unsaved case would also be mapped and emitted generically.
            return
        }
// それ以外のエラーは汎用的なメッセージにまとめる。
        val error = error.mapThrowable("fetchNavigationBack", viewModel.viewModelName, viewModel.stateStore)
        // エラー状態を共有フローへ送出して通知する。
        viewModel.removeRequestFlow.emit(error)
    }
}
