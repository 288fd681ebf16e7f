/*
 * Tests the health-service client's connection path, the version check made before a call,
 * SettableFuture's completion rules, thread naming and the master-key description. connect creates
 * the service, registers its binder with the shadow application and binds with a
 * ServiceConnection. That ServiceConnection hands the binder to a BoundServiceConnector, which
 * completes a SettableFuture with the wrapped interface. The later tests drive the connector,
 * CompletionHolder and DispatchRunnable directly, without binding.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import app.layout.BindingHost;
import completion.CompletionHolder;
import coroutines.Continuation;
import errors.CreationException;
import feedback.support.WrappedDelegate;
import health.sdk.async.DispatchRunnable;
import health.sdk.async.NamedThreadFactory;
import health.sdk.async.SettableFuture;
import healthclient.HealthClientConnection;
import healthclient.ServiceAdapter;
import healthservice.HealthServiceProxy;
import healthservice.HealthServiceStub;
import ipc.QueueOperation;
import ipc.ReleaseOperation;
import retry.HandlerHolder;
import retry.RetryRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import standin.health.HealthServiceStandIn;

/**
 * The health-service client against the service stand-in. Also the README's example: the first
 * test prints what each connection's future completed with.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthClientTest {

    /** Binds to the stand-in service and returns the future the connection completes. */
    private static SettableFuture connect(boolean remote, WrappedDelegate tracker) {
        Application app = RuntimeEnvironment.getApplication();
        // The remote extra decides which binder onBind returns; the tests expect a
        // HealthServiceStub when it is false and a HealthServiceProxy when it is true.
        Intent intent = new Intent(app, HealthServiceStandIn.class).putExtra(HealthServiceStandIn.EXTRA_REMOTE, remote);
        // Robolectric performs no real bind, so the service is created here and its onBind binder
        // is registered for this intent; bindService then delivers that binder through the shadow.
        IBinder binder = Robolectric.buildService(HealthServiceStandIn.class, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);

        HealthClientConnection client = new HealthClientConnection();
        client.connector = new BinderConnector(client, null, null);
        SettableFuture future = new SettableFuture();
        // attach registers the future with the tracker; the first test expects the tracker's set
        // to be empty again once the futures are done.
        BinderConnector connector = new BoundServiceConnector(client, new BindingHost(), new CallbackDispatcher(null), future)
                .attach(tracker);
        app.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    // A RemoteException raised while resolving the binder fails the future through
                    // onFailure instead of escaping into the binding callback.
                    connector.onServiceConnected(service);
                } catch (RemoteException e) {
                    connector.onFailure(e);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // The shadow delivers onServiceConnected on the main looper, so idling it runs the
        // connection before the future is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return future;
    }

    @Test
    public void connectingCompletesTheFutureWithTheWrappedServiceInterface() throws Exception {
        WrappedDelegate tracker = new WrappedDelegate(0);
        ServiceAdapter local = (ServiceAdapter) connect(false, tracker).get(5, TimeUnit.SECONDS);
        System.out.println("local connection completed with: " + local);
        assertTrue(local.service instanceof HealthServiceStub);
        // For a local connection, the stub is its own binder, and queryLocalInterface hands back
        // that same object.
        assertSame(local.service, local.service.asBinder().queryLocalInterface(HealthServiceStub.DESCRIPTOR));

        ServiceAdapter remote = (ServiceAdapter) connect(true, tracker).get(5, TimeUnit.SECONDS);
        System.out.println("remote connection completed with: " + remote);
        assertTrue(remote.service instanceof HealthServiceProxy);
        assertEquals(HealthServiceStub.DESCRIPTOR, remote.service.asBinder().getInterfaceDescriptor());
        // done futures leave the tracker's set
        assertTrue(((HashSet<?>) tracker.delegate).isEmpty());
    }

    @Test
    public void nullBinderCompletesWithNullAndFailureCompletesExceptionally() throws Exception {
        HealthClientConnection client = new HealthClientConnection();
        client.connector = new BinderConnector(client, null, null);
        SettableFuture future = new SettableFuture();
        // With a null binder the future still completes, and get returns null rather than
        // blocking.
        new BoundServiceConnector(client, new BindingHost(), new CallbackDispatcher(null), future).onServiceConnected(null);
        assertTrue(future.isDone());
        assertNull(future.get());

        SettableFuture failing = new SettableFuture();
        new BoundServiceConnector(client, new BindingHost(), new CallbackDispatcher(null), failing)
                .onFailure(new RemoteException("service died"));
        // onFailure stores the exception, so get wraps it in an ExecutionException with the
        // original exception as its cause.
        ExecutionException thrown = assertThrows(ExecutionException.class, failing::get);
        assertEquals("service died", thrown.getCause().getMessage());
    }

    /**
     * Builds a CompletionHolder for a call that needs minVersion. Its retry request posts to a
     * main-looper handler that copies each message into posted, because the looper recycles the
     * original message after handling it.
     */
    private static CompletionHolder call(SettableFuture future, int minVersion, List<Message> posted) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                posted.add(Message.obtain(msg));
            }
        };
        return new CompletionHolder(future, new RetryRequest(new HandlerHolder(handler), new BindingHost()),
                minVersion, new CallbackDispatcher(null));
    }

    @Test
    public void versionBelowMinimumFailsWithVersionMismatch() throws Exception {
        List<Message> posted = new ArrayList<>();
        SettableFuture version = new SettableFuture();
        version.set(3);
        SettableFuture refused = new SettableFuture();
        // Kind 0 compares the version future's value with the holder's minVersion: 3 is below 5,
        // so the call future fails at once with VersionMismatchException.
        new DispatchRunnable(version, 0, call(refused, 5, posted)).run();
        ExecutionException thrown = assertThrows(ExecutionException.class, refused::get);
        assertTrue(thrown.getCause() instanceof VersionMismatchException);
        assertEquals("Version requirements for calling the method was not met, remoteVersion: 3, minVersion: 5",
                thrown.getCause().getMessage());

        SettableFuture queued = new SettableFuture();
        new DispatchRunnable(version, 0, call(queued, 3, posted)).run();
        // A met requirement does not complete the future; the call is only posted to the handler,
        // and it runs once that queued operation is handled.
        assertFalse(queued.isDone());
        shadowOf(Looper.getMainLooper()).idle();
        // posted collects messages from both calls, each with what 3. The refused call left a
        // ReleaseOperation so that the binding can be let go, and the accepted call left a
        // QueueOperation carrying its future.
        assertEquals(2, posted.size());
        assertEquals(3, posted.get(0).what);
        assertTrue(posted.get(0).obj instanceof ReleaseOperation);
        assertSame(queued, ((QueueOperation) posted.get(1).obj).future);

        // a version future that failed passes its cause on without being awaited
        SettableFuture failedVersion = new SettableFuture();
        failedVersion.setException(new RemoteException("no version"));
        SettableFuture failed = new SettableFuture();
        new DispatchRunnable(failedVersion, 0, call(failed, 1, posted)).run();
        assertEquals("no version", assertThrows(ExecutionException.class, failed::get).getCause().getMessage());
    }

    @Test
    public void settableFutureFirstSetWinsWakesWaitersAndRunsListeners() throws Exception {
        SettableFuture future = new SettableFuture();
        List<String> ran = new ArrayList<>();
        // A listener added before completion runs when the value is set; one added afterwards runs
        // at once on the given direct executor.
        future.addListener(() -> ran.add("before"), Runnable::run);
        String[] waited = new String[1];
        Thread waiter = new Thread(() -> {
            try {
                waited[0] = (String) future.get();
            } catch (Exception e) {
                waited[0] = e.toString();
            }
        });
        waiter.start();
        // Spins until the waiter is parked inside get, so that set is tested against a thread that
        // is already blocked.
        while (waiter.getState() != Thread.State.WAITING) {
            Thread.sleep(1);
        }
        // Only the first completion wins: the later set, setException and cancel calls each return
        // false and leave the value unchanged.
        assertTrue(future.set("first"));
        assertFalse(future.set("second"));
        assertFalse(future.setException(new IllegalStateException()));
        assertFalse(future.cancel(true));
        waiter.join(5000);
        assertEquals("first", waited[0]);
        future.addListener(() -> ran.add("after"), Runnable::run);
        assertEquals(List.of("before", "after"), ran);
        assertEquals("first", future.get());

        SettableFuture cancelled = new SettableFuture();
        // Cancelling a pending future succeeds; get then throws CancellationException rather than
        // ExecutionException.
        assertTrue(cancelled.cancel(false));
        assertTrue(cancelled.isCancelled());
        assertThrows(CancellationException.class, cancelled::get);
        Throwable[] resumed = new Throwable[1];
        // Kind 11 passes the future's outcome to a continuation; a cancelled future resumes it
        // with the CancellationException instead of a value.
        new DispatchRunnable(cancelled, 11, new Continuation() {
            @Override public void resumeWith(Object result) { }
            @Override public void resumeWithException(Throwable exception) { resumed[0] = exception; }
        }).run();
        assertTrue(resumed[0] instanceof CancellationException);
        // A future that is never set times out after the given wait rather than blocking forever.
        assertThrows(java.util.concurrent.TimeoutException.class, () -> new SettableFuture().get(10, TimeUnit.MILLISECONDS));
    }

    @Test
    public void threadsAreNumberedAndMasterKeyIsDescribedButNotBuilt() {
        // The counter starts at 7, so the first thread is numbered 7 and the next 8, after the
        // fixed name prefix.
        NamedThreadFactory factory = new NamedThreadFactory(Executors.defaultThreadFactory(), new AtomicLong(7));
        assertEquals("HealthData-HealthDataSdkService-7", factory.newThread(() -> { }).getName());
        assertEquals("HealthData-HealthDataSdkService-8", factory.newThread(() -> { }).getName());

        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("master_key",
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).build();
        // The spec only describes the key without generating it, and toString reports the key as
        // not keystore-backed.
        MasterKeyHolder key = new MasterKeyHolder("master_key", spec);
        assertEquals("MasterKey{keyAlias=master_key, isKeyStoreBacked=false}", key.toString());
        // Given an int instead of a spec, toString prints only the alias in angle brackets.
        assertEquals("<master_key>", new MasterKeyHolder("master_key", 4).toString());
        // failUnsupported throws a CreationException whose message is the alias.
        assertEquals("master_key", assertThrows(CreationException.class, key::failUnsupported).getMessage());
    }
}
