// Stand-in for the Adobe Mobile SDK (not served by any registry): holds the presentation delegate the app
// sets; no in-app messages arrive without Adobe's servers, so nothing is presented.
package com.adobe.marketing.mobile.services.ui

class UIService {
    @Volatile
    var presentationDelegate: PresentationDelegate? = null
        private set

    fun setPresentationDelegate(delegate: PresentationDelegate?) {
        presentationDelegate = delegate
    }
}
