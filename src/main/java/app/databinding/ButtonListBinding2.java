/*
 * Abstract view-binding base that exposes three views of one layout, an action button, an avatar
 * image and a recycler list, as final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ButtonListBinding2 extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ShapeableImageView avatarImage;
    public final RecyclerView itemList;


    public ButtonListBinding2(Object bindingComponent, View root, int localFieldCount,
                              MaterialButton loginButtonMain, ShapeableImageView image,
                              RecyclerView list
    ) {
        super(bindingComponent, root, localFieldCount);


        // The parameter names differ from the fields: loginButtonMain becomes actionButton, image
        // becomes avatarImage and list becomes itemList.
        this.actionButton = loginButtonMain;
        this.avatarImage = image;
        this.itemList = list;
    }


}
