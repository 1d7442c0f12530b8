package com.dalnenia.shkmalls.share.helper

import com.adobe.marketing.mobile.MobileCore

/**
 * Reports an ACS screen event as an Adobe action named after the event.
 */
class AcsEventTracker {
    fun bind(event: AcsEvent) {
        MobileCore.trackAction(event.name, emptyMap())
    }
}
