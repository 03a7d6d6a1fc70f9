/*
 * Parcelable holder of one absolute file path, so FilePickerActivity can return the selected files
 * in an Intent extra.
 */
package com.evsatia.joke.widget.ess.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选中的文件，按 "extra_result_selection" 放在选择结果里
 */
public class EssFile implements Parcelable {
    private final String absolutePath;

    public EssFile(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only the path string, which createFromParcel reads back.
        dest.writeString(absolutePath);
    }

    /**
     * Android uses this static CREATOR to rebuild EssFile objects, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<EssFile> CREATOR = new Creator<EssFile>() {
        @Override
        public EssFile createFromParcel(Parcel in) {
            return new EssFile(in.readString());
        }

        @Override
        public EssFile[] newArray(int size) {
            return new EssFile[size];
        }
    };
}
