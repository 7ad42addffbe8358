/*
 * Handles taps inside the rows of OrderPendingFragment's pending-order list, receiving the tapped
 * view, the row's model and its position. It dispatches on the view id: it opens
 * OrderDetailFragment or OrderProgressFrag with arguments built from the model, shows a pickup or
 * confirmation dialog, or starts a confirm, move-to-history or reject request on the fragment's
 * view model. Those three requests share fragment.pendingPosition as a one-at-a-time guard: a
 * request starts only while it is -1, and this handler never sets it back. After every branch, the
 * swipe layout for the model's id is closed.
 */
package app.order.detail

import android.app.AlertDialog
import android.location.Geocoder
import android.view.View
import androidx.core.os.bundleOf
import app.ordermodule.coroutine.ConfirmOrderCoroutine
import app.ordermodule.coroutine.MoveToHistoryCoroutine
import app.ordermodule.coroutine.RejectOrderCoroutine
import app.base.vm.asyncScoped
import com.lorlavex.R
import com.lorlavex.core.domain.OrderPendingResModel
import com.lorlavex.presentation.main.ordermodule.view.ManageOrderAct
import java.io.IOException
import java.util.Locale

/**
 * Implements Function3 so an instance can be used wherever a (View, model, position) callback is
 * expected.
 */
class OrderPendingClickHandler2(val fragment: OrderPendingFragment) :
    Function3<View, OrderPendingResModel, Int, Unit> {
    override fun invoke(view: View, model: OrderPendingResModel, position: Int) {
        when (view.id) {
            R.id.clMain -> {
                val intent = OrderDetailFragment()
                // The keys match what OrderDetailFragment.onViewReady reads; the role is always
                // RESTAURANT here, and completeOrder is true for "y" in either case.
                val bundle = bundleOf(
                    "15" to model.id,
                    "11" to OrderDetailFragment.RESTAURANT,
                    "totalPreparationTime" to model.totalPreparationTime,
                    "latitude" to model.restaurant.locationLatitude,
                    "longitude" to model.restaurant.locationLogitude,
                    "dishType" to model.dishAvailability,
                    "lat" to model.locations?.latitude,
                    "lng" to model.locations?.longitude,
                    "date" to model.pickup,
                    "address" to model.locations?.address,
                    "notes" to model.notes,
                    "completeOrder" to (model.completeOrder.equals("y", ignoreCase = true))
                )
                intent.arguments = bundle
                ManageOrderAct.replaceFragment(
                    fragment.requireActivity() as ManageOrderAct,
                    intent,
                    true,
                    false
                )
            }
            R.id.tvConfirm -> {
                // -1 means no request is in flight; storing the position first makes any further
                // confirm, history or reject tap on any row do nothing until the value is reset
                // outside this handler.
                if (fragment.pendingPosition == -1) {
                    fragment.pendingPosition = position
                    fragment.viewModel.asyncScoped(
                        ConfirmOrderCoroutine(
                            fragment.viewModel,
                            model.id
                        )
                    )
                }
            }
            R.id.tvMarkComplete -> {
                // Starts nothing by itself; PendingOrderConfirmListener receives the fragment,
                // position and model and acts only when Yes is pressed.
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle("Are you sure?")
                    .setMessage("You want to mark this order as complete?")
                    .setNegativeButton("Cancel", DismissDialogListener.INSTANCE)
                    .setPositiveButton("Yes", PendingOrderConfirmListener(fragment, position, model))
                    .show()
            }
            R.id.tvMoveHistory -> {
                if (fragment.pendingPosition == -1) {
                    fragment.pendingPosition = position
                    fragment.viewModel.asyncScoped(
                        MoveToHistoryCoroutine(
                            fragment.viewModel,
                            model.id
                        )
                    )
                }
            }
            R.id.tvReject -> {
                if (fragment.pendingPosition == -1) {
                    fragment.pendingPosition = position
                    // Reject sends the transaction id, while confirm and move-to-history send the
                    // order id.
                    fragment.viewModel.asyncScoped(
                        RejectOrderCoroutine(
                            fragment.viewModel,
                            model.transactionId
                        )
                    )
                }
            }
            R.id.tvStatus -> {
                // This path requires model.locations to be non-null, because the !! reads on it
                // throw otherwise, and both coordinates must parse as numbers.
                if (model.dishAvailability == "prep_meal"){
                    val geoCoder = Geocoder(fragment.requireContext(), Locale.getDefault())
                    val addresses = try {
                        geoCoder.getFromLocation(model.locations!!.latitude.toDouble(), model.locations!!.longitude.toDouble(),1)
                    } catch (e: IOException) {
                        null
                    }
                    // pickup must be two space-separated parts, "D T" giving Date D and Time T.
                    val messageStr = "Your Chef Creation Dish will be ready for Pick Up\n" +
                            "\n" +
                            "Date: ${model.pickup.split(" ")[0]}\n" +
                            "Time: ${model.pickup.split(" ")[1]}\n" +
                            "Location: ${model.locations!!.address}\n" +
                            "City: ${addresses?.firstOrNull()?.locality ?: ""}"
                    AlertDialog.Builder(fragment.requireContext())
                        .setMessage(messageStr)
                        .setPositiveButton("OK", DialogButtonAction.DISMISS)
                        .setCancelable(false).show()


                }else{
                    val intent = OrderProgressFrag()
                    // Unlike the same screen opened from OrderDetailFragment, this bundle carries
                    // no qrCode, and the role is the literal "restaurant".
                    val bundle = bundleOf(
                        "15" to model.id,
                        "11" to "restaurant",
                        "name" to model.restaurant.name,
                        "image" to model.restaurant.resLogoImage,
                        "confirmationDate" to model.confirmationDate,
                        "totalPreparationTime" to model.totalPreparationTime,
                        "paymentId" to model.id,
                        "latitude" to model.restaurant.locationLatitude,
                        "longitude" to model.restaurant.locationLogitude,
                        "completeOrder" to (model.completeOrder.equals("y", ignoreCase = true))
                    )
                    intent.arguments = bundle
                    ManageOrderAct.replaceFragment(
                        fragment.requireActivity() as ManageOrderAct,
                        intent,
                        true,
                        false
                    )
                }

            }
        }
        // Runs after every branch, including taps ignored by the pending guard, so the row's swipe
        // menu closes whichever action was chosen.
        fragment.swipeLayoutFactory.value.close(model.id)
    }

}
