/*
 * Builds a mall information screen for Common.mallSelected, or for an empty Mall when none is
 * selected, and reports a screen view to Google Analytics. onCreate sets the Base title-bar
 * fields, calls super.onCreate, then calls addSv and addPribeZa. addPribeZa adds the logo and the
 * name bar, then calls addUI. addUI chains the remaining views into sLayout through RelativeLayout
 * BELOW rules keyed by fixed view ids: a row of social buttons, address and opening hours, phone
 * and email blocks, and finally the description. Because each rule names an id set by an earlier
 * step, these steps must run in this order.
 */
package com.dalnenia.shkmalls.quabeMex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.object.MallPhase;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.List;

public class QuabeMex extends Base {
	public static final String TAG = "QuabeMex";

	private static final short MALL_BKG_RES_ID = 2000;
	private static final short MALL_NAME_RES_ID = 2002;
	private static final short LOCATION_RES_ID = 2003;
	private static final short OPEN_HOUR_RES_ID = 2004;
	private static final short PHONE_RES_ID = 2005;
	private static final short BTN_LINE_1_RES_ID = 2006;
	private static final short BTN_ICON_RES_ID = 2008;
	private static final short CONTACT_PHONE = 1;
	private static final short CONTACT_EMAIL = 2;

	public Mall mall;
	/**
	 * Buttons per social row. With five buttons declared in addUI, noButtonsAdd is at most 4 when
	 * a button is placed, so each one lands in row 0.
	 */
	private int maxButtonsForLine = 5;
	/**
	 * Rows that social buttons are added into. addUI recreates it holding the single row placed
	 * under the mall name.
	 */
	private List<RelativeLayout> buttonLineViews;
	/**
	 * Id of the button the next social button is placed RIGHT_OF. It is set to the button's own id
	 * at the start of a row, and after each visible button.
	 */
	private short lastIconResId;
	/**
	 * Count of social buttons actually shown. Buttons hidden for a missing URL do not advance it,
	 * so the next button takes their column.
	 */
	private int noButtonsAdd = 0;

	private static final short WEBSITE_BTN_RES_ID = 2025,FACEBOOK_BTN_RES_ID = 2026,INSTAGRAM_BTN_RES_ID = 2027,
			WEIBO_BTN_RES_ID = 2028,TWITTER_BTN_RES_ID = 2029,EMAIL_RES_ID = 2023;
	
	private static final short PHONE_ICON_RES_ID = 2030;
	private static final short EMAIL_ICON_RES_ID = 2031;
	private static final short EMAIL_BUTTON_RES_ID = 2032;
	private static final short PHONE_BUTTON_RES_ID = 2033;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These Base fields are assigned before super.onCreate, so they are already set when the
		// Base setup runs.
		this.showHome = true;
		this.titleStr = this.getString(R.string.app_name);
		this.btnBackClass = LandingPage.class;
		this.hasTitle = true;
		this.bmpIconInt = R.drawable.icon_section_quabemex;
		this.txtTitleInt = R.string.mall_info;

		super.onCreate(savedInstanceState);

		// Get tracker.
		mTracker = ((AnalyticsApplication)this.getApplication()).getDefaultTracker();
		// The analytics screen name uses the first entry of the mall name list, or an empty prefix
		// when no mall is selected.
		String mallNameForGa = (Common.mallSelected != null) ? Common.mallSelected.getMallName().get(0) : "";
		mTracker.setScreenName(mallNameForGa + " Mall Info Page");

		// Send a screen view.
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		Log.d(TAG,"GA set screenName: " + mallNameForGa + " Mall Info Page");

		if (Common.mallSelected != null)
			mall = Common.mallSelected;
		else
			mall = new Mall();

		// The detail views are added to sLayout, so this call comes before addPribeZa.
		addSv(0, 0);

		if (mall != null) {
			addPribeZa();
		}
	}

	/**
	 * Adds the logo at full screen width; Picasso's resize with height 0 keeps the image's aspect
	 * ratio. Below it goes a dark name bar, 40 units high, holding the name in the current
	 * language. Then addUI runs; its first row is anchored below MALL_NAME_RES_ID, so the bar must
	 * be added first.
	 */
	public void addPribeZa() {
		int pad = this.getMargin();
		int picWidth = Device.screenWidth;

		ImageView ivMallLogo = new ImageView(context);
		ivMallLogo.setId(MALL_BKG_RES_ID);
		LayoutParams rlParams = new LayoutParams(picWidth, LayoutParams.WRAP_CONTENT);
		sLayout.addView(ivMallLogo, rlParams);

		// If the logo URL fails to load, the default_mall drawable is shown instead.
		CustomPicasso.getInstance(context).load(SHKPMallUtil.checkImageUrl(mall.getMallLogo2())).error(R.drawable.default_mall).resize(picWidth, 0).into(ivMallLogo);

		TextView textViewTitle = SHKPMallUtil.getTextView(this, mall.getMallName().get(SHKPMallUtil.getCurrentLangId(context)), Common.stdFontSize, 0xffffffff, 0);
		textViewTitle.setId(MALL_NAME_RES_ID);
		textViewTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		textViewTitle.setPadding(pad, 0, 0, 0);
		textViewTitle.setBackgroundColor(0xff3d3d3d);

		rlParams = new LayoutParams(Device.screenWidth, this.getIntPixel(40));
		rlParams.addRule(RelativeLayout.ALIGN_LEFT);
		rlParams.addRule(RelativeLayout.BELOW, ivMallLogo.getId());
		sLayout.addView(textViewTitle, rlParams);
				
		addUI();
	}
	
	/**
	 * Builds everything below the name bar. Each block is placed BELOW the id of the view above
	 * it. tmpResId and declaredResId track the id of the lowest view so far, so the description
	 * can attach under whichever block came last.
	 */
	public void addUI(){
		int pad = this.margin;
		int verMarginTmp = this.margin;
		// Reset on each call so a rebuild starts with a fresh row list and a zero button count.
		buttonLineViews = new ArrayList<RelativeLayout>();
		noButtonsAdd = 0;

		RelativeLayout subLayout = new RelativeLayout(context);
		subLayout.setId(BTN_LINE_1_RES_ID);
		// This first button row is also the anchor that the address line is placed below.
		buttonLineViews.add(subLayout);
		LayoutParams rlParamsSubLayout = new LayoutParams(Device.screenWidth, LayoutParams.WRAP_CONTENT);
		rlParamsSubLayout.addRule(RelativeLayout.BELOW, MALL_NAME_RES_ID);
		sLayout.addView(subLayout, rlParamsSubLayout);
		
		final String website = this.getString(R.string.website); 
		addIconTextDiffLine(R.drawable.icon_website, website, null, WEBSITE_BTN_RES_ID);		
		addIconTextDiffLine(R.drawable.btn_facebook, this.getString(R.string.facebook), null, FACEBOOK_BTN_RES_ID);
		addIconTextDiffLine(R.drawable.btn_instagram, this.getString(R.string.instagram), null, INSTAGRAM_BTN_RES_ID);		
		addIconTextDiffLine(R.drawable.btn_weibo, this.getString(R.string.weibo), null, WEIBO_BTN_RES_ID);		
		addIconTextDiffLine(R.drawable.btn_twitter, this.getString(R.string.twitter), null, TWITTER_BTN_RES_ID);
				
		// The address goes under the button row and the opening hours under the address. Each text
		// falls back to the three-hyphen string when it is missing.
		addIconTextSameLine(R.drawable.icon_address, mall.getLocLong().get(SHKPMallUtil.getCurrentLangId(context)), LOCATION_RES_ID, BTN_LINE_1_RES_ID);
		
		addIconTextSameLine(R.drawable.icon_openinghour, mall.getOpenHour().get(SHKPMallUtil.getCurrentLangId(context)), OPEN_HOUR_RES_ID, LOCATION_RES_ID);
		
		Bitmap emailIconTmp = SHKPMallUtil.getBitmap(this, R.drawable.icon_email);
		
		// The round email button sits at the right edge under the opening hours. Tapping it joins
		// each non-missing address, trimmed and followed by ", ", and passes the result to
		// mailEmailAddr.
		if (mall.getEmail().size()>0){
		    int buttonWidth = SHKPMallUtil.getProportionWidth(emailIconTmp.getWidth()*1.2f);
			
			ImageView imageViewEmailBtn = new ImageView(this);
			imageViewEmailBtn.setId(EMAIL_BUTTON_RES_ID);
			imageViewEmailBtn.setBackgroundResource(R.layout.grey_round_btn);
			imageViewEmailBtn.setImageBitmap(emailIconTmp);
			imageViewEmailBtn.setPadding(verMarginTmp/2, verMarginTmp/2, verMarginTmp/2, verMarginTmp/2);		
			imageViewEmailBtn.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					String ccEmails = "";
					for (String emailAddress : mall.getEmail()) {
						if (!Util.isMissing(emailAddress)) {
							ccEmails += emailAddress.trim() + ", ";
						}
					}
					SHKPMallUtil.mailEmailAddr(ccEmails, context);
				}
			});
			LayoutParams rlParams = new LayoutParams(buttonWidth, buttonWidth);
			rlParams.addRule(RelativeLayout.BELOW,OPEN_HOUR_RES_ID);
			rlParams.setMargins(pad, 0, pad, verMarginTmp);
			rlParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			sLayout.addView(imageViewEmailBtn,rlParams);
		}
		
		// each further entry gets the previous id + 100 and is placed below the previous one
		int declaredResId = PHONE_RES_ID;
		// Worked trace for two phases that have phones. The first text gets PHONE_RES_ID (2005)
		// below OPEN_HOUR_RES_ID. For the second, tmpResId becomes 2005; it gets 2105 and sits
		// below 2005.
		int tmpResId = OPEN_HOUR_RES_ID;
		if (mall.getPhone().size() > 0) {
			Bitmap phoneIconTmp = SHKPMallUtil.getBitmap(this, R.drawable.icon_tel);
			
			int phoneIconWidth = SHKPMallUtil.getProportionWidth(phoneIconTmp.getWidth()*0.7f);
			int phoneIconHeight = SHKPMallUtil.getProportionHeight(phoneIconTmp.getHeight()*0.7f);			
			// The phone button uses the same formula as the email button, based on the email
			// icon's width, so both round buttons come out the same size.
			int buttonWidth = SHKPMallUtil.getProportionWidth(emailIconTmp.getWidth()*1.2f);
			
			ImageView imageViewEmailBtn = new ImageView(this);
			imageViewEmailBtn.setId(PHONE_BUTTON_RES_ID);
			imageViewEmailBtn.setBackgroundResource(R.layout.grey_round_btn);
			imageViewEmailBtn.setImageBitmap(phoneIconTmp);
			imageViewEmailBtn.setPadding((int)(verMarginTmp*0.8), (int)(verMarginTmp*0.8), (int)(verMarginTmp*0.8), (int)(verMarginTmp*0.8));				
						
			imageViewEmailBtn.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					String ccMobiles = "";
					for (String phoneNumber : mall.getPhone()) {
						if (!Util.isMissing(phoneNumber)) {
							ccMobiles += phoneNumber.trim() + ", ";
						}
					}

					// Strips the trailing ", " left by the loop. When no number survives, the
					// string stays empty.
					if (ccMobiles.length() > 2) {
						ccMobiles = ccMobiles.substring(0, ccMobiles.length() - 2);// remove last ", "
					}

					SHKPMallUtil.callPhoneNumber(ccMobiles, context);
				}
			});
			LayoutParams rlParams = new LayoutParams(buttonWidth, buttonWidth);
			rlParams.addRule(RelativeLayout.BELOW,OPEN_HOUR_RES_ID);
			rlParams.setMargins(pad, 0, pad, verMarginTmp);
						
			// The phone button sits left of the email button when there are emails; otherwise it
			// takes the right edge itself.
			if (mall.getEmail().size() > 0) {
				rlParams.addRule(RelativeLayout.LEFT_OF,EMAIL_BUTTON_RES_ID);
			} else {
				rlParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			}
			
			sLayout.addView(imageViewEmailBtn, rlParams);
			
			ImageView phoneIcon = new ImageView(this);
			phoneIcon.setId(PHONE_ICON_RES_ID);
			phoneIcon.setImageBitmap(phoneIconTmp);
			
			LayoutParams rlParamsCar = new LayoutParams(phoneIconWidth,phoneIconHeight);
			rlParamsCar.addRule(RelativeLayout.BELOW,OPEN_HOUR_RES_ID);
			rlParamsCar.setMargins(pad, verMarginTmp, pad, verMarginTmp);
			rlParamsCar.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			sLayout.addView(phoneIcon,rlParamsCar);
			
			int index = 0;			
			// The texts come from getPhase, while the size checks use getPhone. Only phases with a
			// non-missing phone produce a line, and index counts only those lines.
			for (MallPhase mobile : mall.getPhase()) {
				if (!Util.isMissing(mobile.getPhone())) {
					if (index > 0) {
						tmpResId = declaredResId;
						declaredResId += 100;
					}
					
					// The label is "phase name: phone", or just the phone when the phase name is
					// missing in the current language.
					TextView textViewPhone = SHKPMallUtil
							.getTextView(
									this,
									((Util.isMissing(mobile.getPhaseName().get(SHKPMallUtil.getCurrentLangId(context)))) ? ""
											: mobile.getPhaseName().get(SHKPMallUtil.getCurrentLangId(context)) + ": ") + mobile.getPhone(),
									Common.stdFontSize, 0xff3d3d3d, 0);
					textViewPhone.setId(declaredResId);
					textViewPhone.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
					textViewPhone.setPadding(pad, 0, pad, 0);
					LayoutParams rlParamsPhone = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
					rlParamsPhone.addRule(RelativeLayout.RIGHT_OF,PHONE_ICON_RES_ID);
					rlParamsPhone.addRule(RelativeLayout.LEFT_OF,PHONE_BUTTON_RES_ID);
										
					// The first line, and the line whose index equals the phone list size minus
					// one, get a top margin; the other lines sit flush under the previous one.
					if (index == 0 || index == mall.getPhone().size()-1){
						rlParamsPhone.addRule(RelativeLayout.BELOW, tmpResId);					
					    rlParamsPhone.setMargins(0, verMarginTmp, 0, 0);
					}else{
						rlParamsPhone.addRule(RelativeLayout.BELOW, tmpResId);
					}
					
					sLayout.addView(textViewPhone, rlParamsPhone);

					index++;
				}
			}
		}
		
		// After the phone block, tmpResId points at declaredResId, the last id handed to a phone
		// text. With no phones it points at the opening hours.
		if (mall.getPhone().size()>0){
			tmpResId = declaredResId;
		}else{
			tmpResId = OPEN_HOUR_RES_ID;
		}
		
		// The email icon goes below the phone block. Addresses are numbered from EMAIL_RES_ID
		// (2023), then 2123, 2223 and so on. Each sits below the previous one; the first sits
		// below tmpResId.
		if (mall.getEmail().size() > 0) {
			int emailIconWidth = SHKPMallUtil.getProportionWidth(emailIconTmp.getWidth()*0.7f);
			int emailIconHeight = SHKPMallUtil.getProportionHeight(emailIconTmp.getHeight()*0.7f);			
			
			ImageView emailIcon = new ImageView(this);
			emailIcon.setId(EMAIL_ICON_RES_ID);
			emailIcon.setImageBitmap(emailIconTmp);
			
			LayoutParams rlParamsCar = new LayoutParams(emailIconWidth,emailIconHeight);
			rlParamsCar.addRule(RelativeLayout.BELOW,tmpResId);
			rlParamsCar.setMargins(pad, verMarginTmp, pad, verMarginTmp);
			rlParamsCar.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			sLayout.addView(emailIcon,rlParamsCar);		
			
			int index = 0;			
			declaredResId = EMAIL_RES_ID;
			
			for (String eml : mall.getEmail()) {
				if (!Util.isMissing(eml)) {
					if (index > 0) {
						tmpResId = declaredResId;
						declaredResId += 100;
					}

					TextView textViewPhone = SHKPMallUtil.getTextView(this,
							eml,
							Common.stdFontSize, 0xff3d3d3d, 0);
					textViewPhone.setId(declaredResId);
					textViewPhone.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
					textViewPhone.setPadding(pad, 0, pad, 0);
					LayoutParams rlParamsPhone = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
					rlParamsPhone.addRule(RelativeLayout.RIGHT_OF,EMAIL_ICON_RES_ID);
										
					if (index == 0 || index == mall.getEmail().size()-1){
						rlParamsPhone.addRule(RelativeLayout.BELOW, tmpResId);					
					    rlParamsPhone.setMargins(0, verMarginTmp, 0, 0);
					}else{
						rlParamsPhone.addRule(RelativeLayout.BELOW, tmpResId);
					}
					
					sLayout.addView(textViewPhone, rlParamsPhone);

					index++;
				}
			}
			
		} 
		
		// The description text uses the current language entry of the mall description list.
		TextView textViewDescrption = SHKPMallUtil.getTextView(this, mall.getMallDescription().get(SHKPMallUtil.getCurrentLangId(context)), Common.stdFontSize, 0xff3d3d3d, 0);
		
		LayoutParams rlParams = new LayoutParams(Device.screenWidth - 2*pad, LayoutParams.WRAP_CONTENT);
		rlParams.topMargin = 2*verMarginTmp;
		rlParams.leftMargin = pad;
		
		// The description hangs below the last email text when there are emails. Otherwise it goes
		// below the last phone text, which tmpResId still holds from above, and failing that below
		// the opening hours.
		if (mall.getEmail().size()>0){
			rlParams.addRule(RelativeLayout.BELOW, declaredResId);
		}else if (mall.getPhone().size()>0){
			rlParams.addRule(RelativeLayout.BELOW, tmpResId);
		}else{
			rlParams.addRule(RelativeLayout.BELOW, OPEN_HOUR_RES_ID);
		}		
		sLayout.addView(textViewDescrption, rlParams);
	}

	/**
	 * Adds one social button to the current row when its label is non-missing. The click listener
	 * and isUrlMissing both choose a URL by comparing the label with the localized strings, so the
	 * label must equal one of them to do anything. A button whose URL is missing is still added,
	 * but set GONE. It neither advances the count nor becomes the next RIGHT_OF anchor.
	 */
	public void addIconTextDiffLine(int bkgImageRes, String button,Class<? extends Activity> clazz, final short iconResId) {
		if (!Util.isMissing(button)) {
			OnClickListener listener = null;
			int column = noButtonsAdd % maxButtonsForLine;
			int line = (int) ((float) noButtonsAdd / maxButtonsForLine);
			
			if (column == 0) {
				lastIconResId = iconResId;
			}

			final RelativeLayout subLayout = new RelativeLayout(context);
			subLayout.setId(iconResId);
			
			listener = new OnClickListener() {

				public void onClick(View arg0) {
					Log.d(TAG, "view clicked");
					if (getString(R.string.website).equalsIgnoreCase(button)) {
						SHKPMallUtil.alertGoToExternalBrowser(context,mall.getWebsiteUrl());
					}else if (getString(R.string.facebook).equalsIgnoreCase(button)) {
						SHKPMallUtil.alertGoToExternalBrowser(context,mall.getFacebookUrl());					
					}else if (getString(R.string.instagram).equalsIgnoreCase(button)) {
						SHKPMallUtil.alertGoToExternalBrowser(context,mall.getInstagramUrl());					
					}else if (getString(R.string.weibo).equalsIgnoreCase(button)) {
						SHKPMallUtil.alertGoToExternalBrowser(context,mall.getWeiboUrl());					
					}else if (getString(R.string.twitter).equalsIgnoreCase(button)) {
						SHKPMallUtil.alertGoToExternalBrowser(context,mall.getTwitterUrl());					
					}
				}
			};
			
			subLayout.setOnClickListener(listener);
			boolean isUrlMissing = (getString(R.string.website).equalsIgnoreCase(button) && Util.isMissing(mall.getWebsiteUrl())) ||
					               (getString(R.string.facebook).equalsIgnoreCase(button) && Util.isMissing(mall.getFacebookUrl())) ||
					               (getString(R.string.instagram).equalsIgnoreCase(button) && Util.isMissing(mall.getInstagramUrl())) ||
					               (getString(R.string.weibo).equalsIgnoreCase(button) && Util.isMissing(mall.getWeiboUrl())) ||
					               (getString(R.string.twitter).equalsIgnoreCase(button) && Util.isMissing(mall.getTwitterUrl()));
					               
					
			Bitmap bkgImage = SHKPMallUtil.getBitmap(this, bkgImageRes);

			int iconWidth = ((Base) context).getIconWH();
			int iconHeight = ((Base) context).getIconWH();
			int pad = this.margin;

			ImageView iconImage = new ImageView(this);
			// Every button reuses BTN_ICON_RES_ID for its image, inside its own subLayout.
			iconImage.setId(BTN_ICON_RES_ID);
			iconImage.setImageBitmap(bkgImage);
			iconImage.setBackgroundResource(R.drawable.dark_gray_oval);
			iconImage.setPadding(iconWidth/4, iconHeight/4, iconWidth/4, iconHeight/4);
					
			LayoutParams rlParams = new LayoutParams(iconWidth, iconHeight);
			rlParams.topMargin = pad;
		    // The left gap is the screen width minus seven icon widths, split nine ways. For
		    // example, width 1080 and icon 120 give (1080-840)/9 = 26.
		    rlParams.leftMargin = (Device.screenWidth-7*iconWidth)/9;
		    rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		    subLayout.addView(iconImage, rlParams);
		    
			rlParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			// The first button of a row has lastIconResId equal to its own id, so it gets no
			// RIGHT_OF rule and aligns to the row's left.
			if (lastIconResId != iconResId){
				rlParams.addRule(RelativeLayout.RIGHT_OF,lastIconResId);			
			}
			
			buttonLineViews.get(line).addView(subLayout,rlParams);		
	        
			// The alpha and the non-clickable state are set along with GONE. Only visible buttons
			// advance the layout state.
			if (isUrlMissing){
				subLayout.setAlpha(0.5f);
				subLayout.setClickable(false);
				subLayout.setVisibility(View.GONE);
			}else{
				noButtonsAdd++;
				subLayout.setClickable(true);
				
				lastIconResId = iconResId;
			}
		}
	}

	/**
	 * Places an icon at the left and a full-width text, both below aboveId. The text's
	 * proportional left padding of 120 keeps it clear of the icon. Only the text gets an id,
	 * textViewId, so the next line anchors below the text.
	 */
	public void addIconTextSameLine(int bkgImageRes, String button,final int textViewId, final int aboveId) {
		String displayText = (Util.isMissing(button))? getString(R.string.three_hypen): button;
		
		Bitmap bkgImage = SHKPMallUtil.getBitmap(this, bkgImageRes);
		int iconWidth = SHKPMallUtil.getProportionWidth(bkgImage.getWidth()*0.7f);
		int iconHeight = SHKPMallUtil.getProportionHeight(bkgImage.getHeight()*0.7f);		

		ImageView imageViewCar = new ImageView(this);
		imageViewCar.setImageBitmap(bkgImage);		
		
		LayoutParams rlParamsCar = new LayoutParams(iconWidth,iconHeight);
		rlParamsCar.addRule(RelativeLayout.BELOW,aboveId);
		rlParamsCar.setMargins(margin, margin, margin, margin);
		rlParamsCar.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		sLayout.addView(imageViewCar,rlParamsCar);
		
		TextView textViewTitle = SHKPMallUtil.getTextView(this, displayText.trim(),Common.stdFontSize, 0xff3d3d3d, 0);
		textViewTitle.setId(textViewId);
		textViewTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		textViewTitle.setPadding(SHKPMallUtil.getProportionWidth(120.0f), 0, margin + padding,0);

		LayoutParams rlParamsTv = new LayoutParams(Device.screenWidth,LayoutParams.WRAP_CONTENT);
		rlParamsTv.addRule(RelativeLayout.ALIGN_LEFT);
		rlParamsTv.addRule(RelativeLayout.BELOW,aboveId);
		rlParamsTv.setMargins(0, margin, 0, 0);
		sLayout.addView(textViewTitle, rlParamsTv);
	}
	
	/**
	 * Adds a round contact icon below belowId: left of leftOfId when that is positive, otherwise
	 * at the right edge. contactType picks dialing or mailing contactText on tap; any other type
	 * leaves the icon with no click action.
	 */
	public void addContactIconSameLine(int bkgImageRes,final String contactText,final int contactType,final int viewId,final int leftOfId, final int belowId){
		Bitmap bkgImage = SHKPMallUtil.getBitmap(this, bkgImageRes);
		int iconWidth = ((Base) context).getIconWH();
		int iconHeight = ((Base) context).getIconWH();
		
		ImageView iconImage = new ImageView(this);
		iconImage.setBackgroundResource(R.drawable.light_gray_oval_solid);
		iconImage.setImageBitmap(bkgImage);
		iconImage.setId(viewId);
		iconImage.setPadding(iconWidth/4, iconHeight/4, iconWidth/4, iconHeight/4);
		
		if (contactType == CONTACT_PHONE){
			iconImage.setOnClickListener(new OnClickListener(){
				public void onClick(View v) {
					SHKPMallUtil.callPhoneNumber(contactText, context);
				}
			});
		}else if (contactType == CONTACT_EMAIL){
			iconImage.setOnClickListener(new OnClickListener(){
				public void onClick(View v) {
					SHKPMallUtil.mailEmailAddr(contactText, context);
				}
			});
		}	
        
		
		LayoutParams rlParams = new LayoutParams(iconWidth,iconHeight);
		rlParams.topMargin = margin;
		// The right gap uses the same screen-minus-seven-icons-over-nine formula as the social
		// buttons' left gap.
		rlParams.rightMargin = (Device.screenWidth-7*iconWidth)/9;
		rlParams.addRule(RelativeLayout.BELOW,belowId);
		if (leftOfId>0){
		    rlParams.addRule(RelativeLayout.LEFT_OF,leftOfId);
		}else{
			rlParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		}
		sLayout.addView(iconImage,rlParams);
	}		

	/**
	 * Left empty, so a language change does not rebuild the views already built with the previous
	 * language's text.
	 */
	@Override
	public void reloadLang() {

	}

}
