/*
 * An Android screen, built entirely in code on top of Base, that shows the member's point total in
 * a panel with a scrolling list of record cards beneath it. onCreate reads the member from a JSON
 * intent extra and loads the list. It then builds the points panel before the list, because the
 * list is anchored below the panel's id. The list's inner adapter draws each card as a
 * RelativeLayout whose children are placed by rules that refer to the numeric ids declared at the
 * top. Two helpers start VIPEarningHistory or VIPUnderProcessing background tasks for the current
 * member, and each task has a matching public method that takes its response type.
 */
package com.dalnenia.shkmalls.vip;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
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
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.vip.task.VIPEarningHistory;
import com.dalnenia.shkmalls.vip.task.VIPUnderProcessing;
import com.dalnenia.shkmalls.vip.task.object.response.VIPEarningHistoryResponse;
import com.dalnenia.shkmalls.vip.task.object.response.VIPUnderProcessingResponse;

import java.util.List;

public class VIPSpendingHistory extends Base {
	public static final String TAG = "VIPSpendingHistory";
	/**
	 * View ids are derived from one base value so that every id in the layout stays distinct: the
	 * list gets 2015, the points panel 2012, its label 2013 and its number 2014.
	 */
	private static final short SPENDING_HISTORY_LIST_RES_ID = 2015;
	private static final short TOTAL_POINTS_RES_ID = SPENDING_HISTORY_LIST_RES_ID - 3;
	private static final short TOTAL_POINTS_LBL_RES_ID = TOTAL_POINTS_RES_ID + 1;
	private static final short TOTAL_POINTS_TEXT_RES_ID = TOTAL_POINTS_RES_ID + 2;
	/**
	 * Row ids count down from 2011 (status reason) to 2000 (shop label). RelativeLayout resolves
	 * rule anchors only among one parent's children, so every card can reuse the same ids.
	 */
	private static final short STATUS_REASON_RES_ID = TOTAL_POINTS_RES_ID - 1;
	private static final short STATUS_TEXT_RES_ID = STATUS_REASON_RES_ID - 1;
	private static final short STATUS_ICON_RES_ID = STATUS_TEXT_RES_ID - 1;
	private static final short STATUS_LBL_RES_ID = STATUS_ICON_RES_ID - 1;
	private static final short EARNING_POINTS_TEXT_RES_ID = STATUS_LBL_RES_ID - 1;
	private static final short EARNING_POINTS_LBL_RES_ID = EARNING_POINTS_TEXT_RES_ID - 1;
	private static final short AMOUNT_TEXT_RES_ID = EARNING_POINTS_LBL_RES_ID - 1;
	private static final short AMOUNT_LBL_RES_ID = AMOUNT_TEXT_RES_ID - 1;
	private static final short DATE_TEXT_RES_ID = AMOUNT_LBL_RES_ID - 1;
	private static final short DATE_LBL_RES_ID = DATE_TEXT_RES_ID - 1;
	private static final short SHOP_NAME_TEXT_RES_ID = DATE_LBL_RES_ID - 1;
	private static final short SHOP_NAME_LBL_RES_ID = SHOP_NAME_TEXT_RES_ID - 1;

	/**
	 * Backing data for the adapter; getCount and getItem read it directly, so it must be assigned
	 * before addListView sets the adapter.
	 */
	private List<Mall> spendingHistoryList;

	private ListView spendingHistoryListView;
	/**
	 * Empty view added as a list footer, and only while the list has entries; see addListView.
	 */
	private View footerView;
	
	@Override
	public void reloadLang() {
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Title, back target and title resource are assigned before super.onCreate, so they are
		// already in place while Base's setup runs.
		titleStr = (String) getString(R.string.app_name);
		btnBackClass = VIPMain.class;
		txtTitleInt = R.string.spending_history;

		// The member arrives as a JSON string under the "VIPMember" extra and is turned back into
		// a VIPMember with Gson. addPointsBalance later reads its bonus.
		String vipMemberStr = getIntent().getStringExtra("VIPMember");
		vipMember = new Gson().fromJson(vipMemberStr, VIPMember.class);

		super.onCreate(savedInstanceState);

		// Runs after super.onCreate and before the two builders. fieldWidth, set next, is used by
		// both builders, so this order must hold.
		spendingHistoryList = SHKPMallUtil.getMallList(context);
		
		// add col width
		fieldWidth = getIntPixel(200);
		
		//Total Points
		addPointsBalance();

		//listView
		addListView();
	}
	/**
	 * Adapter that builds each card's views in code and caches them in a ViewHolder stored as the
	 * row's tag.
	 */
	private class MyCustomAdapter extends BaseAdapter {
		
		public MyCustomAdapter() {
			this.notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			// One row per list entry; an empty list gives zero rows.
			return spendingHistoryList.size();
		}

		@Override
		public Mall getItem(int pos) {
			// Gives null for any position when the list is empty; otherwise it indexes straight
			// into the list.
			if(spendingHistoryList.size() == 0) return null;
			else	return spendingHistoryList.get(pos);
		}

		@Override
		public long getItemId(int pos) {
			// The position doubles as the row id, so ids are stable only while the list order does
			// not change.
			return pos;
		}

		@Override
		public View getView(int index, View view, ViewGroup parent) {
			// Size of the status icon's box, scaled to the screen by SHKPMallUtil from a nominal
			// 60 on each side.
			int thumbnailContainerWidth = SHKPMallUtil.getProportionWidth(60f);
			int thumbnailContainerHeight = SHKPMallUtil.getProportionHeight(60f);
			
			final ViewHolder viewHolder;
			// A null view means no recycled row is available, so a full card is built. A recycled
			// card already holds its children and only its holder is fetched.
			if(view == null) {
	             viewHolder = new ViewHolder();
	             RelativeLayout relativeLayout = new RelativeLayout(context);
	             view = relativeLayout;
	             relativeLayout.setBackgroundResource(R.drawable.vip_transparent_white_gradient);
	             relativeLayout.setAlpha(0.8f);
	     		 // Bottom padding of one margin spaces the last line from the card edge, in
	     		 // addition to the list's own divider.
	     		 relativeLayout.setPadding(0, 0, 0, margin);
	     		 
		        //shop name Lbl textView
	     		TextView txtShopName = SHKPMallUtil.getTextView(context, getString(R.string.shop), Common.stdFontSize, 0xff808080, Gravity.NO_GRAVITY);
	     		// Labels form a left column fieldWidthLbl wide. Each value sits RIGHT_OF its
	     		// label, fieldWidth wide.
	     		txtShopName.setId(SHOP_NAME_LBL_RES_ID);
	     		txtShopName.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	     		RelativeLayout.LayoutParams txtShopNameLayoutParams = new RelativeLayout.LayoutParams(fieldWidthLbl, LayoutParams.WRAP_CONTENT);
	     		txtShopNameLayoutParams.setMargins(margin, margin, 0, 0);
	     		relativeLayout.addView(txtShopName, txtShopNameLayoutParams);    
	     		viewHolder.txtShopName = txtShopName;

		        //shop name  textView
	     		TextView txtShopNameText = SHKPMallUtil.getTextView(context, "XXX ABC DEF Gdsfrewrewrewr ewrewrtewr  ewrtwer", Common.stdFontSize, 0xff3d3d3d, Gravity.NO_GRAVITY);
	     		txtShopNameText.setId(SHOP_NAME_TEXT_RES_ID);
	     		txtShopNameText.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	     		RelativeLayout.LayoutParams txtShopNameTextLayoutParams = new RelativeLayout.LayoutParams(fieldWidth, LayoutParams.WRAP_CONTENT);
	     		// With no BELOW rule, this first pair sits at the card's top, pushed down and
	     		// right by one margin.
	     		txtShopNameTextLayoutParams.addRule(RelativeLayout.RIGHT_OF, SHOP_NAME_LBL_RES_ID);
	     		txtShopNameTextLayoutParams.setMargins(margin, margin, 0, 0);
	     		relativeLayout.addView(txtShopNameText, txtShopNameTextLayoutParams);	     		
	     		viewHolder.txtShopNameText = txtShopNameText;
		        
		        //date Lbl textView
	     		TextView txtDate = SHKPMallUtil.getTextView(context, getString(R.string.date), Common.stdFontSize, 0xff808080, Gravity.NO_GRAVITY);
	     		txtDate.setId(DATE_LBL_RES_ID);
	     		txtDate.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	     		RelativeLayout.LayoutParams txtDateLayoutParams = new RelativeLayout.LayoutParams(fieldWidthLbl, LayoutParams.WRAP_CONTENT);
	     		// Each later label and value is placed BELOW the previous value (not the previous
	     		// label), because the value may wrap to several lines and be taller.
	     		txtDateLayoutParams.addRule(RelativeLayout.BELOW, SHOP_NAME_TEXT_RES_ID);
	     		txtDateLayoutParams.setMargins(margin, margin, 0, 0);
	     		relativeLayout.addView(txtDate, txtDateLayoutParams);    
	     		viewHolder.txtDate = txtDate;

		        //date  textView
	     		TextView txtDateText = SHKPMallUtil.getTextView(context, "2029-02-16", Common.stdFontSize, 0xff3d3d3d, Gravity.NO_GRAVITY);
	     		txtDateText.setId(DATE_TEXT_RES_ID);
	     		txtDateText.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	     		RelativeLayout.LayoutParams txtDateTextLayoutParams = new RelativeLayout.LayoutParams(fieldWidth, LayoutParams.WRAP_CONTENT);
	     		txtDateTextLayoutParams.addRule(RelativeLayout.BELOW, SHOP_NAME_TEXT_RES_ID);
	     		txtDateTextLayoutParams.addRule(RelativeLayout.RIGHT_OF, DATE_LBL_RES_ID);
	     		txtDateTextLayoutParams.setMargins(margin, margin, 0, 0);
	     		relativeLayout.addView(txtDateText, txtDateTextLayoutParams);	     		
	     		viewHolder.txtDateText = txtDateText;	
	     		
		        //amount Lbl textView
	     		TextView txtAmount = SHKPMallUtil.getTextView(context, getString(R.string.amount), Common.stdFontSize, 0xff808080, Gravity.NO_GRAVITY);
	     		txtAmount.setId(AMOUNT_LBL_RES_ID);
	     		txtAmount.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	     		RelativeLayout.LayoutParams txtAmountLayoutParams = new RelativeLayout.LayoutParams(fieldWidthLbl, LayoutParams.WRAP_CONTENT);
	     		txtAmountLayoutParams.addRule(RelativeLayout.BELOW, DATE_TEXT_RES_ID);
	     		txtAmountLayoutParams.setMargins(margin, margin, 0, 0);
	     		relativeLayout.addView(txtAmount, txtAmountLayoutParams);    
	     		viewHolder.txtAmount = txtAmount;

		        //amount  textView
	     		TextView txtAmountText = SHKPMallUtil.getTextView(context, "$99999", Common.stdFontSize, 0xff3d3d3d, Gravity.NO_GRAVITY);
	     		txtAmountText.setId(AMOUNT_TEXT_RES_ID);
	     		txtAmountText.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	     		RelativeLayout.LayoutParams txtAmountTextLayoutParams = new RelativeLayout.LayoutParams(fieldWidth, LayoutParams.WRAP_CONTENT);
	     		txtAmountTextLayoutParams.addRule(RelativeLayout.BELOW, DATE_TEXT_RES_ID);
	     		txtAmountTextLayoutParams.addRule(RelativeLayout.RIGHT_OF, AMOUNT_LBL_RES_ID);
	     		txtAmountTextLayoutParams.setMargins(margin, margin, 0, 0);
	     		relativeLayout.addView(txtAmountText, txtAmountTextLayoutParams);	     		
	     		viewHolder.txtAmountText = txtAmountText;        
	     		
		        //earning points Lbl textView
	     		TextView txtEarningPoints = SHKPMallUtil.getTextView(context, getString(R.string.earning_points), Common.stdFontSize, 0xff808080, Gravity.NO_GRAVITY);
	     		txtEarningPoints.setId(EARNING_POINTS_LBL_RES_ID);
	     		txtEarningPoints.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	     		RelativeLayout.LayoutParams txtEarningPointsLayoutParams = new RelativeLayout.LayoutParams(fieldWidthLbl, LayoutParams.WRAP_CONTENT);
	     		txtEarningPointsLayoutParams.addRule(RelativeLayout.BELOW, AMOUNT_TEXT_RES_ID);
	     		txtEarningPointsLayoutParams.setMargins(margin, margin, 0, 0);
	     		relativeLayout.addView(txtEarningPoints, txtEarningPointsLayoutParams);    
	     		viewHolder.txtEarningPoints = txtEarningPoints;

		        //earning points  textView
	     		TextView txtEarningPointsText = SHKPMallUtil.getTextView(context, "10", Common.stdFontSize, 0xff3d3d3d, Gravity.NO_GRAVITY);
	     		txtEarningPointsText.setId(EARNING_POINTS_TEXT_RES_ID);
	     		txtEarningPointsText.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	     		RelativeLayout.LayoutParams txtEarningPointsTextLayoutParams = new RelativeLayout.LayoutParams(fieldWidth, LayoutParams.WRAP_CONTENT);
	     		txtEarningPointsTextLayoutParams.addRule(RelativeLayout.BELOW, AMOUNT_TEXT_RES_ID);
	     		txtEarningPointsTextLayoutParams.addRule(RelativeLayout.RIGHT_OF, EARNING_POINTS_LBL_RES_ID);
	     		txtEarningPointsTextLayoutParams.setMargins(margin, margin, 0, 0);
	     		relativeLayout.addView(txtEarningPointsText, txtEarningPointsTextLayoutParams);	     		
	     		viewHolder.txtEarningPointsText = txtEarningPointsText;        	     		
	     	             	     		
		        //status Lbl textView
	     		TextView txtStatus = SHKPMallUtil.getTextView(context, getString(R.string.status), Common.stdFontSize, 0xff808080, Gravity.NO_GRAVITY);
	     		txtStatus.setId(STATUS_LBL_RES_ID);
	     		txtStatus.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	     		RelativeLayout.LayoutParams txtStatusLayoutParams = new RelativeLayout.LayoutParams(fieldWidthLbl, LayoutParams.WRAP_CONTENT);
	     		txtStatusLayoutParams.addRule(RelativeLayout.BELOW, EARNING_POINTS_TEXT_RES_ID);
	     		txtStatusLayoutParams.setMargins(margin, margin, 0, 0);
	     		relativeLayout.addView(txtStatus, txtStatusLayoutParams);    
	     		viewHolder.txtStatus = txtStatus;
	     		
		        //status  icon
	     		ImageView imgStatusIcon = new ImageView(context);  
	     		imgStatusIcon.setId(STATUS_ICON_RES_ID);
	     		imgStatusIcon.setImageResource(R.drawable.vip_dot_green);
	     		// One eighth of the box is padded on each side, so the dot fills the middle three
	     		// quarters. For example, a 80×80 box gets 10px padding and a 60×60 image.
	     		imgStatusIcon.setPadding(thumbnailContainerWidth/8,thumbnailContainerHeight/8,thumbnailContainerWidth/8,thumbnailContainerHeight/8);
	     		RelativeLayout.LayoutParams imgStatusLayoutParams = new RelativeLayout.LayoutParams(thumbnailContainerWidth, thumbnailContainerHeight);
	     		imgStatusLayoutParams.addRule(RelativeLayout.BELOW, EARNING_POINTS_TEXT_RES_ID);
	     		imgStatusLayoutParams.addRule(RelativeLayout.RIGHT_OF, STATUS_LBL_RES_ID);
	     		// Half a margin on the left keeps the icon closer to its label than the text
	     		// fields are to theirs.
	     		imgStatusLayoutParams.setMargins(margin/2, margin, 0, 0);
	     		
	     		relativeLayout.addView(imgStatusIcon, imgStatusLayoutParams);
		     		
		        //status  textView
	     		TextView txtStatusText = SHKPMallUtil.getTextView(context, getString(R.string.approved), Common.stdFontSize, 0xff3d3d3d, Gravity.NO_GRAVITY);
	     		txtStatusText.setId(STATUS_TEXT_RES_ID);
	     		txtStatusText.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	     		RelativeLayout.LayoutParams txtStatusTextLayoutParams = new RelativeLayout.LayoutParams(fieldWidth, LayoutParams.WRAP_CONTENT);
	     		txtStatusTextLayoutParams.addRule(RelativeLayout.BELOW, EARNING_POINTS_TEXT_RES_ID);
	     		// Status text follows the icon rather than the label, so the line reads label,
	     		// dot, text.
	     		txtStatusTextLayoutParams.addRule(RelativeLayout.RIGHT_OF, STATUS_ICON_RES_ID);
	     		txtStatusTextLayoutParams.setMargins(margin/2, margin, 0, 0);
	     		relativeLayout.addView(txtStatusText, txtStatusTextLayoutParams);	     		
	     		viewHolder.txtStatusText = txtStatusText;   
	     		
		        //status reason  textView
	     		TextView txtStatusReason = SHKPMallUtil.getTextView(context, "...Reason...  AAy  ojolj kjjloij ewrewrewr  erewr the end", Common.stdFontSize, Color.RED, Gravity.NO_GRAVITY);
	     		txtStatusReason.setId(STATUS_REASON_RES_ID);
	     		txtStatusReason.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	     		RelativeLayout.LayoutParams txtStatusReasonLayoutParams = new RelativeLayout.LayoutParams(fieldWidth, LayoutParams.WRAP_CONTENT);
	     		// The reason sits under the icon box and RIGHT_OF the label, so it lines up with
	     		// the icon's left edge rather than with the status text.
	     		txtStatusReasonLayoutParams.addRule(RelativeLayout.BELOW, STATUS_ICON_RES_ID);
	     		txtStatusReasonLayoutParams.addRule(RelativeLayout.RIGHT_OF, STATUS_LBL_RES_ID);
	     		txtStatusReasonLayoutParams.setMargins(margin, margin, 0, 0);
	     		relativeLayout.addView(txtStatusReason, txtStatusReasonLayoutParams);	     		
	     		viewHolder.txtStatusReason = txtStatusReason;
		        	     		
	     		// Stored last, just before the holder is attached as the tag, so later getView
	     		// calls on a recycled row can reach the icon.
	     		viewHolder.imgStatusIcon = imgStatusIcon;
		        view.setTag(viewHolder);
		    }
			else{
		        // Recycled rows carry their holder as the tag set above; the cast holds because
		        // this adapter is the only one setting tags on these rows.
		        viewHolder = (ViewHolder)view.getTag();
		    }
			
			return view; 			
		}
	      
	    /**
	     * Caches one card's children so a recycled row need not search its views again.
	     */
	    public class ViewHolder
	    {
	        public TextView txtShopName;
	        public TextView txtShopNameText;
	        public TextView txtDate;
	        public TextView txtDateText;	    
	        public TextView txtAmount;	
	        public TextView txtAmountText;
	        public TextView txtEarningPoints;
	        public TextView txtEarningPointsText;
	        public TextView txtStatus;
	    	public ImageView imgStatusIcon;
	    	public TextView txtStatusText;
	    	public TextView txtStatusReason;    	
	    }		
	}
	
	/**
	 * Builds the top panel, one margin in from each screen edge and one margin below the header
	 * height headY. It shows the member's bonus on the right with its label on the left, sharing a
	 * bottom line.
	 */
	private void addPointsBalance() {
		//point balance layout
			RelativeLayout balanceLayout;
			balanceLayout = new RelativeLayout(context);
			balanceLayout.setId(TOTAL_POINTS_RES_ID);
			balanceLayout.setGravity(Gravity.CENTER);
			balanceLayout.setPadding(margin, margin, margin, margin);
			
			balanceLayout.setBackgroundResource(R.drawable.vip_transparent_white_gradient);
			
			RelativeLayout.LayoutParams balanceLayoutParams = new RelativeLayout.LayoutParams(
					Device.screenWidth-margin*2, LayoutParams.WRAP_CONTENT);
			balanceLayoutParams.setMargins(margin, headY + margin, margin, 0);
			this.layout.addView(balanceLayout, balanceLayoutParams);

		//point balance Text
			TextView txtMemberName = SHKPMallUtil.getTextView(this,
					Integer.toString(vipMember.getBonus()),
					Common.largeFontSize, 0xffe5011b,
					Gravity.NO_GRAVITY);
			txtMemberName.setId(TOTAL_POINTS_TEXT_RES_ID);
			txtMemberName.setGravity(Gravity.RIGHT | Gravity.BOTTOM);			

			RelativeLayout.LayoutParams txtMemberNameLayoutParams = new RelativeLayout.LayoutParams(
					Device.screenWidth-fieldWidth-margin*4, LayoutParams.WRAP_CONTENT);
			txtMemberNameLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM);
			txtMemberNameLayoutParams.setMargins(fieldWidth, 0, 0, 0);
			balanceLayout.addView(txtMemberName, txtMemberNameLayoutParams);

		//point balance lbl
			TextView txtMemberNameLbl = SHKPMallUtil.getTextView(
					this,
					getString(R.string.total_points),
					Common.stdFontSize, 0xff808080,
					Gravity.NO_GRAVITY);
			txtMemberNameLbl.setId(TOTAL_POINTS_LBL_RES_ID);
			txtMemberNameLbl.setGravity(Gravity.LEFT | Gravity.BOTTOM);
			RelativeLayout.LayoutParams txtMemberNameLblLayoutParams = new RelativeLayout.LayoutParams(
					fieldWidth, LayoutParams.WRAP_CONTENT);
			// The label is fieldWidth wide at the panel's left and shares the number's bottom
			// edge. Its smaller text therefore sits on the same baseline area as the larger
			// number.
			txtMemberNameLblLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, TOTAL_POINTS_TEXT_RES_ID);
			txtMemberNameLblLayoutParams.setMargins(0, 0, 0, 0);
			balanceLayout.addView(txtMemberNameLbl, txtMemberNameLblLayoutParams);
	}
	
	/**
	 * Creates the list, anchors it below the points panel and adds a footer only when there are
	 * entries.
	 */
	private void addListView(){
	//listView
		spendingHistoryListView = new ListView(context);
		spendingHistoryListView.setId(SPENDING_HISTORY_LIST_RES_ID);
		spendingHistoryListView.setBackgroundColor(Color.TRANSPARENT);
		// Creating the adapter here means row counts come from spendingHistoryList as it stands at
		// this point.
		MyCustomAdapter customAdapter = new MyCustomAdapter();		
		spendingHistoryListView.setAdapter(customAdapter);
		spendingHistoryListView.setFocusable(false);
		// The list itself cannot take focus, and FOCUS_BEFORE_DESCENDANTS lets it claim focus
		// ahead of its rows, so the cards do not take focus.
		spendingHistoryListView.setDescendantFocusability(ListView.FOCUS_BEFORE_DESCENDANTS);
		spendingHistoryListView.setDivider(new ColorDrawable(Color.TRANSPARENT));
		// Dividers are transparent, so the gap of border pixels between cards shows the background
		// through.
		spendingHistoryListView.setDividerHeight(border);
		
		footerView = new View(this);
		spendingHistoryListView.setFooterDividersEnabled(true);
		
		
		RelativeLayout.LayoutParams spendingHistoryListViewLayoutParams = new RelativeLayout.LayoutParams(
				Device.screenWidth, Device.screenHeight - headY);
		spendingHistoryListViewLayoutParams.setMargins(margin, margin, margin, 0);
		spendingHistoryListViewLayoutParams.addRule(RelativeLayout.BELOW, TOTAL_POINTS_RES_ID);
		this.layout.addView(spendingHistoryListView,
				spendingHistoryListViewLayoutParams);

		// footer only when the list has items
		if(spendingHistoryList != null)		
		{
			// The footer count checks keep the single footer from being added twice or removed
			// when absent. A null list skips this step entirely.
			if(spendingHistoryList.size() == 0){
				if(spendingHistoryListView.getFooterViewsCount() == 1)
					spendingHistoryListView.removeFooterView(footerView);
			}else{
				if(spendingHistoryListView.getFooterViewsCount() == 0)
					spendingHistoryListView.addFooterView(footerView);
			}
		}			
	}
	
 	//VIPEarningHistory
    private void vipEarningHistory() {
        // From Honeycomb on, execute() runs tasks one after another on a serial executor. Using
        // the thread pool lets this task run alongside other AsyncTasks. Older versions lack
        // executeOnExecutor and already run execute() on a pool.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            new VIPEarningHistory(this, vipMember).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
        } else
            new VIPEarningHistory(this, vipMember).execute("");
    }
	
	/**
	 * Public entry point that takes an earning-history response; its body is empty, so the screen
	 * does not change when it is called.
	 */
	public void addVIPEarningHistory(VIPEarningHistoryResponse vipEarningHistoryResponse){
		
	}	
    
 	//VIPUnderProcessing
    private void vipUnderProcessing() {
        // Same version split as vipEarningHistory, here starting the VIPUnderProcessing task with
        // this activity and the member.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            new VIPUnderProcessing(this, vipMember).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
        } else
            new VIPUnderProcessing(this, vipMember).execute("");
    }
	
	/**
	 * Takes an under-processing response; its body is empty, so calling it leaves the screen as it
	 * is.
	 */
	public void addVIPUnderProcessing(VIPUnderProcessingResponse vipUnderProcessingResponse){
		
	}	
	
}
