/*
 * Rewrites Error.aspx URLs into a payment/result link that carries the user's ids, tokens and
 * settings, and passes other URLs through. buildPaymentLink gets the CampaignUrlResolver from
 * linkHelper and reads the user, language, tokens, device id and BuildConfig through that
 * resolver. The Boolean in the returned Pair tells whether a new link was built. Any throwable,
 * RequireLoginException included, leaves through rethrowUnchecked unchanged.
 */
package app.links;

import app.advertise.User;
import app.campaign.CampaignUrlResolver;
import app.config3.BuildConfig;
import app.config3.Language;
import app.config3.SessionStore;
import app.flow2.TextUtilsKt;
import app.logic.MemberDataLogic;
import app.logic.UserLogic;
import app.preferences.EncryptedStorage;
import app.settings.LanguageDataStore;
import app.support.LazyFactory;
import userdata.RequireLoginException;

import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class PaymentLinkBuilder implements Fg.a_2 {

    public final Object linkHelper = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            PaymentLinkBuilder paymentLinkBuilder = PaymentLinkBuilder.this;
            return ((Object) paymentLinkBuilder instanceof Fg.b_2 ? ((Fg.b_2) (Object) paymentLinkBuilder).a() : Fg.a_2.a_3.a().c.d)
                    .c(null, null, Reflection.getOrCreateKotlinClass(CampaignUrlResolver.class));
        }
    });

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }

    public final Pair<Boolean, String> buildPaymentLink(String originalUrl) {
        try {
            CampaignUrlResolver campaignUrlResolverValue = (CampaignUrlResolver) ((Lazy) this.linkHelper).getValue();
            Pattern pattern = Pattern.compile("https?://.+?/Error.aspx\\?.+");
            Pair<Boolean, String> link;
            if (pattern.matcher(originalUrl).matches()) {
                // str is appended after "?" to the result URL below. The value read under R, or ""
                // when it is absent, is sent as r.
                String str = (String) Af.u_2.W(originalUrl, new String[]{"?"}).get(1);
                String queryParameter2 = x4.e_2.c_2.a(x4.e_2.b_2.a(originalUrl), "R");
                if (queryParameter2 == null) {
                    queryParameter2 = "";
                }
                User value = ((UserLogic) ((Lazy) campaignUrlResolverValue.accountManager).getValue()).getUserStore().userFlow.getValue();
                // A user is required: when userFlow holds none, the call ends in
                // RequireLoginException.
                if (value == null) {
                    throw new RequireLoginException(" required login");
                }
                String memberId = value.memberId;
                BuildConfig buildConfig = (BuildConfig) campaignUrlResolverValue.getScope().c(null, null, Reflection.getOrCreateKotlinClass(BuildConfig.class));
                Language value2 = ((LanguageDataStore) ((Lazy) campaignUrlResolverValue.preferencesStore).getValue()).languageFlow.getValue();
                // A null language falls back to TC here, whereas MemberTierHelper.getLanguage uses
                // EN.
                if (value2 == null) {
                    value2 = Language.TC;
                }
                Language language = value2;
                Object deviceInfo = campaignUrlResolverValue.deviceInfo;
                ((MemberDataLogic) ((Lazy) deviceInfo).getValue()).getClass();
                String string = EncryptedStorage.INSTANCE.getString(EncryptedStorage.Key.KsVerifyToken.INSTANCE);
                x4.e_2.a_2 urlBuilderParseUrl = (x4.e_2.a_2) TextUtilsKt.parseUrl("https://tickets.example");
                urlBuilderParseUrl.b("payment");
                urlBuilderParseUrl.b("result");
                String resultUrl = urlBuilderParseUrl.e().toString();
                // The base URL is parsed again with str attached, and the keys below are added to
                // this second builder.
                x4.e_2.a_2 urlBuilderParseUrl2 = (x4.e_2.a_2) TextUtilsKt.parseUrl(resultUrl + "?" + str);
                urlBuilderParseUrl2.c("r", queryParameter2);
                urlBuilderParseUrl2.c("vid", memberId);
                urlBuilderParseUrl2.c("membertoken", ((SessionStore) ((Lazy) campaignUrlResolverValue.configProvider).getValue()).getKsAccessToken());
                urlBuilderParseUrl2.c("verifytoken", string);
                urlBuilderParseUrl2.c("advid", "");
                ((MemberDataLogic) ((Lazy) deviceInfo).getValue()).getClass();
                urlBuilderParseUrl2.c("did", MemberDataLogic.getOrCreateDeviceId());
                // Ordinals 0, 1 and 2 map to EN, SC and TC. Any other constant throws cf.l_2,
                // which rethrowUnchecked passes on.
                int iOrdinal = language.ordinal();
                String str2 = "EN";
                if (iOrdinal != 0) {
                    if (iOrdinal == 1) {
                        str2 = "SC";
                    } else {
                        if (iOrdinal != 2) {
                            throw new cf.l_2(0);
                        }
                        str2 = "TC";
                    }
                }
                urlBuilderParseUrl2.c("lang", str2);
                urlBuilderParseUrl2.c("platform", B.t_2.n(buildConfig.deviceConfig.platform));
                link = new Pair<>(Boolean.TRUE, urlBuilderParseUrl2.e().toString());
            } else {
                // Non-matching URLs come back unchanged with FALSE, so callers can use the second
                // value in both cases.
                link = new Pair<>(Boolean.FALSE, originalUrl);
            }
            return link;
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws the original throwable itself, so its return value is
            // never used.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
