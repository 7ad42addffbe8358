/*
 * Maps a sub-menu row to a one-element list holding the pair (29, position). The sub-menu itself
 * is ignored, so position 3 yields [(29, 3)]. A single shared instance serves all callers.
 */
package app.restaurant.ui;

import kotlin.collections.CollectionsKt;

import com.lorlavex.core.domain.SubMenu;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SubMenuToPairFunction extends Lambda implements Function2 {
    public static final SubMenuToPairFunction INSTANCE = new SubMenuToPairFunction();

    @Override
    public Object invoke(Object o, Object o1) {
        SubMenu subMenu = (SubMenu) o;
        int position = ((Number) o1).intValue();
        Integer key = 29;
        Integer value = position;
        return CollectionsKt.listOf(new Pair<>(key, value));
    }

    public SubMenuToPairFunction() {
        super(2);
    }
}
