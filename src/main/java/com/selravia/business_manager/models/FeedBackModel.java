/*
 * Holds which feedback parts are enabled (text, digital report items, photo), plus content and
 * string-coded type, state and order fields, and carries them between Android components as a
 * Parcelable. toString turns the three flags into a tab-separated list of labels. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.selravia.business_manager.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.selravia.business_manager.base_classes.EmptyPlaceholder;

public class FeedBackModel extends EmptyPlaceholder implements Parcelable{

    public boolean hasText = false;//是否包含文本
    public boolean hasDigitalReport = false;//是否包含数字汇报项
    public boolean hasPhoto = false;//是否包含照片

    public String content;

    /**
     * These string defaults are what a no-arg instance carries, and a parcel round-trip preserves
     * them unchanged.
     */
    public String inputType = "1";
    public String stateFlag = "0";
    public String sortIndex = "3";//顺序

    @Override
    public String toString() {
        // Labels are appended in the order text, photo, digital report, which differs from the
        // flag declaration order; e.g. hasText and hasDigitalReport set gives "文本\t数字汇报项".
        StringBuilder sb = new StringBuilder();
        if (hasText) {
            sb.append("文本").append("\t");
        }
        if (hasPhoto) {
            sb.append("照片").append("\t");
        }
        if (hasDigitalReport) {
            sb.append("数字汇报项").append("\t");
        }
        // Drops the tab left after the last label; with no flag set the result is the empty
        // string.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        } else if (sb.length() == 0) {
            return "";
        }
        return sb.toString();
    }

    public FeedBackModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as single bytes, and the constructor below must read fields in exactly
        // this order or every later value shifts.
        dest.writeByte(this.hasText ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasDigitalReport ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPhoto ? (byte) 1 : (byte) 0);
        dest.writeString(this.content);
        dest.writeString(this.inputType);
        dest.writeString(this.stateFlag);
        dest.writeString(this.sortIndex);
    }

    protected FeedBackModel(Parcel in) {
        this.hasText = in.readByte() != 0;
        this.hasDigitalReport = in.readByte() != 0;
        this.hasPhoto = in.readByte() != 0;
        this.content = in.readString();
        this.inputType = in.readString();
        this.stateFlag = in.readString();
        this.sortIndex = in.readString();
    }

    public static final Parcelable.Creator<FeedBackModel> CREATOR = new Parcelable.Creator<FeedBackModel>() {
        @Override
        public FeedBackModel createFromParcel(Parcel source) {
            return new FeedBackModel(source);
        }

        @Override
        public FeedBackModel[] newArray(int size) {
            return new FeedBackModel[size];
        }
    };
}
