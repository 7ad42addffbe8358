/*
 * Reacts to clicks on a pending-order row. A click on the row body opens ManageOrderAct with the
 * order's id, timing, QR token, restaurant and pickup coordinates, address, notes and source type.
 * A click on the status view first reverse-geocodes the pickup coordinates to an address. It then
 * either shows a description dialog for a prepared chef dish or opens ManageOrderAct in status
 * mode with restaurant details. Views other than these two only return Unit.
 */
package app.order.detail;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.View;

import androidx.core.os.BundleKt;

import app.base.vm.BaseFragment;

import com.lorlavex.R;
import com.lorlavex.core.domain.OrderPendingResModel;
import com.lorlavex.presentation.main.ordermodule.view.ManageOrderAct;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import util.DialogHelper;
import app.bindingadapters.MiscUtilKt;

public final class OrderPendingClickHandler extends Lambda implements Function3 {
    public final OrderPendingFrag host;

    public OrderPendingClickHandler(OrderPendingFrag host) {
        super(3);
        this.host = host;
    }

    @Override
    public Object invoke(Object viewArg, Object itemArg, Object positionArg) {
        View view = (View) viewArg;
        OrderPendingResModel item = (OrderPendingResModel) itemArg;
        ((Number) positionArg).intValue();
        int viewId = view.getId();
        // clMain is handled in the final else; this branch reacts only to tvStatus.
        if (viewId != R.id.clMain) {
            if (viewId == R.id.tvStatus) {
                OrderPendingResModel.Locations locations = item.getLocations();
                Address address;
                if (locations != null) {
                    String longitude = locations.getLongitude();
                    if (longitude != null) {
                        // Coordinates arrive as strings and are parsed to doubles. Geocoding is
                        // attempted only when locations and the longitude are present; otherwise
                        // the address stays null.
                        double parsedLongitude = Double.parseDouble(longitude);
                        LatLng latLng = new LatLng(Double.parseDouble(item.getLocations().getLatitude()), parsedLongitude);
                        Context context = host.requireContext();
                        try {
                            // Geocoder is asked for at most one result and runs on the calling
                            // thread. An empty or null result, or an IOException, leaves the
                            // address null, and only the dialog's city line reads it.
                            List<Address> fromLocation = new Geocoder(context, Locale.getDefault())
                                    .getFromLocation(latLng.latitude, latLng.longitude, 1);
                            if (fromLocation != null && fromLocation.size() > 0) {
                                address = fromLocation.get(0);
                            } else {
                                address = null;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            address = null;
                        }
                    } else {
                        address = null;
                    }
                } else {
                    address = null;
                }
                // The dialog needs all three: the host's orderType is "5", the order has a
                // non-empty chef order id, and its dish availability is "prep_meal". Any other
                // status click launches the activity instead.
                if (Intrinsics.areEqual(host.orderType, "5") && (item.getChefOrderId().length() > 0) && Intrinsics.areEqual(item.getDishAvailability(), "prep_meal")) {
                    SpannableStringBuilder message = new SpannableStringBuilder();
                    message.append(host.getString(R.string.chef_creation_dish_will_be_ready));
                    // The pickup text is parsed twice with the pattern dd-MM-yyyy hh:mm, once for
                    // the date line and once for the time line, where hh is the 12-hour field.
                    Date parseDate = MiscUtilKt.parseDate(item.getPickup(), "dd-MM-yyyy hh:mm", false, 2);
                    message.append(Intrinsics.stringPlus(parseDate == null ? null : MiscUtilKt.formatDate(parseDate, "dd-MM-yyy"), "\n"));
                    Object[] timeArgs = new Object[1];
                    Date parseDate2 = MiscUtilKt.parseDate(item.getPickup(), "dd-MM-yyyy hh:mm", false, 2);
                    timeArgs[0] = parseDate2 == null ? null : MiscUtilKt.formatDate(parseDate2, "hh:mm");
                    message.append(Intrinsics.stringPlus(host.getString(R.string.time_, timeArgs), "\n"));
                    Object[] locationArgs = new Object[1];
                    OrderPendingResModel.Locations pickupLocation = item.getLocations();
                    locationArgs[0] = String.valueOf(pickupLocation == null ? null : pickupLocation.getAddress());
                    message.append(Intrinsics.stringPlus(host.getString(R.string.location_, locationArgs), "\n"));
                    message.append(host.getString(R.string.city_,
                            String.valueOf(address == null ? null : address.getLocality())));
                    // The built text is copied into an immutable SpannedString before it becomes
                    // the dialog message.
                    SpannedString spannedMessage = new SpannedString(message);
                    MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(host.requireContext(), R.style.MaterialDialogStyle);
                    alertDialog.setTitle(R.string.description);
                    alertDialog.setMessage(spannedMessage);
                    alertDialog.setPositiveButton(R.string.ok, DialogHelper.ON_OK).show();
                } else {
                    // The status-mode bundle carries twelve extras. The order id goes in under
                    // both the key "15" and paymentId, and showStatus is set to true.
                    Pair[] pairs = new Pair[12];
                    pairs[0] = new Pair<>("15", item.getId());
                    pairs[1] = new Pair<>("showStatus", Boolean.TRUE);
                    pairs[2] = new Pair<>("name", item.getRestaurant().getName());
                    pairs[3] = new Pair<>("image", item.getRestaurant().getResLogoImage());
                    pairs[4] = new Pair<>("confirmationDate", item.getConfirmationDate());
                    pairs[5] = new Pair<>("totalPreparationTime", item.getTotalPreparationTime());
                    pairs[6] = new Pair<>("qrCode", item.getQrCodeToken());
                    pairs[7] = new Pair<>("paymentId", item.getId());
                    pairs[8] = new Pair<>("latitude", item.getRestaurant().getLocationLatitude());
                    pairs[9] = new Pair<>("longitude", item.getRestaurant().getLocationLogitude());
                    pairs[10] = new Pair<>("notes", item.getNotes());
                    // completeOrder is true when the field equals "y" ignoring case, so "Y" gives
                    // true and null gives false.
                    Boolean completeOrder = StringsKt.equals(item.getCompleteOrder(), "y", true);
                    pairs[11] = new Pair<>("completeOrder", completeOrder);
                    BaseFragment.launchActivity$default(host, ManageOrderAct.class, BundleKt.bundleOf(pairs), null, false, 12, null);
                }
            }
        } else {
            // The row-body bundle has thirteen extras. Unlike the status path, it passes the
            // pickup latitude, longitude, date and address, the dish type, and host.sourceType
            // under the key "11". It carries no restaurant name, logo or showStatus flag.
            Pair[] pairs = new Pair[13];
            pairs[0] = new Pair<>("15", item.getId());
            pairs[1] = new Pair<>("totalPreparationTime", item.getTotalPreparationTime());
            pairs[2] = new Pair<>("qrCode", item.getQrCodeToken());
            pairs[3] = new Pair<>("latitude", item.getRestaurant().getLocationLatitude());
            pairs[4] = new Pair<>("longitude", item.getRestaurant().getLocationLogitude());
            pairs[5] = new Pair<>("dishType", item.getDishAvailability());
            OrderPendingResModel.Locations latitudeLocation = item.getLocations();
            pairs[6] = new Pair<>("lat", latitudeLocation == null ? null : latitudeLocation.getLatitude());
            OrderPendingResModel.Locations longitudeLocation = item.getLocations();
            pairs[7] = new Pair<>("lng", longitudeLocation == null ? null : longitudeLocation.getLongitude());
            pairs[8] = new Pair<>("date", item.getPickup());
            OrderPendingResModel.Locations addressLocation = item.getLocations();
            pairs[9] = new Pair<>("address", addressLocation == null ? null : addressLocation.getAddress());
            pairs[10] = new Pair<>("notes", item.getNotes());
            Boolean completeOrder = StringsKt.equals(item.getCompleteOrder(), "y", true);
            pairs[11] = new Pair<>("completeOrder", completeOrder);
            pairs[12] = new Pair<>("11", host.sourceType);
            BaseFragment.launchActivity$default(host, ManageOrderAct.class, BundleKt.bundleOf(pairs), null, false, 12, null);
        }
        return Unit.INSTANCE;
    }
}
