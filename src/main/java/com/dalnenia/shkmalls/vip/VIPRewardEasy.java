/*
 * Builds a form screen in code where a VIP member picks a shop, a receipt date and an amount, then
 * moves on to VIPRewardEasyDetail. onCreate reads the member and an optional earlier receipt from
 * JSON intent extras and stacks the rows in a scrolling RelativeLayout, each row placed below the
 * previous one by a fixed view id. Loading runs as a chain: vipGetShopList shows a progress dialog
 * and starts a shop-list task, addVIPShopList fills the shop spinner on a "0" result and requests
 * the server time, and addVIPServerTime dismisses the dialog and prefills the form. The server
 * time bounds the date picker. uploadReceipt validates the fields in order, builds a fresh
 * VIPReceipt and passes it on as JSON. A full-screen web view for the terms can be opened over the
 * form, and back() closes it before any normal back navigation.
 */
package com.dalnenia.shkmalls.vip;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.syralio.widget.ClearableEditText;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.object.VIPReceipt;
import com.dalnenia.shkmalls.object.VIPShop;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.vip.task.VIPGetServerTime;
import com.dalnenia.shkmalls.vip.task.VIPGetShopList;
import com.dalnenia.shkmalls.vip.task.object.response.VIPGetShopListResponse;
import com.dalnenia.shkmalls.vip.widget.VIPMsgWidget;
import com.dalnenia.shkmalls.widget.FullScreenWebViewWidget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Activity that builds its whole form in code on top of the Base screen, using Base's layout,
 * margin, padding, fieldHeight and headY for sizing.
 */
public class VIPRewardEasy extends Base {
    public static final String TAG = "VIPRewardEasy";

    /**
     * Left empty, so texts set while the views are built stay as they are when the language
     * changes.
     */
    @Override
    public void reloadLang() {
    }

    /**
     * Scroll container created in onCreate, with sLayout as its content.
     */
    private ScrollView sv;
    /**
     * Holds every form row; its bottom padding of two paddings keeps the last row clear of the
     * scroll end.
     */
    private RelativeLayout sLayout;
    /**
     * Backing list of the shop spinner; index 0 is always the placeholder, so spinner position p
     * maps to shopList index p - 1.
     */
    private List<String> shopNameList;
    private ArrayAdapter<String> shopNameDataAdapter;
    /**
     * Progress dialog that spans the shop-list and server-time loads; it is cleared to null on
     * each dismiss, so a second dismiss is skipped.
     */
    private ProgressDialog dialog;
    /**
     * Shops from the last successful response, sorted by name so their order matches shopNameList
     * after the placeholder.
     */
    private List<VIPShop> shopList;
    /**
     * Backing list of the date spinner, which only ever holds one entry: the placeholder or the
     * chosen date as yyyy-MM-dd.
     */
    private List<String> dateList;
    private ArrayAdapter<String> dateDataAdapter;
    /**
     * Kept between touches so that a dialog already on screen is not opened again.
     */
    private DatePickerDialog dpd;
    /**
     * Date the picker opens on; seeded on first use from serverDate or the device clock, then
     * replaced by each pick or by the prefill.
     */
    private Date datePickerDate;
    /**
     * Stays null until the user picks a date or a receipt is prefilled; validDateInput rejects the
     * form while it is null.
     */
    private Date selectedDate;
    /**
     * Server time parsed in addVIPServerTime; stays null when the string is missing or unparsable,
     * and the picker then falls back to the device clock.
     */
    private Date serverDate;
    private TextView txtDateErrorMsg;
    private ClearableEditText editAmount;
    private Spinner shopNameSpinner;
    private TextView txtShopErrorMsg;
    private Spinner dateSpinner;

    private TextView txtAmountErrorMsg;
    private FullScreenWebViewWidget vipRewardEasyWidget;

    /**
     * Ids handed to the views built below, so that RelativeLayout BELOW and RIGHT_OF rules can
     * refer to the row above or beside them.
     */
    private static final short MALL_BKG_RES_ID = 2000;
    private static final short MALL_NAME_RES_ID = 2001;
    private static final short SHOP_RES_ID = 2003;
    private static final short SHOP_NAME_SPINNER_RES_ID = 2004;
    private static final short SHOP_ERROR_MSG_RES_ID = 2005;
    private static final short DATE_RES_ID = 2006;
    private static final short DATE_TEXT_RES_ID = 2007;
    private static final short DATE_ERROR_MSG_RES_ID = 2008;
    private static final short AMOUNT_RES_ID = 2009;
    private static final short EDIT_AMOUNT_RES_ID = 2010;
    private static final short AMOUNT_ERROR_MSG_RES_ID = 2011;
    private static final short CANCEL_RES_ID = 2011;
    private static final short UPLOAD_RECEIPT_RES_ID = 2012;
    private static final short LINEAR_RES_ID = 2013;
    private static final short TC_RES_ID = 2014;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // These Base fields and the member and receipt are set before super.onCreate, so they
        // already hold their values while the base screen is created.
        titleStr = getString(R.string.app_name);
        btnBackClass = VIPMain.class;
        txtTitleInt = R.string.reward_easy;

        String vipMemberStr = getIntent().getStringExtra("VIPMember");
        Gson gson = new Gson();
        // The member is needed later, because addMallBkg reads its mall id to find the header
        // image and name.
        vipMember = gson.fromJson(vipMemberStr, VIPMember.class);

        String vipReceiptStr = getIntent().getStringExtra("VIPReceipt");
        gson = new Gson();
        // Gson returns null for a missing extra, which leaves the form empty; a receipt passed
        // back in makes addPrefillText fill the fields.
        vipReceipt = gson.fromJson(vipReceiptStr, VIPReceipt.class);
        super.onCreate(savedInstanceState);

        sv = new ScrollView(this.context);
        sLayout = new RelativeLayout(this.context);
        // Bottom padding of twice the base padding leaves space under the last row when scrolled
        // to the end.
        sLayout.setPadding(0, 0, 0, padding * 2);

        // The header image is added to layout with MALL_BKG_RES_ID first, and the scroll view is
        // attached with that same id.
        addMallBkg();
        addBkgAndScrollView(layout, 0, MALL_BKG_RES_ID, -1, sv, sLayout, this);

        // Order matters: the shop label sits below MALL_BKG_RES_ID, and each later row is anchored
        // below the error-message id of the row before it, so each add call needs the ids from the
        // previous one.
        addShop();
        addDate();
        addAmount();
        addCancelUploadReceiptBtn();
        addTC();

        // Starts the load chain; the prefill waits until both the shop list and the server time
        // have come back.
        vipGetShopList();
    }

    private void vipGetShopList() {
        // The dialog stays up until a failed shop result or the end of addVIPServerTime dismisses
        // it.
        dialog = ProgressDialog.show(this.context, context.getText(R.string.msg_loading_title), context.getText(R.string.msg_loading_login));
        // executeOnExecutor exists from API 11 and runs the task on the shared thread pool; older
        // releases only have execute.
        if (Build.VERSION.SDK_INT >= 11) {
            new VIPGetShopList(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
        } else {
            new VIPGetShopList(this).execute("");
        }
    }

    public void addVIPShopList(VIPGetShopListResponse obj) {
        // Any result other than "0" (case ignored) counts as failure: the dialog is closed, an
        // error message is shown, and neither the server time nor the prefill is requested.
        if(!"0".equalsIgnoreCase(obj.getResult())) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            getVIPMsg(getString(R.string.error),getString(R.string.vip_connect_failed), VIPMsgWidget.msgOk,VIPMsgWidget.goNil);
            return;
        }

        // The whole list is rebuilt, placeholder first, so repeated responses do not add duplicate
        // names.
        shopList = obj.getShops();
        shopNameList.clear();
        shopNameList.add(getString(R.string.please_select_shop));

        // shopList is sorted before the names are copied, so name position i + 1 and shop index i
        // refer to the same shop; uploadReceipt and addPrefillText rely on this.
        SHKPMallUtil.sortVIPShopListByShopName(context, shopList);
        for (VIPShop shop : shopList) {
            // Each shop's name list is indexed by the current language id, the same index used for
            // the mall name.
            shopNameList.add(shop.getShopName().get(SHKPMallUtil.getCurrentLangId(context)));
        }

        // Notifying the adapter makes the spinner show the rebuilt list, which the adapter reads
        // directly.
        shopNameDataAdapter.notifyDataSetChanged();
        // The server time is requested only after the shop list has loaded successfully.
        vipGetSeverTime();
    }

    private void vipGetSeverTime() {
        if (Build.VERSION.SDK_INT >= 11) {
            new VIPGetServerTime(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
        } else {
            new VIPGetServerTime(this).execute("");
        }
    }

    /**
     * The server time string must match yyyy-MM-dd HH:mm:ss and is read in the device's default
     * time zone. A missing string shows an error; serverDate stays null and the flow continues.
     * An unparsable string is only logged; serverDate stays null and the flow continues.
     */
    public void addVIPServerTime(String obj) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (Util.isMissing(obj)) {
                getVIPMsg(getString(R.string.error),getString(R.string.vip_connect_failed), VIPMsgWidget.msgOk,VIPMsgWidget.goNil);
            } else {
                serverDate = format.parse(obj);
            }
        }
        catch (ParseException e) {
            Log.e(TAG, "convert date, Exception: ", e);
        }

        // The dialog is dismissed whatever the parse outcome, and the prefill runs last because it
        // looks up shops in the freshly loaded shopList.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        addPrefillText();
    }

    private void addMallBkg() {
        int width = Device.screenWidth;
        // The header height is half the height that getProportionHeightForFullFinalWidth gives for
        // a 330 by 640 shape at full screen width.
        int height = SHKPMallUtil.getProportionHeightForFullFinalWidth(330, 640, width) / 2;
        ImageView imageView = new ImageView(this);
        imageView.setId(MALL_BKG_RES_ID);
        // The dark grey fill is what shows when no mall is found or before the logo image arrives.
        imageView.setBackgroundColor(0xFF3D3D3D);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.topMargin = headY;
        layout.addView(imageView, layoutParams);

        // With no mall for the member's id, the header stays a plain grey block with no name.
        Mall mall = SHKPMallUtil.getMallByMallId(this, vipMember.getMallId());
        if (mall != null) {
            SHKPMallUtil.darkenImageView(imageView);
            // The logo is darkened and cropped to fill the header, so the white mall name over it
            // stays readable.
            CustomPicasso.getInstance(context).load(SHKPMallUtil.checkImageUrl(mall.getMallLogo2())).fit().centerCrop().into(imageView);
            // The mall name is picked by the current language id and placed at headY plus one
            // margin, on top of the header image.
            TextView txtMallName = SHKPMallUtil.getTextView(this, (String) mall.getMallName().get(SHKPMallUtil.getCurrentLangId(context)), Common.largeFontSize , Color.WHITE ,Typeface.NORMAL );
            txtMallName.setId(MALL_NAME_RES_ID);
            txtMallName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            RelativeLayout.LayoutParams txtMallNameLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            txtMallNameLayoutParams.setMargins(margin, headY + margin,0,margin);
            layout.addView(txtMallName,txtMallNameLayoutParams);
        }
    }

    private void addShop() {
        TextView txtShop = SHKPMallUtil.getTextView(this, getString(R.string.shop), Common.stdFontSize, 0xFF3D3D3D, Typeface.NORMAL);
        txtShop.setId(SHOP_RES_ID);
        txtShop.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        txtShop.setPadding(margin, 0, margin, 0);
        RelativeLayout.LayoutParams txtShopLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txtShopLayoutParams.addRule(RelativeLayout.BELOW,MALL_BKG_RES_ID);
        txtShopLayoutParams.setMargins(0, margin,0,0);
        sLayout.addView(txtShop, txtShopLayoutParams);

        // Placeholder at position 0, which validShopInput treats as "nothing chosen".
        shopNameList = new ArrayList<String>();
        shopNameList.add(getString(R.string.please_select_shop));
        shopNameSpinner = new Spinner(this);
        shopNameSpinner.setId(SHOP_NAME_SPINNER_RES_ID);

        shopNameDataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item,R.id.spinner_text, shopNameList);
        shopNameDataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        shopNameSpinner.setAdapter(shopNameDataAdapter);
        shopNameSpinner.setBackgroundResource(R.drawable.vip_white_background_with_gray_border);
        shopNameSpinner.setPadding(0, 0 ,0 ,0);
        // The spinner is as wide as the screen, with one margin on each side.
        RelativeLayout.LayoutParams shopNameSpinnerLayoutParams = new RelativeLayout.LayoutParams(Device.screenWidth, fieldHeight);
        shopNameSpinnerLayoutParams.addRule(RelativeLayout.BELOW, SHOP_RES_ID);
        shopNameSpinnerLayoutParams.setMargins(margin, margin,margin,0);
        sLayout.addView(shopNameSpinner, shopNameSpinnerLayoutParams);

        txtShopErrorMsg = SHKPMallUtil.getTextView(this, getString(R.string.shop_error_msg), Common.stdFontSize, 0xFFD91F26, Typeface.NORMAL);
        txtShopErrorMsg.setId(SHOP_ERROR_MSG_RES_ID);
        txtShopErrorMsg.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        txtShopErrorMsg.setPadding(margin,0,margin,0);
        // Hidden until validShopInput fails; validInput hides it again before each check.
        txtShopErrorMsg.setVisibility(View.GONE);
        RelativeLayout.LayoutParams txtShopErrorMsgLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txtShopErrorMsgLayoutParams.addRule(RelativeLayout.BELOW, SHOP_NAME_SPINNER_RES_ID);
        sLayout.addView(txtShopErrorMsg, txtShopErrorMsgLayoutParams);
    }

    private void addDate() {
        TextView txtDate = SHKPMallUtil.getTextView(this, getString(R.string.date), Common.stdFontSize, 0xFF3D3D3D, Typeface.NORMAL);
        txtDate.setId(DATE_RES_ID);
        txtDate.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        txtDate.setPadding(margin, 0, margin, 0);
        RelativeLayout.LayoutParams txtDateLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The date label is anchored to the shop error line, so it moves down when that line
        // becomes visible.
        txtDateLayoutParams.addRule(RelativeLayout.BELOW, SHOP_ERROR_MSG_RES_ID);
        txtDateLayoutParams.setMargins(0, margin,0,0);
        sLayout.addView(txtDate, txtDateLayoutParams);

        dateList = new ArrayList<String>();
        // Placeholder entry until a date is picked or prefilled.
        dateList.add(getString(R.string.please_select_date));
        dateSpinner = new Spinner(this);
        dateSpinner.setId(DATE_TEXT_RES_ID);

        dateDataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item,R.id.spinner_text, dateList);
        dateDataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        dateSpinner.setAdapter(dateDataAdapter);
        dateSpinner.setBackgroundResource(R.drawable.vip_white_background_with_gray_border);
        dateSpinner.setPadding(0, 0 ,0 ,0);
        // The touch handler opens the date picker and returns true, which consumes the touch so
        // the spinner's own dropdown never opens; the spinner only displays the chosen date.
        dateSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // This runs for every touch event, such as down and up, but showDatePickerDialog
                // skips the call while a dialog is already showing.
                showDatePickerDialog();
                return true;
            }
        });
        RelativeLayout.LayoutParams dateSpinnerLayoutParams = new RelativeLayout.LayoutParams(Device.screenWidth, fieldHeight);
        dateSpinnerLayoutParams.addRule(RelativeLayout.BELOW, DATE_RES_ID);
        dateSpinnerLayoutParams.setMargins(margin, margin,margin,0);
        sLayout.addView(dateSpinner, dateSpinnerLayoutParams);

        txtDateErrorMsg = SHKPMallUtil.getTextView(this, getString(R.string.date_error_msg), Common.stdFontSize, 0xFFD91F26, Typeface.NORMAL);
        txtDateErrorMsg.setId(DATE_ERROR_MSG_RES_ID);
        txtDateErrorMsg.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        txtDateErrorMsg.setPadding(margin,0,margin,0);
        // Hidden until validDateInput fails.
        txtDateErrorMsg.setVisibility(View.GONE);
        RelativeLayout.LayoutParams txtDateErrorMsgLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txtDateErrorMsgLayoutParams.addRule(RelativeLayout.BELOW, DATE_TEXT_RES_ID);
        sLayout.addView(txtDateErrorMsg, txtDateErrorMsgLayoutParams);
    }

    private void addAmount() {
        // The label reads as the amount text, a space, then the min_amount string in brackets.
        TextView txtAmount = SHKPMallUtil.getTextView(this, getString(R.string.amount) + getString(R.string.space) + getString(R.string.open_bracket) + getString(R.string.min_amount) + getString(R.string.close_bracket), Common.stdFontSize, 0xFF3D3D3D, Typeface.NORMAL);
        txtAmount.setId(AMOUNT_RES_ID);
        txtAmount.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        txtAmount.setPadding(margin, 0, margin, 0);
        RelativeLayout.LayoutParams txtAmountLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txtAmountLayoutParams.addRule(RelativeLayout.BELOW, DATE_ERROR_MSG_RES_ID);
        txtAmountLayoutParams.setMargins(0, margin,0,0);
        sLayout.addView(txtAmount, txtAmountLayoutParams);

        editAmount = new ClearableEditText(this);
        editAmount.setId(EDIT_AMOUNT_RES_ID);
        editAmount.setTextSize(Common.stdFontSize);
        editAmount.setTextColor(0xFF808080);
        editAmount.setTypeface(null, Typeface.NORMAL);
        // Number keyboard that allows a decimal point, for amounts like 120.50.
        editAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editAmount.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        editAmount.setBackgroundResource(R.drawable.vip_white_background_with_gray_border);
        editAmount.setPadding(margin, 0, margin, 0);

        RelativeLayout.LayoutParams editAmountLayoutParams = new RelativeLayout.LayoutParams(Device.screenWidth, fieldHeight);
        editAmountLayoutParams.addRule(RelativeLayout.BELOW,AMOUNT_RES_ID);
        editAmountLayoutParams.setMargins(margin, margin,margin,0);
        sLayout.addView(editAmount, editAmountLayoutParams);

        txtAmountErrorMsg = SHKPMallUtil.getTextView(this, getString(R.string.amount_error_msg), Common.stdFontSize, 0xFFD91F26, Typeface.NORMAL);
        txtAmountErrorMsg.setId(AMOUNT_ERROR_MSG_RES_ID);
        txtAmountErrorMsg.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        txtAmountErrorMsg.setPadding(margin,0,margin,0);
        // Hidden until validAmountInput fails; the same view shows either the empty-amount text or
        // the min_amount text.
        txtAmountErrorMsg.setVisibility(View.GONE);
        RelativeLayout.LayoutParams txtAmountErrorMsgLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txtAmountErrorMsgLayoutParams.addRule(RelativeLayout.BELOW, EDIT_AMOUNT_RES_ID);
        sLayout.addView(txtAmountErrorMsg, txtAmountErrorMsgLayoutParams);
    }

    private void addCancelUploadReceiptBtn() {
        RelativeLayout linearLayout = new RelativeLayout(this.context);
        linearLayout.setId(LINEAR_RES_ID);
        // Container for the two buttons, centred below the amount error line and two margins
        // lower.
        RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, fieldHeight);
        linearLayoutParams.addRule(RelativeLayout.BELOW, AMOUNT_ERROR_MSG_RES_ID);
        linearLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        linearLayoutParams.setMargins(0, margin *2,0,0);
        sLayout.addView(linearLayout, linearLayoutParams);

        TextView txtCancel = SHKPMallUtil.getTextView(this, getText(R.string.cancel), Common.stdFontSize, Color.WHITE, Typeface.NORMAL);
        txtCancel.setId(CANCEL_RES_ID);
        txtCancel.setGravity(Gravity.CENTER);
        txtCancel.setBackgroundResource(R.drawable.vip_gray_round_corner_5dp);
        txtCancel.setPadding(margin, 0, margin, 0);
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel goes through back(), so an open terms overlay is closed instead of
                // leaving the screen.
                back();
            }
        });

        RelativeLayout.LayoutParams txtCancelLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, fieldHeight);
        linearLayout.addView(txtCancel, txtCancelLayoutParams);

        TextView txtUploadReceipt = SHKPMallUtil.getTextView(this, getText(R.string.upload_receipt), Common.stdFontSize, Color.WHITE, Typeface.NORMAL);
        txtUploadReceipt.setId(UPLOAD_RECEIPT_RES_ID);
        txtUploadReceipt.setGravity(Gravity.CENTER);
        txtUploadReceipt.setBackgroundResource(R.drawable.vip_yellow_round_corner_5dp);
        txtUploadReceipt.setPadding(margin, 0, margin, 0);
        txtUploadReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Upload only moves on when validInput passes.
                uploadReceipt();
            }
        });

        RelativeLayout.LayoutParams txtUploadReceiptLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, fieldHeight);
        // The upload button is placed to the right of the view with CANCEL_RES_ID inside the same
        // container, with one margin between them.
        txtUploadReceiptLayoutParams.addRule(RelativeLayout.RIGHT_OF, CANCEL_RES_ID);
        txtUploadReceiptLayoutParams.setMargins(margin,0,0,0);
        linearLayout.addView(txtUploadReceipt, txtUploadReceiptLayoutParams);
    }

    private void addTC() {
        ImageView h = new ImageView(context);
        h.setBackgroundColor(0xFFB59576);
        h.setAlpha(0.4f);
        // Thin divider, screen width minus six paddings wide and getIntPixel(1) high, centred
        // under the buttons.
        RelativeLayout.LayoutParams hLayoutParams = new RelativeLayout.LayoutParams(Device.screenWidth-(padding *6), getIntPixel(1));
        hLayoutParams.addRule(RelativeLayout.BELOW, LINEAR_RES_ID);
        hLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        hLayoutParams.setMargins(0,margin * 2, 0, 0);
        sLayout.addView(h,hLayoutParams);

        TextView txtTC = SHKPMallUtil.getTextView(this, getString(R.string.privacy_policy_statement), Common.stdFontSize, 0xFFB59576, Typeface.NORMAL);
        txtTC.setId(TC_RES_ID);
        txtTC.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        txtTC.setPadding(margin,0,margin,0);
        txtTC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the terms in a full-screen web view over the form.
                getVIPRewardEasyTnc();
            }
        });
        RelativeLayout.LayoutParams txtTCLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txtTCLayoutParams.addRule(RelativeLayout.BELOW, LINEAR_RES_ID);
        // The terms link shares the divider's anchor but has three margins on top against the
        // divider's two, so it sits under the divider.
        txtTCLayoutParams.setMargins(0, margin *3,0,0);
        sLayout.addView(txtTC, txtTCLayoutParams);
    }

    private void showDatePickerDialog() {
        // A new dialog is built only when none exists or the last one is closed, so repeated touch
        // events do not stack dialogs.
        if( dpd == null || (dpd != null && dpd.isShowing() == false) )
        {
            final Calendar c = Calendar.getInstance();
            // The first opening uses serverDate if it is known, otherwise the device time; later
            // openings start on the last chosen date.
            if (datePickerDate == null) {
                datePickerDate = new Date();
                if (serverDate != null) {
                    datePickerDate.setTime(serverDate.getTime());
                }
            }

            c.setTime(datePickerDate);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            dpd = new DatePickerDialog(this,
                    DatePickerDialog.THEME_TRADITIONAL,
                    new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // Show the selected date in the date spinner
                            final Calendar calendar = Calendar.getInstance();
                            // The chosen day is copied onto the start time and the time of day is
                            // set to zero, so selectedDate is midnight of that day in the default
                            // time zone.
                            calendar.setTime(c.getTime());
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, monthOfYear);
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            calendar.set(Calendar.MILLISECOND, 0);
                            datePickerDate = calendar.getTime();
                            selectedDate = calendar.getTime();
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            dateList.clear();
                            // The spinner shows the pick as yyyy-MM-dd; for example, a pick of
                            // month index 0, day 5 shows as that year followed by -01-05.
                            dateList.add(format.format(datePickerDate));
                            dateDataAdapter.notifyDataSetChanged();
                        }
                    }, year, month, day);

            // The lower bound is midnight seven days before the server time, or before the device
            // time when serverDate is null.
            Calendar calMinDate = Calendar.getInstance();
            if (serverDate != null) {
                calMinDate.setTime(serverDate);
            }
            calMinDate.add(Calendar.DATE, -7);
            calMinDate.set(Calendar.HOUR_OF_DAY, 0);
            calMinDate.set(Calendar.MINUTE, 0);
            calMinDate.set(Calendar.SECOND, 0);
            calMinDate.set(Calendar.MILLISECOND, 0);

            // The upper bound is midnight of the same day, so only that day and the seven days
            // before it can be chosen.
            Calendar calMaxDate = Calendar.getInstance();
            if (serverDate != null) {
                calMaxDate.setTime(serverDate);
            }
            calMaxDate.set(Calendar.HOUR_OF_DAY, 0);
            calMaxDate.set(Calendar.MINUTE, 0);
            calMaxDate.set(Calendar.SECOND, 0);
            calMaxDate.set(Calendar.MILLISECOND, 0);

            // set date picker's minimum date
            dpd.getDatePicker().setMinDate(calMinDate.getTime().getTime());
            // set date picker's maximum date
            dpd.getDatePicker().setMaxDate(calMaxDate.getTime().getTime());
            // The bounds are set before show, so the dialog opens with them in place.
            dpd.show();
        }
    }

    private void addCommonExtra(Intent intent) {
        // The keys "VIPMember" and "VIPReceipt" match the ones onCreate reads, so a screen built
        // from this intent can rebuild both objects.
        intent.putExtra("from_first", "VIPRewardEasy");
        intent.putExtra("VIPMember", new Gson().toJson(vipMember));
        intent.putExtra("VIPReceipt", new Gson().toJson(vipReceipt));
    }

    private boolean validShopInput() {
        // Position 0 is the placeholder, so this catches "no shop chosen".
        if(shopNameSpinner.getSelectedItemPosition() == 0) {
            txtShopErrorMsg.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    private boolean validDateInput() {
        // selectedDate is set only by a pick in the dialog or by addPrefillText.
        if(selectedDate == null) {
            txtDateErrorMsg.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    private boolean validAmountInput() {
        // Text that is not a number, including an empty field, is only logged, and amountNumber
        // stays 0.
        String amount = editAmount.getText().toString().trim();
        double amountNumber = 0;
        try {
            amountNumber = Double.parseDouble(amount);
        }
        catch (Exception e) {
            Log.e(TAG, "convert double, Exception: ", e);
        }

        // The empty check comes first and shows the general amount message; any other value below
        // 100.00, including unparsable text left at 0, shows the min_amount message instead. For
        // example, "99.5" is rejected and "100" passes.
        if(Util.isMissing(amount)) {
            // The focus and keyboard move to the amount field so the user can correct it straight
            // away.
            editAmount.requestFocus();
            showKeyboard(editAmount);
            txtAmountErrorMsg.setText(getString(R.string.amount_error_msg));
            txtAmountErrorMsg.setVisibility(View.VISIBLE);
            return false;
        }
        else if(amountNumber < 100.00) {
            editAmount.requestFocus();
            showKeyboard(editAmount);
            txtAmountErrorMsg.setText(getString(R.string.min_amount));
            txtAmountErrorMsg.setVisibility(View.VISIBLE);
            return false;
        }

        return true;
    }

    private boolean validInput() {
        // All three errors are hidden first, so only the message from this round's first failed
        // check is shown.
        if(txtShopErrorMsg != null) {
            txtShopErrorMsg.setVisibility(View.GONE);
        }
        if(txtDateErrorMsg != null) {
            txtDateErrorMsg.setVisibility(View.GONE);
        }
        if(txtAmountErrorMsg != null) {
            txtAmountErrorMsg.setVisibility(View.GONE);
        }

        boolean goFlg = true;
        // The checks run in the order shop, date, amount and stop at the first failure, so at most
        // one error shows at a time.
        goFlg = validShopInput();
        if(goFlg) {
            goFlg = validDateInput();
        }
        if(goFlg) {
            goFlg = validAmountInput();
        }

        return goFlg;
    }

    private void uploadReceipt() {
        if(validInput()) {
            // A new receipt always replaces any prefilled one; the spinner position minus one
            // skips the placeholder, so position 3 selects shopList index 2.
            vipReceipt = new VIPReceipt();
            vipReceipt.setShop(shopList.get(shopNameSpinner.getSelectedItemPosition()-1));
            vipReceipt.setDate(selectedDate);
            // This parse runs only after validAmountInput has accepted the same trimmed text.
            vipReceipt.setAmount(Double.parseDouble(editAmount.getText().toString().trim()));

            Intent newIntent = new Intent(context, VIPRewardEasyDetail.class);
            addCommonExtra(newIntent);
            // finish() closes this screen as the detail screen starts.
            startActivity(newIntent);
            finish();
        }
    }

    private void getVIPRewardEasyTnc() {
        // The terms URL list is indexed by language id; when it has no entry at that index the URL
        // stays empty. For example, with two entries and index 2 the URL is "".
        List<String> termAndCondition = SHKPMallUtil.getEatEasyTnc(this.context, false);
        int langIndex = SHKPMallUtil.getCurrentLangId(this.context);
        String url = "";
        if (termAndCondition.size() > langIndex) {
            url = termAndCondition.get(langIndex);
        }

        // A new widget is created each time and attached over layout with the chosen URL.
        vipRewardEasyWidget = new FullScreenWebViewWidget(this);
        vipRewardEasyWidget.URL = url;
        vipRewardEasyWidget.addView(layout);
    }

    private void closeVIPRewardEasyTnc() {
        // The close and the flag reset only happen once the widget has been created.
        if (vipRewardEasyWidget != null) {
            vipRewardEasyWidget.closeWebView();
            Common.isOpenFullWebview = false;
        }
    }

    @Override
    public void back() {
        // With the full-screen web view flagged as open, back closes it and the form stays on
        // screen.
        if (Common.isOpenFullWebview) {
            closeVIPRewardEasyTnc();
        } else {
            super.back();
        }
    }

    private void addPrefillText() {
        // A prefill happens only when a receipt came in the intent; its shop is matched by id,
        // ignoring case, and a match selects spinner position i + 1 to skip the placeholder.
        if (vipReceipt != null) {
            for (int i = 0; i < shopList.size(); i++) {
                if (shopList.get(i).getShopId().equalsIgnoreCase(vipReceipt.getShop().getShopId())) {
                    shopNameSpinner.setSelection(i+1);
                    // If no shop id matches, the spinner keeps the placeholder and validShopInput
                    // will ask for a shop.
                    break;
                }
            }
            // The receipt date sets both the picker start and selectedDate, so the date check
            // passes without opening the dialog.
            datePickerDate = vipReceipt.getDate();
            selectedDate = vipReceipt.getDate();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            dateList.clear();
            dateList.add(format.format(datePickerDate));
            dateDataAdapter.notifyDataSetChanged();
            // The amount is written without trailing zeros; validAmountInput reads it back later
            // like any typed value.
            editAmount.setText(SHKPMallUtil.removeTrailingZeros(vipReceipt.getAmount()));
        }
    }
}
