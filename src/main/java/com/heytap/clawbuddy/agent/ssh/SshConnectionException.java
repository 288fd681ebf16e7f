package com.heytap.clawbuddy.agent.ssh;

import com.jcraft.jsch.JSchException;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;

/** A failure to reach or log in to a server over SSH, with the reason the UI shows. */
public class SshConnectionException extends RuntimeException {

    public enum Reason {
        AUTH_FAILED,
        CONNECTION_REFUSED,
        UNREACHABLE,
        TIMEOUT,
        HOST_KEY_REJECTED,
        OTHER
    }

    private final Reason reason;

    public SshConnectionException(Reason reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }

    /** The SSH connection failure in {@code t} or its causes, or null. */
    public static SshConnectionException find(Throwable t) {
        for (int depth = 0; t != null && depth < 16; depth++, t = t.getCause()) {
            if (t instanceof SshConnectionException) return (SshConnectionException) t;
        }
        return null;
    }

    public static SshConnectionException from(JSchException e) {
        String msg = e.getMessage() == null ? "" : e.getMessage();
        String lower = msg.toLowerCase(Locale.ROOT);
        Throwable cause = e.getCause();
        if (cause instanceof ConnectException || lower.contains("connection refused")) {
            return new SshConnectionException(Reason.CONNECTION_REFUSED, "Connection refused: no SSH server on that port", e);
        }
        if (cause instanceof UnknownHostException || cause instanceof NoRouteToHostException) {
            return new SshConnectionException(Reason.UNREACHABLE, "Server unreachable: " + msg, e);
        }
        if (cause instanceof SocketTimeoutException || lower.contains("timeout")) {
            return new SshConnectionException(Reason.TIMEOUT, "Connection timed out", e);
        }
        if (lower.startsWith("auth") || lower.contains("userauth fail")) {
            return new SshConnectionException(Reason.AUTH_FAILED, "Authentication failed: check the username, password or key", e);
        }
        if (lower.contains("hostkey")) {
            return new SshConnectionException(Reason.HOST_KEY_REJECTED, "The server's host key was rejected", e);
        }
        return new SshConnectionException(Reason.OTHER, "SSH connection failed: " + msg, e);
    }
}
