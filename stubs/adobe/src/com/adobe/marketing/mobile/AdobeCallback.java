// Stand-in for the Adobe Mobile SDK (not served by any registry): the callback type the app's code
// implements and passes to MobileCore and Places. Only the member the project calls.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
