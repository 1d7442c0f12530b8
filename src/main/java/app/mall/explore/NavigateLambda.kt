/*
 * Forwards a navigation action by emitting it into searchInput.
 */
package app.mall.explore

private suspend fun MallExploreViewModelImpl.navigate(
    event: PribeZaRoute.PribeZaAction
) {
    searchInput.emit(event)
}
