/*
 * Shows one redeemable VIP gift as a scrolling detail screen: a banner, the name, a description,
 * points-required and expiry-date rows, and a redeem button made of an icon and text. onCreate
 * sets the header values, the VIP member decoded from the intent's JSON extra and
 * giftRedemptionSelectedIndex before the base setup, then builds the views in addGiftDetail.
 * Tapping redeem opens a VIPGiftRedemptionConfirmWidget through the root layout and sets
 * isOpenConfirm. While that flag is true, back() closes the widget instead of leaving.
 * cancelRedeem closes the widget and stays on this screen; confirmRedeem closes it and then leaves
 * through back().
 */
package com.dalnenia.shkmalls.vip;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syralio.object.Device;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.vip.widget.VIPGiftRedemptionConfirmWidget;

public class VIPGiftDetail extends Base{

    public static final String TAG = "VIPGiftDetail";
    /**
     * View IDs used only as targets of BELOW and RIGHT_OF rules inside sLayout; they need only be
     * unique among this screen's views.
     */
    private static final short GIFT_PHOTO_RES_ID = 2000;
    private static final short GIFT_NAME_RES_ID = 2001;
    private static final short GIFT_DESC_RES_ID = 2002;
    private static final short POINTS_REQUIRED_LBL_RES_ID = 2003;
    private static final short POINTS_REQUIRED_TEXT_RES_ID = 2004;
    private static final short DATE_LBL_RES_ID = 2005;
    private static final short DATE_TEXT_RES_ID = 2006;
    private static final short REDEEM_NOW_ICON_TEXT_RES_ID = 2007;
    private static final short REDEEM_NOW_ICON_RES_ID = 2008;
    private static final short REDEEM_NOW_TEXT_RES_ID = 2009;

    private ScrollView sv;
    private RelativeLayout sLayout;
    /**
     * Holds the widget made by the latest getConfirm call; isOpenConfirm records whether it is
     * showing and decides which branch back() takes.
     */
    private VIPGiftRedemptionConfirmWidget confirmWidget;
    private boolean isOpenConfirm = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.titleStr = getString(R.string.app_name);
        this.btnBackClass = VIPGiftRedemption.class;
        this.txtTitleInt = R.string.gift_redemption;
        String savedVipMemberJson = getIntent().getStringExtra("VIPMember");
        this.vipMember = new Gson().fromJson(savedVipMemberJson, VIPMember.class);
        // These values are set before super.onCreate, so they are already in place when the base
        // class's onCreate runs; Gson yields null for a missing extra.
        this.giftRedemptionSelectedIndex = 1;
        super.onCreate(savedInstanceState);
        // This must be set before addGiftDetail, which gives both label columns this width so the
        // points value and the date value start in the same column.
        this.fieldWidthLbl = getIntPixel(150);
        this.sv = new ScrollView(this.context);
        this.sLayout = new RelativeLayout(this.context);
        addBkgAndScrollView(this.layout, this.headY, -1,-1, this.sv, this.sLayout, this);

        addGiftDetail();
    }

    private void addGiftDetail(){
        int proportionImgW = Device.screenWidth - (margin * 2);
        // Fallback height from the 330 and 604 pair and the banner width, e.g. width 1020 when
        // margin is 30 on a 1080 px screen; it is used only when loading fails.
        final int giftBannerH = SHKPMallUtil.getProportionHeightForFullFinalWidth(330, 604, proportionImgW);
        final ImageView imgGiftBanner = new ImageView(this.context);
        imgGiftBanner.setId(GIFT_PHOTO_RES_ID);
        RelativeLayout.LayoutParams giftPhotoRP = new RelativeLayout.LayoutParams(proportionImgW, -2);
        this.sLayout.addView(imgGiftBanner, giftPhotoRP);
        CustomPicasso.getInstance(this.context)
                .load(SHKPMallUtil.checkImageUrl("https://images.mall.example/upload/mall/pic/aboutusbimg3.png"))
                .placeholder(R.drawable.progress_animation)
                .error(R.drawable.default_event)
                .resize(proportionImgW, 0)
                .into(imgGiftBanner, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        // On success the view wraps the bitmap's height (-2 is WRAP_CONTENT).
                        imgGiftBanner.getLayoutParams().height = -2;
                    }

                    @Override
                    public void onError() {
                        // On failure the error drawable is forced to the fixed fallback height.
                        imgGiftBanner.getLayoutParams().height = giftBannerH;
                    }
                });

        TextView tvGiftName = SHKPMallUtil.getTextView(this.context, "Gift XXXX", Common.stdlFontSize, -12763843, 0);
        tvGiftName.setId(GIFT_NAME_RES_ID);
        tvGiftName.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        // New LayoutParams each time, since the earlier object stays attached to the view it was
        // given to.
        giftPhotoRP = new RelativeLayout.LayoutParams(fieldWidth, -2);
        giftPhotoRP.addRule(RelativeLayout.BELOW, GIFT_PHOTO_RES_ID);
        giftPhotoRP.setMargins(margin, margin, 0, 0);
        this.sLayout.addView(tvGiftName, giftPhotoRP);

        TextView tvGiftDesc = SHKPMallUtil.getTextView(this.context, "XXXXXXXXXXX", Common.stdFontSize, -12763843, 0);
        tvGiftDesc.setId(GIFT_DESC_RES_ID);
        tvGiftDesc.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        giftPhotoRP = new RelativeLayout.LayoutParams(fieldWidth, -2);
        giftPhotoRP.addRule(RelativeLayout.BELOW, GIFT_NAME_RES_ID);
        giftPhotoRP.setMargins(margin, margin, 0, 0);
        this.sLayout.addView(tvGiftDesc, giftPhotoRP);

        TextView tvPointsReqLbl = SHKPMallUtil.getTextView(this.context, getString(R.string.points_required)+getString(R.string.colon), Common.stdFontSize, -8355712, 0);
        tvPointsReqLbl.setId(POINTS_REQUIRED_LBL_RES_ID);
        tvPointsReqLbl.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams pointsReqLblRP = new RelativeLayout.LayoutParams(fieldWidthLbl, -2);
        pointsReqLblRP.addRule(RelativeLayout.BELOW, GIFT_DESC_RES_ID);
        // A doubled top margin opens a wider gap between the description and the points row than
        // between the other rows.
        pointsReqLblRP.setMargins(margin, margin*2, 0, 0);
        this.sLayout.addView(tvPointsReqLbl, pointsReqLblRP);

        TextView tvPointsReq = SHKPMallUtil.getTextView(this.context, "500", Common.stdFontSize, -1769189, 0);
        tvPointsReq.setId(POINTS_REQUIRED_TEXT_RES_ID);
        tvPointsReq.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams pointsReqRp = new RelativeLayout.LayoutParams(-2, -2);
        pointsReqRp.addRule(RelativeLayout.BELOW, GIFT_DESC_RES_ID);
        pointsReqRp.addRule(RelativeLayout.RIGHT_OF, POINTS_REQUIRED_LBL_RES_ID);
        pointsReqRp.setMargins(margin/2, margin*2, 0, 0);
        this.sLayout.addView(tvPointsReq, pointsReqRp);

        TextView tvDateLbl = SHKPMallUtil.getTextView(this.context, getString(R.string.expiry_date)+getString(R.string.colon), Common.stdFontSize, -8355712, 0);
        tvDateLbl.setId(DATE_LBL_RES_ID);
        tvDateLbl.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams dateLblRP = new RelativeLayout.LayoutParams(fieldWidthLbl, -2);
        // The expiry row is anchored below the points value, not its label.
        dateLblRP.addRule(RelativeLayout.BELOW, POINTS_REQUIRED_TEXT_RES_ID);
        dateLblRP.setMargins(margin, margin, 0, 0);
        this.sLayout.addView(tvDateLbl, dateLblRP);

        TextView tvDate = SHKPMallUtil.getTextView(this.context, "2017-06-15", Common.stdFontSize, -8355712, 0);
        tvDate.setId(DATE_TEXT_RES_ID);
        tvDate.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams dateRp = new RelativeLayout.LayoutParams(-2, -2);
        dateRp.addRule(RelativeLayout.BELOW, POINTS_REQUIRED_TEXT_RES_ID);
        dateRp.addRule(RelativeLayout.RIGHT_OF, DATE_LBL_RES_ID);
        dateRp.setMargins(margin/2, margin, 0, 0);
        this.sLayout.addView(tvDate, dateRp);

        // The outer view is the clickable rounded button; its CENTER gravity centres the inner
        // icon-and-text group as one block.
        RelativeLayout redeemNowBtn = new RelativeLayout(this.context);
        redeemNowBtn.setId(REDEEM_NOW_ICON_TEXT_RES_ID);
        redeemNowBtn.setGravity(Gravity.CENTER);
        redeemNowBtn.setBackgroundResource(R.drawable.vip_purple_round_corner_5dp);
        redeemNowBtn.setPadding(margin, 0, margin, 0);
        redeemNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds and shows a fresh confirmation widget.
                getConfirm();
            }
        });
        RelativeLayout.LayoutParams redeemNowRp = new RelativeLayout.LayoutParams(-2, fieldHeight);
        redeemNowRp.addRule(RelativeLayout.BELOW, DATE_TEXT_RES_ID);
        // The button sits below the date value with a doubled top gap, fieldHeight tall and as
        // wide as its content plus padding.
        redeemNowRp.setMargins(margin, margin*2, 0, 0);
        this.sLayout.addView(redeemNowBtn, redeemNowRp);

        // The inner group wraps its content so the outer gravity can centre it; it has no ID
        // because no rule refers to it.
        RelativeLayout redeemNow = new RelativeLayout(this.context);
        redeemNow.setGravity(Gravity.CENTER);
        redeemNowRp = new RelativeLayout.LayoutParams(-2, fieldHeight);
        redeemNowBtn.addView(redeemNow, redeemNowRp);

        Bitmap bitmap = SHKPMallUtil.getBitmap(this.context, R.drawable.btn_redemption);
        // The icon is a square 60% of the button height, e.g. fieldHeight 100 gives 60 px, with
        // the cast dropping any fraction.
        int imgSize = (int) (fieldHeight * 0.6f);
        ImageView imgRedeemNow = new ImageView(this.context);
        imgRedeemNow.setId(REDEEM_NOW_ICON_RES_ID);
        imgRedeemNow.setImageBitmap(bitmap);
        redeemNow.addView(imgRedeemNow, new RelativeLayout.LayoutParams(imgSize, imgSize));
        TextView tvRedeemNow = SHKPMallUtil.getTextView(this.context, getText(R.string.redeem_now), Common.stdFontSize, -1, 0);
        tvRedeemNow.setId(REDEEM_NOW_TEXT_RES_ID);
        tvRedeemNow.setAllCaps(true);
        tvRedeemNow.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams redeemNowRP = new RelativeLayout.LayoutParams(-2, -2);
        // The text sits right of the icon with one margin of gap, inside the inner group.
        redeemNowRP.addRule(RelativeLayout.RIGHT_OF, REDEEM_NOW_ICON_RES_ID);
        redeemNowRP.setMargins(margin, 0, 0, 0);
        redeemNow.addView(tvRedeemNow, redeemNowRP);
    }

    /**
     * This creates a new widget on every call, attaches it through this.layout and marks it open,
     * so the next back() closes it first.
     */
    private void getConfirm(){
        this.confirmWidget = new VIPGiftRedemptionConfirmWidget(this);
        this.confirmWidget.addView(this.layout);
        this.isOpenConfirm = true;
    }

    /**
     * Does nothing, leaving isOpenConfirm unchanged, when no widget has been created yet.
     */
    private void closeConfirm(){
        if(this.confirmWidget != null){
            this.confirmWidget.closeWidget();
            this.isOpenConfirm = false;
        }
    }

    @Override
    public void back() {
        // With the confirm widget showing, back only dismisses it; otherwise it falls through to
        // the base class's back handling.
        if(this.isOpenConfirm){
            closeConfirm();
        }else{
            super.back();
        }
    }

    @Override
    public void reloadLang() {

    }

    /**
     * Dismisses the confirmation and stays on this gift.
     */
    public void cancelRedeem(){
        closeConfirm();
    }

    /**
     * closeConfirm runs first, so isOpenConfirm is already false when back() runs and the
     * super.back() branch is taken: true → false → leave the screen. In the reverse order, back()
     * would only close the widget.
     */
    public void confirmRedeem(){
        closeConfirm();
        back();
    }
}
