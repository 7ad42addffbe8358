/*
 * Shows the wallet layout as a dialog with gradient-painted coin discount text, a transparent
 * window background, and a size derived from the screen width. A ViewHelper drives a blurred
 * background across the lifecycle: it is created and configured in onViewCreated, its blur task
 * starts in onResume (at once or on the next pre-draw), the blur fades out on dismiss, and the
 * task is cancelled on destroy. Because onResume, onDismiss and onDestroy read the helper with !!,
 * they rely on onViewCreated having run first.
 */
package app.settingsui

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import blur.FadeListener
import blur.PreDrawListener
import blur.ViewHelper
import com.lorlavex.R
import com.lorlavex.presentation.helper.util.MagicTextView

class WalletDialogFragment : DialogFragment() {
    /**
     * Null until onViewCreated assigns it; each later callback force-unwraps it.
     */
    private var helper: ViewHelper? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = LayoutInflater.from(context).inflate(
            R.layout.dial_frag_wallet,
            container,
            false
        )
        val height = view.findViewById<MagicTextView>(R.id.tv_coin_discount)!!.lineHeight.toFloat()
        // The gradient spans one line height from y = 0 and repeats down the view, so the colour
        // cycles from tomato to violet every line height.
        val shader: Shader = LinearGradient(
            0f,
            0f,
            0f,
            height,
            ContextCompat.getColor(
                requireContext(),
                R.color.tomato
            ),
            ContextCompat.getColor(
                requireContext(),
                R.color.violet
            ),
            Shader.TileMode.REPEAT
        )
        view.findViewById<MagicTextView>(R.id.tv_coin_discount)!!.paint
            .shader = shader
        view.findViewById<MagicTextView>(R.id.tv_coin_discount)!!.setForegroundDrawable(
            resources.getDrawable(R.drawable.ic_back)
        )
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the task and dropping the activity reference keeps a blur from running after
        // the fragment is gone.
        val helper = helper!!
        helper.blurTask?.cancel(true)
        helper.blurTask = null
        helper.activity = null
    }

    override fun onDestroyView() {
        val dialog = dialog
        dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val helper = helper!!
        // Stops any blur still in progress before fading out an existing blurred background.
        helper.blurTask?.cancel(true)
        val backgroundView = helper.backgroundView
        if (backgroundView != null) {
            // The fade runs over the helper's animation duration, and FadeListener receives the
            // helper to handle the end of the animation.
            backgroundView.animate().alpha(0f).setDuration(helper.animationDuration.toLong())
                .setInterpolator(AccelerateInterpolator())
                .setListener(FadeListener(helper)).start()
        }
    }

    override fun onResume() {
        super.onResume()
        val helper = helper!!
        val retainInstance = retainInstance
        // A blur starts when none has been produced yet, or again on every resume when the
        // instance is retained.
        if (helper.backgroundView == null || retainInstance) {
            // Start right away when the window is already shown, otherwise wait for its next draw
            if (helper.activity.window.decorView.isShown) {
                val task = helper.BlurTask(null)
                // Stored on the helper so onDismiss and onDestroy can cancel it.
                helper.blurTask = task
                task.execute()
            } else {
                helper.activity.window.decorView.viewTreeObserver
                    .addOnPreDrawListener(PreDrawListener(helper))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = DisplayMetrics()
        val windowManager =
            (context as Activity).windowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Both sides scale with screen width: for a 1080 px wide screen the dialog is 972 px wide
        // and 691 px tall.
        view.layoutParams.width = (displayMetrics.widthPixels * 0.9).toInt()
        view.layoutParams.height = (displayMetrics.widthPixels * 0.64).toInt()
        val helper = ViewHelper(activity)
        this.helper = helper
        helper.elevation = 8
        helper.blurRadius = 8f
        helper.isFadeIn = true
        helper.isFadeOut = true
    }
}
