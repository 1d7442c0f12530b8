/*
 * Builds a modal message box in code over a caller's RelativeLayout and sends the user to a VIP
 * screen when a button is tapped. The constructor stores the texts, message type, navigation
 * target and member, and sets Common.isOpenVipMsg. addView then sizes everything from the device
 * screen and adds two children: a dimming layer and the box. A button tap calls closeWidget, which
 * removes those two children and clears the flag, and then a go method starts the next Activity
 * and finishes the current one. The context must be a Base Activity, because addView and the go
 * methods cast it.
 */
package com.dalnenia.shkmalls.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syralio.object.Device;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.vip.VIPLogin;
import com.dalnenia.shkmalls.vip.VIPMain;
import com.dalnenia.shkmalls.vip.VIPRewardEasy;

public class PromotionNotification{
	private final static String TAG="PromotionNotification";
	private Context context;
	private RelativeLayout layout;
	private int margin;
	private int fieldHeight;
	private int msgW;
	private int msgH;
	private int headerH;
	private int paddingLeft;
	private int paddingTop;
	private String title;
	private String msg;
	private RelativeLayout imgWhite;
	/**
	 * Navigation targets passed as methodType. The OK button checks only goVIPMain, goVIPLogin and
	 * goVIPRewardEasy, so goNil or any other value just closes the box.
	 */
	public static short goNil=0;
	public static short goVIPLogin=1;
	public static short goVIPMain=2;
	public static short goVIPRewardEasy=3;
	/**
	 * Message types. Only msgNewReceipt adds a second button; any other value gives the single OK
	 * layout.
	 */
	public static short msgOk=1;
	public static short msgNewReceipt=2;
	/**
	 * View ids for the generated children. They are offset from this base so RelativeLayout rules
	 * such as BELOW and RIGHT_OF can refer to them.
	 */
	private final static short RED_WHITE_BOX_RES_ID=1000;
	private final static short BKG_RES_ID=RED_WHITE_BOX_RES_ID+0;
	private final static short HEADER_RES_ID=RED_WHITE_BOX_RES_ID+1;
	private final static short MSG_RES_ID=RED_WHITE_BOX_RES_ID+2;
	private final static short LINEAR_RES_ID=RED_WHITE_BOX_RES_ID+3;
	private final static short OK_RES_ID=RED_WHITE_BOX_RES_ID+4;
	private final static short NEW_RECEIPT_RES_ID=RED_WHITE_BOX_RES_ID+5;
	private int msgType;
	private int methodType;
	private VIPMember vipMember;
	
	/**
	 * Common.isOpenVipMsg is set as soon as the object exists, even if addView is never called;
	 * only closeWidget clears it.
	 */
	public PromotionNotification(Context context,String title, String msg,int msgType,int methodType,VIPMember vipMember) {
		super();
		this.title= title;
		this.context= context;
		this.msg= msg;
		this.msgType=msgType;
		this.methodType=methodType;
		this.vipMember=vipMember;
		Common.isOpenVipMsg=true;
	}

	/**
	 * Must run before any button works, because closeWidget uses the layout stored here. Sizes
	 * follow the screen: on 1080x1920 the box is 810 wide and the header 160 high. The box sits
	 * 135 px from the left and 720 px from the top; msgH (480) is used only to compute that top
	 * offset.
	 */
	public void addView(RelativeLayout layout){
		this.layout=layout;
		margin=((Base)context).getMargin();
		fieldHeight=((Base)context).getIntPixel(30);
		msgW=(Device.screenWidth*3/4);
		msgH=(Device.screenHeight*1/4);
		headerH=(Device.screenHeight*1/12);
		paddingLeft=(Device.screenWidth-msgW)/2;
		paddingTop=(Device.screenHeight-msgH)/2;
		// The dimming layer is added first so the box draws above it. closeWidget relies on these
		// two being the last children of layout.
		addBlackBkg();
		addRedWhiteBox();
	}
	
	private void addBlackBkg(){
		ImageButton imgBtn=new ImageButton(context);
		imgBtn.setBackgroundColor(0xff3d3d3d);
		imgBtn.setAlpha(0.5f);
		imgBtn.setId(BKG_RES_ID);
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(Device.screenWidth,Device.screenHeight);
		layout.addView(imgBtn,params);
	}
	
	/**
	 * The container spans the full screen but is shifted by its left and top margins, so the white
	 * card appears at paddingLeft, paddingTop.
	 */
	private void addRedWhiteBox(){
		RelativeLayout relativeLayout=new RelativeLayout(context);
		relativeLayout.setId(RED_WHITE_BOX_RES_ID);
		// commonBase must run first, because it creates imgWhite. addMsg and the button methods
		// add their views into imgWhite rather than into the layout they are passed.
		commonBase(relativeLayout);
		addMsg(relativeLayout);
		addBtn(relativeLayout);
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(Device.screenWidth,Device.screenHeight);
		params.setMargins(paddingLeft, paddingTop, 0, 0);
		layout.addView(relativeLayout,params);
	}
	
	/**
	 * The white card wraps its content height and has margin of bottom padding under the button
	 * row.
	 */
	private void commonBase(RelativeLayout layout){
		imgWhite=new RelativeLayout(context);
		imgWhite.setBackgroundResource(R.drawable.white_round_corner);
		imgWhite.setPadding(0, 0, 0, margin);
		RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(msgW,LayoutParams.WRAP_CONTENT);
		layout.addView(imgWhite, layoutParams);
		
		TextView txtHeader=SHKPMallUtil.getTextView(context, title, Common.fontSize, Color.WHITE, 0);
		txtHeader.setId(HEADER_RES_ID);
		
		txtHeader.setBackgroundResource(R.drawable.red_round_corner);
		txtHeader.setGravity(Gravity.CENTER);
		txtHeader.setAllCaps(true);
		
		RelativeLayout.LayoutParams layoutParams2=new RelativeLayout.LayoutParams(msgW,headerH);
		layoutParams2.setMargins(0, 0, 0, 0);
		imgWhite.addView(txtHeader, layoutParams2);
		
		// A white strip margin/2 high, pulled up by an equal negative top margin so it lies over
		// the bottom edge of the red header.
		ImageView imgRedDot=new ImageView(context);
		imgRedDot.setBackgroundColor(Color.WHITE);
		RelativeLayout.LayoutParams layoutParams3=new RelativeLayout.LayoutParams(msgW,margin/2);
		layoutParams3.addRule(RelativeLayout.BELOW, HEADER_RES_ID);
		layoutParams3.setMargins(0,-(margin/2),0, 0);
		imgWhite.addView(imgRedDot,layoutParams3);
	}
	
	/**
	 * Placed margin below the header inside imgWhite. Its wrapped height sets how tall the card
	 * grows.
	 */
	private void addMsg(RelativeLayout layout){
		TextView txtMsg=SHKPMallUtil.getTextView(context, msg, Common.stdFontSize, 0xff3d3d3d, Color.TRANSPARENT);
		txtMsg.setId(MSG_RES_ID);
		txtMsg.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(msgW,LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW,HEADER_RES_ID);
		params.setMargins(0,margin, 0,0);
		imgWhite.addView(txtMsg,params);
	}
	
	private void addBtn(RelativeLayout layout){
		if(msgType==msgNewReceipt){
			addOkNewReceiptBtn(layout);
		}else{
			addOkBtn(layout);
		}
	}
	
	/**
	 * The row container centres the single OK label; the row itself sits margin below the message.
	 */
	private void addOkBtn(RelativeLayout layout){
		RelativeLayout relativeLayout= new RelativeLayout(context);
		relativeLayout.setId(LINEAR_RES_ID);
		relativeLayout.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(msgW,fieldHeight);
		params.addRule(RelativeLayout.BELOW,MSG_RES_ID);
		params.setMargins(0,margin, 0,0);
		imgWhite.addView(relativeLayout,params);
		
		TextView txtOk=SHKPMallUtil.getTextView(context, context.getText(R.string.ok), Common.stdFontSize, Color.WHITE, 0);
		txtOk.setId(OK_RES_ID);
		
		txtOk.setGravity(Gravity.CENTER);
		txtOk.setAllCaps(true);
		
		txtOk.setBackgroundResource(R.drawable.vip_yellow_round_corner_5dp);
		txtOk.setPadding(margin, 0, margin, 0);
		txtOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The box is removed first for every methodType; with goNil or an unknown value
				// nothing else happens.
				closeWidget();
				if(methodType==goVIPMain){
					goVIPMain();
				}else if(methodType==goVIPLogin){
					goVIPLogin();
				}else if(methodType==goVIPRewardEasy){
					goVIPRewardEasy();
				}
			}
		});
		relativeLayout.addView(txtOk,new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,fieldHeight));
		
	}
	
	/**
	 * Two labels share one centred row. OK always opens VIPMain whatever methodType holds, and New
	 * Receipt opens VIPRewardEasy.
	 */
	private void addOkNewReceiptBtn(RelativeLayout layout){
		RelativeLayout relativeLayout= new RelativeLayout(context);
		relativeLayout.setId(LINEAR_RES_ID);
		relativeLayout.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(msgW,fieldHeight);
		params.addRule(RelativeLayout.BELOW,MSG_RES_ID);
		params.setMargins(0,margin, 0,0);
		imgWhite.addView(relativeLayout,params);
		
		TextView txtOk=SHKPMallUtil.getTextView(context, context.getText(R.string.ok), Common.stdFontSize, Color.WHITE, 0);
		txtOk.setId(OK_RES_ID);
		txtOk.setGravity(Gravity.CENTER);
		txtOk.setAllCaps(true);
		txtOk.setBackgroundResource(R.drawable.vip_yellow_round_corner_5dp);
		txtOk.setPadding(margin, 0, margin, 0);
		txtOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				closeWidget();
				goVIPMain();
				
			}
		});
		relativeLayout.addView(txtOk,new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,fieldHeight));
		
		TextView txtNewReceipt=SHKPMallUtil.getTextView(context, context.getText(R.string.new_receipt), Common.stdFontSize, Color.WHITE, 0);
		txtNewReceipt.setId(NEW_RECEIPT_RES_ID);
		txtNewReceipt.setGravity(Gravity.CENTER);
		txtNewReceipt.setAllCaps(true);
		txtNewReceipt.setBackgroundResource(R.drawable.vip_yellow_round_corner_5dp);
		txtNewReceipt.setPadding(margin, 0, margin, 0);
		txtNewReceipt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				closeWidget();
				goVIPRewardEasy();
			}
		});
		RelativeLayout.LayoutParams params2=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,fieldHeight);
		// RIGHT_OF OK_RES_ID places this label after OK with a left gap of margin. Both labels
		// share the fieldHeight row height.
		params2.addRule(RelativeLayout.RIGHT_OF,OK_RES_ID);
		params2.setMargins(margin, 0, 0, 0);
		relativeLayout.addView(txtNewReceipt,params2);
	}
	
	/**
	 * Removes the two most recent children of layout. Those are the dimming layer and the box only
	 * if nothing was added to layout after addView. A second call would remove whichever other
	 * views are then last.
	 */
	public void closeWidget(){
		layout.removeViewAt(layout.getChildCount()-1);
		layout.removeViewAt(layout.getChildCount()-1);
		Common.isOpenVipMsg=false;
	}
	
	/**
	 * Each go method starts its target and then finishes the current Activity.
	 */
	public void goVIPRewardEasy(){
		Intent intent=new Intent(context,VIPRewardEasy.class);
		addCommonExtra(intent);
		context.startActivity(intent);
		((Activity)context).finish();
		
	}
	
	/**
	 * Deletes the stored record for vipMember through CMSJsonDao and closes the DAO before opening
	 * the login screen. Unlike the other targets, it passes no extras.
	 */
	public void goVIPLogin(){
		CMSJsonDao cmsJsonDao=new CMSJsonDao(context, 10);
		cmsJsonDao.deleteVIPByVIPMember(vipMember);
		cmsJsonDao.close();
		Intent intent=new Intent(context,VIPLogin.class);
		
		context.startActivity(intent);
		((Activity)context).finish();
	}
	
	public void goVIPMain(){
		Intent intent=new Intent(context,VIPMain.class);
		addCommonExtra(intent);
		context.startActivity(intent);
		((Activity)context).finish();
	}
	
	/**
	 * Tags the Intent with this class's TAG under from_first and passes the member, serialized to
	 * JSON with Gson, under VIPMember.
	 */
	private void addCommonExtra(Intent intent){
		intent.putExtra("from_first", TAG);
		intent.putExtra("VIPMember", new Gson().toJson(vipMember));
	}
	
	
}
