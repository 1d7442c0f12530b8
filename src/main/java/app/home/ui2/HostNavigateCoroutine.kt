/*
 * Emits the route into the fragment's eventFlow and suspends until the emit returns.
 */
package app.home.ui2

import com.dalnenia.shkmalls.fragment.main.HostFragment

suspend fun HostNavigateCoroutine(fragment: HostFragment, route: String) {
    fragment.eventFlow.emit(route)
}
