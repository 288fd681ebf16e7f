/*
 * Runs one of many small deferred jobs, chosen by kind. Each instance holds a target and a payload
 * whose types depend on kind, and run() casts them and carries out that branch. The branches check
 * a remote service version before queuing an operation, locate and upload feedback log files, send
 * a device request over HTTPS and post the boolean reply to a handler, take activity recreation
 * steps, resume continuations from futures, drain a dispatch queue, and start, finish, schedule
 * and constraint-track work. The creator must pair each kind with objects of the matching types,
 * since a mismatch only surfaces as a ClassCastException when run executes.
 */
package health.sdk.async;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.B_2;
import androidx.core.util.Consumer;
import androidx.work.Worker;
import androidx.work.impl.model.WorkSpec;

import completion.CompletionHolder;
import config.ConfigHolder;
import constraints.ConstraintWorkTask;
import coroutines.Continuation;
import coroutines.CoroutineExceptions;
import coroutines.TrackingJob;
import crash.CrashReporter;
import defaults.CoroutineDefaults;
import feedback.support.WrappedDelegate;
import dispatch.DispatchQueue;
import endpoints.Endpoints;
import eventloop.EventLoopDispatcher;
import extensions.FutureExtensions;
import failure.FutureWrapper;
import app.feedback.FeedbackSdk;
import foreground.NotificationNotifier;
import foreground.NotificationUpdateTask;
import foreground.NotificationUpdater;
import futures.CancellationValue;
import futures.ResultFuture;
import helpers.AsyncUtils;
import holders.ValueHolder;
import ipc.QueueOperation;
import ipc.ReleaseOperation;
import app.health.ServiceCallback;
import app.health.VersionMismatchException;
import logging.Logger;
import logs.LogFileNames;
import logs.LogManager;
import logs.UploadClient;
import mainthread.MainThread;
import objects.ObjectDescriber;
import recreate.ActivityRecreateCallbacks;
import recreate.ActivityRecreateHelper;
import reports.ReportTask;
import retry.RetryRequest;
import scheduling.SchedulingTask;
import strings.UrlBuilder;
import app.tasks.MainTaskRunnable;
import tracking.ConstraintTrackerFactory;
import typeface.TypefaceApplier;
import worker.ApiUtils;
import worker.Processor;
import worker.WorkerWrapper;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is public and is read by casting according to kind, so the constructor arguments
 * must match the branch that kind selects in run.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run() and toString(). Values 0 to 17 have their own cases, and any
     * other value falls to the notification-update branch.
     */
    public final int kind;
    /**
     * Not final because kind 12 replaces it with the next polled task before handing this runnable
     * back to the dispatcher.
     */
    public Object target;
    public final Object payload;

    /**
     * Arguments come in (target, kind, payload) order.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Takes the two objects in reverse order; the flag only selects this overload.
    public DispatchRunnable(Object payload, Object target, int kind, boolean swapped) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Collects the worker's outcome once its result future is done, and calls finish afterward
     * whatever happened. A null result leaves workerResult untouched. A cancellation is logged at
     * info only when the threshold field a allows it, and interruption or execution failures are
     * logged with the exception.
     */
    private final void finishWork() {
        String workDescription = (String) this.target;
        WorkerWrapper instance = (WorkerWrapper) this.payload;
        try {
            // get() may throw CancellationException, InterruptedException or ExecutionException,
            // and each has its own catch below.
            androidx.work.t_2 workerResult = (androidx.work.t_2) instance.result.get();
            if (workerResult == null) {
                androidx.work.v_2.d()
                        .b(WorkerWrapper.TAG, instance.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
            } else {
                androidx.work.v_2.d().a(WorkerWrapper.TAG, instance.workSpec.workerClassName + " returned a " + workerResult + ".");
                instance.workerResult = workerResult;
            }
        } catch (CancellationException exception2) {
            androidx.work.v_2 workLogger = androidx.work.v_2.d();
            String cancelledMessage = workDescription + " was cancelled";
            if (workLogger.a <= Log.INFO) {
                Log.i(WorkerWrapper.TAG, cancelledMessage, exception2);
            }
        } catch (InterruptedException | ExecutionException t) {
            androidx.work.v_2.d().c(WorkerWrapper.TAG, workDescription + " failed because it threw an exception/error", t);
        } finally {
            // Runs on every path, including cancellation and failure, so finish is reached once
            // per call.
            instance.finish();
        }
    }

    /**
     * Runs the payload task, then calls a() on the target while holding its e monitor, even if the
     * task threw. The task's exception still propagates after a() returns.
     */
    private final void runAndRelease() {
        try {
            ((Runnable) this.payload).run();
        } finally {
            synchronized (((B_2) this.target).e) {
                ((B_2) this.target).a();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenableFuture wrapped = (ListenableFuture) this.target;
                CompletionHolder completion = (CompletionHolder) this.payload;
                // A future that already failed is reported without waiting on it.
                if (wrapped instanceof FutureWrapper) {
                    AbstractFuture exceptionHolder = (AbstractFuture) wrapped;
                    // The failure is taken only when the wrapper is a FutureMarker holding a
                    // FailedValue. Any other state leaves error null and falls through to the
                    // blocking await.
                    Throwable error = exceptionHolder instanceof FutureMarker ? exceptionHolder.value instanceof FailedValue ? ((FailedValue) exceptionHolder.value).cause : null : null;
                    if (error != null) {
                        completion.future.setException(error);
                        return;
                    }
                }
                Object awaited;
                try {
                    // Blocks until the wrapped future finishes. An ExecutionException is unwrapped
                    // so the completion future fails with the original cause, while runtime
                    // exceptions and errors raised directly are passed on as they are.
                    awaited = ApiUtils.await(wrapped);
                } catch (ExecutionException executionException) {
                    completion.future.setException(executionException.getCause());
                    return;
                } catch (RuntimeException | Error throwable) {
                    completion.future.setException(throwable);
                    return;
                }
                // The awaited value is read as the remote Integer version and compared with the
                // holder's minimum below.
                int remoteVersion = ((Integer) awaited).intValue();
                SettableFuture settableFuture = completion.future;
                RetryRequest retry = completion.request;
                int minVersion = completion.minVersion;
                // A remote version below the minimum releases the connection and fails with both
                // numbers. For example, 3 against 5 fails and 5 against 5 queues the operation.
                // Both paths post the same message code to the same handler.
                if (remoteVersion < minVersion) {
                    Handler releaseHandler = retry.handlerHolder.handler;
                    releaseHandler.sendMessage(releaseHandler.obtainMessage(3, new ReleaseOperation(retry.connection)));
                    settableFuture.setException(new VersionMismatchException(remoteVersion, minVersion));
                } else {
                    ServiceCallback callback = completion.callback;
                    Handler queueHandler = retry.handlerHolder.handler;
                    // The settable future travels inside the queued operation and is not completed
                    // here, so its completion is left to whoever handles message 3.
                    queueHandler.sendMessage(queueHandler.obtainMessage(3, new QueueOperation(retry, retry.connection, callback, settableFuture)));
                }
                return;
            case 1:
                try {
                    // The current time picks which log file is uploaded. LogFileNames.forTime
                    // derives the name from the configured log path and this timestamp, and the
                    // path is read under the manager's lock because kind 2 writes logPath under
                    // the same lock.
                    long t0 = System.currentTimeMillis();
                    LogManager manager = LogManager.instance;
                    String fp = "";
                    synchronized (manager) {
                        String currentPath = manager.logPath;
                        if (currentPath != null) {
                            fp = LogFileNames.forTime(currentPath, t0);
                        }
                    }
                    // An unset log path leaves fp empty, so nothing is uploaded.
                    if (TextUtils.isEmpty(fp)) {
                        Logger.info("feedbackc.feedbackh", "file is not exists");
                        return;
                    }
                    File f = new File(fp);
                    // Size in kilobytes, used only for the empty check and the log line; for
                    // example, a 2048-byte file gives 2.0.
                    float size = f.length() / 1024.0f;
                    if (!f.exists() || size == 0.0f) {
                        Logger.info("feedbackc.feedbackh", "file is not exists or file hasn't content!");
                        return;
                    }
                    Logger.info("feedbackc.feedbackh", "file upload size is " + size);
                    byte[] buf = ((UploadClient) this.payload).upload(fp, (String) this.target);
                    // The file is deleted after any upload call that returns, whether or not the
                    // reply buffer is null. An exception thrown by upload skips the delete.
                    f.delete();
                    if (buf == null) {
                        Logger.info("feedbackc.feedbackh", "buf after return  = null");
                        return;
                    } else {
                        Logger.info("feedbackc.feedbackh", "upload log return json = " + new String(buf, "UTF-8"));
                        return;
                    }
                } catch (Exception e) {
                    Logger.error("feedbackc.feedbackh", "startUpload Exception");
                    return;
                }
            case 2:
                Context ctx = FeedbackSdk.appContext;
                Logger.info("FeedbackHelper", "set LogPath");
                // Log files live under the target context's private files directory, in its
                // documents subfolder, which is created when missing.
                File dir = new File(((Context) this.target).getFilesDir(), Environment.DIRECTORY_DOCUMENTS);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The payload's app code gives each app its own log folder.
                String logDir = dir.getPath() + "/Acme/Feedback/FbLog/" + ((FeedbackSdk) this.payload).appCode;
                LogManager logManager = LogManager.instance;
                synchronized (logManager) {
                    if (!TextUtils.isEmpty(logDir)) {
                        // logPath always ends in a slash so file names can be appended directly;
                        // for example, a path ending in FbLog/abc becomes FbLog/abc/.
                        if (!logDir.endsWith("/")) {
                            logManager.logPath = logDir.concat("/");
                        } else {
                            logManager.logPath = logDir;
                        }
                    }
                }
                return;
            case 3:
                String result = null;
                Context context = (Context) this.target;
                // A null context skips the request, and no message is sent.
                if (context != null) {
                    Context appCtx = context.getApplicationContext();
                    String url = Endpoints.baseUrl + Endpoints.sdkRequestData;
                    Logger.info("FeedbackActivity", "request data=" + url);
                    String destUrl = UrlBuilder.joinUrl(new StringBuilder(), Endpoints.baseUrl, Endpoints.sdkRequestData);
                    HttpsURLConnection conn = null;
                    try {
                        try {
                            conn = (HttpsURLConnection) new URL(destUrl).openConnection();
                            // Connect and read each time out after 30 seconds. A timeout is caught
                            // and logged below, and result stays null.
                            conn.setConnectTimeout(30000);
                            conn.setReadTimeout(30000);
                            conn.setDoOutput(true);
                            conn.addRequestProperty("Content-type", "application/json");
                            HashMap<String, String> headers = ApiUtils.buildHeaders(appCtx);
                            // A non-empty FB-SLANGUAGE value overrides FB-LANGUAGE before the
                            // headers are copied onto the request.
                            if (headers.containsKey("FB-SLANGUAGE")) {
                                String slanguage = headers.get("FB-SLANGUAGE");
                                if (!TextUtils.isEmpty(slanguage)) {
                                    headers.put("FB-LANGUAGE", slanguage);
                                    Logger.info("feedbackf.feedbacke", "replace language -> " + slanguage);
                                }
                            }
                            for (String key : headers.keySet()) {
                                // Every built header except FB-IP, matched case-insensitively, is
                                // sent as a request property.
                                if (!key.equalsIgnoreCase("FB-IP")) {
                                    conn.addRequestProperty(key, headers.get(key));
                                }
                            }
                            try {
                                JSONObject data = new JSONObject();
                                data.put("openId", headers.get("FB-VAID"));
                                data.put("brand", headers.get("FB-BRAND"));
                                data.put("model", headers.get("FB-MODEL"));
                                data.put("os", ApiUtils.osName());
                                MainThread.handler.post(new MainTaskRunnable(new ReportTask(1, 1), 2));
                            } catch (JSONException e2) {
                                Logger.error("feedbackf.feedbacke", "recordHeaderData: " + e2.getMessage());
                            }
                            conn.connect();
                            // Reads the whole response body as a string. The connection is
                            // disconnected on success, on a caught exception, and on any other
                            // throwable, which is then rethrown.
                            result = AsyncUtils.readStream(conn.getInputStream());
                            if (conn != null) {
                                conn.disconnect();
                            }
                        } catch (Exception e3) {
                            Logger.error("feedbackf.feedbacke", "SendAndWaitResponse IOException:" + e3);
                            if (conn != null) {
                                conn.disconnect();
                            }
                        }
                    } catch (Throwable th) {
                        if (conn != null) {
                            conn.disconnect();
                        }
                        throw th;
                    }
                    Logger.info("FeedbackActivity", "result=" + result);
                    // The reply is the response's boolean data field. A missing response or
                    // unparsable JSON both yield false.
                    boolean reply = true;
                    if (result == null) {
                        reply = false;
                    } else {
                        try {
                            reply = new JSONObject(result).getBoolean("data");
                        } catch (JSONException e4) {
                            Logger.error("JsonParser", "exceptionInfo：" + e4);
                            reply = false;
                        }
                    }
                    Message message = Message.obtain();
                    // Message code 1011 tells the receiving handler that obj holds the boolean
                    // reply.
                    message.what = 1011;
                    message.obj = Boolean.valueOf(reply);
                    // The payload handler is optional; without it, the result is only logged.
                    if (this.payload != null) {
                        ((Handler) this.payload).sendMessage(message);
                    }
                    return;
                }
                return;
            case 4:
                ((ActivityRecreateCallbacks) this.target).savedInstanceBundle = this.payload;
                return;
            case 5:
                ((Application) this.target).unregisterActivityLifecycleCallbacks((ActivityRecreateCallbacks) this.payload);
                return;
            case 6:
                try {
                    // The reflected stop method with a reason string is tried first. When it is
                    // absent, the fallback signature without the reason is invoked.
                    if (ActivityRecreateHelper.performStopMethod != null) {
                        ActivityRecreateHelper.performStopMethod.invoke(this.target, this.payload, false, "AppCompat recreation");
                        return;
                    } else {
                        ActivityRecreateHelper.performStopMethodFallback.invoke(this.target, this.payload, false);
                        return;
                    }
                } catch (RuntimeException e5) {
                    // Only a plain RuntimeException whose message starts with Unable to stop is
                    // rethrown, while subclasses and other messages are swallowed. Any other
                    // throwable, such as a reflection failure, is logged.
                    if (e5.getClass() != RuntimeException.class || e5.getMessage() == null || !e5.getMessage().startsWith("Unable to stop")) {
                        return;
                    }
                    throw e5;
                } catch (Throwable t3) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t3);
                    return;
                }
            case 7:
                TypefaceApplier typefaceApplier = (TypefaceApplier) ((WrappedDelegate) this.target).delegate;
                // When the wrapped delegate is null, the typeface is not applied.
                if (typefaceApplier != null) {
                    typefaceApplier.applySafeTypeface((Typeface) this.payload);
                    return;
                }
                return;
            case 8:
                ((Consumer) this.target).accept(this.payload);
                return;
            case 9:
                Continuation continuation = (Continuation) this.payload;
                try {
                    // get() blocks on the target future, and its value resumes the continuation
                    // directly.
                    continuation.resumeWith(((ListenableFuture) this.target).get());
                    return;
                } catch (Throwable cause) {
                    // Wrapped failures such as ExecutionException are unwrapped to their cause,
                    // and a throwable without a cause is used as it is.
                    Throwable throwable = cause.getCause();
                    if (throwable == null) {
                        throwable = cause;
                    }
                    // A cancellation resumes the continuation by throwing into it, whereas any
                    // other failure resumes it with a failure result value.
                    if (cause instanceof CancellationException) {
                        continuation.resumeWithException(throwable);
                        return;
                    } else {
                        continuation.resumeWith(AsyncUtils.failure(throwable));
                        return;
                    }
                }
            case 10:
                ResultFuture completer = (ResultFuture) this.target;
                try {
                    Worker worker = (Worker) this.payload;
                    // getForegroundInfo runs on this thread, and either its value or whatever it
                    // throws completes the future.
                    completer.set(worker.getForegroundInfo());
                    return;
                } catch (Throwable exception) {
                    completer.setException(exception);
                    return;
                }
            case 11:
                SettableFuture future1 = (SettableFuture) this.target;
                Continuation continuation1 = (Continuation) this.payload;
                // A cancelled future resumes with its cancellation cause before getResult is
                // tried.
                if (future1.value instanceof Cancellation) {
                    continuation1.resumeWithException(((Cancellation) future1.value).cause);
                    return;
                }
                try {
                    continuation1.resumeWith(FutureExtensions.getResult(future1));
                    return;
                } catch (ExecutionException e6) {
                    Throwable cause1 = e6.getCause();
                    // The cause goes to the crash reporter before the continuation receives it as
                    // a failure value.
                    CrashReporter.report(cause1);
                    continuation1.resumeWith(AsyncUtils.failure(cause1));
                    return;
                }
            case 12:
                // Drains up to 16 queued tasks, then hands itself back to the dispatcher.
                Runnable liveTask = (Runnable) this.target;
                int i = 0;
                while (true) {
                    try {
                        // A throwing task goes to the coroutine exception handler, so the
                        // remaining tasks still run.
                        liveTask.run();
                    } catch (Throwable t5) {
                        CoroutineExceptions.handle(CoroutineDefaults.handler, t5);
                    }
                    Runnable nextTask = ((DispatchQueue) this.payload).pollTask();
                    liveTask = nextTask;
                    if (nextTask == null) {
                        return;
                    }
                    // The next task is stored in target so that a re-dispatched runnable resumes
                    // with it. For example, after task0 through task15 run, the sixteenth poll
                    // leaves task16 in target and this object is dispatched again.
                    this.target = nextTask;
                    i++;
                    if (i >= 16) {
                        EventLoopDispatcher dispatcher = ((DispatchQueue) this.payload).dispatcher;
                        // Returning here gives up the thread, and the dispatcher decides when this
                        // queue continues, starting from the task saved in target.
                        dispatcher.dispatch((DispatchQueue) this.payload, this);
                        return;
                    }
                }
            case 13:
                WorkerWrapper workerWrapper = (WorkerWrapper) this.payload;
                // Work already cancelled is not started.
                if (workerWrapper.result.value instanceof CancellationValue) {
                    return;
                }
                try {
                    ((ResultFuture) this.target).get();
                    androidx.work.v_2.d().a(WorkerWrapper.TAG, "Starting work for " + workerWrapper.workSpec.workerClassName);
                    // The result future follows the worker's own future, so it completes when the
                    // future from startWork does.
                    workerWrapper.result.setFuture(workerWrapper.worker.startWork());
                    return;
                } catch (Throwable exception) {
                    workerWrapper.result.setException(exception);
                    return;
                }
            case 14:
                finishWork();
                return;
            case 15:
                WorkSpec workSpec = (WorkSpec) this.target;
                androidx.work.v_2.d().a(SchedulingTask.TAG, "Scheduling work " + workSpec.id);
                ((SchedulingTask) this.payload).scheduler.schedule(workSpec);
                return;
            case 16:
                ConstraintWorkTask parent = (ConstraintWorkTask) this.payload;
                Processor processor = parent.processorHolder.processor;
                String enqueuedId = (String) this.target;
                WorkSpec candidate = null;
                // The wrapper is looked up under the processor's lock and only its spec is kept,
                // so that lock is released before parent.lock is taken.
                synchronized (processor.lock) {
                    WorkerWrapper wrapper = processor.getWorkerWrapper(enqueuedId);
                    if (wrapper != null) {
                        candidate = wrapper.workSpec;
                    }
                }
                // Unknown ids and specs without constraints are ignored.
                if (candidate == null || !candidate.hasConstraints()) {
                    return;
                }
                synchronized (parent.lock) {
                    // The spec and its tracking job are stored under the same work id while
                    // parent.lock is held, so both collections change together.
                    parent.trackedSpecs.put(AsyncUtils.workIdOf(candidate), candidate);
                    // The tracker listens on the config holder's dispatcher and reports back to
                    // the parent task.
                    TrackingJob job = ConstraintTrackerFactory.listen(parent.constraintsTracker, candidate, ((ConfigHolder) parent.taskExecutor).dispatcher, parent);
                    parent.trackingJobs.put(AsyncUtils.workIdOf(candidate), job);
                }
                return;
            case 17:
                runAndRelease();
                return;
            default:
                // Reached by kind 18 and by any other kind without its own case.
                NotificationUpdater task = (NotificationUpdater) this.payload;
                // If the updater's future is already cancelled, the notification is not updated.
                if (task.future.value instanceof CancellationValue) {
                    return;
                }
                try {
                    androidx.work.m_2 foregroundInfo = (androidx.work.m_2) ((ResultFuture) this.target).get();
                    if (foregroundInfo == null) {
                        // A worker marked important must supply foreground info. This exception is
                        // caught below and fails the updater's future.
                        throw new IllegalStateException("Worker was marked important (" + task.workSpec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    androidx.work.v_2.d().a(NotificationUpdater.TAG, "Updating notification for " + task.workSpec.workerClassName);
                    ResultFuture taskFuture = task.future;
                    NotificationNotifier notifier = task.notifier;
                    Context notifyContext = task.context;
                    UUID requestId = task.workRequest.getId();
                    ResultFuture updateFuture = new ResultFuture();
                    NotificationUpdateTask updateTask = new NotificationUpdateTask(notifier, updateFuture, requestId, foregroundInfo, notifyContext);
                    // The update runs on the notifier's executor, and the updater's future is
                    // chained to the update future, so it completes when the update does.
                    notifier.taskExecutor.execute(updateTask);
                    taskFuture.setFuture(updateFuture);
                } catch (Throwable throwable1) {
                    task.future.setException(throwable1);
                    return;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Only kind 0 gets a described form, which names this class and appends the
                // completion holder as a value entry. Other kinds use Object.toString.
                ObjectDescriber describer = new ObjectDescriber(DispatchRunnable.class.getSimpleName());
                ValueHolder holder = new ValueHolder(0, false);
                ((ValueHolder) describer.tail).next = holder;
                describer.tail = holder;
                holder.value = (CompletionHolder) this.payload;
                return describer.toString();
            default:
                return super.toString();
        }
    }
}
