package reports;

import kotlin.jvm.functions.Function1;

import logging.Logger;

/**
 * A statistics report posted to the main thread: records that an event of the given type
 * happened count times.
 */
public final class ReportTask implements Function1<Object, Object> {
    public final int type;
    public final int count;

    public ReportTask(int type, int count) {
        this.type = type;
        this.count = count;
    }

    @Override
    public Object invoke(Object value) {
        Logger.info("ReportTask", "report type=" + type + ", count=" + count);
        return value;
    }
}
