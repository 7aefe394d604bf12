/*
 * Shows a notice title and a marker for unread notices, both taken from a NoticesModel.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.NoticesModel;

public class MessageViewHolder extends BaseViewHolder<NoticesModel> {
    @BindView(R.id.message_tv)
    TextView messageTv;
    @BindView(R.id.is_new_view)
    View isNewView;

    public MessageViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.view_message);
    }

    @Override
    public void setData(NoticesModel data) {
        messageTv.setText(data.getTitle());
        // A read state of 0 shows the marker, and any other value hides it. Both branches set
        // visibility, so a holder that is reused does not keep the previous notice's marker.
        if (data.getReadState() == 0) {
            isNewView.setVisibility(View.VISIBLE);
        } else {
            isNewView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickListener(View v) {

    }
}
