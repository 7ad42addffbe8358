/*
 * Shares a fixed array of six integer attribute identifiers as one static constant.
 */
package app.login;

public final class ThemeAttributes {
    public static final int[] themeAttributeIds = {2130968871, 2130968875, 2130968876, 2130968877, 2130968878, 2130968883};
}
