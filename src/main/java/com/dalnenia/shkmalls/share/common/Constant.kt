/*
 * Groups fixed keys, limits, endpoint paths and error codes into nested singleton objects, so
 * callers reach them by path such as Constant.TimeLimit.sixMonthsMillis. Every member except
 * TabBar.tabIds is a const val, which Kotlin inlines at each use site, so callers must be
 * recompiled to see a changed value. TabBar.tabIds is an ordinary Set built when TabBar is first
 * accessed. There is no mutable state and no required call order beyond that lazy object
 * initialization.
 */
package com.dalnenia.shkmalls.share.common

object Constant {
    object SharePreference {
        object Referrer {
            /**
             * These strings are lookup keys, so renaming one means values stored under the old
             * string are no longer found by the new key.
             */
            const val referrerInfoKey = "referrer_info"
            const val disableReferrerCheckKey = "disable_referrer_check"
            const val openedByReferrerKey = "opened_by_referrer"
        }
        object PaymentPreference {
            const val biometricKey = "payment_preference_biometric"
            const val pinKey = "payment_preference_pin"
        }
    }

    object TimeLimit {
        /**
         * Kept as Int, unlike most durations here; 59 × 60000 = 3,540,000 still fits easily in Int
         * range.
         */
        const val minuteMillis: Int = 60000
        const val maxMinutes: Int = 59
        const val shortTimeoutMillis: Long = 10000L
        const val retryDelayMillis: Long = 10000L
        /**
         * The leading 1000L makes the whole product Long: 1000 × 60 × 60 × 24 × 180 =
         * 15,552,000,000 ms, or 180 days, which would overflow Int.
         */
        const val sixMonthsMillis: Long = 1000L * 60 * 60 * 24 * 180
    }

    object HttpClient {
        /**
         * 1000 × 60 = 60,000 ms, one minute; readTimeout below has the same value but is a
         * separate constant.
         */
        const val connectTimeout: Long = 1000L * 60
        const val readTimeout: Long = 1000L * 60
    }

    object Paging {
        object Offset {
        }

        object Size {
            const val tabPageSize = 10
            const val pointsPageSize = 10
            const val rewardPageSize = 100
            const val historyPageSize = 10
            const val miniPageSize = 10
            const val shopPageSize = 100
            const val couponPageSize = 100
            const val listPageSize = 100
            const val gridPageSize = 100
            const val searchPageSize = 100
            /**
             * Equals Int.MAX_VALUE (2,147,483,647), so adding any positive number to it in Int
             * arithmetic wraps to a negative value.
             */
            const val unlimitedPageSize = Int.MAX_VALUE
        }
    }

    object Campaign {
        const val maxCount = 20
        const val maxAmount = 100.0
    }

    object DataLimit {
        const val maxItems: Int = 8

        object Partner {
            /**
             * Refers to maxItems rather than a literal, so both are 8 and change together; a const
             * may refer to another const.
             */
            const val partnerLimit: Int = maxItems
        }

        object EarnLanding {
        }

        object Home {
            const val homeLimit: Int = 5
        }

        object Shop {
            const val shopLimit: Int = 10
        }
    }

    object MemberTier {
        const val tierMinPoints: Int = 10
        const val tierMaxPoints: Int = 100
        /**
         * 1000L × 60 × 60 × 24 × 30 = 2,592,000,000 ms (30 days), which is above Int.MAX_VALUE, so
         * the Long literal is required.
         */
        const val tierValidityMillis: Long = 1000L * 60 * 60 * 24 * 30
        const val tierCutoffDate = 20241212
        /**
         * Underscores are only digit separators; platinum (100,000) is twice gold (50,000).
         */
        const val platinumThreshold: Int = 100_000
        const val goldThreshold: Int = 50_000
    }


    object JDWebPath {
        const val couponListPath = "a/shkp/coupon/list"
        const val couponShortDetailPath = "a/shkp/coupon/shortDetail"
        const val orderListPath = "a/shkp/activity/orderList"
        const val favoritePath = "a/shkp/activity/favorite"
    }

    object Polling {
        const val backgroundIntervalMillis = 60_000L
        /**
         * activeIntervalMillis and foregroundIntervalMillis are both 5 s, and pollIntervalMillis
         * matches backgroundIntervalMillis at 60 s. Each twin is a separate constant, so changing
         * one leaves the other as it is.
         */
        const val activeIntervalMillis = 5_000L
        const val foregroundIntervalMillis = 5_000L
        const val retryIntervalMillis = 2_000L
        const val timeoutMillis = 10_000L
        const val pollIntervalMillis = 60_000L
    }

    object ApiCode {
        object Key {
            /**
             * HTTP header names compare case-insensitively, so these lowercase names match a
             * header sent in any casing.
             */
            const val traceIdHeader: String = "x-tp-trace-id"
            const val requestDateHeader: String = "x-request-date"
            const val apiSignHeader: String = "x-api-sign"
            const val errorCodeKey = "errorCode"
            const val requestIdKey = "requestId"
        }

        object Error {
            /**
             * The status codes and code1009 are Int, while the other error codes are Strings. An
             * Int such as code1009 never equals its String counterpart such as ksCode1009, so a
             * comparison must use a value of the matching type.
             */
            const val statusCode510 = 510
            const val statusCode520 = 520

            const val code1009 = 1009
            const val ksCode1009 = "KS1009"
            const val rrsCode1002 = "RRS1002"

            object Campaign {
                const val lty1502Code = "LTY1502"
                const val lty1001Code = "LTY1001"
            }

            object OTP {
                const val otp1001Code = "OTP1001"
                const val otp1002Code = "OTP1002"
                const val otp1003Code = "OTP1003"
                const val otp1004Code = "OTP1004"
            }

            object IAM {
                const val iam1003Code = "IAM1003"
                /**
                 * Same string as OTP.otp1001Code, so a code checked against either constant gives
                 * the same result.
                 */
                const val otp1001Code = "OTP1001"
                const val iam1019Code = "IAM1019"
                const val iam1022Code = "IAM1022"
                const val iam1030Code = "IAM1030"
            }

            object RewardRedeem {
                const val ks1001Code = "KS1001"
                const val ks1005Code = "KS1005"
                const val ks1006Code = "KS1006"
                const val ks1007Code = "KS1007"
                const val ks1008Code = "KS1008"
            }

            object PrivoRo {
                object ByPoint {
                    const val cpk2005Code = "CPK2005"
                    const val cpk2006Code = "CPK2006"
                    const val cpk2033Code = "CPK2033"
                    const val cpk2034Code = "CPK2034"
                    const val cpk2035Code = "CPK2035"
                    const val cpk2036Code = "CPK2036"
                    const val cpk2037Code = "CPK2037"
                    const val cpk2038Code = "CPK2038"
                }

                object BySpending {
                    const val cpk2039Code = "CPK2039"
                    const val cpk2040Code = "CPK2040"
                    const val cpk2041Code = "CPK2041"
                    const val cpk2042Code = "CPK2042"
                    const val cpk2043Code = "CPK2043"
                    const val cpk2044Code = "CPK2044"
                    const val cpk2045Code = "CPK2045"
                    const val cpk2046Code = "CPK2046"
                }
            }
        }

        object AppConfig {
            object Feature {
                const val versionKey = "version"
                const val pollingIntervalKey = "pollingInterval"
                const val shopFeaturedIndicatorKey = "displayShopFeaturedIndicator"
                const val hotOffersIndicatorKey = "displayHotOffersIndicator"
                const val shopDealsIndicatorKey = "displayShopDealsIndicator"
                const val rewardIndicatorKey = "displayRewardIndicator"
                const val resetTutorialKey = "resetTutorial"
                const val displayKey = "display"

                object TabBar {
                    const val homeTab: String = "home"
                    const val rewardTab: String = "reward"
                    const val shopDealsTab: String = "shopDeals"
                    const val meTab: String = "me"
                    /**
                     * A plain val rather than const, because a Set cannot be a compile-time
                     * constant. It holds the four tab ids above and is built when TabBar is first
                     * accessed.
                     */
                    val tabIds: Set<String> = setOf(
                        homeTab,
                        rewardTab,
                        shopDealsTab,
                        meTab
                    )
                }

                object LanguageKey {
                    const val tabBarNameKey = "tabBarName"
                    const val memberTierNameKey = "memberTierName"
                }
            }

            object Nodal {
                const val ipeResultKey = "ipeResult"
                const val amexCardKey = "amexCard"
                const val vipKey = "vip"
                const val appLangKey = "appLangKey"
                const val tenantModuleKey = "tenantModule"
                const val tabBarOrderKey = "tabBarOrder"
                const val edirectoryKey = "edirectory"
                const val parkingStatusKey = "parkingStatus"
                const val memberTierKey = "memberTier"
            }
        }

        object UserFeatures {
        }
    }
}
