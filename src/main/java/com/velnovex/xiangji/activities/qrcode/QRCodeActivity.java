package com.velnovex.xiangji.activities.qrcode;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

// TEMPORARY SHELL
public class QRCodeActivity extends AppCompatActivity {
    public static void actionStart(Activity act) {
        act.startActivity(new Intent(act, QRCodeActivity.class));
    }
}
