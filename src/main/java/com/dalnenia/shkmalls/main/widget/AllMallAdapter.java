/*
 * Feeds a sticky-header list of malls grouped by district. getView builds each row once in code as
 * a RelativeLayout with a logo, a name line, a short-location line and a select badge. It keeps
 * those children in a ViewHolder on the row's tag and rebinds them on every call. The badge looks
 * selected when the mall's id equals the id of Common.mallSelected. getHeaderId and getHeaderView
 * map the same district codes, so adjacent rows with one header id share a header, and the list is
 * held by reference, not copied.
 */
package com.dalnenia.shkmalls.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syralio.object.Device;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The context passed in must be a Base activity, because both view methods cast it to Base to read
 * padding, margin and pixel sizes.
 */
public class AllMallAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private Context context;
    private List<Mall> mallList;

    /**
     * District codes are matched case-insensitively against Mall.getDistrict(); getHeaderId turns
     * them into header ids 0, 1 and 2, and any other district into 3.
     */
    public static String TYPE_HKI = "0";
    public static String TYPE_KW = "1";
    public static String TYPE_NT = "2";

    public AllMallAdapter(List<Mall> mallList, Context context) {
        this.context = context;
        this.mallList = mallList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mallList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;
        // getItem returns null only for an empty list, and then getCount is 0, so a mall is
        // present here.
        Mall mall = getItem(position);
        int margin = ((Base) context).getPadding();
        int rightMargin = ((Base) context).getMargin();
        int logoWidth = ((Base) context).getIntPixel(40);
        int logoHeight = ((Base) context).getIntPixel(40);
        // Children are created and laid out only for a new row; reused rows skip straight to the
        // rebinding below.
        if (row == null) {
            row = new RelativeLayout(context);

            ImageView imgIcon = new ImageView(context);
            imgIcon.setBackgroundColor(Color.WHITE);
            // The icon is 2 units smaller than the 40-unit logo box each way: if getIntPixel(40)
            // gives 80 and getIntPixel(2) gives 4, the icon is 76 by 76 pixels.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(logoWidth - ((Base) context).getIntPixel(2), logoHeight - ((Base) context).getIntPixel(2));
            param.setMargins(rightMargin, 0, rightMargin, 0);
            // A new RelativeLayout has id View.NO_ID, which is -1 and equal to
            // RelativeLayout.TRUE, so this rule turns vertical centering on.
            param.addRule(RelativeLayout.CENTER_VERTICAL, row.getId());
            ((RelativeLayout) row).addView(imgIcon, param);

            TextView txtMallName = SHKPMallUtil.getTextView(context, "", Common.stdFontSize, 0xff3d3d3d, 0);
            txtMallName.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            txtMallName.setBackgroundColor(Color.TRANSPARENT);
            // Name and location each take half the logo height; the name hugs the bottom of its
            // half and the location the top of the next, so the two lines meet at the logo's
            // middle.
            RelativeLayout.LayoutParams txtMallNameParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, logoHeight / 2);
            // Text starts after the icon's left margin, the full logo width and one more margin:
            // with logoWidth 80 and margin 16 that is 80 + 32 = 112 pixels.
            txtMallNameParam.leftMargin = logoWidth + rightMargin * 2;
            ((RelativeLayout) row).addView(txtMallName, txtMallNameParam);

            // The mall name given here is shown only until the bind step below replaces it with
            // the short location.
            TextView locationShort = SHKPMallUtil.getTextView(context, mall.getMallName().get(SHKPMallUtil.getCurrentLangId(context)), Common.stdFontSize, 0xff808080, 0);
            locationShort.setGravity(Gravity.TOP | Gravity.LEFT);
            locationShort.setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams addressParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, logoHeight / 2);
            // topMargin works out to 0 + logoHeight / 2, which places this line directly under the
            // name; bottomMargin gives the row its bottom spacing.
            addressParam.topMargin = txtMallNameParam.topMargin + txtMallNameParam.height;
            addressParam.leftMargin = txtMallNameParam.leftMargin;
            addressParam.bottomMargin = margin;
            ((RelativeLayout) row).addView(locationShort, addressParam);

            TextView txtSelected = SHKPMallUtil.getDarkRoundCornerTextView(context, "", Common.stdFontSize, 0xff3d3d3d, 0);
            txtSelected.setPadding(((Base) context).getIntPixel(15),
                    ((Base) context).getIntPixel(4),
                    ((Base) context).getIntPixel(15),
                    ((Base) context).getIntPixel(4));
            txtSelected.setTag(mall.getMallId());
            txtSelected.setAllCaps(false);
            // The badge is a quarter of the screen width wide and pinned to the right edge.
            RelativeLayout.LayoutParams optionRuleParam = new RelativeLayout.LayoutParams(Device.screenWidth / 4, RelativeLayout.LayoutParams.WRAP_CONTENT);
            optionRuleParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            optionRuleParam.addRule(RelativeLayout.CENTER_VERTICAL, row.getId());
            optionRuleParam.rightMargin = rightMargin;
            ((RelativeLayout) row).addView(txtSelected, optionRuleParam);

            holder = new ViewHolder();
            holder.imgIcon = imgIcon;
            holder.txtMallName = txtMallName;
            holder.txtLocShort = locationShort;
            holder.txtSelected = txtSelected;
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        // The logo is reloaded on every bind so a reused row shows this mall's image; a height of
        // 0 in resize makes Picasso keep the aspect ratio from the given width.
        CustomPicasso.getInstance(context).load(SHKPMallUtil.checkImageUrl(mall.getMallLogo1()))
                .placeholder(R.drawable.progress_animation)
                .error(R.drawable.default_mall)
                .resize(logoWidth - ((Base) context).getIntPixel(2), 0)
                .into(holder.imgIcon);
        holder.txtMallName.setText(mall.getMallName().get(SHKPMallUtil.getCurrentLangId(context)));
        holder.txtLocShort.setText(mall.getLocShort().get(SHKPMallUtil.getCurrentLangId(context)));

        // The selected flag is set first because the background, label, text colour and alpha
        // lines below all read it back; this needs Common.mallSelected to be non-null.
        holder.txtSelected.setSelected(mall.getMallId().equals(Common.mallSelected.getMallId()));
        holder.txtSelected.setBackgroundResource(holder.txtSelected.isSelected() ? R.drawable.dark_round_corner_solid : R.drawable.dark_round_corner);
        holder.txtSelected.setText(context.getString(holder.txtSelected.isSelected() ? R.string.fav_mall_selected : R.string.fav_mall_select));
        holder.txtSelected.setTextColor(holder.txtSelected.isSelected() ? Color.WHITE : 0xff3d3d3d);
        // Unselected badges are drawn at 30% opacity; the else branch restores full opacity, which
        // is needed because a reused badge may have been dimmed earlier.
        if (!holder.txtSelected.isSelected()) {
            holder.txtSelected.setAlpha(0.3f);
        } else {
            holder.txtSelected.setAlpha(1);
        }

        return row;
    }

    @Override
    public Mall getItem(int position) {
        if (mallList.size() == 0) {
            return null;
        } else {
            return mallList.get(position);
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Example: district "1" fails the TYPE_HKI test and matches TYPE_KW, giving header id 1;
        // getDistrict() must not return null.
        if (mallList.get(position).getDistrict().equalsIgnoreCase(TYPE_HKI)) {
            return 0;
        } else if (mallList.get(position).getDistrict().equalsIgnoreCase(TYPE_KW)) {
            return 1;
        } else if (mallList.get(position).getDistrict().equalsIgnoreCase(TYPE_NT)) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        int margin = ((Base) context).getPadding();
        int rightMargin = ((Base) context).getMargin();
        if (convertView == null) {
            convertView = new RelativeLayout(context);
            TextView headerTxt = SHKPMallUtil.getTextView(context, "", Common.stdFontSize, Color.WHITE, 0);
            headerTxt.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            headerTxt.setPadding(rightMargin, rightMargin, rightMargin, rightMargin);
            headerTxt.setBackgroundColor(0xff3d3d3d);
            // Consumes header clicks so they don't reach the list
            headerTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The first header gets no top gap. The top margin is set again on every bind, so a
            // reused header follows its current position.
            if (position != 0) {
                param.topMargin = margin;
            }

            param.bottomMargin = margin;
            ((RelativeLayout) convertView).addView(headerTxt, param);
            holder = new HeaderViewHolder();
            holder.headerTxt = headerTxt;
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // The background is set on each bind because a header view built for one position can be
        // reused for another, including position 0.
        if (position == 0) {
            holder.headerTxt.setBackgroundResource(R.drawable.dark_round_corner_top);
        } else {
            holder.headerTxt.setBackgroundColor(0xff3d3d3d);
        }
        // The params are read back from the view; they are the RelativeLayout.LayoutParams given
        // to addView, so the cast holds.
        RelativeLayout.LayoutParams headerParam = (RelativeLayout.LayoutParams) holder.headerTxt.getLayoutParams();
        headerParam.topMargin = position == 0 ? 0 : margin;
        holder.headerTxt.setLayoutParams(headerParam);
        // A district outside the three types gets empty text.
        if (mallList.get(position).getDistrict().equalsIgnoreCase(TYPE_HKI)) {
            holder.headerTxt.setText(context.getString(R.string.hki));
        } else if (mallList.get(position).getDistrict().equalsIgnoreCase(TYPE_KW)) {
            holder.headerTxt.setText(context.getString(R.string.kw));
        } else if (mallList.get(position).getDistrict().equalsIgnoreCase(TYPE_NT)) {
            holder.headerTxt.setText(context.getString(R.string.nt));
        } else {
            holder.headerTxt.setText("");
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class HeaderViewHolder {
        TextView headerTxt;
    }

    public class ViewHolder {
        public ImageView imgIcon;
        public TextView txtMallName;
        public TextView txtLocShort;
        public TextView txtSelected;
    }
}
