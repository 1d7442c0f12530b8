/*
 * Holds the two nullable EncodedString arguments of the redeem-fail destination; its companion
 * object declares no members.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.EncodedString

/**
 * NavArgs
 *
 * - traceId: EncodedString?
 * - errorCodeListString: EncodedString?
 * */

public class CampaignRedeemFailScreenDestination {
  public data class CampaignRedeemFailScreenArgs(
      val traceId: EncodedString?,
      val errorCodeListString: EncodedString?,
  )

  public companion object
}
