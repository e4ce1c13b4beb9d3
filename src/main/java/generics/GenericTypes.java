/*
 * Walks up from the object's class to the first superclass declared with type arguments and
 * returns those arguments as classes.
 */
package generics;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class GenericTypes {

    private GenericTypes() {
    }

    /** 对象所属类在继承链上最近一层泛型父类的实际类型参数。 */
    public static Class<?>[] getTypeArguments(Object target) {
        Class<?> type = target.getClass();
        while (type != null) {
            // Only the nearest parameterized superclass counts; higher ones are never examined.
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                Class<?>[] classes = new Class<?>[arguments.length];
                for (int i = 0; i < arguments.length; i++) {
                    Type argument = arguments[i];
                    // A parameterized argument such as List<String> is reduced to List.
                    if (argument instanceof ParameterizedType) argument = ((ParameterizedType) argument).getRawType();
                    // Type variables and wildcards have no class and become Object.class.
                    classes[i] = argument instanceof Class ? (Class<?>) argument : Object.class;
                }
                return classes;
            }
            type = type.getSuperclass();
        }
        // With no generic superclass anywhere, the result is an empty array, not null.
        return new Class<?>[0];
    }
}
