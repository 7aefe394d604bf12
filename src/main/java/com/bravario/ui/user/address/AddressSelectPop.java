/*
 * A bottom popup, half the screen tall, with three linked wheels for picking province, city and
 * district, which dims the host activity while it is shown. setData must run before showing: it
 * fills the province wheel from the given list and finds each child list in the two maps by the
 * parent's text name. Choosing a province reloads the city wheel and resets the district wheel to
 * the first city's districts; choosing a city reloads only the districts. The current picks live
 * in fields and go to OnAddressSelectListener when confirm is pressed.
 */
package com.bravario.ui.user.address;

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
import com.bravario.common.util.CollectionUtil;
import com.bravario.model.ProvinceCityDistrictModel;
import com.bravario.widget.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收货地址弹层
 */
public class AddressSelectPop extends PopupWindow {

    @BindView(R.id.province_wv)
    WheelView provinceWv;
    @BindView(R.id.city_wv)
    WheelView cityWv;
    @BindView(R.id.area_wv)
    WheelView areaWv;
    @BindView(R.id.cancel_tvbtn)
    TextView cancelTvbtn;
    @BindView(R.id.confirm_tvbtn)
    TextView confirmTvbtn;

    private Context mContext;

    private View popView;
    private List<ProvinceCityDistrictModel> provinceCityDistrictModelList;
    /**
     * Current picks, written by the wheel listeners and read only when confirm is pressed.
     */
    private ProvinceCityDistrictModel selectProvinceModel, selectCityModel, selectDistrictModel;
    /**
     * Lists now shown in the city and district wheels, replaced whenever a parent wheel changes.
     */
    private List<ProvinceCityDistrictModel> cityModelList, districtModelList;
    private OnAddressSelectListener onAddressSelectListener;

    public void setOnAddressSelectListener(OnAddressSelectListener onAddressSelectListener) {
        this.onAddressSelectListener = onAddressSelectListener;
    }

    public AddressSelectPop(Context context) {
        super(context);
        // Used for inflation, resources and window dimming; it must be an Activity because
        // showAtLocation and dismiss cast it.
        mContext = context;
        init();
    }

    private void init() {
        popView = LayoutInflater.from(mContext).inflate(R.layout.view_address_select_pop, null);
        // Binds the annotated fields from the inflated layout into this popup, so the listeners
        // below can use them.
        ButterKnife.bind(this, popView);
        popView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.setContentView(popView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Half the display height; for example a 1920-pixel-tall screen gives a 960-pixel popup.
        this.setHeight(mContext.getResources().getDisplayMetrics().heightPixels / 2);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.slide_in_out_from_bottom_animations);
        // A transparent drawable gives the popup window a background without painting anything.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popView.setFocusableInTouchMode(true);

        confirmTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAddressSelectListener != null) {
                    // Passes the picks the wheels last reported; the listener is optional and the
                    // popup closes either way.
                    onAddressSelectListener.onConfirm(selectProvinceModel, selectCityModel, selectDistrictModel);
                }
                dismiss();
            }
        });

        cancelTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * 初始化省市区数据
     *
     * @param provinceCityDistrictModelList
     * @param cityMap
     * @param districtMap
     */
    public void setData(List<ProvinceCityDistrictModel> provinceCityDistrictModelList, final HashMap<String, List<ProvinceCityDistrictModel>> cityMap, final HashMap<String, List<ProvinceCityDistrictModel>> districtMap) {
        this.provinceCityDistrictModelList = provinceCityDistrictModelList;

        // One style object shared by all three wheels.
        final WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.holoBorderColor = mContext.getResources().getColor(R.color.color_e9e8e6);
        style.textColor = mContext.getResources().getColor(R.color.color_999999);
        style.textSize = 13;
        style.selectedTextSize = 13;
        style.selectedTextColor = Color.BLACK;
        provinceWv.setWheelAdapter(new AddressWheelAdapter(mContext));
        provinceWv.setStyle(style);
        provinceWv.setSkin(WheelView.Skin.Holo);
        // Each wheel is set to a size of 9 rows.
        provinceWv.setWheelSize(9);

        cityWv.setWheelAdapter(new AddressWheelAdapter(mContext));
        cityWv.setSkin(WheelView.Skin.Holo);
        cityWv.setWheelSize(9);
        cityWv.setStyle(style);

        areaWv.setWheelAdapter(new AddressWheelAdapter(mContext));
        areaWv.setSkin(WheelView.Skin.Holo);
        areaWv.setWheelSize(9);
        areaWv.setStyle(style);

        provinceWv.setWheelData(provinceCityDistrictModelList);
        // Seeds the city wheel from the first province and the district wheel from that city's
        // first entry, using text names as map keys; the first province and its city list must be
        // non-empty.
        cityModelList = cityMap.get(provinceCityDistrictModelList.get(0).getTextName());
        cityWv.setWheelData(cityModelList);
        districtModelList = districtMap.get(cityModelList.get(0).getTextName());
        areaWv.setWheelData(districtModelList);

        provinceWv.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<ProvinceCityDistrictModel>() {
            @Override
            public void onItemSelected(int position, ProvinceCityDistrictModel item) {
                cityModelList = cityMap.get(item.getTextName());
                selectProvinceModel = item;
                cityWv.setWheelData(cityModelList);

                // A province change always moves the district wheel to the first city of the new
                // province.
                districtModelList = districtMap.get(cityModelList.get(0).getTextName());
                // A city with no district list gets one blank model, so the wheel has a row to
                // show and the district pick gets a placeholder.
                if (CollectionUtil.isEmpty(districtModelList)) {
                    districtModelList = new ArrayList<>();
                    ProvinceCityDistrictModel emptyModel = new ProvinceCityDistrictModel();
                    districtModelList.add(emptyModel);
                }
                // Resets the child picks to the first rows, matching what the refreshed wheels now
                // display.
                selectDistrictModel = districtModelList.get(0);
                selectCityModel = cityModelList.get(0);
                areaWv.setWheelData(districtModelList);
            }
        });

        cityWv.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<ProvinceCityDistrictModel>() {
            @Override
            public void onItemSelected(int position, ProvinceCityDistrictModel item) {
                // Same placeholder rule as the province handler, applied to the chosen city.
                districtModelList = districtMap.get(item.getTextName());
                if (CollectionUtil.isEmpty(districtModelList)) {
                    districtModelList = new ArrayList<>();
                    ProvinceCityDistrictModel emptyModel = new ProvinceCityDistrictModel();
                    districtModelList.add(emptyModel);
                }
                selectDistrictModel = districtModelList.get(0);
                selectCityModel = item;
                areaWv.setWheelData(districtModelList);
            }
        });

        areaWv.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<ProvinceCityDistrictModel>() {
            @Override
            public void onItemSelected(int position, ProvinceCityDistrictModel item) {
                // Only the district pick changes; the province and city picks stay as they were.
                selectDistrictModel = item;
            }
        });

    }

    public void showAtBottom(View target) {
        // Anchors the popup to the bottom of the window holding target, with no offset.
        this.showAtLocation(target, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims the host: alpha 0.5 fades the activity window, and FLAG_DIM_BEHIND with dimAmount
        // 0.5 darkens what lies behind it.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 0.5f;
        lp.dimAmount = 0.5f;
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Restores the activity window to full opacity; confirm and cancel both close through
        // here.
        super.dismiss();
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 1f;
        lp.dimAmount = 1f;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Receives the province, city and district picks, in that order.
     */
    public interface OnAddressSelectListener {
        void onConfirm(ProvinceCityDistrictModel provinceCityDistrictModel, ProvinceCityDistrictModel cityCityDistrictModel, ProvinceCityDistrictModel districtCityDistrictModel);
    }

}
