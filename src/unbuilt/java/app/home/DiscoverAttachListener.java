package app.home;

public interface DiscoverAttachListener {
    /**
     * Single-method callback that receives a DiscoverFrag and returns nothing.
     */
    void onDiscoverAttached(DiscoverFrag discoverFrag);
}
