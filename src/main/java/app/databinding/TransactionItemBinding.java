/*
 * Binds one TransactionHistory into a row of three text views showing its date, a dollar amount
 * and the user's name. setVariable with id 11 stores the transaction and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings clears the flags under the lock and rewrites all three
 * texts whenever either bit is set.
 */
package app.databinding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.core.domain.TransactionHistory;
import com.lorlavex.core.domain.TransactionUser;
import com.google.android.material.textview.MaterialTextView;

public class TransactionItemBinding extends TransactionBinding
{

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public TransactionItemBinding(DataBindingComponent bindingComponent,
                                  View view)
    {
        // Six slots; slots 4 and 5 come from the line1 and line2 ids in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent,
                                   View view, Object bindings[])
    {
        // A local field count of 0 means nothing in the transaction is observed, so changes to it
        // show only after setVariable or invalidateAll.
        super(bindingComponent, view, 0, (Guideline) bindings[4], (Guideline) bindings[5], (MaterialTextView)
                bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1]);
          mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        tvDate.setTag(null);
        tvAmount.setTag(null);
        tvStatus.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        // Any id other than 11 returns false.
        if (11 == i) {
            transaction = (TransactionHistory) obj;
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    
    @Override
    public void executeBindings()
    {
        String date;
        String amount;
        String userName;
         long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags =  0L;
        }
        TransactionHistory transactionValue = transaction;
        // Mask 3 is the transaction bit plus invalidateAll's bit.
        long transactionDirty = dirtyFlags & 3L;
        date = null;
        userName = null;
        if (transactionDirty != 0L) {
            TransactionUser transactionuser;
            String amountFormatted;
            if (transactionValue != null) {
                transactionuser = transactionValue.getUser();
                amountFormatted = transactionValue.getAmountFormatted();
                date = transactionValue.getDate();
            } else {
                transactionuser = null;
                amountFormatted = null;
            }
            // A transaction without a user leaves the name null.
            if (transactionuser != null)
            {
                userName = transactionuser.getName();
            }
            // Example: an amountFormatted of "25.00" gives "$25.00"; with no transaction the
            // concatenation gives "$null".
            amount = "$" + amountFormatted;
        } else {
            amount = null;
        }
        if (transactionDirty != 0L) {
            TextViewBindingAdapter.setText(tvDate, date);
            TextViewBindingAdapter.setText(tvAmount, amount);
            TextViewBindingAdapter.setText(tvStatus, userName);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return (mDirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them; 2 lies inside mask 3, so all three texts
            // are rebound.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        // Always false, since no observable field is registered.
        return false;
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.line2, 5);
    }
}
