/*
 * A process-wide singleton that gets one location fix from the Baidu location SDK and turns it
 * into a city through the app's HTTP layer. startLocation stores the listener and starts a client,
 * and the SDK callback either sends the coordinates to reverseGeocode or reports failure, then
 * stops the client. A successful geocode caches a LocationInfo that getLocationInfo later returns.
 * openMapAddress opens an address in the Baidu Map app, falling back to the web geocoder in a
 * browser.
 */
package com.tortatix.movies.location;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.tortatix.movies.R;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.CityBean;
import com.tortatix.movies.http.bean.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationUtil {
    private static LocationUtil instance; // 单例

    private LocationClient locationClient = null;

    private OnLocationListener listener;

    private Context context;

    private LocationInfo locationInfo;

    /**
     * 私有化构造
     */
    private LocationUtil(Context context) {
        this.context = context;
    }

    /**
     * 获取实例
     */
    public static synchronized LocationUtil getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the singleton does not hold an Activity.
            instance = new LocationUtil(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 开始定位
     * 若定位成功，先逆地理编码，才返回结果
     */
    public void startLocation(OnLocationListener listener) {
        this.listener = listener;
        // When a client is already running, only the listener is replaced and no second client
        // starts, so the latest caller receives the pending result.
        if (locationClient == null || !locationClient.isStarted()) {
            locationClient = new LocationClient(context);
            LocationClientOption options = new LocationClientOption();
            options.setOpenGps(true);
            options.SetIgnoreCacheException(true);
            locationClient.setLocOption(options);

            locationClient.registerLocationListener(new BDLocationListener() {

                /**
                 * 定位回调
                 * 若定位成功，先逆地理编码，才返回结果
                 */
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // GPS, offline and network fixes go on to geocoding, and every other type
                    // reports failure at once.
                    switch (bdLocation.getLocType()) {
                        case BDLocation.TypeGpsLocation: //GPS定位结果
                        case BDLocation.TypeOffLineLocation: //离线定位结果
                        case BDLocation.TypeNetWorkLocation: //网络定位结果
                            // 逆地理编码
                            reverseGeocode(bdLocation.getLongitude(),bdLocation.getLatitude());

                            break;
                        default:
                            if (LocationUtil.this.listener != null) {
                                LocationUtil.this.listener.onLocationFailed();
                            }
                    }
                    // Stopped after the first result, making each start a one-shot request.
                    locationClient.stop();
                }
            });

            locationClient.start();
        }
    }

    private void reverseGeocode(double longitude, double latitude) {
        HttpUtils.getInstance(context).getCityCodeByLocation(longitude,latitude,null,
                new retrofit2.Callback<Result<CityBean>>() {
            @Override
            public void onResponse(Call<Result<CityBean>> call, Response<Result<CityBean>> response) {
                // The listener field is read when the response arrives, so a listener set by a
                // later startLocation call gets this result.
                if(listener != null) {
                    CityBean cityBean = response.body().getResult();
                    // Success needs a city with a non-empty code; only then is locationInfo
                    // replaced, so a failed lookup keeps the previous cached value.
                    if (cityBean != null && !TextUtils.isEmpty(cityBean.getCityCode())) {
                        locationInfo = new LocationInfo(
                                longitude,
                                latitude,
                                cityBean.getCityName(),
                                cityBean.getCityCode());
                        listener.onLocationSuccess(locationInfo,cityBean);
                    }else{
                        listener.onLocationFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<CityBean>> call, Throwable t) {
                if (listener != null) {
                    listener.onLocationFailed();
                }
            }
        });
    }

    public void openMapAddress(String address) {
        // The address is URI-encoded so spaces and Chinese characters survive inside the intent
        // URI and the URL.
        String encodedAddress = Uri.encode(address);
        try {
            Intent intent = Intent.getIntent("intent://map/geocoder?address="+ encodedAddress
                    +"&src="+ "sampleco|"+ context.getString(R.string.app_name)
                    +"#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            // Needed because the stored context is the application context, which can only start
            // an activity in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context .startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://api.map.baidu.com/geocoder?address="+ encodedAddress+"&output=html"+"&src="+"sampleco"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public LocationInfo getLocationInfo() {
        // Never returns null: before the first successful fix it returns an empty LocationInfo and
        // keeps it.
        if (locationInfo == null) {
            locationInfo = new LocationInfo();
        }
        return locationInfo;
    }

    /**
     * Results are delivered on whatever thread the SDK or Retrofit callback uses; the Retrofit
     * path runs on the main thread through BaseUtil's executor.
     */
    public interface OnLocationListener {

        void onLocationFailed();

        void onLocationSuccess(LocationInfo locationInfo, CityBean cityBean);

    }

}
