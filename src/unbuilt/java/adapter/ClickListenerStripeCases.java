// Left out of the build (see README, "Left out of the build"): library click cases that R8 merged into
// adapter/ClickListener: the Stripe SDK's (3DS2 challenge button, payment-method and shipping-method
// list rows) and an empty case 0 of a library ItemAdapter that has no constructor in the class.
// They call the SDK's internal obfuscated statics; billing is a plain stand-in here. Kept as they
// stood; ClickListener keeps the app's cases.
package adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.AddPaymentMethodListAdapter;
import com.stripe.android.view.PaymentMethodsAdapter;
import com.stripe.android.view.ShippingMethodAdapter;

final class ClickListenerStripeCases implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    ItemAdapter adapter = (ItemAdapter) this.target;
                    ItemAdapter.ItemHolder holder = (ItemAdapter.ItemHolder) this.arg;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    return;
                }
            case 12:
                ChallengeActivity.j((ThreeDS2Button) this.target, (ChallengeActivity) this.arg, view);
                return;
            case 13:
                AddPaymentMethodListAdapter.c((AddPaymentMethodListAdapter) this.target, (RecyclerView.ViewHolder) this.arg, view);
                return;
            case 14:
                PaymentMethodsAdapter.g((PaymentMethodsAdapter) this.target, (RecyclerView.ViewHolder) this.arg, view);
                return;
            default:
                ShippingMethodAdapter.c((ShippingMethodAdapter) this.target, (ShippingMethodAdapter.ShippingMethodViewHolder) this.arg, view);
                return;
        }
    }

    public ClickListener(ThreeDS2Button target, ChallengeActivity arg) {
        this.kind = 12;
        this.target = target;
        this.arg = arg;
    }

    public ClickListener(AddPaymentMethodListAdapter target, RecyclerView.ViewHolder arg) {
        this.kind = 13;
        this.target = target;
        this.arg = arg;
    }

    public ClickListener(PaymentMethodsAdapter target, RecyclerView.ViewHolder arg) {
        this.kind = 14;
        this.target = target;
        this.arg = arg;
    }

    public ClickListener(ShippingMethodAdapter target, ShippingMethodAdapter.ShippingMethodViewHolder arg) {
        this.kind = 15;
        this.target = target;
        this.arg = arg;
    }

}
