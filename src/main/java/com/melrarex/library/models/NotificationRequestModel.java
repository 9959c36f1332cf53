/*
 * Gson request body describing the app, device, network, location and installed apps, with each
 * field bound to an explicit JSON key through SerializedName. The constructor builds the nested
 * geo, coordinates and device objects so callers can fill them straight away. Every value is a
 * String except the nested objects and the app list, so numbers and flags go out as text.
 */
package com.melrarex.library.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationRequestModel {

    @SerializedName("AppID")
    public String AppID;
    @SerializedName("GAID")
    public String GAID;
    @SerializedName("PrefLanguage")
    public String PrefLanguage;
    @SerializedName("SessionDuration")
    public String SessionDuration;
    @SerializedName("CallType")
    public String CallType = "final";

    @SerializedName("SCREEN_WIDTH")
    public String SCREEN_WIDTH;

    @SerializedName("SCREEN_HEIGHT")
    public String SCREEN_HEIGHT;

    @SerializedName("SCREEN_COLORDEPTH")
    public String SCREEN_COLORDEPTH;

    @SerializedName("NetworkInfo")
    public String NetworkInfo;


    @SerializedName("GeoInfo")
    public GeoInfo GeoInfo = new GeoInfo();

    @SerializedName("IPINFO_IP")
    public String IPINFO_IP;
    @SerializedName("IPINFO_ZIP")
    public String IPINFO_ZIP;
    @SerializedName("IPINFO_CITY")
    public String IPINFO_CITY;
    @SerializedName("IPINFO_COUNTRY")
    public String IPINFO_COUNTRY;
    @SerializedName("IPINFO_REGION")
    public String IPINFO_REGION;
    @SerializedName("IPINFO_ISP")
    public String IPINFO_ISP;
    @SerializedName("IPINFO_TIMEZONE")
    public String IPINFO_TIMEZONE;

    @SerializedName("DeviceInfo")
    public DeviceInfo DeviceInfo;

    /**
     * Left null by the constructor; Gson omits null fields unless it is configured to serialize
     * them.
     */
    @SerializedName("APPS_LIST")
    public List<String> APPS_LIST;

    /**
     * After construction GeoInfo, its coords and DeviceInfo are all non-null, so a caller can set,
     * for example, DeviceInfo.model directly.
     */
    public NotificationRequestModel() {
        this.GeoInfo.coords = new Coords();
        this.DeviceInfo = new DeviceInfo();
    }

    /**
     * Non-static inner classes: each instance belongs to an enclosing request, which is why they
     * are created from inside the constructor.
     */
    public class GeoInfo {
        @SerializedName("coords")
        public Coords coords;
        @SerializedName("timestamp")
        public String timestamp;

    }

    /**
     * Coordinates, accuracy, speed and heading are kept as Strings, so callers must format numbers
     * themselves.
     */
    public class Coords {
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("altitude")
        public String altitude;
        @SerializedName("accuracy")
        public String accuracy;
        @SerializedName("altitudeAccuracy")
        public String altitudeAccuracy;
        @SerializedName("speed")
        public String speed;
        @SerializedName("heading")
        public String heading;
    }

    public class DeviceInfo {
        @SerializedName("platform")
        public String platform;
        @SerializedName("manufacturer")
        public String manufacturer;
        @SerializedName("model")
        public String model;
        @SerializedName("uuid")
        public String uuid;
        @SerializedName("serial")
        public String serial;
        @SerializedName("version")
        public String version;
        @SerializedName("cordova")
        public String cordova;
        @SerializedName("available")
        public String available;
        @SerializedName("isVirtual")
        public String isVirtual;
    }

}
