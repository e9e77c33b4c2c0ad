package com.velnovex.xiangji.activities.common;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

// TEMPORARY SHELL
public class AddWatermarkActivity extends AppCompatActivity {
    public static void start(Activity act, String path, boolean b) {
        act.startActivity(new Intent(act, AddWatermarkActivity.class));
    }
}
