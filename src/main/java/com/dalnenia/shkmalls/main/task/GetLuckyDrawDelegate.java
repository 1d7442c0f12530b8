/*
 * Callback that GetLuckyDrawTask uses to hand its lucky-draw check result back.
 */
package com.dalnenia.shkmalls.main.task;

public interface GetLuckyDrawDelegate {
	public void updateLuckydraw(boolean isLuckydrawOnDate, boolean isFail);
}
