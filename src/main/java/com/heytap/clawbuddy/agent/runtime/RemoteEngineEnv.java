package com.heytap.clawbuddy.agent.runtime;

/** The environment engine commands get on a remote server. */
public final class RemoteEngineEnv {

    /** Where the app installs engine CLIs on a server (removed by revoke). */
    public static final String ENGINES_DIR = "$HOME/clawbuddy/engines";

    private RemoteEngineEnv() {}

    /**
     * Shell prefix put before each engine command: the app's engine dir and the usual user install
     * dirs first on PATH, a UTF-8 locale and no colour codes in the engine's output.
     */
    public static String prelude() {
        return "export PATH=\"" + ENGINES_DIR + "/bin:$HOME/.local/bin:$HOME/.npm-global/bin:/usr/local/bin:$PATH\";"
                + " export LANG=\"${LANG:-C.UTF-8}\" NO_COLOR=1 TERM=dumb; ";
    }
}
