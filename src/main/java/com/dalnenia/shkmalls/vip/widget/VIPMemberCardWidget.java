/*
 * Keeps a context and a VIPMember; addView records the target layout and reads the margin and a
 * 30-unit field height from the context. cardQrCode starts false.
 */
package com.dalnenia.shkmalls.vip.widget;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.VIPMember;

public class VIPMemberCardWidget {
	
	@SuppressWarnings("unused")
	private static final String TAG = "VIPMemberCardWidget";

	private static final int CARD_ID = 8001;
	private Context context;
	private RelativeLayout layout;
	private VIPMember vipMember;
	private int margin;
	private int fieldHeight;
	private boolean cardQrCode;

	public VIPMemberCardWidget(Context context, VIPMember vipMember) {
		this.context = context;
		this.vipMember = vipMember;
		this.cardQrCode = false;
	}

	public void addView(RelativeLayout layout) {
		this.layout = layout;
		// The context must be a Base, or these casts throw ClassCastException.
		this.margin = ((Base)context).getMargin();
		this.fieldHeight = ((Base)context).getIntPixel(30);
	}
}
