package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (a device: not rebuilt): the options LocationClient is
 * given. With GPS open the fix is reported as a GPS fix, else as a network one.
 */
public class LocationClientOption {
    boolean openGps;
    boolean ignoreCacheException;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void SetIgnoreCacheException(boolean ignore) {
        this.ignoreCacheException = ignore;
    }
}
