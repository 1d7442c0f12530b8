// Stand-in for the Adobe Mobile SDK (not served by any registry): the base type of the extensions App
// registers with MobileCore.registerExtensions.
package com.adobe.marketing.mobile

abstract class Extension
