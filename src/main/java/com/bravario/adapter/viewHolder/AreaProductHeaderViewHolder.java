/*
 * Header of a product area list. setData loads the header image from the given URL string, and
 * setOrderByType highlights the active sort tab and picks the sort arrow. zhongheTv, salesTv and
 * priceLayout are public fields. The image and the sort state are set separately, so either can
 * change without the other.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.ImageLoader;
import com.bravario.widget.imageView.ImageViewPlus;

/**
 * AreaProductHeaderViewHolder: 专区商品头
 */
public class AreaProductHeaderViewHolder extends BaseViewHolder<String> {
    @BindView(R.id.header_iv)
    ImageViewPlus headerIv;
    @BindView(R.id.zhonghe_tv)
    public TextView zhongheTv;
    @BindView(R.id.sales_tv)
    public TextView salesTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.price_layout)
    public LinearLayout priceLayout;
    @BindView(R.id.sort_iv)
    ImageView sortIv;

    public AreaProductHeaderViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_area_product_header);
    }

    @Override
    public void setData(String data) {
        ImageLoader.getInstance(mContext).loadImage(headerIv, data);
    }

    // 设置排序方式 1综合 2销量 3价格（正序） 4价格（逆序）
    public void setOrderByType(int orderByType) {
        // Every tab is first reset to the plain color and the neutral icon, and then the switch
        // colors only the chosen tab. Without this reset, an earlier choice would stay
        // highlighted. For example, going from 3 to 2 returns price to plain and its arrow to
        // icon_sort, and then sales turns main.
        zhongheTv.setTextColor(mContext.getResources().getColor(R.color.color_555555));
        salesTv.setTextColor(mContext.getResources().getColor(R.color.color_555555));
        priceTv.setTextColor(mContext.getResources().getColor(R.color.color_555555));
        sortIv.setImageResource(R.mipmap.icon_sort);
        // Any value outside 1 to 4 falls to default and leaves every tab plain with the neutral
        // icon.
        switch (orderByType) {
            case 1:
                zhongheTv.setTextColor(mContext.getResources().getColor(R.color.main));
                break;
            case 2:
                salesTv.setTextColor(mContext.getResources().getColor(R.color.main));
                break;
            case 3:
                priceTv.setTextColor(mContext.getResources().getColor(R.color.main));
                // Modes 3 and 4 both highlight price and differ only in the arrow: asc for 3, desc
                // for 4.
                sortIv.setImageResource(R.mipmap.icon_orderby_asc);
                break;
            case 4:
                priceTv.setTextColor(mContext.getResources().getColor(R.color.main));
                sortIv.setImageResource(R.mipmap.icon_orderby_desc);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
