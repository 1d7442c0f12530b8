package app.favour

import app.ui.layout.mapThrowable

/**
 * 保存失敗時の処理。
 */
class SaveFavourEditErrorHandler(private val viewModel: CyviTiaEditViewModel) {

    /**
     * 保存に失敗したときにエラーを通知する。
     */
    internal suspend operator fun invoke(error: Throwable) {
// 例外をエラーモデルへ変換してユーザーへ通知する。
        val state = error.mapThrowable("saveFavourEdit", viewModel.viewModelName, viewModel.stateStore)
        // エラー状態を共有フローへ送出して通知する。
        viewModel.errorFlow.emit(state)
    }
}
