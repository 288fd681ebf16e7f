// Stand-in for profileinstaller's DiagnosticsCallback under a shrunk name (profileinstaller is
// kept off the class path).
package R0;

import java.io.Serializable;

public interface e_2 {
    void d(int code, Serializable data);

    void g();
}
