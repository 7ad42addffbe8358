/*
 * Repository that gets a HomeApi through its injectable constructor, rejects a null one with a
 * non-null check, and keeps it in a public final field.
 */
package app.apicall;

import kotlin.jvm.internal.Intrinsics;

import app.base.vm.BaseRepo;
import app.network.HomeApi;

import javax.inject.Inject;

public final class ApiCallHolder extends BaseRepo {

    public final HomeApi apiCall;

    @Inject
    public ApiCallHolder(HomeApi apiCall) {
        Intrinsics.checkNotNullParameter(apiCall, "apiCall");
        this.apiCall = apiCall;
    }

}
