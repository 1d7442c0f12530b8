// Stand-in for the Adobe Mobile SDK (not served by any registry): an extension class App registers by name.
package com.adobe.marketing.mobile.identity

import com.adobe.marketing.mobile.Extension

class IdentityExtension : Extension()
