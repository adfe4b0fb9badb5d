// Stand-in for Baidu's location SDK: a scan's fix and its type.
package com.baidu.location;

import android.location.Location;

public class BDLocation extends Location {
    public static final int TypeGpsLocation = 61, TypeNetWorkException = 63, TypeCacheLocation = 65,
            TypeOffLineLocation = 66, TypeOffLineLocationNetworkFail = 68, TypeNetWorkLocation = 161;
    private final int locType;

    BDLocation(Location fix, int locType) {
        super(fix);
        this.locType = locType;
    }

    public int getLocType() { return locType; }
}
