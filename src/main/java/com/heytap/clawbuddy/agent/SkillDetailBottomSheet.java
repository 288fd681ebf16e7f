/*
 * Shows one hub skill in a bottom sheet. The name, description, download count and homepage come
 * from the fragment arguments set by newInstance, and the README is loaded over HTTP.
 * onViewCreated binds the views and calls fetchReadme, which runs fetchReadmeFromConvex on the
 * single-thread executor and posts the text back through mainHandler. That fetch makes two JSON
 * POSTs through httpPost: the first resolves the slug to its latest version id, and the second
 * requests that version's README. The install button only disables itself and passes the slug to
 * the registered OnInstallListener.
 */
package com.heytap.clawbuddy.agent;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.heytap.clawbuddy.R;
import com.heytap.clawbuddy.foundation.feedback.Log;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Skill 详情面板，以 BottomSheet 形式展示。
 *
 * <p>通过 Convex API 拉取 README 内容并以文本显示在面板中。
 */
public class SkillDetailBottomSheet extends BottomSheetDialogFragment {

    private static final String TAG = "SkillDetailBottomSheet";
    private static final String CONVEX_URL = "https://wry-manatee-359.convex.cloud";
    private static final String CONVEX_QUERY = "/api/query";
    private static final String CONVEX_ACTION = "/api/action";

    private static final String ARG_SLUG = "slug";
    private static final String ARG_NAME = "name";
    private static final String ARG_DESCRIPTION = "description";
    private static final String ARG_HOMEPAGE = "homepage";
    private static final String ARG_DOWNLOADS = "downloads";

    /**
     * A single background thread runs the README requests one at a time; onDestroyView shuts it
     * down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The listener is not stored in the arguments, so after the system recreates the fragment it
     * stays null until set again. Install taps then only disable the button.
     */
    private OnInstallListener installListener;

    /**
     * 安装回调接口
     */
    public interface OnInstallListener {
        void onInstall(String slug);
    }

    /**
     * 创建 SkillDetailBottomSheet 实例。
     *
     * @param slug        Skill 的 slug（用于安装和拉取 README）
     * @param name        Skill 名称
     * @param description Skill 描述
     * @param homepage    Skill 主页 URL（可为空）
     * @param downloads   下载次数（可为空）
     */
    public static SkillDetailBottomSheet newInstance(String slug, String name,
                                                     String description, String homepage,
                                                     String downloads) {
        // The values travel in the arguments Bundle so they survive fragment recreation. Null
        // values are stored as null and replaced by defaults in onViewCreated.
        SkillDetailBottomSheet sheet = new SkillDetailBottomSheet();
        Bundle args = new Bundle();
        args.putString(ARG_SLUG, slug);
        args.putString(ARG_NAME, name);
        args.putString(ARG_DESCRIPTION, description);
        args.putString(ARG_HOMEPAGE, homepage);
        args.putString(ARG_DOWNLOADS, downloads);
        sheet.setArguments(args);
        return sheet;
    }

    /**
     * 设置安装回调
     */
    public void setOnInstallListener(OnInstallListener listener) {
        this.installListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_skill_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.BottomSheetAnim);
        }

        Bundle args = getArguments();
        // Without arguments there is nothing to show, so the sheet closes itself.
        if (args == null) {
            dismiss();
            return;
        }

        // getString with a default also returns the default when null was stored, so none of these
        // values is null below; a null downloads value reads as "0".
        String slug = args.getString(ARG_SLUG, "");
        String name = args.getString(ARG_NAME, "");
        String description = args.getString(ARG_DESCRIPTION, "");
        String homepage = args.getString(ARG_HOMEPAGE, "");
        String downloads = args.getString(ARG_DOWNLOADS, "0");

        // 绑定视图
        TextView tvName = view.findViewById(R.id.tv_detail_name);
        TextView tvDescription = view.findViewById(R.id.tv_detail_description);
        TextView tvDownloads = view.findViewById(R.id.tv_detail_downloads);
        MaterialButton btnInstall = view.findViewById(R.id.btn_detail_install);
        TextView tvHomepage = view.findViewById(R.id.tv_detail_homepage);
        ProgressBar progressReadme = view.findViewById(R.id.progress_readme);
        TextView markdownReadme = view.findViewById(R.id.markdown_readme);

        // 设置基础内容
        tvName.setText(name);
        tvDescription.setText(description);

        // "0", the default, hides the count. Any other text, such as "1.2k", is shown as "1.2k
        // downloads" without being parsed.
        if (downloads != null && !"0".equals(downloads)) {
            tvDownloads.setVisibility(View.VISIBLE);
            tvDownloads.setText(downloads + " downloads");
        } else {
            tvDownloads.setVisibility(View.GONE);
        }

        // 安装按钮
        btnInstall.setOnClickListener(v -> {
            // The button is disabled before the listener runs and this class never re-enables it,
            // so a second tap cannot call onInstall again.
            btnInstall.setEnabled(false);
            btnInstall.setText("Installing...");
            if (installListener != null) {
                installListener.onInstall(slug);
            }
        });

        // Homepage 链接
        if (homepage != null && !homepage.isEmpty()) {
            tvHomepage.setOnClickListener(v -> {
                try {
                    // Failures, such as no app being able to handle the URI, are logged and the
                    // tap is ignored instead of crashing.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(homepage));
                    startActivity(intent);
                } catch (Exception e) {
                    Log.w(TAG, "Could not open homepage: " + homepage, e);
                }
            });
        } else {
            tvHomepage.setVisibility(View.GONE);
        }

        // 异步拉取并显示 README
        fetchReadme(slug, progressReadme, markdownReadme);
    }

    /**
     * 在后台线程拉取 README，完成后回到主线程更新视图。
     */
    private void fetchReadme(@NonNull String slug,
                             @NonNull ProgressBar progressReadme,
                             @NonNull TextView markdownReadme) {
        // The spinner stays visible until the background result arrives, and the README view is
        // hidden meanwhile.
        progressReadme.setVisibility(View.VISIBLE);
        markdownReadme.setVisibility(View.GONE);

        executor.execute(() -> {
            String readmeContent = fetchReadmeFromConvex(slug);
            mainHandler.post(() -> {
                // The result may arrive after the sheet has gone. isAdded stops the code from
                // touching the views of a detached fragment.
                if (!isAdded()) return;
                progressReadme.setVisibility(View.GONE);
                markdownReadme.setVisibility(View.VISIBLE);

                // Null covers every failed step in fetchReadmeFromConvex, and an empty string
                // covers a README with no text. Both show the fallback message.
                if (readmeContent != null && !readmeContent.isEmpty()) {
                    markdownReadme.setText(readmeContent);
                } else {
                    markdownReadme.setText("Could not load README for this skill.");
                }
            });
        });
    }

    /**
     * 拉取 README 的逻辑：
     * 1. 通过 skills:getBySlug 查询获取 latestVersion
     * 2. 通过 skills:getReadme Action 获取 readme 内容
     */
    private String fetchReadmeFromConvex(@NonNull String slug) {
        // Each fetch builds its own client with a 15-second connect timeout and a 30-second read
        // timeout.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        try {
            // 1. 获取 Skill 详情和最新版本 ID
            JSONObject queryBody = new JSONObject()
                    .put("path", "skills:getBySlug")
                    .put("args", new JSONObject().put("slug", slug));

            String queryResponse = httpPost(client, convexUrl() + CONVEX_QUERY, queryBody.toString());
            if (queryResponse == null) return null;

            JSONObject queryJson = new JSONObject(queryResponse);
            JSONObject skillData = queryJson.optJSONObject("value");
            // Each step returns null as soon as a response, value object or id is missing. For
            // example, an unknown slug whose value is null stops here.
            if (skillData == null) return null;

            JSONObject latestVersion = skillData.optJSONObject("latestVersion");
            if (latestVersion == null) return null;

            // The README is requested by this version id, not by the slug, so the first query must
            // succeed before the second can run.
            String versionId = latestVersion.optString("_id", "");
            if (versionId.isEmpty()) return null;

            // 2. 通过 Action 获取 README 内容
            JSONObject actionBody = new JSONObject()
                    .put("path", "skills:getReadme")
                    .put("args", new JSONObject().put("versionId", versionId));

            String actionResponse = httpPost(client, convexUrl() + CONVEX_ACTION, actionBody.toString());
            if (actionResponse == null) return null;

            JSONObject actionJson = new JSONObject(actionResponse);
            JSONObject readmeData = actionJson.optJSONObject("value");
            // The action result may be an object that carries text, or a bare string. The object
            // form is checked first; otherwise value is read as a string, giving "" when it is
            // absent.
            if (readmeData != null) {
                return readmeData.optString("text", "");
            }
            return actionJson.optString("value", "");

        } catch (Exception e) {
            // JSON parse errors and other exceptions end here as null, so the view shows the
            // fallback message.
            Log.e(TAG, "Failed to fetch readme for: " + slug, e);
            return null;
        }
    }

    /** The hub address: the setting clawbuddy.convex.url, else CONVEX_URL. */
    private static String convexUrl() {
        // A JVM system property can point requests at another host; without it, the constant is
        // used.
        return System.getProperty("clawbuddy.convex.url", CONVEX_URL);
    }

    private String httpPost(OkHttpClient client, String url, String jsonBody) {
        try {
            RequestBody body = RequestBody.create(
                    jsonBody,
                    MediaType.parse("application/json; charset=utf-8"));
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .header("User-Agent", "ConvoSync-Agent/1.0")
                    .header("Accept", "application/json")
                    .build();

            // try-with-resources closes the response once the body has been read into a string.
            try (Response response = client.newCall(request).execute()) {
                // Non-2xx statuses are logged with their code and return null, the same result as
                // a network error.
                if (!response.isSuccessful()) {
                    Log.w(TAG, "HTTP POST " + response.code() + " for: " + url);
                    return null;
                }
                ResponseBody responseBody = response.body();
                return responseBody != null ? responseBody.string() : null;
            }
        } catch (IOException e) {
            Log.e(TAG, "HTTP POST failed: " + url, e);
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // shutdownNow interrupts a README fetch that is still running on the executor thread.
        executor.shutdownNow();
    }

    @NonNull
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
