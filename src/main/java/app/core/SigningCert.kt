package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.security.MessageDigest

/** Lowercase hex SHA-256 digests of the certificates this app is signed with. */
fun Context.currentSigningCertSha256(): List<String> {
    // From API 28 signingInfo replaces the deprecated signatures field.
    val signatures: Array<Signature> = if (Build.VERSION.SDK_INT >= 28) {
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        // A missing signingInfo yields an empty list, not an exception.
        info.signingInfo?.apkContentsSigners ?: emptyArray()
    } else {
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()
    }
    return signatures.map { sig ->
        MessageDigest.getInstance("SHA-256").digest(sig.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
