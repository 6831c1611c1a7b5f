package com.privotix.growminer.function

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * Lends the screenshots that FU.SaveBitmap writes into the cache folder to the app picked in the
 * share chooser, as content://<package>.captures/<file name>. Only a file's name is taken from the
 * URI, so nothing outside the cache folder can be read; the share intent grants the read.
 */
class CaptureProvider : ContentProvider() {

    companion object {
        fun CaptureUri(packageName: String, path: String): Uri = Uri.parse("content://$packageName.captures/" + File(path).name)
    }

    override fun onCreate() = true

    override fun getType(uri: Uri) = "image/png"

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, File(uri.path!!).name), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
