/*
 * Binds a profile or restaurant menu screen to five inherited inputs: a user, an observable flag,
 * busy and notificationsEnabled Booleans, and a click listener. Each setter sets its own dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under a lock, recomputes only
 * the values whose bits are set, and records branch bits that decide which user getters run. It
 * then applies visibilities, texts, an avatar image and click listeners to the views. The
 * observable flag is also registered for change callbacks, so a later change to its value sets bit
 * 1 through onFieldChange.
 */
package app.databinding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.drawerlayout.widget.DrawerLayout;

import app.bindingadapters.ImageBindingAdapter;
import app.bindingadapters.TouchListener;

import com.lorlavex.R;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public class ProfileMenuBinding extends MainScreenBinding {
    /**
     * Maps view ids to slots 29 to 50 of the bindings array. Slots 0 to 28 are not listed here,
     * and the constructor's casts depend on both sets of numbers.
     */
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray intArray = new SparseIntArray();
        viewIdMap = intArray;
        intArray.put(R.id.bottomNavigation, 29);
        viewIdMap.put(R.id.bgView, 30);
        viewIdMap.put(R.id.lblBalance, 31);
        viewIdMap.put(R.id.tvBalance, 32);
        viewIdMap.put(R.id.clMenu, 33);
        viewIdMap.put(R.id.menuLine1, 34);
        viewIdMap.put(R.id.menuLine2, 35);
        viewIdMap.put(R.id.clStatus, 36);
        viewIdMap.put(R.id.clProfile, 37);
        viewIdMap.put(R.id.divider1, 38);
        viewIdMap.put(R.id.clProfileMenu, 39);
        viewIdMap.put(R.id.profileMenuLine1, 40);
        viewIdMap.put(R.id.profileMenuLine2, 41);
        viewIdMap.put(R.id.lblAccount, 42);
        viewIdMap.put(R.id.divider, 43);
        viewIdMap.put(R.id.lblSecurity, 44);
        viewIdMap.put(R.id.tvPasscode, 45);
        viewIdMap.put(R.id.restMenuLine1, 46);
        viewIdMap.put(R.id.restMenuLine2, 47);
        viewIdMap.put(R.id.lblManageRest, 48);
        viewIdMap.put(R.id.divider2, 49);
        viewIdMap.put(R.id.lblSupport, 50);
    }

    /**
     * Three views held by this class itself rather than passed to the superclass. The constructor
     * reads them from slots 10, 12 and 19.
     */
    public final MaterialTextView titleText2;
    public final NestedScrollView profileMenuScroll;
    public final NestedScrollView restMenuScroll;
    /**
     * Bits are 1 observable flag, 2 user, 4 busy, 8 notificationsEnabled, 16 click listener and 32
     * full rebind. executeBindings() sets higher bits to record which branch a value took. The masks in executeBindings()
     * combine these bits, for example 38 = 32|4|2.
     */
    public long dirtyFlags = -1L;

    /**
     * Created on the first pass that has a listener and reused after that. Later passes only
     * replace its delegate.
     */
    public ClickForwarder clickForwarder;

    public ProfileMenuBinding(DataBindingComponent component, View view) {
        // 51 is the array size, one more than the highest slot, 50.
        this(component, view, ViewDataBinding.mapBindings(component, view, 51, null, viewIdMap));
    }

    private ProfileMenuBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the number of observable field slots. setVariable registers the observable flag
        // in slot 0, and onFieldChange tests for that same index.
        super(component, view, 1,
                (ShapeableImageView) bindings[30],
                (BottomNavigationView) bindings[29],
                (MaterialButton) bindings[11],
                (ConstraintLayout) bindings[33],
                (ConstraintLayout) bindings[37],
                (ConstraintLayout) bindings[39],
                (CardView) bindings[36],
                (View) bindings[43],
                (View) bindings[38],
                (View) bindings[49],
                (DrawerLayout) bindings[0],
                (CircularImageView) bindings[7],
                (MaterialTextView) bindings[42],
                (MaterialTextView) bindings[31],
                (MaterialTextView) bindings[48],
                (MaterialTextView) bindings[44],
                (MaterialTextView) bindings[50],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[28],
                (LinearLayout) bindings[9],
                (Guideline) bindings[34],
                (Guideline) bindings[35],
                (Guideline) bindings[40],
                (Guideline) bindings[41],
                (CircularProgressIndicator) bindings[1],
                (Guideline) bindings[46],
                (Guideline) bindings[47],
                (SwitchCompat) bindings[18],
                (MaterialTextView) bindings[13],
                (MaterialTextView) bindings[32],
                (MaterialTextView) bindings[23],
                (MaterialTextView) bindings[27],
                (MaterialTextView) bindings[17],
                (MaterialTextView) bindings[22],
                (MaterialTextView) bindings[25],
                (MaterialTextView) bindings[21],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[14],
                (MaterialTextView) bindings[45],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[26],
                (MaterialTextView) bindings[16],
                (MaterialTextView) bindings[20],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[24],
                (MaterialTextView) bindings[15]
        );
        // Clears the tags on every view this class binds. The root is tagged with this binding at
        // the end of the constructor.
        this.actionButton.setTag(null);
        this.drawer.setTag(null);
        this.avatar.setTag(null);
        this.sectionOne.setTag(null);
        this.sectionTwo.setTag(null);
        this.sectionThree.setTag(null);
        // These fields are assigned after super returns because the superclass constructor does
        // not take them.
        this.titleText2 = (MaterialTextView) bindings[10];
        this.titleText2.setTag(null);
        this.profileMenuScroll = (NestedScrollView) bindings[12];
        this.profileMenuScroll.setTag(null);
        this.restMenuScroll = (NestedScrollView) bindings[19];
        this.restMenuScroll.setTag(null);
        this.loadingIndicator.setTag(null);
        this.notificationSwitch.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.levelText.setTag(null);
        this.pointsText.setTag(null);
        this.rewardsText.setTag(null);
        this.orderText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.footerTextOne.setTag(null);
        this.footerTextTwo.setTag(null);
        this.footerTextThree.setTag(null);
        this.footerTextFour.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves only bit 32 set and schedules the first pass, which writes every bound view.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the bits and zeroes them as one locked step. A setter that runs meanwhile adds
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        LoginUser loginUser = this.user;
        ObservableField isChecked = this.observableFlag;
        Boolean isLoading = this.busy;
        Boolean notificationEnabled = this.notificationsEnabled;
        android.view.View.OnClickListener listener = this.clickListener;

        RestaurantDetails details = null;
        boolean verified = false;
        boolean stripe = false;
        int verifiedGone = 0;
        int stripeGone = 0;
        int loadingVisibility = 0;

        boolean loading = false;
        String titleValue = null;
        int profileScrollVisibility = 0;
        int restScrollVisibility = 0;
        boolean notificationOn = false;
        int visibleWhenOn = 0;
        int visibleWhenOff = 0;
        ClickForwarder forwarder = null;

        // Mask 34 is user (2) or full rebind (32). If the user or its restaurant details are null,
        // both flags stay false.
        if ((dirtyFlags & 34) != 0) {
            if (loginUser != null) {
                details = loginUser.getRestaurantDetails();
            }
            if (details != null) {
                verified = details.isRestaurantVerified();
                stripe = details.isStripeVerified();
            }

            // The branch bits set here and just below record which side each Boolean took.
            if ((dirtyFlags & 34) != 0) {
                if (verified) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }

            if ((dirtyFlags & 34) != 0) {
                if (stripe) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE. A verified restaurant hides statusText and
            // priceText. A Stripe-verified one hides footerTextOne and footerTextTwo. A null user
            // shows all four.
            verifiedGone = verified ? 0x8 : 0x0;
            stripeGone = stripe ? 0x8 : 0x0;
        }

        // Mask 33 is the observable flag (1) or a full rebind. A null field or a null value counts
        // as false.
        if ((dirtyFlags & 33) != 0) {
            Boolean isCheckedValue = null;
            if (isChecked != null) {
                isCheckedValue = (Boolean) isChecked.get();
            }
            boolean isCheckboxChecked = isCheckedValue != null ? isCheckedValue : false;

            if ((dirtyFlags & 33) != 0) {
                if (isCheckboxChecked) {
                    dirtyFlags |= 134217728;
                } else {
                    dirtyFlags |= 67108864;
                }
            }

            // 4 is View.INVISIBLE, so the loading indicator keeps its layout space while hidden.
            // It is shown only when the flag holds true.
            loadingVisibility = !isCheckboxChecked ? 0x4 : 0x0;
        }

        // Mask 38 is user, busy or a full rebind. safeUnbox turns a null busy into false.
        if ((dirtyFlags & 38) != 0) {
            loading = ViewDataBinding.safeUnbox(isLoading);

            if ((dirtyFlags & 2097188) != 0) {
                if (loading) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }

            if ((dirtyFlags & 36) != 0) {
                if (loading) {
                    dirtyFlags |= 512 | 32768;
                } else {
                    dirtyFlags |= 256 | 16384;
                }
            }

            // These branch bits select the getters below. 8388608 and 33554432 mark busy, which
            // reads the restaurant name and logo. 4194304 and 16777216 mark not busy, which reads
            // the first name and profile photo.
            if ((dirtyFlags & 38) != 0) {
                if (loading) {
                    dirtyFlags |= 8388608 | 33554432;
                } else {
                    dirtyFlags |= 4194304 | 16777216;
                }
            }

            // Example: with busy true, the rest menu scroll is GONE, the profile menu scroll is
            // VISIBLE and the title is see_your_rest. With busy false, the two scrolls swap and
            // the title is see_your_profile.
            if ((dirtyFlags & 36) != 0) {
                restScrollVisibility = loading ? 0x8 : 0x0;
                profileScrollVisibility = loading ? 0x0 : 0x8;
                titleValue = loading
                        ? this.titleText2.getResources().getString(R.string.see_your_rest)
                        : this.titleText2.getResources().getString(R.string.see_your_profile);
            }
        }

        // Mask 44 is busy, notificationsEnabled or a full rebind. A null notificationsEnabled
        // counts as false.
        if ((dirtyFlags & 44) != 0) {
            notificationOn = ViewDataBinding.safeUnbox(notificationEnabled);

            if ((dirtyFlags & 40) != 0) {
                if (notificationOn) {
                    dirtyFlags |= 8192 | 131072;
                } else {
                    dirtyFlags |= 4096 | 65536;
                }
            }

            if ((dirtyFlags & 44) != 0) {
                if (notificationOn) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }

            if ((dirtyFlags & 40) != 0) {
                // These two values are always opposite: one is VISIBLE (0) and the other GONE (8),
                // depending on notificationOn.
                visibleWhenOn = notificationOn ? 0x0 : 0x8;
                visibleWhenOff = notificationOn ? 0x8 : 0x0;
            }
        }

        if ((dirtyFlags & 48) != 0 && listener != null) {
            forwarder = clickForwarder;
            if (forwarder == null) {
                forwarder = new ClickForwarder();
                clickForwarder = forwarder;
            }
            forwarder.delegate = listener;
        }

        // Bit 2097152 is set above when notifications are on. If only notificationsEnabled changed
        // (flags 8), the busy blocks were skipped and restScrollVisibility is still 0. This block
        // reads busy again so the action button gets the current value.
        if ((dirtyFlags & 2097152) != 0) {
            loading = ViewDataBinding.safeUnbox(isLoading);

            if ((dirtyFlags & 2097188) != 0) {
                if (loading) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }

            if ((dirtyFlags & 36) != 0) {
                if (loading) {
                    dirtyFlags |= 512 | 32768;
                } else {
                    dirtyFlags |= 256 | 16384;
                }
            }

            if ((dirtyFlags & 38) != 0) {
                if (loading) {
                    dirtyFlags |= 8388608 | 33554432;
                } else {
                    dirtyFlags |= 4194304 | 16777216;
                }
            }

            restScrollVisibility = loading ? 0x8 : 0x0;
        }

        int value = 0;
        // The action button follows the rest scroll visibility only while notifications are on.
        // Example: on and not busy gives 0 (VISIBLE), on and busy gives 8 (GONE), and off always
        // gives 8.
        if ((dirtyFlags & 44) != 0) {
            if (notificationOn) {
                value = restScrollVisibility;
            } else {
                value = 0x8;
            }
        }

        String footerThree = null;
        String logoImage = null;
        String paidAmount = null;
        String profilePhoto = null;
        // 62914560 is the sum of the four image and text branch bits. Each getter below runs only
        // when its own bit is set. A null user leaves all four strings null.
        if ((dirtyFlags & 62914560) != 0) {
            if ((dirtyFlags & 16777216) != 0) {
                if (loginUser != null) {
                    profilePhoto = loginUser.getProfilePhoto();
                }
            }

            // 41943040 covers the two busy-branch bits. The details are read again here because
            // the first block sets them only when mask 34 matched.
            if ((dirtyFlags & 41943040) != 0) {
                if (loginUser != null) {
                    details = loginUser.getRestaurantDetails();
                }

                if ((dirtyFlags & 33554432) != 0) {
                    if (details != null) {
                        logoImage = details.getLogoImage();
                    }
                }
                if ((dirtyFlags & 8388608) != 0) {
                    if (details != null) {
                        // The restaurant name is stored under this name and later becomes the text
                        // of rewardsText while busy.
                        paidAmount = details.getName();
                    }
                }
            }

            if ((dirtyFlags & 4194304) != 0) {
                if (loginUser != null) {
                    footerThree = loginUser.getFirstName();
                }
            }
        }

        String uriToLoad = null;
        // Busy shows the restaurant name in rewardsText and loads the logo into the avatar. Not
        // busy shows the first name and loads the profile photo.
        if ((dirtyFlags & 38) != 0) {

            if (loading) {
                footerThree = paidAmount;
            }

            if (loading) {
                uriToLoad = logoImage;
            } else {
                uriToLoad = profilePhoto;
            }
        }

        // A null listener leaves forwarder null here, so every one of these views loses any
        // listener set by an earlier pass.
        if ((dirtyFlags & 48) != 0) {
            this.actionButton.setOnClickListener(forwarder);
            this.sectionOne.setOnClickListener(forwarder);
            this.sectionTwo.setOnClickListener(forwarder);
            this.sectionThree.setOnClickListener(forwarder);
            this.titleText.setOnClickListener(forwarder);
            this.nameText.setOnClickListener(forwarder);
            this.emailText.setOnClickListener(forwarder);
            this.phoneText.setOnClickListener(forwarder);
            this.addressText.setOnClickListener(forwarder);
            this.levelText.setOnClickListener(forwarder);
            this.pointsText.setOnClickListener(forwarder);
            this.orderText.setOnClickListener(forwarder);
            this.totalText.setOnClickListener(forwarder);
            this.dateText.setOnClickListener(forwarder);
            this.timeText.setOnClickListener(forwarder);
            this.footerTextThree.setOnClickListener(forwarder);
            this.footerTextFour.setOnClickListener(forwarder);
        }

        if ((dirtyFlags & 44) != 0) {
            this.actionButton.setVisibility(value);
        }

        // The avatar, sectionThree and rewardsText are shown while notifications are on.
        // sectionOne is shown while they are off.
        if ((dirtyFlags & 40) != 0) {
            this.avatar.setVisibility(visibleWhenOn);
            this.sectionOne.setVisibility(visibleWhenOff);
            this.sectionThree.setVisibility(visibleWhenOn);
            this.rewardsText.setVisibility(visibleWhenOn);
        }

        if ((dirtyFlags & 38) != 0) {
            // The placeholder drawable comes from the avatar's own context. The other arguments to
            // loadImage are fixed literals.
            Context context = avatar.getContext();
            ImageBindingAdapter.loadImage(this.avatar, uriToLoad, null,
                    AppCompatResources.getDrawable(context, R.drawable.ic_placeholder), true, false, false,
                    false);
            TextViewBindingAdapter.setText(this.rewardsText, footerThree);
        }

        if ((dirtyFlags & 36) != 0) {
            TextViewBindingAdapter.setText(this.titleText2, titleValue);
            this.profileMenuScroll.setVisibility(profileScrollVisibility);
            this.restMenuScroll.setVisibility(restScrollVisibility);
        }

        if ((dirtyFlags & 33) != 0) {
            this.loadingIndicator.setVisibility(loadingVisibility);
        }

        // Only a full rebind (bit 32) installs this, so the listener is set on the first pass and
        // after invalidateAll, not when a setter runs.
        if ((dirtyFlags & 32) != 0) {
            CompoundButton switchView1 = this.notificationSwitch;
            switchView1.setOnTouchListener(new TouchListener(false));
        }

        if ((dirtyFlags & 34) != 0) {
            this.statusText.setVisibility(verifiedGone);
            this.priceText.setVisibility(verifiedGone);
            this.footerTextOne.setVisibility(stripeGone);
            this.footerTextTwo.setVisibility(stripeGone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is kept. Every mask tested at the start of executeBindings() includes 32,
            // so one pass refreshes every view.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object value, int cause) {
        // Index 0 is the slot that setVariable registers for the observable flag. Other indexes
        // are not handled and return false.
        switch (index) {
            case 0:
                return onChangeObservableFlag((ObservableField) value, cause);
        }
        return false;
    }

    private boolean onChangeObservableFlag(ObservableField observable, int cause) {
        // Only cause 0 sets bit 1. Returning true tells ViewDataBinding that the change needs a
        // rebind. Any other cause returns false and schedules nothing.
        if (cause == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean isHandled;
        // Ids 43, 35, 36, 13 and 9 carry the user, observable flag, busy flag, notifications flag
        // and click listener. Any other id returns false.
        switch (variableId) {
            default:
                isHandled = false;
                break;
            case 43:
                isHandled = true;
                setUser((LoginUser) value);
                break;
            case 35:
                isHandled = true;
                ObservableField observable = (ObservableField) value;
                // Registering slot 0 moves change tracking to the new field, so later set calls on
                // it reach onFieldChange with index 0.
                updateRegistration(0, observable);
                observableFlag = observable;
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                notifyPropertyChanged(35);
                requestRebind();
                break;
            case 36:
                isHandled = true;
                setBusy((Boolean) value);
                break;
            case 13:
                isHandled = true;
                setNotificationsEnabled((Boolean) value);
                break;
            case 9:
                isHandled = true;
                setClickListener((android.view.View.OnClickListener) value);
                break;
        }
        return isHandled;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // Each setter sets its own bit under the lock before requesting a rebind, so the scheduled
        // pass is sure to see that bit. It then notifies observers with its variable id.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setNotificationsEnabled(Boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setBusy(Boolean busy) {
        this.busy = busy;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setUser(LoginUser user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    /**
     * executeBindings() installs this only after setting a non-null delegate.
     */
    public static class ClickForwarder implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener delegate;

        @Override
        public void onClick(android.view.View v) {
            // Reached only through views that executeBindings gave a forwarder with a non-null
            // delegate.
            delegate.onClick(v);
        }
    }
}
