// Stand-in for the Hunyuan 3D generation API: SubmitHunyuanTo3DJob starts a job for a prompt,
// QueryHunyuanTo3DJob moves it on by one step per query (WAIT, RUN 50%, DONE) and, when done,
// points at a Wavefront OBJ model built from the prompt (a pyramid sized by its words).
package standin.app;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Hunyuan3dStandin extends StandinHttp {
    private final Map<String, String> prompts = new ConcurrentHashMap<>();
    private final Map<String, Integer> steps = new ConcurrentHashMap<>();

    public Hunyuan3dStandin() throws IOException {
        super();
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws IOException {
        try {
            if (path.startsWith("/files/") && path.endsWith(".obj")) {
                String prompt = prompts.get(path.substring(7, path.length() - 4));
                if (prompt == null || steps.getOrDefault(path.substring(7, path.length() - 4), 0) < 2) {
                    send(exchange, 404, "text/plain", "not found");
                } else {
                    send(exchange, 200, "text/plain", model(prompt));
                }
                return;
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // Any Authorization value except a missing one or a bare Bearer is accepted here,
            // while Tencent Cloud's API checks the TC3-HMAC-SHA256 signature it carries and
            // answers AuthFailure codes when that check fails.
            if (auth == null || auth.trim().equals("Bearer")) {
                answer(exchange, error("AuthFailure", "Missing credentials"));
                return;
            }
            String action = exchange.getRequestHeaders().getFirst("X-TC-Action");
            JSONObject params = new JSONObject(body(exchange));
            if ("SubmitHunyuanTo3DJob".equals(action)) {
                // Only Prompt is read, so a job sent with just ImageBase64 or ImageUrl is refused
                // here as InvalidParameter; the Hunyuan To3D API accepts either image field in
                // place of a prompt.
                String prompt = params.optString("Prompt", "").trim();
                if (prompt.isEmpty()) {
                    answer(exchange, error("InvalidParameter", "Prompt is empty"));
                    return;
                }
                String jobId = UUID.randomUUID().toString();
                prompts.put(jobId, prompt);
                steps.put(jobId, -1);
                answer(exchange, new JSONObject().put("JobId", jobId));
            } else if ("QueryHunyuanTo3DJob".equals(action)) {
                String jobId = params.optString("JobId");
                Integer step = steps.computeIfPresent(jobId, (id, s) -> Math.min(s + 1, 2));
                if (step == null) {
                    answer(exchange, error("ResourceNotFound", "No such job"));
                    return;
                }
                JSONObject job = new JSONObject().put("Status", new String[] {"WAIT", "RUN", "DONE"}[step])
                        .put("Progress", step * 50).put("ErrorMessage", "");
                if (step == 2) {
                    job.put("ResultFile3Ds", new JSONArray().put(new JSONObject()
                            .put("Type", "OBJ").put("Url", url("/files/" + jobId + ".obj"))));
                }
                answer(exchange, job);
            } else {
                answer(exchange, error("InvalidAction", "Unknown action " + action));
            }
        } catch (JSONException e) {
            send(exchange, 400, "application/json", "{\"Response\":{\"Error\":{\"Code\":\"InvalidParameter\",\"Message\":\"Bad JSON\"}}}");
        }
    }

    private static JSONObject error(String code, String message) throws JSONException {
        return new JSONObject().put("Error", new JSONObject().put("Code", code).put("Message", message));
    }

    private static void answer(HttpExchange exchange, JSONObject response) throws IOException, JSONException {
        send(exchange, 200, "application/json", new JSONObject().put("Response",
                response.put("RequestId", UUID.randomUUID().toString())).toString());
    }

    /** A square pyramid whose base grows with the prompt's words and height with its length. */
    private static String model(String prompt) {
        float half = prompt.split("\\s+").length / 2f;
        float height = 1 + prompt.length() / 10f;
        return "# " + prompt.replace('\n', ' ') + "\n"
                + "v " + -half + " 0 " + -half + "\nv " + half + " 0 " + -half + "\n"
                + "v " + half + " 0 " + half + "\nv " + -half + " 0 " + half + "\n"
                + "v 0 " + height + " 0\n"
                + "f 1 2 3 4\nf 1 2 5\nf 2 3 5\nf 3 4 5\nf 4 1 5\n";
    }
}
