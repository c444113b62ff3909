// Stand-in for the Firebase SDK's DatabaseReference: a path ("" for the root, else "/a/b") in the in-memory tree.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {

    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(db, path + "/" + key);
    }

    /** The keys count up, so later ones sort after earlier ones. */
    public DatabaseReference push() {
        return child(String.format("-%012d", ++db.pushed));
    }

    public String getKey() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Stores the value here (null removes it), then tells the value listeners at or above it and, if it is new, the child listeners on its parent. */
    public void setValue(Object value) {
        boolean added = get(path) == null;
        String[] keys = path.substring(1).split("/");
        TreeMap<String, Object> parent = db.root;
        for (int i = 0; i < keys.length - 1; i++) {
            parent = (TreeMap<String, Object>) parent.computeIfAbsent(keys[i], k -> new TreeMap<String, Object>());
        }
        Object stored = toStored(value);
        parent.compute(getKey(), (k, old) -> stored);
        for (Object[] entry : db.listeners) {
            if (entry[1] instanceof ValueEventListener && (path + "/").startsWith(entry[0] + "/")) {
                ((ValueEventListener) entry[1]).onDataChange(new DataSnapshot(get((String) entry[0])));
            } else if (entry[1] instanceof ChildEventListener && added && stored != null && path.equals(entry[0] + "/" + getKey())) {
                ((ChildEventListener) entry[1]).onChildAdded(new DataSnapshot(stored), parent.lowerKey(getKey()));
            }
        }
    }

    public void addValueEventListener(ValueEventListener listener) {
        db.listeners.add(new Object[]{path, listener});
        listener.onDataChange(new DataSnapshot(get(path)));
    }

    public void addChildEventListener(ChildEventListener listener) {
        db.listeners.add(new Object[]{path, listener});
        Object node = get(path);
        if (node instanceof Map) {
            String previous = null;
            for (Map.Entry<String, Object> child : ((Map<String, Object>) node).entrySet()) {
                listener.onChildAdded(new DataSnapshot(child.getValue()), previous);
                previous = child.getKey();
            }
        }
    }

    public void removeEventListener(Object listener) {
        db.listeners.removeIf(entry -> entry[1] == listener);
    }

    private Object get(String at) {
        Object node = db.root;
        for (String key : at.split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
            }
        }
        return node;
    }

    /** Strings, numbers and booleans stay as they are; an object becomes the map of its getters' non-null values. */
    private static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        try {
            for (Method getter : value.getClass().getMethods()) {
                String name = getter.getName();
                Object field = name.startsWith("get") && getter.getParameterCount() == 0 && !name.equals("getClass") ? toStored(getter.invoke(value)) : null;
                if (field != null) {
                    map.put(Character.toLowerCase(name.charAt(3)) + name.substring(4), field);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return map;
    }
}
