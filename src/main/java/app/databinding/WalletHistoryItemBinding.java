/*
 * Renders one wallet-history row from a WalletHistory held in the inherited walletHistory field.
 * The row shows the date and the description text, and a point amount with a "+" or "-" prefix
 * coloured violet or orangeyRed depending on isPlus. Bit 0x1 marks a new variable and 0x2 a full
 * invalidate. While binding, the local copy of the flags gains 0x8 for plus or 0x4 for minus, and
 * that bit decides which prefixed string is built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.WalletHistory;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringFormatter;

public class WalletHistoryItemBinding extends RatingItemBindingBase  {

    /**
     * The two guidelines take slots 5 and 6, and the texts and root fill slots 0 to 4 through
     * layout tags, so 7 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.line2, 6);
    }

    public WalletHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private WalletHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The layout tags used to locate these views are cleared once the superclass has captured
        // the references.
        this.dateText.setTag(null);
        this.altPointText.setTag(null);
        this.pointText.setTag(null);
        ((MaterialTextView) this.walletDescription).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so the first bind writes every view even before a
                // WalletHistory is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean  setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the wallet entry, and any other id returns false without touching
        // state.
        if (11 == variableId) {
            this.walletHistory = (WalletHistory) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so an update that arrives mid-bind
            // triggers a further pass.
            mDirtyFlags = 0;
        }
        WalletHistory walletHistory = (WalletHistory) this.walletHistory;
        boolean walletHistoryIsPlus = false;
        int walletHistoryIsPlusViewColorVioletViewColorOrangeyRed = 0;
        java.lang.String StringFormatterwithPrefixWalletHistoryPlusWalletHistoryPoint = null;
        int walletHistoryIsPlusViewColorVioletViewColorOrangeyRed1 = 0;
        java.lang.String walletHistoryDate = null;
        java.lang.String StringFormatterwithPrefixWalletHistoryMinusWalletHistoryPoint = null;
        java.lang.String walletHistoryPoint = null;
        java.lang.String walletHistoryText = null;

        // Mask 0x3 is the variable bit together with the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entry isPlus stays false, so the texts take orangeyRed, the minus
                // branch is chosen and the date and description are set to null.
                if (walletHistory != null) {
                    // read walletHistory.isPlus
                    walletHistoryIsPlus = walletHistory.isPlus();
                    // read walletHistory.date
                    walletHistoryDate = walletHistory.getDate();
                    // read walletHistory.text
                    walletHistoryText = walletHistory.getText();
                }
            // Only the local copy is changed. Plus sets 0x8 and minus sets 0x4, so the block that
            // follows builds just the string that will be shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(walletHistoryIsPlus) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read walletHistory.isPlus ? @color/violet : @color/orangeyRed
                walletHistoryIsPlusViewColorVioletViewColorOrangeyRed = walletHistoryIsPlus ? getColorFromResource(pointText, R.color.violet) : getColorFromResource(pointText, R.color.orangeyRed);
                // read walletHistory.isPlus ? @color/violet : @color/orangeyRed
                walletHistoryIsPlusViewColorVioletViewColorOrangeyRed1 = walletHistoryIsPlus ? getColorFromResource(altPointText, R.color.violet) : getColorFromResource(altPointText, R.color.orangeyRed);
        }
        // Mask 0xc catches the 0x4 or 0x8 set above, so this block runs whenever the 0x3 block
        // ran. The point value is read only here.
        if ((dirtyFlags & 0xcL) != 0) {

                if (walletHistory != null) {
                    // read walletHistory.point
                    walletHistoryPoint = walletHistory.getPoint();
                }
            if((dirtyFlags & 0x8L) != 0) {
                // Only one of the two prefixed strings is computed per pass. The other stays null,
                // but it is never the one selected when pointText is set.
                StringFormatterwithPrefixWalletHistoryPlusWalletHistoryPoint = StringFormatter.concat("+",walletHistoryPoint);
            }
            if((dirtyFlags & 0x4L) != 0) {
                StringFormatterwithPrefixWalletHistoryMinusWalletHistoryPoint = StringFormatter.concat("-",walletHistoryPoint);
            }
        }

        // All view writes happen here, after both the colours and the prefixed point string are
        // ready.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, walletHistoryDate);
            this.altPointText.setTextColor(walletHistoryIsPlusViewColorVioletViewColorOrangeyRed1);
            // The branch follows isPlus, the same test that set bit 0x8 or 0x4, so it always picks
            // the string that was built.
            TextViewBindingAdapter.setText(this.pointText, (walletHistoryIsPlus) ? (StringFormatterwithPrefixWalletHistoryPlusWalletHistoryPoint) : (StringFormatterwithPrefixWalletHistoryMinusWalletHistoryPoint));
            this.pointText.setTextColor(walletHistoryIsPlusViewColorVioletViewColorOrangeyRed);
            TextViewBindingAdapter.setText((MaterialTextView) this.walletDescription, walletHistoryText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
