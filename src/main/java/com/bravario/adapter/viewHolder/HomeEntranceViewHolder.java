/*
 * Binds a HomeEntranceModel into a row holding a nested RecyclerView laid out as a four-column
 * grid. Each setData call builds a fresh adapter from the model's item list and a new grid layout
 * manager, then attaches the adapter.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.HomeEntranceItemAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.HomeEntranceModel;
import com.bravario.widget.recyclerview.GridSpacingItemDecoration;

public class HomeEntranceViewHolder extends BaseViewHolder<HomeEntranceModel> {
    @BindView(R.id.entrance_rv)
    RecyclerView entranceRv;
    public HomeEntranceItemAdapter adapter;

    public HomeEntranceViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_home_entrance);
    }

    @Override
    public void setData(HomeEntranceModel model) {
        // Replaced on every bind, so this public field refers to the adapter attached by the most
        // recent setData.
        adapter = new HomeEntranceItemAdapter(model.getItemModelList(), mContext);
        //最大4列
        entranceRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Item decorations pile up on a RecyclerView, so a reused holder would add one more
        // spacing pass per bind without this check.
        if (entranceRv.getItemDecorationCount() == 0) {
            entranceRv.addItemDecoration(new GridSpacingItemDecoration(4, 1, false));
        }
        entranceRv.setAdapter(adapter);
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
