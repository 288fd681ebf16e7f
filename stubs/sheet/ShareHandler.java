// Stand-in for a renamed library callback (no class-path library has it): the delayed task
// SecondaryTaskRunnable's default case runs with a context.
package sheet;

import android.content.Context;

public interface ShareHandler {
    void shareEx(Context context);
}
