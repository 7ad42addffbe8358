/*
 * Collects attribute resource ids into int arrays. The seven lettered groups are fixed numbers
 * written into the source, so they do not follow any change to the app's generated ids, while the
 * last four arrays take their values from R.styleable and so match the resources the app is built
 * with.
 */
package app.styles;

import com.lorlavex.R;

/**
 * Has only static fields, so nothing here needs an instance.
 */
public final class StyleableIds {

    // 9 attrs
    public static final int[] attrGroupA = new int[]{
            2130969185,
            2130969186,
            2130969187,
            2130969188,
            2130969189,
            2130969190,
            2130969191,
            2130969192,
            2130969193
    };

    // 4 attrs
    public static final int[] attrGroupB = new int[]{
            2130968691,
            2130968692,
            2130968693,
            2130968795
    };

    // 4 attrs (the first one from the framework)
    public static final int[] attrGroupC = new int[]{
            16843660,
            2130968996,
            2130969611,
            2130969803
    };

    // 15 attrs
    public static final int[] attrGroupD = new int[]{
            2130968686,
            2130969146,
            2130969212,
            2130969213,
            2130969214,
            2130969215,
            2130969499,
            2130969500,
            2130969501,
            2130969502,
            2130969684,
            2130969685,
            2130969686,
            2130969687,
            2130969874
    };

    // 4 attrs (the first one from the framework)
    public static final int[] attrGroupE = new int[]{
            16843667,
            2130969048,
            2130969370,
            2130969740
    };

    // 8 attrs (the first one from the framework)
    public static final int[] attrGroupF = new int[]{
            16843039,
            2130968613,
            2130968633,
            2130968660,
            2130968663,
            2130968664,
            2130969040,
            2130969421
    };

    // 4 attrs
    public static final int[] attrGroupG = new int[]{
            2130969017,
            2130969103,
            2130969436,
            2130969448
    };

    // The app's own views read these; aapt gives the ids, so they come from R.
    public static final int[] DabbToolbar = R.styleable.DabbToolbar;
    public static final int[] ProgressButton = R.styleable.ProgressButton;
    public static final int[] CircularImageView = R.styleable.CircularImageView;
    public static final int[] CellImageView = R.styleable.CellImageView;
}
