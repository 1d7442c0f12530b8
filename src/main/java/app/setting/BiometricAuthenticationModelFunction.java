/*
 * Three-argument suspending function that turns an enabled flag and a permission flag into a
 * SettingBiometricAuthenticationModel, or null when permission is missing. invoke builds a fresh
 * instance for each call, copies both flags into it and runs invokeSuspend at once, which finishes
 * without ever suspending.
 */
package app.setting;

import app.fenlatro.SettingBiometricAuthenticationModel;

import app.logic.MemberDataLogic;

import cf.Lazy;
import cf.ResultKt;
import cf.Unit;

import gf.Continuation;

import hf.CoroutineSingletons;

import if_.DebugMetadata;
import if_.SuspendLambda;

import rf.Function3;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.setting.SettingLogic$getSettingBiometricAuthenticationModel$1", f = "SettingLogic.kt", l = {}, m = "invokeSuspend")
public final class BiometricAuthenticationModelFunction extends SuspendLambda implements Function3 {

    public boolean enabled;

    public boolean hasPermission;

    public final SettingLogic logic;

    public BiometricAuthenticationModelFunction(SettingLogic settingLogic, Continuation<? super BiometricAuthenticationModelFunction> continuation) {
        super(3, (Continuation) continuation);
        this.logic = settingLogic;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(result);
        boolean hasTokenFor = this.enabled;
        // With permission, the model's flag is true only when enabled is true and the current
        // member has a token; && skips the token lookup when enabled is false. For example,
        // enabled true, permission true and no token gives a model holding false.
        if (this.hasPermission) {
            hasTokenFor = hasTokenFor && MemberDataLogic.hasTokenFor(((MemberDataLogic) ((Lazy) this.logic.memberDataLogic).getValue()).getMemberData().getMemberId());
            return new SettingBiometricAuthenticationModel(hasTokenFor);
        }
        // Without permission no model is produced, whatever enabled holds.
        return null;
    }

    @Override
    public final Object invoke(Object enabledArg, Object hasPermissionArg, Object continuationArg) {
        boolean booleanValue = ((Boolean) enabledArg).booleanValue();
        boolean booleanValue2 = ((Boolean) hasPermissionArg).booleanValue();
        Continuation continuation = (Continuation) continuationArg;
        // A new instance per call keeps the two flags of separate calls apart.
        BiometricAuthenticationModelFunction biometricAuthenticationModelFunction = new BiometricAuthenticationModelFunction(this.logic, continuation);
        biometricAuthenticationModelFunction.enabled = booleanValue;
        biometricAuthenticationModelFunction.hasPermission = booleanValue2;
        return biometricAuthenticationModelFunction.invokeSuspend(Unit.a);
    }
}
