/*
 * Runnable that calls one of two static requests on the stored fragment: requestCurrentStateNow
 * for type 0 and requestCurrentStateDelayed for any other value. Both fields are final, so every
 * run of an instance makes the same request.
 */
package com.zendevia.player.common.widget;

public final class OrientationRunnable
        implements Runnable {

    public final int type;
    public final BaseOrientSensitiveFragment fragment;

    public OrientationRunnable(BaseOrientSensitiveFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                BaseOrientSensitiveFragment.requestCurrentStateNow(fragment);
                break;
            default:
                BaseOrientSensitiveFragment.requestCurrentStateDelayed(fragment);
                break;
        }
    }
}
