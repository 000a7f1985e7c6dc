package com.tortatix.movies.location;

/**
 * A located position and the city it lies in; empty until the first fix.
 */
public class LocationInfo {
    private double longitude;
    private double latitude;
    private String city;
    private String cityCode;

    public LocationInfo() {
    }

    public LocationInfo(double longitude, double latitude, String city, String cityCode) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.city = city;
        this.cityCode = cityCode;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getCity() {
        return city;
    }
}
