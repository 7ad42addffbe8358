package app.renvevex;

/**
 * Single-method callback taking a RenveVexFragment3 instance.
 */
public interface ActivityInjector2 {
    void injectActivity(RenveVexFragment3 renveVexFragment);
}
