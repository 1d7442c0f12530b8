/*
 * Turns a String and a PhoneInput into a UserMobileData. g() copies the two arguments into a fresh
 * instance, and that instance's A() builds the result in a single step. It never returns
 * COROUTINE_SUSPENDED.
 */
package app.iam;

import app.share.usermobiledata.UserMobileData;

import cf.E_2;

import otp.datastore.PhoneInput;

import rf.q_2;

@if_.e_2(c = "com.example.app.share.data.iam.IamScopeComponent$userMobileDataDisplay$1", f = "IamScopeComponent.kt", l = {}, m = "invokeSuspend")
public final class UserMobileDataDisplayCoroutine extends if_.i_2 implements q_2 {
    public String L$0;
    public PhoneInput L$1;

    @Override
    public final Object A(Object obj) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        // cf.q_2.b runs on the incoming value before the stored fields are read.
        cf.q_2.b(obj);
        String str = this.L$0;
        PhoneInput phoneInput = this.L$1;
        // The argument order flips here: g("x", p, c) ends with new UserMobileData(p, "x").
        return new UserMobileData(phoneInput, str);
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // The casts require the String first and the PhoneInput second; the continuation goes to
        // the new instance.
        String str = (String) obj;
        PhoneInput phoneInput = (PhoneInput) obj2;
        gf.e_2 continuation = (gf.e_2) obj3;
        UserMobileDataDisplayCoroutine coroutine = new UserMobileDataDisplayCoroutine(3, continuation);
        coroutine.L$0 = str;
        coroutine.L$1 = phoneInput;
        return coroutine.A(E_2.a);
    }

    public UserMobileDataDisplayCoroutine(int arity, gf.e_2 continuation) {
        super(arity, continuation);
    }
}
