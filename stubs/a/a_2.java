// Stand-in for two shrunk library helpers that share this name: q is emoji2's
// DefaultEmojiCompatConfig.create (emoji2 is kept off the class path), C is WorkManager's
// WorkSpecKt.generationalId (WorkManager is kept off the class path).
package a;

import android.content.Context;

import androidx.recyclerview.widget.z_2;
import androidx.work.impl.model.WorkSpec;

import emojiload.EmojiFontLoader;

import f0.o_2;

import w1.d_2;

public final class a_2 {
    private a_2() {
    }

    /**
     * The default emoji config for a context, or null when no emoji font provider is installed
     * (none is, off a device).
     */
    public static z_2 q(Context context) {
        if (!EmojiFontLoader.hasProvider(context)) {
            return null;
        }
        return new z_2(new o_2(new EmojiFontLoader(context)));
    }

    public static d_2 C(WorkSpec spec) {
        return new d_2(spec.id, spec.generation);
    }
}
