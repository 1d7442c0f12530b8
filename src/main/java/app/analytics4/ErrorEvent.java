/*
 * Builds error analytics events. Each subclass turns a failure into an event name plus a flat
 * property map, hands both to the base constructor, and keeps the raw inputs in its own fields for
 * equals, hashCode and toString. The map values are strings (or null) worked out once at
 * construction, so later changes to the inputs, such as the error list, are not reflected in it.
 * Response errors are named after the API and flatten their error list into one string. Network
 * errors are also named after the API and report the exception message. Profile timeouts use a
 * fixed query name.
 */
package app.analytics4;

import api.ApiError;

import hashing.HashUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import lists.ListStringUtils;

import network.ApiException;

import strings.StringAppends;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ErrorEvent {
    public final String eventName;
    /**
     * Holds the map given to the constructor; every subclass here fills it with string or null
     * values only.
     */
    public final Object properties;

    public ErrorEvent(String eventName, Map properties) {
        this.eventName = eventName;
        this.properties = properties;
    }

    public static final class ResponseExceptionEvent extends ErrorEvent {
        public final String apiName;
        public final String apiType;
        public final String className;
        public final List<ApiError> errors;
        public final String traceId;

        /**
         * className and apiName are checked for null first. errors must also be non-null because
         * it is iterated before the base constructor runs. apiType and traceId may be null and are
         * then stored as null map values.
         */
        public ResponseExceptionEvent(String className, String apiName, String apiType, String traceId, List<ApiError> errors) {
            Intrinsics.checkNotNullParameter(className, "className");
            Intrinsics.checkNotNullParameter(apiName, "apiName");
            // Only errors that carry a details map are reported, each as a copy of its details
            // with a message entry added. Errors without details are left out of the property but
            // still stay in the errors field and count in equals.
            ArrayList errorMaps = new ArrayList();
            Iterator<ApiError> it = errors.iterator();
            while (it.hasNext()) {
                ApiError error = it.next();
                Map<String, Object> details = error.details;
                // MapsKt.plus returns a new map in which the right-hand pair wins, so a message
                // key already in details is replaced by error.message. Example: details {code=42}
                // with message "bad" gives {code=42, message=bad}.
                Map merged = details != null ? MapsKt.plus(details, MapsKt.mapOf(new Pair<>("message", error.message))) : null;
                if (merged != null) {
                    errorMaps.add(merged);
                }
            }
            // The event name is the API name itself. The collected maps are sent as one string
            // from List.toString, for example "[{code=42, message=bad}]", or "[]" when no error
            // has details.
            super(apiName, MapsKt.mapOf(new Pair<>("class_name", className), new Pair<>("api_type", apiType), new Pair<>("trace_id", traceId), new Pair<>("errors", errorMaps.toString())));
            this.className = className;
            this.apiName = apiName;
            this.apiType = apiType;
            this.traceId = traceId;
            this.errors = errors;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResponseExceptionEvent)) {
                return false;
            }
            ResponseExceptionEvent responseExceptionEvent = (ResponseExceptionEvent) other;
            if (!Intrinsics.areEqual(this.className, responseExceptionEvent.className) || !Intrinsics.areEqual(this.apiName, responseExceptionEvent.apiName) || !Intrinsics.areEqual(this.apiType, responseExceptionEvent.apiType) || !Intrinsics.areEqual(this.traceId, responseExceptionEvent.traceId) || !Intrinsics.areEqual(this.errors, responseExceptionEvent.errors)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the same five fields that equals compares, scaling by 31 at each step.
            // className is dereferenced directly because the constructor rejects null, while a
            // null traceId or errors counts as 0.
            int combined = HashUtils.combine(HashUtils.combine(this.className.hashCode() * 31, this.apiName, 31), this.apiType, 31);
            String traceId = this.traceId;
            int result = (combined + (traceId == null ? 0 : traceId.hashCode())) * 31;
            List<ApiError> list = this.errors;
            return result + (list != null ? list.hashCode() : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseException(className=");
            sb.append(this.className);
            sb.append(", apiName=");
            sb.append(this.apiName);
            sb.append(", apiType=");
            sb.append(this.apiType);
            sb.append(", traceId=");
            sb.append(this.traceId);
            sb.append(", errors=");
            return ListStringUtils.appendAndClose(sb, this.errors, ")");
        }
    }

    public static final class ProfileSocketTimeoutEvent extends ErrorEvent {
        public final String apiName;
        public final Exception exception;
        public final String memberId;

        /**
         * The event name and apiName are always MyProfileQuery. exception must be non-null because
         * its message is read here, and memberId is recorded as given.
         */
        public ProfileSocketTimeoutEvent(Exception exception, String memberId) {
            super("MyProfileQuery", MapsKt.mapOf(new Pair<>("memberId", memberId), new Pair<>("exception", exception.getMessage())));
            this.apiName = "MyProfileQuery";
            this.exception = exception;
            this.memberId = memberId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProfileSocketTimeoutEvent)) {
                return false;
            }
            ProfileSocketTimeoutEvent profileSocketTimeoutEvent = (ProfileSocketTimeoutEvent) other;
            // Exception equality falls back to Throwable's identity check unless the runtime
            // exception type overrides equals, so events built from separate exception objects are
            // normally unequal.
            if (!Intrinsics.areEqual(this.apiName, profileSocketTimeoutEvent.apiName) || !Intrinsics.areEqual(this.exception, profileSocketTimeoutEvent.exception) || !Intrinsics.areEqual(this.memberId, profileSocketTimeoutEvent.memberId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Expands to (apiName*31 + exception)*31 + memberId using each field's hashCode;
            // memberId and exception are dereferenced, so both must be non-null for hashing.
            return this.memberId.hashCode() + ((this.exception.hashCode() + (this.apiName.hashCode() * 31)) * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ProfileSocketTimeoutException(apiName=");
            sb.append(this.apiName);
            sb.append(", exception=");
            sb.append(this.exception);
            sb.append(", memberId=");
            return StringAppends.appendAndClose(sb, this.memberId, ")");
        }
    }

    public static final class NetworkExceptionEvent extends ErrorEvent {
        public final String apiName;
        public final String apiType;
        public final String className;
        public final ApiException exception;
        public final String traceId;

        /**
         * className and apiName follow the same null checks as ResponseExceptionEvent. exception
         * must also be non-null, since its message is read before the object is built.
         */
        public NetworkExceptionEvent(String className, String apiName, String apiType, String traceId, ApiException exception) {
            Intrinsics.checkNotNullParameter(className, "className");
            Intrinsics.checkNotNullParameter(apiName, "apiName");
            // The exception reaches the map only through getMessage, which can be null; the object
            // itself stays in the field for equals and toString.
            super(apiName, MapsKt.mapOf(new Pair<>("class_name", className), new Pair<>("api_type", apiType), new Pair<>("trace_id", traceId), new Pair<>("exception", exception.getMessage())));
            this.className = className;
            this.apiName = apiName;
            this.apiType = apiType;
            this.traceId = traceId;
            this.exception = exception;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NetworkExceptionEvent)) {
                return false;
            }
            NetworkExceptionEvent networkExceptionEvent = (NetworkExceptionEvent) other;
            if (!Intrinsics.areEqual(this.className, networkExceptionEvent.className) || !Intrinsics.areEqual(this.apiName, networkExceptionEvent.apiName) || !Intrinsics.areEqual(this.apiType, networkExceptionEvent.apiType) || !Intrinsics.areEqual(this.traceId, networkExceptionEvent.traceId) || !Intrinsics.areEqual(this.exception, networkExceptionEvent.exception)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int combined = HashUtils.combine(HashUtils.combine(this.className.hashCode() * 31, this.apiName, 31), this.apiType, 31);
            String traceId = this.traceId;
            // Uses the same chain as ResponseExceptionEvent for the first four fields, then adds
            // the exception's hash last in place of the error list.
            return this.exception.hashCode() + ((combined + (traceId != null ? traceId.hashCode() : 0)) * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("NetworkException(className=");
            sb.append(this.className);
            sb.append(", apiName=");
            sb.append(this.apiName);
            sb.append(", apiType=");
            sb.append(this.apiType);
            sb.append(", traceId=");
            sb.append(this.traceId);
            sb.append(", exception=");
            sb.append(this.exception);
            sb.append(")");
            return sb.toString();
        }
    }
}
