/*
 * Shows a receipt record, passed in as JSON together with the member, with two image slots that
 * the user fills from the camera or the gallery, then uploads both images in two network steps.
 * Tapping a slot records which slot is active in userChoosenPhoto, and a dialog picks the source.
 * onActivityResult then stores the returned URI for that slot and decodes a small thumbnail into
 * it. Submit checks that both thumbnails exist, re-decodes each URI aimed at 1024 pixels,
 * base64-encodes them into the receipt and starts VIPAddReceipt; addVIPReceipt stores the
 * transaction number and starts VIPConfirmTransaction, whose result addVIPConfirmTransaction
 * reports. Leaving through back or onDestroy deletes the image files and clears the encoded
 * strings.
 */
package com.dalnenia.shkmalls.vip;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syralio.object.Device;
import com.syralio.util.LocaleUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.object.VIPReceipt;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.ImageBase64;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.vip.task.VIPAddReceipt;
import com.dalnenia.shkmalls.vip.task.VIPConfirmTransaction;
import com.dalnenia.shkmalls.vip.task.object.response.VIPAddReceiptResponse;
import com.dalnenia.shkmalls.vip.task.object.response.VIPConfirmTransactionResponse;
import com.dalnenia.shkmalls.vip.widget.VIPMsgWidget;
import com.dalnenia.shkmalls.widget.FullScreenWebViewWidget;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Layout fields such as layout, context, margin, padding, headY, fieldWidth and fieldHeight, and
 * vipMember and vipReceipt, are not declared here and come from Base; every view is built in code
 * rather than inflated.
 */
public class VIPRewardEasyDetail extends Base {
	public final static String TAG = "VIPRewardEasyDetail";

	/**
	 * View ids used by the RelativeLayout rules below; each must stay unique within its parent so
	 * that BELOW, RIGHT_OF and ALIGN_* rules resolve to the intended sibling.
	 */
	private static final short MALL_BKG_RES_ID = 2000, MALL_NAME_RES_ID = 2001, 
							   RECEIPT_ELECTRONIC_PAYMENT_SLIP_RES_ID = 2003, RECEIPT_RES_ID = 2004, ELECTRONIC_PAYMENT_SLIP_RES_ID = 2005,
							   RECEIPT_1_RES_ID = 2006, RECEIPT_2_RES_ID = 2007,  SHOP_LBL_RES_ID = 2012, SHOP_TEXT_RES_ID = 2013, 
							   DATE_LBL_RES_ID = 2014, DATE_TEXT_RES_ID = 2015, AMOUNT_LBL_RES_ID = 2016, AMOUNT_TEXT_RES_ID = 2017,
							   CANCEL_RES_ID = 2018, SUNMIT_RES_ID = 2019, LINEAR_RES_ID = 2020,
							   TC_RES_ID = 2022;
	
	/**
	 * Thumbnails currently shown in the two slots; null means the slot has no usable image, which
	 * is what validReceiptInput checks before a submit.
	 */
	private Bitmap bitmapVIPReceipt1, bitmapVIPReceipt2;
	private ImageView imgReceipt1, imgReceipt1Bkg, imgReceipt2, imgReceipt2Bkg;
	private RelativeLayout sLayout;
	private ScrollView sv;
	
	/**
	 * Sources of the two slot images, either a camera output file or a gallery content URI;
	 * submitReceipt decodes them again at upload size and deleteVIPReceipt removes them as files.
	 */
	private Uri uriVIPReceipt1, uriVIPReceipt2;
	/**
	 * Camera output location kept between launching the camera and onActivityResult, because the
	 * capture is read from this file rather than from the returned intent.
	 */
	private Uri pendingPhotoUri;
	
	private TextView txtReceipt1, txtReceipt2;
	
	//select Photo	
	public static final int REQUEST_TAKE_PHOTO = 1;
	/**
	 * Both constants double as slot ids in userChoosenPhoto (1 for the receipt slot, 2 for the
	 * payment slip slot) and as request codes, where 1 marks a camera capture and 2 a gallery pick
	 * regardless of slot.
	 */
	public static final int REQUEST_CHOSSE_FROM_LIBRARY = 2;
	
	/**
	 * Dialog entries; selectImage relies on index 0 being the camera and index 1 the gallery, so
	 * the add order in onCreate must not change.
	 */
	private List<String> itemsSelectImage;
	/**
	 * Slot that the pending image is for, set on each slot tap and read again when the result
	 * arrives.
	 */
	private int userChoosenPhoto;
	
	private int fieldWidthLbl;
	private FullScreenWebViewWidget vipRewardEasyWidget;
	/**
	 * Thumbnail size computed in addIcon; onTakePhotoResult also decodes with iconW, so it depends
	 * on addIcon having run.
	 */
	private int iconW, iconH;
	
	@Override
	protected void onCreate(Bundle state) {
		// Title, back target and title resource are assigned, and the member and receipt parsed
		// from intent extras, before super.onCreate so they are already set when the base class's
		// own onCreate runs.
		titleStr = getString(R.string.app_name);

		btnBackClass = VIPRewardEasy.class;
		
		txtTitleInt = R.string.reward_easy;
		
		String vipMemebrJsonString = getIntent().getStringExtra("VIPMember");
		
		Gson gson = new Gson();
		
		vipMember = gson.fromJson(vipMemebrJsonString, VIPMember.class);
		
		
		String vipReceiptJsonString = getIntent().getStringExtra("VIPReceipt");
		
		vipReceipt = gson.fromJson(vipReceiptJsonString, VIPReceipt.class);
		
		super.onCreate(state);
		
		itemsSelectImage = new ArrayList<String>();
		itemsSelectImage.add(getString(R.string.take_photo));
		itemsSelectImage.add(getString(R.string.choose_from_library));
		itemsSelectImage.add(getString(R.string.cancel));
		
		// Fixed width of the label column in addProfile; the values beside the labels use
		// fieldWidth.
		fieldWidthLbl = getIntPixel(100);
		 
		sv = new ScrollView(context);
		sLayout = new RelativeLayout(context);
		sLayout.setPadding(0, 0, 0, padding * 2);

		// Build order matters: addMallBkg creates the view with MALL_BKG_RES_ID before
		// addBkgAndScrollView receives that id, and each later add* anchors on ids created by the
		// one before it (profile below the slots, buttons below the amount, terms below the
		// buttons).
		addMallBkg();
		addBkgAndScrollView(layout, 0, MALL_BKG_RES_ID, Color.WHITE, sv, sLayout, this);
		addIcon();
		addProfile();
		addCancelUploadReceiptBtn();
		addTC();
	}
	
	@Override
	public void onDestroy() {
		// Removes image files and clears encoded strings even when the activity finishes without
		// back; if back already ran, the files are gone and the exists checks skip them.
		deleteVIPReceipt();
		
		super.onDestroy();
	}
	
	/**
	 * Nothing here reacts to a language change, so the texts keep the language they were built
	 * with.
	 */
	@Override
	public void reloadLang() {
		
	}
	
	private void addMallBkg () {
		int screenW = Device.screenWidth;
		int screenH = SHKPMallUtil.getProportionHeightForFullFinalWidth(330f, 640f, screenW) / 2;

		ImageView img = new ImageView(this);
		img.setId(MALL_BKG_RES_ID);
		// Dark fill that stays visible while the logo loads, or alone when no mall matches the
		// member's mall id.
		img.setBackgroundColor(0xFF3D3D3D);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenW, screenH);
		params.topMargin = headY;
		layout.addView(img, params);
		
		// When no mall matches, neither the logo nor the mall name is shown.
		Mall targetMall = SHKPMallUtil.getMallByMallId(VIPRewardEasyDetail.this, vipMember.getMallId());
	
		if (targetMall != null) {
			String imgUrl = targetMall.getMallLogo2();
			
			SHKPMallUtil.darkenImageView(img);
			CustomPicasso.getInstance(context)
			.load(SHKPMallUtil.checkImageUrl(imgUrl))
			.fit()
			.centerCrop()
			.into(img);
			
			// Mall name is picked from the localized names by the current language id and overlaid
			// on the header, headY plus margin from the top, in the outer layout rather than the
			// scroll content.
			TextView txtMall = SHKPMallUtil.getTextView(VIPRewardEasyDetail.this, (String) targetMall.getMallName().get(SHKPMallUtil.
					getCurrentLangId(context)), Common.largeFontSize, Color.WHITE, 0);
			txtMall.setId(MALL_NAME_RES_ID);
			txtMall.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(margin, headY + margin, 0, margin);
			layout.addView(txtMall, params);
		}
	}
	
	private void addIcon () {
		
		// Two slots plus five margins fill the width; for example with a 1080 wide screen and
		// margin 20, iconW is (1080 - 100) / 2 = 490.
		iconW = (Device.screenWidth - margin * 5) / 2;
		iconH = SHKPMallUtil.getProportionHeightForFullFinalWidth(800f, 600f, iconW);
		
		Bitmap imgCam = SHKPMallUtil.getBitmap(this, R.drawable.btn_camera);
		
		// Camera badge is a third of the slot width (163 for the 490 example), with its height
		// kept to the drawable's proportions.
		int imgCamW = iconW / 3;
		int imgCamH = SHKPMallUtil.getProportionHeightForFullFinalWidth(imgCam.getHeight(), imgCam.getWidth(), imgCamW);
		

		
		// Container for both slots; its id is the anchor that addProfile places the shop row
		// below.
		RelativeLayout icon1Layout = new RelativeLayout(context);
		icon1Layout.setId(RECEIPT_ELECTRONIC_PAYMENT_SLIP_RES_ID);
		RelativeLayout.LayoutParams paramsIcon1Layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsIcon1Layout.addRule(RelativeLayout.BELOW, MALL_BKG_RES_ID);
		paramsIcon1Layout.setMargins(margin, margin, 0, margin);
		sLayout.addView(icon1Layout, paramsIcon1Layout);
		
		txtReceipt1 = SHKPMallUtil.getTextView(this, getString(R.string.receipt), Common.stdFontSize, 0xFF3D3D3D, 0);
		txtReceipt1.setId(RECEIPT_RES_ID);
		txtReceipt1.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams paramsTxtReceipt = new RelativeLayout.LayoutParams(iconW, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsTxtReceipt.setMargins(0, 0, 0, padding);
		icon1Layout.addView(txtReceipt1, paramsTxtReceipt);
		
		
		Bitmap bitmapNoImg = SHKPMallUtil.getBitmap(context, R.drawable.noimage_receipt);
		
		// Grey placeholder with the no-image drawable centred, sitting underneath the tappable
		// thumbnail view.
		imgReceipt1Bkg = new ImageView(context); 	
		imgReceipt1Bkg.setBackgroundColor(0xFFEEEEEE);
		imgReceipt1Bkg.setImageBitmap(bitmapNoImg);
		imgReceipt1Bkg.setScaleType(ScaleType.CENTER);
		RelativeLayout.LayoutParams paramsImgIcon1Bkg = new RelativeLayout.LayoutParams(iconW, iconH);
		paramsImgIcon1Bkg.addRule(RelativeLayout.BELOW, RECEIPT_RES_ID);
		icon1Layout.addView(imgReceipt1Bkg, paramsImgIcon1Bkg);
		
		imgReceipt1 = new ImageView(this);
		imgReceipt1.setId(RECEIPT_1_RES_ID);
		imgReceipt1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The left slot passes REQUEST_TAKE_PHOTO as its slot id; the actual source is
				// chosen afterwards in the dialog.
				selectImage(REQUEST_TAKE_PHOTO);
			}
		});
		// Thumbnail is two getIntPixel units smaller than the placeholder and offset by one, so a
		// one-unit rim of the placeholder's grey shows around the chosen image.
		RelativeLayout.LayoutParams paramsImgReceipt1 = new RelativeLayout.LayoutParams(iconW - ((Base) context).getIntPixel(2), iconH - ((Base) context).getIntPixel(2));
		paramsImgReceipt1.addRule(RelativeLayout.BELOW, RECEIPT_RES_ID);
		paramsImgReceipt1.setMargins(((Base) context).getIntPixel(1), ((Base) context).getIntPixel(1), 0, 0);
		icon1Layout.addView(imgReceipt1, paramsImgReceipt1);
		
		
		ImageView camBkg = new ImageView(this);
		camBkg.setBackgroundResource(R.color.VIP_BROWN_BORDER_COLOR);
		camBkg.setImageBitmap(imgCam);
		// These locals shadow the padding field inside this method; with imgCamW 163 the badge
		// gets 163 / 5 = 32 units of horizontal padding.
		int padding = (int) (imgCamW / 5);
		int padding2 = (int) (imgCamH / 5);
		camBkg.setPadding(padding, padding2, padding, padding2);
		RelativeLayout.LayoutParams paramsCamBkg = new RelativeLayout.LayoutParams(imgCamW, imgCamH);
		// Badge is pinned to the bottom-right corner of the first thumbnail.
		paramsCamBkg.addRule(RelativeLayout.ALIGN_RIGHT, RECEIPT_1_RES_ID);
		paramsCamBkg.addRule(RelativeLayout.ALIGN_BOTTOM, RECEIPT_1_RES_ID);
		icon1Layout.addView(camBkg, paramsCamBkg);
		
		
		
		txtReceipt2 = SHKPMallUtil.getTextView(this, getString(R.string.electronic_payment_slip), Common.stdFontSize, 0xFF3D3D3D, 0);
		txtReceipt2.setId(ELECTRONIC_PAYMENT_SLIP_RES_ID);
		txtReceipt2.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams paramsTxtElectronicPaymentSlip = new RelativeLayout.LayoutParams(iconW, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsTxtElectronicPaymentSlip.addRule(RelativeLayout.RIGHT_OF, RECEIPT_1_RES_ID);
		// this.padding reads the field, since the local padding declared above would otherwise be
		// used.
		paramsTxtElectronicPaymentSlip.setMargins(margin, 0, 0, this.padding);
		icon1Layout.addView(txtReceipt2, paramsTxtElectronicPaymentSlip);
		
		
		
		imgReceipt2Bkg = new ImageView(context); 	
		imgReceipt2Bkg.setBackgroundColor(0xFFEEEEEE);
		imgReceipt2Bkg.setImageBitmap(bitmapNoImg);
		imgReceipt2Bkg.setScaleType(ScaleType.CENTER);
		RelativeLayout.LayoutParams paramsImgReceipt2Bkg = new RelativeLayout.LayoutParams(iconW, iconH);
		paramsImgReceipt2Bkg.addRule(RelativeLayout.RIGHT_OF, RECEIPT_1_RES_ID);
		paramsImgReceipt2Bkg.addRule(RelativeLayout.BELOW, ELECTRONIC_PAYMENT_SLIP_RES_ID);
		paramsImgReceipt2Bkg.setMargins(margin, 0, 0, 0);
		icon1Layout.addView(imgReceipt2Bkg, paramsImgReceipt2Bkg);
		
		imgReceipt2 = new ImageView(this);
		imgReceipt2.setId(RECEIPT_2_RES_ID);
		imgReceipt2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The right slot passes REQUEST_CHOSSE_FROM_LIBRARY as its slot id; the dialog
				// still offers both sources.
				selectImage(REQUEST_CHOSSE_FROM_LIBRARY);
			}
		});
		RelativeLayout.LayoutParams paramsImgIcon2 = new RelativeLayout.LayoutParams(iconW - ((Base) context).getIntPixel(2), iconH - ((Base) context).getIntPixel(2));
		paramsImgIcon2.addRule(RelativeLayout.BELOW, ELECTRONIC_PAYMENT_SLIP_RES_ID);
		paramsImgIcon2.addRule(RelativeLayout.RIGHT_OF, RECEIPT_1_RES_ID);
		// Adds margin to the one-unit inset because this thumbnail sits margin to the right of the
		// first slot, matching its placeholder.
		paramsImgIcon2.setMargins(margin + ((Base) context).getIntPixel(1), ((Base) context).getIntPixel(1), 0, 0);
		icon1Layout.addView(imgReceipt2, paramsImgIcon2);
		
		
		
		ImageView camBkg2 = new ImageView(this);
		camBkg2.setBackgroundResource(R.color.VIP_BROWN_BORDER_COLOR);
		camBkg2.setImageBitmap(imgCam);
		// Reuses the camera bitmap and the local padding values computed for the first badge.
		camBkg2.setPadding(padding, padding2, padding, padding2);
		RelativeLayout.LayoutParams paramsCamBkg2 = new RelativeLayout.LayoutParams(imgCamW, imgCamH);
		paramsCamBkg2.addRule(RelativeLayout.ALIGN_RIGHT, RECEIPT_2_RES_ID);
		paramsCamBkg2.addRule(RelativeLayout.ALIGN_BOTTOM, RECEIPT_2_RES_ID);
		icon1Layout.addView(camBkg2, paramsCamBkg2);
	}

	// For Profile
	private void addProfile () {
		
		
		TextView txtShopLbl = SHKPMallUtil.getTextView(this, getString(R.string.shop), Common.stdFontSize, 0xFF808080, 0);
		txtShopLbl.setId(SHOP_LBL_RES_ID);
		txtShopLbl.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		RelativeLayout.LayoutParams paramsTxtShopLbl = new RelativeLayout.LayoutParams(fieldWidthLbl, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Each row puts a fixed-width grey label at the left and its value to the right of it, and
		// each row sits below the previous row's value view.
		paramsTxtShopLbl.addRule(RelativeLayout.BELOW, RECEIPT_ELECTRONIC_PAYMENT_SLIP_RES_ID);
		paramsTxtShopLbl.setMargins(margin, margin, 0, 0);
		sLayout.addView(txtShopLbl, paramsTxtShopLbl);

		// Shop name is chosen from the localized names by the current language id.
		TextView txtShopText = SHKPMallUtil.getTextView(this, (CharSequence) vipReceipt.getShop().getShopName().get(SHKPMallUtil.getCurrentLangId(context)), Common.stdFontSize, 0xFF3D3D3D, 0);
		txtShopText.setId(SHOP_TEXT_RES_ID);
		txtShopText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		RelativeLayout.LayoutParams paramsTxtShopText = new RelativeLayout.LayoutParams(fieldWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsTxtShopText.addRule(RelativeLayout.BELOW, RECEIPT_ELECTRONIC_PAYMENT_SLIP_RES_ID);
		paramsTxtShopText.addRule(RelativeLayout.RIGHT_OF, SHOP_LBL_RES_ID);
		paramsTxtShopText.setMargins(margin, margin, 0, 0);
		sLayout.addView(txtShopText, paramsTxtShopText);
		
		
		TextView txtDateLbl = SHKPMallUtil.getTextView(this, getString(R.string.date), Common.stdFontSize, 0xFF808080, 0);
		txtDateLbl.setId(DATE_LBL_RES_ID);
		txtDateLbl.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		RelativeLayout.LayoutParams paramsTxtDateLbl = new RelativeLayout.LayoutParams(fieldWidthLbl, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsTxtDateLbl.addRule(RelativeLayout.BELOW, SHOP_TEXT_RES_ID);
		paramsTxtDateLbl.setMargins(margin, margin, 0, 0);
		sLayout.addView(txtDateLbl, paramsTxtDateLbl);

		// Receipt date is formatted as yyyy-MM-dd in the device's default time zone.
		TextView txtDateText = SHKPMallUtil.getTextView(this, new SimpleDateFormat("yyyy-MM-dd").format(vipReceipt.getDate()), Common.stdFontSize, 0xFF3D3D3D, 0);
		txtDateText.setId(DATE_TEXT_RES_ID);
		txtDateText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		RelativeLayout.LayoutParams paramsTxtDateText = new RelativeLayout.LayoutParams(fieldWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsTxtDateText.addRule(RelativeLayout.BELOW, SHOP_TEXT_RES_ID);
		paramsTxtDateText.addRule(RelativeLayout.RIGHT_OF, DATE_LBL_RES_ID);
		paramsTxtDateText.setMargins(margin, margin, 0, 0);
		sLayout.addView(txtDateText, paramsTxtDateText);
		
		
		TextView txtAmountLbl = SHKPMallUtil.getTextView(this, getString(R.string.amount), Common.stdFontSize, 0xFF808080, 0);
		txtAmountLbl.setId(AMOUNT_LBL_RES_ID);
		txtAmountLbl.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		RelativeLayout.LayoutParams paramsTxtAmountLbl = new RelativeLayout.LayoutParams(fieldWidthLbl, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsTxtAmountLbl.addRule(RelativeLayout.BELOW, DATE_TEXT_RES_ID);
		paramsTxtAmountLbl.setMargins(margin, margin, 0, 0);
		sLayout.addView(txtAmountLbl, paramsTxtAmountLbl);

		TextView txtAmountText = SHKPMallUtil.getTextView(this, "$" + getString(R.string.space) + SHKPMallUtil.removeTrailingZeros(vipReceipt.getAmount()), Common.stdFontSize, 0xFF3D3D3D, 0);
		txtAmountText.setId(AMOUNT_TEXT_RES_ID);
		txtAmountText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		RelativeLayout.LayoutParams paramsTxtAmountText = new RelativeLayout.LayoutParams(fieldWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsTxtAmountText.addRule(RelativeLayout.BELOW, DATE_TEXT_RES_ID);
		paramsTxtAmountText.addRule(RelativeLayout.RIGHT_OF, AMOUNT_LBL_RES_ID);
		paramsTxtAmountText.setMargins(margin, margin, 0, 0);
		sLayout.addView(txtAmountText, paramsTxtAmountText);
	}
	
	// For Cancel Submit Receipt Button
	private void addCancelUploadReceiptBtn () {
		
		// Despite the name this is a RelativeLayout; centring it horizontally centres the Cancel
		// and Submit pair as one group.
		RelativeLayout linearLayout = new RelativeLayout(context);
		linearLayout.setId(LINEAR_RES_ID);
		RelativeLayout.LayoutParams paramsLinear = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, fieldHeight);
		paramsLinear.addRule(RelativeLayout.BELOW, AMOUNT_TEXT_RES_ID);
		paramsLinear.addRule(RelativeLayout.CENTER_HORIZONTAL);
		paramsLinear.setMargins(0, margin * 2, 0, 0);
		sLayout.addView(linearLayout, paramsLinear);
		
		
		
		TextView txtCancel = SHKPMallUtil.getTextView(VIPRewardEasyDetail.this, getText(R.string.cancel), Common.stdFontSize, Color.WHITE, 0);
		txtCancel.setId(CANCEL_RES_ID);
		txtCancel.setGravity(Gravity.CENTER);
		txtCancel.setBackgroundResource(R.drawable.gray_round_corner_5dp);
		
		txtCancel.setPadding(margin, 0, margin, 0);
		txtCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Cancel reuses back(), so it closes an open terms view first and does nothing
				// while a VIP message is open.
				back();
			}
		});

		RelativeLayout.LayoutParams paramsTxtCancel = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, fieldHeight);
		linearLayout.addView(txtCancel, paramsTxtCancel);
		
		TextView txtSumit = SHKPMallUtil.getTextView(VIPRewardEasyDetail.this, getText(R.string.submit), Common.stdFontSize, Color.WHITE, 0);
		txtSumit.setId(SUNMIT_RES_ID);
		txtSumit.setGravity(Gravity.CENTER);
		txtSumit.setBackgroundResource(R.drawable.vip_yellow_round_corner_5dp);
		
		txtSumit.setPadding(margin, 0, margin, 0);
		txtSumit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				submitReceipt();
			}
		});
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, fieldHeight);
		params.addRule(RelativeLayout.RIGHT_OF, CANCEL_RES_ID);
		params.setMargins(margin, 0, 0, 0);
		linearLayout.addView(txtSumit, params);
	}
	
	private void addTC () {
		// Thin divider below the buttons, narrower than the screen by six paddings and centred;
		// the terms text sits three margins below the buttons against the divider's two, so it
		// appears under the line.
		ImageView hr = new ImageView(context);
		hr.setBackgroundColor(0xFFB59576);
		hr.setAlpha(0.4f);
		RelativeLayout.LayoutParams paramsHR = new RelativeLayout.LayoutParams(Device.screenWidth - padding * 6, getIntPixel(1));
		paramsHR.addRule(RelativeLayout.BELOW, LINEAR_RES_ID);
		paramsHR.addRule(RelativeLayout.CENTER_HORIZONTAL);	
		paramsHR.setMargins(0, margin * 2, 0, 0);
		sLayout.addView(hr, paramsHR);
		
		TextView txtTC = SHKPMallUtil.getTextView(this, getString(R.string.privacy_policy_statement), Common.stdFontSize, 0xFFB59576, 0);
		txtTC.setId(TC_RES_ID);
		txtTC.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtTC.setPadding(margin, 0, margin, 0);
		txtTC.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens the terms page as a full-screen web view over the layout.
				getVIPRewardEasyTnc();
			}
		});
		RelativeLayout.LayoutParams paramsTxtTC = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsTxtTC.addRule(RelativeLayout.BELOW, LINEAR_RES_ID);
		paramsTxtTC.setMargins(0, margin * 3, 0, 0);
		sLayout.addView(txtTC, paramsTxtTC);
	}
	
	private void selectImage(int choosen) {
		// The slot is remembered now because both the dialog callback and the later activity
		// result read it.
		userChoosenPhoto = choosen;
		
		AlertDialog.Builder builder = new AlertDialog.Builder(VIPRewardEasyDetail.this);
		builder.setItems(itemsSelectImage.toArray(new String[0]), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int item) {
				
				
				// The chosen entry is matched by its text against the first two entries.
				if (itemsSelectImage.get(item).equals(itemsSelectImage.get(0))) {
					takePhoto();
				} else if (itemsSelectImage.get(item).equals(itemsSelectImage.get(1)))  {
					chooseFromLibrary(itemsSelectImage.get(item));
				} else if (itemsSelectImage.get(item).equals("Cancel")) {
					dialog.dismiss();
				}
				
				
				
			}
		});
		builder.show();
	}
	
	private void takePhoto() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		
		// Each slot gets its own fixed file at the root of external storage, so a new capture for
		// a slot overwrites the previous one; the URI is kept in pendingPhotoUri because the
		// camera writes to EXTRA_OUTPUT instead of returning the image.
		if (userChoosenPhoto == REQUEST_TAKE_PHOTO) {
			String pict_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/vip_receipt_1.jpg"; //set the picture path
			pendingPhotoUri = Uri.fromFile(new File(pict_path));
			intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingPhotoUri);
			// If no app can handle the capture intent, nothing is launched and the slot is left
			// unchanged.
			if (intent.resolveActivity(getPackageManager()) != null) {
				startActivityForResult(intent, REQUEST_TAKE_PHOTO);
			}
		} else if (userChoosenPhoto == REQUEST_CHOSSE_FROM_LIBRARY) {
			String pict_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/vip_receipt_2.jpg"; //set the picture path
			pendingPhotoUri = Uri.fromFile(new File(pict_path));
			intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingPhotoUri);
			if (intent.resolveActivity(getPackageManager()) != null) {
				// Both slots use REQUEST_TAKE_PHOTO here; onActivityResult tells them apart by
				// userChoosenPhoto.
				startActivityForResult(intent, REQUEST_TAKE_PHOTO);
			}
		}
	    
	}
	
	private void chooseFromLibrary(String sourceName) {
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		
		// sourceName, the dialog entry text, becomes the chooser title; the picked content URI
		// arrives in onActivityResult under REQUEST_CHOSSE_FROM_LIBRARY.
		startActivityForResult(Intent.createChooser(intent, sourceName), REQUEST_CHOSSE_FROM_LIBRARY);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		
		// Cancelled or failed results are ignored, keeping whatever image the slot had.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == REQUEST_TAKE_PHOTO) {
				if (userChoosenPhoto == REQUEST_TAKE_PHOTO) {
					// Camera results copy the pending file URI into the slot chosen on tap.
					uriVIPReceipt1 = pendingPhotoUri;
				} else if (userChoosenPhoto == REQUEST_CHOSSE_FROM_LIBRARY) {
					uriVIPReceipt2 = pendingPhotoUri;
				}
				onTakePhotoResult();
			} else if (requestCode == REQUEST_CHOSSE_FROM_LIBRARY) {
				onChooserFromLibraryResult(intent);
			}
		}
		
	}
	
	private void onTakePhotoResult() {
		try {
			// Despite its name this loads either source: it decodes the active slot's URI with a
			// sample size aimed at iconW by iconW.
			if (userChoosenPhoto == REQUEST_TAKE_PHOTO) {
				if (bitmapVIPReceipt1 != null) {
					// The view is cleared before recycle so it never draws a recycled bitmap; the
					// field is nulled so a failed decode leaves the slot empty and
					// validReceiptInput rejects the submit.
					imgReceipt1.setImageBitmap(null);
					bitmapVIPReceipt1.recycle();
					bitmapVIPReceipt1 = null;
				}
				
				// decodeStream also returns null for data it cannot decode, which likewise leaves
				// the slot empty.
				bitmapVIPReceipt1 = decodeSampledBitmapFromUri(uriVIPReceipt1, iconW, iconW);
				
				imgReceipt1.setImageBitmap(bitmapVIPReceipt1); 
			} else if (userChoosenPhoto == REQUEST_CHOSSE_FROM_LIBRARY) {
				if (bitmapVIPReceipt2 != null) {
					imgReceipt2.setImageBitmap(null);
					bitmapVIPReceipt2.recycle();
					bitmapVIPReceipt2 = null;
				}
				
				bitmapVIPReceipt2 = decodeSampledBitmapFromUri(uriVIPReceipt2, iconW, iconW);
				
				imgReceipt2.setImageBitmap(bitmapVIPReceipt2);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private void onChooserFromLibraryResult(Intent intent) {
		if (userChoosenPhoto == REQUEST_TAKE_PHOTO) {
			// Gallery picks store the returned content URI for the active slot, then share the
			// thumbnail path with camera results.
			uriVIPReceipt1 = intent.getData();
		} else if (userChoosenPhoto == REQUEST_CHOSSE_FROM_LIBRARY) {
			uriVIPReceipt2 = intent.getData();
		}
		
		onTakePhotoResult();
	}
	
	private boolean validReceiptInput() {
		LocaleUtil.updateLocaleConfig(context);	
		
		// Checks the decoded thumbnails rather than the URIs, so a URI that failed to decode
		// counts as missing.
		if (bitmapVIPReceipt1 == null || bitmapVIPReceipt2 == null) {
			getVIPMsg (getString(R.string.missing_photo), 
					getString(R.string.submit_failed_remark), 
					VIPMsgWidget.msgOk, 
					VIPMsgWidget.goNil);
			
			return false;
		}
		
		return true;
	}
	
	private void submitReceipt() {
		if (validReceiptInput()) {
			try {
				// Each image is decoded again from its URI aimed at 1024 by 1024 rather than
				// reusing the thumbnail, encoded, stored on the receipt and recycled before the
				// next decode, so only one large bitmap is held at a time.
				Bitmap receiptBitmap = decodeSampledBitmapFromUri(uriVIPReceipt1, 1024, 1024);
				
				String receipt1 = ImageBase64.encodeTobase64(receiptBitmap);
				
				vipReceipt.setBitmapVIPReceipt1String(receipt1);
				
				receiptBitmap.recycle();
				
				
				receiptBitmap = decodeSampledBitmapFromUri(uriVIPReceipt2, 1024, 1024);
				String receipt2 = ImageBase64.encodeTobase64(receiptBitmap);
				
				vipReceipt.setBitmapVIPReceipt2String(receipt2);
				
				receiptBitmap.recycle();
				
				// Reached only when both encodings succeed.
				vipAddReceipt();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				// A file that vanished after its thumbnail was made is reported like a missing
				// photo.
				getVIPMsg (getString(R.string.missing_photo), 
						getString(R.string.submit_failed_remark), 
						VIPMsgWidget.msgOk, 
						VIPMsgWidget.goNil);
			} catch (IOException e) {
				// Other read errors are only logged, and nothing is uploaded.
				e.printStackTrace();
			}
		}
	}
	
	private void vipAddReceipt () {
		// From API 11 the task runs on the thread pool executor; older releases lack
		// executeOnExecutor and use execute. The empty string is the only task argument.
		if (Build.VERSION.SDK_INT >= 11)
			new VIPAddReceipt(VIPRewardEasyDetail.this, vipMember, vipReceipt).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
		else
			new VIPAddReceipt(VIPRewardEasyDetail.this, vipMember, vipReceipt).execute("");
	}
	
	public void addVIPReceipt(VIPAddReceiptResponse response) {
		String result = response.getResult();

		// Only "0" counts as success; any other value, null included since equalsIgnoreCase(null)
		// is false, is shown as an invalid token with a route to VIP login.
		if (!"0".equalsIgnoreCase(result)) {
			getVIPMsg(getString(R.string.invalid_token), 
					getString(R.string.login_again), VIPMsgWidget.msgOk,
					VIPMsgWidget.goVIPLogin);
			return;
		}
		
		// The transaction number is stored on the same receipt object that the confirm task is
		// given, which links the two calls.
		vipReceipt.setTransactionNumber(response.getTransactionNumber());
		
		vipConfirmTransaction();
	}
	
	private void vipConfirmTransaction () {
		// Same executor choice as in vipAddReceipt.
		if (Build.VERSION.SDK_INT >= 11)
			new VIPConfirmTransaction(VIPRewardEasyDetail.this, vipMember, vipReceipt).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
		else
			new VIPConfirmTransaction(VIPRewardEasyDetail.this, vipMember, vipReceipt).execute("");
	}
	
	public void addVIPConfirmTransaction(VIPConfirmTransactionResponse response) {
		String result = response.getResult();

		// Same success rule as in addVIPReceipt; the success message with the new-receipt action
		// appears only after both calls return "0".
		if (!"0".equalsIgnoreCase(result)) {
			getVIPMsg(getString(R.string.invalid_token), 
					getString(R.string.login_again), VIPMsgWidget.msgOk,
					VIPMsgWidget.goVIPLogin);
			return;
		}
		
		getVIPMsg(getString(R.string.success), getString(R.string.receipt_upload_success), 
				VIPMsgWidget.msgNewReceipt, VIPMsgWidget.goNil);
	}
	
	private void deleteVIPReceipt() {
		if(uriVIPReceipt1 != null) {
			// Treats the URI path as a file path and deletes it only if it exists, so repeated
			// calls and already-removed files are harmless.
			File file = new File(uriVIPReceipt1.getPath()); 
			if(file.exists()) {
				if(file.delete()) {
					System.out.println("file Deleted :" + uriVIPReceipt1.getPath());
				}
			}
		}
		
		if (uriVIPReceipt2 != null) {
			File file = new File(uriVIPReceipt2.getPath()); 
			if(file.exists()) {
				if(file.delete()) {
					System.out.println("file Deleted :" + uriVIPReceipt2.getPath());
				}
			}
		}
		
		// Encoded images are cleared so the receipt object no longer holds the large base64
		// strings.
		if (!Util.isMissing(vipReceipt.getBitmapVIPReceipt1String())) {
			vipReceipt.setBitmapVIPReceipt1String("");
		}
		
		if (!Util.isMissing(vipReceipt.getBitmapVIPReceipt2String())) {
			vipReceipt.setBitmapVIPReceipt2String("");
		}
	}
	
	
	private void getVIPRewardEasyTnc () {
		// Terms URLs come as a per-language list indexed by the current language id; a list too
		// short for that id yields an empty URL.
		List<String> vipRewardEasyUrlList = SHKPMallUtil.getEatEasyTnc(context, false);
		
		int langId = SHKPMallUtil.getCurrentLangId(context);
		
		String url = vipRewardEasyUrlList.size() > langId ? vipRewardEasyUrlList.get(langId) : "";
		
		vipRewardEasyWidget = new FullScreenWebViewWidget(VIPRewardEasyDetail.this);
		vipRewardEasyWidget.URL = url;
		// The widget is attached to the outer layout so it covers the whole screen; back() closes
		// it while Common.isOpenFullWebview is set.
		vipRewardEasyWidget.addView(layout);

	}
	
	private void closeVIPRewardEasyTnc() {
		if (vipRewardEasyWidget != null) {
			vipRewardEasyWidget.closeWebView();
			// Clears the shared flag so the next back() leaves the screen instead of trying to
			// close the web view again.
			Common.isOpenFullWebview = false;
		}
	}
	
	@Override
	public void back() {
		// Three cases: an open terms view is closed, an open VIP message blocks leaving, and
		// otherwise the temporary images are removed before the base back navigation.
		if (Common.isOpenFullWebview) {
			closeVIPRewardEasyTnc();
		} else if (!Common.isOpenVipMsg) {
			deleteVIPReceipt();
			super.back();
		}
	}

    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // No downsampling unless a side exceeds its target; otherwise the shorter side decides. A
        // 4000 by 3000 image with 1024 targets gives round(3000 / 1024) = 3, with 490 targets
        // round(3000 / 490) = 6, and an 800 by 600 image against 1024 stays at 1.
        if (height > reqHeight || width > reqWidth) {
        	// Scale by the ratio of the shorter side to its requested size
        	if (width > height) {
        		inSampleSize = Math.round((float) height / (float) reqHeight);
        	} else {
        		inSampleSize = Math.round((float) width / (float) reqWidth);
        	}
        }

        return inSampleSize;
    }

    public Bitmap decodeSampledBitmapFromUri(Uri fileUri, int reqWidth, int reqHeight) throws FileNotFoundException {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds pass reads only the image size into options; if the size cannot be read,
        // outWidth and outHeight stay negative and the sample size stays 1.
        options.inJustDecodeBounds = true;
        // openInputStream throws FileNotFoundException for a missing source, which callers catch.
        InputStream in = getContentResolver().openInputStream(fileUri);
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            // The stream is closed after each pass and reopened for the second, since the bounds
            // pass has consumed it.
            closeQuietly(in);
        }
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        in = getContentResolver().openInputStream(fileUri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            closeQuietly(in);
        }
    }

    private static void closeQuietly(InputStream in) {
        try {
            // Null-safe; a failure while closing is printed and not rethrown, so it cannot replace
            // the decode result or its exception.
            if (in != null) {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    
}
