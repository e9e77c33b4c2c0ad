package com.huoyubai.paizhao.wxapi;

import android.app.Activity;

// TEMPORARY SHELL
public class WXEntryActivity extends Activity {
}
