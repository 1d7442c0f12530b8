// Stand-in for the Adobe Mobile SDK (not served by any registry): the log levels App sets on MobileCore.
package com.adobe.marketing.mobile

enum class LoggingMode {
    ERROR,
    VERBOSE,
}
