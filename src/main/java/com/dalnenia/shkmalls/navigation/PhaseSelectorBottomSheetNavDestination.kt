/*
 * Builds the phase selector route and declares the three arguments it carries.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.mall.MallPhases

class PhaseSelectorBottomSheetNavDestination {
  companion object {
    /**
     * The list goes through a.toJson and then Uri.encode, so reserved characters such as slashes
     * cannot split the path. For example, id 3 and false give
     * PhaseSelectorBottomSheetNav/3/<encoded list>/false.
     */
    fun createRoute(selectedPhaseId: Int, phaseList: MallPhases, isHaveAllPhase: Boolean) =
      "PhaseSelectorBottomSheetNav/$selectedPhaseId/${Uri.encode(a.toJson(phaseList))}/$isHaveAllPhase"
  }

  data class PhaseSelectorBottomSheetNavArgs(
    val selectedPhaseId: Int,
    val phaseList: MallPhases,
    val isHaveAllPhase: Boolean,
  )
}
