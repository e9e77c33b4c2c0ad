package com.velnovex.xiangji.activities.crop;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

// TEMPORARY SHELL
public class ImgCropActivity extends AppCompatActivity {
    public static void actionStart(Activity act) {
        act.startActivity(new Intent(act, ImgCropActivity.class));
    }
}
