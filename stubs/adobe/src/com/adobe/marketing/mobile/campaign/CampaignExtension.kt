// Stand-in for the Adobe Mobile SDK (not served by any registry): an extension class App registers by name.
package com.adobe.marketing.mobile.campaign

import com.adobe.marketing.mobile.Extension

class CampaignExtension : Extension()
