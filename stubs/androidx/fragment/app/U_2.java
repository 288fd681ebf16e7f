// Stand-in for androidx.fragment's FragmentManagerViewModel, which fragment 1.3.6 keeps
// package-private. It records whether fragments auto-save their state.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

public class U_2 extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public U_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
