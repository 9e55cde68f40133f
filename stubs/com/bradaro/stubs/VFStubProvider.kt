package com.bradaro.stubs

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * Stand-in for the sandbox engine's stub provider, through which a guest's content URIs are
 * routed to the stub process that serves them. The stand-in runs no guest, so URIs stay as they
 * are and the provider holds no data.
 */
class VFStubProvider : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        @JvmStatic
        fun wrapWithId(uri: Uri, stubId: Int): Uri = uri
    }
}
