/*
 * Carries the state of a suspended WelmeVoPaymentLogic.fetchPaymentState call; invokeSuspend saves
 * the resumed value, marks label and re-enters the static fetchPaymentState with the stored logic,
 * null and this object.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.dalnenia.shkmalls.share.logic.WelmeVoPaymentLogic",
   f = "WelmeVoPaymentLogic.kt",
   l = {60},
   m = "fetchPaymentState"
)
public final class PaymentStateContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final WelmeVoPaymentLogic logic;

   public PaymentStateContinuation(WelmeVoPaymentLogic logic, ContinuationImpl empty) {
      super(empty);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit changes; the rest of label is kept.
      this.label |= Integer.MIN_VALUE;
      return WelmeVoPaymentLogic.fetchPaymentState(this.logic, null, this);
   }
}
