/*
 * A supplier whose result depends on kind. Kinds 1 and 3 pass a qualified name and an enum's
 * values() array to H4.c_2.c. Kind 2 returns ag.e_2.b, and kind 0 and every kind above 3 return
 * E_2.a.
 */
package app.permissions.ui;

import app.account.AuthenticateType;
import app.result.Currency;

import cf.E_2;

import rf.a_2;

public final class EnumValuesSupplier implements a_2 {

    public EnumValuesSupplier(int i) {

        kind = i;
    }

    @Override
    public final Object b() {

        switch(kind){
            case 0:
                return E_2.a;
            case 1:{
                String s = "com.dalnenia.shkmalls.share.data.iam.common.AuthenticateType";
                // values() returns a new array in declaration order on each call, so every call to
                // b() builds from a fresh array.
                AuthenticateType[] autTypeValues = AuthenticateType.values();
                return H4.c_2.c(s, autTypeValues);
            }
            case 2: {
                return ag.e_2.b;
            }
            case 3:{
                String name = "com.dalnenia.shkmalls.share.data.reward.Currency";
                Currency[] currencyValues = Currency.values();
                return H4.c_2.c(name, currencyValues);
            }
            default:
                return E_2.a;
        }
    }

    public final int kind;
}
