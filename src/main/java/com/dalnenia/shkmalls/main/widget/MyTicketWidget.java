/*
 * Builds the card for one queue ticket into a caller-supplied RelativeLayout, and checks whether a
 * ticket number has been passed. addTicketInView adds views in a fixed order and gives each anchor
 * one of the id constants, so later views can be placed BELOW or RIGHT_OF it. The text column sits
 * to the right of the logo and the current-call block against the right edge, and both are shifted
 * by locationWidth. checkTicketExpired compares the numeric parts of two queue numbers after
 * dropping their first character.
 */
package com.dalnenia.shkmalls.main.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syralio.object.Device;
import com.syralio.util.LocaleUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.eatEasy.object.EatEasyTicket;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Shop;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.List;

public class MyTicketWidget {
    private Context context;
    public static final String TAG = "MyTicketWidget";
    /**
     * These are view ids given to the card's children so RelativeLayout rules can name them as
     * anchors; they must stay distinct and non-zero, since a rule whose anchor is 0 counts as
     * switched off.
     */
    public static final short ICON_RES_ID = 2000;
    public static final short SHOP_NAME_RES_ID = 2001;
    public static final short CURRENT_CALL_NO_RES_ID = 2004;
    public static final short CURRENT_CALL_RES_ID = 2005;
    public static final short REMARK_TEXT_RES_ID = 2006;
    public static final short NO_PEOPLE_RES_ID = 2007;
    public static final short NO_PEOPLE_NO_RES_ID = 2008;
    public static final short YOUR_TICKET_RES_ID = 2009;
    public static final short YOUR_TICKET_NO_RES_ID = 2010;
    public static final short TIME_RES_ID = 2003;
    public static final short REMARK_ICON_RES_ID = 2015;
    public static final short GRAY_LINE_RES_ID = 2014;

    /**
     * The context must be a Base activity, because addTicketInView casts it to Base for every
     * size.
     */
    public MyTicketWidget(Context context) {
        this.context = context;
    }

    /**
     * locationWidth shifts the left text column right and the right-hand blocks left by the same
     * amount; with 0 the card uses the plain margins.
     */
    public void addTicketInView(RelativeLayout view, EatEasyTicket ticket, int locationWidth) {
        int margin = ((Base) context).getPadding();
        int rightMargin = ((Base) context).getMargin();
        int shopNameWidth = ((Base) context).getIntPixel(150);
        int vertexHeight = ((Base) context).getIntPixel(15);
        int logoWidth = ((Base) context).getIntPixel(60);
        int logoHeight = ((Base) context).getIntPixel(60);

        // The grey square sits behind the logo, and the white icon below is 2 units smaller and
        // inset by 1, so a 1-unit grey border shows. If getIntPixel(60) is 120, getIntPixel(2) is
        // 4 and getIntPixel(1) is 2, the 116-pixel icon sits 2 pixels inside the 120-pixel square
        // on each side.
        ImageView imgLogoBg = new ImageView(context);
        imgLogoBg.setBackgroundColor(0xffeeeeee);
        RelativeLayout.LayoutParams imgLogoBgParam = new RelativeLayout.LayoutParams(logoWidth, logoHeight);
        imgLogoBgParam.setMargins(rightMargin, rightMargin, rightMargin, rightMargin);
        view.addView(imgLogoBg, imgLogoBgParam);

        ImageView imgIcon = new ImageView(context);
        imgIcon.setId(ICON_RES_ID);
        imgIcon.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(logoWidth - ((Base) context).getIntPixel(2), logoHeight - ((Base) context).getIntPixel(2));
        param.setMargins(rightMargin + ((Base) context).getIntPixel(1), rightMargin + ((Base) context).getIntPixel(1), rightMargin, rightMargin);
        view.addView(imgIcon, param);

        int personWidth = ((Base) context).getIntPixel(100);
        Shop shop = ticket.getShop();
        // Without a shop the icon stays plain white and no view gets SHOP_NAME_RES_ID, so the time
        // row's BELOW rule finds no anchor.
        if (shop != null) {
            CustomPicasso.getInstance(context).load(SHKPMallUtil.checkImageUrl(shop.getShopLogo()))
                    .placeholder(R.drawable.progress_animation)
                    .error(R.drawable.default_dining_logo)
                    .resize(logoWidth, 0)
                    .into(imgIcon);

            // Shop names are keyed by the current language id.
            String shopName = shop.getShopName().get(SHKPMallUtil.getCurrentLangId(context));
            TextView txtShopName = SHKPMallUtil.getTextView(context, shopName, Common.stdsFontSize, 0xff3d3d3d, 0);
            txtShopName.setId(SHOP_NAME_RES_ID);
            txtShopName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            RelativeLayout.LayoutParams txtShopNameParam = new RelativeLayout.LayoutParams(shopNameWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            txtShopNameParam.topMargin = rightMargin;
            // The text column starts past the logo and both its margins, plus locationWidth: with
            // logoWidth 120, margin 24 and locationWidth 0 that is 120 + 48 + 0 = 168 pixels. The
            // time, people and ticket rows reuse this value.
            txtShopNameParam.leftMargin = logoWidth + rightMargin * 2 + locationWidth;
            view.addView(txtShopName, txtShopNameParam);
        }

        TextView txtTime = SHKPMallUtil.getTextView(context, ticket.getTime(), Common.stdsFontSize, 0xff808080, 0);
        txtTime.setId(TIME_RES_ID);
        txtTime.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams txtTimeParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Rows stack through BELOW rules: shop name, then time, then people count, then the ticket
        // label.
        txtTimeParam.addRule(RelativeLayout.BELOW, SHOP_NAME_RES_ID);
        txtTimeParam.leftMargin = logoWidth + rightMargin * 2 + locationWidth;
        view.addView(txtTime, txtTimeParam);

        // The space before the pax string is added only for English; for 4 people in English the
        // text is "4", a space, then the pax string.
        TextView txtTotalNoOfPeople = SHKPMallUtil.getTextView(context, String.valueOf(ticket.getNoOfPeople()) + (LocaleUtil.isEn() ? " " : "") + context.getString(R.string.pax), Common.stdsFontSize, 0xff808080, 0);
        txtTotalNoOfPeople.setId(NO_PEOPLE_NO_RES_ID);
        txtTotalNoOfPeople.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams txtTotalNoOfPeopleParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        txtTotalNoOfPeopleParam.addRule(RelativeLayout.BELOW, TIME_RES_ID);
        txtTotalNoOfPeopleParam.leftMargin = logoWidth + rightMargin * 2 + locationWidth;
        view.addView(txtTotalNoOfPeople, txtTotalNoOfPeopleParam);

        TextView txtYourTicket = SHKPMallUtil.getTextView(context, context.getString(R.string.your_ticket_no), Common.stdsFontSize, 0xff808080, 0);
        txtYourTicket.setId(YOUR_TICKET_RES_ID);
        txtYourTicket.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams txtYourTicketParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        txtYourTicketParam.addRule(RelativeLayout.BELOW, NO_PEOPLE_NO_RES_ID);
        txtYourTicketParam.topMargin = margin;
        txtYourTicketParam.leftMargin = logoWidth + rightMargin * 2 + locationWidth;
        view.addView(txtYourTicket, txtYourTicketParam);

        // The ticket's own queue number uses the larger login font, in capitals, and sits to the
        // right of the label, sharing its baseline.
        TextView txtMyQueue = SHKPMallUtil.getTextView(context, ticket.getMyQueue(), Common.loginFontSize, 0xff3d3d3d, 0);
        txtMyQueue.setId(YOUR_TICKET_NO_RES_ID);
        txtMyQueue.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        txtMyQueue.setAllCaps(true);
        RelativeLayout.LayoutParams txtMyQueueParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        txtMyQueueParam.addRule(RelativeLayout.ALIGN_BASELINE, YOUR_TICKET_RES_ID);
        txtMyQueueParam.addRule(RelativeLayout.RIGHT_OF, YOUR_TICKET_RES_ID);
        txtMyQueueParam.topMargin = margin;
        txtMyQueueParam.leftMargin = margin;
        view.addView(txtMyQueue, txtMyQueueParam);

        // The current-call label is a fixed personWidth by vertexHeight box on one line, held off
        // the right edge by the margin plus locationWidth.
        TextView txtCurrentCall = SHKPMallUtil.getTextView(context, context.getString(R.string.current_call), Common.stdsFontSize, 0xff808080, 0);
        txtCurrentCall.setId(CURRENT_CALL_RES_ID);
        txtCurrentCall.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        txtCurrentCall.setSingleLine();
        RelativeLayout.LayoutParams txtCurrentCallParam = new RelativeLayout.LayoutParams(personWidth, vertexHeight);
        txtCurrentCallParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        txtCurrentCallParam.topMargin = rightMargin;
        txtCurrentCallParam.rightMargin = rightMargin + locationWidth;
        view.addView(txtCurrentCall, txtCurrentCallParam);

        TextView txtCurrentQueue = SHKPMallUtil.getTextView(context, ticket.getCurrentQueue(), Common.fontSize, Color.WHITE, 0);
        txtCurrentQueue.setId(CURRENT_CALL_NO_RES_ID);
        txtCurrentQueue.setGravity(Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL);
        txtCurrentQueue.setBackgroundResource(R.drawable.dark_gray_round_corner_5dp);
        txtCurrentQueue.setPadding(0, margin, 0 , margin);
        // An expired ticket shows the three_hypen string in place of the current queue number.
        if (ticket.isExpired()) {
            txtCurrentQueue.setText(context.getString(R.string.three_hypen));
        }
        RelativeLayout.LayoutParams txtCurrentQueueParam = new RelativeLayout.LayoutParams(personWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        txtCurrentQueueParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        txtCurrentQueueParam.addRule(RelativeLayout.BELOW, CURRENT_CALL_RES_ID);
        txtCurrentQueueParam.topMargin = margin;
        txtCurrentQueueParam.rightMargin = rightMargin + locationWidth;
        txtCurrentQueueParam.bottomMargin = rightMargin / 3;
        view.addView(txtCurrentQueue, txtCurrentQueueParam);

        // Divider line
        ImageView imgGrayLine = new ImageView(context);
        imgGrayLine.setBackgroundColor(0xffeeeeee);
        imgGrayLine.setId(GRAY_LINE_RES_ID);
        // The divider is the screen width less two margins, one unit tall and right-aligned with
        // one margin, so on a full-width card it runs between the side margins; it sits under the
        // ticket label.
        RelativeLayout.LayoutParams imgGrayLineParam = new RelativeLayout.LayoutParams(Device.screenWidth - rightMargin * 2, ((Base) context).getIntPixel(1));
        imgGrayLineParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imgGrayLineParam.addRule(RelativeLayout.BELOW, YOUR_TICKET_RES_ID);
        imgGrayLineParam.topMargin = margin;
        imgGrayLineParam.bottomMargin = rightMargin;
        imgGrayLineParam.rightMargin = rightMargin;
        view.addView(imgGrayLine, imgGrayLineParam);

        Bitmap bitmap = Util.readBitmap(context, R.drawable.icon_remark);
        int remarkIconWidth = ((Base) context).getIntPixel(20);
        ImageView imgRemarkIcon = new ImageView(context);
        imgRemarkIcon.setImageBitmap(bitmap);
        imgRemarkIcon.setId(REMARK_ICON_RES_ID);
        // Padding is an eighth of the icon size on each side; at 40 pixels that is 5, leaving a
        // 30-pixel image area.
        imgRemarkIcon.setPadding(remarkIconWidth / 8, remarkIconWidth / 8, remarkIconWidth / 8, remarkIconWidth / 8);
        RelativeLayout.LayoutParams imgRemarkIconParam = new RelativeLayout.LayoutParams(remarkIconWidth, remarkIconWidth);
        imgRemarkIconParam.addRule(RelativeLayout.BELOW, GRAY_LINE_RES_ID);
        imgRemarkIconParam.leftMargin = rightMargin + locationWidth;
        view.addView(imgRemarkIcon, imgRemarkIconParam);

        // The remark text starts empty and sits right of the remark icon under the divider, with a
        // bottom margin of twice the padding below it.
        TextView txtRemarkText = SHKPMallUtil.getTextView(context, "", Common.stdsFontSize, 0xff808080, 0);
        txtRemarkText.setId(REMARK_TEXT_RES_ID);
        txtRemarkText.setGravity(Gravity.LEFT | Gravity.TOP);
        RelativeLayout.LayoutParams txtRemarkTextParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        txtRemarkTextParam.addRule(RelativeLayout.BELOW, GRAY_LINE_RES_ID);
        txtRemarkTextParam.addRule(RelativeLayout.RIGHT_OF, REMARK_ICON_RES_ID);
        txtRemarkTextParam.leftMargin = rightMargin;
        txtRemarkTextParam.rightMargin = rightMargin + locationWidth;
        txtRemarkTextParam.bottomMargin = margin * 2;
        view.addView(txtRemarkText, txtRemarkTextParam);

        TextView txtBottomLine = SHKPMallUtil.getTextView(context, "", Common.stdsFontSize, 0xff808080, 0);
        txtBottomLine.setBackgroundColor(0xffeeeeee);
        // A grey strip one padding tall spans the full width along the parent's bottom edge.
        RelativeLayout.LayoutParams imgBottomLineParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, margin);
        imgBottomLineParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        view.addView(txtBottomLine, imgBottomLineParam);
    }

    /**
     * Returns true when the ticket number plus delay is below the current number. Example: current
     * "A015" and ticket "A010" give 15 and 10; with delay 3, 13 < 15 is true, and with delay 5, 15
     * < 15 is false.
     */
    public boolean checkTicketExpired(String currentNo, String ticketNo, int delay, List<EatEasyTicket> fragmentEatEasy, int position) {
        int current = 0;
        try {
            // The first character is dropped before parsing. A non-numeric rest leaves current at
            // 0, so the result is false unless the delayed ticket number is negative; any other
            // failure, such as a null or empty currentNo, returns false at once.
            current = Integer.parseInt(currentNo.substring(1));
        } catch (NumberFormatException n) {
        } catch (Exception e) {
            return false;
        }
        // The ticket number is parsed outside the try, so a bad ticketNo throws to the caller.
        int delayedTicketNo = Integer.parseInt(ticketNo.substring(1)) + delay;

        return delayedTicketNo < current;
    }
}
