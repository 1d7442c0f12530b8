/*
 * Keeps the vertical mall list centred on one row and mirrors the middle visible row into
 * FirstOpenApp.selectedMallIndex and the adapter's selectedIndex. onScrolled updates the selection
 * on every scroll step. onScrollStateChanged snaps the rows back into line and clamps the index
 * once scrolling stops.
 */
package com.dalnenia.shkmalls.main.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalnenia.shkmalls.main.FirstOpenApp;
import com.dalnenia.shkmalls.util.ViticalTextScrollRecycleAdapter;

public class MallOnScrollListener extends RecyclerView.OnScrollListener {
    private static final String TAG = "MallOnScrollListener";

    private final FirstOpenApp mActivity;
    private final LinearLayoutManager layoutManager;
    private int adapterPosition = -1;
    private final ViticalTextScrollRecycleAdapter adapter;
    private int rowH;

    public MallOnScrollListener(FirstOpenApp activity, LinearLayoutManager lm, ViticalTextScrollRecycleAdapter adapter, int rowH) {
        this.mActivity = activity;
        this.layoutManager = lm;
        this.adapter = adapter;
        this.rowH = rowH;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager manager = layoutManager;
        int lastPosition = manager.findLastVisibleItemPosition();
        int firstPosition = manager.findFirstVisibleItemPosition();

        // Middle of the visible range; for example, first 3 and last 7 give 4 / 2 + 3 = 5.
        // Subtracting ADAPTER_OFFEST turns that adapter position into a mall index.
        this.adapterPosition = Math.abs(lastPosition - firstPosition) / 2 + firstPosition;
        mActivity.selectedMallIndex = adapterPosition - ViticalTextScrollRecycleAdapter.ADAPTER_OFFEST;
        adapter.selectedIndex = adapterPosition - ViticalTextScrollRecycleAdapter.ADAPTER_OFFEST;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager lm = layoutManager;
            int lastPosition = lm.findLastVisibleItemPosition();
            View viewRight = lm.findViewByPosition(lastPosition);
            int firstPosition = lm.findFirstVisibleItemPosition();
            View viewLeft = lm.findViewByPosition(firstPosition);
            // normalMapLeft is the top a view would have if centred in a row of height rowH, and
            // normalMapRight is the bottom the first view would have when centred.
            int normalMapLeft = (rowH - viewRight.getHeight()) / 2;
            int normalMapRight = (rowH - viewLeft.getHeight()) / 2 + viewLeft.getHeight();
            int sL = viewRight.getTop();
            int sR = viewLeft.getBottom();

            int maxDiffLeft = sL - normalMapLeft;
            int maxDiffRight = sR - normalMapRight;

            // With rowH 144, views of height 144 and both edges at 100, sL 100 > 72, so the list
            // scrolls by 100 - 144 = -44.
            if (sL > rowH / 2) {
                recyclerView.smoothScrollBy(0, maxDiffRight);
            } else if (sR < rowH / 2) {
                recyclerView.smoothScrollBy(0, -maxDiffLeft);
            }

            // The middle-row arithmetic can point past either end of the list, so both fields are
            // pulled back into the valid range.
            if(mActivity.selectedMallIndex >= mActivity.mallList.size()){
                mActivity.selectedMallIndex = mActivity.mallList.size()-1;
                adapter.selectedIndex = mActivity.mallList.size() - 1;
            }

            if(mActivity.selectedMallIndex < 0){
                mActivity.selectedMallIndex = 0;
                adapter.selectedIndex = 0;
            }

            adapter.notifyDataSetChanged();
        }
    }
}
