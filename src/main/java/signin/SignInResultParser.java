/*
 * Turns a sign-in result Intent into a Task. It first builds a SignInResult from the intent
 * extras, then returns a completed task holding the account or a failed task whose exception comes
 * from the status.
 */
package signin;

import android.content.Intent;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SignInResultParser {
    @RecentlyNonNull
    public static Task<GoogleSignInAccount> fromIntent(Intent intent) {
        GoogleSignInApi apiInstance = Auth.GoogleSignInApi;
        SignInResult result;

        // A null intent has nothing to read and is treated as an internal error.
        if (intent == null) {
            result = new SignInResult(null, Status.RESULT_INTERNAL_ERROR);
        } else {
            Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount account = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");

            // A present account wins regardless of the status extra and is recorded as
            // RESULT_SUCCESS.
            if (account != null) {
                result = new SignInResult(account, Status.RESULT_SUCCESS);
            } else {
                // With no account and no status extra, RESULT_INTERNAL_ERROR is used.
                if (status == null) {
                    status = Status.RESULT_INTERNAL_ERROR;
                }
                result = new SignInResult(null, status);
            }
        }

        GoogleSignInAccount account = result.account;
        // Both checks are needed: a success status extra with no account gives (null, success),
        // which still fails here.
        return result.status.isSuccess() && account != null ? Tasks.forResult(account) : Tasks.forException(ApiExceptionUtil.fromStatus(result.status));
    }

}
