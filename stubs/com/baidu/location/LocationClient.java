// Stand-in for Baidu's location SDK and its server: each scan reads the device's last known fix.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scan = this::scan;
    private final LocationManager manager;
    private BDLocationListener listener;
    private int scanSpan;
    private boolean started;

    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Only the last registered listener is kept in this stub, unlike Baidu's client, which keeps
     * every registered listener.
     */
    public void registerLocationListener(BDLocationListener listener) { this.listener = listener; }
    public void setLocOption(LocationClientOption option) { scanSpan = option.scanSpan; }
    public boolean isStarted() { return started; }

    public void start() {
        started = true;
        handler.post(scan);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(scan);
    }

    private void scan() {
        if (scanSpan >= 1000) handler.postDelayed(scan, scanSpan);
        Location gps = manager.getLastKnownLocation("gps"), net = manager.getLastKnownLocation("network");
        listener.onReceiveLocation(gps != null ? new BDLocation(gps, BDLocation.TypeGpsLocation)
                : net != null ? new BDLocation(net, BDLocation.TypeNetWorkLocation)
                : new BDLocation(new Location(""), BDLocation.TypeNetWorkException));
    }
}
