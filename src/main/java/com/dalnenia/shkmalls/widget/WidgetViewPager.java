package com.dalnenia.shkmalls.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;

/**
 * Only the context constructor exists, so this pager cannot be inflated from XML.
 */
public class WidgetViewPager extends ViewPager {

	public WidgetViewPager(Context context) {
		super(context);
	}
}
