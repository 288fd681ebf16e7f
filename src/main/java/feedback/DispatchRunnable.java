/*
 * Bundles one deferred call and up to three captured objects in a Runnable, so the call can run
 * later on whatever thread or handler executes it. run switches on action and casts receiver,
 * firstArg and secondArg to the types that branch expects. Most branches just forward to a static
 * helper. A few do the work inline: storing a permission token and notifying a binder callback,
 * starting an emoji metadata load on an executor, finishing a work item, and counting a statistics
 * event with batched flushing. A wrong action for the captured types fails only when run executes.
 */
package feedback;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.ArrayMap;
import android.util.Log;
import android.webkit.WebView;

import androidx.recyclerview.widget.z_2;
import androidx.work.K_2;
import androidx.work.v_2;

import com.customer.feedback.sdk.activity.FeedbackActivity;
import com.customer.feedback.sdk.widget.ContainerView;
import com.heytap.clawbuddy.CalendarFragment;
import com.heytap.clawbuddy.LocalWebViewActivity;
import com.heytap.clawbuddy.MainActivity;
import com.heytap.clawbuddy.agent.EventKeys;
import com.heytap.clawbuddy.agent.auth.HuggingFaceAuthManager;
import com.heytap.clawbuddy.agent.auth.HuggingFaceOAuthActivity;
import com.heytap.clawbuddy.agent.mcp.McpOAuthCallbackActivity;
import com.heytap.clawbuddy.agent.ssh.SshShellSession;
import com.heytap.clawbuddy.platforms.chatgpt.ChatGPTAuthManager;
import com.heytap.clawbuddy.platforms.chatgpt.ChatGPTOAuthActivity;
import com.heytap.clawbuddy.platforms.openrouter.OpenRouterAuthManager;
import com.heytap.clawbuddy.platforms.openrouter.OpenRouterOAuthActivity;
import com.heytap.clawbuddy.platforms.perplexity.PerplexityClient;
import com.heytap.clawbuddy.platforms.telegram.TelegramAuthManager;
import com.heytap.clawbuddy.platforms.xai.XaiAuthManager;
import com.heytap.clawbuddy.platforms.xai.XaiOAuthActivity;
import com.heytap.clawbuddy.sync.SyncDispatchCoordinator;

import f0.o_2;

import feedbackutils.FeedbackUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

import p1.x_2;

import stats.EventAggregator;
import statsevents.TrackedEvent;
import statsqueue.EventCounter;
import statsqueue.FlushScheduler;
import statsqueue.FlushSchedulerHolder;
import statsqueue.PendingTask;
import app.tasks.SecondaryTaskRunnable;

// Runs one of several deferred tasks, chosen by action, with up to three captured values.
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 15 select specific branches. Any other value runs the event-counting default
     * branch.
     */
    public final int action;
    /**
     * The type and meaning of this field and the two below depend on action; each branch casts
     * them before use.
     */
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchRunnable(Object receiver, Object firstArg, Object secondArg, int action) {
        this.action = action;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                FeedbackJsBridge bridge = (FeedbackJsBridge) this.receiver;
                // Dereferences the bridge, so a null receiver fails here with NullPointerException
                // before any other work.
                bridge.getClass();
                // Dark mode is read when the task runs, not when it was queued, so the bar styling
                // matches the theme at that moment.
                boolean darkMode = FeedbackUtils.isDarkMode();
                ContainerView containerView = bridge.containerView;
                ((FeedbackActivity) this.firstArg).setStatusBarAndNav(darkMode, (ArrayList) this.secondArg, containerView);
                return;
            case 1:
                J0.b_2 service = (J0.b_2) this.receiver;
                String token = (String) this.firstArg;
                J0.e_2 callback = (J0.e_2) this.secondArg;
                // commit writes synchronously on this thread, so the token is stored before the
                // callback below is notified.
                service.l.getSharedPreferences("PermissionTokenManager.healthdata", Context.MODE_PRIVATE).edit().putString("token", token).commit();
                try {
                    Parcel parcel = Parcel.obtain();
                    try {
                        // The descriptor string is written first for the receiving binder to
                        // check. The call goes out as transaction code 1 with FLAG_ONEWAY and no
                        // reply parcel, so transact does not wait for the remote side.
                        parcel.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
                        callback.l.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        // Recycled in finally, so the pooled parcel is returned even when transact
                        // throws.
                        parcel.recycle();
                    }
                    return;
                } catch (RemoteException exception) {
                    Log.e("b", "HealthDataSdkService#setPermissionToken failed: " + exception.getMessage());
                    return;
                }
            case 2:
                CalendarFragment.showEvents((CalendarFragment) this.receiver, (List) this.firstArg, (List) this.secondArg);
                return;
            case 3:
                LocalWebViewActivity.loadContent((WebView) this.receiver, (String) this.firstArg, (String) this.secondArg);
                return;
            case 4:
                MainActivity.fetchOnMainThread((AtomicReference) this.receiver, (MainActivity) this.firstArg, (CountDownLatch) this.secondArg);
                return;
            case 5:
                HuggingFaceOAuthActivity.exchangeCode((HuggingFaceOAuthActivity) this.receiver, (HuggingFaceAuthManager) this.firstArg, (String) this.secondArg);
                return;
            case 6:
                McpOAuthCallbackActivity.completeAuthorization((McpOAuthCallbackActivity) this.receiver, (String) this.firstArg, (String) this.secondArg);
                return;
            case 7:
                SshShellSession.pumpOutput((SshShellSession) this.receiver, (InputStream) this.firstArg, (SshShellSession.OutputListener) this.secondArg);
                return;
            case 8:
                ChatGPTOAuthActivity.exchangeCode((ChatGPTOAuthActivity) this.receiver, (ChatGPTAuthManager) this.firstArg, (String) this.secondArg);
                return;
            case 9:
                OpenRouterOAuthActivity.runKeyExchange((OpenRouterOAuthActivity) this.receiver, (OpenRouterAuthManager) this.firstArg, (String) this.secondArg);
                return;
            case 10:
                PerplexityClient.sendQuery((PerplexityClient) this.receiver, (String) this.firstArg, (String) this.secondArg);
                return;
            case 11:
                TelegramAuthManager.sendAuthRequest((TelegramAuthManager) this.receiver, (String) this.firstArg, (TelegramAuthManager.Callback) this.secondArg);
                return;
            case 12:
                XaiOAuthActivity.exchangeCode((XaiOAuthActivity) this.receiver, (XaiAuthManager) this.firstArg, (String) this.secondArg);
                return;
            case 13:
                SyncDispatchCoordinator.runDispatch((SyncDispatchCoordinator) this.receiver, (SyncDispatchCoordinator.ProgressListener) this.firstArg, (SyncDispatchCoordinator.CompletionListener) this.secondArg);
                return;
            case 14:
                B3.f_2 defaultLoader = (B3.f_2) this.receiver;
                K_2 loaderCallback = (K_2) this.firstArg;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.secondArg;
                defaultLoader.getClass();
                try {
                    // A null configuration means no font provider. It is turned into an exception
                    // so the catch below reports it through the same failure path as any other
                    // error.
                    z_2 config = a.a_2.q(defaultLoader.a);
                    if (config != null) {
                        o_2 metadataLoader = (o_2) config.b;
                        // The executor is stored under the loader's own lock, so the loader sees
                        // the same executor that is handed to the callback below.
                        synchronized (metadataLoader.d) {
                            metadataLoader.f = executor;
                        }
                        ((f0.h_2) config.b).a(new f0.k(loaderCallback, executor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable throwable) {
                    loaderCallback.A(throwable);
                    executor.shutdown();
                    return;
                }
            case 15:
                p1.f_2 processor = (p1.f_2) this.receiver;
                y1.h_2 future = (y1.j_2) this.firstArg;
                x_2 workerWrapper = (x_2) this.secondArg;
                processor.getClass();
                // Starts as true, so if the future is interrupted or fails, the work is reported
                // as needing to be rescheduled.
                boolean reschedule = true;
                try {
                    reschedule = ((Boolean) future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                // Removing the wrapper, logging and notifying listeners all happen while holding
                // processor.k, so other code that locks it sees them as one step.
                synchronized (processor.k) {
                    w1.d_2 workId = a.a_2.C(workerWrapper.e);
                    String workSpecId = workId.a;
                    // Removes the entry only if the id still maps to this exact wrapper. A newer
                    // wrapper stored under the same id is left in place.
                    if (processor.c(workSpecId) == workerWrapper) {
                        processor.b(workSpecId);
                    }
                    v_2 logger = v_2.d();
                    String tag = p1.f_2.l;
                    logger.a(tag, p1.f_2.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Every registered listener receives the work id and the reschedule decision,
                    // still under the lock.
                    Iterator it = processor.j.iterator();
                    while (it.hasNext()) {
                        ((p1.c_2) it.next()).b(workId, reschedule);
                    }
                }
                return;
            default:
                EventAggregator aggregator = (EventAggregator) this.receiver;
                Context context = (Context) this.firstArg;
                TrackedEvent event = (TrackedEvent) this.secondArg;
                aggregator.getClass();
                String category = (String) event.category;
                String name = event.name;
                String detail = event.detail;
                // Counters are keyed by the combined category, name and detail, so repeated
                // identical events add to one counter instead of creating new ones.
                String key = EventKeys.combine(category, name, detail);
                EventCounter counter = (EventCounter) ((ArrayMap) aggregator.counters).get(key);
                if (counter == null) {
                    EventCounter newCounter = new EventCounter(category, name, detail);
                    // Incremented once, so the new counter already records this event before it is
                    // stored.
                    newCounter.count++;
                    ((ArrayMap) aggregator.counters).put(key, newCounter);
                } else {
                    counter.count++;
                }
                // pendingCount spans all keys since the last flush. For example, with 0 pending
                // this event makes count 1 and takes the scheduling branch. With 99 pending it
                // makes 100 and flushes at once.
                int count = aggregator.pendingCount + 1;
                aggregator.pendingCount = count;
                // Flush once 100 events are pending; the first pending event schedules a delayed flush.
                if (count >= 100) {
                    aggregator.flush(context);
                } else if (count == 1) {
                    int flagValue = FlushScheduler.initFlag;
                    FlushScheduler scheduler = FlushSchedulerHolder.INSTANCE;
                    boolean pending;
                    // Looks for an already-queued flush: through the handler's message 1 when a
                    // handler exists, otherwise through the pendingTasks entry under the same key.
                    // This keeps a second flush from being queued while one is waiting.
                    synchronized (scheduler) {
                        Handler handler = scheduler.handler;
                        if (handler != null) {
                            pending = handler.hasMessages(1);
                        } else {
                            pending = scheduler.pendingTasks.get(1) != null;
                        }
                    }
                    if (!pending) {
                        // The flush task captures the aggregator and context and runs as action 22
                        // of SecondaryTaskRunnable.
                        Runnable secondaryTaskRunnable = new SecondaryTaskRunnable(aggregator, 22, context);
                        synchronized (scheduler) {
                            Handler delayedHandler = scheduler.handler;
                            if (delayedHandler != null) {
                                // Sent as message 1, so the check above sees it; 300000 ms is five minutes.
                                Message flush = Message.obtain(delayedHandler, secondaryTaskRunnable);
                                flush.what = 1;
                                delayedHandler.sendMessageDelayed(flush, 300000L);
                            } else {
                                // With no handler yet, the task is parked in pendingTasks under
                                // key 1, the same key the check above reads.
                                scheduler.pendingTasks.put(1, new PendingTask(secondaryTaskRunnable));
                            }
                        }
                    }
                }
                return;
        }
    }
}
