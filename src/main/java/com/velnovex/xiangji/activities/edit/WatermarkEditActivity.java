package com.velnovex.xiangji.activities.edit;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

// TEMPORARY SHELL
public class WatermarkEditActivity extends AppCompatActivity {
    public static void start(Activity act, String path, boolean b) {
        act.startActivity(new Intent(act, WatermarkEditActivity.class));
    }
}
