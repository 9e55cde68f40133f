/*
 * Holds one process or component's details as a Parcelable record that Android can pass between
 * processes. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and CREATOR supplies the factory that Android looks up. Equality and hashing depend only on
 * processId, basePath and componentName. The lock field is never written to a parcel, so every
 * copy read from a parcel gets its own new lock.
 */
package com.bradaro.Data

import android.os.Build
import android.os.ConditionVariable
import android.os.Parcel
import android.os.Parcelable
import lu.torrarix.foza.SleepyFox.Description
import lu.torrarix.foza.SleepyFox.FoxConstants

@Description(content = "MainProcessInfo")
class VFTargetProcessInfo() : Parcelable {
    /**
     * Starts closed, so block() waits until some caller invokes open().
     */
    val lock  = ConditionVariable(false)

    var processType: Int? = FoxConstants.Process.StatusCodes.pluginProcess

    var processId: Int? =  0 /** Current Process ID */

    var basePath: String? = ""

    var packageName: String? = ""

    var processName: String? = ""

    var authority: String? = ""

    @Description(content = "For provider & service etc.")
    var componentName: String? = ""

    var isPersistent: Boolean = false

    var isEnabled: Boolean = false

    var isSticky: Boolean = false

    var status: Int = 0

    override fun describeContents(): Int = 0

    /**
     * Fields outside the three compared ones are ignored, so two infos with processId 5 and the
     * same paths but different packageName or status are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if(other is VFTargetProcessInfo) {
            if(other.processId == processId && other.basePath == basePath && other.componentName == componentName) {
                true
            }else {
                false
            }
        }else false
    }

    /**
     * Hashes processId, basePath and componentName, the same fields
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (processId ?: 0)
        result = 31 * result + (basePath?.hashCode() ?: 0)
        result = 31 * result + (componentName?.hashCode() ?: 0)
        return  result
    }

    override fun toString(): String {
        return "Current paocess id -> $processId and base path -> $basePath and processType is $processType."
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(processType)
        parcel.writeValue(processId)
        parcel.writeString(basePath)
        parcel.writeString(packageName)
        parcel.writeString(processName)
        parcel.writeString(authority)
        parcel.writeString(componentName)
        // Android 10 (Q) and later use writeBoolean, and older versions write a byte of 1 or 0;
        // the constructor applies the same version check when reading.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            parcel.writeBoolean(isPersistent)
        else
            parcel.writeByte(if(isPersistent) 1 else 0)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            parcel.writeBoolean(isEnabled)
        else
            parcel.writeByte(if(isEnabled) 1 else 0)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            parcel.writeBoolean(isSticky)
        else
            parcel.writeByte(if(isSticky) 1 else 0)
        // Written with writeValue so that the readValue call at the end of the constructor reads
        // it back in step.
        parcel.writeValue(status)
    }

    /**
     * Reads fields in the exact order writeToParcel writes them, and any change on one side must
     * be copied to the other; the as? casts give null when the stored value is not an Int.
     */
    constructor(parcel: Parcel) : this() {
        processType = parcel.readValue(Int::class.java.classLoader) as? Int
        processId = parcel.readValue(Int::class.java.classLoader) as? Int
        basePath = parcel.readString()
        packageName = parcel.readString()
        processName = parcel.readString()
        authority = parcel.readString()
        componentName = parcel.readString()
        isPersistent = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            parcel.readBoolean()
        else
            parcel.readByte() != 0.toByte()

        isEnabled = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            parcel.readBoolean()
        else
            parcel.readByte() != 0.toByte()

        isSticky = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            parcel.readBoolean()
        else
            parcel.readByte() != 0.toByte()

        // Throws NullPointerException if the value read is null or not an Int.
        status = (parcel.readValue(Int::class.java.classLoader) as? Int)!!
    }

    companion object {
        /**
         * createFromParcel hands the parcel to the Parcel constructor, and newArray returns a
         * typed array of nulls.
         */
        class ProcessInfoCreator : Parcelable.Creator<VFTargetProcessInfo> {
            override fun createFromParcel(parcel: Parcel): VFTargetProcessInfo {
                return VFTargetProcessInfo(parcel)
            }

            override fun newArray(size: Int): Array<VFTargetProcessInfo?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR = ProcessInfoCreator()
    }
}
