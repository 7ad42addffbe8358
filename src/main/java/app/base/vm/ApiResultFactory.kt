// Kotlin constructors of ApiResult (a Java class) with named and default arguments, in the two
// shapes the repositories build it: by its own fields, or by message / code / type / error
// (message, error and errorBody are one error text; code is resCode, type is resultType).
package app.base.vm

fun <T> ApiResult(data: T? = null, resultType: Int = 1, error: String? = null, reqCode: Int = -1, resCode: Int = -1): ApiResult<T> =
    ApiResult<T>(data, resultType, error, reqCode, resCode, 0)

fun <T> ApiResult(data: T?, message: String?, code: Int, type: Int = 1, error: String? = message, errorBody: String? = error): ApiResult<T> =
    ApiResult<T>(data, type, errorBody, -1, code, 0)
