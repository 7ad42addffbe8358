// Base of StripeAct: PaymentBaseAct with the view model under the name StripeAct gives it (vm) and
// the toolbar's back flag.
package app.stripe

import app.base.vm.BaseViewModel

abstract class BaseActivity(layoutId: Int) : PaymentBaseAct(layoutId) {
    abstract val vm: BaseViewModel

    /** Whether the screen's toolbar offers a way back. */
    abstract val isToolbarBackEnabled: Boolean

    override val viewModel: BaseViewModel?
        get() = vm
}
