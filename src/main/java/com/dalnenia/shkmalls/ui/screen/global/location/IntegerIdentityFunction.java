/*
 * Returns its Integer argument unchanged. A non-Integer throws ClassCastException, and null throws
 * NullPointerException.
 */
package com.dalnenia.shkmalls.ui.screen.global.location;

import kotlin.jvm.functions.Function1;

public final class IntegerIdentityFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        num.intValue();
        return num;
    }
}
