/*
 * The listener is kept as a bare Object, so readers must cast it themselves.
 */
package app.host;

/** One show request of an ad holder: who hears how it ends (a ConsentListener, or nobody). */
public class Session {
    public final Object listener;

    public Session(Object listener) {
        this.listener = listener;
    }
}
