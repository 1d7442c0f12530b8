/*
 * Defines the web event kinds as final subclasses of an abstract WebEvent, each a value type whose
 * equals and hashCode follow its fields. OnFetchCompleted and OnRefreshTokenError carry no data
 * and expose a shared Instance, while the others hold names, ids, parameter maps, error details or
 * tokens. Callers can branch on the concrete subclass and compare events by value rather than by
 * identity.
 */
package app.bridge.event;

import A1.m_2;

import D5.x0_2;

import K.u_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sf.Intrinsics;

public abstract class WebEvent {
    /**
     * Generic event carrying a name, an optional request id and a parameter map.
     */
    public static final class ExtendedEvent extends WebEvent {
        public final String eventName;
        public final String requestId;
        public final Map<String, Object> params;

        /**
         * Stores the map reference as given; nothing here checks any argument for null.
         */
        public ExtendedEvent(String eventName, String requestId, Map<String, ? extends Object> params) {
            this.eventName = eventName;
            this.requestId = requestId;
            this.params = (Map<String, Object>) params;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExtendedEvent)) {
                return false;
            }
            ExtendedEvent extendedEvent = (ExtendedEvent) other;
            return Intrinsics.areEqual(this.eventName, extendedEvent.eventName) && Intrinsics.areEqual(this.requestId, extendedEvent.requestId) && Intrinsics.areEqual(this.params, extendedEvent.params);
        }

        public int hashCode() {
            // Needs eventName and params non-null; a null requestId adds 0 to the running hash.
            int hashCode = eventName.hashCode() * 31;
            String request = requestId;
            return ((hashCode + (request == null ? 0 : request.hashCode())) * 31) + params.hashCode();
        }

        public String toString() {
            return "ExtendedEvent(eventName=" + eventName + ", requestId=" + requestId + ", params=" + params + ")";
        }
    }

    public static final class OnFetchCompleted extends WebEvent {
        /**
         * Shared instance; the public constructor still allows others, and equals treats every
         * OnFetchCompleted as equal to it.
         */
        public static final OnFetchCompleted Instance = new OnFetchCompleted();

        public OnFetchCompleted() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof OnFetchCompleted;
        }

        public int hashCode() {
            // Fixed constant, so all instances hash alike, which matches equals deciding on type
            // alone.
            return -1205299365;
        }

        public String toString() {
            return "OnFetchCompleted";
        }

    }

    /**
     * Failure event with an optional trace id and an error code list.
     */
    public static final class OnFetchError extends WebEvent {
        public final String traceId;
        /**
         * Declared as Object though the constructor only accepts a List of strings, so equality
         * compares list contents through List.equals.
         */
        public final Object errorCode;

        public OnFetchError(String traceId, List<String> errorCode) {
            this.traceId = traceId;
            this.errorCode = errorCode;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnFetchError)) {
                return false;
            }
            OnFetchError onFetchError = (OnFetchError) other;
            return Intrinsics.areEqual(this.traceId, onFetchError.traceId) && Intrinsics.areEqual(this.errorCode, onFetchError.errorCode);
        }

        public int hashCode() {
            String trace = traceId;
            // Either field may be null and then contributes 0; with both null the hash is 0*31+0 =
            // 0.
            int hashCode = trace == null ? 0 : trace.hashCode();
            Object error = errorCode;
            return (hashCode * 31) + (error == null ? 0 : error.hashCode());
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("OnFetchError(traceId=").append(traceId).append(", errorCode=");
            return m_2.i(this.errorCode, ")", builder);
        }
    }

    /**
     * Event with a screen, an event name, a step and an optional raw LinkedHashMap of parameters.
     */
    public static final class OnGAEvent extends WebEvent {
        public final String webScreen;
        public final String webEventName;
        public final String webStep;
        public final LinkedHashMap webEventParams;

        public OnGAEvent(String webScreen, String webEventName, String webStep, LinkedHashMap webEventParams) {
            this.webScreen = webScreen;
            this.webEventName = webEventName;
            this.webStep = webStep;
            this.webEventParams = webEventParams;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnGAEvent)) {
                return false;
            }
            OnGAEvent onGAEvent = (OnGAEvent) other;
            return Intrinsics.areEqual(this.webScreen, onGAEvent.webScreen) && Intrinsics.areEqual(this.webEventName, onGAEvent.webEventName) && Intrinsics.areEqual(this.webStep, onGAEvent.webStep) && Intrinsics.areEqual(this.webEventParams, onGAEvent.webEventParams);
        }

        public int hashCode() {
            // webScreen is dereferenced directly and must be non-null; webEventName and webStep
            // are handed to the helper, and a null parameter map adds 0.
            int partial = x0_2.c(x0_2.c(this.webScreen.hashCode() * 31, this.webEventName, 31), this.webStep, 31);
            LinkedHashMap linkedHashMap = this.webEventParams;
            return partial + (linkedHashMap == null ? 0 : linkedHashMap.hashCode());
        }

        public String toString() {
            return "OnGAEvent(webScreen=" + this.webScreen + ", webEventName=" + this.webEventName + ", webStep=" + this.webStep + ", webEventParams=" + this.webEventParams + ")";
        }
    }

    public static final class OnRefreshTokenError extends WebEvent {
        /**
         * Shared instance, as with OnFetchCompleted; equality depends only on the type.
         */
        public static final OnRefreshTokenError Instance = new OnRefreshTokenError();

        public OnRefreshTokenError() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof OnRefreshTokenError;
        }

        public int hashCode() {
            // Fixed constant shared by every instance, matching type-only equality.
            return -2049554976;
        }

        public String toString() {
            return "OnRefreshTokenError";
        }
    }

    public static final class Unexpected extends WebEvent {
        /**
         * Catch-all event keeping the raw parameter map; hashCode needs it non-null.
         */
        public final Map<String, Object> params;

        public Unexpected(Map<String, ? extends Object> params) {
            this.params = (Map<String, Object>) params;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Unexpected)) {
                return false;
            }
            return Intrinsics.areEqual(params, ((Unexpected) other).params);
        }

        public int hashCode() {
            return params.hashCode();
        }

        public String toString() {
            return "Unexpected(params=" + params + ")";
        }
    }

    /**
     * Carries three token strings; equality compares all three.
     */
    public static final class UpdateToken extends WebEvent {
        public final String accessToken;
        public final String refreshToken;
        public final String ksAccessToken;

        public UpdateToken(String accessToken, String refreshToken, String ksAccessToken) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.ksAccessToken = ksAccessToken;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateToken)) {
                return false;
            }
            UpdateToken updateToken = (UpdateToken) other;
            return Intrinsics.areEqual(accessToken, updateToken.accessToken) && Intrinsics.areEqual(refreshToken, updateToken.refreshToken) && Intrinsics.areEqual(ksAccessToken, updateToken.ksAccessToken);
        }

        public int hashCode() {
            // Dereferences ksAccessToken and accessToken directly, so both must be non-null for
            // hashing, while refreshToken is handed to the helper.
            return this.ksAccessToken.hashCode() + x0_2.c(this.accessToken.hashCode() * 31, this.refreshToken, 31);
        }

        public String toString() {
            StringBuilder accessToken = new StringBuilder("UpdateToken(accessToken=").append(this.accessToken).append(", refreshToken=").append(this.refreshToken).append(", ksAccessToken=");
            return u_2.g(accessToken, ksAccessToken, ")");
        }
    }
}
