/*
 * Suspending callback that takes a fetch action and a list; invoking it does nothing.
 */
package home.viewmodel.jobs

internal class CyviTiaCombineJob :
    suspend (
        MallStore.Action.FetchAction,
        List<*>,
    ) -> Unit {
    override suspend fun invoke(
        it: MallStore.Action.FetchAction,
        list: List<*>,
    ) {
    }
}
