/*
 * Gives a home layout's abstract data binding final references to three buttons, a hero image and
 * a RecyclerView, plus a HomeVM field. The constructor passes the binding component, root and
 * field count to ViewDataBinding, then stores the views; setting the HomeVM is left to a subclass
 * through setHomeVM.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.presentation.main.homemodule.model.HomeVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialButton tertiaryButton;

    public final ShapeableImageView heroImage;

    public final RecyclerView listView;

    public HomeVM mHomeVM;

    // The home screen's name for the cuisine list.
    public final RecyclerView rvCuisines;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton primaryButton, MaterialButton secondaryButton,
        MaterialButton tertiaryButton, ShapeableImageView heroImage,
        MaterialTextView titleText, MaterialTextView subtitleText,
        RecyclerView listView, MaterialTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.heroImage = heroImage;
        this.listView = listView;
        // Gets the very object stored in listView, so an adapter or layout manager set through
        // either name acts on one list.
        this.rvCuisines = listView;
    }

    /**
     * Declared only; this class never assigns mHomeVM itself.
     */
    public abstract void setHomeVM(HomeVM homeVM);
}
