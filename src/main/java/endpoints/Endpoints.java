package endpoints;

import app.feedback.FeedbackSdk;

/**
 * The SDK server's address and paths. The address is the SDK's own (hidden) constant unless the
 * setting clawbuddy.feedback.url points it elsewhere (runs and tests: the stand-in on 127.0.0.1).
 */
public final class Endpoints {
    public static String baseUrl = System.getProperty("clawbuddy.feedback.url", FeedbackSdk.decodeConstant());
    public static String sdkRequestData = "sdk/requestData";
    public static String uploadLog = "sdk/uploadLog";

    private Endpoints() {
    }
}
