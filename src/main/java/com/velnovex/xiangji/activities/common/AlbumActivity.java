package com.velnovex.xiangji.activities.common;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

// TEMPORARY SHELL
public class AlbumActivity extends AppCompatActivity {
    public static void start(Activity act) {
        act.startActivity(new Intent(act, AlbumActivity.class));
    }
}
