package signin;

import android.content.Intent;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import la.r_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SignInResultParser {
    @RecentlyNonNull
    public static Task<GoogleSignInAccount> fromIntent(Intent intent) {
        r_2 apiInstance = ka.l_2.a;
        SignInResult result;

        if (intent == null) {
            result = new SignInResult(null, Status.O1);
        } else {
            Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount account = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");

            if (account != null) {
                result = new SignInResult(account, Status.M1);
            } else {
                if (status == null) {
                    status = Status.O1;
                }
                result = new SignInResult(null, status);
            }
        }

        GoogleSignInAccount account = result.account;
        return result.status.l() && account != null ? Tasks.e(account) : Tasks.d(c7.b_2.a(result.status));
    }

}
