/*
 * Runs BDLBSMapHelper.getAddressDetail under Robolectric against the stubbed LocationClient, which
 * posts its first scan to the main looper and repeats it at each scan span. Every callback appends
 * a token to events, so each assertion checks the whole order of callbacks as one string.
 */
package com.service.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.*;
import android.os.Looper;
import com.baidu.location.BDLocation;
import com.service.listener.OnAddressCallback;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BDLBSMapHelperTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The callback in requestThenScan appends here. JUnit creates a fresh test instance for each
     * test, so this starts empty every time.
     */
    private String events = "";

    private void requestThenScan(int scans) {
        new BDLBSMapHelper().getAddressDetail(app, new OnAddressCallback() {
            public void onAddressStart() { events += "start "; }
            public void onAddressFail() { events += "fail "; }
            public void onAddressSuccess(BDLocation l) { events += l.getLocType() + " " + l.getLatitude() + "," + l.getLongitude() + " "; }
            public void onAddressFinish() { events += "finish "; }
        });
        // Idles 2000 ms for each scan after the first, which runs as soon as the looper idles. For
        // example, scans = 3 gives 4000 ms, which covers scans at 0, 2000 and 4000 ms with a 2000
        // ms span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000L * (scans - 1)));
    }

    @Test
    public void fixIsReportedOnceAndScanningStops() {
        Location fix = new Location("gps");
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        // The stub reads this gps fix on every scan. The single success entry expected below shows
        // that the helper stops scanning after the first scan.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation("gps", fix);
        requestThenScan(6);
        // 61 is TypeGpsLocation in the stub.
        assertEquals("start 61 39.9,116.4 finish ", events);
    }

    @Test
    public void fourthScanWithoutFixFails() {
        // No fix is set, so every scan reports TypeNetWorkException (63). Three such scans still
        // leave only the start event.
        requestThenScan(3);
        assertEquals("start ", events);
        // One more 2000 ms step runs the fourth scan, which gives fail, finish and a toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("start fail finish ", events);
        assertEquals("网络不稳定,请稍后再试!" + BDLBSMapHelper.MSG_ERROR, ShadowToast.getTextOfLatestToast());
    }
}
