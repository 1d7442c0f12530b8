/*
 * Shows a VIP member's gift redemptions as three tabs (gifts, pending to collect, history) above a
 * list. The member and the starting tab arrive as intent extras. onCreate builds the tab row and
 * then the list, and the list setup calls callAPI to apply the starting tab. Picking a tab sets
 * giftRedemptionSelectedIndex and calls callAPI, which empties the shared giftRedemptionList,
 * repaints the tabs and, only for the pending tab, starts VIPGetPendingRedemption, whose result
 * returns through addVIPPendingRedemption. The adapter reads giftRedemptionList and the tab index
 * on every call; tapping a non-history row opens VIPGiftDetail, and a row's QR button opens a
 * widget that back() closes first.
 */
package com.dalnenia.shkmalls.vip;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syralio.object.Device;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.object.VIPRedemption;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.vip.task.VIPGetPendingRedemption;
import com.dalnenia.shkmalls.vip.task.object.response.VIPGetPendingRedemptionResponse;
import com.dalnenia.shkmalls.vip.widget.VIPGiftRedemptionQRCodeWidget;

import java.util.ArrayList;
import java.util.List;

public class VIPGiftRedemption extends Base {

    public static final String TAG = "VIPGiftRedemption";

    /**
     * View ids for the tab buttons, their triangles, the list and the row children, used as
     * anchors in RelativeLayout rules, so each must differ from the others within one parent. The
     * ids from GIFT_ICON_RES_ID up repeat in every row, which works because each row is its own
     * RelativeLayout and its rules resolve only among its own children. The short values widen to
     * int when passed to setId.
     */
    private static final short GIFTS_BTN_RES_ID = 2000;
    private static final short GIFTS_BTN_TRIANGLE_RES_ID = 2001;
    private static final short PENDING_TO_COLLECT_BTN_RES_ID = 2002;
    private static final short PENDING_TO_COLLECT_BTN_TRIANGLE_RES_ID = 2003;
    private static final short HISTORY_BTN_RES_ID = 2004;
    private static final short HISTORY_BTN_TRIANGLE_RES_ID = 2005;
    private static final short GIFT_REDEMPTION_LIST_RES_ID = 2006;
    private static final short GIFT_ICON_RES_ID = 2007;
    private static final short GIFT_NAME_RES_ID = 2008;
    private static final short POINTS_REQUIRED_LBL_RES_ID = 2009;
    private static final short POINTS_REQUIRED_TEXT_RES_ID = 2010;
    private static final short DATE_LBL_RES_ID = 2011;
    private static final short DATE_TEXT_RES_ID = 2012;
    private static final short QR_CODE_BTN_RES_ID = 2013;

    /**
     * Set by getQRCode; closeQRCode acts only once this is non-null.
     */
    private VIPGiftRedemptionQRCodeWidget QRCodeWidget;

    /**
     * Width of each of the three tab buttons, computed in onCreate.
     */
    private int width;
    /**
     * Side of the square triangle marker shown under the selected tab.
     */
    private int triangleWidth;

    private TextView txtGifts;
    private ImageView txtGiftsTriangle;
    private TextView txtPendingToCollect;
    private ImageView txtPendingToCollectTriangle;
    private TextView txtHistory;
    private ImageView txtHistoryTriangle;
    private ListView giftRedemptionListView;

    /**
     * Rows shown by the adapter. callAPI empties it and addVIPPendingRedemption replaces the
     * reference, so code must read the field each time rather than keep its own copy of the
     * reference.
     */
    private List<VIPRedemption> giftRedemptionList;
    /**
     * True while a QR widget is shown, so back() closes the widget instead of leaving the screen.
     */
    private boolean isOpenQRCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These inherited fields and vipMember are assigned before super.onCreate, so any use of
        // them inside the base onCreate sees this screen's values. A missing
        // giftRedemptionSelectedIndex extra falls back to 0, the gifts tab.
        titleStr = getString(R.string.app_name);
        btnBackClass = VIPMain.class;
        txtTitleInt = R.string.gift_redemption;
        String vipMemberString = getIntent().getStringExtra("VIPMember");
        vipMember = new Gson().fromJson(vipMemberString, VIPMember.class);
        giftRedemptionSelectedIndex = getIntent().getIntExtra("giftRedemptionSelectedIndex", 0);
        super.onCreate(savedInstanceState);

        fieldHeight = getIntPixel(45);
        // Three buttons share the screen width with four margins: left edge, two gaps and right
        // edge. With a 1080 px screen and a 30 px margin, (1080 - 120) / 3 = 320 px per button.
        width = (Device.screenWidth - margin * 4)/3;
        // Two thirds of the button height, truncated to int; a 90 px field gives 60 px.
        triangleWidth = (int) (fieldHeight / 1.5f);

        giftRedemptionList = new ArrayList<VIPRedemption>();

        // addButton must run before addListView, because addListView ends with callAPI, which
        // changes the triangles and tab buttons created here.
        addButton();
        addListView();
    }

    private void addButton(){

        // Translucent backdrop running from below the header down to the top of the list, through
        // the ABOVE rule on the list id.
        ImageView bgBottom = new ImageView(this);
        bgBottom.setBackgroundResource(R.drawable.vip_transparent_white_gradient);
        bgBottom.setAlpha(0.5f);
        bgBottom.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams subLayout = new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight - headY);
        subLayout.setMargins(0, headY, 0, 0);
        subLayout.addRule(RelativeLayout.ABOVE, GIFT_REDEMPTION_LIST_RES_ID);
        layout.addView(bgBottom, subLayout);

        txtGifts = SHKPMallUtil.getTextView(this, getText(R.string.gifts), Common.stdFontSize, Color.WHITE, 0);
        txtGifts.setId(GIFTS_BTN_RES_ID);
        txtGifts.setGravity(Gravity.CENTER);
        txtGifts.setBackgroundResource(R.drawable.brown_round_corner_5dp);
        txtGifts.setPadding(margin, 0, margin, 0);
        // Each tab's click handler only sets the index and calls callAPI, which does all
        // repainting and loading.
        txtGifts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                giftRedemptionSelectedIndex = 0;
                callAPI();
            }
        });
        RelativeLayout.LayoutParams oneLineButtonLayout = new RelativeLayout.LayoutParams(width, fieldHeight);
        // Top margin headY + margin puts the three buttons on one row below the header; this first
        // one has no RIGHT_OF rule, so it sits at the left edge plus margin.
        oneLineButtonLayout.setMargins(margin, headY+margin, 0, 0);
        layout.addView(txtGifts, oneLineButtonLayout);

        txtGiftsTriangle = new ImageView(this);
        txtGiftsTriangle.setId(GIFTS_BTN_TRIANGLE_RES_ID);
        txtGiftsTriangle.setBackgroundResource(R.drawable.vip_red_triangle);
        // Rotated 180 degrees so the triangle drawable points the other way, marking the tab above
        // it.
        txtGiftsTriangle.setRotation(180);
        RelativeLayout.LayoutParams layoutParamsCheckBoxTriangle = new RelativeLayout.LayoutParams(triangleWidth, triangleWidth);
        layoutParamsCheckBoxTriangle.addRule(RelativeLayout.BELOW, GIFTS_BTN_RES_ID);
        // Centres the triangle under its button: with margin 30, width 320 and triangle 60 the
        // left offset is 30 + 130 = 160 px. The negative bottom margin cancels the list's top
        // margin, since RelativeLayout adds the anchor's bottom margin to a BELOW child's top
        // margin, so the list starts right at the triangle's lower edge.
        layoutParamsCheckBoxTriangle.setMargins(margin + (width-triangleWidth)/2, 0, 0, -margin);
        layout.addView(txtGiftsTriangle, layoutParamsCheckBoxTriangle);

        txtPendingToCollect = SHKPMallUtil.getTextView(this, getText(R.string.pending_to_collect), Common.stdFontSize, Color.WHITE, 0);
        txtPendingToCollect.setId(PENDING_TO_COLLECT_BTN_RES_ID);
        txtPendingToCollect.setGravity(Gravity.CENTER);
        txtPendingToCollect.setBackgroundResource(R.drawable.brown_round_corner_5dp);
        txtPendingToCollect.setPadding(margin, 0, margin, 0);
        txtPendingToCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                giftRedemptionSelectedIndex = 1;
                callAPI();
            }
        });
        oneLineButtonLayout = new RelativeLayout.LayoutParams(width, fieldHeight);
        oneLineButtonLayout.addRule(RelativeLayout.RIGHT_OF, GIFTS_BTN_RES_ID);
        oneLineButtonLayout.setMargins(margin, headY+margin, 0, 0);
        layout.addView(txtPendingToCollect, oneLineButtonLayout);

        txtPendingToCollectTriangle = new ImageView(this);
        txtPendingToCollectTriangle.setId(PENDING_TO_COLLECT_BTN_TRIANGLE_RES_ID);
        txtPendingToCollectTriangle.setBackgroundResource(R.drawable.vip_red_triangle);
        txtPendingToCollectTriangle.setRotation(180);
        layoutParamsCheckBoxTriangle = new RelativeLayout.LayoutParams(triangleWidth, triangleWidth);
        // RIGHT_OF the gifts button plus the same offset places this triangle under the second
        // button, because that button also sits RIGHT_OF gifts with a left margin of margin.
        layoutParamsCheckBoxTriangle.addRule(RelativeLayout.RIGHT_OF, GIFTS_BTN_RES_ID);
        layoutParamsCheckBoxTriangle.addRule(RelativeLayout.BELOW, PENDING_TO_COLLECT_BTN_RES_ID);
        layoutParamsCheckBoxTriangle.setMargins(margin + (width-triangleWidth)/2, 0, 0, -margin);
        layout.addView(txtPendingToCollectTriangle, layoutParamsCheckBoxTriangle);

        txtHistory = SHKPMallUtil.getTextView(this, getText(R.string.history), Common.stdFontSize, Color.WHITE, 0);
        txtHistory.setId(HISTORY_BTN_RES_ID);
        txtHistory.setGravity(Gravity.CENTER);
        txtHistory.setBackgroundResource(R.drawable.brown_round_corner_5dp);
        txtHistory.setPadding(margin, 0, margin, 0);
        txtHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                giftRedemptionSelectedIndex = 2;
                callAPI();
            }
        });
        oneLineButtonLayout = new RelativeLayout.LayoutParams(width, fieldHeight);
        oneLineButtonLayout.addRule(RelativeLayout.RIGHT_OF, PENDING_TO_COLLECT_BTN_RES_ID);
        oneLineButtonLayout.setMargins(margin, headY+margin, 0, 0);
        layout.addView(txtHistory, oneLineButtonLayout);

        txtHistoryTriangle = new ImageView(this);
        txtHistoryTriangle.setId(HISTORY_BTN_TRIANGLE_RES_ID);
        txtHistoryTriangle.setBackgroundResource(R.drawable.vip_red_triangle);
        txtHistoryTriangle.setRotation(180);
        layoutParamsCheckBoxTriangle = new RelativeLayout.LayoutParams(triangleWidth, triangleWidth);
        // Same centring under the third button, measured from the right edge of the pending
        // button.
        layoutParamsCheckBoxTriangle.addRule(RelativeLayout.RIGHT_OF, PENDING_TO_COLLECT_BTN_RES_ID);
        layoutParamsCheckBoxTriangle.addRule(RelativeLayout.BELOW, HISTORY_BTN_RES_ID);
        layoutParamsCheckBoxTriangle.setMargins(margin + (width-triangleWidth)/2, 0, 0, -margin);
        layout.addView(txtHistoryTriangle, layoutParamsCheckBoxTriangle);

    }

    private void addListView(){

        giftRedemptionListView = new ListView(context);
        giftRedemptionListView.setId(GIFT_REDEMPTION_LIST_RES_ID);
        giftRedemptionListView.setBackgroundColor(Color.TRANSPARENT);
        BaseAdapter adapter = new MyCustomAdapter();
        giftRedemptionListView.setAdapter(adapter);
        giftRedemptionListView.setFocusable(false);
        giftRedemptionListView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        giftRedemptionListView.setDivider(new ColorDrawable(Color.TRANSPARENT));
        giftRedemptionListView.setDividerHeight(border);
        giftRedemptionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                    long id) {
                // Guards giftRedemptionList.get(position) below against an empty list.
                if(giftRedemptionList.size() == 0){
                    return;
                }
                // history items have no detail page
                if(giftRedemptionSelectedIndex == 2){
                    return;
                }
                // Passes the tapped redemption as JSON plus the common extras, then finishes this
                // screen so it leaves the back stack.
                Intent intent = new Intent(context, VIPGiftDetail.class);
                intent.putExtra("VIPRedemption", new Gson().toJson(giftRedemptionList.get(position)));
                addCommonExtra(intent);
                startActivity(intent);
                finish();
            }
        });

        RelativeLayout.LayoutParams subLayout = new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight - headY);
        // All three triangles share one vertical position, and hidden ones use INVISIBLE rather
        // than GONE, so this anchor keeps its place whichever tab is selected.
        subLayout.addRule(RelativeLayout.BELOW, GIFTS_BTN_TRIANGLE_RES_ID);
        subLayout.setMargins(margin, margin, margin, margin);
        layout.addView(giftRedemptionListView, subLayout);

        // Applies the starting tab from the intent and loads its data; this needs the adapter set
        // above and the tab views from addButton.
        callAPI();

    }

    /**
     * Extras added to the detail intent: a marker naming this screen as the origin, and the member
     * as JSON so the next screen can rebuild the same VIPMember.
     */
    private void addCommonExtra(Intent intent){
        intent.putExtra("from_first", "VIPGiftRedemption");
        intent.putExtra("VIPMember", new Gson().toJson(vipMember));
    }

    private void callAPI(){
        // Emptied for every tab, so the gifts and history tabs show no rows and the pending tab
        // shows none until its response arrives; an index outside 0 to 2 changes no tab look and
        // also leaves the list empty. The closing notify redraws the list at once.
        giftRedemptionList.clear();
        // The selected tab gets the red background and the visible triangle; the other two turn
        // brown with hidden triangles.
        if(giftRedemptionSelectedIndex == 0){
            txtGiftsTriangle.setVisibility(View.VISIBLE);
            txtPendingToCollectTriangle.setVisibility(View.INVISIBLE);
            txtHistoryTriangle.setVisibility(View.INVISIBLE);
            txtGifts.setBackgroundResource(R.drawable.red_round_corner_5dp);
            txtPendingToCollect.setBackgroundResource(R.drawable.brown_round_corner_5dp);
            txtHistory.setBackgroundResource(R.drawable.brown_round_corner_5dp);
        } else if(giftRedemptionSelectedIndex == 1){
            txtGiftsTriangle.setVisibility(View.INVISIBLE);
            txtPendingToCollectTriangle.setVisibility(View.VISIBLE);
            txtHistoryTriangle.setVisibility(View.INVISIBLE);
            txtGifts.setBackgroundResource(R.drawable.brown_round_corner_5dp);
            txtPendingToCollect.setBackgroundResource(R.drawable.red_round_corner_5dp);
            txtHistory.setBackgroundResource(R.drawable.brown_round_corner_5dp);
            // call API
            vipGetPendingRedemption();
        } else if(giftRedemptionSelectedIndex == 2){
            txtGiftsTriangle.setVisibility(View.INVISIBLE);
            txtPendingToCollectTriangle.setVisibility(View.INVISIBLE);
            txtHistoryTriangle.setVisibility(View.VISIBLE);
            txtGifts.setBackgroundResource(R.drawable.brown_round_corner_5dp);
            txtPendingToCollect.setBackgroundResource(R.drawable.brown_round_corner_5dp);
            txtHistory.setBackgroundResource(R.drawable.red_round_corner_5dp);
        }
        ((BaseAdapter) giftRedemptionListView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Builds a QR widget over the screen's layout and records it as open for back().
     */
    private void getQRCode(){
        QRCodeWidget = new VIPGiftRedemptionQRCodeWidget(this);
        QRCodeWidget.addView(layout);
        isOpenQRCode = true;
    }

    /**
     * Closes the widget recorded by getQRCode and clears the open flag; if no widget was ever
     * opened it does nothing and the flag stays as it is.
     */
    public void closeQRCode(){
        if(QRCodeWidget != null){
            QRCodeWidget.closeWidget();
            isOpenQRCode = false;
        }
    }

    @Override
    public void back(){
        // An open QR widget takes the back press first; the base back behaviour runs only when
        // none is open.
        if(isOpenQRCode){
            closeQRCode();
        } else{
            super.back();
        }
    }

    private void vipGetPendingRedemption() {
        // From API level 11, AsyncTask.execute runs tasks one at a time on a shared thread, so the
        // thread-pool executor lets this fetch run alongside other tasks; older versions use
        // execute. The empty string is the task's only parameter.
        if (Build.VERSION.SDK_INT >= 11)
            new VIPGetPendingRedemption(this, vipMember).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
        else
            new VIPGetPendingRedemption(this, vipMember).execute("");
    }

    public void addVIPPendingRedemption(VIPGetPendingRedemptionResponse vipGetPendingRedemptionResponse) {
        // A response that arrives after another tab was picked is dropped.
        if(giftRedemptionSelectedIndex != 1){
            return;
        }
        // Replaces the reference rather than copying items; the adapter reads the field on every
        // call, so the new list shows after the notify that follows.
        giftRedemptionList = vipGetPendingRedemptionResponse.getRedemptions();
        ((BaseAdapter) giftRedemptionListView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Nothing is rebuilt here on a language change; gift names follow the language only when
     * getView next draws the rows.
     */
    @Override
    public void reloadLang() {

    }


    /**
     * Adapter over the outer giftRedemptionList and tab index, which it reads fresh on every call
     * instead of storing.
     */
    private class MyCustomAdapter extends BaseAdapter {

        public MyCustomAdapter() {
            super();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return giftRedemptionList.size();
        }

        @Override
        public VIPRedemption getItem(int i) {
            // Returns null for an empty list instead of calling get; for a non-empty list an
            // out-of-range index still throws from List.get.
            if(giftRedemptionList.size() == 0){
                return null;
            }
            return giftRedemptionList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the id, since rows have no stable ids of their own.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;

            VIPRedemption vipRedemption = giftRedemptionList.get(i);

            // Image box and text column sizes in density-scaled pixels; fieldWidth is an inherited
            // field reassigned on every call.
            int imgWidth = getIntPixel(80);
            int imgHeight = getIntPixel(80);
            fieldWidth = getIntPixel(230);

            // A new row is built only when the list has no recycled view to hand over; its
            // children are kept in a ViewHolder tag so later calls reuse them.
            if (view == null) {
                view = new RelativeLayout(context);

                view.setBackgroundResource(R.drawable.vip_transparent_white_gradient);
                view.setAlpha(0.8f);
                view.setPadding(0, 0, 0, margin);

                // Light grey square behind the icon: the icon is getIntPixel(2) smaller and offset
                // by getIntPixel(1), so a one-unit grey frame shows on every side.
                ImageView imgBorder = new ImageView(context);
                imgBorder.setBackgroundColor(0xffeeeeee);
                RelativeLayout.LayoutParams layoutParamsImgBorder = new RelativeLayout.LayoutParams(imgWidth, imgHeight);
                layoutParamsImgBorder.setMargins(margin, margin, margin, margin);
                ((RelativeLayout) view).addView(imgBorder, layoutParamsImgBorder);

                ImageView imgIcon = new ImageView(context);
                imgIcon.setId(GIFT_ICON_RES_ID);
                imgIcon.setBackgroundColor(0xffffffff);
                RelativeLayout.LayoutParams layoutParamsImgIcon = new RelativeLayout.LayoutParams(imgWidth- getIntPixel(2), imgHeight - getIntPixel(2));
                layoutParamsImgIcon.setMargins(margin + getIntPixel(1), margin + getIntPixel(1), margin, margin);
                ((RelativeLayout) view).addView(imgIcon, layoutParamsImgIcon);

                TextView txtGiftName = SHKPMallUtil.getTextView(context, "", Common.stdFontSize, 0xff3d3d3d, 0);
                txtGiftName.setId(GIFT_NAME_RES_ID);
                txtGiftName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                RelativeLayout.LayoutParams layoutParamsGiftName = new RelativeLayout.LayoutParams(fieldWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Left margin margin * 2 + imgWidth starts the text column past the image and the
                // margins on both its sides.
                layoutParamsGiftName.setMargins(margin * 2 + imgWidth, margin, 0, 0);
                ((RelativeLayout) view).addView(txtGiftName, layoutParamsGiftName);

                TextView txtPointsRequired = SHKPMallUtil.getTextView(context, getString(R.string.points_required)+getString(R.string.colon), Common.stdFontSize, 0xff808080, 0);
                txtPointsRequired.setId(POINTS_REQUIRED_LBL_RES_ID);
                txtPointsRequired.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                // Label and value share one line, each half of fieldWidth, with the value placed
                // RIGHT_OF the label.
                RelativeLayout.LayoutParams layoutParamsPointsRequired = new RelativeLayout.LayoutParams(fieldWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParamsPointsRequired.addRule(RelativeLayout.BELOW, GIFT_NAME_RES_ID);
                layoutParamsPointsRequired.setMargins(margin * 2 + imgWidth, margin, 0, 0);
                ((RelativeLayout) view).addView(txtPointsRequired, layoutParamsPointsRequired);

                TextView txtPointsRequiredText = SHKPMallUtil.getTextView(context, "", Common.stdFontSize, 0xffe5011b, 0);
                txtPointsRequiredText.setId(POINTS_REQUIRED_TEXT_RES_ID);
                txtPointsRequiredText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                RelativeLayout.LayoutParams layoutParamsPointsRequiredText = new RelativeLayout.LayoutParams(fieldWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParamsPointsRequiredText.addRule(RelativeLayout.BELOW, GIFT_NAME_RES_ID);
                layoutParamsPointsRequiredText.addRule(RelativeLayout.RIGHT_OF, POINTS_REQUIRED_LBL_RES_ID);
                layoutParamsPointsRequiredText.setMargins(0, margin, 0, 0);
                ((RelativeLayout) view).addView(txtPointsRequiredText, layoutParamsPointsRequiredText);

                TextView txtDate = SHKPMallUtil.getTextView(context, getString(R.string.expiry_date)+getString(R.string.colon), Common.stdFontSize, 0xff808080, 0);
                txtDate.setId(DATE_LBL_RES_ID);
                txtDate.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                RelativeLayout.LayoutParams layoutParamsDate = new RelativeLayout.LayoutParams(fieldWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The date line goes BELOW the points value view, with label and value side by
                // side as on the points line.
                layoutParamsDate.addRule(RelativeLayout.BELOW, POINTS_REQUIRED_TEXT_RES_ID);
                layoutParamsDate.setMargins(margin * 2 + imgWidth, margin, 0, 0);
                ((RelativeLayout) view).addView(txtDate, layoutParamsDate);

                TextView txtDateText = SHKPMallUtil.getTextView(context, "", Common.stdFontSize, 0xff808080, 0);
                txtDateText.setId(DATE_TEXT_RES_ID);
                txtDateText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                RelativeLayout.LayoutParams layoutParamsDateText = new RelativeLayout.LayoutParams(fieldWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParamsDateText.addRule(RelativeLayout.BELOW, POINTS_REQUIRED_TEXT_RES_ID);
                layoutParamsDateText.addRule(RelativeLayout.RIGHT_OF, DATE_LBL_RES_ID);
                layoutParamsDateText.setMargins(0, margin, 0, 0);
                ((RelativeLayout) view).addView(txtDateText, layoutParamsDateText);

                TextView txtQRCode = SHKPMallUtil.getTextView(context, getText(R.string.qr_code), Common.stdFontSize, Color.WHITE, 0);
                txtQRCode.setId(QR_CODE_BTN_RES_ID);
                txtQRCode.setGravity(Gravity.CENTER);
                txtQRCode.setAllCaps(true);
                txtQRCode.setBackgroundResource(R.drawable.vip_purple_round_corner_5dp);
                txtQRCode.setPadding(margin, 0, margin, 0);
                // Opens a QR widget over the whole screen; the handler does not read which row was
                // tapped.
                txtQRCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getQRCode();
                    }
                });
                RelativeLayout.LayoutParams layoutParamsQRCode = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, fieldHeight);
                layoutParamsQRCode.addRule(RelativeLayout.BELOW, DATE_TEXT_RES_ID);
                layoutParamsQRCode.setMargins(margin * 2 + imgWidth, margin, 0, 0);
                ((RelativeLayout) view).addView(txtQRCode, layoutParamsQRCode);

                holder = new ViewHolder();
                holder.imgIcon = imgIcon;
                holder.txtGiftName = txtGiftName;
                holder.txtPointsRequired = txtPointsRequired;
                holder.txtPointsRequiredText = txtPointsRequiredText;
                holder.txtQRCode = txtQRCode;
                holder.txtDate = txtDate;
                holder.txtDateText = txtDateText;
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Tab-dependent settings run for both new and recycled rows, because a recycled row
            // keeps whatever the previous tab set. The QR button shows only on the pending tab,
            // and the history tab relabels the date line as the redeem date.
            if(giftRedemptionSelectedIndex == 0){
                holder.txtQRCode.setVisibility(View.GONE);
                holder.txtDate.setText(getString(R.string.expiry_date)+getString(R.string.colon));
            } else if(giftRedemptionSelectedIndex == 1){
                holder.txtQRCode.setVisibility(View.VISIBLE);
                holder.txtDate.setText(getString(R.string.expiry_date)+getString(R.string.colon));
            } else if(giftRedemptionSelectedIndex == 2){
                holder.txtQRCode.setVisibility(View.GONE);
                holder.txtDate.setText(getString(R.string.redeem_date)+getString(R.string.colon));
            }

            // The gift name is picked from getGiftName() with the current language id on each
            // draw; the points value is getBonus() as text.
            holder.txtGiftName.setText(vipRedemption.getGiftName().get(SHKPMallUtil.getCurrentLangId(context)));
            holder.txtPointsRequiredText.setText(String.valueOf(vipRedemption.getBonus()));
            holder.txtDateText.setText("XXXX");
            return view;
        }

        /**
         * Holds the row's child views so recycled rows are updated without searching the view
         * tree.
         */
        public class ViewHolder
        {
            public ImageView imgIcon;
            public TextView txtGiftName;
            public TextView txtPointsRequired;
            public TextView txtPointsRequiredText;
            public TextView txtQRCode;
            public TextView txtDate;
            public TextView txtDateText;
        }
    }

}
