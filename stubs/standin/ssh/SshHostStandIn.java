/*
 * Stand-in for the user's own server reached over SSH (an sshd host with the coding-engine CLIs
 * installed): Apache MINA SSHD on 127.0.0.1 with password and public-key login (the keys in
 * ~/.ssh/authorized_keys), exec through bash, an interactive shell and SFTP. Every command runs
 * with a throw-away HOME made for this server (and deleted on close), never the machine's own,
 * with the stand-in engines of stubs/engines on its login PATH.
 */
package standin.ssh;

import org.apache.sshd.common.file.nativefs.NativeFileSystemFactory;
import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.config.keys.AuthorizedKeysAuthenticator;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Stream;

public final class SshHostStandIn implements Closeable {

    public final String user;
    public final String password;
    /** The throw-away HOME all commands run with. */
    public final Path home;
    private final Path base;
    private final SshServer server;

    private SshHostStandIn(String user, String password, Path base, SshServer server) {
        this.user = user;
        this.password = password;
        this.base = base;
        this.home = base.resolve(user);
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at an ephemeral port for {@code user} / {@code password}. */
    public static SshHostStandIn start(String user, String password) throws IOException {
        Path base = Files.createTempDirectory("clawbuddy-ssh-host");
        Path home = base.resolve(user);
        Files.createDirectories(home.resolve(".ssh"));
        Path engines = Paths.get(System.getProperty("clawbuddy.ssh.engines", "stubs/engines")).toAbsolutePath().normalize();
        Files.write(home.resolve(".profile"), ("export PATH=\"" + engines + ":$PATH\"\n"
                + "[ -f \"$HOME/.bashrc\" ] && . \"$HOME/.bashrc\"\n").getBytes(StandardCharsets.UTF_8));
        Files.write(home.resolve(".bashrc"), "# ~/.bashrc of the stand-in host\n".getBytes(StandardCharsets.UTF_8));
        Path authorizedKeys = home.resolve(".ssh/authorized_keys");
        Files.write(authorizedKeys, new byte[0]);
        Map<String, String> env = new java.util.HashMap<>();
        env.put("HOME", home.toString());
        env.put("USER", user);
        env.put("LOGNAME", user);
        env.put("SHELL", "/bin/bash");
        env.put("LANG", "C.UTF-8");
        env.put("PATH", engines + ":/usr/local/bin:/usr/bin:/bin:/usr/sbin:/sbin");

        SshServer sshd = SshServer.setUpDefaultServer();
        sshd.setHost("127.0.0.1");
        sshd.setPort(0);
        sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        sshd.setPasswordAuthenticator((u, p, s) -> user.equals(u) && password.equals(p));
        AuthorizedKeysAuthenticator keys = new AuthorizedKeysAuthenticator(authorizedKeys);
        sshd.setPublickeyAuthenticator((u, k, s) -> user.equals(u) && keys.authenticate(u, k, s));
        // Only password and public-key login remain; keyboard-interactive, which OpenSSH's sshd
        // may offer, is switched off.
        sshd.setKeyboardInteractiveAuthenticator(null);
        sshd.setCommandFactory((channel, command) -> new BashCommand(command, home, env));
        sshd.setShellFactory(channel -> new BashCommand(null, home, env));
        NativeFileSystemFactory files = new NativeFileSystemFactory();
        files.setUsersHomeDir(base.toString());
        sshd.setFileSystemFactory(files);
        sshd.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory.Builder().build()));
        sshd.start();
        return new SshHostStandIn(user, password, base, sshd);
    }

    public int port() {
        return server.getPort();
    }

    /** Adds an OpenSSH public key line to ~/.ssh/authorized_keys. */
    public void authorize(String publicKeyLine) throws IOException {
        Files.write(home.resolve(".ssh/authorized_keys"), (publicKeyLine.trim() + "\n").getBytes(StandardCharsets.UTF_8),
                java.nio.file.StandardOpenOption.APPEND);
    }

    @Override
    public void close() throws IOException {
        server.stop(true);
        try (Stream<Path> paths = Files.walk(base)) {
            paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    /** {@code bash -c COMMAND}, or {@code bash -i} for a shell, in HOME with the host's environment. */
    private static final class BashCommand implements Command {
        private final String command;
        private final Path home;
        private final Map<String, String> env;
        private InputStream in;
        private OutputStream out;
        private OutputStream err;
        private ExitCallback exit;
        private Process process;

        BashCommand(String command, Path home, Map<String, String> env) {
            this.command = command;
            this.home = home;
            this.env = env;
        }

        @Override public void setInputStream(InputStream in) { this.in = in; }
        @Override public void setOutputStream(OutputStream out) { this.out = out; }
        @Override public void setErrorStream(OutputStream err) { this.err = err; }
        @Override public void setExitCallback(ExitCallback exit) { this.exit = exit; }

        @Override
        public void start(ChannelSession channel, Environment environment) throws IOException {
            // Always bash rather than the account's login shell, and the interactive shell runs on
            // plain pipes, never on a pseudo-terminal as sshd would give on a pty request.
            ProcessBuilder pb = command == null ? new ProcessBuilder("/bin/bash", "-i") : new ProcessBuilder("/bin/bash", "-c", command);
            pb.directory(home.toFile());
            // Every environment request from the client is dropped except TERM, and none of the
            // SSH_CLIENT or SSH_CONNECTION variables that OpenSSH's sshd sets are added.
            pb.environment().clear();
            pb.environment().putAll(env);
            String term = environment.getEnv().get(Environment.ENV_TERM);
            if (term != null) pb.environment().put("TERM", term);
            // In the shell, stderr is merged into stdout, so the channel's error stream stays
            // empty.
            pb.redirectErrorStream(command == null);
            process = pb.start();
            Thread stdout = pump(process.getInputStream(), out, false);
            Thread stderr = command == null ? null : pump(process.getErrorStream(), err, false);
            pump(in, process.getOutputStream(), true);
            Thread waiter = new Thread(() -> {
                int code;
                try {
                    code = process.waitFor();
                    stdout.join();
                    if (stderr != null) stderr.join();
                } catch (InterruptedException e) {
                    code = -1;
                }
                // A command killed by destroy reports an exit status (Java gives 128 plus the
                // signal number on Unix), not the exit-signal message that OpenSSH's sshd sends.
                exit.onExit(code);
            }, "standin-ssh-exit");
            waiter.setDaemon(true);
            waiter.start();
        }

        private static Thread pump(InputStream from, OutputStream to, boolean closeWhenDone) {
            Thread t = new Thread(() -> {
                byte[] buf = new byte[8192];
                try {
                    int n;
                    while ((n = from.read(buf)) >= 0) {
                        to.write(buf, 0, n);
                        to.flush();
                    }
                } catch (IOException ignored) {
                    // the channel or the process went away
                } finally {
                    if (closeWhenDone) {
                        try { to.close(); } catch (IOException ignored) { }
                    }
                }
            }, "standin-ssh-pump");
            t.setDaemon(true);
            t.start();
            return t;
        }

        /** The channel closed (a stopped turn): end the command and everything it started. */
        @Override
        public void destroy(ChannelSession channel) {
            if (process != null && process.isAlive()) {
                process.descendants().forEach(ProcessHandle::destroyForcibly);
                process.destroyForcibly();
            }
        }
    }

    /** Starts a host for a manual run and prints how to reach it; stops on Enter. */
    public static void main(String[] args) throws Exception {
        String user = args.length > 0 ? args[0] : "dev";
        String password = args.length > 1 ? args[1] : "secret";
        try (SshHostStandIn host = start(user, password)) {
            System.out.println("SSH host stand-in on 127.0.0.1:" + host.port() + " user=" + user + " password=" + password);
            System.out.println("HOME " + host.home + " (deleted on stop); add keys to " + host.home.resolve(".ssh/authorized_keys"));
            System.out.println("Try: ssh -p " + host.port() + " " + user + "@127.0.0.1 'codex exec \"write hello.txt hi\"'");
            System.out.println("Press Enter to stop.");
            System.in.read();
        }
    }
}
