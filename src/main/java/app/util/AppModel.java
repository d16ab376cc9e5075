package app.util;

/** An event of the app's event bus ({@link EventBusManager}). */
public abstract class AppModel {
}
