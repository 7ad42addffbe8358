/*
 * Keeps a form of text inputs, image buttons, a switch and a progress bar in step with a
 * RenveVexVM, an enabled field and one click listener, and writes user edits back into the view
 * model. setVariable and onFieldChange only set bits in dirtyFlags under the object lock and ask
 * for a rebind. executeBindings later takes and clears those bits in one step, recomputes the
 * values of each dirty group from the view model and pushes them to the views. The inverse
 * listeners attached on the full-rebind pass copy edited text and the switch state back into
 * view-model fields, whose change notices then set the matching bits again. invalidateAll must run
 * before the first pass so every view gets its initial value.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorlavex.R;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.bindingadapters.ImageBindingAdapter;

/**
 * Binds RenveVexVM fields, an enabled flag and one click listener to the form views. Each
 * source owns one bit of dirtyFlags. Bits 0x1 to 0x100 are observed slots 0 to 8 (description,
 * labelOneText, orderMode, labelTwoText, enabled, name, imageUrl, city, address), 0x200 is the view
 * model, 0x400 the click listener and 0x800 a full rebind.
 */
public class RenveVexBinding3 extends RenveVexBinding2 {

    /**
     * Maps ids of views that have no binding expression to their fixed slots 17 to 27 in the array
     * that mapBindings fills. Slots 0 to 16 hold the root and the bound views, which are found
     * through their layout tags.
     */
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.iv_vk, 17);
        idIndexMap.put(R.id.line1, 18);
        idIndexMap.put(R.id.line2, 19);
        idIndexMap.put(R.id.divider1, 20);
        idIndexMap.put(R.id.lblLabel, 21);
        idIndexMap.put(R.id.barrier1, 22);
        idIndexMap.put(R.id.divider2, 23);
        idIndexMap.put(R.id.lblIngredients, 24);
        idIndexMap.put(R.id.barrier2, 25);
        idIndexMap.put(R.id.divider3, 26);
        idIndexMap.put(R.id.lblOrderMode, 27);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces this with 0x800.
     */
    public long dirtyFlags = -1L;
    /**
     * Created on the first pass that has a listener and reused afterwards, so the six views keep
     * one forwarder object across rebinds.
     */
    public ClickForwarder clickHandler;

    public RenveVexBinding3(DataBindingComponent component, View root) {
        // 28 is the size of the view array, one slot per view that the private constructor hands
        // on, indices 0 to 27.
        this(component, root,
                mapBindings(component, root, 28, null, idIndexMap));
    }

    private RenveVexBinding3(DataBindingComponent component, View root, Object[] views) {
        // 9 is the number of observable slots, indices 0 to 8, which updateRegistration,
        // updateLiveDataRegistration and onFieldChange all index into.
        super(component, root, 9,
                (Barrier) views[22],
                (Barrier) views[25],
                (MaterialButton) views[16],
                (MaterialDivider) views[20],
                (MaterialDivider) views[23],
                (MaterialDivider) views[26],
                (TextInputEditText) views[13],
                (TextInputEditText) views[8],
                (TextInputEditText) views[6],
                (TextInputEditText) views[7],
                (AppCompatImageView) views[12],
                (AppCompatImageView) views[10],
                (AppCompatImageView) views[1],
                (ShapeableImageView) views[4],
                (AppCompatImageView) views[5],
                (AppCompatImageView) views[17],
                (MaterialTextView) views[24],
                (MaterialTextView) views[21],
                (MaterialTextView) views[27],
                (MaterialTextView) views[3],
                (Guideline) views[18],
                (Guideline) views[19],
                (LinearProgressIndicator) views[2],
                (SwitchCompat) views[15],
                (MaterialTextView) views[11],
                (MaterialTextView) views[9],
                (MaterialTextView) views[14]);
        // Clears the tags that mapBindings read to place each bound view in the array, so the
        // views carry no leftover binding tag.
        super.saveButton.setTag(null);
        super.nameInput.setTag(null);
        super.priceInput.setTag(null);
        super.descriptionInput.setTag(null);
        super.tagInput.setTag(null);
        super.firstImage.setTag(null);
        super.secondImage.setTag(null);
        super.thirdImage.setTag(null);
        super.mainImage.setTag(null);
        super.removeImage.setTag(null);
        super.titleText.setTag(null);
        // Slot 0 is the layout root; it is not passed to the base class, so only its tag is
        // cleared here.
        android.widget.FrameLayout layout = (android.widget.FrameLayout) views[0];
        layout.setTag(null);
        super.progressBar.setTag(null);
        super.toggleSwitch.setTag(null);
        super.labelOne.setTag(null);
        super.labelTwo.setTag(null);
        super.labelThree.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Leaves only bit 0x800 set, so the first pass of executeBindings() sets every bound view.
        invalidateAll();
    }

    /**
     * Accepts variable ids 44 (view model), 35 (enabled field) and 9 (click listener). Any other
     * id returns false and changes nothing. Each branch sets its dirty bit inside the lock so a
     * concurrent executeBindings() cannot lose it.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (44 == variableId) {
            // The view model is not registered as an observable itself. Its fields are registered
            // one by one in executeBindings, and bit 0x200 makes the next pass re-read and
            // re-register all of them.
            super.viewModel = (RenveVexVM) value;
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(44);
            requestRebind();
            return true;
        } else if (35 == variableId) {
            ObservableField<Boolean> enabled = (ObservableField<Boolean>) value;
            // Puts the field in slot 4 and drops any field registered there before. Later changes
            // then reach onFieldChange as index 4 and set the same 0x10 bit as this call.
            updateRegistration(4, enabled);
            super.enabled = enabled;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            return true;
        } else if (9 == variableId) {
            super.clickListener = (View.OnClickListener) value;
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Turns a change notice from observed slot n into dirty bit 1 << n; for example, slot 6
     * (imageUrl) becomes 0x40. Only fieldId 0, a change of the whole value, marks anything. Any
     * other field id or slot index returns false, which asks for no rebind, while true lets the
     * framework schedule executeBindings.
     */
    @Override
    protected boolean onFieldChange(int index, Object observable, int fieldId) {
        switch (index) {
            case 0: {
                ObservableField<String> field = (ObservableField<String>) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData liveData = (LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData<Boolean> liveData = (MutableLiveData<Boolean>) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableField<String> field = (ObservableField<String>) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableField<Boolean> field = (ObservableField<Boolean>) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableField<String> field = (ObservableField<String>) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ObservableField<String> field = (ObservableField<String>) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                ObservableField<String> field = (ObservableField<String>) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                ObservableField<String> field = (ObservableField<String>) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Taking and clearing the bits in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit for the next pass instead of being wiped by
        // this one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Variables are read once into locals, so the rest of the pass works from this snapshot
        // even if setVariable replaces one meanwhile.
        RenveVexVM vm = super.viewModel;
        Drawable secondDrawable = null;
        Drawable firstDrawable = null;
        String nameText = null;
        String descriptionText = null;
        String tagText = null;
        String labelOneText = null;
        String titleText = null;
        String priceText = null;
        String topText = null;
        String bottomText = null;
        String imageUrl = null;
        boolean labelThreeChecked = false;
        int mainTint = 0;
        ObservableField<Boolean> enabled = super.enabled;
        View.OnClickListener listener = super.clickListener;

        // 0xBEF holds every view-model field bit plus 0x200 and 0x800, but not 0x10 or 0x400. A
        // change to only the enabled field or the click listener therefore skips reading the view
        // model.
        if ((flags & 0xBEFL) != 0) {
            // description
            if ((flags & 0xA01L) != 0) {
                // Each group tests its own bit together with 0x200 and 0x800; for example,
                // description uses 0xA01. With no view model the slot is registered with null,
                // which drops the old observer, and the text stays null so the view is cleared.
                ObservableField<String> descriptionField = (vm != null) ? vm.description : null;
                updateRegistration(0, descriptionField);
                if (descriptionField != null) {
                    descriptionText = descriptionField.get();
                }
            }

            // label one text
            if ((flags & 0xA02L) != 0) {
                LiveData<String> labelOne = (vm != null) ? vm.labelOneText : null;
                // LiveData sources use the LiveData form of registration in their slot. The value
                // is read with getValue, which may be null before anything was set.
                updateLiveDataRegistration(1, labelOne);
                if (labelOne != null) {
                    labelOneText = labelOne.getValue();
                }
                // Null and empty text are treated the same: "" or null picks ic_add_gradient,
                // while "abc" picks ic_edit_circle.
                boolean emptyLabel = false;
                if (labelOneText == null) {
                    emptyLabel = true;
                } else if (labelOneText.length() == 0) {
                    emptyLabel = true;
                } else {
                    emptyLabel = false;
                }
                if ((flags & 0xA02L) != 0) {
                    if (emptyLabel) {
                        flags |= 0x200000L;
                    } else {
                        flags |= 0x100000L;
                    }
                }
                // Drawables are resolved through the image view's own context, so its theme
                // applies to them.
                android.content.Context ctx = super.firstImage.getContext();
                if (emptyLabel) {
                    firstDrawable = AppCompatResources.getDrawable(ctx, R.drawable.ic_add_gradient);
                } else {
                    firstDrawable = AppCompatResources.getDrawable(ctx, R.drawable.ic_edit_circle);
                }
            }

            // label three text
            if ((flags & 0xA04L) != 0) {
                boolean toggleChecked = false;
                MutableLiveData<Boolean> toggleLive = (vm != null) ? vm.orderMode : null;
                updateLiveDataRegistration(2, toggleLive);
                if (toggleLive != null) {
                    Boolean value = toggleLive.getValue();
                    // safeUnbox turns a null Boolean into false, so an unset orderMode shows the
                    // switch off and the order_mode_desc text.
                    toggleChecked = ViewDataBinding.safeUnbox(value);
                }
                if ((flags & 0xA04L) != 0) {
                    if (toggleChecked) {
                        flags |= 0x80000L;
                    } else {
                        flags |= 0x40000L;
                    }
                }
                labelThreeChecked = toggleChecked;
                Resources res = super.labelThree.getResources();
                int desc = toggleChecked ? R.string.order_mode_desc_on : R.string.order_mode_desc;
                bottomText = res.getString(desc);
            }

            // title
            if ((flags & 0xA00L) != 0) {
                // isUpdate is a plain field with no observer, so it is read only when the view
                // model is replaced or on a full rebind (mask 0xA00). A later change to it alone
                // does not reach the title.
                boolean isUpdate = (vm != null) && vm.isUpdate;
                if ((flags & 0xA00L) != 0) {
                    if (isUpdate) {
                        flags |= 0x2000L;
                    } else {
                        flags |= 0x1000L;
                    }
                }
                if (isUpdate) {
                    android.content.res.Resources res = super.titleText.getResources();
                    titleText = res.getString(R.string.update_chef_creation);
                } else {
                    android.content.res.Resources res = super.titleText.getResources();
                    titleText = res.getString(R.string.add_chef_creation);
                }
            }

            // label two text
            if ((flags & 0xA08L) != 0) {
                ObservableField<String> sizeField = (vm != null) ? vm.labelTwoText : null;
                updateRegistration(3, sizeField);
                if (sizeField != null) {
                    topText = sizeField.get();
                }
                // Same rule as the first label: null or empty text shows ic_add_gradient on the
                // second image, anything else ic_edit_circle.
                boolean emptySize = false;
                if (topText == null) {
                    emptySize = true;
                } else if (topText.length() == 0) {
                    emptySize = true;
                } else {
                    emptySize = false;
                }
                if ((flags & 0xA08L) != 0) {
                    if (emptySize) {
                        flags |= 0x20000L;
                    } else {
                        flags |= 0x10000L;
                    }
                }
                Context ctx = super.secondImage.getContext();
                if (emptySize) {
                    secondDrawable = AppCompatResources.getDrawable(ctx, R.drawable.ic_add_gradient);
                } else {
                    secondDrawable = AppCompatResources.getDrawable(ctx, R.drawable.ic_edit_circle);
                }
            }

            // name
            if ((flags & 0xA20L) != 0) {
                ObservableField<String> nameField = (vm != null) ? vm.name : null;
                updateRegistration(5, nameField);
                if (nameField != null) {
                    nameText = nameField.get();
                }
            }

            // image url
            if ((flags & 0xA40L) != 0) {
                ObservableField<String> thirdField = (vm != null) ? vm.imageUrl : null;
                updateRegistration(6, thirdField);
                if (thirdField != null) {
                    imageUrl = thirdField.get();
                }
                boolean emptyThird;
                // The values are View visibility codes, 0 for VISIBLE and 8 for GONE. Only an
                // empty string shows removeImage. A null URL is not counted as empty, so both null
                // and a non-empty URL give 8 and hide it.
                if (imageUrl != null) {
                    emptyThird = imageUrl.isEmpty();
                } else {
                    emptyThird = false;
                }
                if ((flags & 0xA40L) != 0) {
                    if (emptyThird) {
                        flags |= 0x8000L;
                    } else {
                        flags |= 0x4000L;
                    }
                }
                if (emptyThird) {
                    mainTint = 0;
                } else {
                    mainTint = 8;
                }
            }

            // tag
            if ((flags & 0xA80L) != 0) {
                // The field returned by getCity at this moment is what gets registered in slot 7;
                // if the getter returns a different object later, the next matching pass moves the
                // observer to it.
                ObservableField<String> tagField = (vm != null) ? vm.getCity() : null;
                updateRegistration(7, tagField);
                if (tagField != null) {
                    tagText = tagField.get();
                }
            }

            // price
            if ((flags & 0xB00L) != 0) {
                ObservableField<String> priceField = (vm != null) ? vm.getAddress() : null;
                updateRegistration(8, priceField);
                if (priceField != null) {
                    priceText = priceField.get();
                }
            }
        }

        // enabled state
        int progressVisibility = 0;
        if ((flags & 0x810L) != 0) {
            Boolean enabledValue = (enabled != null) ? enabled.get() : null;
            // A null field or a null value counts as false. True gives 0 (VISIBLE) and false gives
            // 4 (INVISIBLE), so the bar keeps its layout space while hidden. The mask 0x810 leaves
            // out 0x200 because enabled is a separate variable, not part of the view model.
            boolean isEnabled = false;
            if (enabledValue != null) {
                isEnabled = enabledValue;
            } else {
                isEnabled = false;
            }
            if ((flags & 0x810L) != 0) {
                if (isEnabled) {
                    flags |= 0x800000L;
                } else {
                    flags |= 0x400000L;
                }
            }
            if (isEnabled) {
                progressVisibility = 0;
            } else {
                progressVisibility = 4;
            }
        }

        // click listeners
        ClickForwarder forwarder;
        // The forwarder is built only when a listener exists; with a null listener the views below
        // get null and lose any previous handler. Otherwise only the shared forwarder's delegate
        // is swapped, so the views keep the same listener object.
        if ((flags & 0xC00L) != 0 && listener != null) {
            forwarder = clickHandler;
            if (forwarder == null) {
                forwarder = new ClickForwarder();
                clickHandler = forwarder;
            }
            forwarder.delegate = listener;
        } else {
            forwarder = null;
        }
        if ((flags & 0xC00L) != 0) {
            // All six views get the one forwarder, including priceInput, so tapping that input
            // also reaches the listener, which must tell the views apart by the view it receives.
            super.saveButton.setOnClickListener(forwarder);
            super.priceInput.setOnClickListener(forwarder);
            super.firstImage.setOnClickListener(forwarder);
            super.secondImage.setOnClickListener(forwarder);
            super.thirdImage.setOnClickListener(forwarder);
            super.mainImage.setOnClickListener(forwarder);
        }

        // apply values to views and attach inverse binding listeners
        if ((flags & 0xA20L) != 0) {
            // name
            TextViewBindingAdapter.setText(super.nameInput, nameText);
        }
        // Inverse callbacks are attached only on the full-rebind pass, that is once after invalidateAll(), and
        // not when the view model changes.
        if ((flags & 0x800L) != 0) {
            // nameInput reports to titleCallback (vm.name), priceInput to descriptionCallback,
            // descriptionInput to priceCallback (vm.description), tagInput to quantityCallback,
            // the switch to switchCallback (vm.orderMode), and labelOne and labelTwo to
            // statusCallback and tagCallback.
            TextViewBindingAdapter.setTextWatcher(super.nameInput, null, null, null, titleCallback);
            TextViewBindingAdapter.setTextWatcher(super.priceInput, null, null, null, descriptionCallback);
            TextViewBindingAdapter.setTextWatcher(super.descriptionInput, null, null, null, priceCallback);
            TextViewBindingAdapter.setTextWatcher(super.tagInput, null, null, null, quantityCallback);
            CompoundButtonBindingAdapter.setListeners(super.toggleSwitch, null, switchCallback);
            TextViewBindingAdapter.setTextWatcher(super.labelOne, null, null, null, statusCallback);
            TextViewBindingAdapter.setTextWatcher(super.labelTwo, null, null, null, tagCallback);
        }
        if ((flags & 0xB00L) != 0) {
            // TextViewBindingAdapter.setText returns early when the view already shows the same
            // characters. Because of that, a value just written back by a watcher is not pushed
            // into the view again, which would reset the cursor.
            TextViewBindingAdapter.setText(super.priceInput, priceText);
        }
        if ((flags & 0xA01L) != 0) {
            TextViewBindingAdapter.setText(super.descriptionInput, descriptionText);
        }
        if ((flags & 0xA80L) != 0) {
            TextViewBindingAdapter.setText(super.tagInput, tagText);
        }
        if ((flags & 0xA02L) != 0) {
            super.firstImage.setImageDrawable(firstDrawable);
            TextViewBindingAdapter.setText(super.labelOne, labelOneText);
        }
        if ((flags & 0xA08L) != 0) {
            super.secondImage.setImageDrawable(secondDrawable);
            TextViewBindingAdapter.setText(super.labelTwo, topText);
        }
        if ((flags & 0xA40L) != 0) {
            ShapeableImageView mainImage = super.mainImage;
            // The grey100 colour is wrapped in a ColorDrawable and passed to loadImage along with
            // the URL; the remaining arguments are fixed values.
            int color = ViewDataBinding.getColorFromResource(mainImage, R.color.quantum_grey100);
            ImageBindingAdapter.loadImage(
                mainImage,
                imageUrl,
                null,
                new ColorDrawable(color),
                false,
                false,
                false,
                false
            );
            // removeImage uses the visibility worked out from the URL in the same group, so the
            // image and this button are updated on the same passes.
            super.removeImage.setVisibility(mainTint);
        }
        if ((flags & 0xA00L) != 0) {
            TextViewBindingAdapter.setText(super.titleText, titleText);
        }
        if ((flags & 0x810L) != 0) {
            super.progressBar.setVisibility(progressVisibility);
        }
        if ((flags & 0xA04L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs. This keeps the value that switchCallback just wrote from being set again.
            CompoundButtonBindingAdapter.setChecked(super.toggleSwitch, labelThreeChecked);
            TextViewBindingAdapter.setText(super.labelThree, bottomText);
        }
    }

    /**
     * Overwrites instead of ORing because every mask tested in executeBindings includes 0x800, so
     * other pending bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x400 from a listener change alone.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies nameInput text into vm.name; with no view model or no field the edit is dropped. The
     * set fires slot 5's change notice, and the next pass writes the same text back, which setText
     * skips.
     */
    public InverseBindingListener titleCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(RenveVexBinding3.super.nameInput);
            RenveVexVM vm = RenveVexBinding3.super.viewModel;
            boolean hasVm = (vm != null);
            if (hasVm) {
                ObservableField<String> field = vm.name;
                boolean hasField = (field != null);
                if (hasField) {
                    field.set(text);
                }
            }
        }
    };

    /**
     * Copies priceInput text (the duration) into vm.address, with the same null handling.
     */
    public InverseBindingListener descriptionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(RenveVexBinding3.super.priceInput);
            RenveVexVM vm = RenveVexBinding3.super.viewModel;
            boolean hasVm = (vm != null);
            if (hasVm) {
                ObservableField<String> field = vm.getAddress();
                boolean hasField = (field != null);
                if (hasField) {
                    field.set(text);
                }
            }
        }
    };

    /**
     * Copies descriptionInput text into vm.description, with the same null handling.
     */
    public InverseBindingListener priceCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(RenveVexBinding3.super.descriptionInput);
            RenveVexVM vm = RenveVexBinding3.super.viewModel;
            boolean hasVm = (vm != null);
            if (hasVm) {
                ObservableField<String> field = vm.description;
                boolean hasField = (field != null);
                if (hasField) {
                    field.set(text);
                }
            }
        }
    };

    /**
     * Copies tagInput text (the description) into vm.city.
     */
    public InverseBindingListener quantityCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(RenveVexBinding3.super.tagInput);
            RenveVexVM vm = RenveVexBinding3.super.viewModel;
            boolean hasVm = (vm != null);
            if (hasVm) {
                ObservableField<String> field = vm.getCity();
                boolean hasField = (field != null);
                if (hasField) {
                    field.set(text);
                }
            }
        }
    };

    /**
     * labelOneText is LiveData, so the value goes through setValue, which LiveData allows only on
     * the main thread; text watchers run there.
     */
    public InverseBindingListener statusCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(RenveVexBinding3.super.labelOne);
            RenveVexVM vm = RenveVexBinding3.super.viewModel;
            boolean hasVm = (vm != null);
            if (hasVm) {
                MutableLiveData field = vm.labelOneText;
                boolean hasField = (field != null);
                if (hasField) {
                    field.setValue(text);
                }
            }
        }
    };

    /**
     * Copies labelTwo text into vm.labelTwoText, dropping it when the view model or field is null.
     */
    public InverseBindingListener tagCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(RenveVexBinding3.super.labelTwo);
            RenveVexVM vm = RenveVexBinding3.super.viewModel;
            boolean hasVm = (vm != null);
            if (hasVm) {
                ObservableField<String> field = vm.labelTwoText;
                boolean hasField = (field != null);
                if (hasField) {
                    field.set(text);
                }
            }
        }
    };

    public InverseBindingListener switchCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The switch state is read straight from the view, so it is never null; the boolean is
            // boxed when set into orderMode.
            boolean checked = RenveVexBinding3.super.toggleSwitch.isChecked();
            RenveVexVM vm = RenveVexBinding3.super.viewModel;
            boolean hasVm = (vm != null);
            if (hasVm) {
                MutableLiveData<Boolean> field = vm.orderMode;
                boolean hasField = (field != null);
                if (hasField) {
                    field.setValue(checked);
                }
            }
        }
    };

    /**
     * One instance is shared by six views. Each rebind swaps its delegate instead of creating a
     * new forwarder. onClick does not check delegate for null; executeBindings() attaches this forwarder only
     * after delegate is set.
     */
    public static class ClickForwarder implements View.OnClickListener {
        /**
         * Holds the listener set by the latest pass that had one. It is left unchanged when the
         * listener becomes null, since that pass detaches the forwarder from the views instead.
         */
        public View.OnClickListener delegate;

        @Override
        public void onClick(View v) {
            delegate.onClick(v);
        }
    }
}
