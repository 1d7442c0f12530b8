/*
 * Emits true to the router view model's visibility flow, then calls S on the shared PrineTecState
 * fragment manager only when the fragment chosen by u_2.L is a HostFragment on the hot key route.
 */
package app.main.compose

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.prinetec.PrineTecState
import com.dalnenia.shkmalls.fragment.MainV2Fragment
import com.dalnenia.shkmalls.fragment.main.HostFragment
import df.u_2

class ObserverSuspendLambda(private val fragment: MainV2Fragment) {
    suspend operator fun invoke() {
        fragment.routerViewModel.visibility.emit(true)
        val arrayList: List<Fragment> = fragment.Q().l().c.f()
        val selectedFragment = u_2.L(arrayList)
        if (selectedFragment is HostFragment) {
            val hostFragment = selectedFragment
            // This is a plain string comparison, so the route must equal the template with its
            // {entrance} placeholder unfilled.
            if (hostFragment.currentRoute == "WelmeVoHotKeyScreen2/{entrance}") {
                // Leave the hot key screen through the shared fragment manager, if one is set
                val fragmentManager: FragmentManager? = PrineTecState.fragmentManager
                if (fragmentManager != null) {
                    fragmentManager.S()
                }
            }
        }
    }
}
