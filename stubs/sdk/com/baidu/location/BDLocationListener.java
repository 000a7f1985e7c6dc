package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (a device: not rebuilt): receives the fix that
 * LocationClient reports.
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
