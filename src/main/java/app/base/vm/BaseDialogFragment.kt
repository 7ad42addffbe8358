/*
 * Base for data-bound dialogs. onCreateView inflates layoutId and binds the view model and this
 * fragment as click handler. When hasLoadingState() is true, it also binds a loading flag. It then
 * collects two view model flows in the view's lifecycle. eventFlow items pass through state() to
 * handleState(). resultFlow items either log out through the host activity or hide loading and
 * show any error in a top snackbar. onViewReady() runs afterwards, with binding already set.
 */
package app.base.vm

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
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.bindingadapters.DismissCallback
import app.bindingadapters.SessionStore
import state.ApiRenderState
import com.lorlavex.BR
import com.lorlavex.R
import com.lorlavex.presentation.helper.custom.topsnackbar.TopSnackbar
import kotlinx.coroutines.launch
import javax.inject.Inject

abstract class BaseDialogFragment<binding : ViewDataBinding, VM : BaseViewModel> : DialogFragment(),
    View.OnClickListener {

    /**
     * Set in onCreateView. As a lateinit property, reading it earlier, for example through
     * showErrorSnackbar, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: binding

    /**
     * Null unless hasLoadingState() is true; while null, showLoading and hideLoading do nothing.
     */
    var loadingState: ObservableField<Boolean>? = null

    @Inject
    lateinit var prefs: SessionStore

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun hasLoadingState(): Boolean

    abstract fun onViewReady()

    abstract val viewModel: VM

    open fun state(state:  ApiRenderState) = handleState(state)

    /** The name most dialogs render their states under; state() hands each state here. */
    open fun handleState(apiRenderState: ApiRenderState) {}

    fun showLoading() {
        loadingState?.set(true)
    }

    fun hideLoading() {
        loadingState?.set(false)
    }

    /**
     * A given callback is wrapped so that it receives this snackbar and ignores its Boolean
     * argument; a null callback gives DismissCallback null.
     */
    fun showErrorSnackbar(message: String, callback: ((TopSnackbar) -> Unit)? = null) {
        val snack = TopSnackbar.make(binding.root, message, 0)
        snack.view.setBackgroundColor(Color.parseColor("#f42020"))
        snack.callback = DismissCallback(callback?.let { { _: Boolean -> it(snack) } })
        snack.show()
    }


    /**
     * setStyle has to run before the dialog is created, and onCreate comes before that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding, the view model variable and loadingState are in
        // place when the subclass sets up its views.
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
            // Collected in the view's lifecycle, so a new view does not add another collector.
            viewLifecycleOwner.lifecycleScope.launch {
                it.eventFlow.collect {
                    state(it)
                }
            }
            // A resCode of 401 calls logout(true) on the host, which must be a BaseAct or the cast
            // throws. Otherwise a resultType of 6 gets no handling here, and any other resultType
            // hides loading and shows its error, if any. Example: resCode 500, resultType 1, error
            // "x" shows "x".
            viewLifecycleOwner.lifecycleScope.launch {
                it.resultFlow.collect {
                    if (it.resCode == 401)
                        (requireActivity() as BaseAct<*, *>).logout(true)
                    else if (it.resultType != 6) {
                        hideLoading()
                        it.error?.let { error ->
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View) {

      }

    /** Empty members the dialogs' view caches override, under each name they use. */
    open fun clearViewCache() {}
    open fun clearFindViewByIdCache() {}
    open fun `_$_clearFindViewByIdCache`() {}
    open fun clearFindViewCache() {}

    /**
     * Java entry for the call with a Kotlin default argument: bit 1 of mask set means callback
     * takes its default, as in Kotlin's own $default methods, which Java code cannot see.
     */
    companion object {
        /**
         * mask must be non-null, as !! throws otherwise, and marker is unused. Example: mask 2
         * passes a null callback whatever was given; mask 0 passes callback as is.
         */
        @JvmStatic
        fun `showErrorSnackbar$default`(frag: BaseDialogFragment<*, *>, message: String, callback: ((TopSnackbar) -> Unit)?, mask: Int?, marker: Any?) =
            frag.showErrorSnackbar(message, if (mask!! and 2 != 0) null else callback)
    }
}
