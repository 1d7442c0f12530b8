/*
 * Holds the UNKNOWN privacy status as a shared default constant.
 */
package identity;

import com.adobe.marketing.mobile.MobilePrivacyStatus;

public final class PrivacyDefaults {
  public static final MobilePrivacyStatus UNKNOWN_PRIVACY = MobilePrivacyStatus.UNKNOWN;
}
