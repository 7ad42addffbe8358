/*
 * Carries one API call's outcome as an immutable value: a payload, an integer result type, an
 * error text and request and response codes. The constructor takes each field from its argument
 * unless a bit in the defaults mask swaps in a fixed value. Equality and hashing compare all five
 * fields, and the getters below expose the error and codes under other names.
 */
package app.base.vm;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResult<T> {
    /**
     * Set through an unchecked cast from Object, so a payload of the wrong type fails only where a
     * caller reads it as T.
     */
    public final T data;

    public final int resultType;

    public final String error;

    public final int reqCode;

    public final int resCode;

    /**
     * Bits set in {@code defaults} replace the matching argument with its default value.
     */
    public ApiResult(Object data, int resultType, String error, int reqCode, int resCode, int defaults) {
        this.data = (T) data;
        // Example: defaults 6 (bits 2 and 4) gives resultType 1 and a null error whatever was
        // passed. Bit 1 is never tested, so data always comes from its argument.
        this.resultType = (defaults & 2) != 0 ? 1 : resultType;
        this.error = (defaults & 4) != 0 ? null : error;
        // Both codes fall back to -1; for example, defaults 24 sets reqCode and resCode to -1.
        this.reqCode = (defaults & 8) != 0 ? -1 : reqCode;
        this.resCode = (defaults & 16) != 0 ? -1 : resCode;
    }

    /**
     * Other names the repositories read the same fields by: message and errorBody are error, code
     * is resCode, type is resultType; component1 is data (for destructuring).
     */
    public final String getMessage() {
        return this.error;
    }

    public final String getErrorBody() {
        return this.error;
    }

    public final int getCode() {
        return this.resCode;
    }

    public final int getType() {
        return this.resultType;
    }

    public final T component1() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiResult)) {
            return false;
        }
        ApiResult apiResult = (ApiResult) other;
        if (!Intrinsics.areEqual(this.data, apiResult.data)) {
            return false;
        }
        if (this.resultType != apiResult.resultType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, apiResult.error)) {
            return false;
        }
        if (this.reqCode != apiResult.reqCode) {
            return false;
        }
        return this.resCode == apiResult.resCode;
    }

    @Override
    public int hashCode() {
        T t = this.data;
        int hashCode = ((((t == null ? 0 : t.hashCode()) * 31) + this.resultType) * 31) + (this.error == null ? 0 : this.error.hashCode());
        return (((hashCode * 31) + this.reqCode) * 31) + this.resCode;
    }

    @Override
    public String toString() {
        return "ApiResult(data=" + this.data + ", resultType=" + this.resultType + ", error=" + ((Object) this.error) + ", reqCode=" + this.reqCode + ", resCode=" + this.resCode + ')';
    }
}
