/*
 * Turns a Boolean StateFlow into a Flow of SettingAllowNotificationModel by wrapping each value as
 * it is collected.
 */
package app.setting

import app.fenlatro.SettingAllowNotificationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class SettingAllowNotificationMapper(private val upstream: StateFlow<Boolean>) : Flow<SettingAllowNotificationModel> {

    private class SettingAllowNotificationCollector(
        private val downstream: FlowCollector<SettingAllowNotificationModel>
    )  : FlowCollector<Boolean> {
        override suspend fun emit(isAllowed: Boolean) {
            downstream.emit(SettingAllowNotificationModel(isAllowed))
        }

    }


    override suspend fun collect(collector: FlowCollector<SettingAllowNotificationModel>) {
        // Each collection subscribes separately; a StateFlow upstream emits its current value
        // first and never completes, so this collect never returns normally.
        upstream.collect(SettingAllowNotificationCollector(collector))
    }

}
