/*
 * Verifies a user's QR code, emitting Loading and then Success with the response's meta, which is
 * null when the call returns null.
 */
package userprofile.tasks

import state.ApiRenderState as V
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM

suspend fun VerifyQrCode(vm: UserProfileVM, userId: String, qrCode:String) {
        vm.eventFlow.emit(V.Loading)
        val responseData = vm.tracker.verifyQRCode(userId,qrCode,vm.errorHandler)
        vm.eventFlow.emit(V.Success(responseData?.meta))
    }
