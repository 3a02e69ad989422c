// Stand-in for the Firebase Realtime Database client's DataSnapshot: one value of the local tree of
// FirebaseDatabase (see that file), read into the types and model classes that the app asks for.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(FirebaseDatabase.valueAt(value, FirebaseDatabase.segments(new ArrayList<>(), path)));
    }

    /** The children in key order: whole-number keys first, by number, then the rest as strings. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            List<String> keys = new ArrayList<>();
            for (Object key : map.keySet()) {
                keys.add((String) key);
            }
            keys.sort((a, b) -> {
                boolean aNumber = a.matches("-?[0-9]{1,18}");
                boolean bNumber = b.matches("-?[0-9]{1,18}");
                if (aNumber && bNumber) {
                    return Long.compare(Long.parseLong(a), Long.parseLong(b));
                }
                return aNumber != bNumber ? (aNumber ? -1 : 1) : a.compareTo(b);
            });
            for (String key : keys) {
                children.add(new DataSnapshot(map.get(key)));
            }
        }
        return children;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    /** null when the node is absent. */
    public <T> T getValue(Class<T> valueType) {
        return convert(value, valueType);
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type == Integer.class || type == int.class) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        if (type == Long.class || type == long.class) {
            return (T) Long.valueOf(((Number) value).longValue());
        }
        if (type == Boolean.class || type == boolean.class) {
            return (T) (Boolean) value;
        }
        if (type == String.class) {
            return type.cast(value);
        }
        // A bean: the no-argument constructor, then each setter whose property has a key.
        Map<?, ?> map = (Map<?, ?>) value;
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Method method : type.getMethods()) {
                String name = method.getName();
                if (name.startsWith("set") && name.length() > 3 && method.getParameterCount() == 1) {
                    Object child = map.get(FirebaseDatabase.propertyKey(name.substring(3)));
                    if (child != null) {
                        method.invoke(bean, convert(child, method.getParameterTypes()[0]));
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot make a " + type.getName(), e);
        }
    }
}
