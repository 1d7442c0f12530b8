/*
 * Declares an empty abstract base on BaseKmmViewModel, adding no members.
 */
package app.reward3;

import app.viewmodel3.BaseKmmViewModel;

public abstract class RewardViewModelBase extends BaseKmmViewModel {

}
