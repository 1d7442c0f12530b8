/*
 * Works on a ref whose element holds a MutableState: kind 0 clears the ref, kind 1 tests the
 * value, other kinds clear the value.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.payment.OTPError
import kotlin.jvm.internal.Ref

/**
 * Actions on a captured OTP error reference, chosen by [kind].
 */
class MyRewardOtpErrorAction(
   private val ref: Ref.ObjectRef<Any?>,
   private val kind: Int
) : () -> Any {
   @Suppress("UNCHECKED_CAST")
   override fun invoke(): Any = when (kind) {
      0 -> {
         ref.element = null
         Unit
      }

      // Casting a null element throws, so kind 1 and the final branch must not run after kind 0.
      1 -> (ref.element as MutableState<*>).value is OTPError.VerifyError.Incorrect

      else -> {
         (ref.element as MutableState<Any?>).value = null
         Unit
      }
   }
}
