package com.velnovex.xiangji.activities.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

// TEMPORARY SHELL
public class VipActivity extends AppCompatActivity {
    public static void start(Activity act) {
        act.startActivity(new Intent(act, VipActivity.class));
    }
}
