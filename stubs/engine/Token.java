// Stand-in for WorkManager's StartStopToken (renamed; kept off the class path): the handle of one
// started run of a work item.
package engine;

public final class Token {
    public final String workSpecId;

    public Token(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
