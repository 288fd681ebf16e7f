/*
 * Returns UtcIsoTimestamps.newFormat() on every get() call, as a raw Supplier.
 */
package com.heytap.clawbuddy.db;

import java.util.function.Supplier;

public final class UtcIsoTimestampSupplier implements Supplier {
    @Override
    public final Object get() {
        return UtcIsoTimestamps.newFormat();
    }
}
