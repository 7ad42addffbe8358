package app.profileedit;

/**
 * Notified with the target whose filter has changed.
 */
public interface FilterListener {
    void onFilterChanged(TabFilterTarget target);
}
