/*
 * Holds direct references to a screen layout's add and order buttons, cover and chef avatar
 * images, favorite and share icons, a linear loading indicator, a dishes list, a review list and a
 * set of text views, all final once the constructor assigns them. Three public fields are left for
 * callers to fill: a RenveVexVM, a click listener and an ObservableField<Boolean> for loading
 * state, each null until set. The constructor hands the binding component, root view and local
 * field count to ViewDataBinding before storing the views.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class RenveVexBinding6 extends ViewDataBinding {
    public final MaterialButton addButton;

    public final MaterialButton orderButton;

    public final AppCompatImageView coverImage;

    public final ShapeableImageView chefAvatar;

    public final AppCompatImageView favoriteIcon;

    public final AppCompatImageView shareIcon;

    public final LinearProgressIndicator loadingBar;

    /**
     * A different RecyclerView object from reviewList, so an adapter set on one does not reach the
     * other.
     */
    public final RecyclerView dishesList;

    public final RecyclerView reviewList;

    public final MaterialTextView titleText;

    public final MaterialTextView priceText;

    public final MaterialTextView dateText;

    public final MaterialTextView timeText;

    public final MaterialTextView addressText;

    public final MaterialTextView nameText;

    public final MaterialTextView descriptionText;

    public final MaterialTextView noteText;

    public final MaterialTextView statusText;

    public RenveVexVM mRenveVexVM;

    public View.OnClickListener mClickListener;

    /**
     * The wrapper is null until assigned, and its get() returns null until a value is set, so
     * unboxing either without a check throws NullPointerException.
     */
    public ObservableField<Boolean> mLoadingState;

    /**
     * Each stored view lands in the field of the same name, so swapping two arguments of one type,
     * such as the two buttons, the two lists or any two text views, still compiles but binds the
     * wrong view.
     */
    public RenveVexBinding6(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton addButton,
        MaterialButton orderButton, MaterialCardView infoCard,
        AppCompatImageView coverImage, ShapeableImageView chefAvatar,
        AppCompatImageView favoriteIcon, AppCompatImageView shareIcon,
        AppCompatImageView menuIcon, Guideline startGuideline,
        Guideline endGuideline, LinearProgressIndicator loadingBar,
        RecyclerView dishesList, RecyclerView reviewList,
        MaterialTextView titleText, MaterialTextView subtitleText,
        MaterialTextView priceText, MaterialTextView dateText,
        MaterialTextView hintText, MaterialTextView timeText,
        MaterialTextView addressText, MaterialTextView nameText,
        MaterialTextView descriptionText, MaterialTextView countText,
        MaterialTextView noteText, MaterialTextView statusText,
        MaterialTextView footerText, MaterialTextView footerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.orderButton = orderButton;
        this.coverImage = coverImage;
        this.chefAvatar = chefAvatar;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.loadingBar = loadingBar;
        this.dishesList = dishesList;
        this.reviewList = reviewList;
        this.titleText = titleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.addressText = addressText;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
        this.statusText = statusText;
    }
}
