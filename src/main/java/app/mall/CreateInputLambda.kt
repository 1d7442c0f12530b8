/*
 * Emits the stored MallEvent into the view model's input flow.
 */
package app.mall

class MallReduceLambda(
    private val viewModel: PribeZaViewModelImpl,
    private val input: MallEvent,
) {
    suspend fun invokeSuspend() {
        viewModel.inputFlow.emit(input)
    }
}
