/*
 * Lets the user fill in a shipping address, either new or loaded for editing, and posts it to the
 * server. The region lists come from the bundled asset address.json, which is parsed into a
 * province → city → county tree. The tree is flattened into name arrays that feed three picker
 * dialogs. Each pick updates the indexes into that tree and regionId, the id that is sent with the
 * address. submit checks the text fields and the region, then posts to the add or edit endpoint
 * depending on isEditor.
 */
package com.evnerix.du51.business.userinfo.address.add;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.AppConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.userinfo.address.AddressModel;
import com.evnerix.du51.databinding.ActivityCreateBinding;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.ToastUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public class CreateActivity extends BaseActivity implements View.OnClickListener {
    ActivityCreateBinding binding;
    /**
     * Parsed region tree from the asset; proIndex, cityIndex and countryIndex point into it, and
     * the three name arrays mirror its levels at the current indexes.
     */
    private ProvenceModel datas[];
    private String[] proArray;
    private String[] cityArray;//用于存储市级地址
    private int proIndex = 0;
    private int cityIndex = 0;
    private int countryIndex = 0;
    private String[] countryArray;
    /**
     * Id of the chosen city or county; 0 means no usable region is chosen, and submit refuses to
     * send.
     */
    private int regionId;
    /**
     * Set when an AddressModel arrives in the intent; it switches submit to the edit endpoint and
     * makes it send addId as "id".
     */
    private boolean isEditor = false;
    private String addId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create);
        setListener();
        // The region data must load before the edit prefill below, because getModeIndex reads
        // proArray.
        loadTask();
        if (getIntent().getExtras() != null) {
            AddressModel model = (AddressModel) getIntent().getExtras().getSerializable("model");
            if (model != null) {
                isEditor = true;
                addId = model.getId();
                binding.etAddressName.setText(model.getShipTo());
                binding.etAddressPhone.setText(model.getPhone());

                // The region name is split on single spaces, and the part count picks how much of
                // the tree to restore. For example, "P C D" gives three parts, so the province,
                // city and area labels are all set, and proIndex and cityIndex are looked up by
                // name.
                String[] areArray = model.getRegionFullName().split(" ");
                if (areArray.length == 1) {
                    binding.tvAddressProvence.setText(areArray[0]);
                    proIndex = getModeIndex(proArray, areArray[0]);
                }
                if (areArray.length == 2) {
                    binding.tvAddressProvence.setText(areArray[0]);
                    binding.tvAddressCity.setText(areArray[1]);
                    binding.tvAddressEara.setText("暂无可选区域");
                    proIndex = getModeIndex(proArray, areArray[0]);
                    getCityArrayAt(proIndex);
                    cityIndex = getModeIndex(cityArray, areArray[1]);
                }
                if (areArray.length == 3) {
                    binding.tvAddressProvence.setText(areArray[0]);
                    binding.tvAddressCity.setText(areArray[1]);
                    binding.tvAddressEara.setText(areArray[2]);
                    proIndex = getModeIndex(proArray, areArray[0]);
                    getCityArrayAt(proIndex);
                    cityIndex = getModeIndex(cityArray, areArray[1]);
                }
                binding.etAddressDetial.setText(model.getAddress());
                // The saved region id is kept, so an edited address can be submitted without
                // picking the region again.
                regionId = Integer.valueOf(model.getRegionId());
                LogUtils.i("reedit", proIndex + "-" + cityIndex + "-" + countryIndex);
                // Runs for every part count, so a one-part name builds the area list from city 0
                // of the found province.
                getCountryArrayAt(proIndex, cityIndex);
            }
        }
    }

    /**
     * Linear search for the first exact match of s. When nothing matches it falls back to 0, so an
     * unknown name selects the first entry. For example, {"A","B"} with "B" gives 1, and with "C"
     * gives 0.
     */
    private int getModeIndex(String[] array, String s) {
        for (int i = 0; i < array.length; i++) {
            if (s.equals(array[i])) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Parses the asset with Gson into ProvenceModel[], using a TypeToken for the array type.
     */
    private void loadTask() {
        try {
            //json数据
            String json = "address.json";
            //读取json文件
            InputStreamReader isr = new InputStreamReader(getAssets().open(
                    json));
            //创建Gson对象
            Gson gson = new Gson();
            //反射
            Type type = new TypeToken<ProvenceModel[]>() {
            }.getType();
            //将json数据转为指定的json对象
            datas = gson.fromJson(isr, type);
            // The province names are built only when the asset has at least one province;
            // otherwise proArray stays null.
            if (datas.length > 0) {
                getProArray();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void getProArray() {
        proArray = new String[datas.length];
        for (int i = 0; i < datas.length; i++) {
            proArray[i] = datas[i].getName();
        }
    }

    /**
     * Replaces cityArray with the city names of province index, in tree order, so a dialog
     * position equals the tree index.
     */
    private void getCityArrayAt(int index) {
        CityModel[] city = datas[index].getCity();
        cityArray = new String[city.length];
        for (int i = 0; i < city.length; i++) {
            cityArray[i] = city[i].getName();
        }
    }

    /**
     * A city with no county list gets an empty array rather than null. The city dialog relies on
     * this to treat the city itself as the region.
     */
    private void getCountryArrayAt(int index, int cityIndex) {
        CountyModel[] county = datas[index].getCity()[cityIndex].getCounty();
        if (county != null) {
            countryArray = new String[county.length];
            for (int i = 0; i < county.length; i++) {
                countryArray[i] = county[i].getName();
            }
        } else {
            countryArray = new String[]{};
        }

    }

    private void setListener() {
        binding.tvAddressProvence.setOnClickListener(this);
        binding.tvAddressCity.setOnClickListener(this);
        binding.tvAddressEara.setOnClickListener(this);
        binding.btnCreateAddressSubmit.setOnClickListener(this);
        binding.tlCreatAddress.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each region label opens a list dialog over the current name array. A pick's position is
        // used directly as an index into datas.
        switch (v.getId()) {
            case R.id.tv_address_provence:
                AlertDialog dialog = new AlertDialog.Builder(mContext)
                        .setItems(proArray, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Picking a province clears the city and area choices, because
                                // their indexes refer to the previous province's lists, and clears
                                // the region until a city or area is chosen.
                                regionId = 0;
                                cityArray = null;
                                countryArray = null;
                                binding.tvAddressCity.setText("请选择");
                                binding.tvAddressEara.setText("请选择");
                                proIndex = which;
                                binding.tvAddressProvence.setText(proArray[which]);
                                getCityArrayAt(which);
                            }
                        }).create();
                dialog.show();
                break;
            case R.id.tv_address_city:
                AlertDialog cityDialog = new AlertDialog.Builder(mContext)
                        .setItems(cityArray, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // countryArray is rebuilt right after this by getCountryArrayAt,
                                // so the length check below cannot see null. The region waits for
                                // an area unless the city has none.
                                regionId = 0;
                                countryArray = null;
                                cityIndex = which;
                                binding.tvAddressEara.setText("请选择");
                                binding.tvAddressCity.setText(cityArray[which]);
                                getCountryArrayAt(proIndex, cityIndex);
                                if (countryArray.length == 0) {
                                    // With no counties, the city's own id becomes the region, so
                                    // submit can go ahead without an area.
                                    regionId = datas[proIndex].getCity()[cityIndex].getId();
                                    binding.tvAddressEara.setText("暂无区信息");
                                }
                            }
                        }).create();
                cityDialog.show();
                break;
            case R.id.tv_address_eara:
                AlertDialog earDialog = new AlertDialog.Builder(mContext)
                        .setItems(countryArray, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                countryIndex = which;
                                binding.tvAddressEara.setText(countryArray[which]);
                                LogUtils.i("eaar", proIndex + "--" + cityIndex + "--" + countryIndex);
                                // The county id at the picked position becomes the region sent
                                // with the address.
                                regionId = datas[proIndex].getCity()[cityIndex].getCounty()[which].getId();

                                LogUtils.i("eaar", proIndex + "--" + cityIndex + "--" + countryIndex + "--" + regionId);
                                dialog.dismiss();
                            }
                        }).create();
                earDialog.show();
                break;
            case R.id.btn_create_address_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in a fixed order: name, phone, detail, then region. The first failure shows
     * its toast and stops, so nothing is sent.
     */
    private void submit() {
        String shipTo = binding.etAddressName.getText().toString().trim();
        if (TextUtils.isEmpty(shipTo)) {
            ToastUtils.toast("请输入收货人姓名！");
            return;
        }
        String phone = binding.etAddressPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toast("请输入收货人电话！");
            return;
        }
        String detail = binding.etAddressDetial.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.toast("请输入详细地址！");
            return;
        }
        if (regionId == 0) {
            ToastUtils.toast("请选择地区！");
            return;
        }
        // fastjson JSONObject, sent as the JSON request body through applicationJson.
        JSONObject object = new JSONObject();
        object.put("regionId", regionId);
        object.put("address", detail);
        object.put("phone", phone);
        object.put("shipTo", shipTo);
        object.put("UserId", AppConfig.userId);

        String ulr;
        if (isEditor) {
            ulr = ApiConfig.reEditAddress();
            object.put("id", addId);
        } else {
            ulr = ApiConfig.addAdress();
        }
        RequestParams params = new RequestParams();
        params.applicationJson(object);
        LogUtils.i("address", params.toString());
        // The response body's "Success" flag decides the outcome. When it is true the screen
        // closes by going back; a transport failure is only logged.
        HttpRequest.post(ulr, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                if (jsonObject.getBoolean("Success")) {
                    ToastUtils.toast("地址添加成功！");
                    onBackPressed();
                } else {
                    ToastUtils.toast("添加失败，请重试！");
                }
                LogUtils.i("addadddress", jsonObject);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                LogUtils.i("addaddressfaile", errorCode + msg);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }
        });

    }
}
