/*
 * Base for data-bound screen fragments, built like the dialog base. onCreateView inflates the
 * layout passed to the constructor and binds the view model, click handler and optional loading
 * flag. It collects eventFlow into state(), and resultFlow into logout or error handling. The
 * session store and announcer come lazily from the host activity, which must be a BaseAct. Helpers
 * start activities with optional extras, flags and fade animation, and show error or success top
 * snackbars. Activity and permission results go to permissionHelper and resultHandler when set,
 * and the companion gives Java callers entries that apply Kotlin's defaults by bit mask.
 */
package app.base.vm

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.permission.ActivityResultDispatcher
import app.announcer.Announcer
import app.bindingadapters.DismissCallback
import app.bindingadapters.SessionStore
import app.bindingadapters.ShownCallback
import state.ApiRenderState
import com.lorlavex.BR
import com.lorlavex.R
import com.lorlavex.presentation.helper.custom.topsnackbar.TopSnackbar
import com.lorlavex.presentation.helper.util.PermissionHelper
import kotlinx.coroutines.launch

abstract class BaseFragment<binding : ViewDataBinding, VM : BaseViewModel>(@get:LayoutRes private val layoutId: Int) :
    Fragment(),
    View.OnClickListener {

    /**
     * Resolved on first read and kept. Reading before the fragment is attached throws from
     * requireActivity, and a host that is not a BaseAct throws ClassCastException.
     */
    val prefs: SessionStore by lazy {
        (requireActivity() as BaseAct<*, *>).prefs
    }
    val announcer: Announcer by lazy {
        (requireActivity() as BaseAct<*, *>).announcer
    }

    /** The session store, under the name the Java screens read it by. */
    val sessionStore: SessionStore get() = prefs

    @JvmField
    var resultHandler: ActivityResultDispatcher? = null
    /**
     * When set, receives every activity and permission result, each time before resultHandler.
     */
    var permissionHelper: PermissionHelper? = null

    /**
     * Set in onCreateView. As a lateinit property, reading it earlier, including through the
     * snackbar defaults, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: binding

    /**
     * Null unless hasLoadingState() is true, so showLoading and hideLoading are then no-ops.
     */
    var loadingState: ObservableField<Boolean>? = null

    abstract fun hasLoadingState(): Boolean

    /** Whether the screen is shown above the host's bottom navigation. */
    open val hasBottomNavigation: Boolean = false

    abstract fun onViewReady()

    /**
     * When null, no view model variable is bound and neither flow is collected, so results never
     * hide loading or show errors.
     */
    abstract val viewModel: VM?

    open fun state(state: ApiRenderState) = handleState(state)

    /** The name most screens render their states under; state() hands each state here. */
    open fun handleState(apiRenderState: ApiRenderState) {}

    fun showLoading() {
        loadingState?.set(true)
    }

    fun hideLoading() {
        loadingState?.set(false)
    }

    /**
     * Each entry in flags is OR-ed into the intent by addFlags, so a null or empty list leaves the
     * flags unchanged. With animate the start passes fade_in and fade_out as custom animations;
     * otherwise no options are passed.
     */
    fun launchActivity(
        cls: Class<out Any?>,
        bundle: Bundle? = null,
        flags: MutableList<Int>? = null,
        animate: Boolean = true
    ) {
        val intent = Intent(requireActivity(), cls)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        flags?.let {
            if (it.isNotEmpty()) {
                for (i in 0 until it.size) {
                    intent.addFlags(it[i])
                }
            }
        }
        if (animate) {
            startActivity(
                intent,
                ActivityOptions.makeCustomAnimation(
                    context,
                    R.anim.fade_in,
                    R.anim.fade_out
                ).toBundle()
            )
        } else {
            startActivity(intent)
        }
    }

    /**
     * Behaves like launchActivity but uses startActivityForResult with request, default 0. The
     * result comes back through onActivityResult, where resultHandler reacts only to its own
     * requestCode.
     */
    fun launchActivityForResult(
        cls: Class<out Any?>,
        request: Int = 0,
        bundle: Bundle? = null,
        flags: MutableList<Int>? = null,
        animate: Boolean = true
    ) {
        val intent = Intent(requireActivity(), cls)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        flags?.forEach { intent.addFlags(it) }
        if (animate) {
            startActivityForResult(
                intent,
                request,
                ActivityOptions.makeCustomAnimation(
                    context,
                    R.anim.fade_in,
                    R.anim.fade_out
                ).toBundle()
            )
        } else {

            startActivityForResult(intent, request)
        }
    }

    /**
     * view defaults to binding.root, and an explicit null also falls back to it, so binding must
     * be set before any call. A given callback receives this snackbar and ignores its Boolean
     * argument.
     */
    fun showErrorSnackbar(message: String, callback: ((TopSnackbar) -> Unit)? = null, view: View? = binding.root) {
        val rootView = view ?: binding.root
        val snack = TopSnackbar.make(rootView, message, 0)
        snack.view.setBackgroundColor(Color.parseColor("#f42020"))
        snack.callback = DismissCallback(callback?.let { { _: Boolean -> it(snack) } })
        snack.show()
    }

    /**
     * Differs from showErrorSnackbar in passing -1 instead of 0 to make, in its background colour
     * and in wrapping the callback in ShownCallback rather than DismissCallback.
     */
    fun showSuccessSnackbar(message: String, callback: ((TopSnackbar) -> Unit)? = null, view: View? = binding.root) {
        val rootView = view ?: binding.root
        val snack = TopSnackbar.make(rootView, message, -1)
        snack.view.setBackgroundColor(Color.parseColor("#7cb342"))
        snack.callback = ShownCallback(callback?.let { { _: Boolean -> it(snack) } })
        snack.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Neither handler receives data; permissionHelper gets requestCode and resultCode, and
        // resultHandler gets no arguments at all.
        permissionHelper?.onActivityResult(requestCode, resultCode)
        resultHandler?.let {
            if (requestCode == it.requestCode) {
                it.onActivityResult()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // requestCode is not filtered here, so any check of it is left to each helper.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        resultHandler?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding, the view model variable and loadingState are ready
        // for the subclass.
        onViewReady()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        viewModel?.let {
            binding.setVariable(BR.vM, it)
            // Events are collected in the view's lifecycle and stop when the view is destroyed.
            // Results below are collected in the view's lifecycle too.
            viewLifecycleOwner.lifecycleScope.launch {
                it.eventFlow.collect { state ->
                    state(state)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Example: resCode 401 logs out whatever the resultType. resCode 200 with
                // resultType 6 does nothing. resCode 500 with resultType 1 and error "x" hides
                // loading and shows "x" through showErrorSnackbar with its defaults.
                it.resultFlow.collect { response ->
                    if (response.resCode == 401)
                        (requireActivity() as BaseAct<*, *>).logout(true)
                    else if (response.resultType != 6) {
                        hideLoading()
                        response.error?.let { error ->
                            showErrorSnackbar(error)
                        }
                    }
                }
            }
        }
        // Layout click expressions reach onClick, which is empty here, so subclasses override it.
        binding.setVariable(BR.click, this)
        if (hasLoadingState()) {
            loadingState = ObservableField()
            binding.setVariable(BR.loadingState, loadingState)
        }
        return binding.root
    }

    override fun onClick(v: View) {

    }

    /** Empty members the screens' view caches override, under each name they use. */
    open fun clearViewCache() {}
    open fun clearFindViewByIdCache() {}
    open fun `_$_clearFindViewByIdCache`() {}
    open fun clearFindViewCache() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Java entries for the calls with Kotlin default arguments: bit n of mask set means parameter
     * n (counted from 0 after the receiver) takes its default, as in Kotlin's own $default methods,
     * which Java code cannot see.
     */
    companion object {
        /**
         * mask must be non-null, as !! throws otherwise, and marker is unused. Example: mask 14
         * (bits 1 to 3) launches with no bundle, no flags and animation on, whatever was passed;
         * mask 0 uses every argument as given.
         */
        @JvmStatic
        fun `launchActivity$default`(frag: BaseFragment<*, *>, cls: Class<out Any?>, bundle: Bundle?, flags: MutableList<Int>?, animate: Boolean, mask: Int?, marker: Any?) =
            frag.launchActivity(cls, if (mask!! and 2 != 0) null else bundle, if (mask and 4 != 0) null else flags, if (mask and 8 != 0) true else animate)

        /**
         * Example: mask 30 sets bits 1 to 4, giving request 0, a null bundle, null flags and
         * animate true.
         */
        @JvmStatic
        fun `launchActivityForResult$default`(frag: BaseFragment<*, *>, cls: Class<out Any?>, request: Int, bundle: Bundle?, flags: MutableList<Int>?, animate: Boolean, mask: Int?, marker: Any?) =
            frag.launchActivityForResult(cls, if (mask!! and 2 != 0) 0 else request, if (mask and 4 != 0) null else bundle, if (mask and 8 != 0) null else flags, if (mask and 16 != 0) true else animate)

        /**
         * Bit 2 (value 4) picks frag.binding.root as the view. Mask 6 therefore defaults both
         * callback and view, and binding must already be set.
         */
        @JvmStatic
        fun `showErrorSnackbar$default`(frag: BaseFragment<*, *>, message: String, callback: ((TopSnackbar) -> Unit)?, view: View?, mask: Int?, marker: Any?) =
            frag.showErrorSnackbar(message, if (mask!! and 2 != 0) null else callback, if (mask and 4 != 0) frag.binding.root else view)

        /**
         * Uses the same masking as the error entry, so mask 4 shows over frag.binding.root.
         */
        @JvmStatic
        fun `showSuccessSnackbar$default`(frag: BaseFragment<*, *>, message: String, callback: ((TopSnackbar) -> Unit)?, view: View?, mask: Int?, marker: Any?) =
            frag.showSuccessSnackbar(message, if (mask!! and 2 != 0) null else callback, if (mask and 4 != 0) frag.binding.root else view)

        /** The same entries under the names some Java callers use. */
        @JvmStatic
        fun launchActivity(frag: BaseFragment<*, *>, cls: Class<out Any?>, bundle: Bundle?, flags: MutableList<Int>?, animate: Boolean, mask: Int?, marker: Any?) =
            `launchActivity$default`(frag, cls, bundle, flags, animate, mask, marker)

        /**
         * This and the alias entries around it forward unchanged to the $default entries, mask and
         * marker included.
         */
        @JvmStatic
        fun launchActivityForResult(frag: BaseFragment<*, *>, cls: Class<out Any?>, request: Int, bundle: Bundle?, flags: MutableList<Int>?, animate: Boolean, mask: Int?, marker: Any?) =
            `launchActivityForResult$default`(frag, cls, request, bundle, flags, animate, mask, marker)

        @JvmStatic
        fun showErrorSnackbar(frag: BaseFragment<*, *>, message: String, callback: ((TopSnackbar) -> Unit)?, view: View?, mask: Int?, marker: Any?) =
            `showErrorSnackbar$default`(frag, message, callback, view, mask, marker)

        @JvmStatic
        fun showSuccessSnackbar(frag: BaseFragment<*, *>, message: String, callback: ((TopSnackbar) -> Unit)?, view: View?, mask: Int?, marker: Any?) =
            `showSuccessSnackbar$default`(frag, message, callback, view, mask, marker)
    }
}
