package com.heytap.clawbuddy.agent.ssh;

import com.heytap.clawbuddy.foundation.feedback.Log;
import com.jcraft.jsch.ChannelShell;
import com.jcraft.jsch.JSchException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** An interactive shell on a server (a PTY channel): input is written to it, output pumped to a listener. */
public final class SshShellSession {

    private static final String TAG = "SshShellSession";
    private static final int CONNECT_TIMEOUT_MS = 15_000;

    /** Receives the shell's output as it arrives, then one {@link #onClosed()}. */
    public interface OutputListener {
        void onOutput(String text);

        void onClosed();
    }

    private final ChannelShell channel;
    private final OutputStream input;

    private SshShellSession(ChannelShell channel, OutputStream input) {
        this.channel = channel;
        this.input = input;
    }

    /** Opens a shell on {@code session} with a {@code cols}x{@code rows} terminal; output goes to {@code listener}. */
    public static SshShellSession open(SshSession session, int cols, int rows, OutputListener listener) throws JSchException {
        ChannelShell ch = (ChannelShell) session.getJschSessionForShell().openChannel("shell");
        ch.setPtyType("xterm-256color", cols, rows, 0, 0);
        try {
            InputStream out = ch.getInputStream();
            OutputStream in = ch.getOutputStream();
            ch.connect(CONNECT_TIMEOUT_MS);
            SshShellSession shell = new SshShellSession(ch, in);
            Thread reader = new Thread(new feedback.DispatchRunnable(shell, out, listener, 7), "ssh-shell-" + session.getLabel());
            reader.setDaemon(true);
            reader.start();
            return shell;
        } catch (IOException e) {
            ch.disconnect();
            throw new JSchException("shell failed: " + e.getMessage(), e);
        }
    }

    /** Reads the shell's output until it ends, handing each chunk to {@code listener}. */
    public static void pumpOutput(SshShellSession session, InputStream in, OutputListener listener) {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            char[] buf = new char[4096];
            int n;
            while ((n = reader.read(buf)) >= 0) {
                if (n > 0) listener.onOutput(new String(buf, 0, n));
            }
        } catch (IOException e) {
            if (session.isOpen()) Log.w(TAG, "shell output ended: " + e.getMessage());
        } finally {
            session.close();
            listener.onClosed();
        }
    }

    public void write(String text) throws IOException {
        input.write(text.getBytes(StandardCharsets.UTF_8));
        input.flush();
    }

    public boolean isOpen() {
        return channel.isConnected() && !channel.isClosed();
    }

    public void close() {
        channel.disconnect();
    }
}
