// Stand-in for a shrunk fragment-library type (androidx.fragment 1.3.6 has no class of this name):
// the host that a fragment-manager ViewModel factory is created for.
package androidx.fragment.app;

public class Q_2 {
}
