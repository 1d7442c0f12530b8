// Stand-in for the Adobe Mobile SDK (not served by any registry): the type of the app's presentation
// delegate. The app calls none of its members.
package com.adobe.marketing.mobile.services.ui

interface PresentationDelegate
