// Stands in for a renamed library-internal action mode type; only the member FeedbackViewAction uses.
package actionmode;

public interface ActionModeSession {
    void finish();
}
