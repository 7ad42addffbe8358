/*
 * Fingerprints the app's own signing certificates. It looks up this package's signatures, hashes
 * each certificate with SHA1 and Base64-encodes each digest.
 */
package signing;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AppSignature {
    // Base64 SHA1 digests of the signing certificates, joined by ':'; empty on failure.
    public static final String getSignatureHash(Context context) {
        String hash;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signed = packageInfo.signatures;
            StringBuilder formatted = new StringBuilder();
            // digest() resets the MessageDigest, so each certificate is hashed alone rather than
            // chained onto the previous one.
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            for (int index = 0; index < signed.length; ++index) {
                byte[] bytes = signed[index].toByteArray();
                digest.update(bytes);
                // Flag 0 is Base64.DEFAULT, which ends each encoding with a line break before the
                // ':' separator.
                formatted.append(Base64.encodeToString(digest.digest(), 0)).append(":");
            }

            // Drops the trailing separator, so "d1:d2:" becomes "d1:d2". The guard keeps an empty
            // signature array from calling setLength(-1).
            if (formatted.length() > 0) {
                formatted.setLength(formatted.length() - 1);
            }

            hash = formatted.toString();
            Intrinsics.checkNotNullExpressionValue(hash, "sb.toString()");
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            hash = "";
        }

        return hash;

    }
}
