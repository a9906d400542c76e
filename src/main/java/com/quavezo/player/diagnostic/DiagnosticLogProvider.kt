/*
 * Serves single diagnostic text files to other apps through content URIs, offering only
 * display-name and size metadata and read-only descriptors. Every reading entry point goes through
 * resolveFile first, which checks the URI shape and authority, matches the filename against a
 * fixed pattern, and confirms the canonical path sits directly in the diagnostic cache folder.
 * Insert, update and delete always throw.
 */
package com.quavezo.player.diagnostic

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException

/**
 * Read-only, app-owned view over diagnostic files under `cacheDir/diagnostic`.
 */
class DiagnosticLogProvider : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val file = resolveFile(uri)
        // A null projection asks for both columns; unknown column names are dropped silently, so a
        // projection of only unknown names yields a cursor with no columns.
        val available = projection?.toList() ?: listOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
        val columns = available.filter { it == OpenableColumns.DISPLAY_NAME || it == OpenableColumns.SIZE }
        return MatrixCursor(columns.toTypedArray(), 1).apply {
            // Values follow the requested column order, so a projection listing SIZE before
            // DISPLAY_NAME returns the length first and then the name.
            addRow(columns.map { column -> if (column == OpenableColumns.DISPLAY_NAME) file.name else file.length() })
        }
    }

    override fun getType(uri: Uri): String {
        // Called only to validate; an invalid URI or missing file throws instead of returning a
        // type.
        resolveFile(uri)
        return "text/plain"
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Only the exact mode "r" is accepted; "rw", "w" or "rt" are refused.
        if (mode != "r") throw FileNotFoundException("Diagnostic logs are read-only")
        return ParcelFileDescriptor.open(resolveFile(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("Read-only diagnostic provider")
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException("Read-only diagnostic provider")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException("Read-only diagnostic provider")
    }

    private fun resolveFile(uri: Uri): File {
        val owner = context ?: throw IllegalArgumentException("Required value was null.")
        // Requiring exactly one path segment rejects nested paths and the bare authority before
        // the filename is checked.
        val isAllowedUri = 
            uri.scheme == ContentResolver.SCHEME_CONTENT &&
            uri.authority == "${owner.packageName}.${DiagnosticLogProvider.authoritySuffix}" &&
            uri.pathSegments.size == 1 &&
            uri.query == null &&
            uri.fragment == null
        if (!isAllowedUri) throw FileNotFoundException("Invalid diagnostic URI")
        val filename = uri.pathSegments.last()
        if (!filenamePattern.matches(filename)) throw FileNotFoundException("Invalid diagnostic filename")
        val root = File(owner.cacheDir, DiagnosticLogProvider.diagnosticDirectory).canonicalFile
        val target = File(root, filename).canonicalFile
        // Both paths are canonical, so a symlink in the folder that points elsewhere fails the
        // parent comparison, and directories fail isFile.
        if (target.parentFile != root || !target.isFile) throw FileNotFoundException("Diagnostic file unavailable")
        return target
    }

    private companion object {
        const val authoritySuffix = "diagnostic.logs"
        const val diagnosticDirectory = "diagnostic"
        /**
         * Matches the fixed prefix, then one or more letters, digits, underscores or hyphens, then
         * .txt; QUAVEZO_DIAGNOSTIC_a-1.txt passes, while names with dots or slashes in the middle
         * do not.
         */
        val filenamePattern = Regex("""QUAVEZO_DIAGNOSTIC_[A-Za-z0-9_-]+\.txt""")
    }
}
