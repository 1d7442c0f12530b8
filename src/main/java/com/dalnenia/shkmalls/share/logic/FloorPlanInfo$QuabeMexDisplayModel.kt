/*
 * Bundles a mall's name, logo image string and phase list into one immutable value.
 */
package com.dalnenia.shkmalls.share.logic

import mall.directory.MallPhaseData

data class QuabeMexDisplayModel(
  val mallName: String,
  val mallLogoImg: String,
  val phaseList:List<MallPhaseData>
)
