/*
 * Reads referrer data carried in an install referrer string and decides whether it is still
 * recent, clearing stored referrer info when it is not. readReferrerInfo takes the utm_content
 * value, passes it through I0.a_2.g and decodes the result with ReferrerInfo's serializer using
 * JsonHelper's json object. isRecentReferrer builds on that result. For a stale or empty referrer
 * it removes referrer_info from the T7.a_2 storage that storage$delegate resolves with the
 * "normal" qualifier.
 */
package app.links;

import app.advertise.ReferrerInfo;
import app.support.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import j$.time.Clock;
import j$.time.Instant;

public final class ReferrerHelper implements Fg.a_2 {

    public static final Object storage$delegate;

    public static final String referrerUrlPrefix = "https://referrer?";

    public static final String utmContentKey = "utm_content";

    public static final class ReferrerStorageProvider implements Function0 {
        public final ReferrerHelper helper;
        public final Og.b_2 qualifier;

        public ReferrerStorageProvider(ReferrerHelper referrerHelper, Og.b_2 qualifierName) {
            this.helper = referrerHelper;
            this.qualifier = qualifierName;
        }

        @Override
        public final Object invoke() {
            ReferrerHelper referrerHelper = this.helper;
            boolean isScoped = (Object) referrerHelper instanceof Fg.b_2;
            Og.b_2 qualifierName = this.qualifier;
            return (isScoped ? ((Fg.b_2) (Object) referrerHelper).a() : Fg.a_2.a_3.a().c.d)
                    .c(null, qualifierName, Reflection.getOrCreateKotlinClass(T7.a_2.class));
        }
    }

    static {
        ReferrerHelper referrerHelper = new ReferrerHelper();
        Og.b_2 qualifierName = new Og.b_2("normal");
        // This helper instance serves only the provider; the storage is looked up when getStorage
        // first reads the holder.
        storage$delegate = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ReferrerStorageProvider(referrerHelper, qualifierName));
    }

    public static boolean isRecentReferrer(String installReferrer) {
        ReferrerInfo info = readReferrerInfo(installReferrer);
        boolean isRecent = false;
        if (info != null) {
            String referrer = info.referrer;
            // A null referrer, a referrer that Af.u_2.M accepts, or a missing timestamp is never
            // recent.
            if (referrer != null && !Af.u_2.M(referrer)) {
                Instant instant = Clock.systemUTC().instant();
                long now = new Pf.k_2(instant).e();
                Number timestamp = info.timestamp;
                // 15552000000 ms = 180 days
                if (timestamp != null && now - timestamp.longValue() <= 15552000000L) {
                    isRecent = true;
                }
            }
            // Cleanup happens only when info was decoded; a missing or undecodable referrer
            // returns false and leaves storage untouched.
            if (!isRecent) {
                getStorage().remove("referrer_info");
                getStorage().remove("referrer_info");
            }
        }
        return isRecent;
    }

    public static ReferrerInfo readReferrerInfo(String installReferrer) {
        ReferrerInfo info = null;
        try {
            // The prefix lets the raw referrer text be read as a URL query, so the utm_content
            // value can be taken from it.
            String url = referrerUrlPrefix + installReferrer;
            String utmContent = x4.e_2.c_2.a(x4.e_2.b_2.a(url), utmContentKey);
            if (utmContent == null) {
                return null;
            }
            String decoded = I0.a_2.g(utmContent);
            JsonHelper jsonHelper = JsonHelper.INSTANCE;
            Object decodedInfo;
            // Text that Af.u_2.M accepts skips decoding and yields null. A decode failure is
            // printed to stdout and also yields null.
            if (!Af.u_2.M(decoded)) {
                try {
                    ag.c_2 json = jsonHelper.getJson();
                    decodedInfo = json.b((Vf.b_2) Wf.a_2.a(ReferrerInfo.Companion.serializer()), decoded);
                } catch (Exception e) {
                    String message = "[KMM] decode exception: " + e;
                    System.out.println(message);
                    decodedInfo = null;
                }
            } else {
                decodedInfo = null;
            }
            info = (ReferrerInfo) decodedInfo;
        } catch (Exception e) {
            // an unparsable referrer counts as no referrer
        }
        return info;
    }

    public static T7.a_2 getStorage() {
        return (T7.a_2) ((Lazy) storage$delegate).getValue();
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
