/*
 * After a 200 ms delay, finds the PrineTec fragment by its current tag, or else by defaultTag used
 * as an id. It then passes the action, url and params to that fragment through tellToWeb.
 */
package app.main.compose

import androidx.fragment.app.Fragment
import app.prinetec.AccelerometerWebFragment
import app.prinetec.PrineTecFragments
import kotlinx.coroutines.delay

private suspend fun tellToPrineTecJob(action: String, params: Map<String, String>, url: String) {
    delay(200)
    var fragment: Fragment? = null
    val currentTag = PrineTecFragments.currentTag
    if (currentTag != null) {
        val fm = PrineTecFragments.fragmentManager
        fragment = fm?.findFragmentByTag(currentTag)
    }
    if (fragment == null) {
        val fm = PrineTecFragments.fragmentManager
        fragment = fm?.findFragmentById(PrineTecFragments.defaultTag)
    }
    // Nothing is sent if no fragment was found or if the fragment is not an
    // AccelerometerWebFragment.
    val accelerometerWebFragment = fragment as? AccelerometerWebFragment
    accelerometerWebFragment?.tellToWeb(action, url, params)
}
