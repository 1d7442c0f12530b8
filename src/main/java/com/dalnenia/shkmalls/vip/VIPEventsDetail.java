/*
 * Shows one VIP event as a scrolling detail screen built in code: a banner image loaded through
 * Picasso, the event name, labelled date and time rows, a description and a join button. onCreate
 * fills the header values and decodes the VIP member from the intent's JSON extra before the base
 * setup runs. It then wraps a RelativeLayout in a ScrollView and hands it to addEventDetail. Every
 * child is placed with RelativeLayout rules that point at the numeric IDs declared at the top, so
 * each row hangs off the one before it.
 */
package com.dalnenia.shkmalls.vip;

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

public class VIPEventsDetail extends Base{

    public static final String TAG = "VIPEventsDetail";
    /**
     * View IDs used only as targets of BELOW and RIGHT_OF rules inside sLayout; the short values
     * widen to int in setId and need only be unique among this screen's views.
     */
    private static final short EVENT_PHOTO_RES_ID = 2000;
    private static final short EVENT_NAME_RES_ID = 2001;
    private static final short DATE_LBL_RES_ID = 2002;
    private static final short DATE_TEXT_RES_ID = 2003;
    private static final short TIME_LBL_RES_ID = 2004;
    private static final short TIME_TEXT_RES_ID = 2005;
    private static final short EVENT_DESC_RES_ID = 2006;
    private static final short JOIN_NOW_BTN_RES_ID = 2007;

    /**
     * sv scrolls the content; sLayout is its single child and the parent of every view that
     * addEventDetail adds, which the sibling rules need in order to resolve.
     */
    private ScrollView sv;
    private RelativeLayout sLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The header values and vipMember are assigned before super.onCreate, so they are already
        // in place when the base class's onCreate runs.
        this.titleStr = getString(R.string.app_name);
        this.btnBackClass = VIPEvents.class;
        this.txtTitleInt = R.string.events;
        String savedVipMemberJson = getIntent().getStringExtra("VIPMember");
        // Gson returns null for a null string, so a missing VIPMember extra leaves vipMember null
        // instead of throwing.
        this.vipMember = new Gson().fromJson(savedVipMemberJson, VIPMember.class);
        super.onCreate(savedInstanceState);

        this.sv = new ScrollView(this.context);
        this.sLayout = new RelativeLayout(this.context);
        // sLayout has to be attached here before addEventDetail, which only adds children to it;
        // -1 is MATCH_PARENT in Android's layout constants.
        addBkgAndScrollView(this.layout, this.headY, -1,-1, this.sv, this.sLayout, this);
        addEventDetail();
    }

    private void addEventDetail(){
        // The banner spans the screen less one margin on each side, e.g. 1080 - 2*30 = 1020 px.
        int proportionImgW = Device.screenWidth - (margin * 2);
        // Fallback height computed from the 330 and 604 pair and the banner width; it is applied
        // only in onError below.
        final int eventBannerH = SHKPMallUtil.getProportionHeightForFullFinalWidth(330, 604, proportionImgW);
        final ImageView imgEventBanner = new ImageView(this.context);
        imgEventBanner.setId(EVENT_PHOTO_RES_ID);
        // The height starts as WRAP_CONTENT (-2), so the placeholder drawable sizes the view while
        // the image loads.
        RelativeLayout.LayoutParams eventPhotoRP = new RelativeLayout.LayoutParams(proportionImgW, -2);
        this.sLayout.addView(imgEventBanner, eventPhotoRP);
        CustomPicasso.getInstance(this.context)
                .load(SHKPMallUtil.checkImageUrl("https://images.mall.example/upload/mall/pic/aboutusbimg3.png"))
                .placeholder(R.drawable.progress_animation)
                .error(R.drawable.default_event)
                .resize(proportionImgW, 0)
                .into(imgEventBanner, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        imgEventBanner.getLayoutParams().height = -2;
                    }

                    @Override
                    public void onError() {
                        // On failure the error drawable is shown at the fixed fallback height
                        // rather than at its own size.
                        imgEventBanner.getLayoutParams().height = eventBannerH;
                    }
                });

        TextView tvEventName = SHKPMallUtil.getTextView(this.context, "XXXX", Common.stdlFontSize, -12763843, 0);
        tvEventName.setId(EVENT_NAME_RES_ID);
        tvEventName.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        // A fresh LayoutParams is built rather than editing the old object, which still belongs to
        // the banner.
        eventPhotoRP = new RelativeLayout.LayoutParams(fieldWidth, -2);
        eventPhotoRP.addRule(RelativeLayout.BELOW, EVENT_PHOTO_RES_ID);
        eventPhotoRP.setMargins(margin, margin, 0, 0);
        this.sLayout.addView(tvEventName, eventPhotoRP);

        TextView tvDateLbl = SHKPMallUtil.getTextView(this.context, getString(R.string.date)+getString(R.string.colon), Common.stdFontSize, -8355712, 0);
        tvDateLbl.setId(DATE_LBL_RES_ID);
        tvDateLbl.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        // Both labels get the same fixed width, so the values placed RIGHT_OF them start in one
        // column on the date and time rows.
        RelativeLayout.LayoutParams dateLblRP = new RelativeLayout.LayoutParams(getIntPixel(80), -2);
        dateLblRP.addRule(RelativeLayout.BELOW, EVENT_NAME_RES_ID);
        dateLblRP.setMargins(margin, margin, 0, 0);
        this.sLayout.addView(tvDateLbl, dateLblRP);

        TextView tvDate = SHKPMallUtil.getTextView(this.context, "2017-06-15", Common.stdFontSize, -8355712, 0);
        tvDate.setId(DATE_TEXT_RES_ID);
        tvDate.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams dateRP = new RelativeLayout.LayoutParams(-2, -2);
        dateRP.addRule(RelativeLayout.BELOW, EVENT_NAME_RES_ID);
        dateRP.addRule(RelativeLayout.RIGHT_OF, DATE_LBL_RES_ID);
        // Each value sits right of its label with half a margin of gap and uses the same top
        // margin, so the two line up on one row.
        dateRP.setMargins(margin/2, margin, 0, 0);
        this.sLayout.addView(tvDate, dateRP);

        TextView tvTimeLbl = SHKPMallUtil.getTextView(this.context, getString(R.string.time) + getString(R.string.colon), Common.stdFontSize, -8355712, 0);
        tvTimeLbl.setId(TIME_LBL_RES_ID);
        tvTimeLbl.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams timeLblRP = new RelativeLayout.LayoutParams(getIntPixel(80), -2);
        // The time row is anchored below the date value, not the date label, so its position
        // follows the value's height.
        timeLblRP.addRule(RelativeLayout.BELOW, DATE_TEXT_RES_ID);
        timeLblRP.setMargins(margin, margin, 0, 0);
        this.sLayout.addView(tvTimeLbl, timeLblRP);

        TextView tvTime = SHKPMallUtil.getTextView(this.context, "15:00", Common.stdFontSize, -8355712, 0);
        tvTime.setId(TIME_TEXT_RES_ID);
        tvTime.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams timeRP = new RelativeLayout.LayoutParams(-2, -2);
        timeRP.addRule(RelativeLayout.BELOW, DATE_TEXT_RES_ID);
        timeRP.addRule(RelativeLayout.RIGHT_OF, TIME_LBL_RES_ID);
        timeRP.setMargins(margin/2, margin, 0, 0);
        this.sLayout.addView(tvTime, timeRP);

        TextView tvEventDesc = SHKPMallUtil.getTextView(this.context, "XXXXXXXXXXX", Common.stdFontSize, -12763843, 0);
        tvEventDesc.setId(EVENT_DESC_RES_ID);
        tvEventDesc.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        eventPhotoRP = new RelativeLayout.LayoutParams(fieldWidth, -2);
        // The description follows the time value, and the join button below follows the
        // description.
        eventPhotoRP.addRule(RelativeLayout.BELOW, TIME_TEXT_RES_ID);
        eventPhotoRP.setMargins(margin, margin, 0, 0);
        this.sLayout.addView(tvEventDesc, eventPhotoRP);

        TextView tvJoinNow = SHKPMallUtil.getTextView(this.context, getText(R.string.join_now), Common.stdFontSize, -1, 0);
        tvJoinNow.setId(JOIN_NOW_BTN_RES_ID);
        tvJoinNow.setAllCaps(true);
        tvJoinNow.setGravity(Gravity.CENTER);
        tvJoinNow.setBackgroundResource(R.drawable.vip_pink_round_corner_5dp);
        tvJoinNow.setPadding(margin, 0, margin, 0);
        tvJoinNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The button is fieldHeight tall, and its width wraps the text plus the side padding set
        // above.
        RelativeLayout.LayoutParams joinNowRp = new RelativeLayout.LayoutParams(-2, fieldHeight);
        joinNowRp.addRule(RelativeLayout.BELOW, EVENT_DESC_RES_ID);
        joinNowRp.setMargins(margin, margin, 0, 0);
        this.sLayout.addView(tvJoinNow, joinNowRp);
    }

    @Override
    public void reloadLang() {

    }
}
