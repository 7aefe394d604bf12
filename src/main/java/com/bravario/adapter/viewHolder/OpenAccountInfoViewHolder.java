/*
 * Shows one titled account-information entry and picks its text alignment from how wide the
 * content turns out once laid out. setData sets the title at once but hands the content to a
 * global-layout listener on the content view, where the view's width is known. Each bind detaches
 * the previous listener before adding its own, so one holder has one listener at a time.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.OpenAccountInfoModel;

public class OpenAccountInfoViewHolder extends BaseViewHolder<OpenAccountInfoModel> {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;

    /**
     * Listener added by the last bind, kept so the next bind can remove it first.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public OpenAccountInfoViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.view_open_account_info);
    }

    @Override
    public void setData(final OpenAccountInfoModel openAccountInfoModel) {
        titleTv.setText(openAccountInfoModel.getTitle() + " : ");
        // Without this removal, a reused holder would also run the previous item's listener, and
        // that listener would write the old content into the view.
        if (layoutListener != null) {
            contentTv.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TextPaint textPaint = contentTv.getPaint();
                textPaint.setTextSize(contentTv.getTextSize());
                // A null content is replaced in the model itself with an empty string, so both
                // measureText and setText receive a string.
                if (openAccountInfoModel.getContent() == null) {
                    openAccountInfoModel.setContent("");
                }
                // Measures the whole content as one line, using the view's own paint at its
                // current text size.
                int textMeasureLength = (int) textPaint.measureText(openAccountInfoModel.getContent());
                contentTv.setText(openAccountInfoModel.getContent());
                // Wider than the view means the text will wrap, so both views align to the top;
                // otherwise both centre vertically. For example, content measured at 420 px in a
                // 300 px view takes the top branch.
                if (textMeasureLength > contentTv.getWidth()) {
                    titleTv.setGravity(Gravity.RIGHT | Gravity.TOP);
                    contentTv.setGravity(Gravity.LEFT | Gravity.TOP);
                } else {
                    titleTv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    contentTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }
            }
        };
        contentTv.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onItemClickListener(View v) {

    }
}
