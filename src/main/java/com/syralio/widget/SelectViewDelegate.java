package com.syralio.widget;

/**
 * Callback that SelectView uses to report the tapped row's zero-based index.
 */
public interface SelectViewDelegate {
	public void didSelect(int row);
}
