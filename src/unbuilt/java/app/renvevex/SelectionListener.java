package app.renvevex;

/**
 * Single-method callback that receives the ChefCreationTypeFragment it concerns.
 */
public interface SelectionListener {
    void onSelected(ChefCreationTypeFragment fragment);
}
