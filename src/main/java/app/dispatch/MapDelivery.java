/*
 * Pairs two untyped objects so that one value carries both a target and its data. Neither field is
 * checked or typed when the pair is built.
 */
package app.dispatch;

/**
 * A payload paired with the receiver it is meant for. ActionRunnable's type 27 expects the
 * receiver to be an EventHandler and the payload a Map.
 */
public final class MapDelivery {
    public final Object receiver;
    public final Object payload;

    public MapDelivery(Object receiver, Object payload) {
        this.receiver = receiver;
        this.payload = payload;
    }
}
