// Kotlin screens' way to build a BindingListAdapter with named arguments (Kotlin takes no named
// arguments for a Java constructor). The screens give some parameters more than one name.
package adapter

import android.view.View

/**
 * A [BindingListAdapter] from named arguments. items/data/dataList are the row list,
 * viewType/variableId the item's binding variable (-1: none), onItemClick/onClickListener/
 * clickListener the row click, onItemBound/onItemBind/bindItem/bindListener the after-bind call,
 * layoutResolver/layoutProvider the layout of a view type, itemCheck/viewTypeProvider the view
 * type of a row (position, item), onLongClick a long press on a row (position, item, view).
 */
fun BindingListAdapter(
    layoutId: Int = 0,
    items: List<Any?>? = null,
    data: List<Any?>? = null,
    dataList: List<Any?>? = null,
    viewType: Int = -1,
    variableId: Int = -1,
    bindingsProvider: Function2<*, *, *>? = null,
    onItemClick: Function3<*, *, *, *>? = null,
    onClickListener: Function3<*, *, *, *>? = null,
    clickListener: Function3<*, *, *, *>? = null,
    onItemBound: Function3<*, *, *, *>? = null,
    onItemBind: Function3<*, *, *, *>? = null,
    bindItem: Function3<*, *, *, *>? = null,
    bindListener: Function3<*, *, *, *>? = null,
    layoutResolver: Function1<*, *>? = null,
    layoutProvider: Function1<*, *>? = null,
    itemCheck: Function2<*, *, *>? = null,
    viewTypeProvider: Function2<*, *, *>? = null,
    onLongClick: Function3<*, *, *, *>? = null
): BindingListAdapter<Any?> {
    val list = items ?: data ?: dataList ?: ArrayList()
    var bound = onItemBound ?: onItemBind ?: bindItem ?: bindListener
    if (onLongClick != null) {
        @Suppress("UNCHECKED_CAST")
        val longClick = onLongClick as (Int, Any?, View) -> Any?
        @Suppress("UNCHECKED_CAST")
        val afterBind = bound as ((View, Any?, Int) -> Any?)?
        bound = { view: View, item: Any?, position: Int ->
            afterBind?.invoke(view, item, position)
            view.setOnLongClickListener { longClick(position, item, view); true }
        }
    }
    return BindingListAdapter<Any?>(
        layoutId, list, layoutResolver ?: layoutProvider, null, itemCheck ?: viewTypeProvider,
        if (viewType != -1) viewType else variableId, bindingsProvider,
        onItemClick ?: onClickListener ?: clickListener, bound, 0
    )
}
