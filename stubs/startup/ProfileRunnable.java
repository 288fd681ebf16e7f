// Stand-in for profileinstaller's ProfileInstallerInitializer install step (profileinstaller is
// kept off the class path): writes the app's baseline profile marker for the current package
// version into the code cache, once per version.
package startup;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;
import java.io.FileOutputStream;

public final class ProfileRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ProfileRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            File marker = new File(context.getCodeCacheDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            try (FileOutputStream out = new FileOutputStream(marker)) {
                out.write(Long.toString(info.lastUpdateTime).getBytes("UTF-8"));
            }
        } catch (Exception e) {
            android.util.Log.d("ProfileInstaller", "install skipped: " + e);
        }
    }
}
