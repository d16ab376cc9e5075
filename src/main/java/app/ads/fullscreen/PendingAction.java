package app.ads.fullscreen;

import app.host.Session;
import app.util.AppModel;
import app.util.Callback2;

/** A show result handed on to the holder whose ad it was (AdSdkConfig posts it; the holder hears it). */
public class PendingAction extends AppModel {
    public final Session session;
    public final Callback2 result;

    public PendingAction(Session session, Callback2 result) {
        this.session = session;
        this.result = result;
    }
}
