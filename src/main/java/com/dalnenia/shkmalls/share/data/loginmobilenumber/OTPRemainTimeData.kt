/*
 * Saves and reloads an OTP end time through a KeyValueStore. The key comes from buildKey with the
 * property name endTime.
 */
package com.dalnenia.shkmalls.share.data.loginmobilenumber

import app.datastore.PreferenceDelegate
import com.dalnenia.shkmalls.share.KeyValueStore

data class OTPRemainTimeData(var endTime: Long? = null): PreferenceDelegate<Any>() {

    override val prefix: String
        get() = "IAM_ORT"

    override suspend fun restoreData(data: Any?) {
        (data as? KeyValueStore)?.let {
            endTime = it.get<Long>(buildKey("", this::endTime.name))
        }
    }

    override fun storeData(data: Any?) {
        (data as? KeyValueStore)?.let {
            val property = this::endTime
            // When endTime is null, nothing is put or committed, so a value that is already stored
            // stays in place.
            if (endTime != null) {
                it.put(buildKey("", property.name), endTime)
                it.commit()
            }
        }
    }
}
