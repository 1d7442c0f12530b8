/*
 * Declares the contract for the screen shown after adding a card. A Fetch event carries whether
 * the attempt succeeded and which CardType2 was used, navigate emits Back or Retry, and paired
 * show/dismiss objects are declared as Output.Loading values.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet

import card.CardType2
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow

abstract class AddCardResultViewModel : BaseKMMViewModel() {

  abstract val navigate: Flow<AddCardResultNavigation>

  /* Input */
  interface AddCardResultInput: Input.Event {
    data class Fetch(val isSuccess: Boolean, val cardType: CardType2) : AddCardResultInput
  }

  /* Navigation */
  interface AddCardResultNavigation: Input.Navigation {
    object Back : AddCardResultNavigation
    object Retry : AddCardResultNavigation
  }

  /* Loading */
  interface AddCardResultLoading: Output.Loading {
    object LoadingShow : AddCardResultLoading
    object LoadingDismiss : AddCardResultLoading
  }
}
