// Stand-in for emoji2's MetadataListReader (emoji2 is kept off the class path): finds the "Emji"
// data map of the OpenType "meta" table in a font file.
package engine;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public final class MetadataReader {
    private static final int META = 0x6D657461; // "meta"
    private static final int EMJI = 0x456D6A69; // "Emji"

    private MetadataReader() {
    }

    public static ByteBuffer read(MappedByteBuffer font) throws IOException {
        ByteBuffer in = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int numTables = in.getShort(4) & 0xFFFF;
        for (int i = 0; i < numTables; i++) {
            int record = 12 + i * 16;
            if (in.getInt(record) == META) {
                int meta = in.getInt(record + 8);
                int maps = in.getInt(meta + 12);
                for (int m = 0; m < maps; m++) {
                    int map = meta + 16 + m * 12;
                    if (in.getInt(map) == EMJI) {
                        ByteBuffer data = in.duplicate();
                        data.position(meta + in.getInt(map + 4));
                        data.limit(data.position() + in.getInt(map + 8));
                        return data.slice();
                    }
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
