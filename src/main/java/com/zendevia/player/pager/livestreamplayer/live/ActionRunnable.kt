/*
 * Runs one action chosen by the integer kind given at construction, applying it to the stored
 * target and argument. Kinds 0 through 9 each cast the pair to the types that branch expects and
 * pass them to one call, so a caller must pair each kind with matching objects or run() fails with
 * ClassCastException. Any other kind logs the argument and throws it. The runnable keeps no state
 * beyond its three constructor values.
 */
package com.zendevia.player.pager.livestreamplayer.live

import android.app.job.JobParameters
import android.content.Context
import android.util.Log
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.zendevia.player.pager.livestreamplayer.internal.live.LiveUiAction
import com.zendevia.shopping.internal.bottomsheet.ScreenChangeCollector
import com.zendevia.shopping.internal.bottomsheet.ShoppingBottomSheet
import com.zendevia.shopping.internal.shared.ScreenState
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.datepicker.c_2
import com.google.android.material.datepicker.l_2
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.p_2
import com.google.common.collect.ImmutableCollection
import com.google.common.util.concurrent.AggregateFuture
import com.google.common.util.concurrent.f_2
import com.dalnenia.shkmalls.ui.screen.global.onBoarding.setOnBoardingTNCScreenReachedEnd
import java.util.Date
import kotlinx.coroutines.android.d_2
import kotlinx.coroutines.selects.a_2
import kotlinx.coroutines.selects.i_2
import kotlin.math.floor
import fragment.exception.k

/**
 * kind selects the branch in run(); target and argument are untyped here and are checked only by
 * the casts inside that branch.
 */
class ActionRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
  override fun run() {
    // Each branch returns right after its call. Case 5 adds cleanup, and only the else branch
    // throws on purpose.
    when (kind) {
      0 -> {
        LiveFragment.dispatchUiAction(
          this.target as LiveFragment,
          this.argument as LiveUiAction,
        )
        return
      }
      1 -> {
        LiveFragmentV2.handleStartLivestreamAction(
          this.target as LiveFragmentV2,
          this.argument as LiveUiAction,
        )
        return
      }
      2 -> {
        (this.target as JobInfoSchedulerService).jobFinished(
          this.argument as JobParameters,
          false,
        )
        return
      }
      3 -> {
        val dateInput: c_2 = this.target as c_2
        val inputLayout: TextInputLayout = dateInput.a
        val context: Context = inputLayout.getContext()
        // Three resource strings are joined by newlines. The second is filled with the argument,
        // and the third with the time from l_2.h() formatted by dateInput.c. Spaces in both
        // inserted values become non-breaking spaces, so wrapping does not split them.
        inputLayout.setError(
          context.getString(2131952751) + "\n" +
            java.lang.String.format(
              context.getString(2131952753),
              (this.argument as String).replace(' ', '\u00A0'),
            ) + "\n" +
            java.lang.String.format(
              context.getString(2131952752),
              dateInput.c.format(
                Date(
                  l_2.h()
                    .getTimeInMillis()
                )
              )
                .replace(' ', '\u00A0'),
            )
        )
        dateInput.a()
        return
      }
      4 -> {
        val aggregateFuture: AggregateFuture<*, *> = this.target as AggregateFuture<*, *>
        // Nothing as the element type only satisfies the compiler for the star-projected future.
        // Generics are erased, so the elements are not checked here.
        aggregateFuture.t(this.argument as ImmutableCollection<Nothing>)
        return
      }
      5 -> {
        val command: Runnable = this.argument as Runnable
        val currentThread: Thread = Thread.currentThread()
        val oldName: String? = currentThread.getName()
        // The flag from the first call decides whether the saved name is passed back afterwards.
        // The finally block makes that happen even when command throws.
        val restoreName: Boolean =
          f_2.a((this.target as p_2<*>).get() as String, currentThread)

        try {
          command.run()
          return
        } finally {
          if (restoreName) {
            f_2.a(oldName, currentThread)
          }
        }
      }
      6 -> {
        val state = this.argument as MutableState<Boolean>
        val webView = this.target as WebView
        var contentHeight: Int = webView.getContentHeight()
        val scale: Float = webView.getScale()
        // For example, contentHeight 1000 at scale 1.5 gives 1500, and 667 at scale 1.5 gives
        // 1000.5, which floors to 1000.
        contentHeight = floor((contentHeight * scale).toDouble()).toInt()
        // The page counts as read to the end once its scaled content fits within the view
        var reachedEnd: Boolean
        // The slack of 20 lets the page count as at the end when it is that close. Measured height
        // 1480 against 1500 gives 1500 >= 1500, so the result is true. Measured height 1479 gives
        // false.
        if (webView.getMeasuredHeight() + 20 >= contentHeight) {
          reachedEnd = true
        } else {
          reachedEnd = false
        }

        setOnBoardingTNCScreenReachedEnd(state, reachedEnd)
        return
      }
      7 -> {
        val continuation: kotlinx.coroutines.l_2 = this.target as kotlinx.coroutines.l_2
        continuation.resumeUndispatched(
          this.argument as d_2,
          Unit
        )
        return
      }
      8 -> {
        val selectInstance: i_2 = this.target as i_2
        selectInstance.e(
          this.argument as a_2,
          Unit
        )
        return
      }
      9 -> {
        ScreenChangeCollector.applyScreen(
          this.target as ShoppingBottomSheet,
          this.argument as ScreenState,
        )
        return
      }
      else -> {
        // The target must be a String and is used only in the message. The violation is logged
        // with its stack trace, and then the throw leaves run() on the running thread.
        val violation: k = this.argument as k
        Log.e(
          "FragmentStrictMode",
          "Policy violation with PENALTY_DEATH in ${this.target as String}",
          violation,
        )
        throw violation
      }
    }
  }
}
