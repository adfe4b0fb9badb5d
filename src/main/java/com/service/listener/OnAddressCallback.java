/*
 * Callbacks for one location request: start, then success or failure, then finish.
 */
package com.service.listener;

import com.baidu.location.BDLocation;

public interface OnAddressCallback {
    public void onAddressStart();

    public void onAddressFail();

    public void onAddressSuccess(BDLocation location);

    public void onAddressFinish();

}
