/*
 * Screen for editing the signed-in user's profile. init binds the user cached in prefs, starts
 * LoadUserCuisines and LoadUserLabels on the view model, builds the single-image picker and then
 * wires the views. A picked image updates viewModel.profilePhoto, while request 101 returning
 * RESULT_OK triggers RefreshLoginUser instead. onStateChanged turns the view model's states into
 * loading UI. A successful update carrying a LoginUser is saved to prefs before the activity
 * finishes with RESULT_OK.
 */
package com.lorlavex.presentation.main.profilemodule.view

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.bindingadapters.hideKeyboard
import app.base.vm.asyncScoped
import app.databinding.ProfileEditBinding
import com.lorlavex.R
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.LoginUser
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaSource
import app.profileedit.EditProfileClickHandler
import app.profileedit.HiltUserEditActivityBase
import app.profileedit.ToolbarBackListener
import state.ApiRenderState
import tasks.LoadUserCuisines
import tasks.LoadUserLabels
import tasks.RefreshLoginUser

class UserEditProfileAct : HiltUserEditActivityBase<ProfileEditBinding, UserProfileVM>(R.layout.act_user_edit_profile) {

    /**
     * Built in init and read in onActivityResult; a result arriving before init has run would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var mediaPicker: EasyImage

    companion object{
        const val DEFAULT_FLAG = 0
    }

    /**
     * Read from prefs once, on first access; a later prefs.setUser is not seen here, so
     * getLoginUser keeps returning this first value.
     */
    private val loggedUser by lazy { prefs.getUser() }
    /**
     * Returned by isLoadingEnabled.
     */
    private val shouldShowBack: Boolean = true

    override val viewModel: UserProfileVM by viewModels()


    override fun init() {
        binding.setUser(getLoginUser())
        viewModel.asyncScoped { LoadUserCuisines(viewModel, getLoginUser()?.userCuisines) }
        viewModel.asyncScoped { LoadUserLabels(viewModel, getLoginUser()?.userLabels) }
        mediaPicker = EasyImage.Builder(this).apply {
            allowMultiple = false
        }.build()
        initViews()
    }
    /**
     * Handle all Views setOnClickListener here.
     */
    private fun initViews() {

        // The number passed to EditProfileClickHandler tells it which view was tapped, from 0 to
        // 5.
        binding.profileAvatar.setOnClickListener(EditProfileClickHandler(this, 0))

        binding.toolbar.setBackPressedListener(ToolbarBackListener(this))

        binding.bannerImage.setOnClickListener(EditProfileClickHandler(this, 1))

        binding.avatarImage.setOnClickListener(EditProfileClickHandler(this, 2))

        binding.bioText.setOnClickListener(EditProfileClickHandler(this, 3))

        binding.phoneText.setOnClickListener(EditProfileClickHandler(this, 4))

        binding.button.setOnClickListener(EditProfileClickHandler(this, 5))

        viewModel.profilePhoto.set(getLoginUser()?.profilePhoto)
        viewModel.name.set(getLoginUser()?.name)
        viewModel.shortDescription.set(getLoginUser()?.shortDescription)

        // Joined as "Thai, Indian, " and trimmed by removeSuffix below to "Thai, Indian"; with no
        // cuisines the text is empty.
        val cuisines =  StringBuilder()
        getLoginUser()?.userCuisines?.forEach {
            cuisines.append(it.name)
            cuisines.append(", ")
        }

        // Labels become hashtags, for example "#vegan #spicy ", keeping the trailing space; null
        // or empty labels give an empty string.
        val location =  StringBuilder()
        getLoginUser()?.userLabels?.forEach {
            location.append("#" + it.name).append(" ")
        }

        binding.nameText.text = cuisines.toString().removeSuffix(", ")
        binding.locationText.text = location.toString()

        binding.firstField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Shows the characters left out of 150: typing 30 gives "120", and text longer
                    // than 150 shows a negative count.
                    binding.emailText.text = (150 - s.length).toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, including request 101 without RESULT_OK, is handed to the picker.
        if(requestCode == 101 && resultCode == Activity.RESULT_OK)
        {
            viewModel.asyncScoped { RefreshLoginUser(viewModel, getLoginUser()?.id, false) }
        } else {
            mediaPicker.handleActivityResult(
                requestCode, resultCode, data, this,
                object : EasyImage.Callback {
                    override fun onImagesPicked(
                        mediaFiles: Array<MediaFile>,
                        source: MediaSource?
                    ) {
                        // Only a single picked file is accepted, matching allowMultiple = false;
                        // its absolute path is stored in profilePhoto.
                        if (mediaFiles.size == 1) {
                            viewModel.profilePhoto.set(mediaFiles[0].file.absolutePath)
                        }
                    }

                    override fun onImagePickerError(
                        throwable: Throwable,
                        source: MediaSource?
                    ) {
                    }

                    override fun onCanceled(source: MediaSource?) {}
                })
        }
    }

    override fun onStateChanged(event: ApiRenderState) {
        val errorMsg: CharSequence?
        when (event) {
            is ApiRenderState.Loading -> {
                // The button stays disabled while a request runs, and every other state branch
                // enables it again.
                binding.button.isEnabled = false
                currentFocus?.let { it.hideKeyboard() }
                showLoading()
            }
            is ApiRenderState.Success -> {
                when (event.data) {
                    is ApiResModel<*> -> {
                        // Other ApiResModel payloads only re-enable the button and hide loading,
                        // leaving the screen open.
                        if (event.data.data is LoginUser) {
                            prefs.setUser(event.data.data as LoginUser)
                            setResult(Activity.RESULT_OK)
                            hideKeyboardAndFinish()
                        }
                    }
                    is LoginUser -> {
                        // A bare LoginUser only refreshes the bound data; it is not saved to
                        // prefs.
                        binding.setUser(event.data)
                    }
                }
                binding.button.isEnabled = true
                hideLoading()
            }
            is ApiRenderState.Error -> {
                binding.button.isEnabled = true
                hideLoading()
                // Only errors with a message resource show text; a null messageRes just ends
                // loading.
                errorMsg = event.messageRes?.let { getString(it) }
                errorMsg?.let { showErrorMessage(it.toString()) }
            }
            else -> {
                binding.button.isEnabled = true
                hideLoading()
            }
        }
    }

    fun getLoginUser(): LoginUser? {
        return loggedUser
    }

    override val isLoadingEnabled: Boolean get() {
        return shouldShowBack
    }

}
