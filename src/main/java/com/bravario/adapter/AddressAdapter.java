/*
 * Binds a list of AddressModel rows through BaseAdapter, which supplies mContext and calls the two
 * hooks here to create and fill each AddressViewHolder. Each row sends two kinds of tap to the
 * listener, both with that row's model: the edit button reports onEdit, and a tap anywhere else on
 * the row reports onItemClick.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.AddressViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.AddressModel;

import java.util.List;

public class AddressAdapter extends BaseAdapter<AddressModel, AddressViewHolder> {

    public void setOnAddressClickListener(OnAddressClickListener onAddressClickListener) {
        this.onAddressClickListener = onAddressClickListener;
    }

    public interface OnAddressClickListener {
        void onEdit(AddressModel addressModel);

        void onItemClick(AddressModel addressModel);
    }

    /**
     * Optional; both click handlers skip the call when it is null.
     */
    private OnAddressClickListener onAddressClickListener;

    public AddressAdapter(List<AddressModel> datas, Context context) {
        super(datas, context);
    }


    @Override
    public AddressViewHolder onCreateCommonViewHolder(ViewGroup viewGroup, int viewType) {
        return new AddressViewHolder(mContext, viewGroup);
    }

    @Override
    public void onBindCommonViewHolder(AddressViewHolder commonViewHolder, int i, final AddressModel addressModel) {
        commonViewHolder.setData(addressModel);
        commonViewHolder.editTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressClickListener != null) {
                    onAddressClickListener.onEdit(addressModel);
                }
            }
        });
        commonViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressClickListener != null) {
                    onAddressClickListener.onItemClick(addressModel);
                }
            }
        });

    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
