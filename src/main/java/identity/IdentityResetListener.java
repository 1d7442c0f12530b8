/*
 * Handles an identity reset event: under opt-out it only logs, otherwise it nulls six cached
 * fields on the extension, removes two stored flags, calls s(), and republishes shared state when
 * n(event, false) returns true. The order matters because s() and the publish run after the fields
 * are cleared.
 */
package identity;

import services.AnalyticsEvent;
import services.CurrencyConstants;
import services.ParkingLotState;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.adobe.marketing.mobile.identity.IdentityExtension;

import java.util.HashMap;

public final class IdentityResetListener implements ExtensionEventListener {
  public final IdentityExtension identityExtension;

  public IdentityResetListener(IdentityExtension identityExtension) {
    this.identityExtension = identityExtension;
  }
  
  @Override
  public void hear(Event event) {
    // Opt-out leaves every field and stored flag untouched.
    if (this.identityExtension.m == MobilePrivacyStatus.OPT_OUT) {
      ParkingLotState.debug("Identity", "IdentityExtension", "handleIdentityRequestReset: Privacy is opt-out, ignoring event.");
    } else {
      this.identityExtension.e = null;
      this.identityExtension.f = null;
      this.identityExtension.h = null;
      this.identityExtension.i = null;
      this.identityExtension.l = null;
      this.identityExtension.g = null;
      AnalyticsEvent analyticsEvent = this.identityExtension.d;
      // With no stored data the two removals are skipped; when present, the cast requires it to be
      // a CurrencyConstants.
      if (analyticsEvent != null) {
        CurrencyConstants currencyConstants = (CurrencyConstants)analyticsEvent;
        currencyConstants.remove("ADOBEMOBILE_AID_SYNCED");
        currencyConstants.remove("ADOBEMOBILE_PUSH_ENABLED");
      } 
      this.identityExtension.s();
      // Shared state is sent again only when n(event, false) returns true; otherwise the reset
      // stays local.
      if (this.identityExtension.n(event, false)) {
        HashMap hashMap = this.identityExtension.q();
        this.identityExtension.a.b(event, hashMap);
      } 
    } 
  }
}
