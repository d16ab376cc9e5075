/*
 * An event-bus payload that pairs the requesting Session with its Events result. Both fields are
 * final and set once in the constructor.
 */
package app.host;

import app.ads.ui.Events;
import app.util.AppModel;

/** A load result handed on to the holder that asked for it (AdEventHandler posts it; the holder hears it). */
public class TaskController extends AppModel {
    public final Session session;
    public final Events result;

    public TaskController(Session session, Events result) {
        this.session = session;
        this.result = result;
    }
}
