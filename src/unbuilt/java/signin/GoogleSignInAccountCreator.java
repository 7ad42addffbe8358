/*
 * Parcelable.Creator that rebuilds a GoogleSignInAccount field by field. It reads an int header
 * per field until the parcel reaches the end position from b_2.v, picks the target local from the
 * field number in the header's low 16 bits, then passes all twelve locals to the constructor in
 * field-number order. Fields may arrive in any order, a repeated field keeps its last value, and
 * an absent field keeps its default of null or 0.
 */
package signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import qa.b_2;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b_2.v(parcel);
        ArrayList arrayList = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Uri uri = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        long j = 0;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, so a header of 0x00040008 selects case 8.
            switch ((char) header) {
                case 1:
                    i = b_2.r(parcel, header);
                    break;
                case 2:
                    str = b_2.f(parcel, header);
                    break;
                case 3:
                    str2 = b_2.f(parcel, header);
                    break;
                case 4:
                    str3 = b_2.f(parcel, header);
                    break;
                case 5:
                    str4 = b_2.f(parcel, header);
                    break;
                case 6:
                    uri = b_2.e(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    str5 = b_2.f(parcel, header);
                    break;
                case 8:
                    j = b_2.s(parcel, header);
                    break;
                case 9:
                    str6 = b_2.f(parcel, header);
                    break;
                case 10:
                    arrayList = b_2.j(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    str7 = b_2.f(parcel, header);
                    break;
                case 12:
                    str8 = b_2.f(parcel, header);
                    break;
                // Field numbers outside 1 to 12 go to b_2.u with their header, and the loop
                // carries on.
                default:
                    b_2.u(parcel, header);
                    break;
            }
        }
        b_2.k(parcel, end);
        // The constructor order follows field numbers 1 to 12, so the long from field 8 is the
        // eighth argument.
        return new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, j, str6, arrayList, str7, str8);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
