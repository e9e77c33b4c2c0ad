/*
 * Shows a full-screen splash, then either asks for agreement to the user terms or, if the user
 * agreed earlier, schedules MainActivity after 1500 ms. The agreement flag lives in the default
 * SPUtils file. Agreeing stores true and schedules the same delayed launch, while disagreeing
 * stores false and closes the screen. The pending launch is a Runnable posted on the ad frame, and
 * onStop cancels it and finishes, so leaving before the delay ends never opens the main screen.
 */
package com.velnovex.xiangji.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.blankj.utilcode.util.SPUtils;
import com.huoyubai.paizhao.R;
import com.velnovex.xiangji.activities.mine.UserAgreementActivity;
import com.velnovex.xiangji.widget.CenterDialog;

public class SplashActivity extends AppCompatActivity {
    /**
     * Non-null once toMain has scheduled the launch; onStop uses this to tell whether a launch is
     * pending.
     */
    public Runnable runnable;
    public FrameLayout flSplashAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 30 up, status and navigation bars are hidden through the insets controller and
        // return briefly on swipe. Older versions get the same immersive layout through system UI
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            final WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            if (insetsController != null) {
                insetsController.hide(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
        setContentView(R.layout.activity_splash);

        flSplashAd = findViewById(R.id.fl_ad);
        // getBoolean gives false for a missing key, so a first launch always shows the dialog.
        if (!SPUtils.getInstance().getBoolean("key_is_agree_user_agreement")) {
            showUserAgreeDialog();
        } else {
            toMain(1500L);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Before agreement the runnable is null, so stopping while the dialog is open keeps the
        // activity alive for when the user returns.
        if (runnable != null) {
            flSplashAd.removeCallbacks(runnable);
            finish();
        }
    }

    public final void showUserAgreeDialog() {
        // Both buttons go through one listener and are told apart by view id.
        CenterDialog centerDialog = new CenterDialog(this, R.layout.dialog_agreement, new int[]{R.id.disagree, R.id.agree}, false);
        centerDialog.setOnCenterClickListener((dialog, view) -> {
            int id = view.getId();
            if (id == R.id.agree) {
                SPUtils.getInstance().put("key_is_agree_user_agreement", true);
                toMain(1500L);
            } else if (id == R.id.disagree) {
                SPUtils.getInstance().put("key_is_agree_user_agreement", false);
                finish();
            }
        });
        centerDialog.show();
        TextView tipTV = centerDialog.findViewById(R.id.tv_content);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("1.我们会遵循本软件的隐私政策收集和使用信息。但不会仅因同意隐私政策而采取强制捆绑的方式收集信息;\n" +
                "2.文件访问所有权，文件读写权限均不会默认开启,只有经过明示授权才会在为实现功能或服务时使用，不会在功能服务不需要时而通过您授权的权限收集信息。\n\n您可以查看完整版的《用户协议》和《隐私政策》");
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                UserAgreementActivity.start(SplashActivity.this, UserAgreementActivity.TYPE.PRIVACY_POLICY);
            }
        };
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                UserAgreementActivity.start(SplashActivity.this, UserAgreementActivity.TYPE.USER_AGREEMENT);
            }
        };
        // These ranges are fixed character offsets into the text appended above. Any edit to that
        // text must also update these numbers and the matching colour spans below.
        spannableString.setSpan(privacyPolicySpan, 140, 146, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userAgreementSpan, 133, 139, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tipTV.setText(spannableString);
        ForegroundColorSpan privacyPolicyColor = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_color));
        ForegroundColorSpan userAgreementColor = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_color));
        spannableString.setSpan(privacyPolicyColor, 140, 146, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userAgreementColor, 133, 139, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the ClickableSpans react to taps, and the transparent highlight
        // hides the pressed background.
        tipTV.setMovementMethod(LinkMovementMethod.getInstance());
        tipTV.setText(spannableString);
        tipTV.setHighlightColor(Color.TRANSPARENT);
        // Not cancelable, so the dialog can only be closed by choosing agree or disagree.
        centerDialog.setCancelable(false);
    }

    /**
     * Each call replaces runnable. The launch also finishes the splash, so going back from the
     * main screen does not return here.
     */
    public final void toMain(long delayMillis) {
        runnable = () -> {
            MainActivity.start(SplashActivity.this);
            finish();
        };
        flSplashAd.postDelayed(runnable, delayMillis);
    }
}
