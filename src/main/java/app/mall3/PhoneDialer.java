/*
 * Callback that opens the phone dialer for a number. It passes the number through Af.u_2.h0,
 * prefixes "tel:" and starts an ACTION_DIAL intent from the stored activity.
 */
package app.mall3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class PhoneDialer implements rf.l_2 {
    public final Activity $activity;

    public PhoneDialer(Activity activity) {
        this.$activity = activity;
    }

    @Override
    public final Object m(Object phoneNumberArg) {
        String phoneNumber = (String) phoneNumberArg;
        sf.l_2.f(phoneNumber, "phoneNumber");
        Uri uri = Uri.parse("tel:" + Af.u_2.h0(phoneNumber).toString());
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent("android.intent.action.DIAL", uri);
        $activity.startActivity(intent);
        return cf.E_2.a;
    }
}
