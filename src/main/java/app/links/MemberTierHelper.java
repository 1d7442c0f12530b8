/*
 * Maps an AffluentBadgeType to text looked up by key and language, and exposes the current
 * language. A single INSTANCE backs config$delegate, whose ConfigProvider looks up
 * LanguageDataStore the first time getConfig reads it, and getLanguage reads that store's
 * languageFlow. getMemberTierName reads the language through FeatureFlags.config$delegate instead.
 */
package app.links;

import app.config3.Language;
import app.profile.AffluentBadgeType;
import app.settings.LanguageDataStore;
import app.support.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class MemberTierHelper implements Fg.a_2 {

    public static final MemberTierHelper INSTANCE;

    public static final Object config$delegate;

    public static final class ConfigProvider implements Function0 {
        public final MemberTierHelper helper;

        public ConfigProvider(MemberTierHelper memberTierHelper) {
            this.helper = memberTierHelper;
        }

        @Override
        public final Object invoke() {
            MemberTierHelper memberTierHelper = this.helper;
            return ((Object) memberTierHelper instanceof Fg.b_2 ? ((Fg.b_2) (Object) memberTierHelper).a() : Fg.a_2.a_3.a().c.d)
                    .c(null, null, Reflection.getOrCreateKotlinClass(LanguageDataStore.class));
        }
    }

    static {
        MemberTierHelper memberTierHelper = new MemberTierHelper();
        INSTANCE = memberTierHelper;
        config$delegate = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigProvider(MemberTierHelper.INSTANCE));
    }

    public static LanguageDataStore getConfig() {
        return (LanguageDataStore) ((Lazy) config$delegate).getValue();
    }

    /**
     * Ordinal 0 returns null without any lookup, ordinal 1 uses key memberTierName_100 and ordinal
     * 2 uses memberTierName_10. Any further constant throws cf.l_2. A null language from the flow
     * is passed to getLangKey as is.
     */
    public static String getMemberTierName(AffluentBadgeType tier) {
        int iOrdinal = tier.ordinal();
        String none = null;
        String str;
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    throw new cf.l_2(0);
                }
                str = "memberTierName_10";
            } else {
                str = "memberTierName_100";
            }
        } else {
            str = null;
        }
        return str != null
                ? FeatureFlags.getLangKey(str, ((LanguageDataStore) ((Lazy) FeatureFlags.config$delegate).getValue()).languageFlow.getValue())
                : none;
    }

    /**
     * Falls back to Language.EN when languageFlow holds null.
     */
    public final Language getLanguage() {
        Language value = getConfig().languageFlow.getValue();
        return value == null ? Language.EN : value;
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
