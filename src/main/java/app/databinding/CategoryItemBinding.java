/*
 * Binds one category row: a title, an expand icon, a clickable container and a nested RecyclerView
 * of the category's items. setVariable stores the category (id 10) or the click listener (id 9),
 * sets that input's dirty bit and asks for a rebind. executeBindings later copies and clears the
 * flags under the lock and updates only the views whose inputs changed. Clicks go through a
 * CategoryClickDelegate kept in clickDelegate, so the container keeps the same listener object
 * while the wrapped listener is swapped.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.core.domain.CategoryModel;

public class CategoryItemBinding extends CategoryBinding {
  /**
   * Created on the first bind with a non-null listener and reused after that; it is not cleared
   * when the listener later becomes null.
   */
  public CategoryItemBinding.CategoryClickDelegate clickDelegate;

  // bit 0x1: category, bit 0x2: click listener, bit 0x4: initial bind
  public long mDirtyFlags = -1L;

  public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
    // Asks for five slots, the root at 0 and four child views; no id map is passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields (0). Slots reach CategoryBinding as icon 3, container 1, list 4, title
    // 2.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.LinearLayoutCompat) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    ivCategoryIcon.setTag(null);
    llCategoryContainer.setTag(null);
    final androidx.constraintlayout.widget.ConstraintLayout bindingHolder = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    bindingHolder.setTag(null);
    rvCategoryItems.setTag(null);
    tvCategoryTitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // invalidateAll() sets only bit 0x4, which lies in both the 0x5 and 0x6 masks, so the first pass in executeBindings()
    // applies every binding.
    invalidateAll();
  }
  /**
   * Reports pending work while any dirty bit is set, including the initial -1 before invalidateAll() runs.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
      return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than 10 or 9 returns false and changes no flags.
    if (10 == variableId) {
      this.mCategory = (CategoryModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    else if (9 == variableId) {
      this.mClickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means a setVariable that arrives during the view
      // updates sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    int categoryIsExpandViewIvCategoryIconAndroidRotationIvCategoryIconAndroidRotation180F = 0;
    java.lang.String categoryCategoryName = null;
    com.lorlavex.core.domain.CategoryModel category = mCategory;
    boolean categoryIsExpandGet = false;
    int categoryIsExpandRvCategoryItemsAndroidVisibility = 0;
    CategoryItemBinding.CategoryClickDelegate categoryBindingAdapterAndroidDatabindingNewCategoryClickDelegate = null;

    // Mask 0x5 is the category bit 0x1 plus the initial bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null category leaves expanded false and the name null, so the icon sits at 0 degrees,
        // the list is GONE and the title text is cleared.
        if (category != null) {
          // read category.isExpanded
          categoryIsExpandGet = category.isExpanded();
          // read category.categoryName
          categoryCategoryName = category.getCategoryName();
        }
          if((dirtyFlags & 0x5L) != 0) {
            if(categoryIsExpandGet) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
          }


            // read category.isExpanded ? View.VISIBLE : View.GONE
            categoryIsExpandRvCategoryItemsAndroidVisibility = ((categoryIsExpandGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read category.isExpanded ? 180 : 0
            categoryIsExpandViewIvCategoryIconAndroidRotationIvCategoryIconAndroidRotation180F = ((categoryIsExpandGet) ? (180) : (0));
    }
    // Mask 0x6 is the listener bit 0x2 plus the initial bit 0x4. For example, setVariable(10,
    // model) alone gives flags 0x1, which skips this block and leaves the container's listener as
    // it is.
    if ((dirtyFlags & 0x6L) != 0) {



        if((dirtyFlags & 0x6L) != 0) {
            // A delegate is installed only after it is given a non-null listener; a null listener
            // sets the container's click listener to null instead.
            if(clickListener != null) {
                    // reuse the delegate across rebinds
                    categoryBindingAdapterAndroidDatabindingNewCategoryClickDelegate = clickDelegate;
                if(categoryBindingAdapterAndroidDatabindingNewCategoryClickDelegate == null) {
                    clickDelegate = (categoryBindingAdapterAndroidDatabindingNewCategoryClickDelegate  = new CategoryItemBinding.CategoryClickDelegate());
                }
                // Updating the reused delegate in place changes the click target without
                // allocating a new object on each rebind.
                categoryBindingAdapterAndroidDatabindingNewCategoryClickDelegate.clickListener = clickListener;
            }
            else {
              categoryBindingAdapterAndroidDatabindingNewCategoryClickDelegate = null;
            }
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // View.setRotation exists from API level 11, so builds below that skip the icon rotation.
        if(ViewDataBinding.getBuildSdkInt() >= 11) {
            // An expanded category gives 180 and a collapsed one 0, so the icon flips while the
            // list switches between VISIBLE and GONE.
            this.ivCategoryIcon.setRotation(categoryIsExpandViewIvCategoryIconAndroidRotationIvCategoryIconAndroidRotation180F);
        }
        this.rvCategoryItems.setVisibility(categoryIsExpandRvCategoryItemsAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryTitle, categoryCategoryName);
    }
    if ((dirtyFlags & 0x6L) != 0) {

            this.llCategoryContainer.setOnClickListener(categoryBindingAdapterAndroidDatabindingNewCategoryClickDelegate);
    }
  }
  /**
   * Forwards each click to clickListener and holds no other state.
   */
  public static class CategoryClickDelegate implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener clickListener;
        public CategoryClickDelegate() {
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls clickListener with no null check; executeBindings installs the delegate only
            // after setting a non-null listener.
            clickListener.onClick(arg0) ;
        }

    }
}
