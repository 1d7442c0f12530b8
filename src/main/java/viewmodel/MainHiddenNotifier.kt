/*
 * Each call emits the flag fixed at construction into mainHiddenEvents.
 */
package viewmodel

internal class MainHiddenNotifier(private val viewModel: MainViewModel, private val tag: Boolean) {
    suspend operator fun invoke() {
        viewModel.mainHiddenEvents.emit(tag)
    }
}
