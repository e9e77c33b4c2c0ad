package com.velnovex.xiangji.activities.common;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

// TEMPORARY SHELL
public class CameraActivity extends AppCompatActivity {
    public static void start(Activity act, boolean isVideo) {
        act.startActivity(new Intent(act, CameraActivity.class));
    }
}
