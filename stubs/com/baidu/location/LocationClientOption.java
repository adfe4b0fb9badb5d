// Stand-in for Baidu's location SDK: request options; only the scan span acts here.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Battery_Saving }

    int scanSpan;

    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public void setProdName(String prodName) {}
    public void setLocationMode(LocationMode mode) {}
    public void setCoorType(String coorType) {}
    public void setIsNeedAddress(boolean isNeedAddress) {}
    public void setNeedDeviceDirect(boolean needDeviceDirect) {}
    public void setTimeOut(int timeOut) {}
}
