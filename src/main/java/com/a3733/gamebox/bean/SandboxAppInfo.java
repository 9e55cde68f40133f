/*
 * Carries two open counts for a sandboxed game through Android's Parcel mechanism. writeToParcel
 * writes openClick and then openSpeed, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.a3733.gamebox.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How often a sandboxed game was opened by a tap and by the speed-up entry, handed across
 * processes by the sandbox service.
 */
public class SandboxAppInfo implements Parcelable {
    private final int openClick;
    private final int openSpeed;

    public SandboxAppInfo(int openClick, int openSpeed) {
        this.openClick = openClick;
        this.openSpeed = openSpeed;
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. Both fields are ints, so
     * swapping the two reads would silently exchange the counts with no error.
     */
    protected SandboxAppInfo(Parcel in) {
        openClick = in.readInt();
        openSpeed = in.readInt();
    }

    public static final Creator<SandboxAppInfo> CREATOR = new Creator<SandboxAppInfo>() {
        @Override
        public SandboxAppInfo createFromParcel(Parcel in) {
            return new SandboxAppInfo(in);
        }

        @Override
        public SandboxAppInfo[] newArray(int size) {
            return new SandboxAppInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(openClick);
        dest.writeInt(openSpeed);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
