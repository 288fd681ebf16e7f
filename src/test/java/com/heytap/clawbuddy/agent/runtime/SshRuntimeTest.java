/*
 * Runs SshRuntime against one SshHostStandIn shared by the whole class, which accepts user "dev"
 * by password and an ECDSA key generated at startup. Each test gets a fresh ServerRegistry and a
 * password config "box" with workspace ~/work, permission mode "full" and the claude agent. The
 * tests cover one-shot and streamed turns with session resume, persistent engines, attachment
 * upload and artifact harvest, model and transcript listing, stopping a running turn, and revoking
 * the app's credentials. Remote effects are checked by reading the host's home directory directly
 * through host.home.
 */
package com.heytap.clawbuddy.agent.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.heytap.clawbuddy.agent.ssh.SshConnectionException;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.KeyPair;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import standin.ssh.SshHostStandIn;

/** SshRuntime's jobs against the SSH host stand-in (one per class) and its engine stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SshRuntimeTest {

    private static SshHostStandIn host;
    /**
     * Index 0 is the private key, index 1 the public key line that the host authorizes; generated
     * once per class.
     */
    private static String[] appKey;

    private Context context;
    private ServerRegistry registry;
    private RemoteServerConfig config;
    private SshRuntime runtime;

    @BeforeClass
    public static void startHost() throws Exception {
        // Started once for the class, so all tests share this host and its home directory.
        host = SshHostStandIn.start("dev", "s3cret");
        appKey = newKey("clawbuddy@phone");
        // Authorizing the app key lets the revoke test log in with it; that test authorizes it
        // again at the end because revoking removes it.
        host.authorize(appKey[1]);
    }

    @AfterClass
    public static void stopHost() throws Exception {
        host.close();
    }

    /** [private key PEM, public key line]. */
    public static String[] newKey(String comment) throws Exception {
        // A 256-bit ECDSA key from JSch; the public key line ends with the given comment, which
        // the revoke test searches for in authorized_keys.
        KeyPair kp = KeyPair.genKeyPair(new JSch(), KeyPair.ECDSA, 256);
        ByteArrayOutputStream prv = new ByteArrayOutputStream();
        ByteArrayOutputStream pub = new ByteArrayOutputStream();
        kp.writePrivateKey(prv);
        kp.writePublicKey(pub, comment);
        return new String[]{prv.toString("UTF-8"), pub.toString("UTF-8")};
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // A new registry for each test; the password is stored under the config's id, apart from
        // the saved config.
        registry = new ServerRegistry(context);
        config = server("box", "password");
        registry.setPassword("box", "s3cret");
        runtime = new SshRuntime(context, config, registry);
    }

    /**
     * Builds, saves and returns a config for the local host's port with user dev; authType is
     * "password" or "key" in these tests.
     */
    private RemoteServerConfig server(String id, String authType) throws Exception {
        RemoteServerConfig c = new RemoteServerConfig();
        c.id = id;
        c.name = id;
        c.host = "127.0.0.1";
        c.port = host.port();
        c.username = "dev";
        c.authType = authType;
        c.workspace = "~/work";
        c.permissionMode = "full";
        c.agents.add("claude");
        registry.save(c);
        return c;
    }

    /**
     * Collapses runs of equal kinds so that many partial TEXT events count once: SESSION_STARTED,
     * TEXT, TEXT, RESULT becomes SESSION_STARTED, TEXT, RESULT.
     */
    private static List<AgentEvent.Kind> kinds(List<AgentEvent> events) {
        List<AgentEvent.Kind> out = new ArrayList<>();
        for (AgentEvent e : events) if (out.isEmpty() || out.get(out.size() - 1) != e.kind) out.add(e.kind);
        return out;
    }

    @Test
    public void executeRunsOneTurnAndReportsTheExitCode() {
        // Arguments: prompt, agent type, working directory (null here) and a timeout of 30. The
        // host echoes the prompt with its word count, so "hello world" reports 2 words.
        AgentRuntime.ExecResult ok = runtime.execute("hello world", AgentType.DEFAULT, null, 30);
        assertTrue(ok.success);
        assertEquals("You said \"hello world\" (2 words).\n", ok.output);

        // A prompt starting with "fail" makes the remote command exit with status 1, and the error
        // joins the exit code and the message.
        AgentRuntime.ExecResult failed = runtime.execute("fail no disk", AgentType.CODEX, null, 30);
        assertFalse(failed.success);
        assertEquals("Exit code 1: Failed: no disk", failed.error);
    }

    @Test
    public void streamedTurnRelaysEventsInOrderAndResumesItsSession() {
        List<AgentEvent> events = new CopyOnWriteArrayList<>();
        List<String> ui = new CopyOnWriteArrayList<>();
        // The runtime event listener receives strings for the UI, separate from the AgentEvent
        // callback given to each turn.
        runtime.setRuntimeEventListener(ui::add);
        AgentRuntime.ExecResult first = runtime.executeStreaming("plan the trip", AgentType.CLAUDE, "~/work", null, 30, events::add);
        assertTrue(first.success);
        assertEquals("You said \"plan the trip\" (3 words).", first.output);
        // Partials stream; the full message that repeats them is not relayed.
        assertEquals(Arrays.asList(AgentEvent.Kind.SESSION_STARTED, AgentEvent.Kind.TEXT, AgentEvent.Kind.RESULT), kinds(events));
        // Every relayed TEXT event is a partial.
        for (AgentEvent e : events) if (e.kind == AgentEvent.Kind.TEXT) assertTrue(e.partial);
        assertNotNull(first.sessionId);
        String all = String.join("\n", ui);
        assertTrue(all.contains("\"connect_progress\"") && all.contains("\"output\"") && all.contains("\"turn_done\""));

        // Passing the first session id resumes it, so the resumed turn reports the same id; a null
        // event callback is accepted.
        AgentRuntime.ExecResult resumed = runtime.executeStreaming("and back", AgentType.CLAUDE, "~/work", first.sessionId, 30, null);
        assertEquals(first.sessionId, resumed.sessionId);

        // In a streamed CODEX turn the error is just the message, without the "Exit code" prefix
        // that execute adds.
        AgentRuntime.ExecResult codex = runtime.executeStreaming("fail quota", AgentType.CODEX, "~/work", null, 30, null);
        assertFalse(codex.success);
        assertEquals("Failed: quota", codex.error);
    }

    @Test
    public void persistentEngineWarmsUpAndKeepsItsSessionAcrossTurns() {
        // Both catalog engines go through the same warm-up and two turns; the second turn reusing
        // the first's session id shows that the persistent process kept it.
        AgentEngineCatalog catalog = new AgentEngineCatalog(context);
        for (String id : new String[]{"codex", "claude"}) {
            AgentEngineSpec spec = catalog.byId(id);
            AgentRuntime.ExecResult warm = runtime.warmPersistent(spec, null, "~/p");
            assertTrue(warm.success);
            List<AgentEvent> events = new CopyOnWriteArrayList<>();
            AgentRuntime.ExecResult one = runtime.executeStreamingPersistent("first turn", spec, null, "~/p", 30, events::add);
            assertTrue(one.output, one.success);
            assertTrue(one.output.startsWith("You said \"first turn\""));
            assertTrue(events.get(events.size() - 1).kind == AgentEvent.Kind.RESULT);
            AgentRuntime.ExecResult two = runtime.executeStreamingPersistent("second", spec, null, "~/p", 30, null);
            assertEquals(one.sessionId, two.sessionId);
        }
        // Drops the persistent sessions for server "box" held by the shared session manager, so
        // they do not carry into other tests.
        PersistentAgentSessionManager.get().invalidate("box");
    }

    @Test
    public void uploadsCleanedUniqueNamesUnderTheLimit() throws Exception {
        // Two files share the name "my report.pdf" in different folders, and big.bin is one byte
        // over 50 MiB.
        File dir = Files.createTempDirectory("att").toFile();
        File a = new File(dir, "my report.pdf");
        File b = new File(new File(dir, "sub"), "my report.pdf");
        File big = new File(dir, "big.bin");
        b.getParentFile().mkdirs();
        Files.write(a.toPath(), "A".getBytes(StandardCharsets.UTF_8));
        Files.write(b.toPath(), "BB".getBytes(StandardCharsets.UTF_8));
        // setLength gives the file that size without writing any data.
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            f.setLength(50L * 1024 * 1024 + 1);
        }
        List<SshRuntime.Uploaded> uploaded = new ArrayList<>();
        List<String> remote = runtime.uploadAttachments("~/work", Arrays.asList("file://" + a, b.getPath(), big.getPath()), uploaded);
        // Uploads land in .clawbuddy_uploads under the resolved workspace.
        String dest = host.home.resolve("work/.clawbuddy_uploads").toString();
        assertEquals(Arrays.asList(dest + "/my_report.pdf", dest + "/2_my_report.pdf"), remote);
        // The "2_" file holds "BB", so the numbering follows the input order.
        assertEquals("BB", new String(Files.readAllBytes(host.home.resolve("work/.clawbuddy_uploads/2_my_report.pdf")), StandardCharsets.UTF_8));
        assertEquals(2, uploaded.size());
    }

    @Test
    public void harvestsOnlyFilesTheTurnCreated() throws Exception {
        Files.createDirectories(host.home.resolve("harvest"));
        Files.write(host.home.resolve("harvest/old.txt"), new byte[]{1});
        // Marks the baseline and returns ~/harvest resolved to an absolute path in the host's
        // home; old.txt already exists, so it must not be harvested.
        String cwd = runtime.markArtifactBaseline("~/harvest");
        assertEquals(host.home.resolve("harvest").toString(), cwd);
        Thread.sleep(20); // -newer is strict and file times are tick-coarse
        // The host writes notes.md containing the text that follows the file name in the prompt.
        assertTrue(runtime.execute("write notes.md the plan", AgentType.CLAUDE, "~/harvest", 30).success);
        File dest = Files.createTempDirectory("harvest").toFile();
        // Only notes.md comes back, copied into dest, with its remote path under cwd.
        List<SshRuntime.Uploaded> got = runtime.harvestArtifacts(cwd, dest);
        assertEquals(1, got.size());
        assertEquals(cwd + "/notes.md", got.get(0).remotePath);
        assertEquals("the plan\n", new String(Files.readAllBytes(new File(got.get(0).localPath).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void listsModelsTranscriptsAndThreads() throws Exception {
        // Models come back in the host's order; the catalog's first model has a default effort and
        // three supported efforts.
        assertEquals(Arrays.asList("gpt-5-codex", "gpt-5"), runtime.fetchCodexModels());
        JSONObject first = runtime.fetchCodexModelCatalog().getJSONArray("models").getJSONObject(0);
        assertEquals("medium", first.getString("defaultReasoningEffort"));
        assertEquals(3, first.getJSONArray("supportedReasoningEfforts").length());

        // These turns create the sessions for the transcript lookups: one turn gives two entries,
        // the prompt first and an assistant entry second.
        String claudeSid = runtime.executeStreaming("tell me more", AgentType.CLAUDE, "~/t", null, 30, null).sessionId;
        String codexSid = runtime.executeStreaming("fix the build", AgentType.CODEX, "~/t", null, 30, null).sessionId;
        JSONArray transcript = runtime.fetchHostTranscript("claude", claudeSid, 50);
        assertEquals(2, transcript.length());
        assertEquals("tell me more", transcript.getJSONObject(0).getString("content"));
        assertEquals("assistant", transcript.getJSONObject(1).getString("role"));
        assertEquals("fix the build", runtime.fetchHostTranscript("codex", codexSid, 50).getJSONObject(0).getString("content"));

        // The thread title is the first prompt; threads are found by id because other tests add
        // threads to the shared host.
        assertEquals("tell me more", thread(runtime.listHostClaudeThreads(100), claudeSid).getString("title"));
        assertEquals("fix the build", thread(runtime.listHostCodexThreads(100), codexSid).getString("title"));
    }

    /**
     * Throws with the whole list when the id is missing, so the failure shows what was returned.
     */
    private static JSONObject thread(JSONArray threads, String id) throws Exception {
        for (int i = 0; i < threads.length(); i++) {
            if (id.equals(threads.getJSONObject(i).getString("id"))) return threads.getJSONObject(i);
        }
        throw new AssertionError(id + " not in " + threads);
    }

    @Test
    public void stopEndsTheRunningTurn() throws Exception {
        // The turn runs on its own thread because execute blocks until the remote command ends.
        ExecutorService pool = Executors.newSingleThreadExecutor();
        try {
            long start = System.currentTimeMillis();
            // A "sleep 30" prompt keeps the remote turn running long enough to be stopped.
            Future<AgentRuntime.ExecResult> turn = pool.submit(() -> runtime.execute("sleep 30", AgentType.CLAUDE, null, 60));
            boolean stopped = false;
            // The stop is retried every 100 ms for up to 10 s, since it can return false before
            // the turn is running on the host.
            while (!stopped && System.currentTimeMillis() - start < 10_000) {
                Thread.sleep(100);
                stopped = runtime.stopRemoteTurn(null, "s1");
            }
            assertTrue(stopped);
            assertFalse(turn.get(10, TimeUnit.SECONDS).success);
            // The whole run stays under 15 s, so the stop, not the sleep, ended the turn.
            assertTrue(System.currentTimeMillis() - start < 15_000);
        } finally {
            pool.shutdownNow();
        }
        // With no turn running, there is nothing to stop and the call returns false.
        assertFalse(runtime.stopRemoteTurn("box", null));
    }

    @Test
    public void revokeClearsTheServerWithinItsHomeAndForgetsTheKey() throws Exception {
        // A second, user-owned key is authorized so the test can show that revoke removes only the
        // app's key.
        String[] userKey = newKey("me@laptop");
        host.authorize(userKey[1]);
        // The .bashrc holds one export line and one alias; after the revoke only the alias is
        // left.
        Files.write(host.home.resolve(".bashrc"), "export OPENAI_API_KEY=sk-1\nalias ll='ls -l'\n".getBytes(StandardCharsets.UTF_8));
        Files.createDirectories(host.home.resolve(".clawbuddy"));
        Files.write(host.home.resolve(".clawbuddy/lease_expires"), "1".getBytes(StandardCharsets.UTF_8));
        Files.createDirectories(host.home.resolve("clawbuddy/engines/bin"));
        // The key config signs in with the app's private key, which the host authorized when the
        // class started.
        RemoteServerConfig keyed = server("keyed", "key");
        registry.setPrivateKey("keyed", appKey[0]);

        new SshRuntime(context, keyed, registry).revokeCredentials();

        // Revoke stays inside the home: the export line goes, while the alias, the user's key and
        // the .claude config remain. The lease file and the engines folder are deleted, and the
        // stored private key is forgotten.
        assertEquals("alias ll='ls -l'\n", new String(Files.readAllBytes(host.home.resolve(".bashrc")), StandardCharsets.UTF_8));
        String keys = new String(Files.readAllBytes(host.home.resolve(".ssh/authorized_keys")), StandardCharsets.UTF_8);
        assertFalse(keys.contains("clawbuddy"));
        assertTrue(keys.contains("me@laptop"));
        assertFalse(Files.exists(host.home.resolve(".clawbuddy/lease_expires")));
        assertFalse(Files.exists(host.home.resolve("clawbuddy/engines")));
        assertTrue(new String(Files.readAllBytes(host.home.resolve(".claude/config")), StandardCharsets.UTF_8).contains("api-key="));
        assertNull(registry.getPrivateKey("keyed"));
        // The revoked key no longer logs in.
        registry.setPrivateKey("keyed", appKey[0]);
        try {
            SshRuntime.openSession(keyed, registry);
            fail();
        } catch (SshConnectionException e) {
            assertEquals(SshConnectionException.Reason.AUTH_FAILED, e.getReason());
        }
        // Restores the app key's authorization on the shared host for any test that runs
        // afterwards.
        host.authorize(appKey[1]);
    }
}
