/*
 * Runs one of a fixed set of tasks on an Object target, chosen by the integer type given at
 * construction; type values 0 to 27 select a case and any other value falls to the default. run()
 * casts target to the class that case expects, so a mismatched pair fails with ClassCastException
 * only when the task runs, not when it is built. Most cases hand the target to a single static or
 * instance method, while a few keep their own logic: recreating an activity through a reflective
 * relaunch on older releases, answering a binder callback with the foreground state, and loading
 * an emoji font and reporting the outcome through the loader's callback. Both fields are final, so
 * one instance can be posted more than once.
 */
package app.tasks;

import kotlin.Unit;

import health.sdk.async.DispatchRunnable;

import androidx.core.content.ContextCompat;

import emoji.EmojiMetadata;

import emojiload.EmojiFontLoader;

import endicon.DropdownHelper;
import endicon.DropdownState;

import engine.MetadataReader;

import app.feedback.ui.FeedbackHolder;
import app.feedback.ui.FeedbackStepAction;

import feedbackdialog.FeedbackDialogHolder;


import kotlin.jvm.functions.Function1;

import health.ForegroundStateQuery;

import holder.ScannerHolder;

import jobs.ConstraintTask;

import logging.Logger;

import recreate.ActivityRecreateCallbacks;
import recreate.ActivityRecreateHelper;

import scanner.ScannerUtils;

import sheet.SettleTracker;

import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;

import typefaces.TypefaceBuilder;

import util.FontFileMapper;
import util.ForegroundChecker;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.x_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Lifecycle;
import androidx.room.B_2;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.customer.feedback.sdk.activity.FeedbackActivity;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.heytap.clawbuddy.agent.runtime.CodexAppServerSession;
import com.heytap.clawbuddy.agent.runtime.PersistentAgentSession;
import com.heytap.clawbuddy.agent.runtime.PersistentAgentSessionManager;
import com.heytap.clawbuddy.agent.runtime.RemoteSshConnectionPool;
import com.heytap.clawbuddy.platforms.MessageSender;
import com.heytap.clawbuddy.platforms.chatgpt.ChatGPTOAuthActivity;
import com.heytap.clawbuddy.platforms.sms.SmsSender;
import com.heytap.clawbuddy.updates.AppUpdateManager;
import com.journeyapps.barcodescanner.BarcodeView;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Arrays;

/**
 * MainTaskRunnable: runnable that runs one of several tasks on its target, selected by type.
 */
public final class MainTaskRunnable implements Runnable {

    /**
     * Selects the case in run(); every value outside 0 to 27, negatives included, reaches the
     * default case, which expects a ScannerHolder target.
     */
    public final int type;
    /**
     * Receiver of the selected task; its runtime class must match the cast made by the chosen
     * case.
     */
    public final Object target;

    public MainTaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) target);
                break;
            case 1:
                ConstraintTrackingWorker.a((ConstraintTask) target);
                break;
            case 2:
                ((Function1) target).invoke(Unit.INSTANCE);
                break;
            case 3:
                FeedbackActivity.runScheduled((FeedbackActivity) target);
                break;
            case 4:
                FeedbackHolder _fh = (FeedbackHolder) target;
                // The notice container can be null, in which case the update to state 1 is skipped
                // rather than failing.
                if (_fh.activity.mNoticeContainerView != null) {
                    _fh.activity.mNoticeContainerView.updateNotice(1);
                }
                break;
            case 5: {
                FeedbackDialogHolder _fd = (FeedbackDialogHolder) target;
                // The listener is logged before the null check, so a log line is written even when
                // no listener is set.
                Logger.log("FeedbackDialog", "backEvent: listener=" + _fd.listener);
                FeedbackStepAction _l = _fd.listener;
                if (_l != null) {
                    _l.runAction();
                }
                break;
            }
            case 6: {
                Activity _a = (Activity) target;
                // A finishing activity is left alone, so neither the recreate nor the reflective
                // relaunch runs for it.
                if (!_a.isFinishing()) {
                    boolean _internal = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
                    if (_internal) {
                        // API 28+: use the public Activity.recreate(), avoids reflection entirely.
                        _a.recreate();
                    } else {
                        // On API 26 and 27 the reflective relaunch method must have been resolved;
                        // if it is null there, the whole reflective path is skipped and a plain
                        // recreate runs.
                        boolean _needsIntent = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                                || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
                        Method _relaunch = ActivityRecreateHelper.executeMethod;

                        if (!_needsIntent || _relaunch != null) {
                            // At least one of the two reflective methods must be resolved,
                            // otherwise control drops to the plain recreate below.
                            if (ActivityRecreateHelper.transactMethod != null || ActivityRecreateHelper.recreateMethod != null) {
                                try {
                                    // Reads the record and the token by reflection; a null record
                                    // gives a null token, and a null token skips the lifecycle
                                    // hook and falls through to the plain recreate.
                                    Object _record = ActivityRecreateHelper.activityField.get(_a);
                                    Object _token = _record == null ? null : ActivityRecreateHelper.tokenField.get(_a);
                                    if (_token != null) {
                                        Application _app = _a.getApplication();
                                        // The callbacks are registered before the recreate, and a
                                        // DispatchRunnable of type 4 is posted with the record.
                                        // The finally block later posts type 5 with the
                                        // application and callbacks. Both go to the same handler
                                        // without delay, so they run later in posting order.
                                        ActivityRecreateCallbacks _cb = new ActivityRecreateCallbacks(_a);
                                        _app.registerActivityLifecycleCallbacks(_cb);
                                        ActivityRecreateHelper.handler.post(new DispatchRunnable(_cb, 4, _record));

                                        boolean _useTransact = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                                                || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
                                        try {
                                            if (_useTransact) {
                                                // On API 26 and 27 the relaunch is invoked on the
                                                // token with the record and fixed null, zero and
                                                // false arguments instead of calling recreate().
                                                // _relaunch is non-null here because the outer check
                                                // required it for these releases.
                                                _relaunch.invoke(_token, _record, null, null, 0, false, null, null, false, false);
                                            } else {
                                                _a.recreate();
                                            }
                                        } finally {
                                            // Posted in finally so the cleanup task is queued even
                                            // when the relaunch or recreate throws.
                                            ActivityRecreateHelper.handler.post(new DispatchRunnable(_app, 5, _cb));
                                        }
                                        // Leaves the switch after a completed reflective path, so
                                        // the fallback recreate below does not run a second time.
                                        break;
                                    }
                                } catch (Throwable _t) {
                                    // Any failure falls back to a plain recreate below.
                                }
                            }
                        }
                        // Reached when any reflective precondition fails or the reflective block
                        // throws; if the throw came after the relaunch or recreate call, this is a
                        // second recreate attempt.
                        _a.recreate();
                    }
                }
                break;
            }
            case 7:
                ForegroundStateQuery _rb = (ForegroundStateQuery) target;
                try {
                    // The foreground state is sampled once and written as 1 or 0 after the
                    // interface token.
                    boolean _inForeground = ForegroundChecker.isForeground();
                    Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback");
                        _data.writeInt(_inForeground ? 1 : 0);
                        // Transaction code 1 is sent one-way with no reply parcel, so the call
                        // does not wait for the remote side; only RemoteException is caught and
                        // logged.
                        _rb.binder.transact(1, _data, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        // Recycled in finally so the pooled parcel is returned even when transact
                        // throws.
                        _data.recycle();
                    }
                } catch (RemoteException _e) {
                    Log.e("b", "HealthDataSdkService#getIsInForeground failed: " + _e.getMessage());
                }
                break;
            case 8:
                ((CarouselLayoutManager) target).j0();
                break;
            case 9: {
                View _view = (View) target;
                // SHOW_IMPLICIT asks for the keyboard without forcing it to appear.
                ContextCompat.getSystemService(_view.getContext(), InputMethodManager.class).showSoftInput(_view, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
            case 10:
                ((ComponentActivity) target).invalidateOptionsMenu();
                break;
            case 11: {
                androidx.activity.m_2 _holder = (androidx.activity.m_2) target;
                // The stored Runnable runs at most once per completed run: the field is cleared
                // after it returns, so a later post of this task finds null and does nothing.
                Runnable _onContextAvailable = _holder.c;
                if (_onContextAvailable != null) {
                    _onContextAvailable.run();
                    _holder.c = null;
                }
                break;
            }
            case 12:
                x_2.a((x_2) target);
                break;
            case 13: {
                F_2 _owner = (F_2) target;
                // When field c is zero, d is set and ON_PAUSE is dispatched; ON_STOP is then
                // dispatched and e set only if b is zero and d is set. Example: c = 0 and b = 0
                // dispatch ON_PAUSE then ON_STOP in that order, while c = 1 with d still false
                // dispatches neither.
                if (_owner.c == 0) {
                    _owner.d = true;
                    _owner.g.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (_owner.b == 0 && _owner.d) {
                    _owner.g.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    _owner.e = true;
                }
                break;
            }
            case 14: {
                B_2 _self = (B_2) target;
                // The lock on field o is held for the whole reset, with the tracker's own lock
                // nested inside, so clearing the flags and closing the resource form one step for
                // other holders of these locks.
                synchronized (_self.o) {
                    _self.h = false;
                    androidx.room.x_2 _tracker = _self.j;
                    synchronized (_tracker) {
                        // Every entry of the tracker's boolean array is set to false and its flag
                        // a set to true while the tracker is locked.
                        Arrays.fill((boolean[]) _tracker.c, false);
                        _tracker.a = true;
                    }

                    Closeable _closeable = _self.i;
                    if (_closeable != null) {
                        try {
                            _closeable.close();
                        } catch (IOException _e) {
                            // sneakyThrow rethrows the IOException unchanged as an undeclared
                            // checked exception; the throw keyword only satisfies the compiler,
                            // since the call never returns normally.
                            throw sneakyThrow(_e);
                        }
                    }
                }
                break;
            }
            case 15:
                CoroutineWorker.a((CoroutineWorker) target);
                break;
            case 16:
                CodexAppServerSession.readOutput((CodexAppServerSession) target);
                break;
            case 17:
                PersistentAgentSession.readOutput((PersistentAgentSession) target);
                break;
            case 18:
                PersistentAgentSessionManager.runScheduled((PersistentAgentSessionManager) target);
                break;
            case 19:
                RemoteSshConnectionPool.runScheduled((RemoteSshConnectionPool) target);
                break;
            case 20:
                ChatGPTOAuthActivity.closeScreen((ChatGPTOAuthActivity) target);
                break;
            case 21:
                SmsSender.notifySuccess((MessageSender.SendCallback) target);
                break;
            case 22:
                AppUpdateManager.handleTask((AppUpdateManager) target);
                break;
            case 23:
                loadFontAndNotify();
                break;
            case 24: {
                SettleTracker _settler = (SettleTracker) target;
                // Cleared on entry to mark that this posted settle step has run.
                _settler.settlingPosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) _settler.behavior;
                // If there is no drag helper, or continueSettling(true) returns false, the sheet
                // is moved to the target state, but only while it is still in STATE_SETTLING.
                // Otherwise settling continues through settleTo with the same target state.
                if (sideSheetBehavior.i == null || !sideSheetBehavior.i.continueSettling(true)) {
                    if (sideSheetBehavior.h == SideSheetBehavior.STATE_SETTLING) {
                        sideSheetBehavior.x(_settler.targetState);
                    }
                } else {
                    _settler.settleTo(_settler.targetState);
                }
                break;
            }
            case 25:
                ((DropdownHelper) target).updateIcon(true);
                break;
            case 26: {
                DropdownState _state = (DropdownState) target;
                // The popup's current visibility is copied into both the checked state and
                // dropdownShown, so the two always agree after this step.
                boolean _popupShowing = _state.autoCompleteView.isPopupShowing();
                _state.setChecked(_popupShowing);
                _state.dropdownShown = _popupShowing;
                break;
            }
            case 27:
                ((TextInputLayout) target).getEditText().requestLayout();
                break;
            default:
                // Handles every type not listed above; the holder's target must be a BarcodeView.
                ScannerUtils.stopDecoding((BarcodeView) ((ScannerHolder) target).target);
                break;
        }
    }

    /** Loads the emoji font and reports the result to the loader's callback. */
    private void loadFontAndNotify() {
        EmojiFontLoader loader = (EmojiFontLoader) target;
        // Returns early without fetching when no callback is registered; the lock is released
        // before the fetch so the slow work does not block others waiting on it.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }

        try {
            FontsContractCompat.FontInfo result = loader.fetchFonts();
            int resultCode = result.getResultCode();
            if (resultCode == FontsContractCompat.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                synchronized (loader.lock) {
                }
            }
            // Only RESULT_CODE_OK builds metadata; every other code, font unavailable included,
            // reaches the throw below and is reported through the failure callback.
            if (resultCode == FontsContractCompat.Columns.RESULT_CODE_OK) {
                EmojiMetadata metadata;
                try {
                    TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    // The typeface is built from the single fetched font, and the same file is
                    // mapped into memory; if either is null, the throw is caught below and
                    // reported as a failure.
                    Typeface typeface = TypefaceBuilder.instance.build(loader.context, new FontsContractCompat.FontInfo[]{result}, 0);
                    MappedByteBuffer buffer = FontFileMapper.mapFile(loader.context, result.getUri());
                    if (buffer == null || typeface == null) {
                        throw new RuntimeException("Unable to open file.");
                    }
                    try {
                        // The two trace sections are closed in reverse order by the nested finally
                        // blocks, so each begin has a matching end even when reading the metadata
                        // throws.
                        TraceCompat.beginSection("EmojiCompat.MetadataRepo.create");
                        metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                    } finally {
                        TraceCompat.endSection();
                    }
                } finally {
                    TraceCompat.endSection();
                }

                synchronized (loader.lock) {
                    if (loader.callback != null) {
                        // The callback is checked again under the lock because it may have been
                        // cleared while the font was loading.
                        loader.callback.B(metadata);
                    }
                }
                // clearRequest runs on both the success and the failure path, each time after the
                // callback has been told.
                loader.clearRequest();
                return;
            }
            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
        } catch (Throwable t) {
            synchronized (loader.lock) {
                if (loader.callback != null) {
                    // Throwable is caught, so errors from fetchFonts, the typeface build and the
                    // metadata read all reach A with the original exception.
                    loader.callback.A(t);
                }
            }
            loader.clearRequest();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception escapes without a throws
        // clause.
        throw (T) thrown;
    }
}
