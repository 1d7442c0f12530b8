/*
 * Receives a push task's server status and the id list it sent.
 */
package com.dalnenia.shkmalls.settings.task;

public interface SettingPushDelegate {
	public void pushTaskResult(String result, String mallStr);
}
