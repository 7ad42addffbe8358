/*
 * Saves the edited profile in one pass. It first emits Loading, then prepares the photo file, then
 * joins the ids of the selected cuisines and foodie labels into comma-separated strings. It sends
 * all of this through one multipart edit call on the session. A non-null response is emitted as
 * Success. A null response emits nothing more here, so reporting that outcome is left to the error
 * handler passed with the call.
 */
package userprofile.tasks

import android.content.Context
import state.ApiRenderState as V
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM
import id.zelory.compressor.Compressor
import java.io.File
import observable.value

suspend fun SaveProfile(context: Context, vm: UserProfileVM) {
        vm.eventFlow.emit(V.Loading)

        val cuisineIds = StringBuilder()
        val foodieLabels = StringBuilder()

        // A local photo is compressed before upload; a remote one is not sent again
        val fileProfile: File? = when {
            vm.profilePhoto.value.orEmpty().isNotEmpty() &&
                    vm.profilePhoto.value.orEmpty().contains("http").not() -> {
                File(vm.profilePhoto.value.orEmpty()).let {
                    Compressor.compress(context, it)
                }
            }
            else -> null
        }

        vm.cuisines.value?.let { types ->
            types.forEach { type ->
                if (type.isSelected) {
                    // Each id is followed by a comma, so selected ids 3 and 7 give "3,7," with a
                    // trailing comma, and no selection gives an empty string.
                    cuisineIds.append(type.id).append(",")
                }
            }
        }

        vm.labels.value?.let { labels ->
            labels.forEach { label ->
                if (label.isSelected) {
                    foodieLabels.append(label.id).append(",")
                }
            }
        }

        val responseData: ApiResModel<*>? =
            vm.session.editUserProfileMultipart(
                vm.name.value,
                vm.shortDescription.value,
                cuisineIds.toString(),
                foodieLabels.toString(),
                fileProfile,
                vm.errorHandler
            )
        when (responseData != null) {
            true -> vm.eventFlow.emit(V.Success(responseData))
            else -> null
        }

    }
