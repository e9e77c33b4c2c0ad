/*
 * Static helpers for four jobs: building the shared map of app and user fields, generating random
 * alphanumeric strings, formatting millisecond durations as clock text, and guarding collections
 * and strings against null. Both map builders read the stored user UUID from the login
 * preferences. Each also calls getRandomStrings for a fresh 32-character code on every call; the
 * other helpers stand alone.
 */
package com.velnovex.xiangji.utlis;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class CommonUtil {
    /**
     * Each call returns a new map with a newly drawn randomCode. When the login preferences hold
     * no value, userUUID is left out entirely rather than set to an empty string.
     */
    public static Map<String, String> getCommonUserMap() {
        Map<String, String> userMap = new HashMap<>();
        userMap.put("AppPackage", "com.huoyubai.paizhao");
        userMap.put("packages", "com.huoyubai.paizhao");
        userMap.put("randomCode", getRandomStrings(32, ""));
        userMap.put("deviceUUID", DeviceUtils.getUniqueDeviceId());
        String userUuid = SPUtils.getInstance("sp_name_login").getString("key_user_uuid");
        if (!TextUtils.isEmpty(userUuid)) {
            userMap.put("userUUID", userUuid);
        }
        userMap.put("appVersion", "1.1.0");
        return userMap;
    }

    /**
     * Holds the same fields as getCommonUserMap except deviceUUID, which is never added here.
     */
    public static Map<String, String> getCommonUserMapNoDevice() {
        Map<String, String> noDeviceMap = new HashMap<>();
        noDeviceMap.put("AppPackage", "com.huoyubai.paizhao");
        noDeviceMap.put("packages", "com.huoyubai.paizhao");
        noDeviceMap.put("randomCode", getRandomStrings(32, ""));
        String userUuid = SPUtils.getInstance("sp_name_login").getString("key_user_uuid");
        if (!TextUtils.isEmpty(userUuid)) {
            noDeviceMap.put("userUUID", userUuid);
        }
        noDeviceMap.put("appVersion", "1.1.0");
        return noDeviceMap;
    }

    /**
     * Returns sign followed by random letters and digits, padded to strLength in total. For
     * example, (32, "") gives 32 random characters and (8, "ab") gives "ab" plus 6. If sign is at
     * least strLength long, sign comes back unchanged. sign must not be null.
     */
    public static String getRandomStrings(int strLength, String sign) {
        StringBuilder str = new StringBuilder();
        int n = strLength - sign.length(); //定义随机串的长度
        for (int i = 0; i < n; i++) { //每次循环随机生成0~61的整数
            Random random = new Random(); //随机类
            int num = random.nextInt(62); //实例化随机类并获得一个随机数
            // The character table has 62 entries, so nextInt(62), which yields 0 through 61, can
            // pick every one of them.
            str.append("qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM0123456789".charAt(num)); //随机在定义的字符串中取数，并加到str中
        }
        return sign + str;
    }

    /**
     * Sign and magnitude are handled apart so the sign prints once, and sub-second parts are
     * dropped: 3723000 ms gives 1:02:03, -65000 gives -01:05, and -500 gives -00:00. A null timeMs
     * throws on unboxing.
     */
    public static String formatDurationTime(Long timeMs) {
        String neg = "";
        long time = timeMs;
        if(time < 0){
            neg = "-";
        }
        time = Math.abs(time);
        long durationSecond = time / 1000;
        long seconds = durationSecond % 60;
        long minutes = (durationSecond / 60) % 60;
        long hours = durationSecond / 3600;
        // The hours field appears only when non-zero, so 59000 ms gives 00:59; hours themselves
        // are never wrapped, so 90000000 ms gives 25:00:00.
        return 0 < hours ? String.format(Locale.getDefault(), "%s%d:%02d:%02d", neg, hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%s%02d:%02d", neg, minutes, seconds);
    }


    /**
     * 集合非空
     */
    public static boolean isNotNull(Collection list) {
        return null != list && list.size() > 0;
    }

    /**
     * 集合空
     */
    public static boolean isNull(Collection list) {
        return !isNotNull(list);
    }

    /**
     * 获取不为空的字符串
     */
    public static String getStr(String str) {
        return null == str ? "" : str ;
    }

}
