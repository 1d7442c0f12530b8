// Stand-in for the Adobe Mobile SDK (not served by any registry; its servers can't be had): the Campaign
// call the app makes, only logged through MobileCore.
package com.adobe.marketing.mobile

object Campaign {
    @JvmStatic
    fun setLinkageFields(linkageFields: Map<String, String>) {
        MobileCore.record("setLinkageFields", linkageFields)
    }
}
