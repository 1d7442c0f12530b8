package com.dalnenia.shkmalls.share.helper.firebase

import analytics.TrackingEvent

/**
 * Unlike UserLoginEvent, the caller chooses the action through webEventName.
 */
class WebGAEvent(
    webScreen: String,
    webEventName: String,
    webStep: String,
    params: Map<String, Any?>? = null
) : TrackingEvent(
    category = webScreen,
    action = webEventName,
    label = webStep,
    params = params
) {

    companion object {

        object ParamsName {

        }
    }

}
