/*
 * Draws a modal gift-redemption prompt into a screen's RelativeLayout: a dimmed full-screen
 * backdrop, then a centred card with a red header, lines of text about the gift, and Cancel and
 * Confirm buttons. addView must run first, since it stores the layout and works out every size
 * from the screen dimensions that the private builders then read. Button taps go back to the
 * VIPGiftDetail screen, and closeWidget takes the two added views off again.
 */
package com.dalnenia.shkmalls.vip.widget;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syralio.object.Device;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.vip.VIPGiftDetail;

public class VIPGiftRedemptionConfirmWidget extends Activity{

	private static final short RED_WHITE_BOX_RES_ID 	= 1000;
	private static final short BKG_RES_ID 				= 1000;
	private static final short HEADER_RES_ID 			= 1001;
	private static final short REDEEM_YOUR_GIFT_RES_ID = 1002;
	private static final short GIFT_NAME_RES_ID 		= 1003;
	private static final short POINTS_REQUIRED_RES_ID 	= 1004;
	private static final short LINEAR_RES_ID 			= 1005;
	private static final short CANCEL_RES_ID 			= 1006;
	private static final short CONFIRM_RES_ID 			= 1007;
	
	/**
	 * The owning screen: it supplies margin, pixel conversion and strings, is the context for
	 * every view, and receives the button callbacks.
	 */
	private VIPGiftDetail context;
	private RelativeLayout layout;
	
	private int margin;
	private int fieldHeight;
	
	private int msgW, msgH, headerH;
	private int paddingLeft, paddingTop;
	
	public VIPGiftRedemptionConfirmWidget(VIPGiftDetail giftDetail){
		this.context=giftDetail;
	}
	
	public void addView(RelativeLayout l) {
		layout=l;
		margin = context.getMargin();
		fieldHeight = context.getIntPixel(30);

		// Card size comes from the screen: 3/4 of its width, 2/5 of its height, header 1/12 of
		// height. A 1080x1920 screen gives msgW 810, msgH 768, headerH 160, and offsets of 135 and
		// 576 that centre the card.
		msgW=Device.screenWidth*3/4;
		msgH=Device.screenHeight*2/5;
		headerH=Device.screenHeight*1/12;
		
		paddingLeft=(Device.screenWidth-msgW)/2;
		paddingTop=(Device.screenHeight-msgH)/2;
		
		// The backdrop must go in first so the card draws above it, and closeWidget relies on
		// these two being the last children of layout.
		addBlackBkg();
		addRedWhiteBox();
	}
	
	private void addBlackBkg() {
		ImageButton imgBtn=new ImageButton(context);
		imgBtn.setBackgroundColor(0xff3d3d3d);
		imgBtn.setAlpha((float)0.5);
		imgBtn.setId(BKG_RES_ID);
		// Spans the whole screen, so the dimming reaches past the card on every side.
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight);
		layout.addView(imgBtn,params);
	}
	
	private void addRedWhiteBox() {
		View v = getRedWhiteBox();
		v.setId(RED_WHITE_BOX_RES_ID);
		
		// The container is screen-sized but shifted by the centring offsets; its visible content
		// spans only msgW by msgH from that corner.
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight);
		params.setMargins(paddingLeft, paddingTop, 0, 0);
				
		layout.addView(v,params);
	}
	
	private View getRedWhiteBox() {
		RelativeLayout l= new RelativeLayout(context);
		
		commonBase(l);
		addText(l);
		addCancelConfirmBtn(l);
		
		return l;
	}
	
	private void commonBase(RelativeLayout parentL) {
		/*	white background	*/
		ImageView iv=new ImageView(context);
		// Children of a RelativeLayout with no position rules sit at its top-left, so background
		// and header share the card's top edge, and later children draw over earlier ones.
		iv.setBackgroundResource(R.drawable.white_round_corner);
		parentL.addView(iv,new RelativeLayout.LayoutParams(msgW, msgH));
		
		/*	red header	*/
		TextView header = SHKPMallUtil.getTextView(context, context.getString(R.string.gift_redemption), Common.fontSize, 0xffffffff, Typeface.NORMAL);
		header.setId(HEADER_RES_ID);
		header.setBackgroundResource(R.drawable.red_round_corner);
		header.setGravity(Gravity.CENTER);
		header.setAllCaps(true);
		
		RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(msgW, headerH);
		headerParams.setMargins(0, 0, 0, 0);
		
		parentL.addView(header, headerParams);
		
		/*	white strip under the header	*/
		iv=new ImageView(context);
		iv.setBackgroundColor(0xffffffff);
		// Placed below the header and then pulled up by its own height, the strip paints over the
		// header's bottom margin/2 pixels, including its lower rounded corners.
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(msgW, margin/2);
		params.addRule(RelativeLayout.BELOW, HEADER_RES_ID);
		params.setMargins(0, -margin/2, 0, 0);
		parentL.addView(iv,params);
	}
	
	private void addText(RelativeLayout l) {
		// Each text line is msgW less two margins wide and starts one margin in, leaving equal
		// space on both sides. The lines chain by BELOW rules, header, prompt, gift name, points,
		// each fieldHeight tall.
		int wd = msgW-margin*2;
		
		// Redeem your gift:
		TextView redeemText = SHKPMallUtil.getTextView(context,context.getText(R.string.redeem_your_gift)+context.getString(R.string.colon), Common.stdFontSize, 0xff3d3d3d, Typeface.NORMAL);
		redeemText.setId(REDEEM_YOUR_GIFT_RES_ID);
		redeemText.setGravity(Gravity.LEFT);
		
		RelativeLayout.LayoutParams redeemTextParams = new RelativeLayout.LayoutParams(wd, fieldHeight);
		redeemTextParams.addRule(RelativeLayout.BELOW, HEADER_RES_ID);
		redeemTextParams.setMargins(margin, margin, 0, 0);
		
		l.addView(redeemText, redeemTextParams);
		
		// Gift name
		TextView giftNameTextValue = SHKPMallUtil.getTextView(context, "Gift XXXX", Common.stdFontSize, 0xffe5011b, Typeface.NORMAL);
		giftNameTextValue.setId(GIFT_NAME_RES_ID);
		giftNameTextValue.setGravity(Gravity.LEFT);
		
		RelativeLayout.LayoutParams giftNameTextValueParams = new RelativeLayout.LayoutParams(wd, fieldHeight);
		giftNameTextValueParams.addRule(RelativeLayout.BELOW, REDEEM_YOUR_GIFT_RES_ID);
		giftNameTextValueParams.setMargins(margin, 0, 0, 0);
		
		l.addView(giftNameTextValue, giftNameTextValueParams);
		
		// points required: [VALUE]
		TextView pointsRequiredTextValue = SHKPMallUtil.getTextView(context, context.getString(R.string.points_required)+context.getString(R.string.colon)+context.getString(R.string.space)+"XXX", Common.stdFontSize, 0xffe5011b, Typeface.NORMAL);
		pointsRequiredTextValue.setId(POINTS_REQUIRED_RES_ID);
		pointsRequiredTextValue.setGravity(Gravity.LEFT);
		
		RelativeLayout.LayoutParams pointsRequiredTextValueParams = new RelativeLayout.LayoutParams(wd, fieldHeight);
		pointsRequiredTextValueParams.addRule(RelativeLayout.BELOW, GIFT_NAME_RES_ID);
		pointsRequiredTextValueParams.setMargins(margin, 0, 0, 0);
		
		l.addView(pointsRequiredTextValue, pointsRequiredTextValueParams);
	}
	
	private void addCancelConfirmBtn(RelativeLayout l) {
		RelativeLayout tempLayout = new RelativeLayout(context);
		tempLayout.setId(LINEAR_RES_ID);
		tempLayout.setGravity(Gravity.CENTER);
		
		// The row spans the card's width with two margins of space above it; its CENTER gravity
		// centres the Cancel and Confirm pair as one group.
		RelativeLayout.LayoutParams tempLayoutParams = new RelativeLayout.LayoutParams(msgW, fieldHeight);
		tempLayoutParams.addRule(RelativeLayout.BELOW, POINTS_REQUIRED_RES_ID);
		tempLayoutParams.setMargins(0, margin*2, 0, 0);
		
		l.addView(tempLayout,tempLayoutParams);
		
		// cancel button
		TextView cancelButton = SHKPMallUtil.getTextView(context, context.getText(R.string.cancel), Common.stdFontSize, 0xffffffff, Typeface.NORMAL);
		cancelButton.setId(CANCEL_RES_ID);
		cancelButton.setGravity(Gravity.CENTER);
		cancelButton.setAllCaps(true);
		
		cancelButton.setBackgroundResource(R.drawable.gray_round_corner_5dp);
		cancelButton.setPadding(margin, 0, margin, 0);
		
		cancelButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The choice is handed to the screen; the widget does not close itself here.
				context.cancelRedeem();
			}
		});
		
		tempLayout.addView(cancelButton,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, fieldHeight));
		
		// confirm button
		TextView confirmButton = SHKPMallUtil.getTextView(context, context.getText(R.string.confirm), Common.stdFontSize, 0xffffffff, Typeface.NORMAL);
		confirmButton.setId(CONFIRM_RES_ID);
		confirmButton.setGravity(Gravity.CENTER);
		confirmButton.setAllCaps(true);
		
		confirmButton.setBackgroundResource(R.drawable.vip_purple_round_corner_5dp);
		confirmButton.setPadding(margin, 0, margin, 0);
		
		confirmButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				context.confirmRedeem();
			}
		});
		
		RelativeLayout.LayoutParams confirmButtonParams = new RelativeLayout.LayoutParams
				(RelativeLayout.LayoutParams.WRAP_CONTENT, fieldHeight);
		// Keeps Confirm to the right of Cancel with one margin between; both wrap their text,
		// padded by a margin on each side.
		confirmButtonParams.addRule(RelativeLayout.RIGHT_OF, CANCEL_RES_ID);
		confirmButtonParams.setMargins(margin, 0, 0, 0);
		
		tempLayout.addView(confirmButton, confirmButtonParams);
	}
	
	public void closeWidget() {
		// Removes the last child twice, first the card and then the backdrop, which holds only if
		// nothing was added to layout after addView. The screen reference is then dropped.
		layout.removeViewAt(layout.getChildCount()-1);
		layout.removeViewAt(layout.getChildCount()-1);
		context = null;
	}
}
