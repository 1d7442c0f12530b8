/*
 * Starts three startup loads as parallel children of the given producer scope: country codes, the
 * residential and title lists, and the popup ad. It then suspends until all three finish, and any
 * Exception goes out as an item on the producer's channel.
 */
package app.onboarding

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class LaunchNecessaryDataRequest(private val logic:StartupViewModel) {
    // Each request runs on its own; failures are sent to the producer instead of cancelling the others
    suspend operator fun invoke(configureScope:ProducerScope<Exception?>) {
        val countryJob = configureScope.launch { try { logic.loadCountryCodes() } catch (x:Exception) { configureScope.send(x) } }
        val residentialJob = configureScope.launch { try { logic.settingsStore.value.fetchResidentialListAndTitleList() } catch (x:Exception) { configureScope.send(x) } }
        val popupJob = configureScope.launch {
            try {
                logic.loadPopupAd()
            } catch (x:Exception) {
                configureScope.send(x)
            }
        }
        // Joining keeps invoke suspended until every load is done, whether it succeeded or sent
        // its error.
        countryJob.join()
        residentialJob.join()
        popupJob.join()
    }
}
