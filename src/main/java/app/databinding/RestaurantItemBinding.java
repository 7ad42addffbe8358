/*
 * Binds a RestaurantVM to a list item with two images and two text views that act as an
 * open/closed toggle. The view model's priceRange, isOpenNow and imageUrl ObservableFields are
 * registered in observable slots 0, 1 and 2 during executeBindings. When one changes,
 * onFieldChange routes to a handler that sets that field's dirty bit, and the next pass redoes
 * only the views depending on it. Clicks on the two text views come back through
 * _internalCallbackOnClick and write isOpenNow, which restyles both text views on the following
 * pass.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.generated.callback.OnClickListener;
import com.lorlavex.R;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import app.bindingadapters.ImageLoader;

public class RestaurantItemBinding extends RestaurantBinding implements OnClickListener.Listener {

    /**
     * Layout ids of views without binding expressions, mapped to binding slots 5 to 9 so
     * mapBindings places them in the array.
     */
    public static final SparseIntArray viewIds;
    /**
     * Both listeners are created once in the constructor and read viewModel at click time, so
     * replacing the view model needs no reattachment.
     */
    public final View.OnClickListener listenerOne;
    public final View.OnClickListener listenerTwo;
    /**
     * Bits 1, 2 and 4 mean priceRange, isOpenNow and imageUrl changed. Bit 8 means viewModel was
     * replaced, and bit 16 is the full refresh from invalidateAll().
     */
    public long dirtyFlags;

    // Views and variables this class uses under these names.
    public final ShapeableImageView mboundView1;
    public final CircularImageView mboundView2;
    public final MaterialTextView tvDescription;
    public final MaterialTextView tvName;
    public RestaurantItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills ten slots: 0 to 4 from the bound views and 5 to 9 from viewIds.
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                10,
                null,
                viewIds
        ));
    }

    private RestaurantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching observable slots 0, 1 and 2 used by
        // updateRegistration.
        super(
                bindingComponent,
                root,
                3,
                (ShapeableImageView) bindings[1],
                (ShapeableImageView) bindings[8],
                (CircularImageView) bindings[2],
                (MaterialTextView) bindings[9],
                (Guideline) bindings[5],
                (Guideline) bindings[6],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[7]

        );
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView2 = (CircularImageView) bindings[2];
        this.tvDescription = (MaterialTextView) bindings[3];
        this.tvName = (MaterialTextView) bindings[4];
        this.dirtyFlags = -1L;
        mboundView1.setTag(null);

        this.mboundView2.setTag(null);
        ConstraintLayout viewRoot = (ConstraintLayout) bindings[0];
        viewRoot.setTag(null);
        this.tvName.setTag(null);
        this.tvDescription.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listenerOne carries id 2 and is put on tvName, listenerTwo carries id 1 and is put on
        // tvDescription, so tapping tvName marks closed and tapping tvDescription marks open.
        this.listenerOne = new OnClickListener(this, 2);
        this.listenerTwo = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only viewModel (id 44) is accepted; replacing it sets bit 8, which is in every section
        // mask, so all three fields are re-read and re-registered.
        if (44 == variableId) {
            this.viewModel = (RestaurantVM) value;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(44);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    // Source 1 marks the restaurant open, source 2 closed
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean open1 = false;
        RestaurantVM open;
        switch (sourceId) {
            case 1:
                open = this.viewModel;
                // A click while viewModel is null does nothing. Setting isOpenNow notifies with
                // fieldId 0, so onChangeIsOpenNow sets bit 2 and the rebind restyles the text
                // views.
                if(open != null){
                    open1 = true;
                }
                if (open1) {
                    open.isOpenNow.set(true);
                }
                return;
            case 2:
                open = this.viewModel;
                if(open != null){
                    open1 = true;
                }
                if (open1) {
                    open.isOpenNow.set(false);
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock so a change arriving mid-pass schedules a new pass
        // rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Drawable backgroundOverrideOpen = null;
        Drawable backgroundOverrideClose = null;
        String RestaurantVMPriceRange1 = null;
        String string = null;
        RestaurantVM viewModel = this.viewModel;
        int textColorOpen = 0, textColorClose = 0;

        // 31 covers bits 1, 2, 4, 8 and 16; each section then narrows to its own bit plus 8 and
        // 16, so 25 is priceRange, 26 isOpenNow and 28 imageUrl.
        long anyDirty = dirtyFlags & 31L;
        if (anyDirty != 0) {
            if ((dirtyFlags & 25L) != 0) {
                ObservableField RestaurantVMPriceRange2 = null;
                if (viewModel != null) {
                    // read RestaurantVM.priceRange
                    RestaurantVMPriceRange2 = viewModel.priceRange;
                }
                // updateRegistration moves slot 0 to the current priceRange field, or clears it
                // when the view model is null, so an old view model's field stops triggering this
                // binding.
                updateRegistration(0, RestaurantVMPriceRange2);
                if (RestaurantVMPriceRange2 != null) {
                    // read RestaurantVM.priceRange.d
                    RestaurantVMPriceRange1 = (String) RestaurantVMPriceRange2.get();
                }
            }

            long openDirty = dirtyFlags & 26L;
            if (openDirty != 0) {
                ObservableField RestaurantVMIsOpenNow = null;
                if (viewModel != null) {
                    // read RestaurantVM.isOpenNow
                    RestaurantVMIsOpenNow = viewModel.isOpenNow;
                }
                updateRegistration(1, RestaurantVMIsOpenNow);
                Boolean booleanOpen = null;
                if (RestaurantVMIsOpenNow != null) {
                    // read RestaurantVM.isOpenNow.d
                    booleanOpen = (Boolean) RestaurantVMIsOpenNow.get();
                }
                boolean isOpen = false;
                // A null field or a null Boolean counts as closed.
                if (booleanOpen != null) {
                    isOpen = booleanOpen;
                }

                if (openDirty != 0) {
                    if (isOpen) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                        dirtyFlags |= 1024L;
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                        dirtyFlags |= 512L;
                        dirtyFlags |= 2048L;
                    }

                }
                Context context = this.tvDescription.getContext();
                int colorIdForOpenBackground = R.drawable.bg_round_circle_2dp, colorIdForCloseBackground = R.drawable.bg_round_circle_voilet_2dp;

                // Example: with isOpen true, tvDescription gets the voilet background and violet
                // text while tvName gets the plain background and eggplant_60 text; with false the
                // two swap, so the highlighted view always matches the current state.
                backgroundOverrideOpen = isOpen ? AppCompatResources.getDrawable(context, colorIdForCloseBackground): AppCompatResources.getDrawable(context, colorIdForOpenBackground);
                textColorOpen = isOpen ? ViewDataBinding.getColorFromResource(this.tvDescription, R.color.violet) : ViewDataBinding.getColorFromResource(this.tvDescription, R.color.eggplant_60);
                textColorClose = isOpen ? ViewDataBinding.getColorFromResource(this.tvName, R.color.eggplant_60) : ViewDataBinding.getColorFromResource(this.tvName, R.color.violet);
                Context nameContext = this.tvName.getContext();
                backgroundOverrideClose = isOpen ? AppCompatResources.getDrawable(nameContext, colorIdForOpenBackground) : AppCompatResources.getDrawable(nameContext, colorIdForCloseBackground);
            }

            long imageDirty = dirtyFlags & 28L;
            if (imageDirty != 0) {
                ObservableField RestaurantVMImageUrl = null;
                if (viewModel != null) {
                    // read RestaurantVM.imageUrl
                    RestaurantVMImageUrl = viewModel.imageUrl;
                }
                {
                    updateRegistration(2, RestaurantVMImageUrl);
                }
                if (RestaurantVMImageUrl != null) {
                    // read RestaurantVM.imageUrl.d
                    string = (String) RestaurantVMImageUrl.get();
                }

            }
        }
        // Example: a change to isOpenNow alone leaves dirtyFlags at 2; 2 & 25 = 0 and 2 & 28 = 0,
        // so neither image is reloaded.
        if ((25L & dirtyFlags) != 0) {
            // mboundView1 is loaded from the priceRange string and given the rect_gray drawable.
            ImageLoader.loadImage(this.mboundView1, RestaurantVMPriceRange1, null, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.rect_gray),
                    false, false, false, false);
        }
        if ((28L & dirtyFlags) != 0) {
            ImageLoader.loadImage(this.mboundView2,
                    string, null,
                    AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_rest_logo_placeholder)
                    ,
                    true,
                    false, false, false
            );
        }
        if ((26L & dirtyFlags) != 0) {
            this.tvName.setBackground(backgroundOverrideClose);
            this.tvName.setTextColor(textColorClose);
            this.tvDescription.setBackground(backgroundOverrideOpen);
            this.tvDescription.setTextColor(textColorOpen);
        }
        // Listeners are attached only on the full refresh because the listener objects never
        // change.
        if ((16L & dirtyFlags) != 0) {
            this.tvName.setOnClickListener(listenerOne);
            this.tvDescription.setOnClickListener(listenerTwo);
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
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangePriceRange((ObservableField) object, fieldId);
            case 1:
                return onChangeIsOpenNow((ObservableField) object, fieldId);
            case 2:
                return onChangeImageUrl((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangePriceRange(ObservableField priceRange, int fieldId) {
        // ObservableField reports a change of its value with fieldId 0; only that case marks the
        // field dirty and returns true, so a rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsOpenNow(ObservableField isOpenNow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageUrl(ObservableField imageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    static {
        // Static, so it is built once before any instance calls mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.line1, 5);
        viewIds.put(R.id.line2, 6);
        viewIds.put(R.id.tvMsg, 7);
        viewIds.put(R.id.ivCoverCamera, 8);
        viewIds.put(R.id.lblMethod, 9);
    }
}
