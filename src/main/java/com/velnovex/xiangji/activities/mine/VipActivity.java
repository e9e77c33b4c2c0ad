/*
 * Lists the VIP plans from paired name and price arrays, with one plan selected at a time, and
 * shows the stored user's VIP state on each resume. Buying needs a login and WeChat installed. The
 * backend then creates an order for the selected plan's name, and its returned fields are copied
 * into a WeChat Pay request.
 */
package com.velnovex.xiangji.activities.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.huoyubai.paizhao.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.velnovex.xiangji.App;
import com.velnovex.xiangji.base.BaseActivity;
import com.velnovex.xiangji.databinding.ActivityVipBinding;
import com.velnovex.xiangji.databinding.ItemVipMenuBinding;
import com.velnovex.xiangji.http.OkHttpUtils;
import com.velnovex.xiangji.http.callback.Callback;
import com.velnovex.xiangji.model.resp.BaseDataResp;
import com.velnovex.xiangji.utlis.CommonUtil;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 会员中心: the user's VIP state and the plans. Buying takes a login, then the order comes from the
 * backend and goes to WeChat Pay, whose answer reaches WXPayEntryActivity.
 */
public class VipActivity extends BaseActivity<ActivityVipBinding> {
    /**
     * The plan names are also what the order request sends as product.
     */
    public String[] names;
    /**
     * Index into names; it starts at 0 through select(0).
     */
    public int selected;

    public static void start(Activity context) {
        context.startActivity(new Intent(context, VipActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initView() {
        initStatusBar(R.color.bg_color, true);
        binding.ivBack.setOnClickListener(v -> finish());
        names = getResources().getStringArray(R.array.vip_menu_names);
        // Prices pair with names by index, so this array needs at least as many entries.
        String[] prices = getResources().getStringArray(R.array.vip_menu_prices);
        for (int i = 0; i < names.length; i++) {
            ItemVipMenuBinding item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_vip_menu, binding.llMenu, true);
            item.tvName.setText(names[i]);
            item.tvPrice.setText(prices[i]);
            // A copy of i for the lambda, because each row must keep its own index.
            int index = i;
            item.getRoot().setOnClickListener(v -> select(index));
        }
        select(0);
        binding.btnBuy.setOnClickListener(v -> buy());
    }

    @Override
    public void onResume() {
        // Checked on every resume, so the state is current after a login or payment.
        super.onResume();
        SPUtils sp = SPUtils.getInstance("sp_name_login");
        // An empty stored uuid means nobody is logged in.
        if (TextUtils.isEmpty(sp.getString("key_user_uuid"))) {
            binding.tvVipState.setText("登录后开通会员");
        } else if (sp.getInt("key_user_vip_level") > 0) {
            binding.tvVipState.setText(String.format("您的会员%s后过期", sp.getString("key_user_vip_time_left")));
        } else {
            binding.tvVipState.setText("您还未开通会员");
        }
    }

    public final void select(int index) {
        selected = index;
        for (int i = 0; i < binding.llMenu.getChildCount(); i++) {
            // Only the row at index is selected; all others are cleared.
            binding.llMenu.getChildAt(i).setSelected(i == index);
        }
    }

    /**
     * A guest goes to login, which comes back here once logged in.
     */
    public final void buy() {
        if (TextUtils.isEmpty(SPUtils.getInstance("sp_name_login").getString("key_user_uuid"))) {
            // This page closes, and the login page opens it again afterwards.
            LoginActivity.start(mActivity, true);
            finish();
            return;
        }
        // The Pay request needs the WeChat app, so the order is not created without it.
        if (!App.instance.wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("您还没有安装微信");
            return;
        }
        Map<String, String> params = CommonUtil.getCommonUserMap();
        params.put("product", names[selected]);
        OkHttpUtils.post()
                .url("https://api.example/8210/Weixin/create_order")
                .params(params)
                .build()
                .execute(new Callback<BaseDataResp<Map<String, String>>>() {
                    @Override
                    public BaseDataResp<Map<String, String>> parseNetworkResponse(Response response, int id) throws Exception {
                        return GsonUtils.fromJson(response.body().string(), new TypeToken<BaseDataResp<Map<String, String>>>() {
                        }.getType());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort("下单失败,请稍后重试");
                    }

                    @Override
                    public void onResponse(BaseDataResp<Map<String, String>> response, int id) {
                        // Any code other than 200 gets the same toast as a network failure.
                        if (response.getCode() != 200) {
                            ToastUtils.showShort("下单失败,请稍后重试");
                            return;
                        }
                        Map<String, String> order = response.getData();
                        // Each field of the Pay request comes from the order key with the matching
                        // name.
                        PayReq req = new PayReq();
                        req.appId = order.get("appid");
                        req.partnerId = order.get("partnerid");
                        req.prepayId = order.get("prepayid");
                        req.nonceStr = order.get("noncestr");
                        req.timeStamp = order.get("timestamp");
                        req.packageValue = order.get("package");
                        req.sign = order.get("sign");
                        // The payment result does not come back here; it reaches
                        // WXPayEntryActivity.
                        App.instance.wxApi.sendReq(req);
                    }
                });
    }
}
