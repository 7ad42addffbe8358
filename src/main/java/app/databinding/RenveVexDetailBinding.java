/*
 * Binds a dish-detail layout to a RenveVexVM, a loading flag and one click listener, keeping the
 * views in step through a single long of dirty bits. setVariable and onFieldChange only set bits
 * and ask for a rebind. executeBindings later snapshots and clears the bits under the object lock,
 * reads only the view-model fields whose bits are dirty, and writes only the views those bits
 * touch. Bits 0x1 to 0x10000 belong to the seventeen observable fields registered by local id,
 * 0x20000 to the view model, 0x40000 to the listener and 0x80000 to invalidateAll; higher bits are
 * set inside executeBindings to record which way a boolean went. The constructor ends with
 * invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.ImageBindingAdapter;
import strings.StringFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lorlavex.R;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public class RenveVexDetailBinding extends RenveVexBinding6 {

    /**
     * Maps the resource ids of views that carry no binding expression to their slots (16 to 28) in
     * the array that mapBindings fills, so those views are found by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_vk, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.tv_description_static, 20);
        sViewsWithIds.put(R.id.tv_labels_static, 21);
        sViewsWithIds.put(R.id.tv_dish_live_static, 22);
        sViewsWithIds.put(R.id.tv_pickup_from_static, 23);
        sViewsWithIds.put(R.id.cv_pickup_from, 24);
        sViewsWithIds.put(R.id.tv_dish_extras, 25);
        sViewsWithIds.put(R.id.rv_extra_ingredients, 26);
        sViewsWithIds.put(R.id.tv_group_offer, 27);
        sViewsWithIds.put(R.id.rv_group_offer, 28);
    }

    /**
     * Text view in slot 13 that shows either the view model's add label or its error message,
     * chosen by isDateValid in executeBindings.
     */
    public final MaterialTextView tvDishesActiveUntil;
    /**
     * One reusable adapter around clickListener: it is created the first time it is needed and
     * only retargeted afterward, so the six clickable views share one instance.
     */
    public ClickHandler clickHandler;
    /**
     * Pending-change bits. They start with every bit set and are replaced by 0x80000 when the
     * constructor calls invalidateAll. They are read and written only inside synchronized (this)
     * blocks.
     */
    public long mDirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public final AppCompatImageView backIcon;
    public final MaterialButton cancelButton;
    public View.OnClickListener clickListener;
    public final ShapeableImageView dishImage;
    public final MaterialTextView extrasContainer;
    /**
     * Set through setVariable with id 35 and registered as local field 4. A change to its value
     * sets bit 0x10, which re-runs only the progress bar update.
     */
    public ObservableField<Boolean> loadingState;
    public final AppCompatImageView pickupFromCard;
    public final LinearProgressIndicator progressIndicator;
    /**
     * Set through setVariable with id 44. The object itself is not observed, so replacing it sets
     * 0x20000. That bit is part of most masks below and forces every view-model field to be
     * re-read and re-registered.
     */
    public RenveVexVM renveVexVM;
    public final MaterialButton saveButton;
    public final MaterialTextView scheduleText;
    /**
     * Collects the layout's 29 views into an array by binding tag and by the id table above, then
     * passes that array to the private constructor.
     */
    public RenveVexDetailBinding(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, null, sViewsWithIds));
    }

    private RenveVexDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 17 is the number of local observable slots the base class allocates, matching the local
        // ids 0 to 16 used by updateRegistration and onFieldChange. Each cast picks a view by slot
        // number, so the slots must line up with the layout's binding tags.
        super(bindingComponent, view, 17,
                (MaterialButton) bindings[14],
                (MaterialButton) bindings[15],
                (MaterialCardView) bindings[24],
                (AppCompatImageView) bindings[1],
                (ShapeableImageView) bindings[3],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[16],
                (Guideline) bindings[17],
                (Guideline) bindings[18],
                (LinearProgressIndicator) bindings[2],
                (RecyclerView) bindings[26],
                (RecyclerView) bindings[28],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[20],
                (MaterialTextView) bindings[25],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[22],
                (MaterialTextView) bindings[27],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[21],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[23],
                (MaterialTextView) bindings[19]);
        this.backIcon = (AppCompatImageView) bindings[5];
        this.cancelButton = (MaterialButton) bindings[15];
        this.dishImage = (ShapeableImageView) bindings[3];
        this.extrasContainer = (MaterialTextView) bindings[8];
        this.pickupFromCard = (AppCompatImageView) bindings[1];
        this.progressIndicator = (LinearProgressIndicator) bindings[2];
        this.saveButton = (MaterialButton) bindings[14];
        this.scheduleText = (MaterialTextView) bindings[12];

        // Clears the binding tags the layout carried for view mapping; they are not needed once
        // the views are held in fields.
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.pickupFromCard.setTag(null);
        this.dishImage.setTag(null);
        this.shareIcon.setTag(null);
        this.backIcon.setTag(null);

        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);

        this.tvDishesActiveUntil = (MaterialTextView) bindings[13];
        this.tvDishesActiveUntil.setTag(null);

        this.progressIndicator.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.scheduleText.setTag(null);
        this.extrasContainer.setTag(null);

        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass. Without it, the views would show
        // layout defaults until some variable is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (44 == variableId) {
            // 44 = renveVexVM
            this.renveVexVM = (RenveVexVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        } else if (35 == variableId) {
            // 35 = loadingState
            ObservableField<Boolean> loading = (ObservableField<Boolean>) variable;
            // Moves the change listener from any previous field to the new one, or drops it when
            // the new value is null. Later set() calls on the field then reach onFieldChange case
            // 4.
            updateRegistration(4, loading);
            this.loadingState = loading;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else if (9 == variableId) {
            // Only stored here. It reaches the six views through the shared ClickHandler in
            // executeBindings.
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RenveVexVM vk = this.renveVexVM;
        ObservableField<Boolean> loading = this.loadingState;
        View.OnClickListener clickListener = this.clickListener;

        String priceLabel = null, dishTitle = null, dateRange = null, imageUrl = null;
        String dishDesc = null, timeText = null, saveButtonText = null;
        int visScheduleText = 0;
        boolean isInputFood = false, isValidDateRange = false;

        // 0xBFFEF covers every low bit except 0x10 (loading) and 0x40000 (listener), so only
        // changes that involve the view model enter this block.
        if ((dirtyFlags & 0xBFFEFL) != 0) {
            // Each mask pairs a field's own bit with 0xA0000, the view-model and invalidateAll
            // bits. Example: a title change fires local id 0 and sets 0x1, so only the title is
            // re-read and only nameText is rewritten.
            if ((dirtyFlags & 0xA0001L) != 0) {
                ObservableField<String> titleField = vk != null ? vk.title : null;
                // Registering on every pass keeps the listener on the current view model's field
                // and releases the old field when the view model is swapped or null.
                updateRegistration(0, titleField);
                dishTitle = titleField != null ? titleField.get() : null;
            }
            if ((dirtyFlags & 0xA0004L) != 0) {
                ObservableField<String> activeDateField = vk != null ? vk.activeDate : null;
                updateRegistration(2, activeDateField);
                dateRange = activeDateField != null ? activeDateField.get() : null;
            }
            if ((dirtyFlags & 0xA0000L) != 0) {
                isInputFood = vk != null && vk.isInputFood;
                if ((dirtyFlags & 0xA0000L) != 0) {
                    // Records the isInputFood branch as extra bits in the local copy. The 0x200000
                    // and 0x800000000 bits later gate the time-range check for the save and cancel
                    // buttons.
                    dirtyFlags |= isInputFood ? 0x200000L | 0x2000000L | 0x800000000L
                            : 0x100000L | 0x1000000L | 0x400000000L;
                }
                // The label comes from the update string when isInputFood is true, and from the
                // save string otherwise.
                saveButtonText = isInputFood ? saveButton.getResources().getString(R.string.update)
                        : saveButton.getResources().getString(R.string.save);
            }
            // A change to any of the date, minute or hour fields (bits 0x100, 0x2000, 0x8000)
            // re-formats the whole schedule text, because formatDateTime takes all three.
            if ((dirtyFlags & 0xAA100L) != 0) {
                ObservableField<Long> timestamp = vk != null ? vk.scheduleDate : null;
                ObservableField<Integer> scheduleMinuteField = vk != null ? vk.scheduleMinute : null;
                ObservableField<Integer> scheduleHourField = vk != null ? vk.scheduleHour : null;
                updateRegistration(8, timestamp);
                updateRegistration(13, scheduleMinuteField);
                updateRegistration(15, scheduleHourField);
                timeText = vk != null
                        ? vk.formatDateTime(timestamp, scheduleHourField, scheduleMinuteField, "dd MMM yyyy")
                        : null;
            }
            if ((dirtyFlags & 0xA0400L) != 0) {
                ObservableField<String> descField = vk != null ? vk.description : null;
                updateRegistration(10, descField);
                dishDesc = descField != null ? descField.get() : null;
            }
            if ((dirtyFlags & 0xA0800L) != 0) {
                ObservableField<String> imageUrlField = vk != null ? vk.imageUrl : null;
                updateRegistration(11, imageUrlField);
                imageUrl = imageUrlField != null ? imageUrlField.get() : null;
            }
            if ((dirtyFlags & 0xA1000L) != 0) {
                ObservableField<String> priceValue = vk != null ? vk.price : null;
                updateRegistration(12, priceValue);
                // Joins a dollar sign with the price field's value. A price change reaches this
                // block through local id 12 and bit 0x1000.
                priceLabel = StringFormatter.concat("$", priceValue != null ? priceValue.get() : null);
            }
            if ((dirtyFlags & 0xB42EAL) != 0) {
                // A signature dish (isDateValid, which the type screen and the offer's load set) shows
                // its amount and date; a prepared meal its seats, order-until and pickup times.
                isValidDateRange = vk != null && vk.isDateValid;

                // isDateValid picks the status source: 0x8000000 selects the dish count and
                // specific date, and 0x4000000 selects the guest-count path.
                if ((dirtyFlags & 0xA42CAL) != 0) {
                    dirtyFlags |= isValidDateRange ? 0x8000000L : 0x4000000L;
                }
                // The same flag picks the text for tvDishesActiveUntil: 0x200000000 reads
                // addLabel, and 0x100000000 reads errorMessage.
                if ((dirtyFlags & 0xB0020L) != 0) {
                    dirtyFlags |= isValidDateRange ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0xA0000L) != 0) {
                    dirtyFlags |= isValidDateRange ? 0x2000000000L : 0x1000000000L;
                }

                // On a full view-model refresh, the schedule text and extras label are hidden for
                // a date-valid dish and shown otherwise.
                visScheduleText = (dirtyFlags & 0xA0000L) != 0 && isValidDateRange ? View.GONE : View.VISIBLE;
            }
        }

        int visProgress = 0;
        if ((dirtyFlags & 0x80010L) != 0) {
            Boolean loadingValue = loading != null ? loading.get() : null;
            // A null field or a null value counts as not loading.
            boolean isLoading = loadingValue != null ? loadingValue : false;
            if ((dirtyFlags & 0x80010L) != 0) {
                dirtyFlags |= isLoading ? 0x8000000000L : 0x4000000000L;
            }
            // INVISIBLE rather than GONE keeps the bar's space in the layout, so the content does
            // not shift when loading toggles.
            visProgress = isLoading ? View.VISIBLE : View.INVISIBLE;
        }

        View.OnClickListener clickHandlerVal = null;
        // With a null listener, clickHandlerVal stays null and the views below lose their
        // listeners rather than keeping the old one.
        if ((dirtyFlags & 0xC0000L) != 0 && clickListener != null) {
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
            }
            clickHandler.listener = clickListener;
            clickHandlerVal = clickHandler;
        }

        String dishesActiveText = null, guestCountText = null, errorText = null, addText = null;
        boolean isGuestCountZero = false;
        int visSave = 0, visCancel = 0;
        // Runs only when an earlier step set one of the branch bits 0x200000, 0x4000000,
        // 0x8000000, 0x100000000, 0x200000000 or 0x800000000.
        if ((0xB0C200000L & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x8000000L) != 0) {
                ObservableField<String> dishCountField = vk != null ? vk.dishCount : null;
                ObservableField<Long> dateSpecificField = vk != null ? vk.specificDate : null;
                updateRegistration(1, dishCountField);
                updateRegistration(14, dateSpecificField);
                String dishCount = dishCountField != null ? dishCountField.get() : null;
                // formatDate turns the specific-date field into text with the dd MMM yyyy pattern.
                // The string resource then takes the dish count and that date.
                String dateSpecific = vk != null ? vk.formatDate(dateSpecificField, "dd MMM yyyy") : null;
                dishesActiveText = statusText.getResources()
                        .getString(R.string.dishes_active_until, dishCount, dateSpecific);
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                ObservableField<String> guestCountField = vk != null ? vk.guestCount : null;
                updateRegistration(3, guestCountField);
                guestCountText = guestCountField != null ? guestCountField.get() : null;
                // Only the exact text "0" counts as zero guests. Null or any other text takes the
                // 0x400000 branch.
                isGuestCountZero = guestCountText != null && guestCountText.equals("0");
                if ((dirtyFlags & 0x4000000L) != 0) {
                    dirtyFlags |= isGuestCountZero ? 0x800000L : 0x400000L;
                }
            }
            if ((dirtyFlags & 0x800200000L) != 0) {
                // Reached only for input food, since only that branch set 0x200000 or 0x800000000.
                // Example: a valid time range hides save and shows cancel; an invalid one shows
                // save and hides cancel.
                boolean isValidTimeRange = vk != null && vk.isValidTimeRange;

                if ((dirtyFlags & 0x200000L) != 0) {
                    dirtyFlags |= isValidTimeRange ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x800000000L) != 0) {
                    dirtyFlags |= isValidTimeRange ? 0x80000000L : 0x40000000L;
                }
                visSave = (dirtyFlags & 0x200000L) != 0 && isValidTimeRange ? View.GONE : View.VISIBLE;
                visCancel = (dirtyFlags & 0x800000000L) != 0 && !isValidTimeRange ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                ObservableField<String> errorField = vk != null ? vk.errorMessage : null;
                updateRegistration(5, errorField);
                errorText = errorField != null ? errorField.get() : null;
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                ObservableField<String> addField = vk != null ? vk.addLabel : null;
                updateRegistration(16, addField);
                addText = addField != null ? addField.get() : null;
            }
        }

        // Outside input-food mode the save button shows and the cancel button hides
        if ((dirtyFlags & 0xA0000L) != 0) {
            if (!isInputFood) {
                visSave = View.VISIBLE;
                visCancel = View.GONE;
            }
        } else {
            visCancel = View.VISIBLE;
            visSave = View.VISIBLE;
        }

        if ((dirtyFlags & 0xB0020L) != 0) {
            // For a date-valid dish, the add label replaces the error text. Otherwise errorText
            // keeps the errorMessage value read above.
            if (isValidDateRange) {
                errorText = addText;
            }
        } else {
            errorText = null;
        }

        String activeUntilText = null, statusValue = null;
        // 0x800000 (zero guests) or 0x400000 (some guests) is set only on the non-date-valid path,
        // so the active-until date, hour and minute are formatted only when that path ran.
        if ((dirtyFlags & 0xC00000L) != 0) {
            ObservableField<Integer> activeUntilHourField = vk != null ? vk.activeUntilHour : null;
            ObservableField<Long> activeUntilDateField = vk != null ? vk.activeUntilDate : null;
            ObservableField<Integer> activeUntilMinuteField = vk != null ? vk.activeUntilMinute : null;
            updateRegistration(6, activeUntilHourField);
            updateRegistration(7, activeUntilDateField);
            updateRegistration(9, activeUntilMinuteField);
            String activeUntil = vk != null
                    ? vk.formatDateTime(activeUntilDateField, activeUntilHourField, activeUntilMinuteField,
                            "EEE,  dd MMM yyyy")
                    : null;
            // Example: a guestCount of "0" gives the active_until_date string with the formatted
            // date; a guestCount of "5" gives dishes_active_until filled with "5" and the same
            // date.
            activeUntilText = (dirtyFlags & 0x800000L) != 0
                    ? statusText.getResources().getString(R.string.active_until_date, activeUntil) : null;
            statusValue = (dirtyFlags & 0x400000L) != 0
                    ? statusText.getResources().getString(R.string.dishes_active_until, guestCountText, activeUntil)
                    : null;
        }
        // The two status steps run in this order: the guest-count step sets or clears statusValue,
        // then a date-valid dish overrides it with the dish-count text. Swapped, the null from
        // this else branch would erase the dish-count text.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (isGuestCountZero) {
                statusValue = activeUntilText;
            }
        } else {
            statusValue = null;
        }
        if ((dirtyFlags & 0xA42CAL) != 0) {
            if (isValidDateRange) {
                statusValue = dishesActiveText;
            }
        } else {
            statusValue = null;
        }

        // All six clickable views share one handler, so the single listener receives every click
        // and can tell the views apart by the view it is passed.
        if ((dirtyFlags & 0xC0000L) != 0) {
            saveButton.setOnClickListener(clickHandlerVal);
            cancelButton.setOnClickListener(clickHandlerVal);
            pickupFromCard.setOnClickListener(clickHandlerVal);
            dishImage.setOnClickListener(clickHandlerVal);
            shareIcon.setOnClickListener(clickHandlerVal);
            backIcon.setOnClickListener(clickHandlerVal);
        }

        if ((dirtyFlags & 0xA0000L) != 0) {
            TextViewBindingAdapter.setText(saveButton, saveButtonText);
            saveButton.setVisibility(visSave);
            cancelButton.setVisibility(visCancel);
            scheduleText.setVisibility(visScheduleText);
            extrasContainer.setVisibility(visScheduleText);
        }

        if ((dirtyFlags & 0xA0800L) != 0) {
            ShapeableImageView image = this.dishImage;
            // A ColorDrawable of the quantum_grey100 color is passed to loadImage along with the
            // URL; the remaining arguments are fixed.
            int imageColor = ViewDataBinding.getColorFromResource(image, R.color.quantum_grey100);
            ImageBindingAdapter.loadImage(image, imageUrl, null,
                    new ColorDrawable(imageColor), false, false, false, false);
        }
        if ((dirtyFlags & 0xB0020L) != 0) {
            TextViewBindingAdapter.setText(tvDishesActiveUntil, errorText);
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            progressIndicator.setVisibility(visProgress);
        }
        if ((dirtyFlags & 0xA0400L) != 0) {
            TextViewBindingAdapter.setText(descriptionText, dishDesc);
        }
        if ((dirtyFlags & 0xA42CAL) != 0) {
            TextViewBindingAdapter.setText(statusText, statusValue);
        }
        if ((dirtyFlags & 0xA0001L) != 0) {
            TextViewBindingAdapter.setText(nameText, dishTitle);
        }
        if ((dirtyFlags & 0xA1000L) != 0) {
            TextViewBindingAdapter.setText(priceText, priceLabel);
        }
        if ((dirtyFlags & 0xA0004L) != 0) {
            TextViewBindingAdapter.setText(dateText, dateRange);
        }
        if ((dirtyFlags & 0xAA100L) != 0) {
            TextViewBindingAdapter.setText(scheduleText, timeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            // Local id 4 is the loadingState field rather than a view-model field. Its bit 0x10 is
            // left out of the view-model block, so a loading change touches only the progress bar.
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
        }
        // Unknown local ids are ignored and trigger no rebind.
        return false;
    }

    /**
     * Forwards each click to the listener executeBindings last stored. It is attached to views
     * only while that listener is non-null.
     */
    public static class ClickHandler implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public void onClick(View v) {
            listener.onClick(v);
        }
    }
}
