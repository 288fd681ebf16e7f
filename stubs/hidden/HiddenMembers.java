// Stand-in route to library members that the class-path libraries (CoordinatorLayout 1.1.0,
// Material 1.4.0) keep private or package-private and offer no public member for. It reaches the
// member by its real name on the declaring class.
package hidden;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class HiddenMembers {
    private HiddenMembers() {
    }

    public static Object get(Object target, Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    public static void set(Object target, Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    public static Object call(Object target, Class<?> owner, String name) {
        try {
            Method method = owner.getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name + "()", e);
        }
    }
}
