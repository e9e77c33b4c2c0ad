package com.velnovex.xiangji;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.velnovex.xiangji.utlis.BaseUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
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

    /**
     * A plain-colour JPEG of w by h pixels; gives its path.
     */
    public static String photo(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + ".jpg");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
        return file.getPath();
    }

    /**
     * PictureSelector takes an open within 600 ms of the last, across tests too, for a double
     * click: this lets the next one through.
     */
    public static void allowPick() throws ReflectiveOperationException {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
    }

    /**
     * Answers the open PictureSelector pick with these files.
     */
    public static void pick(String... paths) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setRealPath(path);
            list.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(list);
    }

    /**
     * The one picture in the works folder.
     */
    public static Bitmap saved() {
        File[] works = BaseUtils.getWorksDir().listFiles();
        if (works.length != 1) {
            throw new AssertionError(works.length + " works");
        }
        return BitmapFactory.decodeFile(works[0].getPath());
    }
}
