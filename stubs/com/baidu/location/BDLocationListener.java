// Stand-in for Baidu's location SDK: gets each scan's result.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
