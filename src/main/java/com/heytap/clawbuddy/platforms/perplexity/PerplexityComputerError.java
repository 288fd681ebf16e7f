package com.heytap.clawbuddy.platforms.perplexity;

/**
 * Turns the raw errors of a Perplexity Computer task (messages of the page
 * scripts and of the Java side) into text that can be shown to the user.
 * Messages that are already written for the user pass unchanged.
 */
public final class PerplexityComputerError {

    private PerplexityComputerError() {
    }

    public static String forUser(String raw) {
        if (raw == null || raw.trim().isEmpty()) {
            return "Perplexity Computer failed. Try again.";
        }
        String message = raw.trim();
        if (message.startsWith("composer input not found")) {
            return "Perplexity Computer's input box was not found on the page. Try again later.";
        }
        if (message.startsWith("Computer submit did not create a task")
                || message.startsWith("Could not start Perplexity Computer task")) {
            return "Perplexity Computer did not start the task. Try again.";
        }
        if (message.startsWith("Perplexity timed out")) {
            return "Perplexity Computer took too long to answer. Try again.";
        }
        if (message.startsWith("Perplexity Computer task did not complete in time")) {
            return "Perplexity Computer did not finish the task in time.";
        }
        if (message.startsWith("Perplexity Computer page did not finish loading")
                || message.contains("Failed to fetch") || message.contains("network error")) {
            return "Could not reach Perplexity Computer. Check your connection and try again.";
        }
        if (message.startsWith("Interrupted")) {
            return "Perplexity Computer was interrupted.";
        }
        if (message.startsWith("WebView error") || message.contains("JSON")
                || message.startsWith("End of input")) {
            // A script that could not run, or an answer org.json could not read.
            return "Perplexity Computer sent an answer that could not be read. Try again.";
        }
        return message;
    }
}
