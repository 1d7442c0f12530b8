/*
 * Builds a VIP events screen with three tab buttons (events, pending to join, history) above a
 * list of rows built in code. The chosen tab is held in eventSelectedIndex, which the tab click
 * handlers set and which callAPI, the adapter's getView and the item click handler all read.
 * onCreate reads the member from the intent, sizes the tabs, loads vipEventsList once, then calls
 * addButton and then addListView, which ends with callAPI. callAPI highlights the chosen tab and
 * redraws the rows, and getView shows or hides each row's cancel and status views for that tab.
 * Tapping a row outside the history tab opens VIPEventsDetail with the row's mall id and the
 * member JSON, then closes this screen.
 */
package com.dalnenia.shkmalls.vip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.squareup.picasso.Callback;

import java.util.List;

public class VIPEvents extends Base {
    public static final String TAG = "VIPEvents";

    private ListView vipEventsListView;
    /**
     * Rows come only from this list, which is filled once in onCreate. The tab handlers never
     * reload it, so switching tabs shows the same rows with different views shown or hidden.
     */
    private List<Mall> vipEventsList;

    /**
     * Width of each tab button: the screen width minus four margins (one left of each button and
     * one at the right edge), split three ways. For example, a 1080 px screen with a 20 px margin
     * gives (1080 - 80) / 3 = 333.
     */
    private int width;
    /**
     * Side of the square triangle marker: fieldHeight / 1.5, truncated. For example, a 135 px
     * field gives 90.
     */
    private int triangleWidth;
    /**
     * 0 = events, 1 = pending to join, 2 = history. Any other value matches no branch in callAPI
     * or getView, so the views keep whatever state they had.
     */
    private int eventSelectedIndex;

    private TextView txtEvent;
    private ImageView txtEventTriangle;

    private TextView txtPendingToJoin;
    private ImageView txtPendingToJoinTriangle;

    private TextView txtHistory;
    private ImageView txtHistoryTriangle;

    /**
     * Views get ids from 2000 upward so that RelativeLayout rules can refer to their siblings.
     * 2017 and 2018 continue the sequence after EVENT_BTN_RES_ID + 16 = 2016, so no two ids
     * collide. Each list row is its own RelativeLayout, so rows can share the same child ids.
     */
    private static final short EVENT_BTN_RES_ID = 2000;
    private static final short EVENT_BTN_TRIANGLE_RES_ID = 2001;
    private static final short PENDING_TO_JOIN_BTN_RES_ID = EVENT_BTN_RES_ID + 2;
    private static final short PENDING_TO_JOIN_BTN_TRIANGLE_RES_ID = EVENT_BTN_RES_ID + 3;
    private static final short HISTORY_BTN_RES_ID = EVENT_BTN_RES_ID + 4;
    private static final short HISTORY_BTN_TRIANGLE_RES_ID = EVENT_BTN_RES_ID + 5;
    private static final short EVENT_LIST_RES_ID = EVENT_BTN_RES_ID + 6;

    private static final short EVENT_NAME_RES_ID = EVENT_BTN_RES_ID + 7;
    private static final short DATE_ICON_RES_ID = EVENT_BTN_RES_ID + 8;          // image view 日期 圖示
    private static final short DATE_TEXT_RES_ID = EVENT_BTN_RES_ID + 9;          // text view 日期
    private static final short TIME_ICON_RES_ID = EVENT_BTN_RES_ID + 10;         // image view 時間 圖示
    private static final short TIME_TEXT_RES_ID = EVENT_BTN_RES_ID + 11;         // text view 時間
    private static final short NO_OF_PPL_ICON_RES_ID = EVENT_BTN_RES_ID + 12;    // image view 人數 圖示
    private static final short NO_OF_PPL_TEXT_RES_ID = EVENT_BTN_RES_ID + 13;    // text view 人數
    private static final short CANCEL_BTN_RES_ID = EVENT_BTN_RES_ID + 14;
    private static final short STATUS_ICON_RES_ID = EVENT_BTN_RES_ID + 15;
    private static final short STATUS_TEXT_RES_ID = EVENT_BTN_RES_ID + 16;

    private static final short EVENT_PHOTO_RES_ID = 2017;

    private static final short SHARE_RES_ID = 2018;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These are set before super.onCreate, so they already hold these values while Base's
        // onCreate runs.
        titleStr = getString(R.string.app_name);
        btnBackClass = VIPMain.class;
        txtTitleInt = R.string.events;
        // The member comes from the "VIPMember" extra as JSON, under the same key that
        // addCommonExtra writes. If the extra is missing, Gson returns null and vipMember stays
        // null.
        String genderTemp = getIntent().getStringExtra("VIPMember");
        vipMember = new Gson().fromJson(genderTemp, VIPMember.class);
        super.onCreate(savedInstanceState);

        // Height of the tab buttons. It must be set before triangleWidth, which is derived from
        // it.
        fieldHeight = getIntPixel(45);
        width = (Device.screenWidth - (margin * 4)) / 3;
        triangleWidth = (int) ((float) fieldHeight / 1.5f);

        // Loaded before addListView, because the adapter's getCount reads this list as soon as the
        // list lays out.
        vipEventsList = SHKPMallUtil.getMallList(context);

        eventSelectedIndex = 0;

        // addButton must run first. The list's layout rule anchors to the events triangle, and the
        // callAPI at the end of addListView touches the tab and triangle fields, which would still
        // be null otherwise.
        addButton();
        addListView();
    }

    private void addButton() {
        ImageView imgBarGradient = new ImageView(this);
        imgBarGradient.setBackgroundResource(R.drawable.vip_transparent_white_gradient);
        imgBarGradient.setAlpha(0.5f);
        imgBarGradient.setScaleType(ImageView.ScaleType.FIT_XY);
        // The gradient backdrop covers everything below the header (headY down to the screen
        // bottom) at half opacity. Its ABOVE rule names the list, which is added later;
        // RelativeLayout resolves rules at layout time, so the order of adding does not matter.
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight - headY);
        rl.setMargins(0, headY, 0, 0);
        rl.addRule(RelativeLayout.ABOVE, EVENT_LIST_RES_ID);
        layout.addView(imgBarGradient, rl);

        // EVENT
        txtEvent = SHKPMallUtil.getTextView(this, getText(R.string.events), Common.stdsFontSize, Color.WHITE, 0);
        // This id is the anchor for the pending button's RIGHT_OF rule and for this triangle's
        // BELOW rule.
        txtEvent.setId(EVENT_BTN_RES_ID);
        txtEvent.setGravity(Gravity.CENTER);
        txtEvent.setBackgroundResource(R.drawable.brown_round_corner_5dp);
        txtEvent.setPadding(margin, 0, margin, 0);
        txtEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is set before callAPI, which reads it to choose the highlight.
                eventSelectedIndex = 0;
                callAPI();
            }
        });
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(width, fieldHeight);
        // The top margin headY + margin places the row of tabs just under the header area.
        lp1.setMargins(margin, headY + margin, 0, 0);
        layout.addView(txtEvent, lp1);

        txtEventTriangle = new ImageView(this);
        txtEventTriangle.setId(EVENT_BTN_TRIANGLE_RES_ID);
        txtEventTriangle.setBackgroundResource(R.drawable.vip_red_triangle);
        // The triangle drawable is turned 180 degrees before it is placed under its button.
        txtEventTriangle.setRotation(180f);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(triangleWidth, triangleWidth);
        lp2.addRule(RelativeLayout.BELOW, EVENT_BTN_RES_ID);
        // The left offset centres the triangle under the button: 20 + (333 - 90) / 2 = 141 with
        // the numbers above. The bottom margin of -margin cancels the list's top margin of margin,
        // because a BELOW rule adds the anchor's bottom margin. So the list starts exactly at the
        // triangle's lower edge.
        lp2.setMargins(margin + ((width - triangleWidth) / 2), 0, 0, -margin);
        layout.addView(txtEventTriangle, lp2);


        // PENDING TO JOIN
        txtPendingToJoin = SHKPMallUtil.getTextView(this, getText(R.string.pending_to_join), Common.stdsFontSize, Color.WHITE, 0);
        txtPendingToJoin.setId(PENDING_TO_JOIN_BTN_RES_ID);
        txtPendingToJoin.setGravity(Gravity.CENTER);
        txtPendingToJoin.setBackgroundResource(R.drawable.brown_round_corner_5dp);
        txtPendingToJoin.setPadding(margin, 0, margin, 0);
        txtPendingToJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventSelectedIndex = 1;
                callAPI();
            }
        });
        RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(width, fieldHeight);
        // RIGHT_OF plus its own left margin leaves a gap of one margin after the events button.
        // Three widths plus four margins then fill the screen width.
        lp3.addRule(RelativeLayout.RIGHT_OF, EVENT_BTN_RES_ID);
        lp3.setMargins(margin, headY + margin, 0, 0);
        layout.addView(txtPendingToJoin, lp3);

        txtPendingToJoinTriangle = new ImageView(this);
        txtPendingToJoinTriangle.setId(PENDING_TO_JOIN_BTN_TRIANGLE_RES_ID);
        txtPendingToJoinTriangle.setBackgroundResource(R.drawable.vip_red_triangle);
        txtPendingToJoinTriangle.setRotation(180f);
        RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(triangleWidth, triangleWidth);
        // RIGHT_OF the events button sets the same x origin as the pending button, so the same
        // centring offset lines this triangle up under that button.
        lp4.addRule(RelativeLayout.RIGHT_OF, EVENT_BTN_RES_ID);
        lp4.addRule(RelativeLayout.BELOW, PENDING_TO_JOIN_BTN_RES_ID);
        lp4.setMargins(margin + ((width - triangleWidth) / 2), 0, 0, -margin);
        layout.addView(txtPendingToJoinTriangle, lp4);


        // HISTORY
        txtHistory = SHKPMallUtil.getTextView(this, getText(R.string.history), Common.stdsFontSize, Color.WHITE, 0);
        txtHistory.setId(HISTORY_BTN_RES_ID);
        txtHistory.setGravity(Gravity.CENTER);
        txtHistory.setBackgroundResource(R.drawable.brown_round_corner_5dp);
        txtHistory.setPadding(margin, 0, margin, 0);
        txtHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventSelectedIndex = 2;
                callAPI();
            }
        });
        RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams(width, fieldHeight);
        // The history button chains RIGHT_OF the pending button, and its triangle below uses the
        // same centring offset.
        lp5.addRule(RelativeLayout.RIGHT_OF, PENDING_TO_JOIN_BTN_RES_ID);
        lp5.setMargins(margin, headY + margin, 0, 0);
        layout.addView(txtHistory, lp5);

        txtHistoryTriangle = new ImageView(this);
        txtHistoryTriangle.setId(HISTORY_BTN_TRIANGLE_RES_ID);
        txtHistoryTriangle.setBackgroundResource(R.drawable.vip_red_triangle);
        txtHistoryTriangle.setRotation(180f);
        RelativeLayout.LayoutParams lp6 = new RelativeLayout.LayoutParams(triangleWidth, triangleWidth);
        lp6.addRule(RelativeLayout.RIGHT_OF, PENDING_TO_JOIN_BTN_RES_ID);
        lp6.addRule(RelativeLayout.BELOW, HISTORY_BTN_RES_ID);
        lp6.setMargins(margin + ((width - triangleWidth) / 2), 0, 0, -margin);
        layout.addView(txtHistoryTriangle, lp6);
    }

    private void addListView() {
        vipEventsListView = new ListView(context);
        vipEventsListView.setId(EVENT_LIST_RES_ID);

        vipEventsListView.setBackgroundColor(Color.TRANSPARENT);

        MyCustomAdapter vipEventsAdapter = new MyCustomAdapter();
        vipEventsListView.setAdapter(vipEventsAdapter);
        vipEventsListView.setFocusable(false);
        // Blocking descendant focus keeps the clickable cancel and share views inside rows from
        // taking focus, so row taps still reach onItemClick.
        vipEventsListView.setDescendantFocusability(ListView.FOCUS_BLOCK_DESCENDANTS);
        vipEventsListView.setDivider(new ColorDrawable(Color.TRANSPARENT));
        // A transparent divider of height border leaves a gap of border pixels between rows.
        vipEventsListView.setDividerHeight(border);
        vipEventsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against clicks while the list is empty.
                if (vipEventsList.size() == 0) {
                    return;
                }
                // Rows on the history tab do not open the detail screen.
                if (eventSelectedIndex == 2) {
                    return;
                }

                Intent intent = new Intent(context, VIPEventsDetail.class);
                // Only the mall id at the tapped position is passed; addCommonExtra adds the
                // origin tag and the member JSON.
                intent.putExtra("Mall", vipEventsList.get(position).getMallId());
                addCommonExtra(intent);
                startActivity(intent);
                // This screen closes after the detail screen starts, so it is not left behind it.
                finish();
            }
        });
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight - headY);
        // The list is anchored below the events triangle only. callAPI hides triangles with
        // INVISIBLE rather than GONE, so the anchor keeps its size and the list does not move when
        // tabs change.
        lp.addRule(RelativeLayout.BELOW, EVENT_BTN_TRIANGLE_RES_ID);
        lp.setMargins(margin, margin, margin, margin);
        layout.addView(vipEventsListView, lp);

        // This first call highlights the events tab, since the index is 0. It has to come after
        // vipEventsListView is assigned, because callAPI calls invalidateViews on it.
        callAPI();
    }

    private void addCommonExtra(Intent intent) {
        intent.putExtra("from_first", "VIPEvents");
        // Writes the member back as JSON under the same "VIPMember" key that onCreate reads, so
        // the next screen can parse it the same way.
        intent.putExtra("VIPMember", new Gson().toJson(vipMember));
    }

    /**
     * Adapter over vipEventsList. Each row is a RelativeLayout built in code on first use, and its
     * child views are kept in a ViewHolder set as the row's tag for reuse.
     */
    private class MyCustomAdapter extends BaseAdapter {
        public class ViewHolder {
            public TextView txtEventName;
            public ImageView imgDateIcon;
            public TextView txtDate;
            public ImageView imgTimeIcon;
            public TextView txtTime;
            public ImageView imgNoOfPplIcon;
            public TextView txtNoOfPpl;
            public TextView txtCancel;
            public ImageView imgStatusIcon;
            public TextView txtStatusText;
            public ImageView imgEventBanner;
            public TextView txtTemp;
            public ImageView imgShare;
        }

        public MyCustomAdapter() {
            notifyDataSetChanged();
        }

        public int getCount() {
            return vipEventsList.size();
        }

        /**
         * Returns null on an empty list. Otherwise an index out of range throws from List.get.
         */
        public Mall getItem(int position) {
            if (vipEventsList.size() == 0) {
                return null;
            }
            return (vipEventsList.get(position));
        }

        /**
         * The position is used as the row id.
         */
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            ViewHolder holder = null;

            // These sizes are computed on every call, recycled rows included. eventBannerWidth and
            // eventBannerH are also needed by the image load at the end, and eventBannerH is final
            // because the Callback captures it.
            fieldWidth = Device.screenWidth - (margin * 4);
            int iconWidth = SHKPMallUtil.getProportionWidth(60f);
            int iconHeight = SHKPMallUtil.getProportionHeight(60f);
            int eventBannerWidth = Device.screenWidth - (margin * 2);
            // The banner height for the full banner width, from the 330 and 604 proportion passed
            // in. It is used only when the image fails to load.
            final int eventBannerH = SHKPMallUtil.getProportionHeightForFullFinalWidth(330f, 604f, eventBannerWidth);
            Bitmap b = SHKPMallUtil.getBitmap(context, R.drawable.btn_share);

            // The share button is square, both sides from getIconWH.
            int shareWidth = getIconWH();
            int shareHeight = getIconWH();

            // A new row is built only when no recycled view is given. Its children get the fixed
            // ids above, so the rules below resolve within this row.
            if (row == null) {
                RelativeLayout layoutAllListView = new RelativeLayout(context);
                row = layoutAllListView;
                row.setBackgroundResource(R.drawable.vip_transparent_white_gradient);
                row.setAlpha(0.8f);
                row.setPadding(0, 0, 0, 0);

                ImageView shareImage = new ImageView(context);
                shareImage.setId(SHARE_RES_ID);
                shareImage.setImageBitmap(b);
                shareImage.setBackgroundResource(R.drawable.dark_oval_solid);
                // Quarter padding on each side insets the icon inside its oval background. For
                // example, an 80 px button leaves a 40 px icon with 20 px on each side.
                shareImage.setPadding(shareWidth / 4, shareHeight / 4, shareWidth / 4, shareHeight / 4);
                RelativeLayout.LayoutParams lpShareImage = new RelativeLayout.LayoutParams(shareWidth, shareHeight);
                lpShareImage.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lpShareImage.topMargin = margin;
                lpShareImage.rightMargin = margin;
                layoutAllListView.addView(shareImage, lpShareImage);

                Bitmap bDateIcon = SHKPMallUtil.getBitmap(context, R.drawable.icon_date);
                ImageView imgDateIcon = new ImageView(context);
                imgDateIcon.setId(DATE_ICON_RES_ID);
                imgDateIcon.setImageBitmap(bDateIcon);
                RelativeLayout.LayoutParams rlDateIcon = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
                rlDateIcon.setMargins(margin, margin, 0, 0);
                layoutAllListView.addView(imgDateIcon, rlDateIcon);

                TextView txtDate = SHKPMallUtil.getTextView(context, "2017-06-15", Common.stdFontSize, 0xFF808080, 0);
                txtDate.setId(DATE_TEXT_RES_ID);
                txtDate.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                // The top line chains left to right with RIGHT_OF: date icon, date text, time
                // icon, time text, people icon, people count. The fixed widths of 90 and 50
                // (through getIntPixel) keep the icons in set columns.
                RelativeLayout.LayoutParams rlDate = new RelativeLayout.LayoutParams(getIntPixel(90), ViewGroup.LayoutParams.WRAP_CONTENT);
                rlDate.addRule(RelativeLayout.RIGHT_OF, DATE_ICON_RES_ID);
                rlDate.setMargins(margin / 2, margin, 0, 0);
                layoutAllListView.addView(txtDate, rlDate);

                Bitmap bTimeIcon = SHKPMallUtil.getBitmap(context, R.drawable.icon_openinghour2);
                ImageView imgTimeIcon = new ImageView(context);
                imgTimeIcon.setId(TIME_ICON_RES_ID);
                imgTimeIcon.setImageBitmap(bTimeIcon);
                RelativeLayout.LayoutParams rlTimeIcon = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
                rlTimeIcon.addRule(RelativeLayout.RIGHT_OF, DATE_TEXT_RES_ID);
                rlTimeIcon.setMargins(0, margin, 0, 0);
                layoutAllListView.addView(imgTimeIcon, rlTimeIcon);

                TextView txtTime = SHKPMallUtil.getTextView(context, "18:00", Common.stdFontSize, 0xFF3D3D3D, 0);
                txtTime.setId(TIME_TEXT_RES_ID);
                txtTime.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                RelativeLayout.LayoutParams rlTime = new RelativeLayout.LayoutParams(getIntPixel(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                rlTime.addRule(RelativeLayout.RIGHT_OF, TIME_ICON_RES_ID);
                rlTime.setMargins(margin / 2, margin, 0, 0);
                layoutAllListView.addView(txtTime, rlTime);

                Bitmap bNoOfPplIcon = SHKPMallUtil.getBitmap(context, R.drawable.icon_people);
                ImageView imgNoOfPplIcon = new ImageView(context);
                imgNoOfPplIcon.setId(NO_OF_PPL_ICON_RES_ID);
                imgNoOfPplIcon.setImageBitmap(bNoOfPplIcon);
                RelativeLayout.LayoutParams rlNoOfPplIcon = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
                rlNoOfPplIcon.addRule(RelativeLayout.RIGHT_OF, TIME_TEXT_RES_ID);
                rlNoOfPplIcon.setMargins(0, margin, 0, 0);
                layoutAllListView.addView(imgNoOfPplIcon, rlNoOfPplIcon);

                TextView txtNoOfPple = SHKPMallUtil.getTextView(context, "5", Common.stdFontSize, 0xFF3D3D3D, 0);
                txtNoOfPple.setId(NO_OF_PPL_TEXT_RES_ID);
                txtNoOfPple.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                RelativeLayout.LayoutParams rlNoOfPple = new RelativeLayout.LayoutParams(getIntPixel(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                rlNoOfPple.addRule(RelativeLayout.RIGHT_OF, NO_OF_PPL_ICON_RES_ID);
                rlNoOfPple.setMargins(margin / 2, margin, 0, 0);
                layoutAllListView.addView(txtNoOfPple, rlNoOfPple);

                TextView txtEventName = SHKPMallUtil.getTextView(context, "XXXX", Common.stdlFontSize, 0xFF3D3D3D, 0);
                txtEventName.setId(EVENT_NAME_RES_ID);
                txtEventName.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                // The event name spans fieldWidth and sits below the date icon, so it starts a
                // second line under the icon row.
                RelativeLayout.LayoutParams rlEventName = new RelativeLayout.LayoutParams(fieldWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                rlEventName.addRule(RelativeLayout.BELOW, DATE_ICON_RES_ID);
                rlEventName.setMargins(margin, margin, 0, 0);
                layoutAllListView.addView(txtEventName, rlEventName);

                ImageView imgEventBanner = new ImageView(context);
                imgEventBanner.setId(EVENT_PHOTO_RES_ID);
                // The banner is the full screen width minus two margins. Its height starts as
                // WRAP_CONTENT and is set again by the load callbacks below.
                RelativeLayout.LayoutParams rlImgNRS = new RelativeLayout.LayoutParams(eventBannerWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                rlImgNRS.addRule(RelativeLayout.BELOW, EVENT_NAME_RES_ID);
                rlImgNRS.setMargins(0, margin, 0, 0);
                layoutAllListView.addView(imgEventBanner, rlImgNRS);

                TextView txtCancel = SHKPMallUtil.getTextView(context, getText(R.string.cancel), Common.stdFontSize, Color.WHITE, 0);
                txtCancel.setId(CANCEL_BTN_RES_ID);
                txtCancel.setAllCaps(true);
                txtCancel.setGravity(Gravity.CENTER);
                txtCancel.setBackgroundResource(R.drawable.vip_pink_round_corner_5dp);
                txtCancel.setPadding(margin, 0, margin, 0);
                txtCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // The cancel button sits below the banner, as tall as a tab button and as wide as
                // its text.
                RelativeLayout.LayoutParams rlCancel = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, fieldHeight);
                rlCancel.addRule(RelativeLayout.BELOW, EVENT_PHOTO_RES_ID);
                rlCancel.setMargins(margin, margin, 0, 0);
                layoutAllListView.addView(txtCancel, rlCancel);

                ImageView imgStatusIcon = new ImageView(context);
                imgStatusIcon.setId(STATUS_ICON_RES_ID);
                imgStatusIcon.setImageResource(R.drawable.vip_dot_green);
                // Padding of one eighth on each side draws the dot at three quarters of the icon
                // box. For example, a 60 px box gives a 45 px dot.
                imgStatusIcon.setPadding(iconWidth/8, iconHeight/8, iconWidth/8, iconHeight/8);
                RelativeLayout.LayoutParams rlStatusIcon = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
                rlStatusIcon.addRule(RelativeLayout.BELOW, CANCEL_BTN_RES_ID);
                rlStatusIcon.setMargins(margin, margin, 0, 0);
                layoutAllListView.addView(imgStatusIcon, rlStatusIcon);

                TextView txtStatusText = SHKPMallUtil.getTextView(context, getString(R.string.joined), Common.stdFontSize, 0xFF3D3D3D, 0);
                txtStatusText.setId(STATUS_TEXT_RES_ID);
                txtStatusText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                // The status text takes half of fieldWidth, below the cancel button and right of
                // the status dot.
                RelativeLayout.LayoutParams rlStatusText = new RelativeLayout.LayoutParams(fieldWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
                rlStatusText.addRule(RelativeLayout.BELOW, CANCEL_BTN_RES_ID);
                rlStatusText.addRule(RelativeLayout.RIGHT_OF, STATUS_ICON_RES_ID);
                rlStatusText.setMargins(margin / 2, margin, 0, 0);
                layoutAllListView.addView(txtStatusText, rlStatusText);

                // An empty text view below the status icon. The tab block below shows or hides it
                // along with the other optional views.
                TextView txtTemp = SHKPMallUtil.getTextView(context, "", Common.stdFontSize, Color.WHITE, 0);
                RelativeLayout.LayoutParams rlTemp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rlTemp.addRule(RelativeLayout.BELOW, STATUS_ICON_RES_ID);
                rlTemp.setMargins(margin, 0, 0, 0);
                layoutAllListView.addView(txtTemp, rlTemp);

                // Later calls with a recycled row take these references from the tag instead of
                // building the views again.
                holder = new ViewHolder();
                holder.txtEventName = txtEventName;
                holder.imgDateIcon = imgDateIcon;
                holder.txtDate = txtDate;
                holder.imgTimeIcon = imgTimeIcon;
                holder.txtTime = txtTime;
                holder.imgNoOfPplIcon = imgNoOfPplIcon;
                holder.txtNoOfPpl = txtNoOfPple;
                holder.txtCancel = txtCancel;
                holder.imgStatusIcon = imgStatusIcon;
                holder.txtStatusText = txtStatusText;
                holder.imgEventBanner = imgEventBanner;
                holder.txtTemp = txtTemp;
                holder.imgShare = shareImage;
                row.setTag(holder);
            }
            else {
                holder = (ViewHolder) row.getTag();
            }

            // Visibility is set on every call, because a recycled row still carries its state from
            // the last tab. GONE removes the view's space. Events shows no optional views, pending
            // shows the cancel button, and history shows the status dot and text.
            if (eventSelectedIndex == 0) {
                holder.txtCancel.setVisibility(View.GONE);
                holder.imgStatusIcon.setVisibility(View.GONE);
                holder.txtStatusText.setVisibility(View.GONE);
                holder.txtTemp.setVisibility(View.GONE);
            }
            else if (eventSelectedIndex == 1) {
                holder.txtCancel.setVisibility(View.VISIBLE);
                holder.imgStatusIcon.setVisibility(View.GONE);
                holder.txtStatusText.setVisibility(View.GONE);
                holder.txtTemp.setVisibility(View.VISIBLE);
            }
            else if (eventSelectedIndex == 2) {
                holder.txtCancel.setVisibility(View.GONE);
                holder.imgStatusIcon.setVisibility(View.VISIBLE);
                holder.txtStatusText.setVisibility(View.VISIBLE);
                holder.txtTemp.setVisibility(View.VISIBLE);
            }

            holder.imgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // holder is reassigned above, so it is not effectively final. This copy lets the
            // anonymous Callback capture it.
            ViewHolder finalHolder = holder;
            // Picasso shows the progress drawable while loading and default_event on failure. A
            // target height of 0 in resize keeps the image's aspect ratio at the banner width.
            CustomPicasso.getInstance(context)
                .load(SHKPMallUtil.checkImageUrl("https://images.mall.example/upload/mall/pic/aboutusbimg3.png"))
                .placeholder(R.drawable.progress_animation)
                .error(R.drawable.default_event)
                .resize(eventBannerWidth, 0)
                .into(holder.imgEventBanner, new Callback() {

                    @Override
                    public void onSuccess() {
                        // On success the height goes back to WRAP_CONTENT, so a recycled row that
                        // failed before does not keep the fixed fallback height.
                        finalHolder.imgEventBanner.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }

                    @Override
                    public void onError() {
                        // On failure the banner gets the proportional height, so the error
                        // drawable fills a banner-sized box.
                        finalHolder.imgEventBanner.getLayoutParams().height = eventBannerH;
                    }
                });

            return row;
        }


    }

    /**
     * Applies the tab in eventSelectedIndex to the tab bar and redraws the rows. Only the chosen
     * tab shows its triangle and the red background, and the other two revert to brown. INVISIBLE
     * keeps each triangle's space, so the layout does not shift.
     */
    private void callAPI() {
        if (eventSelectedIndex == 0) {
            txtEventTriangle.setVisibility(View.VISIBLE);
            txtPendingToJoinTriangle.setVisibility(View.INVISIBLE);
            txtHistoryTriangle.setVisibility(View.INVISIBLE);
            txtEvent.setBackgroundResource(R.drawable.red_round_corner_5dp);
            txtPendingToJoin.setBackgroundResource(R.drawable.brown_round_corner_5dp);
            txtHistory.setBackgroundResource(R.drawable.brown_round_corner_5dp);
        }
        else if (eventSelectedIndex == 1) {
            txtEventTriangle.setVisibility(View.INVISIBLE);
            txtPendingToJoinTriangle.setVisibility(View.VISIBLE);
            txtHistoryTriangle.setVisibility(View.INVISIBLE);
            txtEvent.setBackgroundResource(R.drawable.brown_round_corner_5dp);
            txtPendingToJoin.setBackgroundResource(R.drawable.red_round_corner_5dp);
            txtHistory.setBackgroundResource(R.drawable.brown_round_corner_5dp);
        }
        else if (eventSelectedIndex == 2) {
            txtEventTriangle.setVisibility(View.INVISIBLE);
            txtPendingToJoinTriangle.setVisibility(View.INVISIBLE);
            txtHistoryTriangle.setVisibility(View.VISIBLE);
            txtEvent.setBackgroundResource(R.drawable.brown_round_corner_5dp);
            txtPendingToJoin.setBackgroundResource(R.drawable.brown_round_corner_5dp);
            txtHistory.setBackgroundResource(R.drawable.red_round_corner_5dp);
        }

        // invalidateViews rebuilds the visible rows through getView, which reads
        // eventSelectedIndex again and applies the new tab's visibility.
        vipEventsListView.invalidateViews();
    }

    @Override
    public void reloadLang() {

    }
}
