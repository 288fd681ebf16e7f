// Stand-in for Gson's ReflectionHelper under a shrunk name (Gson is kept off the class path).
package L2;

import java.lang.reflect.Constructor;

public final class c_2 {
    private c_2() {
    }

    /** Declaring class and parameter types, e.g. "java.util.ArrayList()". */
    public static String b(Constructor constructor) {
        StringBuilder out = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                out.append(", ");
            }
            out.append(types[i].getSimpleName());
        }
        return out.append(')').toString();
    }
}
