// Stand-in for the Adobe Mobile SDK (not served by any registry): the service registry through which the
// app reaches the UI service.
package com.adobe.marketing.mobile.services

import com.adobe.marketing.mobile.services.ui.UIService

class ServiceProvider private constructor() {
    private val uiService = UIService()

    fun getUIService(): UIService = uiService

    companion object {
        private val instance = ServiceProvider()

        @JvmStatic
        fun getInstance(): ServiceProvider = instance
    }
}
