/*
 * Declares the binding for a cart layout. It holds three public variables (a boolean observable, a
 * CartVM and a click listener) and final references to the container, image, progress bar, tabs,
 * five text views and pager. Its constructor passes the root view and the observed-field count to
 * ViewDataBinding and stores these views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlavex.presentation.main.cartmodule.model.CartVM;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class CartBinding3 extends ViewDataBinding {
    // variables
    public ObservableField<Boolean> observableFlag;
    public CartVM viewModel;
    public View.OnClickListener clickListener;
    // views
    public final FrameLayout container;
    public final AppCompatImageView productImage;
    public final LinearProgressIndicator progressBar;
    public final TabLayout tabs;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView priceText;
    public final MaterialTextView quantityText;
    public final MaterialTextView totalText;
    public final ViewPager2 pager;

    /**
     * i goes straight to ViewDataBinding as the number of observable fields the binding watches.
     * The views are positional and several share a type, so a swapped argument still compiles but
     * fills the wrong field.
     */
    public CartBinding3(Object dataBindingComponent, View view, int i, ShapeableImageView ivProduct, FrameLayout container, AppCompatImageView productImage, AppCompatImageView appCompatImageView, Guideline rightGuide, LinearProgressIndicator progressBar, AppCompatRatingBar ratingBar, TabLayout tabs, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView priceText, MaterialTextView quantityText, MaterialTextView totalText, MaterialTextView actionRemove, ViewPager2 pager) {
        super(dataBindingComponent, view, i);
        this.container = container;
        this.productImage = productImage;
        this.progressBar = progressBar;
        this.tabs = tabs;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.pager = pager;
    }
}
