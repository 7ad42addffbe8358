/*
 * Shows one order's details: onViewReady copies everything it needs from the fragment arguments
 * into fields, then starts OrderDetailCoroutine on the view model with the order id. Results come
 * back through handleState, which on success either fills the list with the cart menu or links the
 * included row to the chef order's ingredients, then binds the order and reveals the scroll view.
 * onClick branches on the tapped view, and each order-dependent branch returns early until a
 * successful load has set binding.order. The lateinit fields are all assigned in onViewReady,
 * which must run before any click reads them.
 */
package app.order.detail

import android.app.AlertDialog
import android.location.Geocoder
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import adapter.BindingListAdapter
import adapter.ClickListener
import app.base.vm.BaseFragment
import app.base.vm.starterPair
import app.bindingadapters.capitalize
import app.bindingadapters.show
import app.bindingadapters.showDialog
import app.databinding.FragmentOrderDetailBinding
import app.ordermodule.coroutine.OrderDetailCoroutine
import app.base.vm.asyncScoped
import app.databinding.ChefOrderCartBinding
import ui.recycler.RecyclerViewUtil
import com.lorlavex.R
import state.ApiRenderState
import com.lorlavex.core.domain.OrderDetailResModel
import com.lorlavex.presentation.main.chatmodule.view.ChatAct
import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM
import com.lorlavex.presentation.main.ordermodule.view.ManageOrderAct
import java.util.Locale

class OrderDetailFragment : HiltBaseFragment2<FragmentOrderDetailBinding, OrderPendVM>(
    R.layout.frag_order_details
) {

    /**
     * Scoped to this fragment's ViewModelStore by viewModels(), so it survives configuration
     * changes along with any load in progress.
     */
    override val viewModel: OrderPendVM by viewModels()

    /** The layout's views under the names this screen uses (et_notes, the order list, the scroll
     * view clMain, the included row's ingredients link tvCustomize). */
    private val FragmentOrderDetailBinding.etNotes get() = tvTitle
    private val FragmentOrderDetailBinding.rvOrders get() = recyclerView
    private val FragmentOrderDetailBinding.clMain get() = scrollView
    private val ChefOrderCartBinding.chipFirst get() = priceText

    // This fragment handles its own view clicks
    override fun hasLoadingState(): Boolean = true

    /**
     * Read from the arguments and forwarded unchanged to OrderProgressFrag; it stays 0.0 when the
     * arguments are null or lack the key.
     */
    var totalPreparationTime = 0.0
    /**
     * The role this screen is shown for; compared with USER and RESTAURANT to choose the checked
     * flag and the contact button text, and passed on to the chat screen.
     */
    lateinit var type: String
    /**
     * Only the exact value "prep_meal" sends the secondary button to the pickup dialog instead of
     * the progress screen.
     */
    lateinit var dishType: String
    lateinit var lat: String
    lateinit var lng: String
    /**
     * Expected as two space-separated parts: a value like "D T" shows Date D and Time T in the
     * pickup dialog, and a value with no space has no part 1 to read.
     */
    lateinit var date: String
    lateinit var address: String

    override fun onViewReady() {
        // A missing id becomes an empty string and is still sent to the coroutine.
        val id = arguments?.getString("15") ?: ""
        type = arguments?.getString("11") ?: ""
        dishType = arguments?.getString("dishType")?:""
        lat = arguments?.getString("lat")?:""
        lng = arguments?.getString("lng")?:""
        date = arguments?.getString("date")?:""
        address = arguments?.getString("address")?:""
        // The notes view changes only when the key exists: an empty string hides it, while a
        // missing key leaves the layout's own visibility.
        arguments?.getString("notes")?.let {
            binding.etNotes.visibility =
                if (it.isNotEmpty()) View.VISIBLE else View.GONE
            binding.etNotes.text = it
        }

        totalPreparationTime = arguments?.getDouble("totalPreparationTime")?:0.0

        // True only for the restaurant role; the status dialog later uses it to add the customer's
        // name.
        binding.checked = (type == RESTAURANT)
        // Any type other than USER, including an empty one, gets the contact-user text.
        binding.btnAction.text =
            getString(if (type == USER) R.string.contact_restaurant else R.string.contact_user)
        viewModel.asyncScoped(OrderDetailCoroutine(viewModel, id))
    }

    /**
     * Loading shows the spinner; every other state hides it, but only Success changes the content,
     * so an error keeps whatever was shown before and the scroll view stays hidden if nothing
     * loaded.
     */
    override fun handleState(state: ApiRenderState) {
        when (state) {
            is ApiRenderState.Loading -> showLoading()
            else -> {
                if (state is ApiRenderState.Success) {
                    // Unchecked cast: a Success here must carry an OrderDetailResModel.
                    val order = state.data as OrderDetailResModel
                    // An order without a chef order lists its cart menu, with a null menu becoming
                    // an empty list; row clicks go to OrderIngredientsClickHandler.
                    if (order.chefOrder == null) {
                        val list = order.cart?.cartMenu
                        RecyclerViewUtil(
                            binding.rvOrders,
                            adapter = BindingListAdapter(
                                R.layout.row_order_detail,
                                list ?: ArrayList(),
                                variableId = 10,
                                onItemClick = OrderIngredientsClickHandler(this)
                            )
                        )

                    } else {
                        // For a chef order, no list is built; only the included row's link gets a
                        // listener, holding the ingredients list, which may be null.
                        val list = order.chefOrder?._chefOrder?.ingredients
                        binding.includedLayout.chipFirst.setOnClickListener(ClickListener(this, list))
                    }


                    // Storing the order is what enables the click branches below, which all read
                    // binding.order.
                    binding.setOrder(order)
                    binding.clMain.show()
                }
                hideLoading()
            }
        }

    }

    override fun onClick(view: View) {
        when (view) {
            binding.ivImage -> {
                requireActivity().onBackPressed()
            }
            binding.btnSecondary -> {
                val order = binding.order ?: return
                if(dishType == "prep_meal" ){
                    val geoCoder = Geocoder(requireContext(),Locale.getDefault())
                    // An IOException from the lookup yields null, which leaves only the City line
                    // blank.
                    val addresses = try {
                        geoCoder.getFromLocation(lat.toDouble(), lng.toDouble(),1)
                    } catch (e: java.io.IOException) {
                        null
                    }

                    // Not cancelable, so the OK button is the only way to close it.
                    AlertDialog.Builder(requireContext())
                        .setMessage("Your Chef Creation Dish will be ready for Pick Up\n" +
                                "\n" +
                                "Date: ${date.split(" ")[0]}\n" +
                                "Time: ${date.split(" ")[1]}\n" +
                                "Location: ${address}\n" +
                                "City: ${addresses?.firstOrNull()?.locality ?: ""}")
                        .setPositiveButton("OK", DismissDialogWithTagListener.INSTANCE)
                        .setCancelable(false).show()

                }else{
                    // A fragment despite the variable name; it gets the id, role, QR code,
                    // coordinates and completion flag from this fragment's own arguments and the
                    // rest from the loaded order.
                    val intent = OrderProgressFrag()
                    val bundle = bundleOf(
                        "15" to arguments?.getString("15"),
                        "11" to arguments?.getString("11"),
                        "name" to order.cart?.restaurant?.name,
                        "image" to order.cart?.restaurant?.logoImage,
                        "confirmationDate" to order.confirmationDate,
                        "totalPreparationTime" to totalPreparationTime,
                        "qrCode" to arguments?.getString("qrCode"),
                        "paymentId" to order.id,
                        "latitude" to arguments?.getString("latitude"),
                        "longitude" to arguments?.getString("longitude"),
                        "completeOrder" to (arguments?.getBoolean("completeOrder"))
                    )
                    intent.arguments = bundle
                    // The cast requires the host activity to be ManageOrderAct and throws
                    // otherwise.
                    ManageOrderAct.replaceFragment(
                        requireActivity() as ManageOrderAct,
                        intent,
                        true,
                        false
                    )
                }
            }
            binding.chipGroup -> {
                val order = binding.order ?: return
                val message = StringBuilder()
                    .append("Order ID: ${order.id}\n")
                    .append("Status: ${order.orderStatus?.capitalize()}")
                    .apply {
                        // checked is always set in onViewReady, so the !! holds; the name line
                        // appears only for the restaurant role.
                        if (binding.checked!!) {
                            append("\nName: ${order.cart?.user?.name}")
                        }
                    }
                requireContext().showDialog(
                    message = message.toString(),
                    positiveBtnText = "Ok",
                    positiveAction = {}
                )
            }
            binding.btnAction -> {
                val order = binding.order ?: return
                // The order id becomes the chat room, and the role is forwarded under the same key
                // this screen reads it from.
                starterPair(ChatAct::class.java, bundleOf("room" to order.id, "11" to type))
            }
        }

    }

    companion object {
        /**
         * Compared with the role argument; a role matching neither counts as not restaurant and
         * gets the contact-user button.
         */
        const val USER = "user"
        const val RESTAURANT = "restaurant"
        const val UNSET_ID = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
