// Stand-in for Material's SideSheetBehavior.StateSettlingTracker (renamed; Material 1.4.0 lacks the
// side sheet): posts settling steps for a behavior until it reaches targetState. settleTask is
// the step it posts.
package sheet;

import android.view.View;

public class SettleTracker {
    public boolean settlingPosted;
    public Object behavior;
    public int targetState;
    public View view;
    public Runnable settleTask;

    public void settleTo(int state) {
        targetState = state;
        if (!settlingPosted && view != null && settleTask != null) {
            view.postOnAnimation(settleTask);
            settlingPosted = true;
        }
    }
}
