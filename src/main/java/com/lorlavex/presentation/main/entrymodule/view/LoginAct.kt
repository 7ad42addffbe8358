/*
 * Builds the login screen and reacts to the login request's progress. init() wires listeners and
 * builds two styled texts: a bold "sign up" prompt with a coloured link part, and a help line
 * whose terms and privacy parts open PDFs through openDocument. onStateChanged() turns each
 * ApiRenderState into loading, navigation or an error message. On success it saves the user and
 * token in prefs before reading the user back to choose the next screen. Activity results go to
 * callbackManager before the base class sees them.
 */
package com.lorlavex.presentation.main.entrymodule.view


import androidx.core.content.ContextCompat
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.activity.viewModels

import com.lorlavex.R
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.LoginUser
import com.lorlavex.presentation.main.entrymodule.model.LoginVM
import com.lorlavex.presentation.main.homemodule.view.DashboardAct

import app.entry.LoginHiltActivity
import app.entry.LoginButtonClickListener
import app.entry.LoginEditorActionListener
import app.databinding.ActLoginBinding
import app.bindingadapters.hideKeyboard
import app.bindingadapters.openUrl
import state.ApiRenderState
import login.LoginResultCallback

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

import com.facebook.CallbackManager as j_2
import com.facebook.internal.CallbackManagerImpl as d_2

import java.util.Locale

class LoginAct :
    LoginHiltActivity<ActLoginBinding, LoginVM>(R.layout.act_login) {
    /**
     * Receives every onActivityResult call, so any result it registered for reaches its callback.
     */
    @JvmField
    val callbackManager: j_2 = d_2()
    override val viewModel: LoginVM by viewModels()
    override val hasBackNavigation = true
    override val isLoadingEnabled = true
    @JvmField
    val loginLauncher = registerForActivityResult(StartActivityForResult(), LoginResultCallback(this))

    override fun init() {
        binding.passwordInput.setOnEditorActionListener(LoginEditorActionListener(this))
        binding.registerButton.apply {
            text = SpannableStringBuilder().apply {
                val start = length
                // start is read before append runs, and append returns the builder, so the span
                // covers exactly the appended text: with 12 characters appended to an empty
                // builder it covers 0 to 12.
                setSpan(StyleSpan(Typeface.BOLD), start, append(getString(R.string.not_an_user)).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                val type = StyleSpan(Typeface.BOLD)
                val start1 = length
                // Colour and bold (next line) share the range start1..length, so only the sign-up
                // part is coloured, while both parts are bold.
                setSpan(ForegroundColorSpan(ContextCompat.getColor(this@LoginAct, R.color.orangeyRed)), start1, append(getString(R.string.sign_up)).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(type, start1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let { SpannedString(it) }
        }
        binding.registerButton.setOnClickListener(LoginButtonClickListener(this, 0))
        binding.bannerImage.setOnClickListener(LoginButtonClickListener(this, 1))
        binding.logoImage.setOnClickListener(LoginButtonClickListener(this, 2))
        binding.helpText.apply {
            // trim drops surrounding whitespace through subSequence, which on a spanned text keeps
            // the spans inside the kept range; valueOf then gives a Spannable for the TextView.
            text = SpannableString.valueOf(SpannedString(SpannableStringBuilder().apply {
                append("${getString(R.string.by_continuing)} ")
                val termsSpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        openDocument("https://company.example/terms-of-service/terms-of-service-latest.pdf")
                    }

                    // super is not called, so the ClickableSpan default underline and link colour
                    // are not applied; the UnderlineSpan added over the same range draws the
                    // underline instead.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.bgColor = getColor(R.color.white)
                        ds.color = getColor(R.color.dustyLavender)
                    }
                }
                var tStart = length
                // length is evaluated before append, so the underline starts at tStart and ends
                // after the appended terms text; termsSpan on the next line covers the same range.
                setSpan(UnderlineSpan(), length, append(getString(R.string.terms_of_service)).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(termsSpan, tStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" ${getString(R.string.and)} ")
                val ppSpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        openDocument("https://company.example/privacy-policy/privacy-policy.pdf")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.bgColor = getColor(R.color.white)
                        ds.color = getColor(R.color.dustyLavender)
                    }
                }
                tStart = length
                setSpan(UnderlineSpan(), length, append(getString(R.string.privacy_policy)).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(ppSpan, tStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }).trim())
            // Without this movement method, taps on the TextView never reach the ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding.registerButton.setOnClickListener(LoginButtonClickListener(this, 3))
        binding.titleText.setOnClickListener(LoginButtonClickListener(this, 4))
        binding.forgotButton.apply {
            setOnClickListener(LoginButtonClickListener(this@LoginAct, 5))
        }
    }

    override fun onStateChanged(apiRenderState: ApiRenderState) {
        when (apiRenderState) {
            is ApiRenderState.Loading -> {
                // Keyboard is hidden before loading is shown, using whichever view has focus;
                // nothing happens when no view has focus.
                currentFocus?.hideKeyboard()
                showLoading()
            }

            is ApiRenderState.Success -> {
                // Only an ApiResModel result logs the user in; its data must be a LoginUser for
                // the cast to succeed.
                if (apiRenderState.result is ApiResModel<*>) {
                    prefs.setUser(apiRenderState.result.data as LoginUser)
                    prefs.setAccessToken((apiRenderState.result as ApiResModel<*>).meta?.authToken)
                    // The user is read back from prefs after saving: an empty or missing dob sends
                    // them to LetUsKnowYouAct, otherwise to DashboardAct.
                    startActivity(
                        if (prefs.getUser()?.dob.isNullOrEmpty()) LetUsKnowYouAct::class.java else DashboardAct::class.java,
                        flags = listOf(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                    hideKeyboardAndFinish()
                }
                // Runs for every Success, whether or not the result was an ApiResModel.
                hideLoading()
            }

            is ApiRenderState.Error -> {
                hideLoading()
                // messageRes is turned into an Int and resolved as a string resource; when it is
                // null no message is shown.
                apiRenderState.messageRes?.let { showErrorMessage(getString(it.toInt())) }
            }

            else -> hideLoading()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded before super, so callbackManager handles the result first.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /** Opens the document at [path] in the Google Docs viewer. */
    private fun openDocument(path: String) {
        "http://docs.google.com/gview?embedded=true&url=%s".format(Locale.ENGLISH, path).openUrl(this)
    }

    companion object {
        /** The flags value the click listeners read; no flag is set. */
        const val DEFAULT_FLAG = 0
    }
}
