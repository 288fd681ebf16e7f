package com.heytap.clawbuddy.agent.ssh;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpATTRS;
import com.jcraft.jsch.SftpException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** One SSH connection (JSch) to a server: commands, streamed commands and file transfer over SFTP. */
public final class SshSession {

    private static final int CONNECT_TIMEOUT_MS = 15_000;
    private static final ScheduledExecutorService TIMEOUTS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "ssh-exec-timeout");
        t.setDaemon(true);
        return t;
    });

    private final String label;
    private final Session session;
    private volatile ChannelExec activeExec;

    private SshSession(String label, Session session) {
        this.label = label;
        this.session = session;
    }

    public static SshSession connectKey(String label, String host, int port, String user, String keyPem,
                                        String passphrase, boolean strictHostKey) throws JSchException {
        JSch jsch = new JSch();
        jsch.addIdentity(label, keyPem.getBytes(StandardCharsets.UTF_8), null,
                passphrase == null ? null : passphrase.getBytes(StandardCharsets.UTF_8));
        Session s = jsch.getSession(user, host, port);
        s.setConfig("PreferredAuthentications", "publickey");
        return connect(label, s, strictHostKey);
    }

    public static SshSession connectPassword(String label, String host, int port, String user, String password,
                                             boolean strictHostKey) throws JSchException {
        Session s = new JSch().getSession(user, host, port);
        s.setPassword(password);
        s.setConfig("PreferredAuthentications", "password");
        return connect(label, s, strictHostKey);
    }

    /** With {@code strictHostKey} the server's key must already be known; otherwise it is accepted. */
    private static SshSession connect(String label, Session s, boolean strictHostKey) throws JSchException {
        s.setConfig("StrictHostKeyChecking", strictHostKey ? "yes" : "no");
        s.setServerAliveInterval(30_000);
        s.connect(CONNECT_TIMEOUT_MS);
        return new SshSession(label, s);
    }

    /** Runs {@code cmd} and collects its output; the command is closed after {@code timeoutSec}. */
    public ExecResult exec(String cmd, int timeoutSec) throws JSchException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        return run(cmd, timeoutSec, in -> {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) >= 0) out.write(buf, 0, n);
            return out.toString("UTF-8");
        });
    }

    /** Runs {@code cmd} and hands each line of its stdout to {@code onLine} as it arrives. */
    public ExecResult execStreaming(String cmd, int timeoutSec, LineListener onLine) throws JSchException {
        return run(cmd, timeoutSec, in -> {
            StringBuilder all = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                all.append(line).append('\n');
                onLine.onLine(line);
            }
            return all.toString();
        });
    }

    private ExecResult run(String cmd, int timeoutSec, StdoutReader reader) throws JSchException {
        ChannelExec ch = (ChannelExec) session.openChannel("exec");
        ch.setCommand(cmd);
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        ch.setErrStream(err, true);
        AtomicBoolean timedOut = new AtomicBoolean();
        ScheduledFuture<?> timer = null;
        try {
            InputStream in = ch.getInputStream();
            java.io.OutputStream stdin = ch.getOutputStream();
            ch.connect(CONNECT_TIMEOUT_MS);
            activeExec = ch;
            stdin.close();
            if (timeoutSec > 0) {
                timer = TIMEOUTS.schedule(() -> {
                    timedOut.set(true);
                    ch.disconnect();
                }, timeoutSec, TimeUnit.SECONDS);
            }
            String stdout;
            try {
                stdout = reader.read(in);
            } catch (IOException e) {
                if (!ch.isClosed() && !timedOut.get()) throw e;
                stdout = "";
            }
            for (int i = 0; i < 200 && !ch.isClosed(); i++) Thread.sleep(10);
            String stderr = err.toString("UTF-8");
            if (timedOut.get()) stderr = stderr + (stderr.isEmpty() ? "" : "\n") + "Timed out after " + timeoutSec + "s";
            return new ExecResult(stdout, stderr, ch.getExitStatus());
        } catch (IOException e) {
            throw new JSchException("exec failed: " + e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new JSchException("exec interrupted", e);
        } finally {
            if (timer != null) timer.cancel(false);
            if (activeExec == ch) activeExec = null;
            ch.disconnect();
        }
    }

    /** Closes the command running now, if any (a stopped turn); returns whether one was running. */
    public boolean cancelActiveExec() {
        ChannelExec ch = activeExec;
        if (ch == null) return false;
        ch.disconnect();
        return true;
    }

    public void uploadFile(String localPath, String remotePath) throws JSchException, SftpException {
        ChannelSftp sftp = (ChannelSftp) session.openChannel("sftp");
        try {
            sftp.connect(CONNECT_TIMEOUT_MS);
            sftp.put(localPath, remotePath);
        } finally {
            sftp.disconnect();
        }
    }

    /** Downloads a regular file of at most {@code maxBytes}; false (and nothing written) otherwise. */
    public boolean downloadFile(String remotePath, String localPath, long maxBytes) throws JSchException, SftpException {
        ChannelSftp sftp = (ChannelSftp) session.openChannel("sftp");
        try {
            sftp.connect(CONNECT_TIMEOUT_MS);
            SftpATTRS attrs = sftp.stat(remotePath);
            if (!attrs.isReg() || attrs.getSize() > maxBytes) return false;
            sftp.get(remotePath, localPath);
            return true;
        } finally {
            sftp.disconnect();
        }
    }

    /** The JSch session, for channels of their own (shells, long-lived engine processes). */
    public Session getJschSessionForShell() {
        return session;
    }

    public String getLabel() {
        return label;
    }

    public boolean isConnected() {
        return session.isConnected();
    }

    public void disconnect() {
        session.disconnect();
    }

    public static final class ExecResult {
        public final String stdout;
        public final String stderr;
        /** The command's exit status; -1 when it ended without one (closed or timed out). */
        public final int exitCode;

        public ExecResult(String stdout, String stderr, int exitCode) {
            this.stdout = stdout;
            this.stderr = stderr;
            this.exitCode = exitCode;
        }
    }

    public interface LineListener {
        void onLine(String line);
    }

    private interface StdoutReader {
        String read(InputStream in) throws IOException;
    }
}
