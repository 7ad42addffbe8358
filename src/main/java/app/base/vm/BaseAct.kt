/*
 * A base screen that inflates a data-binding layout, wires its view model's two event streams to
 * UI reactions, and offers shared helpers for fragments, navigation, snackbars, loading state and
 * logout. onCreate must run first: it sets the binding, binds the view model, loading flag and
 * this activity as layout variables, starts the collectors, then calls init. The result collector
 * can end the session through logout, which clears the session store and restarts at the login
 * screen. The companion object lets Java callers reach the methods that have Kotlin default
 * arguments.
 */
package app.base.vm

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.announcer.Announcer
import app.bindingadapters.DismissCallback
import app.bindingadapters.SessionStore
import app.bindingadapters.ShownCallback
import app.bindingadapters.hideKeyboard
import app.entry.BadgeBottomSheet
import app.permission.ActivityResultDispatcher
import state.ApiRenderState
import com.lorlavex.BR
import com.lorlavex.R
import com.lorlavex.presentation.helper.custom.topsnackbar.TopSnackbar
import com.lorlavex.presentation.helper.util.PermissionHelper
import com.lorlavex.presentation.main.entrymodule.view.LoginAct
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Subclasses pass their layout resource id and supply the view model, init, the state handler and
 * the loading switch; the activity itself is the default click listener.
 */
abstract class BaseAct<B : ViewDataBinding, VM : BaseViewModel>(private val layoutId: Int) : AppCompatActivity(),
    View.OnClickListener {
    /**
     * When this is null, no vm variable is bound and neither flow is collected, so 401 results and
     * errors are not handled here.
     */
    abstract val viewModel: VM?
    @Inject
    lateinit var prefs: SessionStore
    @Inject
    lateinit var announcer: Announcer
    lateinit var binding: B
    /**
     * Stays null unless isLoadingEnabled is true, which makes showLoading and hideLoading do
     * nothing on such screens.
     */
    private var isLoading: ObservableField<Boolean>? = null
    private var activityHelper: PermissionHelper? = null

    /**
     * The action is not called here; it is handed to the sheet, which is built with this activity
     * as both context and lifecycle owner, so it runs only if the sheet invokes its callback.
     */
    fun checkConnectivityThen(action: () -> Unit) {
        // Pass 'this' (the context) and 'this' (lifecycle owner) here
        val sheet = BadgeBottomSheet(this, this, {
            action()
        })
        sheet.showContent()
    }

    /**
     * Exposed as a plain field so Java screens can assign it; results are forwarded to it only
     * when it is non-null.
     */
    @JvmField
    var permissionManager: ActivityResultDispatcher? = null
    private var connectivityHelper: Announcer? = null

    abstract fun init()

    abstract fun onStateChanged(viewState: ApiRenderState)

    abstract val isLoadingEnabled: Boolean

    /** Whether the screen shows a back arrow. */
    open val hasBackNavigation: Boolean = false

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Binding must be assigned before init and before any snackbar call, since both read
        // binding.root and a lateinit read before this point throws.
        binding = DataBindingUtil.setContentView<B>(this, layoutId)
            .apply {
                // Setting the lifecycle owner lets LiveData used in the layout update the views.
                lifecycleOwner = this@BaseAct
                val vm = viewModel
                if (vm != null) {
                    setVariable(BR.vm, vm)
                    // Both collectors run in lifecycleScope, so they stop when the activity is
                    // destroyed.
                    lifecycleScope.launch {
                        vm.eventFlow.collect { event ->
                            onStateChanged(event)
                        }
                    }
                    lifecycleScope.launch {
                        vm.resultFlow.collect { it ->
                            if (it.resCode == 401) {
                                logout(true)
                            } else if (it.resultType != 6) {
                                hideLoading()
                                // Loading is hidden for every other result, but the snackbar
                                // appears only when an error text is present.
                                it.error?.let {
                                    Log.e("TAG", it)
                                    showErrorMessage(it)
                                }
                            }
                        }
                    }

                }
                setVariable(BR.baseViewUtils, this@BaseAct)
                if (isLoadingEnabled) {
                    // Created empty, so the bound value is null until showLoading or hideLoading
                    // sets it.
                    isLoading = ObservableField<Boolean>()
                    setVariable(BR.isLoading, isLoading)
                }
            }
        // Called last so subclasses can rely on binding and the bound variables.
        init()
    }

    /**
     * Both a null and an empty token count as no token.
     */
    fun hasToken() = !prefs.accessToken.isNullOrEmpty()

    /** The session store, under the name the Java screens read it by. */
    val sessionStore: SessionStore get() = prefs

    fun showLoading() {
        isLoading?.set(true)
    }

    fun hideLoading() {
        isLoading?.set(false)
    }

    /**
     * The back-stack entry is named after the fragment's class; the bundle, if given, replaces the
     * fragment's arguments before commit, which runs asynchronously.
     */
    fun replaceFragment(
        fragment: Fragment,
        @IdRes container: Int,
        addToBackStack: Boolean = false,
        isAnimation: Boolean = true,
        bundle: Bundle? = null
    ) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (isAnimation) fragmentTransaction.setCustomAnimations(
            R.anim.fade_in,
            R.anim.fade_out
        )
        if (addToBackStack) fragmentTransaction.addToBackStack(fragment::class.java.name)
        bundle?.let { fragment.arguments = it }
        fragmentTransaction.replace(
            container, fragment
        ).commit()
    }

    fun addFragment(
        fragment: Fragment,
        @IdRes container: Int,
        addToBackStack: Boolean = false,
        clearStack: Boolean = false,
        isAnimation: Boolean = true,
        bundle: Bundle
    ) {
        // Popping with a null name and the inclusive flag empties the whole back stack at once,
        // before the new transaction begins.
        if (clearStack) supportFragmentManager.popBackStackImmediate(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (isAnimation) fragmentTransaction.setCustomAnimations(
            R.anim.fade_in,
            R.anim.fade_out
        )
        if (addToBackStack) fragmentTransaction.addToBackStack(
            fragment::class.java.name
        )
        // An empty bundle leaves any arguments the fragment already has untouched.
        if (!bundle.isEmpty) fragment.arguments = bundle
        fragmentTransaction.add(container, fragment).commit()
    }

    fun startActivity(
        clazz: Class<*>,
        bundle: Bundle? = null,
        flags: List<Int>? = null,
        isAnimation: Boolean = true
    ) {
        val intent = Intent(this, clazz)
        bundle?.let { intent.putExtras(it) }
        // Each flag is added to the intent, so several flags combine.
        if (!flags.isNullOrEmpty()) flags.forEach { value ->
            intent.addFlags(value)
        }
        if (isAnimation) startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(
                applicationContext, R.anim.fade_in, R.anim.fade_out
            ).toBundle()
        )
        else startActivity(intent)
    }

    /**
     * Same intent building as startActivity, but the result comes back through onActivityResult
     * under the given request code, 0 by default.
     */
    fun startActivityForResult2(
        clazz: Class<*>,
        code: Int = 0,
        bundle: Bundle? = null,
        flags: List<Int>? = null,
        isAnimation: Boolean = true
    ) {
        val intent = Intent(this, clazz)
        bundle?.let { intent.putExtras(it) }
        if (!flags.isNullOrEmpty()) flags.forEach { value ->
            intent.addFlags(value)
        }
        if (isAnimation) startActivityForResult(
            intent, code, ActivityOptions.makeCustomAnimation(
                applicationContext, R.anim.fade_in, R.anim.fade_out
            ).toBundle()
        )
        else startActivityForResult(intent, code)
    }

    override fun onClick(v: View) {
    }

    fun logout(isTokenExpire: Boolean) {
        // Every key currently in the store is removed through its editor, then apply writes the
        // change asynchronously.
        prefs.apply {
            prefs.all.forEach {
                editor.remove(it.key)
            }
            editor.apply()
        }
        // The login screen gets isTokenExpire under the key "2"; CLEAR_TOP with NEW_TASK together
        // with finishAffinity leaves none of this task's screens under it.
        startActivity(
            LoginAct::class.java, bundleOf(
                "2" to isTokenExpire
            ), listOf(
                Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
        finishAffinity()
    }

    fun showSuccessSnackbar(
        message: String, fn: ((Boolean) -> Unit)? = null
    ) {
        // The duration argument differs from the error snackbar's, and the callback type wraps fn
        // differently from the error path.
        TopSnackbar.make(binding.root, message, -1).apply {
            this.view.setBackgroundColor(Color.parseColor("#7cb342"))
            setCallback(ShownCallback(fn))
        }.show()
    }

    fun showErrorMessage(message: String, fn: ((Boolean) -> Unit)? = null) {
        showErrorSnackbar(message, fn)
    }

    fun showErrorSnackbar(
        message: String,
        fn: ((Boolean) -> Unit)? = null
    ) {
        TopSnackbar.make(binding.root, message, 0)
            .apply {
                this.view.setBackgroundColor(Color.parseColor("#f42020"))
                setCallback(DismissCallback(fn))
            }.show()
    }

    fun hideKeyboardAndFinish() {
        // The keyboard is hidden from the focused view before finishing; with no focused view this
        // step is skipped.
        currentFocus?.let { it.hideKeyboard() }
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Results go to both helpers before super, so a fragment or listener handled by super sees
        // them afterwards.
        activityHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityHelper?.onActivityResult(requestCode, resultCode)
        // The dispatcher is told only about the request code it owns; other codes reach super
        // alone.
        permissionManager?.let { handler ->
            if (requestCode == handler.requestCode) handler.onActivityResult()
        }
        super.onActivityResult(requestCode, resultCode, data)

    }

    // Runs the action on the lifecycle scope after the given delay in milliseconds
    fun delayedExecutor(delay: Long, action: () -> Unit) {
        // The coroutine runs on the main thread and is cancelled if the activity is destroyed
        // before the delay ends, so the action then never runs.
        lifecycleScope.launch {
            kotlinx.coroutines.delay(delay)
            action()
        }
    }

    /**
     * Java entries for the calls with Kotlin default arguments: bit n of mask set means parameter
     * n (counted from 0 after the receiver) takes its default, as in Kotlin's own $default methods,
     * which Java code cannot see.
     */
    companion object {
        /**
         * Bits 2, 4 and 8 reset bundle, flags and isAnimation; for example mask 6 drops the passed
         * bundle and flags but keeps isAnimation. The mask must not be null, since it is unwrapped
         * with !!.
         */
        @JvmStatic
        fun `startActivity$default`(act: BaseAct<*, *>, clazz: Class<*>, bundle: Bundle?, flags: List<Int>?, isAnimation: Boolean, mask: Int?, marker: Any?) =
            act.startActivity(clazz, if (mask!! and 2 != 0) null else bundle, if (mask and 4 != 0) null else flags, if (mask and 8 != 0) true else isAnimation)

        /**
         * Forwards unchanged, giving Java a second name for the same entry.
         */
        @JvmStatic
        fun `openActivity$default`(act: BaseAct<*, *>, clazz: Class<*>, bundle: Bundle?, flags: List<Int>?, isAnimation: Boolean, mask: Int?, marker: Any?) =
            `startActivity$default`(act, clazz, bundle, flags, isAnimation, mask, marker)

        /**
         * Bit 2 resets code to 0 and bits 4, 8 and 16 reset bundle, flags and isAnimation.
         */
        @JvmStatic
        fun `startActivityForResult2$default`(act: BaseAct<*, *>, clazz: Class<*>, code: Int, bundle: Bundle?, flags: List<Int>?, isAnimation: Boolean, mask: Int?, marker: Any?) =
            act.startActivityForResult2(clazz, if (mask!! and 2 != 0) 0 else code, if (mask and 4 != 0) null else bundle, if (mask and 8 != 0) null else flags, if (mask and 16 != 0) true else isAnimation)

        @JvmStatic
        fun `replaceFragment$default`(act: BaseAct<*, *>, fragment: Fragment, container: Int, addToBackStack: Boolean, isAnimation: Boolean, bundle: Bundle?, mask: Int?, marker: Any?) =
            act.replaceFragment(fragment, container, if (mask!! and 4 != 0) false else addToBackStack, if (mask and 8 != 0) true else isAnimation, if (mask and 16 != 0) null else bundle)

        /**
         * Bits 4 to 32 cover addToBackStack through bundle; a set bit 32 or a null bundle gives a
         * new empty Bundle, which addFragment then does not apply as arguments.
         */
        @JvmStatic
        fun `addFragment$default`(act: BaseAct<*, *>, fragment: Fragment, container: Int, addToBackStack: Boolean, clearStack: Boolean, isAnimation: Boolean, bundle: Bundle?, mask: Int?, marker: Any?) =
            act.addFragment(fragment, container, if (mask!! and 4 != 0) false else addToBackStack, if (mask and 8 != 0) false else clearStack, if (mask and 16 != 0) true else isAnimation, if (mask and 32 != 0 || bundle == null) Bundle() else bundle)

        /**
         * Bit 2 drops fn, leaving the snackbar with no callback action.
         */
        @JvmStatic
        fun `showErrorMessage$default`(act: BaseAct<*, *>, message: String, fn: ((Boolean) -> Unit)?, mask: Int?, marker: Any?) =
            act.showErrorMessage(message, if (mask!! and 2 != 0) null else fn)

        @JvmStatic
        fun `showSuccessSnackbar$default`(act: BaseAct<*, *>, message: String, fn: ((Boolean) -> Unit)?, mask: Int?, marker: Any?) =
            act.showSuccessSnackbar(message, if (mask!! and 2 != 0) null else fn)
    }
}
