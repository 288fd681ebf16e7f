package com.heytap.clawbuddy.agent;

/** Keys that identify an event by its category, name and detail. */
public final class EventKeys {
    /** Separates the parts; a unit separator does not occur in event names. */
    private static final char SEPARATOR = '\u001f';

    private EventKeys() {
    }

    /** One key per (category, name, detail); a null part counts as empty. */
    public static String combine(String category, String name, String detail) {
        return (category != null ? category : "") + SEPARATOR + (name != null ? name : "") + SEPARATOR
                + (detail != null ? detail : "");
    }
}
