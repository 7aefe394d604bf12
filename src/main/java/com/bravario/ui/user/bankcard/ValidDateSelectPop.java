/*
 * Bottom pop-up that lets the user pick a card validity year or month from one wheel, then reports
 * both two-digit strings to a listener on confirm. The owner constructs it, calls setData to build
 * the year and month lists and choose which one the wheel shows, then calls showAtBottom. setData
 * must come first, because the wheel has no adapter or data until then. The chosen value and its
 * index are kept for each list, so switching lists or reopening restores the previous pick.
 * Showing and dismissing dim and restore the host window, so the context must be an Activity.
 */
package com.bravario.ui.user.bankcard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravario.R;
import com.bravario.widget.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ValidDateSelectPop extends PopupWindow {
	@BindView(R.id.cancel_tvbtn)
	TextView cancelTvbtn;
	@BindView(R.id.confirm_tvbtn)
	TextView confirmTvbtn;
	@BindView(R.id.title_tv)
	TextView titleTv;
	@BindView(R.id.date_wv)
	WheelView dateWv;
	
	private Context mContext;
	private View popView;
	private boolean isSelectTear;//是否在选择年
	private String selectYear;
	private String selectMonth;
	/**
	 * Last selected index in each list. Both start at 0, so the wheel first opens on the current
	 * year or on "01".
	 */
	private int yearPosition, monthPosition;
	private OnValidDateSelectListener onValidDateSelectListener;
	private List<String> yearList;
	private List<String> monthList;
	
	public void setOnValidDateSelectListener(OnValidDateSelectListener validDateSelectListener) {
		this.onValidDateSelectListener = validDateSelectListener;
	}
	
	public ValidDateSelectPop(Context context) {
		super(context);
		this.mContext = context;
		init();
	}
	
	private void init() {
		popView = LayoutInflater.from(mContext).inflate(R.layout.view_validdate_select_pop,null);
		ButterKnife.bind(this, popView);
		popView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(popView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// For example, a 1920-pixel-high display gives a 960-pixel pop-up.
		setHeight(mContext.getResources().getDisplayMetrics().heightPixels / 2);//屏幕高度的一半
		setOutsideTouchable(true);
		setFocusable(true);
		setAnimationStyle(R.style.slide_in_out_from_bottom_animations);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//透明背景
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popView.setFocusableInTouchMode(true);
		confirmTvbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onValidDateSelectListener != null) {
					// Passes whatever the two wheel listeners last stored, so year and month come
					// from separate selections and either may date from an earlier opening.
					onValidDateSelectListener.onConfirm(selectYear, selectMonth);
				}
				dismiss();
			}
		});
		cancelTvbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	//自动生成年月的数据
	public void setData(boolean isYearSelect) {
		//年
		Calendar calendar = Calendar.getInstance(Locale.CHINA);
		int year = calendar.get(Calendar.YEAR);
		yearList = new ArrayList<>();
		// The inclusive bound gives 31 years: the current one and the next thirty. substring(2)
		// keeps only the last two digits of each four-digit year.
		for (int i = 0; i <= 30; i++) {
			yearList.add(("" + (year + i)).substring(2));
		}
		//月
		monthList = new ArrayList<>();
		for (int i = 1; i <= 12; i++) {
			// Pads one-digit months so every entry has two characters: 9 becomes "09", while 10
			// stays "10".
			if (i < 10) {
				monthList.add("0" + i);
			} else {
				monthList.add("" + i);
			}
		}
		WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();
		wheelViewStyle.holoBorderColor = mContext.getResources().getColor(R.color.color_e9e8e6);
		wheelViewStyle.textColor = mContext.getResources().getColor(R.color.color_999999);
		wheelViewStyle.textSize = 13;//未选中时字体大小
		wheelViewStyle.selectedTextSize = 13;//选中时字体大小
		wheelViewStyle.selectedTextColor = Color.BLACK;//选中颜色
		dateWv.setWheelAdapter(new VaildDateWheelAdapter(mContext)); // 文本数据源
		dateWv.setStyle(wheelViewStyle);//属性
		dateWv.setSkin(WheelView.Skin.Holo); // Holo皮肤
		dateWv.setWheelSize(9);
		if (isYearSelect) {
			changeToYearSelect();
		} else {
			changeToMonthSelect();
		}
	}
	
	private void changeToYearSelect() {
		isSelectTear = true;
		titleTv.setText(R.string.valid_date_year);
		// The data is swapped before the selection, so yearPosition indexes the year list. The
		// listener is replaced on each switch, so only the list on screen writes its own field.
		dateWv.setWheelData(yearList);
		dateWv.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
			@Override
			public void onItemSelected(int position, Object o) {
				selectYear = (String) o;
				yearPosition = position;
			}
		});
		dateWv.setSelection(yearPosition);
	}
	
	private void changeToMonthSelect() {
		isSelectTear = false;
		titleTv.setText(R.string.valid_date_month);
		dateWv.setWheelData(monthList);
		dateWv.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
			@Override
			public void onItemSelected(int position, Object o) {
				selectMonth = (String) o;
				monthPosition = position;
			}

		});
		dateWv.setSelection(monthPosition);
	}

	//底部弹出
	public void showAtBottom(View target) {
		showAtLocation(target, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * 重写showAtLocation：弹出时将窗口置为半透明
	 */
	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		// Dims the host window after the pop-up is shown. The cast throws ClassCastException if
		// the pop-up was built from a non-Activity context.
		WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
		lp.alpha = 0.5f;
		lp.dimAmount = 0.5f;
		((Activity)mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		((Activity)mContext).getWindow().setAttributes(lp);


	}

    /**
     * 重写dismiss：恢复屏幕
     */
	@Override
	public void dismiss() {
		// Runs for the confirm and cancel buttons and for outside touches, setting the host window
		// back to full opacity after every close.
		super.dismiss();
		WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
		lp.alpha = 1f;//恢复屏幕
		lp.dimAmount = 1f;
		((Activity)mContext).getWindow().setAttributes(lp);
	}

	public interface OnValidDateSelectListener {
		void onConfirm(String year, String month);
	}
}
