/*
 * Parcelable.Creator that rebuilds a GoogleSignInOptions using the same header loop. The low 16
 * bits of each int header select one of ten fields, and each value lands in a local. After b_2.k
 * is called with the end position, the locals go to the constructor. Absent flags stay false and
 * absent objects stay null.
 */
package signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import qa.b_2;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b_2.v(parcel);
        ArrayList arrayList = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        ArrayList arrayList2 = null;
        Account account = null;
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    i = b_2.r(parcel, header);
                    break;
                case 2:
                    arrayList2 = b_2.j(parcel, header, Scope.CREATOR);
                    break;
                case 3:
                    account = b_2.e(parcel, header, Account.CREATOR);
                    break;
                case 4:
                    // Fields 4 to 6 fill the three flags in order and are passed as the fourth to
                    // sixth constructor arguments.
                    z = b_2.l(parcel, header);
                    break;
                case 5:
                    z2 = b_2.l(parcel, header);
                    break;
                case 6:
                    z3 = b_2.l(parcel, header);
                    break;
                case 7:
                    str = b_2.f(parcel, header);
                    break;
                case 8:
                    str2 = b_2.f(parcel, header);
                    break;
                case 9:
                    arrayList = b_2.j(parcel, header, ka.a_2.CREATOR);
                    break;
                case 10:
                    str3 = b_2.f(parcel, header);
                    break;
                // Field numbers outside 1 to 10 go to b_2.u with their header, and reading
                // continues.
                default:
                    b_2.u(parcel, header);
                    break;
            }
        }
        b_2.k(parcel, end);
        // The arguments run field 1, 2, 3, 4, 5, 6, 7, 8, then field 9 passed through
        // GoogleSignInOptions.p, then field 10, which differs from the order the locals are
        // declared in.
        return new GoogleSignInOptions(i, arrayList2, account, z, z2, z3, str, str2, GoogleSignInOptions.p(arrayList), str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInOptions[i];
    }

}
