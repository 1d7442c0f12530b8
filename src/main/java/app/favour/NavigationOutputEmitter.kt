package app.favour

import app.analytics4.EditFavouriteMallEvent
import app.logic.MallException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 画面遷移の結果を通知する。
 */
class NavigationOutputEmitter(private val viewModel: CyviTiaEditViewModel) {

    /**
     * 戻る操作の結果を外部へ伝える。
     */
    internal suspend operator fun invoke(collector: FlowCollector<Any>) {
        // The empty-list check runs first, so an empty selection reports
        // UnselectedCyviTiaException even when savingFlag is true; savingFlag true means
        // unsaved changes block leaving.
        val isDialogShowing = viewModel.savingFlag.value
        val mallList = viewModel.addedMallsState.value

        // 何も選択されていない場合は警告を表示する。
        if (mallList.isEmpty()) {
            // 警告ダイアログを表示するための例外をスローする。
            throw MallException.UnselectedCyviTiaException()
        }
        // 未保存の変更がある場合は確認ダイアログを促す。
        if (isDialogShowing) {
            // ダイアログを表示するための例外をスローする。
            throw MallException.UnsavedChangesException()
        }

        // 戻るボタンのクリックを計測する。
        viewModel.trackEvent(EditFavouriteMallEvent.ClickBackButton(viewModel.gaScreenFlow.entranceFlow.value, isUnsaved = false))

        // イベントを発行してリスナーへ通知する。
        collector.emit(MallListDismissal.Dismiss)
    }
}
