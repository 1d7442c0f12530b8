/*
 * Base for onboarding view models, which expose a navigation flow and take OnNext and Fetch as
 * event inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow

public abstract class OnboardingNavigationViewModel : BaseKMMViewModel() {
  /**
   * The flow's type is the general Input.Navigation, not only OnboardingNavigation.
   */
  public abstract val navigationFlow: Flow<Input.Navigation>

  public interface OnboardingNavigation : Input.Navigation

  public interface OnboardingNavigationInput : Input.Event {
    public object OnNext : OnboardingNavigationInput

    public object Fetch : OnboardingNavigationInput
  }
}
