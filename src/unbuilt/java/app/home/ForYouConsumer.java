package app.home;

/**
 * Callback that receives a ForYouFragment instance.
 */
public interface ForYouConsumer {

    void accept(ForYouFragment item);
}
