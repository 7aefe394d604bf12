/*
 * Holds one editable text field where the user types a free-form order message. Callers read the
 * text back through getMessage. setData and the click hook are empty, so the model passed in is
 * never shown.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.ConfirmOrderMessageModel;

public class ConfirmOrderMessageViewHolder extends BaseViewHolder<ConfirmOrderMessageModel> {

    @BindView(R.id.message_et)
    EditText messageEt;

    public ConfirmOrderMessageViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_confirm_order_message);
    }

    @Override
    public void setData(ConfirmOrderMessageModel data) {

    }

    @Override
    public void onItemClickListener(View view) {

    }

    /**
     * Reads the field at call time, so it returns whatever the user has typed by then.
     */
    public String getMessage() {
        return messageEt.getText().toString();
    }
}
