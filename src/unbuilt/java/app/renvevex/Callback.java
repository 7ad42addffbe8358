package app.renvevex;

/**
 * Handler that is given the RenveVexFragment to act on.
 */
public interface Callback {
    void handle(RenveVexFragment f);
}
