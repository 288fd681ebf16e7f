package com.heytap.clawbuddy.agent.skills.hunyuan3d;

import android.content.Context;

import androidx.annotation.NonNull;

import com.heytap.clawbuddy.foundation.feedback.Log;

import java.io.File;
import java.io.IOException;

/** Runs one 3D generation for the skill and passes the job's progress on to its listener. */
public class Hunyuan3dWorker {
    private static final String TAG = "Hunyuan3dWorker";

    private final Hunyuan3dClient client;
    private final Hunyuan3dClient.ProgressListener listener;
    private final File outputDir;

    public Hunyuan3dWorker(@NonNull Context context, @NonNull Hunyuan3dClient client,
                           @NonNull Hunyuan3dClient.ProgressListener listener) {
        this.client = client;
        this.listener = listener;
        this.outputDir = new File(context.getFilesDir(), "hunyuan3d");
    }

    /** Generates a model from the prompt and saves it (background thread); returns the model file. */
    @NonNull
    public File run(@NonNull String prompt) throws IOException, InterruptedException {
        String url = client.generate(prompt, new app.health.CallbackDispatcher(this));
        if (!outputDir.isDirectory() && !outputDir.mkdirs()) {
            throw new IOException("Cannot create " + outputDir);
        }
        String name = url.substring(url.lastIndexOf('/') + 1);
        File model = new File(outputDir, name.isEmpty() || name.contains("?") ? "model-" + System.currentTimeMillis() + ".obj" : name);
        client.download(url, model);
        return model;
    }

    public static void reportProgress(Hunyuan3dWorker worker, String status, Integer progress, String message) {
        Log.d(TAG, "3D job " + status + (progress != null ? " " + progress + "%" : "") + ": " + message);
        worker.listener.onProgress(status, progress, message);
    }
}
