/*
 * Collects a delivery contact's name, phone number, region and street address and posts them to
 * HttpCom.RECEIVE_ADDRESS. When the starting intent carries a non-empty name extra, the screen
 * works in edit mode: it prefills the form and keeps the received values in name, phone, address
 * and addressDet. saveAddress later compares those values with the form to decide whether leaving
 * needs a prompt. Both the back button and the back key go through saveAddress, which either
 * closes the screen or shows SaveAddressDialog. The save button and the dialog's listener both run
 * saveEditAddress, which validates, sends the request and closes the screen on success. Apart from
 * the prefill, the region text is set only by the city picker.
 */
package com.bralalix.intermodal.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.dialog.SaveAddressDialog;
import com.lljjcoder.city_20170724.CityPickerView;
import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;

/**
 * 编辑地址
 */
public class EditAddressActivity extends BaseActivity {

    private String TAG = "EditAddressActivity";

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.btn_save_address)
    TextView btnSaveAddress;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.btn_choose_address)
    LinearLayout btnChooseAddress;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Intent intent;
    private boolean isConfirm;
    /**
     * Values received from the intent in edit mode; they stay null in add mode, where saveAddress
     * uses the empty-name branch instead.
     */
    private String name, phone, address, addressDet;

    private CityPickerView mCityPicker;
    /**
     * Created anew each time saveAddress needs to ask; saveEditAddress dismisses it before
     * validating.
     */
    private SaveAddressDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_address);
        // 设置状态栏字体颜色
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        tvTitle.setText("添加收货地址");
        Intent intent = getIntent();
        // Edit mode is chosen by a non-empty name extra alone; the other three extras are read as
        // given.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("name"))) {
            tvTitle.setText("编辑收货地址");
            name = intent.getStringExtra("name");
            phone = intent.getStringExtra("phone");
            address = intent.getStringExtra("address");
            addressDet = intent.getStringExtra("addressDet");

            edtName.setText(name);
            edtPhone.setText(phone);
            tvAddress.setText(address);
            edtAddress.setText(addressDet);
        }

        // Built once here and reused by every cityPicker call; its wheels start at the province,
        // city and district set below.
        mCityPicker = new CityPickerView.Builder(this)
                .textSize(20)
                .title("")
                .backgroundPop(0xa0000000)
                .titleBackgroundColor("#FFFFFF")
                .titleTextColor("#0b0b0b")
                .backgroundPop(0xa0000000)
                .confirTextColor("#23bbf3")
                .cancelTextColor("#23bbf3")
                .province("北京")
                .city("北京市")
                .district("东城区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
    }

    // 设置可以点击的View
    @OnClick({R.id.btn_back, R.id.btn_save_address, R.id.btn_choose_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                saveAddress();
                break;
            case R.id.btn_save_address:
                saveEditAddress();
                break;
            case R.id.btn_choose_address:
                // 隐藏键盘
                KeyboardUtils.hideSoftInput(this);
                cityPicker();
                break;
        }
    }

    /**
     * Handed to each SaveAddressDialog; a click on whatever view the dialog attaches it to runs
     * the same save path as the save button.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            saveEditAddress();
        }
    };

    /**
     * 保存调转页面时判断是否保存更改
     **/
    private void saveAddress() {
        String str_name = edtName.getText().toString().trim();
        String str_phone = edtPhone.getText().toString().trim();
        String str_address = tvAddress.getText().toString().trim();
        String str_addressDet = edtAddress.getText().toString().trim();
        MCLog.w(TAG, "name = " + name + ",phone = " + phone + ",address = " + address + ",addressDet" + addressDet);
        // In edit mode, any field whose trimmed text differs from the received value triggers the
        // prompt; for example, changing only the phone number still asks before leaving. In add
        // mode the prompt appears as soon as any of the four fields holds non-blank text.
        if (!TextUtils.isEmpty(name)) {
            if (!name.equals(str_name) || !phone.equals(str_phone) || !address.equals(str_address) || !addressDet.equals(str_addressDet)) {
                promptDialog = new SaveAddressDialog(EditAddressActivity.this, R.style.MyDialogStyle, clickListener);
                promptDialog.show();
            } else {
                finish();
            }
        } else {
            if (TextUtils.isEmpty(str_name) && TextUtils.isEmpty(str_phone) && TextUtils.isEmpty(str_address) && TextUtils.isEmpty(str_addressDet)) {
                finish();
            } else {
                promptDialog = new SaveAddressDialog(this, R.style.MyDialogStyle, clickListener);
                promptDialog.show();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is handled, by running saveAddress; the superclass
        // handler is never called, and every key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            saveAddress();

        }
        return false;
    }

    private void saveEditAddress() {
        String str_name = edtName.getText().toString().trim();
        String str_phone = edtPhone.getText().toString().trim();
        String str_address = tvAddress.getText().toString().trim();
        String str_addressDet = edtAddress.getText().toString().trim();
        // The prompt is closed before validation, so it disappears even when a check below fails.
        if (promptDialog != null && promptDialog.isShowing()) promptDialog.dismiss();
        // Checks run in this order, and the first failure shows its toast and returns; nothing is
        // sent until all six pass.
        if (TextUtils.isEmpty(str_name)) {
            MCUtils.TS("收货人姓名不能为空");
            return;
        }
        // Lengths are counted after trimming: "  Li  " becomes "Li", length 2, and passes, while a
        // single character fails.
        if (str_name.length() < 2 || str_name.length() > 25) {
            MCUtils.TS("收货人姓名长度需要在2-25个字符之间，不可包含非法字符");
            return;
        }
        if (TextUtils.isEmpty(str_phone)) {
            MCUtils.TS("手机号不能为空");
            return;
        }
        // Only the length is checked here, so any 11-character entry passes whether or not it is
        // all digits.
        if (str_phone.length() != 11) {
            MCUtils.TS("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(str_address)) {
            MCUtils.TS("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(str_addressDet)) {
            MCUtils.TS("详细地址不能为空");
            return;
        }
        // All four values are sent as the trimmed strings validated above; the region goes as the
        // space-separated text the picker wrote.
        OkGo.<McResponse<Object>>post(HttpCom.RECEIVE_ADDRESS)
                .tag(this)
                .params("address_name", str_name)
                .params("address_phone", str_phone)
                .params("consignee_address", str_address)
                .params("address_detail", str_addressDet)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.TS("保存成功");
                        if (promptDialog != null)
                            promptDialog.dismiss();
                        // The screen closes only after the request succeeds.
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        // On failure the screen stays open with the entered values, and the error
                        // is logged and shown only when the response carries an exception.
                        if (response.getException() != null) {
                            MCLog.e("保存失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    private void cityPicker() {

        // Setting the listener on each call replaces the previous one; cancelling leaves the
        // current region text unchanged.
        mCityPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                tvAddress.setText("");
                // For province "A", city "B市" and district "C" this shows "A B市 C"; the picker's
                // city names carry their own suffix.
                tvAddress.setText(
                        province.getName() + " "
                                + city.getName() + " "
                                + district.getName());
            }

            @Override
            public void onCancel() {
            }
        });
        //显示
        mCityPicker.show();
    }
}
