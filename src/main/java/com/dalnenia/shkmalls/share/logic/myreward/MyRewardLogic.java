/*
 * Final logic class adding no members to MyRewardScopeComponent.
 */
package com.dalnenia.shkmalls.share.logic.myreward;

public final class MyRewardLogic extends MyRewardScopeComponent {
}
