/*
 * Shows one SKU option name as a selectable chip. setData writes the model's item SKU name into
 * the bound label, and setSelect restyles that same label as chosen or not chosen. The label must
 * be bound through ProductSkuNameViewHolder_ViewBinding before either method runs.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.ChildSkuModel;

/**
 * 商品选择屬性、參數名稱
 */
public class ProductSkuNameViewHolder extends BaseViewHolder<ChildSkuModel> {

    @BindView(R.id.name_tv)
    TextView nameTv;

    public ProductSkuNameViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_product_sku_name);
    }

    @Override
    public void setData(ChildSkuModel data) {
        nameTv.setText(data.getItemSkuName());
    }

    @Override
    public void onItemClickListener(View view) {

    }

    /**
     * Both branches set text colour and background together, so a reused holder never keeps half
     * of its previous look.
     */
    public void setSelect(boolean select){
        if(select){
            nameTv.setTextColor(0xffffffff);
            nameTv.setBackgroundResource(R.color.color_e90073);
        }else {
            nameTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            nameTv.setBackgroundResource(R.drawable.shape_bgwhite_border1pxdbdbdb_corner0);
        }

    }
}
