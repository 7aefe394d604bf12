/*
 * Shows one consultation message with the user name, the creation time and the HTML message body.
 * The time is parsed by parseDateTimeWithT and printed as "yyyy-MM-dd HH:mm:ss". Images in the
 * body are fetched through an HtmlHttpImageGetter built with the API main URL and sized to 60 dp
 * each way.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.DateTimeUtil;
import com.bravario.common.util.DensityUtil;
import com.bravario.model.ConsultRecordModel;
import com.bravario.net.ApiUtil;
import com.bravario.widget.textview.HtmlHttpImageGetter;
import com.bravario.widget.textview.HtmlTextView;

import java.text.SimpleDateFormat;

public class ConsultRecordViewHolder extends BaseViewHolder<ConsultRecordModel> {

  @BindView(R.id.name_tv)
  TextView nameTv;
  @BindView(R.id.time_tv)
  TextView timeTv;
  @BindView(R.id.content_tv)
  HtmlTextView contentTv;

  Html.ImageGetter imageGetter = new Html.ImageGetter() {
    @Override public Drawable getDrawable(String source) {
      Log.d("TAG", "加载" +source);
      return null;
    }
  };

  public ConsultRecordViewHolder(Context context, ViewGroup parent) {
    super(context, parent, R.layout.view_consult_record);
  }

  @Override
  public void setData(ConsultRecordModel data) {
    nameTv.setText(data.getUserName());
    // A new SimpleDateFormat is built on each bind instead of sharing one instance, since
    // SimpleDateFormat keeps mutable state.
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    timeTv.setText(dateFormat.format(DateTimeUtil.parseDateTimeWithT(data.getCreateDate())));
    // dip2px turns 60 dp into pixels for the current screen density, and the result is passed as
    // both image dimensions.
    contentTv.setHtml(data.getMessage(),new HtmlHttpImageGetter(contentTv, ApiUtil.getApiUtil(mContext).getMainUrl(),
            DensityUtil.dip2px(mContext,60.0F),
            DensityUtil.dip2px(mContext,60.0F)));

  }

  @Override
  public void onItemClickListener(View view) {

  }
}
