/*
 * Fills a rating row from two variables: a RatingDetails supplies the reviewer's name and avatar,
 * the star rating and the description, and a Boolean selected picks the text colours. setVariable
 * marks bit 0x1 for the details and 0x2 for selected, and invalidateAll marks 0x4. executeBindings
 * takes a locked snapshot of the flags and refreshes only the group that changed: content under
 * mask 0x5, colours under 0x6. Nothing is observed, so a change made inside a RatingDetails after
 * it is set appears only once the variable is set again or invalidateAll runs.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.lorlavex.R;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.RatingDetails;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.google.android.material.textview.MaterialTextView;

public class RatingItemBinding extends RatingItemBindingBase {

    public RatingItemBinding(final DataBindingComponent bindingComponent,
            final View root) {
        // Six slots, all found by binding tags because no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private RatingItemBinding(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {

        // A local field count of 0 means this layout registers no observables.
        super(bindingComponent, root, 0,
                (CircularImageView) bindings[1],
                (AppCompatRatingBar) bindings[4],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[3]);
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ratingBar.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        this.ratingText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only 0x4, which both masks in executeBindings include, so the first pass fills both
        // content and colours.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RatingDetails ratingDetails = (RatingDetails) this.mRatingDetails;
        Boolean selected = (Boolean) this.mSelected;
        LoginUser ratingDetailsUser = null;
        double ratingDetailsAvgRatingInDouble = 0.0;
        Integer ratingDetailsAverageRating = null;
        String ratingDetailsDescription = null;
        String ratingDetailsUserFirstName = null;
        String ratingDetailsUserImage = null;
        String ratingDetailsAvgRatingInDoubleJavaLang = null;
        int ratingDetailsAverageRatingInt = 0;
        boolean selectedBoolean0 = false;
        int selectedBooleanBlack50White70 = 0;
        int selectedBooleanBlack50Lavender = 0;
        int selectedBooleanBlack50White = 0;

        // 0x5 means the details changed (0x1) or everything was invalidated (0x4). A null
        // ratingDetails leaves every value at its default: no name or image, average 0.0, and a
        // null rating.
        if ((dirtyFlags & 0x5L) != 0) {


                if (ratingDetails != null) {
                    // read ratingDetails.user
                    ratingDetailsUser = ratingDetails.getUser();
                    // read ratingDetails.avgRatingInDouble
                    ratingDetailsAvgRatingInDouble = ratingDetails.getAvgRatingInDouble();
                    // read ratingDetails.averageRating
                    ratingDetailsAverageRating = ratingDetails.getAverageRating();
                    // read ratingDetails.description
                    ratingDetailsDescription = ratingDetails.getDescription();
                }


                // Details with no user leave the name and image null while the rating values and
                // description still bind.
                if (ratingDetailsUser != null) {
                    // read ratingDetails.user.firstName
                    ratingDetailsUserFirstName = ratingDetailsUser.getFirstName();
                    // read ratingDetails.user.image
                    ratingDetailsUserImage = ratingDetailsUser.getImage();
                }


                // read String.valueOf(ratingDetails.avgRatingInDouble)
                ratingDetailsAvgRatingInDoubleJavaLang = String.valueOf(ratingDetailsAvgRatingInDouble);


                // read ViewDataBinding.safeUnbox(ratingDetails.averageRating)
                ratingDetailsAverageRatingInt = ViewDataBinding.safeUnbox(ratingDetailsAverageRating);
        }
        // 0x6 means selected changed (0x2) or everything was invalidated (0x4); safeUnbox treats a
        // null selected as unselected.
        if ((dirtyFlags & 0x6L) != 0) {


                // read ViewDataBinding.safeUnbox(selected)
                selectedBoolean0 = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBoolean0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // selected ? @color/black_50 : @color/white_70
                selectedBooleanBlack50White70 = selectedBoolean0 ? ViewDataBinding.getColorFromResource(this.descriptionText, R.color.black_50) : ViewDataBinding.getColorFromResource(this.descriptionText, R.color.white_70);
                // selected ? @color/black_50 : @color/dustyLavender
                selectedBooleanBlack50Lavender = selectedBoolean0 ? ViewDataBinding.getColorFromResource(this.ratingText, R.color.black_50) : ViewDataBinding.getColorFromResource(this.ratingText, R.color.dustyLavender);
                // selected ? @color/black_50 : @color/white
                selectedBooleanBlack50White = ViewDataBinding.getColorFromResource(this.nameText, !selectedBoolean0 ? R.color.white : R.color.black_50);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the user's image URL and the ic_placeholder drawable, resolved through the
            // avatar's own context, together with boolean arguments that are the same for every
            // row.
            ImageBindingAdapter.loadImage((CircularImageView) this.avatarView, ratingDetailsUserImage, null, AppCompatResources.getDrawable(((CircularImageView) this.avatarView).getContext(), R.drawable.ic_placeholder), true, false, false, false);
            // A null averageRating unboxes to 0, so the bar is set to 0 rather than throwing; the
            // stars come from averageRating, while the text beside them comes from
            // avgRatingInDouble.
            RatingBarBindingAdapter.setRating((AppCompatRatingBar) this.ratingBar, ratingDetailsAverageRatingInt);
            TextViewBindingAdapter.setText(this.descriptionText, ratingDetailsDescription);
            TextViewBindingAdapter.setText(this.nameText, ratingDetailsUserFirstName);
            // Example: avgRatingInDouble 4.5 shows "4.5"; with no details the value stays 0.0 and
            // the text reads "0.0".
            TextViewBindingAdapter.setText(this.ratingText, ratingDetailsAvgRatingInDoubleJavaLang);
        }
        // Colours are applied in their own block, so a change to selected alone does not reload
        // the avatar or reset the text.
        if ((dirtyFlags & 0x6L) != 0) {


            // Example: selected true gives black_50 on all three texts; false or null gives
            // white_70 for the description, white for the name and dustyLavender for the rating.
            this.descriptionText.setTextColor(selectedBooleanBlack50White70);

            this.nameText.setTextColor(selectedBooleanBlack50White);

            this.ratingText.setTextColor(selectedBooleanBlack50Lavender);
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;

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
                // Overwrites the -1 from the field initializer, which has already run by the time
                // the constructor calls this.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 10 stores the details; a value of another type throws ClassCastException at the cast.
        if (10 == variableId) {
            this.mRatingDetails = (RatingDetails) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            // Any id other than 10 and 23 is rejected with false and changes nothing.
            if (23 != variableId) {
                return false;
            }
            this.mSelected = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        return true;
    }

}
