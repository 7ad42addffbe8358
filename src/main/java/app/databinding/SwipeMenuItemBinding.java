/*
 * Binds a swipeable row that wraps an included row_sub_menu layout and forwards its own variables
 * into the included binding. The menu item, row position and click handler are stored with dirty
 * bits. executeBindings attaches the click handler to both icons, passes the item, the handler, a
 * highlight flag for position 0 and a visible flag to the child, then runs the child's bindings.
 * Invalidation, pending checks and the lifecycle owner are passed on to the child as well.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorlavex.R;
import com.lorlavex.core.domain.SubMenu;
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealLayout;

public class SwipeMenuItemBinding extends SubMenuItemBinding  {

    /**
     * Describes the included row_sub_menu, which sits inside the root (slot 0) and takes slot 3 of
     * a 4-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includeIds = new ViewDataBinding.IncludedLayouts(4);
    public ClickDelegate_setClickHandler0 clickDelegate;
    /**
     * Pending bits: 0x1 menu item, 0x2 position, 0x4 click handler, 0x8 full rebind.
     */
    public long dirtyFlags = -1L;
    public final SubMenuItemBinding6 subMenuItem;

    static {
        includeIds.setIncludes(0, new String[]{"row_sub_menu"}, new int[]{3}, new int[]{R.layout.row_sub_menu});
    }

    public SwipeMenuItemBinding(DataBindingComponent iDataBindingComponent, View view) {
        this(iDataBindingComponent, view, mapBindings(iDataBindingComponent, view, 4, includeIds, null));
    }

    private SwipeMenuItemBinding(DataBindingComponent iDataBindingComponent, View view, Object[] bindings) {
        super(iDataBindingComponent, view, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (SwipeRevealLayout) bindings[0]
        );
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        // The included binding is registered as contained in this one.
        this.subMenuItem = (SubMenuItemBinding6) bindings[3];
        if (this.subMenuItem != null) {
            setContainedBinding(this.subMenuItem);
        }
        this.swipeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind also redraws the included row.
        subMenuItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the child counts.
        if (subMenuItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 10, 29 and 9 set the menu item, position and click handler; any other id returns
        // false.
        if (10 == variableId) {
            this.mMenuItem = (SubMenu) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (29 == variableId) {
            this.mPosition = (Integer) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(29);
            requestRebind();
        }
        else {
            if (9 != variableId) {
                return false;
            }
            this.mClickHandler = (View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SubMenu menuItem = this.mMenuItem;
        Integer position = this.mPosition;
        ClickDelegate_setClickHandler0 clickHandlerBind = null;
        View.OnClickListener clickHandler = this.mClickHandler;
        long menuItemDirty = 0x9L & dirtyFlags;
        long positionDirty = 0xaL & dirtyFlags;
        boolean positionNum0 = false;
        // Only position 0 highlights: position 0 gives true and 3 gives false. A null position
        // unboxes to 0, so it also gives true. When the position bit is clear, the value is never
        // passed on.
        if (positionDirty != 0L && ViewDataBinding.safeUnbox(position) == 0) {
            positionNum0 = true;
        }
        long clickDirty = 0xcL & dirtyFlags;
        // The delegate is created once and then retargeted. With a null handler it stays null, so
        // both icons get null and the child receives null.
        if (clickDirty != 0L && clickHandler != null) {
            clickHandlerBind = this.clickDelegate;
            if (clickHandlerBind == null) {
                clickHandlerBind = new ClickDelegate_setClickHandler0();
                this.clickDelegate = clickHandlerBind;
            }
            clickHandlerBind.value = clickHandler;
        }
        if (clickDirty != 0L) {
            // The icons get the delegate, while the child gets the raw handler.
            this.iconView.setOnClickListener(clickHandlerBind);
            this.arrowView.setOnClickListener(clickHandlerBind);
            this.subMenuItem.setClickHandler(clickHandler);
        }
        if (positionDirty != 0L) {
            this.subMenuItem.setHighlighted(positionNum0);
        }
        // Visible is set to true only on a full rebind; no other path here changes it.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.subMenuItem.setVisible(Boolean.TRUE);
        }
        if (menuItemDirty != 0L) {
            this.subMenuItem.setSubMenu(menuItem);
        }
        // Runs the child's bindings after its variables are set, so the child draws with the
        // values passed in this pass.
        executeBindingsOn(subMenuItem);
    }

    /**
     * Fixed click target shared by both icons. It forwards each click to value, which is set
     * before the delegate is attached.
     */
    public static class ClickDelegate_setClickHandler0 implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }

    /**
     * Gives the included binding the same owner as this row.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.subMenuItem.setLifecycleOwner(lifecycleOwner);
    }
}
