/*
 * Holds the category layout's three icons, container and name text as final view fields, with
 * public mutable category and clickListener fields; as an abstract ViewDataBinding it binds
 * nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.core.domain.CategoryModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  public final AppCompatImageView ivIcon;

  public final AppCompatImageView ivArrow;

  public final AppCompatImageView ivBadge;

  public final LinearLayoutCompat container;

  public final MaterialTextView tvName;

  /**
   * Public and mutable with no setter here; nothing in this class reads or writes it, nor
   * clickListener below.
   */
  public CategoryModel category;

  public View.OnClickListener clickListener;

  public FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatImageView ivArrow, AppCompatImageView ivBadge,
      LinearLayoutCompat container, RecyclerView recyclerView, MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivArrow = ivArrow;
    this.ivBadge = ivBadge;
    this.container = container;
    this.tvName = tvName;
  }
}
