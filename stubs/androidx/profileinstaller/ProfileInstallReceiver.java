// Stand-in for androidx.profileinstaller.ProfileInstallReceiver; profileinstaller is kept off the
// class path. The receiver reports profile-install results through its result code.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
