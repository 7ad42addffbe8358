/*
 * Keeps the kitchen form's views in step with a RenveVexVM and a click listener. Setters and
 * observable callbacks OR bits into dirtyFlags and request a rebind; executeBindings snapshots and
 * clears them and refreshes only the views whose inputs changed. Whether the note is empty picks
 * which of two cards shows, edits in searchInput flow back into viewModel.title, and clicks on
 * seven views share one forwarder.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorlavex.R;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds RenveVexVM to the kitchen form. Flag bits: 0x1 title, 0x2 selectedDate and 0x4 note
 * (set when that observable reports a change), 0x8 viewModel, 0x10 clickListener, 0x20 full
 * rebind.
 */
public class FragmentRenveVexBinding extends RenveVexBinding8 {
  /**
   * Ids of the views mapBindings places in slots 11 to 17; slots 0 to 10 hold the views whose tags
   * the constructor clears, giving 18 slots in all.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
        viewIdMap.put(R.id.iv_vk, 11);
        viewIdMap.put(R.id.line1, 12);
        viewIdMap.put(R.id.line2, 13);
        viewIdMap.put(R.id.tv_title, 14);
        viewIdMap.put(R.id.tv_signature_dish, 15);
        viewIdMap.put(R.id.tv_pickup_location, 16);
        viewIdMap.put(R.id.tv_select_one, 17);
  }

  public final MaterialTextView tvPickupHint;

  /**
   * Created on the first pass with a non-null clickListener and kept, so later listener changes
   * only replace its listener field.
   */
  public RenveVexClickForwarder clickForwarder;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
   */
  public long dirtyFlags = -1;

  public FragmentRenveVexBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
  }

  private FragmentRenveVexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed local fields: executeBindings registers title, selectedDate and note under ids 0,
    // 1 and 2.
    super(bindingComponent, root, 3
        , (MaterialButton) bindings[10]
        , (MaterialCardView) bindings[7]
        , (MaterialCardView) bindings[6]
        , (TextInputEditText) bindings[3]
        , (TextInputEditText) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[11]
        , (Guideline) bindings[12]
        , (Guideline) bindings[13]
        , (MaterialTextView) bindings[16]
        , (MaterialTextView) bindings[17]
        , (MaterialTextView) bindings[15]
        , (MaterialTextView) bindings[14]
        );
    this.actionButton.setTag(null);
    this.firstCard.setTag(null);
    this.secondCard.setTag(null);
    this.searchInput.setTag(null);
    this.amountInput.setTag(null);
    this.firstIcon.setTag(null);
    this.secondIcon.setTag(null);
    this.thirdIcon.setTag(null);
    this.fourthIcon.setTag(null);
    ((FrameLayout) bindings[0])
        .setTag(null);
    this.tvPickupHint = (MaterialTextView) bindings[8];
    this.tvPickupHint.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 44 is viewModel and 9 is clickListener; any other id returns false, and a value of the
    // wrong type fails the cast with ClassCastException.
    switch(variableId) {
      case 44: {
        this.viewModel = (RenveVexVM) variable;
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        requestRebind();
        return true;
      }
      case 9: {
        this.clickListener = (View.OnClickListener) variable;
        synchronized(this) {
          dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        requestRebind();
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change arriving while views update sets a
    // fresh bit and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RenveVexVM viewModel = this.viewModel;
    View.OnClickListener clickListener = this.clickListener;
    String titleValue = null;
    String selectedDateText = null;
    String noteValue = null;
    int noteEmptyVisibility = 0;
    int noteFilledVisibility = 0;
    RenveVexClickForwarder forwarder = null;

    // 0x2f is the three field bits plus viewModel (0x8) and full rebind (0x20); a
    // clickListener-only change (0x10) skips every model read.
    if ((dirtyFlags & 0x2fL) != 0) {
      // Example: a title change sets 0x1; 0x1 & 0x29 is nonzero so the title is reread, while 0x1
      // & 0x2a and 0x1 & 0x2c are zero, so date and note stay.
      if ((dirtyFlags & 0x29L) != 0) {
        ObservableField<String> titleInputObservable = viewModel != null ? viewModel.title : null;
        // Moves observer 0 to the current title field and drops the old one, so after a viewModel
        // swap only the new field's changes arrive; null just unregisters.
        updateRegistration(0, titleInputObservable);
        titleValue = titleInputObservable != null ? (String) titleInputObservable.get() : null;
      }
      if ((dirtyFlags & 0x2aL) != 0) {
        ObservableField<Long> selectedDateObservable = viewModel != null ? viewModel.selectedDate : null;
        updateRegistration(1, selectedDateObservable);
        selectedDateText = viewModel != null ? viewModel.formatDate(selectedDateObservable, "dd MMM yyyy") : null;
      }
      if ((dirtyFlags & 0x2cL) != 0) {
        ObservableField<String> noteInputObservable = viewModel != null ? viewModel.note : null;
        updateRegistration(2, noteInputObservable);
        noteValue = noteInputObservable != null ? (String) noteInputObservable.get() : null;
        // A null note, including one from a missing viewModel, counts as not empty and shows the
        // filled-note views.
        boolean noteIsEmpty = noteValue != null ? noteValue.isEmpty() : false;
        if (noteIsEmpty) {
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
        }
        // Example: note "" makes secondCard VISIBLE and firstCard and thirdIcon GONE; note "abc"
        // gives the reverse.
        noteEmptyVisibility = noteIsEmpty ? View.VISIBLE : View.GONE;
        noteFilledVisibility = noteIsEmpty ? View.GONE : View.VISIBLE;
      }
    }
    // The forwarder is set up only for a non-null clickListener, so whenever it is attached its
    // listener is set; with a null clickListener, forwarder stays null and the views' listeners
    // are cleared.
    if ((dirtyFlags & 0x30L) != 0 && clickListener != null) {
      // reuse the forwarder so the views keep one listener instance
      forwarder = clickForwarder;
      if (forwarder == null) {
        forwarder = new RenveVexClickForwarder();
        clickForwarder = forwarder;
      }
      forwarder.listener = clickListener;
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.actionButton.setOnClickListener(forwarder);
      this.searchInput.setOnClickListener(forwarder);
      this.amountInput.setOnClickListener(forwarder);
      this.firstIcon.setOnClickListener(forwarder);
      this.secondIcon.setOnClickListener(forwarder);
      this.thirdIcon.setOnClickListener(forwarder);
      this.fourthIcon.setOnClickListener(forwarder);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      this.firstCard.setVisibility(noteFilledVisibility);
      this.secondCard.setVisibility(noteEmptyVisibility);
      this.thirdIcon.setVisibility(noteFilledVisibility);
      TextViewBindingAdapter.setText(this.tvPickupHint, noteValue);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      TextViewBindingAdapter.setText(this.searchInput, titleValue);
    }
    // 0x20 is set only at the start and by invalidateAll(), so the watcher is not re-attached on ordinary
    // changes and is added after the title text above.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, nameChangedCallback);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      TextViewBindingAdapter.setText(this.amountInput, selectedDateText);
    }
  }

  /**
   * Forwards clicks to the bound listener.
   */
  public static class RenveVexClickForwarder implements View.OnClickListener {
    public View.OnClickListener listener;

    @Override
    public void onClick(View arg0) {
      // Passes the clicked view through unchanged, so one listener can tell the seven views apart.
      this.listener.onClick(arg0);
    }
  }

  // Writes the edited text back into viewModel.title (two-way binding)
  public InverseBindingListener nameChangedCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
          // The edit reaches title only when both viewModel and its title field exist; otherwise
          // it is dropped.
          String name = TextViewBindingAdapter.getTextString(searchInput);
          RenveVexVM viewModel = FragmentRenveVexBinding.this.viewModel;
          if (viewModel != null) {
              ObservableField<String> viewModelTitle = viewModel.title;
              if (viewModelTitle != null) {
                  viewModelTitle.set(name);
              }
          }
      }
  };

  /**
   * True while any bit is set, including the starting -1 and bits that executeBindings has not yet
   * consumed.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the flags; 0x20 is in every mask, so the next pass refreshes all
      // bound views and re-attaches the watcher.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * localFieldId is the registration id from executeBindings; returning true makes the base class
   * request a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedDate((ObservableField<java.lang.Long>) object, fieldId);
      case 2 :
        return onChangeViewModelNote((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all, which ObservableField sends from set, marks 0x1; any other fieldId returns false
   * and leaves the flags alone.
   */
  private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    switch (fieldId) {
      case com.lorlavex.BR._all: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelSelectedDate(ObservableField<java.lang.Long> ViewModelSelectedDate, int fieldId) {
    switch (fieldId) {
      case com.lorlavex.BR._all: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelNote(ObservableField<java.lang.String> ViewModelNote, int fieldId) {
    // Same rule as the title handler, marking 0x4, which drives the pickup hint text and the card
    // visibilities.
    switch (fieldId) {
      case com.lorlavex.BR._all: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

}
