package app.attr;

/**
 * Entries stay in declaration order, so each id's position in the array is fixed.
 */
public final class AttrIds {
    // Raw attribute resource ids, in declaration order.
    public static final int[] attrIds = {16842948, 16842987, 16842993, 2130969095, 2130969096, 2130969097, 2130969098,
            2130969099, 2130969268, 2130969578, 2130969630, 2130969666};
}
