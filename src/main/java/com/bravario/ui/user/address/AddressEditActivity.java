/*
 * Lets the user create a new delivery address or edit or delete an existing one. Which mode
 * applies depends on whether an AddressModel arrives in the intent's "param" extra. On start it
 * requests the full province, city and district tree, and fillData indexes that tree into two
 * name-keyed maps that the selection pop-up needs before it can open. Picking a region stores both
 * the names and the IDs. Saving validates the form and sends either an add or an edit request, and
 * one listener handles both replies. Leaving by the bar's back button or the back key always asks
 * for confirmation first.
 */
package com.bravario.ui.user.address;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.api.AddUserAddressApi;
import com.bravario.api.DeleteUserAddressApi;
import com.bravario.api.EditUserAddressApi;
import com.bravario.api.QueryProvinceCityDistrictApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.AddressModel;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.ProvinceCityDistrictModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.dialog.AlertHelper;
import com.bravario.widget.dialog.SimpleAlertDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;

public class AddressEditActivity extends BaseActivity {


    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.bar_title_tv)
    TextView barTitleTv;
    @BindView(R.id.receiver_real_name_et)
    EditText receiverRealNameEt;
    @BindView(R.id.receiver_mobile_num_et)
    EditText receiverMobileNumEt;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.street_et)
    EditText streetEt;
    @BindView(R.id.zip_code_et)
    EditText zipCodeEt;
    @BindView(R.id.default_address_iv)
    ImageView defaultAddressIv;
    @BindView(R.id.default_address_layout)
    RelativeLayout defaultAddressLayout;
    @BindView(R.id.del_tvbtn)
    TextView delTvbtn;
    @BindView(R.id.save_tvbtn)
    TextView saveTvbtn;
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;

    private AddUserAddressApi addUserAddressApi;
    private DeleteUserAddressApi deleteUserAddressApi;
    private QueryProvinceCityDistrictApi queryProvinceCityDistrictApi;
    private EditUserAddressApi editUserAddressApi;
    private AddressModel addressModel;
    /**
     * Region IDs sent with a save. They start at 0 for a new address, are copied from the model
     * when editing, and are replaced whenever a region is picked in the pop-up.
     */
    private int provinceID, cityID, districtID;
    /**
     * 1 marks the address as the default and 0 does not. A new address starts at 0 because nothing
     * sets the field before the first toggle.
     */
    private int isDefault;
    /**
     * Stays null until the region query answers, and showAddressSelectPop checks for that before
     * opening.
     */
    private List<ProvinceCityDistrictModel> provinceCityDistrictModelList;
    /**
     * Maps a province name to its cities, while districtMap maps a city name to its districts.
     * Both are rebuilt from scratch each time fillData runs.
     */
    private HashMap<String, List<ProvinceCityDistrictModel>> cityMap;
    private HashMap<String, List<ProvinceCityDistrictModel>> districtMap;

    private HttpOnNextListener<List<ProvinceCityDistrictModel>> proviceListener = new HttpOnNextListener<List<ProvinceCityDistrictModel>>() {
        @Override
        public void onNext(List<ProvinceCityDistrictModel>  provinceCityDistrictModels) {
            fillData(provinceCityDistrictModels);
        }
    };

    /**
     * Shared by add and edit requests. Status 1 means success: the caller gets RESULT_OK and the
     * screen closes. Any other status shows the server's message and keeps the form open for
     * another try. A network error only shows a toast.
     */
    private HttpOnNextListener<BaseObjectResModel<String>> updateAddressListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> baseObjectResModel) {
            if (baseObjectResModel.getStatus() == 1) {
                ToastUtil.showToast(mActivity, R.string.save_success);
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                ToastUtil.showToast(mActivity, baseObjectResModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }
    };


    /**
     * On status 1 the screen closes directly, and no result code is set here. Any other status
     * shows the server's message.
     */
    private HttpOnNextListener<BaseObjectResModel<String>> deleteAddressListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> baseObjectResModel) {
            if (baseObjectResModel.getStatus() == 1) {
                finish();
            } else {
                ToastUtil.showToast(mActivity, baseObjectResModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void initViewsAndEvents() {
        backIvbtn.setOnClickListener(view -> finishTips());
        // Built before getData runs at the end of this method, which sends it. The same object is
        // reused when showAddressSelectPop asks for the data again.
        queryProvinceCityDistrictApi = new QueryProvinceCityDistrictApi(proviceListener, (RxAppCompatActivity) mActivity);
        addressModel = (AddressModel) getIntent().getSerializableExtra("param");
        // No model means a new address and the delete button is hidden, so deleteAddress, which
        // reads the model's ID, is reachable only when editing.
        if (addressModel == null) {//新建收货地址
            barTitleTv.setText("新增收货地址");
            delTvbtn.setVisibility(View.GONE);
        } else {//编辑收货地址
            barTitleTv.setText("编辑收货地址");
            setAddressData(addressModel);
        }

        addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressSelectPop();
            }
        });

        saveTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAddress();
            }
        });

        defaultAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between 0 and 1 and swaps the icon to match. Any value other than 0
                // counts as set, so a model value of, say, 2 becomes 0 on the first tap.
                if (isDefault == 0) {
                    isDefault = 1;
                    defaultAddressIv.setImageResource(R.mipmap.icon_selected);
                } else {
                    isDefault = 0;
                    defaultAddressIv.setImageResource(R.drawable.shape_circle_bge9e9e9_border1pxdbdbdb);
                }
            }
        });

        delTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertHelper.showSimpleAlertDialog((AppCompatActivity) mActivity, "确认删除收货地址吗？", "确定", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Only which == 1 starts the deletion; any other value does nothing here.
                        if (which == 1) {
                            deleteAddress();
                        }
                    }
                });
            }
        });
        getData();
    }

    /**
     * The API object is created on first use and then reused, with fresh parameters set before
     * each request.
     */
    private void deleteAddress() {
        if (deleteUserAddressApi == null) {
            deleteUserAddressApi = new DeleteUserAddressApi(deleteAddressListener, (RxAppCompatActivity) mActivity);
        }
        deleteUserAddressApi.setParam(TeamaxApplication.getInstance().getUserID(), addressModel.getAddressID());
        HttpManager.getInstance(mActivity).doHttpDeal(deleteUserAddressApi);
    }

    /**
     * Fills the form from an existing address and keeps the IDs alongside the shown names, so a
     * region the user leaves unchanged is saved with its original IDs.
     */
    private void setAddressData(AddressModel addressModel) {
        receiverRealNameEt.setText(addressModel.getConsignee());
        receiverMobileNumEt.setText(addressModel.getPhone());
        provinceID = addressModel.getProvinceID();
        provinceTv.setText(addressModel.getProvince());
        cityID = addressModel.getCityID();
        cityTv.setText(addressModel.getCity());
        districtID = addressModel.getDistrictID();
        areaTv.setText(addressModel.getDistrict());
        streetEt.setText(addressModel.getAddress());
        zipCodeEt.setText(addressModel.getZipCode());

        isDefault = addressModel.getIsDefault();
        if (isDefault == 1) {
            defaultAddressIv.setImageResource(R.mipmap.icon_selected);
        } else {
            defaultAddressIv.setImageResource(R.drawable.shape_circle_bge9e9e9_border1pxdbdbdb);
        }
    }

    /**
     * Checks, in this order, the receiver name, the mobile number, the province label and the
     * street, and stops with a toast at the first empty one. City, district and zip code are not
     * checked. The same values then go to the add request for a new address, or to the edit
     * request, which also carries the address ID.
     */
    private void saveAddress() {
        String receiverRealName = receiverRealNameEt.getText().toString();
        String receiverMobileNum = receiverMobileNumEt.getText().toString();
        String province = provinceTv.getText().toString();
        String city = cityTv.getText().toString();
        String area = areaTv.getText().toString();
        String street = streetEt.getText().toString();
        String zipCode = zipCodeEt.getText().toString();

        if (StringUtil.isEmpty(receiverRealName)) {
            ToastUtil.showToast(mActivity, R.string.receiver_real_name_input);
            return;
        }

        if (StringUtil.isEmpty(receiverMobileNum)) {
            ToastUtil.showToast(mActivity, R.string.receiver_mobile_num_input);
            return;
        }

        if (StringUtil.isEmpty(province)) {

            ToastUtil.showToast(mActivity, "请选择所在地区");
            return;
        }

        if (StringUtil.isEmpty(street)) {//详细地址(街道门牌号等)

            ToastUtil.showToast(mActivity, "请输入详细地址");
            return;
        }


        if (addressModel == null) {//新建收货地址
            if (addUserAddressApi == null) {
                addUserAddressApi = new AddUserAddressApi(updateAddressListener, (RxAppCompatActivity) mActivity);
            }
            addUserAddressApi.setParam(TeamaxApplication.getInstance().getUserID(), receiverRealName, receiverMobileNum, province, provinceID, city, cityID, area, districtID, street, zipCode, isDefault);
            HttpManager.getInstance(mActivity).doHttpDeal(addUserAddressApi);

        } else {
            if (editUserAddressApi == null) {
                editUserAddressApi = new EditUserAddressApi(updateAddressListener, (RxAppCompatActivity) mActivity);
            }
            editUserAddressApi.setParam(TeamaxApplication.getInstance().getUserID(), addressModel.getAddressID(), receiverRealName, receiverMobileNum, province, provinceID, city, cityID, area, districtID, street, zipCode, isDefault);
            HttpManager.getInstance(mActivity).doHttpDeal(editUserAddressApi);
        }
    }

    private void getData() {
        HttpManager.getInstance(mActivity).doHttpDeal(queryProvinceCityDistrictApi);
    }

    /**
     * Indexes the tree by name: each province name maps to its city list and each city name maps
     * to its district list. With duplicate names the later entry replaces the earlier one. For
     * example, if two provinces both contain a city named X, the entry for X holds the districts
     * from whichever of them comes later in the list.
     */
    private void fillData(List<ProvinceCityDistrictModel>  provinceCityDistrictModels) {
        provinceCityDistrictModelList = provinceCityDistrictModels;
        cityMap = new HashMap<>();
        districtMap = new HashMap<>();

        int loopTimes = 0;
        for (ProvinceCityDistrictModel provinceCityDistrict : provinceCityDistrictModelList) {
            cityMap.put(provinceCityDistrict.getTextName(), provinceCityDistrict.getChildCate());
            for (ProvinceCityDistrictModel cityDistrict : provinceCityDistrict.getChildCate()) {
                districtMap.put(cityDistrict.getTextName(), cityDistrict.getChildCate());
                loopTimes++;
                Log.i("loopTimes",loopTimes+"");
            }
        }
    }
    /**
     * Created on the first open and kept for later ones.
     */
    private AddressSelectPop addressSelectPop;
    private void showAddressSelectPop(){
        // If the region data has not arrived yet, the query is sent again and nothing is shown, so
        // the user must tap again once it loads. The data reaches the pop-up only when the pop-up
        // is first built, so later fillData results do not reach an existing pop-up.
        if (provinceCityDistrictModelList != null && cityMap != null && districtMap != null) {
            if (addressSelectPop == null) {
                addressSelectPop = new AddressSelectPop(mActivity);
                addressSelectPop.setData(provinceCityDistrictModelList, cityMap, districtMap);
            }
            addressSelectPop.showAtBottom(contentView);
            // The listener is set again on every open. A selection updates all three IDs and all
            // three labels together, so what is saved matches what is shown.
            addressSelectPop.setOnAddressSelectListener((ProvinceCityDistrictModel provinceCityDistrictM, ProvinceCityDistrictModel cityDistrictM, ProvinceCityDistrictModel districtM) -> {
                provinceID = provinceCityDistrictM.getId();
                cityID = cityDistrictM.getId();
                districtID = districtM.getId();
                provinceTv.setText(provinceCityDistrictM.getTextName());
                cityTv.setText(cityDistrictM.getTextName());
                areaTv.setText(districtM.getTextName());
            });
        } else {
            getData();
        }

    }

    /**
     * Asks before leaving even when nothing was changed. The activity closes only when the dialog
     * reports which == 1.
     */
    private void finishTips(){
        AlertHelper.showSimpleAlertDialog((AppCompatActivity) mActivity, "信息还未保存，确定现在离开吗？", "确定", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
            @Override
            public void onClick(int which) {
                if (which == 1) {
                    finish();
                }
            }
        });
    }

    //返回事件的处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the hardware back key to the same confirmation as the bar's back button, and
        // consumes the key.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finishTips();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels each request the screen may have started. The add, edit and delete API fields
        // are still null here if they were never used.
        HttpManager.getInstance(mActivity).cancel(addUserAddressApi);
        HttpManager.getInstance(mActivity).cancel(deleteUserAddressApi);
        HttpManager.getInstance(mActivity).cancel(queryProvinceCityDistrictApi);
        HttpManager.getInstance(mActivity).cancel(editUserAddressApi);
    }
}
