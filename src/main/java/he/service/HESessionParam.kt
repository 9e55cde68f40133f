/*
 * Mirrors the fields of the platform's PackageInstaller.SessionParams in a Parcelable object, so
 * install-session settings can be passed through a Parcel. fromSessionParams reads each hidden
 * field by name through ReflectionHelper into a new instance. toSessionParams builds a fresh
 * SessionParams from mode and writes the fields back the same way. writeToParcel and the Parcel
 * constructor must keep the same field order and types, because Parcel data carries no field
 * names.
 */
package he.service

import android.annotation.TargetApi
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller.SessionParams
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import lu.torrarix.foza.SleepyFox.ReflectionHelper

/**
 * Parcelable copy of [SessionParams]; its hidden fields are read and written by reflection.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class HESessionParam : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HESessionParam> {
            override fun createFromParcel(parcel: Parcel): HESessionParam {
                return HESessionParam(parcel)
            }

            override fun newArray(size: Int): Array<HESessionParam?> {
                return arrayOfNulls(size)
            }

        }
        fun fromSessionParams(param: SessionParams): HESessionParam {
            // Mode goes into the constructor before the apply block runs. The non-null casts to
            // Int, Long and Boolean throw if a reflected value is null or of another type, while
            // the nullable casts let null through.
            return HESessionParam(ReflectionHelper.getField(param, "mode") as Int).apply {
                installFlags = ReflectionHelper.getField(param, "installFlags") as Int
                installLocation = ReflectionHelper.getField(param, "installLocation") as Int
                sizeBytes = ReflectionHelper.getField(param, "sizeBytes") as Long
                // The cast is to nullable String, so an unset package name is copied as null.
                appPackageName = ReflectionHelper.getField(param, "appPackageName") as String?
                appIcon = ReflectionHelper.getField(param, "appIcon") as Bitmap?
                appLabel = ReflectionHelper.getField(param, "appLabel") as String?
                appIconLastModified = ReflectionHelper.getField(param, "appIconLastModified") as Long
                originatingUri = ReflectionHelper.getField(param, "originatingUri") as Uri?
                abiOverride = ReflectionHelper.getField(param, "abiOverride") as String?
                volumeUuid = ReflectionHelper.getField(param, "volumeUuid") as String?
                grantedRuntimePermissions =
                    ReflectionHelper.getField(param, "grantedRuntimePermissions") as Array<String>?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The field is read only on Android Q and later; on older releases the copy
                    // keeps the default false.
                    isMultiPackage = ReflectionHelper.getField(param, "isMultiPackage") as Boolean
                }
            }
        }
    }
    /**
     * Constants for the accepted mode values. modeInvalid equals the default of mode, so -1 marks
     * a copy whose mode was never set.
     */
    val modeInvalid = -1
    val modeFullInstall = SessionParams.MODE_FULL_INSTALL
    val modeInheritExisting = SessionParams.MODE_INHERIT_EXISTING

    var mode = -1
    var installFlags = 0
    var installLocation = PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY
    /**
     * -1 is the default for both sizeBytes and appIconLastModified until a copy, a parcel read or
     * a caller overwrites it.
     */
    var sizeBytes: Long = -1
    var appPackageName: String? = null
    var appIcon: Bitmap? = null
    var appLabel: String? = null
    var appIconLastModified: Long = -1
    var originatingUri: Uri? = null
    var referrerUri: Uri? = null
    var abiOverride: String? = null
    var volumeUuid: String? = null
    var grantedRuntimePermissions: Array<String>? = null
    var isMultiPackage = false


    /**
     * Leaves every property at its initial value. The Parcel and mode constructors delegate here,
     * so those initialisers run before their own assignments.
     */
    constructor()

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering or adding a field on
     * one side alone shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        this.mode = parcel.readInt()
        this.installFlags = parcel.readInt()
        this.installLocation = parcel.readInt()
        this.sizeBytes = parcel.readLong()
        this.appPackageName = parcel.readString()
        this.appIcon = parcel.readParcelable(Bitmap::class.java.classLoader)
        this.appLabel = parcel.readString()
        this.appIconLastModified = parcel.readLong()
        this.originatingUri = parcel.readParcelable(Uri::class.java.classLoader)
        this.referrerUri = parcel.readParcelable(Uri::class.java.classLoader)
        this.abiOverride = parcel.readString()
        this.volumeUuid = parcel.readString()
        // A null array written by writeStringArray comes back as null, not as an empty array.
        this.grantedRuntimePermissions = parcel.createStringArray()
        // Any byte other than 1 reads as false; writeToParcel writes only 1 or 0.
        this.isMultiPackage = parcel.readByte().toInt() == 1
    }

    constructor(mode: Int) : this() {
        this.mode = mode
    }

    fun toSessionParams(): SessionParams {
        // Only mode goes through the public constructor; every other field is set on the new
        // object by name through ReflectionHelper.
        val params = SessionParams(mode)
        ReflectionHelper.setField(params, "installFlags", installFlags)
        ReflectionHelper.setField(params, "installLocation", installLocation)
        ReflectionHelper.setField(params, "sizeBytes", sizeBytes)
        ReflectionHelper.setField(params, "appPackageName", appPackageName)
        ReflectionHelper.setField(params, "appIcon", appIcon)
        ReflectionHelper.setField(params, "appLabel", appLabel)
        ReflectionHelper.setField(params, "appIconLastModified", appIconLastModified)
        ReflectionHelper.setField(params, "originatingUri", originatingUri)
        ReflectionHelper.setField(params, "referrerUri", referrerUri)
        ReflectionHelper.setField(params, "abiOverride", abiOverride)
        ReflectionHelper.setField(params, "referrerUri", referrerUri)
        ReflectionHelper.setField(params, "volumeUuid", volumeUuid)
        ReflectionHelper.setField(params, "grantedRuntimePermissions", grantedRuntimePermissions)
        // Same version guard as in fromSessionParams, so isMultiPackage is carried over only on Q
        // and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ReflectionHelper.setField(params, "isMultiPackage", isMultiPackage)
        }
        return params
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mode)
        parcel.writeInt(installFlags)
        parcel.writeInt(installLocation)
        parcel.writeLong(sizeBytes)
        parcel.writeString(appPackageName)
        parcel.writeParcelable(appIcon, flags)
        parcel.writeString(appLabel)
        parcel.writeLong(appIconLastModified)
        parcel.writeParcelable(originatingUri, flags)
        parcel.writeParcelable(referrerUri, flags)
        parcel.writeString(abiOverride)
        parcel.writeString(volumeUuid)
        parcel.writeStringArray(grantedRuntimePermissions)
        // For example, isMultiPackage true is written as byte 1 and read back as true.
        parcel.writeByte(if (isMultiPackage) 1 else 0)
    }
}
