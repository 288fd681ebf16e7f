// Stand-in for kotlin.coroutines.Continuation as the compiled code resumes it (kotlinx coroutines
// are kept off the class path).
package coroutines;

public interface Continuation {
    void resumeWith(Object result);

    void resumeWithException(Throwable exception);
}
