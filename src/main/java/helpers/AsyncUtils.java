package helpers;

import androidx.work.impl.model.WorkSpec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AsyncUtils {
    private AsyncUtils() {
    }

    /** Reads a response stream to the end as UTF-8 and closes it; null when reading fails. */
    public static String readStream(InputStream in) {
        if (in == null) {
            return null;
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** A failed result to resume a continuation with (kotlin.Result.failure). */
    public static Object failure(Throwable throwable) {
        return kotlin.ResultKt.createFailure(throwable);
    }

    /** The key a work item is tracked under: its id and generation. */
    public static String workIdOf(WorkSpec spec) {
        return spec.id + "#" + spec.generation;
    }
}
