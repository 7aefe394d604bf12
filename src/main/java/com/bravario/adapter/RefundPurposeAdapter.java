/*
 * Single-choice list of refund reasons that keeps the chosen reason's id and text as adapter
 * state. Tapping a row's select icon stores that reason's id and text and rebinds all rows, so the
 * id comparison moves the check mark. Callers read the choice back through getSelectId and
 * getPurpose.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.RefundPurposeViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.RefundPurposeModel;

import java.util.List;

public class RefundPurposeAdapter extends BaseAdapter<RefundPurposeModel, RefundPurposeViewHolder> {
    /**
     * Stays 0 with the two-argument constructor, so a reason whose id is 0 would then show as
     * selected.
     */
    private int purposeId;
    private String purpose;

    public RefundPurposeAdapter(List<RefundPurposeModel> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    public RefundPurposeAdapter(List<RefundPurposeModel> mDatas, Context mContext, int purposeId) {
        super(mDatas, mContext);
        this.purposeId = purposeId;
    }

    public int getSelectId() {
        return purposeId;
    }

    /**
     * Null until a tap, or until the row whose id matches has been bound; a preselected id only
     * gets its text once that row is bound.
     */
    public String getPurpose() {
        return purpose;
    }

    @Override
    public RefundPurposeViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new RefundPurposeViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(RefundPurposeViewHolder holder, int position, RefundPurposeModel refundPurposeModel) {
        holder.setData(refundPurposeModel);

        // A match also fills purpose, which is how an id passed to the constructor gets its text
        // without any tap.
        if (purposeId == refundPurposeModel.getPurposeID()) {
            holder.setSelect(true);
            purpose = refundPurposeModel.getPurpose();
        } else {
            holder.setSelect(false);
        }

        holder.selectIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purposeId = refundPurposeModel.getPurposeID();
                purpose = refundPurposeModel.getPurpose();
                // A full rebind is needed because the previously selected row must also be redrawn
                // as unselected.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
