// Stand-in for androidx.lifecycle.viewmodel.CreationExtras of lifecycle-viewmodel 2.5+, newer than
// the lifecycle 2.3.1 set on the class path: the extras a ViewModel factory receives, here only the
// empty set a fragment may return as its default.
package androidx.lifecycle.viewmodel;

public abstract class CreationExtras {

    /** Extras holding nothing. */
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
