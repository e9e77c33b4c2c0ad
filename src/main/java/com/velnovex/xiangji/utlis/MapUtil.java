/*
 * Runs one AMap location client and copies each successful fix into public static fields that
 * other code reads directly. getInstance, or a direct call to initLocation, sets the API key,
 * records privacy consent, builds the client with the shared listener and starts locating. On a
 * successful fix the listener stores address, coordinates and altitude, and starts a nearby POI
 * search while pois is still empty. It then either fires a reverse geocode to refresh the city
 * fields or stops and destroys the client. The POI and geocode results arrive asynchronously and
 * land in the same static fields.
 */
package com.velnovex.xiangji.utlis;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;

public class MapUtil {

    public static String TAG = "MapUtil" ;
    /**
     * Coordinates and altitude stay 0 until the first successful fix.
     */
    public static double latitude;
    public static double longitude;
    public static String aoiName;
    public static String detailAddress;
    /**
     * Set only by a POI search that returns result code 1000; null until then.
     */
    public static ArrayList<PoiItem> pois;
    public static String city;
    public static String district;
    public static String citycode;
    public static double haiba;
    /**
     * codeInfo and code are written only on the listener branch for fixes with an ad code, where
     * the error code is already known to be 0.
     */
    public static String codeInfo;
    public static int code;


    /**
     * The constructor starts locating, so the first call runs initLocation; later calls return the
     * same object without restarting anything.
     */
    public static synchronized MapUtil getInstance() {
        if (null != instance) {
            return instance;
        }
        instance = new MapUtil();
        return instance;
    }
    public static MapUtil instance;

    public static AMapLocationClient mLocationClient ;



    public MapUtil() {
        initLocation();
    }





    public static AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    LogUtils.i(TAG, "onLocationChanged: " + aMapLocation.toStr());
                    detailAddress = aMapLocation.getAddress();
                    aoiName = aMapLocation.getAoiName();
                    city = aMapLocation.getCity();
                    district = aMapLocation.getDistrict();
                    citycode = aMapLocation.getCityCode();
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    haiba = aMapLocation.getAltitude();
                    // A search starts only while pois is null or empty. Once a search returns
                    // items, later fixes start no more searches, while an empty or failed search
                    // leaves room for another on the next fix.
                    if (null == pois || pois.size() < 1) {
                        poiSearch(aoiName);
                    }
                    // Without an ad code, a reverse geocode within 200 metres fills city, district
                    // and citycode later when it succeeds. These then overwrite the values copied
                    // from this fix.
                    if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
                        GeocodeSearch geocoderSearch = new GeocodeSearch(BaseUtils.getContext());
                        LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,GeocodeSearch.AMAP);
                        geocoderSearch.getFromLocationAsyn(query);
                        //对应的监听类。
                        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                            @Override
                            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {}
                            //逆地理编码回调
                            @Override
                            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rcode) {
                                // Results with a code other than 1000, or a null result, are
                                // dropped, and the values copied from the fix stay in place.
                                if (rcode != 1000 || regeocodeResult == null) {
                                    return;
                                }
                                city = regeocodeResult.getRegeocodeAddress().getCity();
                                district = regeocodeResult.getRegeocodeAddress().getDistrict();
                                citycode = regeocodeResult.getRegeocodeAddress().getCityCode();
                            }
                        });
                    } else {
                        LogUtils.w("sssss>>>>>error" + aMapLocation.getAdCode());
                        code = aMapLocation.getErrorCode();
                        codeInfo = aMapLocation.getErrorInfo();
                        LogUtils.w(">>>报错了" + codeInfo + "???" + code);
                        // This branch runs for fixes that already carry an ad code, so locating
                        // ends after that fix; further fixes need initLocation to build a new
                        // client.
                        mLocationClient.stopLocation();
                        mLocationClient.onDestroy();
                    }
                } else {
                    // Nothing is stored on a failed fix, and the client is not stopped.
                    LogUtils.w(">>>定位权限关闭"+ aMapLocation.getErrorCode() + "????" +aMapLocation.getErrorInfo());
                }
            }
        }
    };

    public static void initLocation(){
        //初始化定位
        try {
            // A key saved in the default preferences is used first; an empty or missing one falls
            // back to the fixed key in the code.
            String key = SPUtils.getInstance().getString("sp_map_api_key_value");
            if (TextUtils.isEmpty(key)) {
                LogUtils.w(">>>走了默认key");
                AMapLocationClient.setApiKey("YOUR_AMAP_API_KEY");
            } else {
                LogUtils.w(">>>走了设置key");
                AMapLocationClient.setApiKey(key);
            }
            // Consent is recorded before the client is constructed, as the location SDK expects.
            // Any exception in this block is only printed, leaving mLocationClient as it was.
            AMapLocationClient.updatePrivacyShow(BaseUtils.getContext(), true,true);
            AMapLocationClient.updatePrivacyAgree(BaseUtils.getContext(), true);
            mLocationClient = new AMapLocationClient(BaseUtils.getContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);


            //声明AMapLocationClientOption对象
            //初始化AMapLocationClientOption对象
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            /**
             * 设置定位模式为高精度
             */
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //给定位客户端对象设置定位参数

            mLocationClient.setLocationOption(mLocationOption);
            //设置是否使用传感器
            mLocationOption.setSensorEnable(true);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索附近
     */
    public static ArrayList<PoiItem> poiSearch(String searchName) {
        // 第一个参数表示搜索字符串，
        // 第二个参数表示poi搜索类型或者poi类型编码

        // 第三个参数表示城市名或者城市区号或者空字符串
        PoiSearch.Query query = new PoiSearch.Query(searchName, "", citycode);
        // 每页最多返回多少条poiitem
        query.setPageSize(50);
        // 设置查询页码
        query.setPageNum(1);

        // The query is scoped by citycode as it stands at call time, so it runs without a city
        // until a fix or reverse geocode sets one; only the first page, at most 50 items, is
        // requested.
        PoiSearch poiSearch = new PoiSearch(BaseUtils.getContext(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // rcode是搜索返回的结果
                if (rCode == 1000) {
                    pois = poiResult.getPois();
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }


        });
        poiSearch.searchPOIAsyn();
        // The search is asynchronous, so this returns whatever pois held beforehand (null on the
        // first search); the new items become visible only later through the pois field.
        return pois;
    }
}
