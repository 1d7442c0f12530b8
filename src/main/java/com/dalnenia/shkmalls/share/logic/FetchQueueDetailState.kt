/*
 * A closed set of four states for a queue-detail fetch: start, end, an error message, and the
 * loaded pax groups.
 */
package com.dalnenia.shkmalls.share.logic

import app.queue.PaxGroup

sealed interface FetchQueueDetailState {
  object FetchStart: FetchQueueDetailState
  object FetchEnd: FetchQueueDetailState
  /**
   * Being a data class, two errors with the same message are equal.
   */
  data class Error(val msg: String) : FetchQueueDetailState
  data class FetchQueueDetailDisplayModel(
    val paxGroupList: List<PaxGroup>
  ): FetchQueueDetailState
}
