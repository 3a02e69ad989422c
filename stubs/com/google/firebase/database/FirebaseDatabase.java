// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database),
// which no registry here serves: a small working replacement written for this app. One in-memory
// tree of values per process (String, Long, Double, Boolean and maps of children); when the system
// property "firebase.database" names a JSON file, the tree starts with that file's contents.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** Never changed in place: a write copies the maps along its path, so old trees stay whole. */
    private Object root;
    private final List<Object[]> listeners = new ArrayList<>();

    private FirebaseDatabase(Object root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            // The starting tree comes from the JSON file named by the system property
            // "firebase.database", or is empty without it; the real client has no such setting and
            // reads its data from a server.
            String file = System.getProperty("firebase.database");
            try {
                instance = new FirebaseDatabase(file == null ? null
                        : toTree(fromJson(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)))));
            } catch (IOException | org.json.JSONException e) {
                throw new IllegalStateException("Cannot read the database file " + file, e);
            }
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, segments(new ArrayList<>(), path));
    }

    synchronized void listen(List<String> path, ValueEventListener listener, boolean once) {
        Object[] registration = {path, listener, once};
        listeners.add(registration);
        deliver(registration, valueAt(root, path));
    }

    synchronized void unlisten(List<String> path, ValueEventListener listener) {
        listeners.removeIf(registration -> registration[0].equals(path) && registration[1] == listener);
    }

    /** Delivers to each listener whose value the write changed: at, under or over the path. */
    synchronized void write(List<String> path, Object value) {
        Object before = root;
        root = with(root, path, 0, value);
        for (Object[] registration : listeners) {
            @SuppressWarnings("unchecked")
            List<String> listened = (List<String>) registration[0];
            Object now = valueAt(root, listened);
            if (!Objects.equals(valueAt(before, listened), now)) {
                deliver(registration, now);
            }
        }
    }

    /** Posts the value; a registration removed by then gets nothing, a single one is then removed. */
    private void deliver(Object[] registration, Object value) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (!listeners.contains(registration)) {
                    return;
                }
                if ((Boolean) registration[2]) {
                    listeners.remove(registration);
                }
            }
            ((ValueEventListener) registration[1]).onDataChange(new DataSnapshot(value));
        });
    }

    static List<String> segments(List<String> base, String path) {
        // Null throws as in the real client, but segments are not checked for '.', '#', '$', '['
        // or ']', which the real client rejects with an exception.
        Objects.requireNonNull(path, "Can't pass null for argument 'pathString'");
        List<String> result = new ArrayList<>(base);
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                result.add(segment);
            }
        }
        return result;
    }

    static Object valueAt(Object node, List<String> path) {
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    private static Object with(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        Map<String, Object> copy = new HashMap<>();
        if (node instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> children = (Map<String, Object>) node;
            copy.putAll(children);
        }
        String key = path.get(index);
        Object child = with(copy.get(key), path, index + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /** A value as the tree holds it: numbers as Long or Double, lists and beans as maps. */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        Map<String, Object> map = new HashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putChild(map, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                putChild(map, String.valueOf(i), list.get(i));
            }
        } else {
            // Only public getters and is-methods are read here; the real client also maps public
            // fields and honours annotations such as @Exclude and @PropertyName.
            for (Method method : value.getClass().getMethods()) {
                String name = method.getName();
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                if (prefix > 0 && name.length() > prefix && method.getParameterCount() == 0
                        && method.getDeclaringClass() != Object.class) {
                    try {
                        putChild(map, propertyKey(name.substring(prefix)), method.invoke(value));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalArgumentException("Cannot read " + name, e);
                    }
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void putChild(Map<String, Object> map, String key, Object value) {
        Object child = toTree(value);
        if (child != null) {
            map.put(key, child);
        }
    }

    /** getWhatsappNumber and setWhatsappNumber both name the key whatsappNumber. */
    static String propertyKey(String property) {
        return Character.toLowerCase(property.charAt(0)) + property.substring(1);
    }

    /** The parsed file as plain maps, lists and values, for toTree to normalise. */
    private static Object fromJson(Object json) throws org.json.JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
