/*
 * Connects a TRFlowViewHolder to its row view and later disconnects it. The constructor looks up
 * each of the five text views by id in the source view and assigns them to the holder's fields,
 * and unbind clears them again.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class TRFlowViewHolder_ViewBinding implements Unbinder {
    private TRFlowViewHolder target;

    public TRFlowViewHolder_ViewBinding(TRFlowViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view found is not a
        // TextView, and it names the field in the message.
        target.refundChannelTv = Utils.findRequiredViewAsType(source, R.id.refund_channel_tv, "field 'refundChannelTv'", TextView.class);
        target.refundMoneyTv = Utils.findRequiredViewAsType(source, R.id.refund_money_tv, "field 'refundMoneyTv'", TextView.class);
        target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTv'", TextView.class);
        target.sucessTimeTv = Utils.findRequiredViewAsType(source, R.id.sucess_time_tv, "field 'sucessTimeTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    }

    @Override
    public void unbind() {
        TRFlowViewHolder target = this.target;
        // Unbinding works only once: a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refundChannelTv = null;
        target.refundMoneyTv = null;
        target.createTimeTv = null;
        target.sucessTimeTv = null;
        target.statusTv = null;
    }
}
