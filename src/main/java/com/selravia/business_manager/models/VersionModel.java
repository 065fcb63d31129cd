/*
 * Describes an available app version as parsed by Gson, with @SerializedName mapping the JSON keys
 * version, remark, appUrl and isUpdateInstall onto the fields. isUpdate decides whether an update
 * exists only from whether a download URL is present. The download dialog reads isForce to remove
 * its cancel controls.
 */
package com.selravia.business_manager.models;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.selravia.business_manager.base_classes.EmptyPlaceholder;
import com.google.gson.annotations.SerializedName;

@Keep
public class VersionModel extends EmptyPlaceholder{

    @SerializedName("version")
    private String versionCode;
    /**
     * Defaults to empty so that a response without a remark key still leaves a non-null log.
     */
    @SerializedName("remark")
    private String versionLog = "";
    @SerializedName("appUrl")
    private String versionUrl;
    @SerializedName("isUpdateInstall")
    private boolean force;

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionLog() {
        return versionLog;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    /**
     * A null URL and an empty URL both count as no update.
     */
    public boolean isUpdate() {
        return !TextUtils.isEmpty(versionUrl);
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionLog(String versionLog) {
        this.versionLog = versionLog;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }
}
