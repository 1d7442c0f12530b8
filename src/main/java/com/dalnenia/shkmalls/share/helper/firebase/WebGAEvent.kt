/*
 * Wraps a web-reported analytics event, mapping its screen to category, event name to action and
 * step to label, with optional params.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2

class WebGAEvent(
    webScreen: String,
    webEventName: String,
    webStep: String,
    params: Map<String, Any?>? = null
) : TrackingEvent2(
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
