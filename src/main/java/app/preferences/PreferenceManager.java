/*
 * Keeps one shared preference store and a set of typed key objects that name the entries kept in
 * it. getStorage reads a KeyValueStorage from the holder built in the static block. The
 * PreferenceKeyHelper methods send every read and write through the shared instance. Each key
 * class pairs a fixed storage string with a value type, so savePreference only accepts values of
 * the type declared for that key. clearMemberPaymentPreferences scans the stored key names and
 * removes the ones that pass a check against the member payment prefix.
 */
package app.preferences;

import java.util.ArrayList;
import java.util.List;
import storage.KeyValueStorage;

/**
 * Provides methods to save and retrieve preferences.
 *
 */
public final class PreferenceManager extends BaseSecureStorage {

    /**
     * Static initializers run in textual order, so this field is assigned before the static block
     * below. The constructor therefore runs while lazyStorage is still null.
     */
    public static final PreferenceManager instance = new PreferenceManager();

    /**
     * Typed as Object and cast only when read in getStorage. It is final and assigned exactly
     * once, in the static block.
     */
    public static final Object lazyStorage;

    static {
        // The lambda below captures this qualifier and passes it as the middle argument of the
        // lookup.
        Og.b_2 qualifier = new Og.b_2("normal");
        // The storage is resolved lazily from the DI container under the "normal" qualifier.
        lazyStorage = C3.g_2.k(cf.k_2.SYNCHRONIZED, () -> {
            // The lambda reads the shared instance when it is invoked, not when it is created.
            PreferenceManager component = instance;
            // The cast to Object is needed because PreferenceManager is final. Java rejects an
            // instanceof test between a final class and a type it is not statically related to,
            // and widening to Object lets the check compile.
            boolean isScopeComponent = (Object) component instanceof Fg.b_2;
            // When the check fails, the fallback chain supplies the receiver instead of the
            // component. Either way .c receives null, the qualifier and the KeyValueStorage class,
            // and its result becomes the holder's value.
            return (isScopeComponent ? ((Fg.b_2) (Object) component).a() : Fg.a_2.a_3.a().c.d)
                    .c(null, qualifier, sf.A_2.a(KeyValueStorage.class));
        });
    }

    @Override
    public final KeyValueStorage getStorage() {
        // Each call goes back to the holder and casts the result; nothing is cached in this class.
        // PreferenceKeyHelper and clearMemberPaymentPreferences call this method every time they
        // need the store.
        return (KeyValueStorage) ((cf.j_2) lazyStorage).getValue();
    }

    /**
     * T only constrains callers at compile time: getKey supplies the storage name, and T limits
     * what savePreference accepts. Classes declared inside an interface are implicitly public and
     * static, so each key is reached as PreferenceManager.PreferenceKey.SomeKey.instance.
     */
    public interface PreferenceKey<T> {
        public String getKey();

        public static final class PreferenceKeyHelper {

            /**
             * Tests only whether the key's string is present in the store. It does not read or
             * type-check the stored value.
             */
            public static <T> boolean hasPreference(PreferenceKey<T> preferenceKey) {
                return PreferenceManager.instance.getStorage().hasKey(preferenceKey.getKey());
            }

            public static <T> boolean savePreference(PreferenceKey<T> preferenceKey, T value) {
                // putValue takes the value first and the key string second. For example,
                // savePreference(LanguageKey.instance, "en") writes "en" under "shkp_language" and
                // returns whatever putValue reports.
                return PreferenceManager.instance.putValue(value, preferenceKey.getKey());
            }
        }

        /**
         * String-valued key stored under shkp_device_token. The implicit public constructor allows
         * more instances, but equals treats them all as the same key.
         */
        public final class DeviceTokenKey implements PreferenceKey<String> {
            /**
             * Shared instance that callers pass to PreferenceKeyHelper instead of constructing new
             * keys.
             */
            public static final DeviceTokenKey instance = new DeviceTokenKey();
            public static final String key = "shkp_device_token";

            @Override
            public final boolean equals(Object other) {
                // Identity is only a fast path; the class has no fields, so any two instances are
                // equal anyway.
                if (this == other) {
                    return true;
                }
                // instanceof is false for null, so equals(null) returns false rather than
                // throwing.
                if (!(other instanceof DeviceTokenKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                // A fixed value keeps equal instances hashing alike, as the equals contract
                // requires. It is not computed from key, so editing the key string leaves it
                // unchanged.
                return -1912652052;
            }

            @Override
            public String toString() {
                // Label for logging only, distinct from the stored string. Renaming it does not
                // affect what is read or written.
                return "DeviceToken";
            }
        }

        /**
         * String-valued key stored under shkp_carrier_name. Its equals, hashCode and toString
         * follow the same pattern as DeviceTokenKey.
         */
        public final class CarrierNameKey implements PreferenceKey<String> {
            public static final CarrierNameKey instance = new CarrierNameKey();
            public static final String key = "shkp_carrier_name";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // A null or different key type falls through here, so equality holds only within
                // this class.
                if (!(other instanceof CarrierNameKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return -1127571636;
            }

            @Override
            public String toString() {
                return "CarrierName";
            }
        }

        /**
         * String-valued key stored under shkp_language; every instance is equal to every other.
         */
        public final class LanguageKey implements PreferenceKey<String> {
            public static final LanguageKey instance = new LanguageKey();
            public static final String key = "shkp_language";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LanguageKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return 672501327;
            }

            @Override
            public String toString() {
                return "Language";
            }
        }

        /**
         * String-valued key stored under shkp_member_id.
         */
        public final class MemberIdKey implements PreferenceKey<String> {
            public static final MemberIdKey instance = new MemberIdKey();
            public static final String key = "shkp_member_id";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MemberIdKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return 1636651084;
            }

            @Override
            public String toString() {
                return "MemberId";
            }
        }

        /**
         * The stored string is shkp_favour_mall, which does not spell out the class name. Code
         * reading this entry should use getKey rather than rebuilding the name.
         */
        public final class FavouriteMallKey implements PreferenceKey<String> {
            public static final FavouriteMallKey instance = new FavouriteMallKey();
            public static final String key = "shkp_favour_mall";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FavouriteMallKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return -1787959866;
            }

            @Override
            public String toString() {
                return "FavouriteMall";
            }
        }

        /**
         * String-valued key stored under shkp_bookmark_shop_id.
         */
        public final class BookmarkShopIdKey implements PreferenceKey<String> {
            public static final BookmarkShopIdKey instance = new BookmarkShopIdKey();
            public static final String key = "shkp_bookmark_shop_id";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof BookmarkShopIdKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return 1163588926;
            }

            @Override
            public String toString() {
                return "BookmarkShopId";
            }
        }

        /**
         * The whole search history is kept as one String value under shkp_shop_search_history. Any
         * list format is up to the callers.
         */
        public final class ShopSearchHistoryKey implements PreferenceKey<String> {
            public static final ShopSearchHistoryKey instance = new ShopSearchHistoryKey();
            public static final String key = "shkp_shop_search_history";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShopSearchHistoryKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return 1768270175;
            }

            @Override
            public String toString() {
                return "ShopSearchHistory";
            }
        }

        /**
         * The stored string shkp_history_tags does not mention rewards. Changing it would make
         * entries already saved under the old name unreachable through this key.
         */
        public final class RewardSearchHistoryKey implements PreferenceKey<String> {
            public static final RewardSearchHistoryKey instance = new RewardSearchHistoryKey();
            public static final String key = "shkp_history_tags";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RewardSearchHistoryKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return 280724358;
            }

            @Override
            public String toString() {
                return "RewardSearchHistory";
            }
        }

        /**
         * Boolean-valued, so savePreference with this key accepts only a Boolean. Stored under
         * shkp_onboarding_not_show_tutorial.
         */
        public final class OnboardingNotShowTutorialKey implements PreferenceKey<Boolean> {
            public static final OnboardingNotShowTutorialKey instance = new OnboardingNotShowTutorialKey();
            public static final String key = "shkp_onboarding_not_show_tutorial";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OnboardingNotShowTutorialKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return -886369732;
            }

            @Override
            public String toString() {
                return "OnboardingNotShowTutorial";
            }
        }

        /**
         * Boolean-valued key. Its stored string ends in onboarding_tnc, so it differs from the
         * class name.
         */
        public final class OnboardingNotShowTNCKey implements PreferenceKey<Boolean> {
            public static final OnboardingNotShowTNCKey instance = new OnboardingNotShowTNCKey();
            public static final String key = "shkp_onboarding_not_show_onboarding_tnc";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OnboardingNotShowTNCKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return -1155366005;
            }

            @Override
            public String toString() {
                return "OnboardingNotShowTNC";
            }
        }

        /**
         * Boolean-valued key. Its stored string uses "finished" while the class uses "Finish".
         */
        public final class AppFirstLaunchFinishKey implements PreferenceKey<Boolean> {
            public static final AppFirstLaunchFinishKey instance = new AppFirstLaunchFinishKey();
            public static final String key = "shkp_app_first_launch_finished";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AppFirstLaunchFinishKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return 1595659596;
            }

            @Override
            public String toString() {
                return "AppFirstLaunchFinish";
            }
        }

        /**
         * String-valued even though the name reads like a flag, so callers must save a String
         * here, not a Boolean.
         */
        public final class MemberTierAnnualGiftAchievedKey implements PreferenceKey<String> {
            public static final MemberTierAnnualGiftAchievedKey instance = new MemberTierAnnualGiftAchievedKey();
            public static final String key = "shkp_member_tier_annual_gift_achieved";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MemberTierAnnualGiftAchievedKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return -1410586827;
            }

            @Override
            public String toString() {
                return "MemberTierAnnualGiftAchieved";
            }
        }

        /**
         * Boolean-valued key stored under shkp_member_tier_not_show_tutorial.
         */
        public final class MemberTierNotShowTutorialKey implements PreferenceKey<Boolean> {
            public static final MemberTierNotShowTutorialKey instance = new MemberTierNotShowTutorialKey();
            public static final String key = "shkp_member_tier_not_show_tutorial";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MemberTierNotShowTutorialKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return 1964835483;
            }

            @Override
            public String toString() {
                return "MemberTierNotShowTutorial";
            }
        }

        /**
         * String-valued key stored under shkp_reset_member_tier_tutorial.
         */
        public final class ResetMemberTierTutorialKey implements PreferenceKey<String> {
            public static final ResetMemberTierTutorialKey instance = new ResetMemberTierTutorialKey();
            public static final String key = "shkp_reset_member_tier_tutorial";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ResetMemberTierTutorialKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return 695508358;
            }

            @Override
            public String toString() {
                // This label ends in "Version", unlike the class name, so logs show this text
                // rather than the class name.
                return "ResetMemberTierTutorialVersion";
            }
        }

        /**
         * Boolean entry stored under shkp_is_parking_state. It is separate from ParkingStatusKey's
         * String entry, and the two are saved independently.
         */
        public final class IsParkingStatusKey implements PreferenceKey<Boolean> {
            public static final IsParkingStatusKey instance = new IsParkingStatusKey();
            public static final String key = "shkp_is_parking_state";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof IsParkingStatusKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return -1499124247;
            }

            @Override
            public String toString() {
                return "IsParkingStatus";
            }
        }

        /**
         * String-valued key stored under shkp_parking_status. Nothing here keeps it in step with
         * IsParkingStatusKey.
         */
        public final class ParkingStatusKey implements PreferenceKey<String> {
            public static final ParkingStatusKey instance = new ParkingStatusKey();
            public static final String key = "shkp_parking_status";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ParkingStatusKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return -1915089613;
            }

            @Override
            public String toString() {
                return "ParkingStatus";
            }
        }

        /**
         * Unlike the other keys, this stored string lacks the shkp_ prefix. Any code that selects
         * entries by that prefix will not match it.
         */
        public final class BookmarkRewardIdKey implements PreferenceKey<String> {
            public static final BookmarkRewardIdKey instance = new BookmarkRewardIdKey();
            public static final String key = "bookmark_reward_id";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof BookmarkRewardIdKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return 1623511031;
            }

            @Override
            public String toString() {
                return "BookmarkRewardId";
            }
        }

        /**
         * Several restaurant ids share one String value. How they are joined and split is left to
         * the callers.
         */
        public final class RecentlyQueueingRestaurantIdsKey implements PreferenceKey<String> {
            public static final RecentlyQueueingRestaurantIdsKey instance = new RecentlyQueueingRestaurantIdsKey();
            public static final String key = "shkp_recently_queueing_restaurant_ids";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RecentlyQueueingRestaurantIdsKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return -1294548565;
            }

            @Override
            public String toString() {
                return "RecentlyQueueingRestaurantIds";
            }
        }

        /**
         * String-valued key stored under shkp_queueing_ticket_info.
         */
        public final class QueueingTicketInfoKey implements PreferenceKey<String> {
            public static final QueueingTicketInfoKey instance = new QueueingTicketInfoKey();
            public static final String key = "shkp_queueing_ticket_info";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof QueueingTicketInfoKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return 1757821986;
            }

            @Override
            public String toString() {
                return "QueueingTicketInfo";
            }
        }

        /**
         * Boolean-valued key stored under shkp_ask_location_permission.
         */
        public final class AskLocationPermissionKey implements PreferenceKey<Boolean> {
            public static final AskLocationPermissionKey instance = new AskLocationPermissionKey();
            public static final String key = "shkp_ask_location_permission";

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AskLocationPermissionKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public final int hashCode() {
                return 834837542;
            }

            @Override
            public String toString() {
                return "AskLocationPermission";
            }
        }
    }

    // region method
    public final void clearMemberPaymentPreferences() {
        // Matching names are gathered in a first pass and removed in a second, so no removal runs
        // while getKeys() is still being iterated. If the store has no keys, both loops do
        // nothing.
        final List<String> memberPaymentPreferenceKeys = new ArrayList<>();
        for (String key : getStorage().getKeys()) {
            // Each stored name is checked against the member payment prefix with false as the
            // third argument. Names that fail the check are left untouched.
            if (Af.r_2.B(key, "shkp_member_payment_preference_method_", false)) {
                memberPaymentPreferenceKeys.add(key);
            }
        }

        for (String preferenceKey : memberPaymentPreferenceKeys) {
            // Removal goes through EncryptedStorage.INSTANCE's storage, one call per collected
            // name, after the scan has finished.
            EncryptedStorage.INSTANCE.getStorage().remove(preferenceKey);
        }
    }

    // endregion

}
