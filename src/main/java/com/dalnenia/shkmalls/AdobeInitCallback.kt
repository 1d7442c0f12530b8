/*
 * Runs once the mobile SDK reports it is initialized: it logs that, starts lifecycle tracking with
 * no extra data, and then installs MyPresentationDelegate on the SDK's UI service.
 */
package com.dalnenia.shkmalls

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.services.ServiceProvider
import com.dalnenia.shkmalls.utils.Logger

class AdobeInitCallback(
    private val app: App
) : AdobeCallback<Any?> {

    /**
     * The result value is ignored, so this callback behaves the same whatever the SDK passes in.
     */
    override fun call(result: Any?) {
        Logger.getInstance("ACS").log("AEP Mobile SDK is initialized")
        MobileCore.lifecycleStart(null)

        // Register the presentation delegate
        val uiService = ServiceProvider.getInstance().getUIService()
        uiService.setPresentationDelegate(MyPresentationDelegate())
    }

}
