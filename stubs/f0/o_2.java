// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader under a shrunk name
// (emoji2 is kept off the class path): d is its lock, f the executor it loads on, loader the
// emoji font loader whose loadTask it runs there.
package f0;

import java.util.concurrent.Executor;

import emojiload.EmojiFontLoader;

public class o_2 implements h_2 {
    public final Object d = new Object();
    public Executor f;
    public final EmojiFontLoader loader;

    public o_2(EmojiFontLoader loader) {
        this.loader = loader;
    }

    @Override
    public void a(Object callback) {
        Executor executor;
        synchronized (d) {
            loader.callback = (androidx.work.K_2) callback;
            executor = f;
        }
        Runnable load = loader.loadTask;
        if (load == null) {
            return;
        }
        if (executor != null) {
            executor.execute(load);
        } else {
            load.run();
        }
    }
}
