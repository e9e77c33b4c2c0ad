package com.velnovex.xiangji;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.BooleanSupplier;

public class TestSupport {
    /**
     * SPUtils keeps its stores across the tests of one sandbox: each test starts with them empty.
     */
    public static void clearStores() {
        SPUtils.getInstance().clear();
        SPUtils.getInstance("sp_name_login").clear();
    }

    /**
     * Runs the main looper until done holds, for answers that come from another thread.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * The text of the latest toast, which ToastUtils shows in a view of its own.
     */
    public static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * A WeChat that says it is installed and keeps every request it is sent.
     */
    public static IWXAPI fakeWeChat(List<Object> sent) {
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendReq")) {
                sent.add(args[0]);
            }
            return true;
        });
    }
}
