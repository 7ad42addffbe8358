/*
 * Dialog click listener that captures an application id, a permission-info value, a redirect URI
 * string and two dates when constructed. On a click, it passes all of them with the stored manager
 * to that manager class's static method.
 */
package app.login;

import android.content.DialogInterface;

import java.util.Date;

import fbinternal.SdkUtils;

public class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final String applicationId;
    public final Date applicationStartDate;
    public final SdkUtils.PermissionInfo callback;
    public final String deviceRedirectUriString;
    public final Date expirationDate;
    public final com.facebook.login.c_2 loginManager;

    public LoginDialogClickListener(com.facebook.login.c_2 loginManager, String str, SdkUtils.PermissionInfo permissionInfo, String str2, Date date, Date date2) {
        this.loginManager = loginManager;
        this.applicationId = str;
        this.callback = permissionInfo;
        this.deviceRedirectUriString = str2;
        this.applicationStartDate = date;
        this.expirationDate = date2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Neither the dialog nor the clicked button is consulted, so every button makes this same
        // call with the values fixed at construction.
        com.facebook.login.c_2.m(this.loginManager, this.applicationId, this.callback, this.deviceRedirectUriString, this.applicationStartDate, this.expirationDate);
    }
}
