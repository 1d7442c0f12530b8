package app.favour

/**
 * 保存後の UI 状態更新を担う。
 */
class SaveFavourEditStateUpdater(private val viewModel: CyviTiaEditViewModel) {

    /**
     * UI 状態を HideLoading に更新する。
     */
    internal suspend operator fun invoke(error: Throwable) {
// 状態フローを更新して UI に変化を通知する。
        viewModel.uiStateFlow.value = MallListSignal.HideLoading
    }
}
