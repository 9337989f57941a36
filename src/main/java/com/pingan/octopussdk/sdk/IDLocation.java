/*
 * Wraps LocationUtils to get a position and pass it to a caller's listener as strings. register
 * subscribes mOnLocationChangeListener. A last-known fix fills lastLatitude and lastLongitude, and
 * a live update fills latitude and longitude; both forward every held value to the listener. After
 * the first live update, the listener is cleared and LocationUtils is unregistered, so both
 * setOnGetLocationListener and register must be called again to get another fix.
 * createLocationEntity builds a location record from the given strings.
 */
package com.pingan.octopussdk.sdk;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.pingan.greendao.bean.IDLocationInfoEntity;
import com.pingan.octopussdk.util.IDConstants;
import com.pingan.octopussdk.util.LocationUtils;

/**
 * @Description: (The SDK.)插件SDK
 */
public class IDLocation {
    private OnGetLocationListener mOnGetLocationListener;
    /**
     * 纬度
     */
    private String lastLatitude = "-1";
    /**
     * 经度
     */
    private String lastLongitude = "-1";
    //实时的纬度
    private String latitude = "-1";
    //实时的经度
    private String longitude = "-1";
    //国家名称
    private String country = "-1";
    //所在城市
    private String locality = "-1";
    //街道名称
    private String street = "-1";
    //海拔高度
    private String altitude = "-1";

    public void setOnGetLocationListener(OnGetLocationListener onGetLocationListener) {
        mOnGetLocationListener = onGetLocationListener;
    }

    /**
     * The listener can be set before or after this call, because the callbacks read
     * mOnGetLocationListener only when they fire.
     */
    public void register(Context ctx) {
        LocationUtils.register(ctx, 0, 0, mOnLocationChangeListener);
    }

    private LocationUtils.OnLocationChangeListener mOnLocationChangeListener = new LocationUtils.OnLocationChangeListener() {
        @Override
        public void getLastKnownLocation(Location location) {
            // latitude and longitude keep their earlier value here, which is "-1" until a live
            // update arrives. Altitude is stored but is not passed to the listener.
            lastLatitude = String.valueOf(location.getLatitude());
            lastLongitude = String.valueOf(location.getLongitude());
            altitude = String.valueOf(location.getAltitude());
            if (null != mOnGetLocationListener) {
                mOnGetLocationListener.getLocation(lastLatitude, lastLongitude, latitude, longitude, country, locality, street);
            }
        }

        @Override
        public void onLocationChanged(Location location) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
            altitude = String.valueOf(location.getAltitude());
            if (null != mOnGetLocationListener) {
                mOnGetLocationListener.getLocation(lastLatitude, lastLongitude, latitude, longitude, country, locality, street);
            }
            // Unregistering uses SDKSetting.appContext, which initSDK or checkImpl must have set
            // beforehand.
            mOnGetLocationListener = null;//获取位置信息后就注销，再次需要调用注册方法
            LocationUtils.unregister(SDKSetting.appContext);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };

    public static IDLocationInfoEntity createLocationEntity(String latitude, String longitude, String altitude) {
        // Fields in constructor order are a null first field, the device ID constant, the session
        // ID, the current time in milliseconds, two false flags, longitude before latitude,
        // altitude, and the app key.
        IDLocationInfoEntity locationEntity = new IDLocationInfoEntity(
                null,
                IDConstants.DEVEIC_ID,
                String.valueOf(IDSession.getSessionId()),
                String.valueOf(System.currentTimeMillis()),
                false, false,
                longitude,latitude,
                altitude,
                SDKSetting.appKey
        );
        return locationEntity;
    }

    public interface OnGetLocationListener {
        void getLocation(String lastLatitude, String lastLongitude, String latitude, String longitude, String country, String locality, String street);
    }
}
