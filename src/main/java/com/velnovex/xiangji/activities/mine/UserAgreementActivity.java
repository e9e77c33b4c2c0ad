/*
 * Shows the privacy policy or the user agreement from string resources, chosen by the enum the
 * caller passes in.
 */
package com.velnovex.xiangji.activities.mine;

import android.app.Activity;
import android.content.Intent;

import com.huoyubai.paizhao.R;
import com.velnovex.xiangji.base.BaseActivity;
import com.velnovex.xiangji.databinding.ActivityUserAgreementBinding;

/**
 * Shows the user agreement or the privacy policy.
 */
public class UserAgreementActivity extends BaseActivity<ActivityUserAgreementBinding> {
    public enum TYPE {USER_AGREEMENT, PRIVACY_POLICY}

    public static void start(Activity context, TYPE type) {
        Intent intent = new Intent(context, UserAgreementActivity.class);
        // Enums are Serializable, so the type goes in the intent as a Serializable extra.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public void initView() {
        initStatusBar(R.color.bg_color, true);
        binding.ivBack.setOnClickListener(v -> finish());
        // A deserialized enum is the same constant, so == works; a missing extra shows the user
        // agreement.
        if (getIntent().getSerializableExtra("type") == TYPE.PRIVACY_POLICY) {
            binding.tvTitle.setText("隐私政策");
            binding.tvContent.setText(R.string.privacy_policy);
        } else {
            binding.tvTitle.setText("用户协议");
            binding.tvContent.setText(R.string.user_agreement);
        }
    }
}
