/*
 * Two-argument callback that the sub-menu BindingListAdapter uses as its per-row spec. It ignores
 * the row's contents.
 */
package app.menu.ui;

import com.lorlavex.core.domain.SubMenu;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps variable id 2 to true for every sub-menu row.
public final class DefaultSubMenuSpecLambda
        extends Lambda implements Function2 {
    public static final DefaultSubMenuSpecLambda INSTANCE = new DefaultSubMenuSpecLambda();

    public DefaultSubMenuSpecLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        SubMenu menu = (SubMenu) o;
        int i = ((Number) o2).intValue();

        // The position is unboxed but unused. A null SubMenu still throws NullPointerException
        // here.
        Intrinsics.checkNotNullParameter(menu, "$noName_0");
        Integer variableId = 2;
        Boolean value = Boolean.TRUE;
        // A fresh one-pair list is built on every call, so no list is shared between rows.
        return CollectionsKt.listOf(new Pair<>(variableId, value));
    }
}
