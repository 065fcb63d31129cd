/*
 * Wraps a single nullable title so it can be passed between Android components as a Parcelable;
 * writeToParcel writes only the title, the Parcel constructor reads it back, and CREATOR is what
 * the platform calls to rebuild instances and arrays.
 */
package com.selravia.business_manager.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.selravia.business_manager.base_classes.EmptyPlaceholder;

public class WeekEventModel extends EmptyPlaceholder implements Parcelable{

    public String title = null;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
    }

    protected WeekEventModel(Parcel in) {
        this.title = in.readString();
    }

    public static final Parcelable.Creator<WeekEventModel> CREATOR = new Parcelable.Creator<WeekEventModel>() {
        @Override
        public WeekEventModel createFromParcel(Parcel source) {
            return new WeekEventModel(source);
        }

        @Override
        public WeekEventModel[] newArray(int size) {
            return new WeekEventModel[size];
        }
    };
}
