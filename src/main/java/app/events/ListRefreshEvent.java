package app.events;

/**
 * Posted on the EventBus after a favourite changes, so the screens that list the items read them
 * again.
 */
public class ListRefreshEvent {
}
