/*
 * Supplies a RecyclerView with items built in code: a top line, a middle line with a circle on it,
 * and a label. There are two modes. The text constructors fill text, and the day constructor fills
 * day, dayOfWeek and noEventdArray; getItemCount and onBindViewHolder check text first. Each input
 * array is padded with three blank entries in front and four behind, so a caller's index i sits at
 * adapter position i+3. selectedIndex and setNoEventdArray both use that offset.
 */
package com.dalnenia.shkmalls.util;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;

public class TextScrollRecycleAdapter extends RecyclerView.Adapter<TextScrollRecycleAdapter.ViewHolder> {
	private static final String TAG="TextScrollRecycleAdapter";
    /**
     * Padded arrays. text is used in text mode and the other three in day mode; the arrays of the
     * mode not chosen stay null.
     */
    private String[] text;
    private String[] day;
    private String[] dayOfWeek; 
    private boolean[] noEventdArray;
    private Context mContext;
    private int viewWidth;
    /**
     * Index into the caller's unpadded array. onBindViewHolder highlights the item at position
     * selectedIndex + ADAPTER_OFFEST.
     */
    public int selectedIndex;
    private int textSize;
    private float textSizeDay;
    private float textSizeMonth;
    private int textColor;
    private int imgDateH;
    /**
     * Number of leading blanks added by increaseArray; setNoEventdArray hardcodes the same 3.
     */
    public static int ADAPTER_OFFEST=3;
    /**
     * Ids given to the views built in onCreateViewHolder, so the ViewHolder can find them and
     * RelativeLayout rules can refer to them.
     */
    public static int TOP_LINE_RES_ID=3376;
    public static int MIDDLE_LINE_RES_ID=3377;
    public static int MIDDLE_CIRCLE_RES_ID=3378;
    public static int TXT_VIEW_RES_ID=3379;
            
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtView;
        private ImageView imgTopLine;
        private ImageView imgMiddleLine;
        private ImageView imgMiddleCircle;
        public ViewHolder(View view) {
            super(view);
            imgTopLine=(ImageView)view.findViewById(TOP_LINE_RES_ID);
            imgMiddleCircle=(ImageView)view.findViewById(MIDDLE_CIRCLE_RES_ID);
            imgMiddleLine=(ImageView)view.findViewById(MIDDLE_LINE_RES_ID);
            txtView = (TextView) view.findViewById(TXT_VIEW_RES_ID);
        }

    }

    /**
     * Initialize the dataset of the Adapter.
     */
    public TextScrollRecycleAdapter(Context context, String[] dayArray, String[] dayOfWeekArray,boolean[] noEventHappenArray,float textSizeDay,float textSizeMonth,int selectedIndex,int viewWidth,int imgDateH) {
    	// Day mode with the default dark grey text colour; selectedIndex is stored as given.
    	init(context,dayArray,dayOfWeekArray,noEventHappenArray,textSizeDay,textSizeMonth,selectedIndex,viewWidth,imgDateH,0xff3d3d3d);
    }
    
    public TextScrollRecycleAdapter(Context context, String[] dayArray, int textSize,int viewWidth,int imgDateH) {
    	// selectedIndex is still 0 here. The text-mode init does not store it; it changes only
    	// through the public field.
    	init(context,dayArray,textSize,selectedIndex,viewWidth,imgDateH,0xff3d3d3d);
    }
    
    public TextScrollRecycleAdapter(Context context, String[] dayArray, int textSize,int viewWidth,int imgDateH,int textColor) {
    	init(context,dayArray,textSize,selectedIndex,viewWidth,imgDateH,textColor);
    }
    
    /**
     * day, dayOfWeek and noEventArray must be the same length. getItemCount returns the padded day
     * length, and binding reads all three arrays at each position.
     */
    private void init(Context context, String[] dayArray, String[] dayOfWeekArray,boolean[] noEventArray,float textSizeDay,float textSizeMonth,int selectedIndex,int viewWidth,int imgDateH,int textColor ){
    	day=increaseArray(dayArray);
    	dayOfWeek=increaseArray(dayOfWeekArray);
    	noEventdArray=increaseBooleanArray(noEventArray);
    	this.selectedIndex=selectedIndex;
    	this.textSizeDay=textSizeDay;
    	this.textSizeMonth=textSizeMonth;
    	this.viewWidth=viewWidth;
    	this.textColor=textColor;
    	mContext=context;
    	this.imgDateH=imgDateH;
    }
    
    private void init(Context context, String[] dayArray, int textSize,int selectedIndex,int viewWidth,int imgDateH,int textColor ){
    	text=increaseArray(dayArray);
    	this.textSize=textSize;
    	this.viewWidth=viewWidth;
    	this.textColor=textColor;
    	mContext=context;
    	this.imgDateH=imgDateH;
    }
    
    /**
     * Returns a copy 7 longer, with three empty strings in front and four behind. For {"a","b"}
     * the result has length 9: indices 0 to 2 are empty, 3 and 4 hold a and b, and 5 to 8 are
     * empty. An empty input gives seven blanks.
     */
    public String[] increaseArray(String[] array){
    	String[] newArray=new String[array.length+7];
    	int count=0;
    	for(int i =0;i<newArray.length;i++){
    		if(i==0||i==1||i==2||i==newArray.length-1||i==newArray.length-2||i==newArray.length-3||i==newArray.length-4){
    			newArray[i]="";
    		}else{
    			newArray[i]=array[count];
    			count++;
    		}
    	}
    	return newArray;
    }
    
    /**
     * Same padding as increaseArray, with false in the seven added slots so padded items never get
     * the no-event grey.
     */
    public boolean[] increaseBooleanArray(boolean[] array){
    	boolean[] newArray=new boolean[array.length+7];
    	int count=0;
    	for(int i =0;i<newArray.length;i++){
    		if(i==0||i==1||i==2||i==newArray.length-1||i==newArray.length-2||i==newArray.length-3||i==newArray.length-4){
    			newArray[i]=false;
    		}else{
    			newArray[i]=array[count];
    			count++;
    		}
    	}
    	return newArray;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Log.d(TAG,"onCreateViewHolder");
        
        RelativeLayout relativeLayout=new RelativeLayout(mContext);
        int margin=((Base)mContext).getMargin();
        int circleW=SHKPMallUtil.getProportionWidth(30);
        int circleH=SHKPMallUtil.getProportionHeight(30);
        ImageView imgTopLine=new ImageView(mContext);
        imgTopLine.setId(TOP_LINE_RES_ID);
        imgTopLine.setScaleType(ImageView.ScaleType.FIT_XY);
        // Both lines are 4 px high and viewWidth wide; the middle line starts margin below the top
        // line.
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(viewWidth,4);
        relativeLayout.addView(imgTopLine,layoutParams);
        
        ImageView imgMiddleLine=new ImageView(mContext);
        imgMiddleLine.setId(MIDDLE_LINE_RES_ID);
        imgMiddleLine.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams layoutParams2=new RelativeLayout.LayoutParams(viewWidth,4);
        layoutParams2.addRule(RelativeLayout.BELOW, TOP_LINE_RES_ID);
        layoutParams2.setMargins(0,margin, 0, 0);
        relativeLayout.addView(imgMiddleLine,layoutParams2);
        
        ImageView imgMiddleCircle=new ImageView(mContext);
        imgMiddleCircle.setId(MIDDLE_CIRCLE_RES_ID);
        
        RelativeLayout.LayoutParams layoutParams3=new RelativeLayout.LayoutParams(circleW,circleH);
        layoutParams3.addRule(RelativeLayout.BELOW, TOP_LINE_RES_ID);
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // A top margin of margin - circleH/2 puts the circle's centre on the top edge of the
        // middle line. With margin 20 and circleH 30, the circle spans 5 to 35 px below the top
        // line, so its centre is at 20, where the middle line starts.
        layoutParams3.setMargins(0,margin-(circleH/2), 0, 0);
        relativeLayout.addView(imgMiddleCircle,layoutParams3);
        
        TextView txtView=new TextView(mContext);
        txtView.setId(TXT_VIEW_RES_ID);
        // The label sits under the middle line at a fixed height of imgDateH.
        RelativeLayout.LayoutParams layoutParams4=new RelativeLayout.LayoutParams(viewWidth,imgDateH);
        layoutParams4.addRule(RelativeLayout.BELOW, MIDDLE_LINE_RES_ID);
        layoutParams4.setMargins(0, 0, 0,0);
        txtView.setLayoutParams(layoutParams4);
        relativeLayout.addView(txtView);
        
        RelativeLayout.LayoutParams layoutParams5=new RelativeLayout.LayoutParams(viewWidth,LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(layoutParams5);
        View view=relativeLayout;
        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        Log.d(TAG,"onBindViewHolder");
        // Get element from your dataset at this position and replace the contents of the view
        // with that element
        viewHolder.imgTopLine.setBackgroundColor(0xffE2E2E2);
        viewHolder.imgMiddleCircle.setImageResource(R.drawable.white_oval_solid);
        viewHolder.imgMiddleLine.setBackgroundColor(0xffE2E2E2);
        viewHolder.txtView.setGravity(Gravity.CENTER);
        viewHolder.txtView.setTextColor(textColor);
        viewHolder.txtView.setTypeface(null, Typeface.NORMAL);
    	if(text!=null){
    		Log.d(TAG,"text");
    		viewHolder.txtView.setTextSize(textSize);
    		viewHolder.txtView.setText(text[position]);
    	}
    	
        if(day!=null&&dayOfWeek!=null){
        	Log.d(TAG,"day: "+day[position]);
        	Log.d(TAG,"month: "+dayOfWeek[position]);
        	// Puts the day and the weekday on two lines with different relative sizes. For day 5
        	// and weekday mon the text is 5\nMON: textSizeDay covers 0 to 1 and textSizeMonth
        	// covers 2 to 5, skipping the newline.
        	Spannable spannable=new SpannableString(day[position]+"\n"+dayOfWeek[position].toUpperCase());
        	spannable.setSpan(new RelativeSizeSpan(textSizeDay),0,day[position].length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        	spannable.setSpan(new RelativeSizeSpan(textSizeMonth), day[position].length()+1, day[position].length()+1+dayOfWeek[position].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        	viewHolder.txtView.setText(spannable);
        }
        // only the day constructor fills noEventdArray
        if(noEventdArray!=null&&noEventdArray[position]){
        	viewHolder.txtView.setTextColor(0xff808080);
        }
        // The selected item turns red in its text and top line. This check runs after the no-event
        // grey, so selection wins. With selectedIndex 0 the highlight lands on position 3, the
        // first real entry.
        if(selectedIndex==position-ADAPTER_OFFEST){
        	viewHolder.imgMiddleCircle.setImageResource(R.drawable.white_oval_solid);
        	viewHolder.imgTopLine.setBackgroundColor(0xffE5011B);
        	viewHolder.txtView.setTextColor(0xffE5011B);
        	
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
    	// Counts the padded length, so a caller array of n items gives n+7 positions. Text mode
    	// takes precedence if both modes were filled.
    	if(text!=null){
    		return text.length;
    	}else if(day!=null&&dayOfWeek!=null){
    		return day.length;
    	}else{
    		return 0;
    	}
    }
    
    
    /**
     * Maps the caller's index into the padded array by adding 3. noEventdArray exists only in day
     * mode, and the new value shows only when that position is next bound.
     */
    public void setNoEventdArray(int position,boolean flag){
    	this.noEventdArray[position+3]=flag;
    }
}
