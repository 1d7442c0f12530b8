/*
 * Shows the member's QR code under a mall banner. onCreate parses the member from the "VIPMember"
 * extra and calls super.onCreate. addMallBkg then adds the banner to layout. addBkgAndScrollView
 * is passed the banner id, sv and sLayout, and addQRCode fills sLayout. The banner is added first
 * so a view with MALL_BKG_RES_ID already exists in layout when that id is handed on.
 */
package com.dalnenia.shkmalls.vip;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syralio.object.Device;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

public class VIPMyQRCode extends Base {

	public static final String TAG = "VIPMyQRCode";

	/**
	 * Scroll content built in onCreate and passed to addBkgAndScrollView. addQRCode adds its views
	 * here.
	 */
	private RelativeLayout sLayout;
	private ScrollView sv;
	private static final short MALL_BKG_RES_ID = 2000;
	private static final short MALL_NAME_RES_ID = 2001;
	private static final short MEMBER_ID_HEADER_RES_ID = 2002;
	private static final short QR_CODE_RES_ID = 2003;
	private static final short QR_CODE_MSG_RES_ID = 2004;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		titleStr = getString(R.string.app_name);

		btnBackClass = VIPMain.class;

		txtTitleInt = R.string.my_qr_code;

		String memberStr = getIntent().getStringExtra("VIPMember");
		vipMember = new Gson().fromJson(memberStr, VIPMember.class);

		super.onCreate(savedInstanceState);
		
		sv = new ScrollView(context);
		sLayout = new RelativeLayout(context);
		sLayout.setPadding(0, 0, 0, padding);
		
		addMallBkg();
		addBkgAndScrollView(layout, 0, MALL_BKG_RES_ID, 0xffffffff, sv, sLayout,
				this);
		
		addQRCode();
	}

	@Override
	public void reloadLang() {
	}
	
	private void addMallBkg(){	
		int mallBkgWidth = Device.screenWidth;	
		// The height comes from a 330-by-640 reference sized to the full screen width by the
		// helper, then halved, so the banner is half that proportional height.
		int mallBkgHeight = SHKPMallUtil.getProportionHeightForFullFinalWidth(330.0f, 640.0f, mallBkgWidth);
		mallBkgHeight = mallBkgHeight / 2;
		
		ImageView mallBkg = new ImageView(this);
		mallBkg.setId(MALL_BKG_RES_ID);
		mallBkg.setBackgroundColor(0xff3D3D3D);
		RelativeLayout.LayoutParams paramMallIcon = new LayoutParams(mallBkgWidth,mallBkgHeight);
		paramMallIcon.topMargin = headY;
		layout.addView(mallBkg, paramMallIcon);
		
		// If no mall matches the member's mall id, the banner stays plain dark grey with no logo,
		// name or member number.
		Mall mall = SHKPMallUtil.getMallByMallId(this, vipMember.getMallId());
		if(mall != null){			
			SHKPMallUtil.darkenImageView(mallBkg);
			CustomPicasso.getInstance(context).load(SHKPMallUtil.checkImageUrl(mall.getMallLogo2())).fit().centerCrop().into(mallBkg);
			
			// The mall name list is indexed by the current language id. The member number goes
			// directly below the name.
			TextView mallName = SHKPMallUtil.getTextView(this,mall.getMallName().get(SHKPMallUtil.getCurrentLangId(context)),Common.largeFontSize,0xffffffff,0);
			mallName.setId(MALL_NAME_RES_ID);
			mallName.setGravity(Gravity.LEFT  | Gravity.CENTER_VERTICAL);		
			RelativeLayout.LayoutParams paramMallName = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			paramMallName.setMargins(margin, headY+margin, 0, margin);
			layout.addView(mallName,paramMallName);
			
			TextView memberNumberHeader = SHKPMallUtil.getTextView(this,vipMember.getNumber(),Common.stdFontSize,0xffffffff,0);
			memberNumberHeader.setId(MEMBER_ID_HEADER_RES_ID);
			memberNumberHeader.setGravity(Gravity.LEFT  | Gravity.CENTER_VERTICAL);		
			RelativeLayout.LayoutParams paramMemberNumberHeader = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			paramMemberNumberHeader.addRule(RelativeLayout.BELOW, MALL_NAME_RES_ID );
			paramMemberNumberHeader.setMargins(margin, 0, 0, 0);
			layout.addView(memberNumberHeader,paramMemberNumberHeader);
		}		
	}
	
	private void addQRCode(){
		// The code is a square of screen width minus four margins, placed one margin in. Example:
		// a 1080 px screen with a 20 px margin gives a 1000 px square.
		int finalWidth = Device.screenWidth - margin*4;
		int finalHeight = Device.screenWidth - margin*4;
		ImageView qrCodeImg = new ImageView(this);
		qrCodeImg.setId(QR_CODE_RES_ID);
		RelativeLayout.LayoutParams qrCodeParam = new RelativeLayout.LayoutParams(finalWidth,finalHeight);
		qrCodeParam.setMargins(margin, margin, 0, 0);
		sLayout.addView(qrCodeImg,qrCodeParam);
		// The encoded text is the member number followed directly by the token, with no separator.
		SHKPMallUtil.generateQRCode(qrCodeImg,finalWidth, vipMember.getNumber()+vipMember.getToken());
        
		TextView creditCardMsg =  SHKPMallUtil.getTextView(this,getString(R.string.my_qr_code_msg),Common.stdFontSize,0xff3D3D3D,0);
		creditCardMsg.setId(QR_CODE_MSG_RES_ID);
		creditCardMsg.setGravity(Gravity.CENTER);		
		RelativeLayout.LayoutParams paramCreditCardMsg = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// The explanatory message sits directly below the QR code, inset by one margin on each
		// side.
		paramCreditCardMsg.addRule(RelativeLayout.BELOW, QR_CODE_RES_ID);
		paramCreditCardMsg.setMargins(margin, margin, margin, 0);
		sLayout.addView(creditCardMsg,paramCreditCardMsg);
	}

}
