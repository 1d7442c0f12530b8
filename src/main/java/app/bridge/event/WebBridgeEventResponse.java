/*
 * Value object for a reply naming an event, an optional request id and an optional body map;
 * equality and hashing cover all three fields.
 */
package app.bridge.event;

import java.util.Map;

import sf.Intrinsics;

public final class WebBridgeEventResponse {
    public final String eventName;
    public final String requestId;
    public final Map<String, Object> body;

    /**
     * Only eventName is checked here; requestId and body may be null, and hashCode below treats
     * each null as 0.
     */
    public WebBridgeEventResponse(String eventName, String requestId, Map<String, ? extends Object> body) {
        Intrinsics.f(eventName, "eventName");
        this.eventName = eventName;
        this.requestId = requestId;
        this.body = (Map<String, Object>) body;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebBridgeEventResponse)) {
            return false;
        }
        WebBridgeEventResponse webBridgeEventResponse = (WebBridgeEventResponse) other;
        return Intrinsics.areEqual(this.eventName, webBridgeEventResponse.eventName) && Intrinsics.areEqual(this.requestId, webBridgeEventResponse.requestId) && Intrinsics.areEqual(this.body, webBridgeEventResponse.body);
    }

    public int hashCode() {
        // Combines fields with the usual 31 multiplier, nulls adding 0: with an eventName hash of
        // 2, a null requestId and a body hash of 5, the result is (2*31+0)*31+5 = 1927.
        int hashCode = this.eventName.hashCode() * 31;
        String request = this.requestId;
        int hashCode2 = (hashCode + (request == null ? 0 : request.hashCode())) * 31;
        Map<String, Object> bodyMap = this.body;
        return hashCode2 + (bodyMap != null ? bodyMap.hashCode() : 0);
    }

    public String toString() {
        return "WebBridgeEventResponse(eventName=" + this.eventName + ", requestId=" + this.requestId + ", body=" + this.body + ")";
    }
}
