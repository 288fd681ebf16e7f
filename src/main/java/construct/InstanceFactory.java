package construct;

/**
 * Makes instances of one type. An implementation that cannot make its type throws instead of
 * returning one.
 */
public interface InstanceFactory {
    Object failUnsupported();
}
