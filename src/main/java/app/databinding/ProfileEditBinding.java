/*
 * Binds a profile edit layout to a UserProfileVM, a LoginUser and a loading flag. Setters and four
 * observable slots set bits in dirtyFlags and request a rebind; executeBindings then reads only
 * what those bits cover and writes it into the views. The two text inputs bind both ways: edits
 * flow back through the inverse listeners into the view model's shortDescription and name fields.
 * The user object is not observed, so its follower and following counts refresh only when setUser
 * or invalidateAll runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.bindingadapters.ImageBindingAdapter;

import com.lorlavex.R;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM;

public class ProfileEditBinding extends UserProfileBinding2 {

    // Views without binding expressions, mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions, stored at indexes 7 to 18 of the 19-slot bindings
        // array.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.tvDescCount, 11);
        sViewsWithIds.put(R.id.lblCuisine, 12);
        sViewsWithIds.put(R.id.tvCuisines, 13);
        sViewsWithIds.put(R.id.ivEditCuisines, 14);
        sViewsWithIds.put(R.id.lblFoodieLabel, 15);
        sViewsWithIds.put(R.id.tvFoodieLabel, 16);
        sViewsWithIds.put(R.id.ivEditFoodieLabel, 17);
        sViewsWithIds.put(R.id.btnSave, 18);
    }

    /**
     * Copies roleId's text into viewModel.shortDescription, the same field executeBindings shows
     * in that input. The edit is dropped if the view model or the field is null. The write
     * notifies slot 0, which marks bit 0x1.
     */
    public androidx.databinding.InverseBindingListener roleIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String nameStr = TextViewBindingAdapter.getTextString(roleId);
            UserProfileVM userProfileVM = viewModel;
            boolean javaLangObjectProfileVMNull = (userProfileVM != null);
            if (javaLangObjectProfileVMNull) {

                androidx.databinding.ObservableField<String> profileVMname = userProfileVM.shortDescription;
                boolean profileVMnameJavaLangObjectNull = (profileVMname != null);
                if (profileVMnameJavaLangObjectNull) {

                    profileVMname.set(nameStr);
                }
            }
        }
    };
    /**
     * Copies securityAnswro's text into viewModel.name, which executeBindings shows in the same
     * input. The write notifies slot 3, which marks bit 0x8, with the same null handling as above.
     */
    public androidx.databinding.InverseBindingListener securityAnswroandroidTextAttrChanged =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {

                    String nameStr = TextViewBindingAdapter.getTextString(securityAnswro);
                    UserProfileVM userProfileVM = viewModel;
                    boolean javaLangObjectProfileVMNull = (userProfileVM != null);
                    if (javaLangObjectProfileVMNull) {

                        androidx.databinding.ObservableField<String> profileVMname = userProfileVM.name;
                        boolean profileVMnameJavaLangObjectNull = (profileVMname != null);
                        if (profileVMnameJavaLangObjectNull) {

                            profileVMname.set(nameStr);
                        }
                    }
                }
            };
    /**
     * Pending-change bits: 0x1 shortDescription, 0x2 loadingState, 0x4 profilePhoto, 0x8 name,
     * 0x10 user, 0x20 viewModel, 0x40 full rebind. The -1 start value is replaced by 0x40 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public androidx.databinding.ObservableField loadingState;
    /**
     * Indexes 3 and 4 hold the follower and following count texts built from user.
     */
    public final com.google.android.material.textview.MaterialTextView mboundView3;
    public final com.google.android.material.textview.MaterialTextView mboundView4;
    public final com.google.android.material.textfield.TextInputEditText roleId;
    public final com.google.android.material.textfield.TextInputEditText securityAnswro;
    /**
     * Read only in executeBindings under mask 0x50. It is not observed, so changes inside the same
     * object need setUser to be called again.
     */
    public LoginUser user;
    public UserProfileVM viewModel;
    // The summary texts the cuisine and foodie-label sheets fill (tvCuisines, tvFoodieLabel).
    public final com.google.android.material.textview.MaterialTextView tvCuisine;
    public final com.google.android.material.textview.MaterialTextView tvFoodieLabel;
    public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the size of the bindings array, indexes 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // 4 is the number of observable slots, matching onFieldChange cases 0 to 3. Each cast must
        // match the view type in the layout and the order of the parent constructor's parameters.
        super(bindingComponent, root, 4
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (android.view.View) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
                , (com.lorlavex.presentation.helper.custom.view.CircularImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
                , (com.lorlavex.presentation.helper.custom.view.DabbToolbar) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
        );
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.roleId = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.securityAnswro = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.tvCuisine = (com.google.android.material.textview.MaterialTextView) bindings[13];
        this.tvFoodieLabel = (com.google.android.material.textview.MaterialTextView) bindings[16];
        // mapBindings has already located these views through their layout tags, so the tags are
        // cleared.
        this.roleId.setTag(null);
        this.securityAnswro.setTag(null);
        this.profileAvatar.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.progressIndicator.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Three ids are accepted: 10 goes through setUser, 44 sets the view model and 35 sets the
        // loading flag, registered at slot 1. Other ids return false. A value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setUser((LoginUser) variable);
        } else if (44 == variableId) {
            viewModel = (UserProfileVM) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        } else if (35 == variableId) {
            androidx.databinding.ObservableField item = (androidx.databinding.ObservableField) variable;
            updateRegistration(1, item);
            loadingState = item;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setUser(LoginUser user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map as 0 shortDescription, 1 loadingState, 2 profilePhoto, 3 name. True schedules
        // a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShortDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeLoadingState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelProfilePhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShortDescription(androidx.databinding.ObservableField<java.lang.String> ProfileVMname, int fieldId) {
        // Despite the parameter name, slot 0 is shortDescription. Only a whole-value change (field
        // id 0) marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<String> profileVMname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfilePhoto(androidx.databinding.ObservableField<String> profileVMname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(androidx.databinding.ObservableField<Boolean> loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flagsVal;
        // Snapshot and clear happen under one lock, so changes made during binding set new bits
        // for the next pass.
        synchronized (this) {
            flagsVal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginUser user = this.user;
        UserProfileVM userProfileVM = this.viewModel;
        androidx.databinding.ObservableField observableBoolean = this.loadingState;

        int rtnJavaLangObjectNullnullGone = 0;
        String counterString;
        String followingCountString;

        // 0x50 means a full rebind or a new user. For example, a user with 12 followers and 3
        // following formats 12 into follower_count and 3 into following_count. A null user shows 0
        // for both.
        if ((flagsVal & 0x50L) != 0) {
            int userFollowersCount;
            int userFollowingCount;
            if (user != null) {
                userFollowersCount = user.getFollowersCount();
                userFollowingCount = user.getFollowingCount();
            } else {
                userFollowingCount = 0;
                userFollowersCount = 0;
            }
            counterString = this.mboundView3.getResources().getString(R.string.follower_count, Integer.valueOf(userFollowersCount));
            followingCountString = this.mboundView4.getResources().getString(R.string.following_count, Integer.valueOf(userFollowingCount));
        } else {
            followingCountString = null;
            counterString = null;
        }

        String profileVMnameShortDescription;
        String profileVMnameName;
        String profileVMnameProfilePhoto;
        // 0x6d covers the three view-model fields, the view model and a full rebind. Each nested
        // block tests its own mask and otherwise leaves its value null, but the matching setText
        // is skipped by the same mask.
        if ((flagsVal & 0x6dL) != 0) {

            if ((flagsVal & 0x61L) != 0) {
                androidx.databinding.ObservableField<String> shortDescriptionField;
                if (userProfileVM != null) {
                    shortDescriptionField = userProfileVM.shortDescription;
                } else {
                    shortDescriptionField = null;
                }
                // Registering null, when there is no view model, empties slot 0. The input then
                // receives null text.
                updateRegistration(0, shortDescriptionField);

                if (shortDescriptionField != null) {
                    profileVMnameShortDescription = shortDescriptionField.get();
                } else {
                    profileVMnameShortDescription = null;
                }
            } else {
                profileVMnameShortDescription = null;
            }
            if ((flagsVal & 0x64L) != 0) {
                androidx.databinding.ObservableField<String> profilePhotoField;
                if (userProfileVM != null) {
                    profilePhotoField = userProfileVM.profilePhoto;
                } else {
                    profilePhotoField = null;
                }
                updateRegistration(2, profilePhotoField);

                if (profilePhotoField != null) {
                    profileVMnameProfilePhoto = profilePhotoField.get();
                } else {
                    profileVMnameProfilePhoto = null;
                }
            } else {
                profileVMnameProfilePhoto = null;
            }
            if ((flagsVal & 0x68L) != 0) {
                androidx.databinding.ObservableField<String> nameField;
                if (userProfileVM != null) {
                    nameField = userProfileVM.name;
                } else {
                    nameField = null;
                }
                updateRegistration(3, nameField);

                if (nameField != null) {
                    profileVMnameName = nameField.get();
                } else {
                    profileVMnameName = null;
                }
            } else {
                profileVMnameName = null;
            }
        } else {
            profileVMnameName = null;
            profileVMnameShortDescription = null;
            profileVMnameProfilePhoto = null;
        }
        // 0x42 means a full rebind or a loadingState change.
        if ((flagsVal & 0x42L) != 0) {

            Boolean loadingStateValue;
            if (observableBoolean != null) {
                loadingStateValue = (Boolean) observableBoolean.get();
            } else {
                loadingStateValue = null;
            }
            boolean rtnJavaLangObjectNull;
            if (loadingStateValue != null) {
                rtnJavaLangObjectNull = loadingStateValue;
            } else {
                rtnJavaLangObjectNull = false;
            }
            if ((flagsVal & 0x42L) != 0) {
                if (rtnJavaLangObjectNull) {

                    flagsVal = flagsVal | 0x100;

                } else {

                    flagsVal = flagsVal | 0x80;

                }
            }
            // Only the false case assigns. When loading is true the value stays 0, which equals
            // View.VISIBLE; false or null gives INVISIBLE.
            if (!rtnJavaLangObjectNull) {
                rtnJavaLangObjectNullnullGone = View.INVISIBLE;
            }
        }
        if ((flagsVal & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.roleId, profileVMnameShortDescription);
        }
        // Text watchers are attached only on a full rebind; they read viewModel when each edit
        // happens.
        if ((flagsVal & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.roleId, null, null, null, this.roleIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.securityAnswro, null, null, null, this.securityAnswroandroidTextAttrChanged);
        }
        if ((flagsVal & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.securityAnswro, profileVMnameName);
        }
        if ((flagsVal & 0x64L) != 0) {

            // Runs whenever the photo field, the view model or a full rebind is dirty, even if the
            // URL is unchanged, with ic_placeholder as the drawable passed.
            ImageBindingAdapter.loadImage(this.profileAvatar, profileVMnameProfilePhoto, null, AppCompatResources.getDrawable(profileAvatar.getContext(), R.drawable.ic_placeholder), true, false, false, false);
        }
        if ((flagsVal & 0x42L) != 0) {

            this.progressIndicator.setVisibility(rtnJavaLangObjectNullnullGone);
        }
        // Both counts are always written together because they come from the same user read.
        if ((flagsVal & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, counterString);
            TextViewBindingAdapter.setText(this.mboundView4, followingCountString);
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
            // Assigns rather than ORs. 0x40 alone suffices because every mask in executeBindings
            // includes it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
