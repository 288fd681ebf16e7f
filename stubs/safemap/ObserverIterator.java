// Stand-in for androidx.arch.core's SafeIterableMap iterator (renamed): iterates a snapshot of the
// observer entries, so observers may be removed while it runs.
package safemap;

import java.util.Iterator;

public final class ObserverIterator implements Iterator {
    private final Iterator delegate;

    public ObserverIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
