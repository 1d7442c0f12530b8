/*
 * Suspending Unit callback that triggers fetchFavourMalls on the view model's homeV2Logic each
 * time it is called.
 */
package home.viewmodel.jobs

internal class CyviTiaFetchJob(
    private val viewModel: HomeV2ViewModelImpl,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(it: Unit) {
        viewModel.homeV2Logic().fetchFavourMalls()
    }
}
