/*
 * Holds the answers of a multi-step profile wizard: a date of birth, a gender flag and two
 * selectable lists of cuisines and foodie labels. It checks each step and sends all the answers as
 * one profile edit. Each isValidStep method returns its answer at once and, when the step is
 * unfilled, emits an error string resource on eventFlow in a separate coroutine. doSubmitForm
 * reads the current state, builds an EditProfileReqModel, emits Loading, calls the repository and
 * emits Success only for a non-null result.
 */
package com.lorlavex.presentation.main.entrymodule.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lorlavex.R
import com.lorlavex.core.domain.CuisineResModel
import com.lorlavex.core.domain.EditProfileReqModel
import com.lorlavex.core.domain.FoodieLabelResModel
import com.lorlavex.core.domain.LoginUser
import app.base.vm.BaseViewModel
import app.base.vm.launchScoped
import app.bindingadapters.convertDateFormat
import state.ApiRenderState
import main.entrymodule.repo.CuisineRepo
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LetsUsKnowYouVM @Inject internal constructor(val repository: CuisineRepo) :

    BaseViewModel() {

    /**
     * Both lists start empty, not null. Each item's isSelected flag carries the user's choice,
     * which is read by step validation and by submission.
     */
    val cuisines = MutableLiveData<MutableList<CuisineResModel>>(mutableListOf())
    val foodieLabels = MutableLiveData<MutableList<FoodieLabelResModel>>(mutableListOf())

    /**
     * Only true sends "male"; false or null sends "female".
     */
    val isMale = ObservableField(false)
    /**
     * Holds the date in the displayed "MMMM dd yyyy" form, which doSubmitForm converts to
     * "dd-MM-yyyy".
     */
    val dob = ObservableField("")
    var user: LoginUser? = null


    fun isValidStep1(): Boolean {
        // A null date and an empty date both fail this step.
        return if (dob.get().isNullOrEmpty()) {
            launchScoped {
                eventFlow.emit(ApiRenderState.Error(R.string.dob_required))
            }
            false
        } else {
            true
        }
    }

    fun isValidStep2(): Boolean {
        // Passes when at least one cuisine is selected; a null or empty list fails.
        return if (!(cuisines.value?.firstOrNull { it.isSelected } != null)) {
            launchScoped {
                eventFlow.emit(ApiRenderState.Error(R.string.please_select_atleast_food_interests))
            }
            false
        } else {
            true
        }
    }

    fun isValidStep3(): Boolean {
        // Same rule as step 2, applied to the foodie labels.
        return if (!(foodieLabels.value?.firstOrNull { it.isSelected } != null)) {
            launchScoped {
                eventFlow.emit(ApiRenderState.Error(R.string.please_select_atleast_foodie_labels))
            }
            false
        } else {
            true
        }
    }

    /** The name the wizard's next button (adapter.ClickListener) submits by. */
    fun submitForm(extra: String?) = doSubmitForm(extra)

    fun doSubmitForm(extra: String?) {
        launchScoped {
            val cuisinesId = StringBuilder()
            val foodieLabelsId = StringBuilder()
            // Each selected id is followed by a comma, so selected ids 3 and 7 give "3,7," and no
            // selection gives "".
            cuisines.value?.forEach { item ->
                if (item.isSelected) {
                    cuisinesId.append(item.id).append(",")
                }
            }
            foodieLabels.value?.forEach { item ->
                if (item.isSelected) {
                    foodieLabelsId.append(item.id).append(",")
                }
            }
            val dob = this@LetsUsKnowYouVM.dob.get()?.convertDateFormat(
                inputFormat = "MMMM dd yyyy", outputFormat = "dd-MM-yyyy"
            )
            val gender = if (isMale.get() == true) "male" else "female"
            val step = extra
            val request = EditProfileReqModel(
                gender = gender,
                dob = dob,
                cuisineIds = cuisinesId.toString(),
                labelIds = foodieLabelsId.toString(),
            )
            eventFlow.emit(ApiRenderState.Loading)
            // A null result returns here without a Success event.
            val post = repository.editUserProfile(
                request, errorHandler
            ) ?: return@launchScoped

            eventFlow.emit(ApiRenderState.Success(post))
        }
    }
}
