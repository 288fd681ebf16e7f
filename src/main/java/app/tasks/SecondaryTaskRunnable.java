/*
 * Runs one of a fixed set of tasks chosen by type, each reading a target and a payload whose
 * runtime classes must match the casts made by that case. Many cases pass both values to a single
 * helper method, while others do the work inline. The inline work covers dialing a number,
 * answering a binder callback with a stored permission token, scheduling a delayed startup task,
 * fanning table invalidations or execution events out to observers, and building a barcode scan
 * result intent, optionally with a saved JPEG of the frame, before the scan is finished. Cases 6
 * and 8 do the same work, with target and payload swapped.
 */
package app.tasks;

import common.DialerInterface;

import barcode.ResultMetadataType;

import startup.ProfileRunnable;

import callbacks.TypefaceTarget;

import camera.YuvFrame;

import concurrent.ResultFuture;
import concurrent.TrackedFuture;

import control.TokenController;

import dispatch.ChangeDispatcher;

import engine.ObserverRegistry;
import engine.RegistryListener;
import engine.Token;
import engine.WorkerWrapper;

import foreground.ForegroundRequest;

import futures.ForegroundFuture;
import futures.ForegroundFutureBase;
import futures.StoppedState;

import health.HealthSdkService;
import health.PermissionTokenQuery;

import holder.ScannerHolder;

import listener.ChangeListener;

import logging.Logger;

import model.ExecutionEvent;

import safemap.ObserverIterator;

import scanner.PreviewFrame;
import scanner.ScanPayload;
import scanner.ScanSession;

import sheet.ShareHandler;

import feedback.support.WrappedDelegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.B_2;
import androidx.core.os.HandlerCompat;
import androidx.room.D_2;
import androidx.room.G_2;
import androidx.room.InvalidationTracker;
import androidx.room.z_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.heytap.clawbuddy.agent.analytics.ToolAnalyticsRecorder;
import com.heytap.clawbuddy.data.UnifiedConversation;
import com.heytap.clawbuddy.db.ConversationRepository;
import com.heytap.clawbuddy.db.ConvoSyncDatabase;
import com.heytap.clawbuddy.db.ToolExecution;
import com.heytap.clawbuddy.platforms.MessageSender;
import com.heytap.clawbuddy.platforms.sms.SmsSender;
import com.heytap.clawbuddy.sync.SyncDispatchCoordinator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * SecondaryTaskRunnable: runnable that runs one of several tasks on a target and a payload, selected by type.
 */
public final class SecondaryTaskRunnable implements Runnable {

    /**
     * Values 0 to 21 select a case; any other value, negatives included, runs the share handler in
     * the default case.
     */
    public final int type;
    public final Object target;
    /**
     * Second input of the task; its expected class depends on type, and some pairs of cases, such
     * as 6 and 8, swap which field holds which role.
     */
    public final Object payload;

    public SecondaryTaskRunnable(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                ConstraintTrackingWorker.c((ConstraintTrackingWorker) target, (ResultFuture) payload);
                break;
            }
            case 1: {
                String _number = (String) payload;
                DialerInterface _iface = (DialerInterface) target;
                try {
                    // The number is appended to the tel: scheme as given and parsed as a URI;
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place a call.
                    Uri _uri = Uri.parse("tel:" + _number);
                    Intent _intent = new Intent("android.intent.action.DIAL");
                    // NEW_TASK allows the start to succeed when the stored context is not an
                    // Activity.
                    _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    _intent.addCategory(Intent.CATEGORY_DEFAULT);
                    _intent.setData(_uri);
                    _iface.context.startActivity(_intent);
                } catch (Exception _e) {
                    Logger.logError("HeaderInterface", "callDialer error: " + _e.getMessage());
                }
                break;
            }
            case 2: {
                WrappedDelegate _delegate = (WrappedDelegate) target;
                TrackedFuture _future = (TrackedFuture) payload;
                // Locks the set itself while removing, so the removal does not overlap other code
                // that locks the same set.
                synchronized ((HashSet) _delegate.delegate) {
                    ((HashSet) _delegate.delegate).remove(_future);
                }
                break;
            }
            case 3: {
                PermissionTokenQuery query = (PermissionTokenQuery) payload;
                HealthSdkService service = (HealthSdkService) target;
                try {
                    SharedPreferences prefs = service.context.getSharedPreferences("PermissionTokenManager.healthdata", Context.MODE_PRIVATE);
                    String token = prefs.getString("token", null);
                    // A missing token is sent as an empty string, so the callback always receives
                    // a non-null string.
                    if (token == null) token = "";
                    Parcel data = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
                        data.writeString(token);
                        // One-way transaction code 1 with no reply parcel; the parcel is recycled
                        // in finally, and only RemoteException is caught and logged.
                        query.binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        data.recycle();
                    }
                } catch (RemoteException _e) {
                    Log.e("b", "HealthDataSdkService#getPermissionToken failed: " + _e.getMessage());
                }
                break;
            }
            case 4: {
                ((TypefaceTarget) target).setTypeface((Typeface) payload);
                break;
            }
            case 5: {
                Handler _handler;
                // From API 28 the handler is created as async, so its messages are not held behind
                // sync barriers; older releases use a plain main-looper handler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    _handler = HandlerCompat.createAsync(Looper.getMainLooper());
                } else {
                    _handler = new Handler(Looper.getMainLooper());
                }
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 ms. Added to the 5000 ms
                // base, the ProfileRunnable runs 5000 to 5999 ms later; a draw of 250 gives 5250
                // ms.
                int _random = new Random().nextInt(Math.max(1000, 1));
                Context _context = (Context) payload;
                _handler.postDelayed(new ProfileRunnable(_context, 0), _random + 5000);
                break;
            }
            case 6: {
                Runnable _runnable = (Runnable) payload;
                B_2 _executor = (B_2) target;
                try {
                    _runnable.run();
                } finally {
                    // The executor's a() is called in finally, so it runs even when the task
                    // throws; the exception still propagates afterwards.
                    _executor.a();
                }
                break;
            }
            case 7: {
                G_2 _invalidationTracker = (G_2) target;
                String[] _tables = (String[]) payload;
                androidx.room.B_2 _database = _invalidationTracker.b;
                // The table names are copied once, and the same copy is handed to every observer,
                // independent of later changes to the caller's array.
                String[] _copy = Arrays.copyOf(_tables, _tables.length);
                // The whole walk holds the lock on the observer collection, so nothing is added or
                // removed mid-notification; the iterator is cast to ObserverIterator to step
                // through its entries.
                synchronized (_database.l) {
                    Iterator _it = _database.l.iterator();
                    while (true) {
                        ObserverIterator _iter = (ObserverIterator) _it;
                        if (!_iter.hasNext()) {
                            break;
                        }
                        Map.Entry _entry = (Map.Entry) _iter.next();
                        InvalidationTracker.Observer _observer = (InvalidationTracker.Observer) _entry.getKey();
                        z_2 _wrapper = (z_2) _entry.getValue();
                        // Observers that are D_2 instances are skipped; every other observer's
                        // wrapper receives the copied table names.
                        if (!(_observer instanceof D_2)) {
                            _wrapper.b(_copy);
                        }
                    }
                }
                break;
            }
            case 8: {
                Runnable _runnable = (Runnable) target;
                // Same as case 6 with the roles swapped: target is the task and payload the
                // executor.
                B_2 _executor = (B_2) payload;
                try {
                    _runnable.run();
                } finally {
                    _executor.a();
                }
                break;
            }
            case 9: {
                ToolAnalyticsRecorder.record((ToolAnalyticsRecorder) target, (ToolExecution) payload);
                break;
            }
            case 10: {
                ConversationRepository.saveAll(((ConversationRepository) target), (List) payload);
                break;
            }
            case 11: {
                ConversationRepository.save(((ConversationRepository) target), (UnifiedConversation) payload);
                break;
            }
            case 12: {
                ConvoSyncDatabase.insertOpenAction(((ConvoSyncDatabase) target), (String) payload);
                break;
            }
            case 13: {
                SmsSender.notifyFailure(((MessageSender.SendCallback) target), (Exception) payload);
                break;
            }
            case 14: {
                SyncDispatchCoordinator.dispatch((SyncDispatchCoordinator) target, (String) payload);
                break;
            }
            case 15: {
                SyncDispatchCoordinator.notifyProgress((SyncDispatchCoordinator.ProgressListener) target, (String) payload);
                break;
            }
            case 16: {
                ObserverRegistry _registry = (ObserverRegistry) target;
                ExecutionEvent _event = (ExecutionEvent) payload;
                synchronized (_registry.lock) {
                    // Each listener is told of the event with false as the second argument, in
                    // list order, while the registry lock is held for the whole loop.
                    for (RegistryListener _listener : (ArrayList<RegistryListener>) _registry.observers) {
                        _listener.notifyChanged(_event, false);
                    }
                }
                break;
            }
            case 17: {
                WorkerWrapper _self = (WorkerWrapper) target;
                ForegroundFutureBase _future = (ForegroundFuture) payload;
                // The foreground future is cancelled with interruption only when the work's result
                // is already a StoppedState; otherwise it is left untouched.
                if (_self.workState.result instanceof StoppedState) {
                    _future.cancel(true);
                }
                break;
            }
            case 18: {
                ((TokenController) target).store.revoke((Token) payload, 3);
                break;
            }
            case 19: {
                ScanSession _capture = (ScanSession) ((ScannerHolder) target).target;
                String _imagePath = null;
                // The frame is turned into an image only when the session asks for it; otherwise
                // no file is written and no image path extra is added.
                if (_capture.saveImage) {
                    ScanPayload _raw = (ScanPayload) payload;
                    PreviewFrame _source = _raw.frame;
                    YuvFrame frame = _source.frame;
                    Rect _rect = new Rect(0, 0, frame.width, frame.height);
                    // The raw frame bytes are wrapped with the frame's format and size, and then
                    // the full frame rectangle is encoded as a JPEG at quality 90.
                    YuvImage _yuv = new YuvImage(frame.data, _source.format, frame.width, frame.height, null);
                    ByteArrayOutputStream _out = new ByteArrayOutputStream();
                    _yuv.compressToJpeg(_rect, 90, _out);
                    byte[] _imageBytes = _out.toByteArray();
                    BitmapFactory.Options _options = new BitmapFactory.Options();
                    // inSampleSize 2 decodes at half width and half height, so a 1280x720 frame
                    // becomes a 640x360 bitmap with a quarter of the pixels.
                    _options.inSampleSize = 2;
                    Bitmap _bmp = BitmapFactory.decodeByteArray(_imageBytes, 0, _imageBytes.length, _options);
                    // A rotated copy is made only for a nonzero rotation; for example, 90 turns
                    // the 640x360 bitmap into 360x640.
                    if (_source.rotation != 0) {
                        Matrix _matrix = new Matrix();
                        _matrix.postRotate(_source.rotation);
                        _bmp = Bitmap.createBitmap(_bmp, 0, 0, _bmp.getWidth(), _bmp.getHeight(), _matrix, false);
                    }
                    try {
                        // The bitmap is written at quality 100 to a uniquely named temp file in
                        // the activity's cache directory; if creating or writing it fails, the
                        // path stays null and the result is sent without it.
                        File _file = File.createTempFile("barcodeimage", ".jpg", _capture.activity.getCacheDir());
                        FileOutputStream _fos = new FileOutputStream(_file);
                        _bmp.compress(Bitmap.CompressFormat.JPEG, 100, _fos);
                        _fos.close();
                        _imagePath = _file.getAbsolutePath();
                    } catch (IOException _e) {
                        Log.w("i", "Unable to create temporary file and store bitmap! " + _e);
                    }
                }
                // The decoded text and format are always added, and each optional extra below is
                // added only when present.
                Intent _resultIntent = new Intent("com.google.zxing.client.android.SCAN");
                _resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                ScanPayload _payload = (ScanPayload) payload;
                _resultIntent.putExtra("SCAN_RESULT", _payload.result.text);
                _resultIntent.putExtra("SCAN_RESULT_FORMAT", _payload.result.format.toString());
                byte[] _rawResult = _payload.result.rawBytes;
                // Empty raw bytes are treated like null and left out.
                if (_rawResult != null && _rawResult.length > 0) {
                    _resultIntent.putExtra("SCAN_RESULT_BYTES", _rawResult);
                }
                Map<ResultMetadataType, ?> _metadata = _payload.result.resultMetadata;
                if (_metadata != null) {
                    if (_metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        _resultIntent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION",
                                _metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    // Orientation metadata is read as any Number and stored as an int.
                    Number _orientation = (Number) _metadata.get(ResultMetadataType.ORIENTATION);
                    if (_orientation != null) {
                        _resultIntent.putExtra("SCAN_RESULT_ORIENTATION", _orientation.intValue());
                    }
                    String _ecl = (String) _metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (_ecl != null) {
                        _resultIntent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", _ecl);
                    }
                    Iterable _segments = (Iterable) _metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (_segments != null) {
                        // Each byte segment gets its own extra with a zero-based suffix; two
                        // segments become _0 and _1.
                        int _i = 0;
                        Iterator _segIt = _segments.iterator();
                        while (_segIt.hasNext()) {
                            byte[] _segment = (byte[]) _segIt.next();
                            _resultIntent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + _i, _segment);
                            _i++;
                        }
                    }
                }
                if (_imagePath != null) {
                    _resultIntent.putExtra("SCAN_RESULT_IMAGE_PATH", _imagePath);
                }
                // The result is set before finish so that it is delivered to the activity's
                // caller.
                _capture.activity.setResult(Activity.RESULT_OK, _resultIntent);
                _capture.finish();
                break;
            }
            case 20: {
                List _listenersList = (List) target;
                ChangeDispatcher _dispatcher = (ChangeDispatcher) payload;
                Iterator _it = _listenersList.iterator();
                while (_it.hasNext()) {
                    ChangeListener _listener = (ChangeListener) _it.next();
                    // Each listener receives the dispatcher's current state in list order; the
                    // list is iterated directly, so it is not copied first.
                    _listener.onChanged(_dispatcher.state);
                }
                break;
            }
            case 21: {
                ForegroundRequest _self = (ForegroundRequest) target;
                ForegroundFuture _future = (ForegroundFuture) payload;
                // A record that has not stopped completes the future with the worker's own
                // foreground info future, while a stopped record cancels it with interruption
                // instead.
                if (!(_self.workRecord.result instanceof StoppedState)) {
                    _future.set(_self.worker.getForegroundInfoAsync());
                } else {
                    _future.cancel(true);
                }
                break;
            }
            default: {
                ShareHandler _handler = (ShareHandler) target;
                // Reached for every type not listed above; the payload must be a Context.
                _handler.shareEx((Context) payload);
                break;
            }
        }
    }
}
