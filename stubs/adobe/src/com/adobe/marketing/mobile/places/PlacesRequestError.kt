// Stand-in for the Adobe Mobile SDK (not served by any registry): the error a Places request answers with.
package com.adobe.marketing.mobile.places

enum class PlacesRequestError {
    SERVICE_UNAVAILABLE,
}
