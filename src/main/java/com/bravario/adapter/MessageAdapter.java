/*
 * Lists notice messages and passes a tap on any row to an optional item-click listener, with the
 * row's notice and position. Each bind fills the holder and installs a new lambda handler, so a
 * recycled row reports the notice it shows now.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.MessageViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.NoticesModel;

import java.util.List;

public class MessageAdapter extends BaseAdapter<NoticesModel, MessageViewHolder> {
    /**
     * Optional; taps are ignored until a listener is set.
     */
    private OnItemClickListener<NoticesModel> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<NoticesModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MessageAdapter(List<NoticesModel> list, Context context) {
        super(list, context);
    }

    @Override
    public MessageViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(MessageViewHolder holder, final int position, final NoticesModel model) {
        holder.setData(model);
        // The lambda captures the model and position of this bind.
        holder.itemView.setOnClickListener(view -> {
            if(onItemClickListener != null){
                onItemClickListener.onItemClick(model, position);
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
