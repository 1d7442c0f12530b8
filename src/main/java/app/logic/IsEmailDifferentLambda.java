/*
 * Compares a current email with a saved one as a three-argument suspend function and returns a
 * boxed Boolean that is true when they differ. The body never suspends, so invoke returns the
 * answer directly and never a suspension marker.
 */
package app.logic;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.EditProfileLogic$isEmailDifferent$1", f = "EditProfileLogic.kt", l = {}, m = "invokeSuspend")
/* compiled from: EditProfileLogic.kt */
public final class IsEmailDifferentLambda extends SuspendLambda implements Function3<String, String, Continuation<? super Boolean>, Object> {
    // Captured per instance by invoke; they are the two values compared.
    public String $currentEmail;
    public String $savedEmail;

    public IsEmailDifferentLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; invoke always passes Unit, so this call
        // path never throws here.
        ResultKt.throwOnFailure(obj);
        // areEqual treats two nulls as equal, so null against null gives false and null against a
        // non-null email gives true.
        return !Intrinsics.areEqual(this.$currentEmail, this.$savedEmail);
    }

    @Override
    public final Object invoke(String str, String str2, Continuation<? super Boolean> continuation) {
        // A fresh instance per call, with arity 3 for two strings plus the continuation, keeps
        // separate calls from sharing captured emails.
        IsEmailDifferentLambda isEmailDifferentLambda = new IsEmailDifferentLambda(3, continuation);
        isEmailDifferentLambda.$currentEmail = str;
        isEmailDifferentLambda.$savedEmail = str2;
        return isEmailDifferentLambda.invokeSuspend(Unit.INSTANCE);
    }
}
