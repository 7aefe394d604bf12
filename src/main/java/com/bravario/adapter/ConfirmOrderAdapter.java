/*
 * Drives the order-confirmation list, where each BaseViewTypeModel row supplies its own view type
 * code. The adapter maps codes 21 to 25 onto address header, address footer, product group, buyer
 * message and price holders. Only product-group rows take their data from the row model; the
 * address and price rows read addressModel and confirmOrderPriceModel held on the adapter.
 * setAddressModel and refreshPrice swap those fields and rebind the whole list. Taps on the
 * address header and the coupon area go to OnConfirmOrderClickListener, and the typed message is
 * pulled from the bound message holder on demand.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.ConfirmOrderAddressHeaderViewHolder;
import com.bravario.adapter.viewHolder.ConfirmOrderAddressfooterViewHolder;
import com.bravario.adapter.viewHolder.ConfirmOrderMessageViewHolder;
import com.bravario.adapter.viewHolder.ConfirmOrderPriceViewHolder;
import com.bravario.adapter.viewHolder.ConfirmOrderProductGroupViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.AddressModel;
import com.bravario.model.BaseViewTypeModel;
import com.bravario.model.ConfirmOrderPriceModel;
import com.bravario.model.ConfirmOrderProductGroupModel;

import java.util.List;

/**
 * 确认订单
 */
public class ConfirmOrderAdapter extends BaseAdapter<BaseViewTypeModel, BaseViewHolder> {
    /**
     * Shared by both address holders. It stays null after the two-argument constructor until
     * setAddressModel is called.
     */
    private AddressModel addressModel;
    private ConfirmOrderPriceModel confirmOrderPriceModel;
    /**
     * Last message read from the message holder. It is returned as-is when no message holder has
     * been bound yet.
     */
    private String buyMessage;
    private OnConfirmOrderClickListener onConfirmOrderClickListener;
    /**
     * Set when the message row is bound, so that getBuyMessage can read the text the user typed.
     * It keeps the most recently bound message holder.
     */
    private ConfirmOrderMessageViewHolder confirmOrderMessageViewHolder;

    public void setOnConfirmOrderClickListener(OnConfirmOrderClickListener onConfirmOrderClickListener) {
        this.onConfirmOrderClickListener = onConfirmOrderClickListener;
    }

    public ConfirmOrderAdapter(List<BaseViewTypeModel> mDatas, Context mContext, AddressModel addressModel, ConfirmOrderPriceModel confirmOrderPriceModel) {
        super(mDatas, mContext);
        this.addressModel = addressModel;
        this.confirmOrderPriceModel = confirmOrderPriceModel;
    }

    /**
     * Leaves addressModel and confirmOrderPriceModel null, so the address and price rows receive
     * null until the setters fill them.
     */
    public ConfirmOrderAdapter(List<BaseViewTypeModel> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    /**
     * Rebinds everything because the address header and footer both read this field rather than
     * their row model.
     */
    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
        notifyDataSetChanged();
    }

    /**
     * Reads the live text from the bound message holder and caches it in buyMessage. Before the
     * message row has been bound, it returns the cached value, which starts as null.
     */
    public String getBuyMessage() {
        if (confirmOrderMessageViewHolder != null)
            buyMessage = confirmOrderMessageViewHolder.getMessage();
        return buyMessage;
    }

    @Override
    public int getDataSize() {
        return 0;
    }

    /**
     * Maps view type codes to holders: 21 address header, 22 address footer, 23 product group, 24
     * buyer message, 25 price. Any other code reaches the final return null.
     */
    @Override
    public BaseViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 21:
                return new ConfirmOrderAddressHeaderViewHolder(mContext, parent);
            case 22:
                return new ConfirmOrderAddressfooterViewHolder(mContext, parent);
            case 23:
                return new ConfirmOrderProductGroupViewHolder(mContext, parent);
            case 24:
                return new ConfirmOrderMessageViewHolder(mContext, parent);
            case 25:
                return new ConfirmOrderPriceViewHolder(mContext, parent);
        }
        return null;
    }

    /**
     * Dispatches on the holder class, not on the data. Only the product-group branch casts data,
     * so a row reporting view type 23 must be a ConfirmOrderProductGroupModel, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onBindCommonViewHolder(BaseViewHolder holder, int position, BaseViewTypeModel data) {
        if (holder instanceof ConfirmOrderAddressHeaderViewHolder) {
            ConfirmOrderAddressHeaderViewHolder viewHolder = (ConfirmOrderAddressHeaderViewHolder) holder;
            viewHolder.setData(addressModel);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onConfirmOrderClickListener != null)
                        onConfirmOrderClickListener.onAddressClick();
                }
            });
        } else if (holder instanceof ConfirmOrderAddressfooterViewHolder) {
            ConfirmOrderAddressfooterViewHolder viewHolder = (ConfirmOrderAddressfooterViewHolder) holder;
            viewHolder.setData(addressModel);
        } else if (holder instanceof ConfirmOrderProductGroupViewHolder) {
            ConfirmOrderProductGroupViewHolder viewHolder = (ConfirmOrderProductGroupViewHolder) holder;
            viewHolder.setData((ConfirmOrderProductGroupModel) data);
        } else if (holder instanceof ConfirmOrderMessageViewHolder) {
            // The message holder is given no data here. It is only remembered so that
            // getBuyMessage can read it later.
            this.confirmOrderMessageViewHolder = (ConfirmOrderMessageViewHolder) holder;
        } else if (holder instanceof ConfirmOrderPriceViewHolder) {
            ConfirmOrderPriceViewHolder viewHolder = (ConfirmOrderPriceViewHolder) holder;
            viewHolder.setData(confirmOrderPriceModel);
            viewHolder.couponLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onConfirmOrderClickListener != null)
                    onConfirmOrderClickListener.onCouponSelectClick();
                }
            });
        }
    }

    /**
     * Replaces the price data and rebinds the list so the price row shows the new values.
     */
    public void refreshPrice(ConfirmOrderPriceModel confirmOrderPriceModel) {
        this.confirmOrderPriceModel = confirmOrderPriceModel;
        notifyDataSetChanged();
    }

    public ConfirmOrderPriceModel getConfirmOrderPriceModel() {
        return confirmOrderPriceModel;
    }

    /**
     * Each row's model chooses its holder. The code it returns must be one of 21-25 handled in
     * onCreateCommonViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getViewType();
    }

    public interface OnConfirmOrderClickListener {
        void onAddressClick();
        void onCouponSelectClick();
    }
}
