// Stand-in for Gson's UnsafeAllocator under a shrunk name (Gson is kept off the class path):
// makes an instance of a class without running a constructor.
package I2;

import java.lang.reflect.Field;

public class v_2 {
    public static final v_2 a = new v_2();

    public Object a(Class type) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        return unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, type);
    }
}
