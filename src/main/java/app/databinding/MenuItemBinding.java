/*
 * Binds a menu-item editor layout to a MenuVM, a loading flag and a click handler, in both
 * directions. Setting a variable, or a change in one of nine observed fields, sets bits in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose mask matches. Text watchers and a switch listener,
 * attached on a full rebind, copy user edits back into the view model's fields. All clickable
 * views share one DelegatingClickListener, whose target is swapped when the handler changes.
 */
package app.databinding;


import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorlavex.R;
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import app.bindingadapters.ImageBindingAdapter;

public class MenuItemBinding extends MenuEditorBinding {
  /**
   * Maps layout view ids to slots 14 to 25 of the binding array built in the constructor. The
   * remaining slots 0 to 13 are filled by mapBindings from the layout itself, and the casts in the
   * private constructor rely on both numberings.
   */
  public static final SparseIntArray menuItemViewIds;

  static {
    menuItemViewIds = new SparseIntArray();
    menuItemViewIds.put(R.id.line1,14);
    menuItemViewIds.put(R.id.line2,15);
    menuItemViewIds.put(R.id.lblTitle,16);
    menuItemViewIds.put(R.id.divider1,17);
    menuItemViewIds.put(R.id.lblLabel,18);
    menuItemViewIds.put(R.id.barrier1,19);
    menuItemViewIds.put(R.id.divider2,20);
    menuItemViewIds.put(R.id.lblIngredients,21);
    menuItemViewIds.put(R.id.barrier2,22);
    menuItemViewIds.put(R.id.divider3,23);
    menuItemViewIds.put(R.id.lblOrderMode,24);
    menuItemViewIds.put(R.id.tvOrderMode,25);
  }

  /**
   * Created by executeBindings the first time a non-null click handler is bound, then reused;
   * afterwards only its target changes.
   */
  public DelegatingClickListener clickHandlerListener;

  /**
   * Copies each text change in addressInput into viewModel.itemImage. With no view model, or a
   * null field, the edit is dropped. The listener is attached in executeBindings on a full rebind
   * only.
   */
  public InverseBindingListener addressInputTextChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(MenuItemBinding.this.addressInput);
      MenuVM viewModelVariable = MenuItemBinding.this.viewModel;
      if (viewModelVariable != null) {
        ObservableField<String> itemImage = viewModelVariable.itemImage;
        if (itemImage != null) {
          itemImage.set(text);
        }
      }
    }
  };

  /**
   * Copies emailInput's text into itemCalories, with the same null skipping as the listener above.
   */
  public InverseBindingListener emailInputTextChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(MenuItemBinding.this.emailInput);
      MenuVM viewModelVariable = MenuItemBinding.this.viewModel;
      if (viewModelVariable != null) {
        ObservableField<String> itemCalories = viewModelVariable.itemCalories;
        if (itemCalories != null) {
          itemCalories.set(text);
        }
      }
    }
  };

  /**
   * Copies nameInput's text into itemDescription, skipping when the view model or field is null.
   */
  public InverseBindingListener nameInputTextChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(MenuItemBinding.this.nameInput);
      MenuVM viewModelVariable = MenuItemBinding.this.viewModel;
      if (viewModelVariable != null) {
        ObservableField<String> itemDescription = viewModelVariable.itemDescription;
        if (itemDescription != null) {
          itemDescription.set(text);
        }
      }
    }
  };

  /**
   * Copies phoneInput's text into itemPrice, skipping when the view model or field is null.
   */
  public InverseBindingListener phoneInputTextChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(MenuItemBinding.this.phoneInput);
      MenuVM viewModelVariable = MenuItemBinding.this.viewModel;
      if (viewModelVariable != null) {
        ObservableField<String> itemPrice = viewModelVariable.itemPrice;
        if (itemPrice != null) {
          itemPrice.set(text);
        }
      }
    }
  };

  /**
   * Copies toggleSwitch's checked state into the showAllItems LiveData through setValue, which
   * LiveData requires on the main thread where the switch's callback runs.
   */
  public InverseBindingListener toggleSwitchCheckedChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean checked = MenuItemBinding.this.toggleSwitch.isChecked();
      MenuVM viewModelVariable = MenuItemBinding.this.viewModel;
      if (viewModelVariable != null) {
        MutableLiveData<Boolean> showAllItems = viewModelVariable.showAllItems;
        if (showAllItems != null) {
          showAllItems.setValue(checked);
        }
      }
    }
  };

  /**
   * Copies titleLabel's text into the errorMessage MutableLiveData. The field is raw-typed, so the
   * string is stored without a type check.
   */
  public InverseBindingListener titleLabelTextChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(MenuItemBinding.this.titleLabel);
      MenuVM viewModelVariable = MenuItemBinding.this.viewModel;
      if (viewModelVariable != null) {
        MutableLiveData errorMessage = viewModelVariable.errorMessage;
        if (errorMessage != null) {
          errorMessage.setValue(text);
        }
      }
    }
  };

  /**
   * Copies subtitleLabel's text into itemNote, skipping when the view model or field is null.
   */
  public InverseBindingListener subtitleLabelTextChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(MenuItemBinding.this.subtitleLabel);
      MenuVM viewModelVariable = MenuItemBinding.this.viewModel;
      if (viewModelVariable != null) {
        ObservableField<String> itemNote = viewModelVariable.itemNote;
        if (itemNote != null) {
          itemNote.set(text);
        }
      }
    }
  };

  // Bits 0x1-0x100 track observed fields by local id; 0x200 viewModel, 0x400 clickHandler, 0x800 a full rebind.
  public long dirtyFlags;

    // Views and variables this class uses under these names.
    public final MaterialTextView titleLabel;

  /**
   * mapBindings collects the layout's views into a 26-entry array, slots 0 to 25, before the
   * private constructor casts them by index.
   */
  public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, menuItemViewIds));
  }

  private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 9 passed up is the number of observed-field slots, matching local ids 0 to 8 used by
    // updateRegistration and onFieldChange. Views are handed over by fixed array index.
    super(bindingComponent, root, 9, (Barrier) bindings[19], (Barrier) bindings[22], (MaterialButton) bindings[13], (MaterialDivider) bindings[17], (MaterialDivider) bindings[20], (MaterialDivider) bindings[23], (TextInputEditText) bindings[11], (TextInputEditText) bindings[6], (TextInputEditText) bindings[4], (TextInputEditText) bindings[5], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[1], (ShapeableImageView) bindings[3], (MaterialTextView) bindings[21], (MaterialTextView) bindings[18], (MaterialTextView) bindings[24], (MaterialTextView) bindings[16], (Guideline) bindings[14], (Guideline) bindings[15], (LinearProgressIndicator) bindings[2], (SwitchCompat) bindings[12], (MaterialTextView) bindings[9], (MaterialTextView) bindings[7], (MaterialTextView) bindings[25]);
        this.titleLabel = (MaterialTextView) bindings[7];
    // Starting with every bit set marks everything pending until invalidateAll below replaces the
    // value with the full-rebind bit.
    this.dirtyFlags = -1L;
    // Clears the tags mapBindings used to locate these views.
    this.addressInput.setTag(null);
    this.avatarImage.setTag(null);
    this.emailInput.setTag(null);
    this.iconAction.setTag(null);
    this.iconLeft.setTag(null);
    this.iconRight.setTag(null);
    this.nameInput.setTag(null);
    this.phoneInput.setTag(null);
    this.progressBar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.saveButton.setTag(null);
    this.subtitleLabel.setTag(null);
    this.titleLabel.setTag(null);
    this.toggleSwitch.setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets it be looked up again from the
    // root view.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first pass, which runs every group because 0x800 is part of every mask in
    // executeBindings.
    invalidateAll();
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // A new view model sets only 0x200. Its fields are registered during the next executeBindings,
    // where every view-model mask includes 0x200, so all those views refresh and the listeners
    // move to the new fields.
    if (44 == variableId) {
              this.viewModel = (MenuVM) variable;
              synchronized (this) {
                    dirtyFlags |= 0x200L;
              }
              notifyPropertyChanged(44);
              requestRebind();
          }
    else if (35 == variableId) {
              ObservableField loadingStateVariable = (ObservableField) variable;
              // loadingState is registered here in slot 4 at once, so later changes inside the
              // field reach onFieldChange and also set 0x10.
              updateRegistration(4, loadingStateVariable);
              this.loadingState = loadingStateVariable;
              synchronized (this) {
                    dirtyFlags |= 0x10L;
              }
              notifyPropertyChanged(35);
              requestRebind();
          }
    else if (9 == variableId) {
              // The handler is only stored here; it reaches the views in executeBindings through
              // the shared delegate.
              this.clickHandler = (View.OnClickListener) variable;
              synchronized (this) {
                    dirtyFlags |= 0x400L;
              }
              notifyPropertyChanged(9);
              requestRebind();
          }
    else {
              variableSet = false;
          }
      return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags inside the lock means changes arriving during this pass set
    // fresh bits and cause another pass instead of being lost.
    synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
    // Variables are read once into locals, so the whole pass works from one set of values.
    MenuVM viewModelVariable = this.viewModel;
    ObservableField loadingStateVariable = this.loadingState;
    View.OnClickListener clickHandlerVariable = this.clickHandler;
    String viewModelItemDescriptionText = null;
    String viewModelErrorMessageText = null;
    Drawable iconLeftDrawable = null;
    boolean viewModelShowAllItemsValue = false;
    String viewModelItemNoteText = null;
    Drawable iconRightDrawable = null;
    String viewModelItemImageText = null;
    String viewModelItemPriceText = null;
    String viewModelItemCaloriesText = null;
    String viewModelItemCodeText = null;

    // 3055 covers every bit except 0x10 and 0x400, so a change to loadingState or clickHandler
    // alone skips this block. Example: only itemNote changed, so dirtyFlags is 0x8. Then 0x8 &
    // 3055 is nonzero, and below only the 2568 group (0x800 | 0x200 | 0x8) matches.
    if ((dirtyFlags & 3055L) != 0) {
              // 2561 is 0x800 | 0x200 | 0x1: a full rebind, a new view model, or a change in
              // itemDescription. Each group below follows this pattern with its own field bit.
              if ((dirtyFlags & 2561L) != 0) {
                      ObservableField viewModelItemDescription = null;
                      if(viewModelVariable != null) {
                            viewModelItemDescription = viewModelVariable.itemDescription;
                        }
                      // Re-registering on each pass moves the slot-0 listener onto whatever field
                      // the current view model holds, or removes it when the view model or field
                      // is null.
                      updateRegistration(0, viewModelItemDescription);
                      if(viewModelItemDescription != null) {
                            viewModelItemDescriptionText = (String) viewModelItemDescription.get();
                        }
                }
              if ((dirtyFlags & 2562L) != 0) {
                      LiveData viewModelErrorMessage = null;
                      if(viewModelVariable != null) {
                            viewModelErrorMessage = viewModelVariable.errorMessage;
                        }
                      updateLiveDataRegistration(1, viewModelErrorMessage);
                      if(viewModelErrorMessage != null) {
                            viewModelErrorMessageText = (String) viewModelErrorMessage.getValue();
                        }
                      // Null counts as zero length. With errorMessage null or zero-length the left
                      // icon is ic_add_gradient; with any text, say "x", it becomes
                      // ic_edit_circle.
                      boolean viewModelErrorMessageTextEmpty = (viewModelErrorMessageText != null ? viewModelErrorMessageText.length() : 0) == 0;
                      if ((dirtyFlags & 2562L) != 0) {
                            dirtyFlags |= viewModelErrorMessageTextEmpty
                                ? 32768L : 16384L;
                        }
                      Context iconLeftContext = iconLeft.getContext();
                      iconLeftDrawable = viewModelErrorMessageTextEmpty
                          ? AppCompatResources.getDrawable(iconLeftContext, R.drawable.ic_add_gradient)
                          : AppCompatResources.getDrawable(iconLeftContext, R.drawable.ic_edit_circle);
                }
              if ((dirtyFlags & 2564L) != 0) {
                      LiveData viewModelShowAllItems = null;
                      if(viewModelVariable != null) {
                            viewModelShowAllItems = viewModelVariable.showAllItems;
                        }
                      updateLiveDataRegistration(2, viewModelShowAllItems);
                      // safeUnbox turns a missing view model, field or value into false, so the
                      // switch shows unchecked then.
                      viewModelShowAllItemsValue = ViewDataBinding.safeUnbox(viewModelShowAllItems != null ? (Boolean) viewModelShowAllItems.getValue() : null);
                }
              if ((dirtyFlags & 2568L) != 0) {
                      ObservableField viewModelItemNote = null;
                      if(viewModelVariable != null) {
                            viewModelItemNote = viewModelVariable.itemNote;
                        }
                      updateRegistration(3, viewModelItemNote);
                      if(viewModelItemNote != null) {
                            viewModelItemNoteText = (String) viewModelItemNote.get();
                        }
                      // Same length test as for errorMessage, here choosing the right icon from
                      // itemNote.
                      boolean viewModelItemNoteTextEmpty = (viewModelItemNoteText != null ? viewModelItemNoteText.length() : 0) == 0;
                      if ((dirtyFlags & 2568L) != 0) {
                            dirtyFlags |= viewModelItemNoteTextEmpty
                                ? 8192L : 4096L;
                        }
                      Context iconRightContext = iconRight.getContext();
                      iconRightDrawable = viewModelItemNoteTextEmpty
                          ? AppCompatResources.getDrawable(iconRightContext, R.drawable.ic_add_gradient)
                          : AppCompatResources.getDrawable(iconRightContext, R.drawable.ic_edit_circle);
                }
              if ((dirtyFlags & 2592L) != 0) {
                      ObservableField viewModelItemImage = null;
                      if(viewModelVariable != null) {
                            viewModelItemImage = viewModelVariable.itemImage;
                        }
                      updateRegistration(5, viewModelItemImage);
                      if(viewModelItemImage != null) {
                            viewModelItemImageText = (String) viewModelItemImage.get();
                        }
                }
              // itemCode feeds the avatar image further down, not a text view.
              if ((dirtyFlags & 2624L) != 0) {
                      ObservableField viewModelItemCode = null;
                      if(viewModelVariable != null) {
                              viewModelItemCode = viewModelVariable.itemCode;
                          }
                      updateRegistration(6, viewModelItemCode);
                      if(viewModelItemCode != null) {
                              viewModelItemCodeText = (String) viewModelItemCode.get();
                          }
                  }
              if ((dirtyFlags & 2688L) != 0) {
                      ObservableField viewModelItemPrice = null;
                      if(viewModelVariable != null) {
                              viewModelItemPrice = viewModelVariable.itemPrice;
                          }
                      updateRegistration(7, viewModelItemPrice);
                      if(viewModelItemPrice != null) {
                              viewModelItemPriceText = (String) viewModelItemPrice.get();
                          }
                  }
              if ((dirtyFlags & 2816L) != 0) {
                      ObservableField viewModelItemCalories = null;
                      if(viewModelVariable != null) {
                              viewModelItemCalories = viewModelVariable.itemCalories;
                          }
                      updateRegistration(8, viewModelItemCalories);
                      if(viewModelItemCalories != null) {
                              viewModelItemCaloriesText = (String) viewModelItemCalories.get();
                          }
                  }
            }
    int progressBarVisibility = 0;
    // 2064 is 0x800 | 0x10: a full rebind or a change to loadingState.
    if ((dirtyFlags & 2064L) != 0) {
              Boolean loadingStateValue = null;
              if (loadingStateVariable != null) {
                    loadingStateValue = (Boolean) loadingStateVariable.get();
                }
              // A null field or null value counts as false, giving INVISIBLE: the bar is hidden
              // but keeps its layout space.
              boolean loadingStateBoolean = loadingStateValue != null ? loadingStateValue : false;
              if ((dirtyFlags & 2064L) != 0) {
                    dirtyFlags |= loadingStateBoolean
                        ? 131072L : 65536L;
                }
              progressBarVisibility = loadingStateBoolean ? View.VISIBLE : View.INVISIBLE;
          }
    DelegatingClickListener clickHandlerDelegate = null;
    // 3072 is 0x800 | 0x400. The delegate is prepared only for a non-null handler, so its value is
    // set whenever it is attached to views.
    if ((dirtyFlags & 3072L) != 0 && clickHandlerVariable != null) {
              clickHandlerDelegate = this.clickHandlerListener;
              if (clickHandlerDelegate == null) {
                    clickHandlerDelegate = new DelegatingClickListener();
                    this.clickHandlerListener = clickHandlerDelegate;
                }
              clickHandlerDelegate.value = clickHandlerVariable;
          }
    // With a null handler, clickHandlerDelegate stays null here, so all six views have their click
    // listeners removed.
    if ((dirtyFlags & 3072L) != 0) {
              this.avatarImage.setOnClickListener(clickHandlerDelegate);
              this.emailInput.setOnClickListener(clickHandlerDelegate);
              this.iconAction.setOnClickListener(clickHandlerDelegate);
              this.iconLeft.setOnClickListener(clickHandlerDelegate);
              this.iconRight.setOnClickListener(clickHandlerDelegate);
              this.saveButton.setOnClickListener(clickHandlerDelegate);
          }
    // itemImage's text goes into addressInput; the watcher attached below sends edits back the
    // other way.
    if ((dirtyFlags & 2592L) != 0) {
              TextViewBindingAdapter.setText(this.addressInput, viewModelItemImageText);
          }
    // Masked by 0x800 alone: watchers and the switch listener are attached only on a full rebind,
    // not on ordinary field changes.
    if ((dirtyFlags & 2048L) != 0) {
              TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressInputTextChanged);
              TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputTextChanged);
              TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputTextChanged);
              TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputTextChanged);
              CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, toggleSwitchCheckedChanged);
              TextViewBindingAdapter.setTextWatcher(this.titleLabel, null, null, null, titleLabelTextChanged);
              TextViewBindingAdapter.setTextWatcher(this.subtitleLabel, null, null, null, subtitleLabelTextChanged);
          }
    // itemCalories, itemDescription and itemPrice fill emailInput, nameInput and phoneInput, each
    // under its own field bit, so a change to one field leaves the other views' text untouched.
    if ((dirtyFlags & 2816L) != 0) {
              TextViewBindingAdapter.setText(this.emailInput, viewModelItemCaloriesText);
          }
    if ((dirtyFlags & 2561L) != 0) {
              TextViewBindingAdapter.setText(this.nameInput, viewModelItemDescriptionText);
          }
    if ((dirtyFlags & 2688L) != 0) {
              TextViewBindingAdapter.setText(this.phoneInput, viewModelItemPriceText);
          }
    // errorMessage drives both titleLabel's text and the left icon, so the two always change
    // together.
    if ((dirtyFlags & 2562L) != 0) {
              this.iconLeft.setImageDrawable(iconLeftDrawable);
              TextViewBindingAdapter.setText(this.titleLabel, viewModelErrorMessageText);
          }
    // itemNote drives both subtitleLabel's text and the right icon in the same way.
    if ((dirtyFlags & 2568L) != 0) {
              this.iconRight.setImageDrawable(iconRightDrawable);
              TextViewBindingAdapter.setText(this.subtitleLabel, viewModelItemNoteText);
          }
    // Loads itemCodeText into the avatar with a paleGrey ColorDrawable as placeholder; all four
    // boolean flags are passed as false.
    if ((dirtyFlags & 2624L) != 0) {
              ShapeableImageView avatarImageView = this.avatarImage;
              int placeholderColor = ViewDataBinding.getColorFromResource(avatarImageView, R.color.paleGrey);
              ImageBindingAdapter.loadImage(avatarImageView, viewModelItemCodeText, null, new ColorDrawable(placeholderColor), false, false, false, false);
          }
    if ((dirtyFlags & 2064L) != 0) {
              this.progressBar.setVisibility(progressBarVisibility);
          }
    if ((dirtyFlags & 2564L) != 0) {
              CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, viewModelShowAllItemsValue);
          }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean variableSet = true;
    switch (localFieldId) {
          case 0 : {
              ObservableField viewModelItemDescription = (ObservableField) object;
              if (fieldId == 0) {
                    synchronized (this) {
                          dirtyFlags |= 0x1L;
                      }
                }
              else {
                    variableSet = false;
                }
              return variableSet;
          }
          // Slots 1 and 2 hold LiveData observables; the other slots hold ObservableFields.
          case 1 : {
              LiveData viewModelErrorMessage = (LiveData) object;
              if (fieldId == 0) {
                    synchronized (this) {
                          dirtyFlags |= 0x2L;
                      }
                }
              else {
                    variableSet = false;
                }
              return variableSet;
          }
          case 2 : {
              MutableLiveData viewModelShowAllItems = (MutableLiveData) object;
              if (fieldId == 0) {
                    synchronized (this) {
                          dirtyFlags |= 0x4L;
                      }
                }
              else {
                    variableSet = false;
                }
              return variableSet;
          }
          case 3 : {
              ObservableField viewModelItemNote = (ObservableField) object;
              if (fieldId == 0) {
                    synchronized (this) {
                          dirtyFlags |= 0x8L;
                      }
                }
              else {
                    variableSet = false;
                }
              return variableSet;
          }
          // Slot 4 is loadingState, registered in setVariable rather than executeBindings; it sets
          // the same 0x10 bit that setVariable does.
          case 4 : {
              ObservableField loadingStateVariable = (ObservableField) object;
              if (fieldId == 0) {
                    synchronized (this) {
                          dirtyFlags |= 0x10L;
                      }
                }
              else {
                    variableSet = false;
                }
              return variableSet;
          }
          case 5 : {
              ObservableField viewModelItemImage = (ObservableField) object;
              if (fieldId == 0) {
                    synchronized (this) {
                          dirtyFlags |= 0x20L;
                      }
                }
              else {
                    variableSet = false;
                }
              return variableSet;
          }
          case 6 : {
              ObservableField viewModelItemCode = (ObservableField) object;
              if (fieldId == 0) {
                    synchronized (this) {
                          dirtyFlags |= 0x40L;
                      }
                }
              else {
                    variableSet = false;
                }
              return variableSet;
          }
          case 7 : {
              ObservableField viewModelItemPrice = (ObservableField) object;
              if (fieldId == 0) {
                    synchronized (this) {
                          dirtyFlags |= 0x80L;
                      }
                }
              else {
                    variableSet = false;
                }
              return variableSet;
          }
          case 8 : {
              ObservableField viewModelItemCalories = (ObservableField) object;
              if (fieldId == 0) {
                    synchronized (this) {
                          dirtyFlags |= 0x100L;
                      }
                }
              else {
                    variableSet = false;
                }
              return variableSet;
          }
          default:
              return false;
      }
  }

  /**
   * Forwards clicks to value, so the same listener object stays on the views while executeBindings
   * swaps the handler behind it.
   */
  public static class DelegatingClickListener implements View.OnClickListener {
    public View.OnClickListener value;

    @Override
    public void onClick(View view) {
      value.onClick(view);
    }
  }
}
