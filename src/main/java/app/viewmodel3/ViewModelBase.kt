/*
 * Resolves dependencies from the global Koin context and forwards analytics events to an injected
 * tracker, discarding any exception so tracking failures never reach the caller.
 */
package app.viewmodel3

import app.analytics4.AnalyticsEvent2
import app.analytics4.AnalyticsTracker
import app.links.PageItemTracker
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

open class ViewModelBase : BaseViewModel(), KoinComponent {
    
    // Guards listener registration
    private val viewModelJob = Mutex()
    
    private val eventBus: AnalyticsTracker by inject()
    
    /**
     * Frees the listener mutex if the view model is cleared while it is held; any failure from
     * unlock is ignored.
     */
    override fun onCleared() {
        try {
            // Release the lock if it is still held when the view model goes away
            if (viewModelJob.isLocked) {
                viewModelJob.unlock()
            }
        } catch (e: Exception) {
        }
    }
    
    /**
     * register and registerChecked both call logEvent, while unregister and unregisterChecked both
     * call trackEvent; the two methods in each pair have the same body.
     */
    fun AnalyticsEvent2.register() {
        try {
            eventBus.logEvent(this)
        } catch (e: Exception) {
        }
    }

    fun AnalyticsEvent2.unregister() {
        try {
            eventBus.trackEvent(this)
        } catch (e: Exception) {
        }
    }
    
    fun AnalyticsEvent2.unregisterChecked() {
        try {
            eventBus.trackEvent(this)
        } catch (e: Exception) {
        }
    }
    
    fun AnalyticsEvent2.registerChecked() {
        try {
            eventBus.logEvent(this)
        } catch (e: Exception) {
        }
    }
    
    suspend fun AnalyticsEvent2.attachListener(screenName: String) {
        try {
            // The lock makes concurrent attachListener calls run one at a time; the callback
            // passed to trackItemView registers this event.
            viewModelJob.withLock {
                PageItemTracker.trackItemView(name, screenName) { this@attachListener.register() }
            }
        } catch (e: Exception) {
        }
    }
    
    override fun getKoin(): Koin = GlobalContext.get()

}
