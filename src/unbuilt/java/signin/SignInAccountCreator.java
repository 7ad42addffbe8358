/*
 * Parcelable.Creator that rebuilds a SignInAccount from three parcel fields. Fields 4 and 8 are
 * strings, field 7 is a nested GoogleSignInAccount read through its CREATOR, and any other field
 * number is handed to b_2.u.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;

import qa.b_2;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Both string fields start empty, so a parcel without field 4 or 8 still yields non-null
        // strings.
        String tokenId = "";
        GoogleSignInAccount account = null;
        String obfuscatedIdentifier = tokenId;
        int end = b_2.v(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;


            if (fieldId == 4) {
                tokenId = b_2.f(parcel, header);
            } else if (fieldId == 7) {
                account = b_2.e(parcel, header, GoogleSignInAccount.CREATOR);
            } else if (fieldId != 8) {
                b_2.u(parcel, header);
            } else {
                obfuscatedIdentifier = b_2.f(parcel, header);
            }
        }
        b_2.k(parcel, end);
        return new SignInAccount(tokenId, account, obfuscatedIdentifier);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }

}
