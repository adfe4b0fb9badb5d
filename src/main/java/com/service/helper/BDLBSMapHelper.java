/*
 * Requests one device location through the Baidu location client and reports the outcome to an
 * OnAddressCallback. Each getAddressDetail call builds its own client and listener, signals start,
 * then begins periodic requests. The first usable result stops the client and reports success; the
 * fourth callback instead reports failure, and finish follows either outcome.
 */
package com.service.helper;

import android.content.Context;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.service.listener.OnAddressCallback;

public class BDLBSMapHelper {

    public static final String MSG_ERROR = "获得位置信息失败！";

    public void getAddressDetail(final Context ctx,
                                 final OnAddressCallback callBack) {
        callBack.onAddressStart();
        final LocationClient mLocationClient = new LocationClient(
                ctx.getApplicationContext());
        mLocationClient.registerLocationListener(new BDLocationListener() {
            // Each getAddressDetail call creates a fresh listener, so this count never carries
            // over between requests.
            int count = 0;

            @Override
            public void onReceiveLocation(BDLocation location) {
                // Give up after more than three location callbacks
                count++;
                // Callbacks 1 to 3 are checked for a usable fix, and the fourth ends the request
                // with failure.
                if (count > 3) {
                    if (mLocationClient.isStarted()) {
                        mLocationClient.stop();
                    }
                    showMsgError(ctx,"网络不稳定,请稍后再试!");
                    callBack.onAddressFail();
                    callBack.onAddressFinish();
                    return;
                }

                // Any location type not listed here takes no action, so the client keeps running
                // until the next periodic callback.
                switch (location.getLocType()) {

                    case BDLocation.TypeGpsLocation:
                    case BDLocation.TypeCacheLocation:
                    case BDLocation.TypeOffLineLocation:
                    case BDLocation.TypeOffLineLocationNetworkFail:
                    case BDLocation.TypeNetWorkLocation:
                        if (mLocationClient.isStarted()) {
                            mLocationClient.stop();
                        }
                        callBack.onAddressSuccess(location);
                        callBack.onAddressFinish();
                }
            }
        });

        LocationClientOption option = new LocationClientOption();
        option.setProdName("BDLBSMapHelper");
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);// 设置定位模式
        option.setCoorType("bd09ll");// 设置返回值的坐标类型
        // A nonzero span makes the client deliver repeated results, which the retry counter relies
        // on.
        option.setScanSpan(2000);// 设置发起定位请求的间隔时间为2000ms
        option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
        option.setNeedDeviceDirect(true);// 设置是否需要设备方向结果
        option.setTimeOut(5000);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    private void showMsgError(Context ctx, String error) {
        // The caller's text is placed before MSG_ERROR in a single long toast.
        Toast.makeText(ctx, error + MSG_ERROR, Toast.LENGTH_LONG).show();
    }
}
