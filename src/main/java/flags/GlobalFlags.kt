// Flags shared by the app's parts for the life of the process.
package flags

object GlobalFlags {
    /**
     * Set when an order widget asks for its list (drawn, or told that an order or chat changed);
     * OrderWidgetServices fetches the orders only while it is set and clears it once they came.
     */
    @Volatile
    @JvmStatic
    var isOrderCallFromWidget = false
}
