/*
 * Runs SSH sessions against one local SSH host that is started once for the class, accepts user
 * ops with password pw-1, and is authorized for a key pair made at class setup. Each test saves a
 * RemoteServerConfig to a fresh ServerRegistry and stores that entry's password or private key in
 * the registry under the same id. So SshRuntime.openSession and SshSysInfoCollector take
 * credentials from the registry, not from the config. The tests cover command execution, the
 * mapped connection error reasons, the shell's listener callbacks, and SshSysInfoCollector's
 * collection, parsing and health scoring.
 */
package com.heytap.clawbuddy.agent.ssh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.heytap.clawbuddy.agent.runtime.AgentType;
import com.heytap.clawbuddy.agent.runtime.RemoteServerConfig;
import com.heytap.clawbuddy.agent.runtime.ServerRegistry;
import com.heytap.clawbuddy.agent.runtime.SshRuntime;
import com.heytap.clawbuddy.agent.runtime.SshRuntimeTest;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.ssh.SshHostStandIn;

/** Logging in, the mapped connection errors, the interactive shell and the system info, against the SSH host stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SshSessionTest {

    /**
     * Shared by every test; opened in startHost and closed in stopHost, so a session left open by
     * one test stays on the same host.
     */
    private static SshHostStandIn host;
    /**
     * key[0] is what tests hand to the registry as the private key, and key[1] is what the host
     * authorizes.
     */
    private static String[] key;

    private Context context;
    private ServerRegistry registry;

    @BeforeClass
    public static void startHost() throws Exception {
        // The host accepts only this user and password, so any other password must fail
        // authentication.
        host = SshHostStandIn.start("ops", "pw-1");
        key = SshRuntimeTest.newKey("ops@phone");
        host.authorize(key[1]);
    }

    @AfterClass
    public static void stopHost() throws Exception {
        host.close();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        registry = new ServerRegistry(context);
    }

    /**
     * Points the config at the loopback host as user ops, and takes the port so a test can aim at
     * a port with nothing listening; the password or key is stored separately by id.
     */
    private RemoteServerConfig server(String id, String authType, int port) throws Exception {
        RemoteServerConfig c = new RemoteServerConfig();
        c.id = id;
        c.name = id;
        c.host = "127.0.0.1";
        c.port = port;
        c.username = "ops";
        c.authType = authType;
        registry.save(c);
        return c;
    }

    @Test
    public void opensSessionsWithPasswordAndWithKey() throws Exception {
        RemoteServerConfig byPassword = server("pw", "password", host.port());
        registry.setPassword("pw", "pw-1");
        // The password entry also holds a private key that cannot be parsed, and the session still
        // has to open, so with authType password the bad key must not block login.
        registry.setPrivateKey("pw", "not a key: the password comes first");
        RemoteServerConfig byKey = server("k", "key", host.port());
        registry.setPrivateKey("k", key[0]);
        for (RemoteServerConfig c : new RemoteServerConfig[]{byPassword, byKey}) {
            SshSession s = SshRuntime.openSession(c, registry);
            try {
                // The command prints the remote HOME and then exits with 3, so the result must
                // carry captured stdout and pass the exit code through rather than treat it as a
                // failure.
                SshSession.ExecResult r = s.exec("echo \"$HOME\"; exit 3", 10);
                assertEquals(host.home + "\n", r.stdout);
                assertEquals(3, r.exitCode);
            } finally {
                s.disconnect();
            }
        }
    }

    @Test
    public void wrongPasswordAndClosedPortAreConnectionErrors() throws Exception {
        registry.setPassword("bad", "wrong");
        assertReason(SshConnectionException.Reason.AUTH_FAILED, server("bad", "password", host.port()));
        // Binding port 0 takes a free ephemeral port, and closing the socket at once leaves that
        // port with nothing listening, so the connect is refused.
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        registry.setPassword("closed", "pw-1");
        assertReason(SshConnectionException.Reason.CONNECTION_REFUSED, server("closed", "password", closed));
        // A turn on such a server ends in the same error.
        try {
            // A full turn through SshRuntime.execute must surface the same SshConnectionException
            // with its reason, not a wrapped or generic error.
            new SshRuntime(context, registry.get("bad"), registry).execute("hi", AgentType.CLAUDE, null, 10);
            fail();
        } catch (SshConnectionException e) {
            assertEquals(SshConnectionException.Reason.AUTH_FAILED, e.getReason());
        }
    }

    /**
     * Fails when the session opens; disconnect is reached only in that case.
     */
    private void assertReason(SshConnectionException.Reason reason, RemoteServerConfig c) {
        try {
            SshRuntime.openSession(c, registry).disconnect();
            fail();
        } catch (SshConnectionException e) {
            assertEquals(reason, e.getReason());
        }
    }

    @Test
    public void shellPumpsOutputToItsListener() throws Exception {
        registry.setPassword("sh", "pw-1");
        SshSession s = SshRuntime.openSession(server("sh", "password", host.port()), registry);
        // The test waits on a latch for onClosed, so the callbacks are not assumed to run on the
        // test thread; StringBuffer is synchronized for appends from the pumping side.
        StringBuffer out = new StringBuffer();
        CountDownLatch closed = new CountDownLatch(1);
        try {
            // Opens a terminal of 80 columns by 24 rows.
            SshShellSession shell = SshShellSession.open(s, 80, 24, new SshShellSession.OutputListener() {
                @Override public void onOutput(String text) { out.append(text); }
                @Override public void onClosed() { closed.countDown(); }
            });
            // The remote shell must expand $((40+2)), so finding sum=42 shows the command ran; the
            // echoed input line carries only the unexpanded text.
            shell.write("echo sum=$((40+2))\nexit\n");
            assertTrue(closed.await(10, TimeUnit.SECONDS));
            assertTrue(out.toString(), out.toString().contains("sum=42"));
            assertFalse(shell.isOpen());
        } finally {
            s.disconnect();
        }
    }

    @Test
    public void collectOneShotReadsThisMachineThroughTheServer() throws Exception {
        // collectOneShot is given only a context and an id, so it must find this config and key
        // through storage the test registry writes to; both are saved before the call.
        server("info", "key", host.port());
        registry.setPrivateKey("info", key[0]);
        // The host runs on this machine, so the figures describe this machine, and the checks use
        // ranges rather than exact values.
        JSONObject d = SshSysInfoCollector.collectOneShot(context, "info");
        assertTrue(d.toString(), d.getBoolean("ok"));
        assertTrue(d.getInt("cores") > 0);
        assertTrue(d.getLong("memTotalMb") > 0 && d.getLong("memUsedMb") <= d.getLong("memTotalMb"));
        assertTrue(d.getInt("diskPct") >= 0 && d.getInt("diskPct") <= 100);
        assertTrue(d.getJSONArray("procs").length() > 0);
        int score = SshSysInfoCollector.healthScore(d);
        assertTrue(score >= 0 && score <= 100);

        // An unknown id and a saved server with neither password nor key each return a JSON object
        // with an error message instead of throwing.
        assertEquals("Server not found", SshSysInfoCollector.collectOneShot(context, "nope").getString("error"));
        server("bare", "key", host.port());
        assertEquals("No credentials", SshSysInfoCollector.collectOneShot(context, "bare").getString("error"));
    }

    @Test
    public void parseReadsLinuxAndDarwinReports() throws Exception {
        // Linux sizes are in kB: 16384000/1024 gives 16000 MB total, 4096000/1024 gives 4000 MB
        // available, so used is 12000. 104857600 1K blocks give 100 GB, and CPU 12.6 rounds to 13.
        // An empty GPU value is omitted, the malformed PROC line is dropped, and the later CORES=x
        // does not replace 8.
        JSONObject linux = SshSysInfoCollector.parse("OS=Linux\nCORES=8\nMemTotal:  16384000 kB\nMemAvailable: 4096000 kB\n"
                + "DISK_RAW=/dev/sda1 104857600 52428800 52428800 50% /\nCPU_PCT=12.6\nGPU=\nPROC=42|9.5|1.2|java\nPROC=bad\nCORES=x\n");
        assertEquals("Linux", linux.getString("os"));
        assertEquals(8, linux.getInt("cores"));
        assertEquals(16000, linux.getLong("memTotalMb"));
        assertEquals(12000, linux.getLong("memUsedMb"));
        assertEquals(100, linux.getLong("diskTotalGb"));
        assertEquals(50, linux.getInt("diskPct"));
        assertEquals(13, linux.getLong("cpuPct"));
        assertFalse(linux.has("gpu"));
        assertEquals(1, linux.getJSONArray("procs").length());
        assertEquals("java", linux.getJSONArray("procs").getJSONObject(0).getString("name"));

        // The Darwin form counts available memory as free plus inactive plus speculative pages:
        // 131072 pages times 16384 bytes is 2048 MB, so used is 8192 - 2048 = 6144.
        JSONObject mac = SshSysInfoCollector.parse("MEM_TOTAL_MB=8192\nPAGESIZE=16384\nPages free: 65536\n"
                + "Pages inactive: 65536\nPages speculative: 0\n");
        assertEquals(8192, mac.getLong("memTotalMb"));
        assertEquals(6144, mac.getLong("memUsedMb"));
    }

    @Test
    public void healthScorePenalisesPressureAndLabelsIt() throws Exception {
        // Missing fields cost nothing, so an empty report scores 100.
        assertEquals(100, SshSysInfoCollector.healthScore(new JSONObject()));
        JSONObject d = new JSONObject().put("memTotalMb", 100).put("memUsedMb", 90)   // -12
                .put("diskPct", 90)                                                   // -12
                .put("cpuPct", 100)                                                   // -10
                .put("gpuTempC", 90);                                                 // -10 (no CPU temperature)
        // 100 - 12 - 12 - 10 - 10 = 56, following the penalties noted above.
        assertEquals(56, SshSysInfoCollector.healthScore(d));
        d.put("cpuTempC", 70);
        // With cpuTempC 70 present the score rises by 10, so the 90 degree GPU reading no longer
        // costs anything and 70 on the CPU carries no penalty.
        assertEquals(66, SshSysInfoCollector.healthScore(d));
        // A disk figure of 200 percent drives the raw score below zero, and the result is clamped
        // at 0.
        assertEquals(0, SshSysInfoCollector.healthScore(new JSONObject().put("diskPct", 200)));
        // These pin the labels at 80, 66, 40 and 39; the only boundary fixed exactly is between 40
        // (Fair) and 39 (Under pressure).
        assertEquals("Excellent", SshSysInfoCollector.healthLabel(80));
        assertEquals("Good", SshSysInfoCollector.healthLabel(66));
        assertEquals("Fair", SshSysInfoCollector.healthLabel(40));
        assertEquals("Under pressure", SshSysInfoCollector.healthLabel(39));
    }
}
