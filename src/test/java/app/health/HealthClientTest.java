package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import errors.CreationException;
import health.sdk.async.NamedThreadFactory;
import health.sdk.async.SettableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The health client's futures, thread names and master-key description. The connection and
 * version-check tests run through the dispatch classes and join this class when those compile.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthClientTest {

    @Test
    public void settableFutureFirstSetWinsWakesWaitersAndRunsListeners() throws Exception {
        SettableFuture future = new SettableFuture();
        List<String> ran = new ArrayList<>();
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
        while (waiter.getState() != Thread.State.WAITING) {
            Thread.sleep(1);
        }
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
        assertTrue(cancelled.cancel(false));
        assertTrue(cancelled.isCancelled());
        assertThrows(CancellationException.class, cancelled::get);
        assertThrows(java.util.concurrent.TimeoutException.class, () -> new SettableFuture().get(10, TimeUnit.MILLISECONDS));
    }

    @Test
    public void threadsAreNumberedAndMasterKeyIsDescribedButNotBuilt() {
        NamedThreadFactory factory = new NamedThreadFactory(Executors.defaultThreadFactory(), new AtomicLong(7));
        assertEquals("HealthData-HealthDataSdkService-7", factory.newThread(() -> { }).getName());
        assertEquals("HealthData-HealthDataSdkService-8", factory.newThread(() -> { }).getName());

        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("master_key",
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).build();
        MasterKeyHolder key = new MasterKeyHolder("master_key", spec);
        assertEquals("MasterKey{keyAlias=master_key, isKeyStoreBacked=false}", key.toString());
        assertEquals("<master_key>", new MasterKeyHolder("master_key", 4).toString());
        assertEquals("master_key", assertThrows(CreationException.class, key::failUnsupported).getMessage());
    }
}
