package app.favour

/**
 * 保存フラグ更新ユーティリティ。
 */
class SavedFlagUpdater(private val viewModel: CyviTiaEditViewModel) {

    /**
     * 値を受け取るたびに保存フラグを false に戻す。
     */
    internal suspend operator fun invoke(started: Boolean) {
// 保存フラグを false に更新する。
        viewModel.savingFlag.value = false
    }
}
