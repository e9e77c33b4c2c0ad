package com.velnovex.xiangji.activities.splicing;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

// TEMPORARY SHELL
public class SplicingActivity extends AppCompatActivity {
    public static void actionStart(Activity act) {
        act.startActivity(new Intent(act, SplicingActivity.class));
    }
}
