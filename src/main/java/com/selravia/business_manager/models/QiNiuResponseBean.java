/*
 * Plain data holder for a response's hash, bucket, file size, key and URL, each with a getter and
 * setter; @Keep stops code shrinking from removing or renaming it, so the field names stay as
 * declared for any name-based mapping.
 */
package com.selravia.business_manager.models;

import androidx.annotation.Keep;

@Keep
public class QiNiuResponseBean {
    private String hash;
    private String bucket;
    private int fsize;
    private String key;
    private String url;

    public String getBucket() {
        return bucket;
    }

    public int getFsize() {
        return fsize;
    }

    public String getHash() {
        return hash;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setFsize(int fsize) {
        this.fsize = fsize;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
