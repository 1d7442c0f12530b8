/*
 * Reports API failure events: each call writes a debug line through a CompositeLogger, then passes
 * the API name and parameters to an EditProfileLogic tracker with an error type picked by the
 * event's subtype. Both collaborators are created lazily through LazyFactory, taken from this
 * object's own a() when it is an Fg.b_2 and otherwise from the c.d field of the object that h()
 * returns.
 */
package app.analytics4;

import app.ui.layout.CompositeLogger;
import app.support.LazyFactory;

import java.util.Map;

public final class ApiExceptionLogger implements Fg.a_2
{
    /**
     * Resolved on the first getValue() through cf.j_2 in logApiExceptionEvent, not at
     * construction; eventTracker below is resolved the same way, keyed by EditProfileLogic
     * instead.
     */
    public final Object logger = LazyFactory.create(cf.k_2.SYNCHRONIZED, new rf.a_2() {
        @Override
        public final Object b() {
            Object owner = ApiExceptionLogger.this;
            if (owner instanceof Fg.b_2) {
                return ((Fg.b_2) owner).a().c(null, null, sf.A_2.a(CompositeLogger.class));
            }
            return Fg.a_2.a_3.a().c.d.c(null, null, sf.A_2.a(CompositeLogger.class));
        }
    });
    public final Object eventTracker = LazyFactory.create(cf.k_2.SYNCHRONIZED, new rf.a_2() {
        @Override
        public final Object b() {
            Object owner = ApiExceptionLogger.this;
            if (owner instanceof Fg.b_2) {
                return ((Fg.b_2) owner).a().c(null, null, sf.A_2.a(EditProfileLogic.class));
            }
            return Fg.a_2.a_3.a().c.d.c(null, null, sf.A_2.a(EditProfileLogic.class));
        }
    });
    public final String tag = "CrashlyticsHelper";
    /**
     * The debug line comes before the subtype check, so an unhandled subtype is still logged
     * before cf.l_2 is thrown. A non-null params that is not a Map fails the cast with
     * ClassCastException.
     */
    public final void logApiExceptionEvent(ApiErrorEvent apiErrorEvent) {
        ((CompositeLogger) ((cf.j_2) this.logger).getValue()).logDebug(this.tag, "logApiExceptionEvent: " + apiErrorEvent);
        boolean isNetworkException = apiErrorEvent instanceof ApiErrorEvent.NetworkException;
        Object params = apiErrorEvent.params;
        String apiName = apiErrorEvent.apiName;
        // NetworkException and ResponseException both map to APIGeneralError; ProfileSocketTimeout
        // maps to MyProfileSocketTimeOut.
        if (isNetworkException) {
            EditProfileLogic tracker = (EditProfileLogic) ((cf.j_2) this.eventTracker).getValue();
            tracker.trackApiError(apiName, (Map) params, ApiErrorType.APIGeneralError);
        } else if ((apiErrorEvent instanceof ApiErrorEvent.ResponseException)) {
            EditProfileLogic tracker = (EditProfileLogic) ((cf.j_2) this.eventTracker).getValue();
            tracker.trackApiError(apiName, (Map) params, ApiErrorType.APIGeneralError);
        } else {
            if (!(apiErrorEvent instanceof ApiErrorEvent.ProfileSocketTimeout)) {
                throw new cf.l_2(0);
            }
            EditProfileLogic tracker = (EditProfileLogic) ((cf.j_2) this.eventTracker).getValue();
            tracker.trackApiError(apiName, (Map) params, ApiErrorType.MyProfileSocketTimeOut);
        }
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
