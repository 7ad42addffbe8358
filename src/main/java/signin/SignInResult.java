/*
 * Holds a sign-in account together with its Status and exposes the status through the Result
 * interface. SignInResultParser reads both fields to choose between a success task and a failure
 * task.
 */
package signin;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;

public class SignInResult implements Result {

    public GoogleSignInAccount account;
    public Status status;

    public SignInResult(GoogleSignInAccount account, @RecentlyNonNull Status status) {
        this.account = account;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }

}
