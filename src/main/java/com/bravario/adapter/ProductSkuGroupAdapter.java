/*
 * Binds a list of SKU groups, each row holding its own child adapter of options, and relays a
 * click on any option up to one group-level listener. A map keyed by each group's item SKU name
 * supplies the selected value handed to the holder. The map can be passed in at construction or
 * replaced later, and replacing it rebinds all rows. The listener receives both the group and the
 * option models plus both positions.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.ProductSkuGroupViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.ChildSkuModel;
import com.bravario.model.ListSkuValueModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductSkuGroupAdapter extends BaseAdapter<ListSkuValueModel, ProductSkuGroupViewHolder> {
    private OnProductSkuSelectListener onProductSkuSelectListener;
    /**
     * Starts empty, so a group with no entry gets null from get, and that null is what setData
     * receives as the selection; keys must equal getItemSkuName of the groups.
     */
    Map<String, Integer> skuSelectedMap =  new HashMap<>();

    public ProductSkuGroupAdapter(List<ListSkuValueModel> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    public ProductSkuGroupAdapter(List<ListSkuValueModel> mDatas, Context mContext, Map<String, Integer> skuSelectedMap) {
        super(mDatas, mContext);
        this.skuSelectedMap = skuSelectedMap;
    }

    public void setOnProductSkuSelectListener(OnProductSkuSelectListener onProductSkuSelectListener) {
        this.onProductSkuSelectListener = onProductSkuSelectListener;
    }

    /**
     * Keeps the given map by reference rather than copying it, then rebinds every row so each
     * group shows the value now stored for it.
     */
    public void setSkuSelectedMap(Map<String, Integer> skuSelectedMap) {
        this.skuSelectedMap = skuSelectedMap;
        notifyDataSetChanged();
    }

    @Override
    public ProductSkuGroupViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new ProductSkuGroupViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(ProductSkuGroupViewHolder holder, int groupPosition, ListSkuValueModel productSkuGroupModel) {
        holder.setData(productSkuGroupModel, skuSelectedMap.get(productSkuGroupModel.getItemSkuName()));
        // Installed again on every bind because holders are recycled; the new closure captures
        // this row's group model and groupPosition, so a click reports the group currently shown.
        holder.adapter.setOnItemClickListener(new OnItemClickListener<ChildSkuModel>() {
            @Override
            public void onItemClick(ChildSkuModel model, int childPosition) {
                if (onProductSkuSelectListener != null) {
                    onProductSkuSelectListener.onSelect(productSkuGroupModel, model, groupPosition, childPosition);
                }
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }

    /**
     * Called with the group row's model and position together with the tapped option's model and
     * its position inside that group.
     */
    public interface OnProductSkuSelectListener {
        void onSelect(ListSkuValueModel productSkuGroupModel, ChildSkuModel productSkuNameModel, int groupPosition, int childPosition);
    }
}
