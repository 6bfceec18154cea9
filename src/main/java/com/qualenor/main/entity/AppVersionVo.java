/*
 * Carries an app version through a Parcel. The protected constructor reads code, url and
 * forceUpdate in the same order writeToParcel writes them, and CREATOR rebuilds instances from
 * that stream.
 */
package com.qualenor.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A new app version handed to the update dialog: version code, download URL and whether it is forced.
 */
public class AppVersionVo implements Parcelable {
    private String code;
    private String url;
    private Boolean forceUpdate;

    protected AppVersionVo(Parcel in) {
        code = in.readString();
        url = in.readString();
        // readValue keeps a null forceUpdate as null, which a primitive boolean could not hold.
        forceUpdate = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the constructor's read order; changing one without the other
        // shifts every field on reading.
        dest.writeString(code);
        dest.writeString(url);
        dest.writeValue(forceUpdate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppVersionVo> CREATOR = new Creator<AppVersionVo>() {
        @Override
        public AppVersionVo createFromParcel(Parcel in) {
            return new AppVersionVo(in);
        }

        @Override
        public AppVersionVo[] newArray(int size) {
            return new AppVersionVo[size];
        }
    };
}
