/*
 * Forwards calls from five callback interfaces to static helpers or factories, using one untyped
 * target whose expected type depends on the interface being called. Each method casts the target,
 * so an instance works only through the interface that matches its target, and any other call
 * throws ClassCastException.
 */
package app.health;

import android.content.Context;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.heytap.clawbuddy.agent.skills.hunyuan3d.Hunyuan3dClient;
import com.heytap.clawbuddy.agent.skills.hunyuan3d.Hunyuan3dWorker;
import com.heytap.clawbuddy.platforms.MessagingAttachmentDownloader;
import com.heytap.clawbuddy.platforms.telegram.TelegramAuthManager;
import com.heytap.clawbuddy.platforms.telegram.TelegramSyncWorker;

import healthclient.ServiceAdapter;

import java.io.File;

import health.sdk.async.SettableFuture;

import support.CallbackTarget;

public final class CallbackDispatcher implements ServiceCallback, Hunyuan3dClient.ProgressListener, MessagingAttachmentDownloader.BinaryFetcher, CallbackTarget, SupportSQLiteOpenHelper.Factory {
    public final Object target;

    @Override
    public void onProgress(String status, Integer progress, String message) {
        Hunyuan3dWorker.reportProgress((Hunyuan3dWorker) this.target, status, progress, message);
    }

    public CallbackDispatcher(Object target) {
        this.target = target;
    }

    @Override
    public void deliverResult(IInterface serviceInterface, SettableFuture completer) throws RemoteException {
        // Completes the future with the service interface wrapped by ServiceAdapter.
        completer.set(ServiceAdapter.wrap(serviceInterface));
    }

    @Override
    public boolean fetch(String sourceId, String fileName, String mimeType, File file) {
        return TelegramSyncWorker.fetchFile((TelegramAuthManager) this.target, sourceId, fileName, mimeType, file);
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        Context context = (Context) this.target;
        RoomOpenHelper callback = (RoomOpenHelper) config.callback;
        String name = config.name;
        // A null or empty name is rejected before the helper is built, because the first true flag
        // puts the database in the no-backup directory, which needs a file name. The second flag
        // is passed through as given.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new FrameworkSQLiteOpenHelper(context, name, callback, true, true);
    }
}
