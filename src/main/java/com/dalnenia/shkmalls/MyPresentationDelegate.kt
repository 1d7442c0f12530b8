package com.dalnenia.shkmalls

import com.adobe.marketing.mobile.services.ui.PresentationDelegate

/**
 * The presentation delegate AdobeInitCallback hands to Adobe's UI service once the SDK is up.
 */
class MyPresentationDelegate : PresentationDelegate
