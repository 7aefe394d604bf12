/*
 * Shows one SKU attribute group: its name, spaced out when short, above a four-column grid of the
 * group's values driven by ProductSkuNameAdapter. Callers pass a preselected index through the
 * two-argument setData. It stores the index before the one-argument setData builds a new adapter
 * with it and scrolls the grid to that position.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.ProductSkuNameAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.ListSkuValueModel;

public class ProductSkuGroupViewHolder extends BaseViewHolder<ListSkuValueModel> {

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.sku_rv)
    RecyclerView skuRv;

    /**
     * Set to this bind's adapter on every setData, so it refers to the adapter for the group
     * currently shown.
     */
    public ProductSkuNameAdapter adapter;

    /**
     * The value -1 means no preselection. The one-argument setData reuses whatever index the last
     * call stored.
     */
    private int selectIndex = -1;

    public ProductSkuGroupViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.view_product_sku_group);
    }

    public void setData(ListSkuValueModel data, int selectIndex) {
        this.selectIndex = selectIndex;
        setData(data);
    }

    @Override
    public void setData(ListSkuValueModel data) {
        String text = data.getItemSkuName();
        int length = text.length();
        // Names of 2 to 4 characters get a separator between characters: two full-width spaces for
        // 2, one half-width space for 3, and none for 4. For example, "AB" becomes A, two
        // full-width spaces, then B. A one-character name is copied unchanged, and names of 5 or
        // more are left as they are.
        if (length < 5) {
            StringBuffer formatText = new StringBuffer();
            String symbol = "";
            if (length == 2) {
                symbol = "\u3000\u3000"; // 全角空格
            } else if (length == 3) {
                symbol = " "; // 半角空格
            }
            for (int i = 0; i < length; i++) {
                formatText.append(text.charAt(i));
                if (i != length - 1) {
                    formatText.append(symbol);
                }
            }
            text = formatText.toString();
        }
        nameTv.setText(text);
        // A new adapter and a GridLayoutManager with 4 columns are created on every bind,
        // replacing those of the previous group.
        adapter = new ProductSkuNameAdapter(data.getChildSkuList(), mContext, selectIndex);
        skuRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        skuRv.setAdapter(adapter);
        // Scrolls only for a real index (0 or more), so the default of -1 leaves the grid at its
        // start.
        if (this.selectIndex >= 0) {
            skuRv.scrollToPosition(this.selectIndex);
        }
    }

    @Override
    public void onItemClickListener(View v) {

    }
}
