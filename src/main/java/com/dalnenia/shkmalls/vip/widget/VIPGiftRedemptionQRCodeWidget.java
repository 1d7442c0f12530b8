/*
 * Shows a QR code dialog over a screen's RelativeLayout: a dimmed full-screen backdrop and a
 * centred card holding a red header, a generated QR image, two lines about collecting the gift and
 * an OK button. addView stores the layout and sizes everything from the screen before the builders
 * run. OK calls back to the VIPGiftRedemption screen, and closeWidget removes the two views again.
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
import com.dalnenia.shkmalls.vip.VIPGiftRedemption;

public class VIPGiftRedemptionQRCodeWidget extends Activity {

	private static final short RED_WHITE_BOX_RES_ID = 1000;
	private static final short BKG_RES_ID = 1000;
	private static final short HEADER_RES_ID = 1001;
	private static final short QR_CODE_RES_ID = 1002;
	private static final short GIFT_COLLECTION_AT_RES_ID = 1003;
	private static final short GIFT_COLLECTION_RES_ID = 1004;
	private static final short LINEAR_RES_ID = 1005;
	private static final short OK_RES_ID = 1006;
	
	private VIPGiftRedemption context;
	private RelativeLayout layout;
	
	private int margin;
	private int fieldHeight;
	
	private int msgW, msgH, headerH;
	private int paddingLeft, paddingTop;
	
	public VIPGiftRedemptionQRCodeWidget(VIPGiftRedemption giftRedemption){
		this.context=giftRedemption;
	}
	
	public void addView(RelativeLayout l) {
		layout=l;
		margin = context.getMargin();
		fieldHeight = context.getIntPixel(30);

		msgW=Device.screenWidth*3/4;
		// The card is 2/3 of screen height to fit the QR image. On 1080x1920 this gives msgW 810,
		// msgH 1280, headerH 160, and offsets 135 and 320.
		msgH=Device.screenHeight*2/3;
		headerH=Device.screenHeight*1/12;
		
		paddingLeft=(Device.screenWidth-msgW)/2;
		paddingTop=(Device.screenHeight-msgH)/2;
		
		// Order matters: backdrop first so the card covers it, and closeWidget removes exactly
		// these two as the layout's last children.
		addBlackBkg();
		addRedWhiteBox();
	}
	
	private void addBlackBkg() {
		ImageButton imgBtn=new ImageButton(context);
		imgBtn.setBackgroundColor(0xff3d3d3d);
		imgBtn.setAlpha((float)0.5);
		imgBtn.setId(BKG_RES_ID);
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight);
		layout.addView(imgBtn,params);
	}
	
	private void addRedWhiteBox() {
		View v = getRedWhiteBox();
		v.setId(RED_WHITE_BOX_RES_ID);
		
		// Screen-sized container shifted by the centring offsets; the card's content occupies msgW
		// by msgH from its top-left.
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight);
		params.setMargins(paddingLeft, paddingTop, 0, 0);
				
		layout.addView(v,params);
	}
	
	private View getRedWhiteBox() {
		RelativeLayout l= new RelativeLayout(context);
		
		commonBase(l);
		addQRCode(l);
		addText(l);
		addOkBtn(l);
		
		return l;
	}
	
	private void commonBase(RelativeLayout parentL) {
		/*	white background	*/
		ImageView iv=new ImageView(context);
		// With no position rules, background and header both sit at the card's top-left, and each
		// later child draws over the earlier ones.
		iv.setBackgroundResource(R.drawable.white_round_corner);
		parentL.addView(iv,new RelativeLayout.LayoutParams(msgW, msgH));
		
		/*	red header	*/
		TextView header = SHKPMallUtil.getTextView(context, context.getString(R.string.qr_code), Common.fontSize, 0xffffffff, Typeface.NORMAL);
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
		// Set below the header, then moved up by its own height, the strip covers the header's
		// bottom margin/2 pixels and its lower rounded corners.
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(msgW, margin/2);
		params.addRule(RelativeLayout.BELOW, HEADER_RES_ID);
		params.setMargins(0, -margin/2, 0, 0);
		parentL.addView(iv,params);
	}
	
	private void addQRCode(RelativeLayout l) {
		// Screen width divided by 1.7, truncated: 1080 gives 635.
		int qrCodeWidth = (int) (Device.screenWidth/1.7);
		
		ImageView qrCodeIV = new ImageView(context);
		qrCodeIV.setId(QR_CODE_RES_ID);
		
		RelativeLayout.LayoutParams qrCodeIVParams = new RelativeLayout.LayoutParams(qrCodeWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		qrCodeIVParams.addRule(RelativeLayout.BELOW, HEADER_RES_ID);
		// The margin is measured inside the card, which already starts paddingLeft from the screen
		// edge, so subtracting it keeps the image centred on the screen: 1080 wide gives -135 +
		// 222 = 87, matching (810 - 635) / 2.
		qrCodeIVParams.setMargins(-paddingLeft+(Device.screenWidth-qrCodeWidth)/2, 0, 0, 0);
		
		l.addView(qrCodeIV, qrCodeIVParams);
		
		// The image is drawn at qrCodeWidth after the view is added; the view's height wraps
		// whatever image it receives.
		SHKPMallUtil.generateQRCode(qrCodeIV, qrCodeWidth, "TEMP");
	}
	
	private void addText(RelativeLayout l) {
		// Both info lines are msgW less two margins wide, one margin in, centred; the first sits
		// right under the QR image and the second one margin below it.
		int wd = msgW-margin*2;
		
		// gift collection at : [VALUE]
		TextView giftCollectionAtText = SHKPMallUtil.getTextView(context,context.getString(R.string.open_bracket)+context.getString(R.string.gift_collection_at)
				+context.getString(R.string.space)+"XXX"+context.getString(R.string.close_bracket), Common.stdFontSize, 0xff808080, Typeface.NORMAL);
		giftCollectionAtText.setId(GIFT_COLLECTION_AT_RES_ID);
		giftCollectionAtText.setGravity(Gravity.CENTER);
		
		RelativeLayout.LayoutParams giftCollectionAtTextParams = new RelativeLayout.LayoutParams(wd, RelativeLayout.LayoutParams.WRAP_CONTENT);
		giftCollectionAtTextParams.addRule(RelativeLayout.BELOW, QR_CODE_RES_ID);
		giftCollectionAtTextParams.setMargins(margin, 0, 0, 0);
		
		l.addView(giftCollectionAtText, giftCollectionAtTextParams);
		
		// collect your gift with X days
		TextView collectGiftText = SHKPMallUtil.getTextView(context,context.getString(R.string.collect_redeemed_gift)
				+context.getString(R.string.space)+context.getString(R.string.with)+context.getString(R.string.space)+"X"+context.getString(R.string.space)+context.getString(R.string.days), Common.stdFontSize, 0xff808080, Typeface.NORMAL);
		collectGiftText.setId(GIFT_COLLECTION_RES_ID);
		collectGiftText.setGravity(Gravity.CENTER);
		
		RelativeLayout.LayoutParams collectGiftTextParams = new RelativeLayout.LayoutParams(wd, RelativeLayout.LayoutParams.WRAP_CONTENT);
		collectGiftTextParams.addRule(RelativeLayout.BELOW, GIFT_COLLECTION_AT_RES_ID);
		collectGiftTextParams.setMargins(margin, margin, 0, 0);
		
		l.addView(collectGiftText, collectGiftTextParams);		
	}
	
	private void addOkBtn(RelativeLayout l) {
		RelativeLayout tempLayout = new RelativeLayout(context);
		tempLayout.setId(LINEAR_RES_ID);
		tempLayout.setGravity(Gravity.CENTER);
		
		// The row holds the single OK button, centred by the row's gravity, two margins below the
		// last text line.
		RelativeLayout.LayoutParams tempLayoutParams = new RelativeLayout.LayoutParams(msgW, fieldHeight);
		tempLayoutParams.addRule(RelativeLayout.BELOW, GIFT_COLLECTION_RES_ID);
		tempLayoutParams.setMargins(0, margin*2, 0, 0);
		
		l.addView(tempLayout,tempLayoutParams);
		
		// ok button, closes the QR code
		TextView okButton = SHKPMallUtil.getTextView(context, context.getText(R.string.ok), Common.stdFontSize, 0xffffffff, Typeface.NORMAL);
		okButton.setId(OK_RES_ID);
		okButton.setGravity(Gravity.CENTER);
		okButton.setAllCaps(true);
		
		okButton.setBackgroundResource(R.drawable.vip_purple_round_corner_5dp);
		okButton.setPadding(margin, 0, margin, 0);
		
		okButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing is left to the screen; the widget only forwards the tap.
				context.closeQRCode();
			}
		});
		
		RelativeLayout.LayoutParams okButtonParams = new RelativeLayout.LayoutParams
							(RelativeLayout.LayoutParams.WRAP_CONTENT, fieldHeight);	
		
		tempLayout.addView(okButton, okButtonParams);
	}
	
	public void closeWidget() {
		// The card is the last child and the backdrop the one before it, so two removals from the
		// end take both off; anything added to layout afterward would be removed instead.
		layout.removeViewAt(layout.getChildCount()-1);
		layout.removeViewAt(layout.getChildCount()-1);
		context = null;
	}
}
