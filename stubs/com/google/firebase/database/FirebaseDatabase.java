// Stand-in for the Firebase Realtime Database SDK and its server, which can't be had here:
// one in-memory tree per process, with the listeners registered on it.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final TreeMap<String, Object> root = new TreeMap<>();
    /** Each entry is a path ("" for the root, else "/a/b") and its ValueEventListener or ChildEventListener. */
    final List<Object[]> listeners = new ArrayList<>();
    int pushed;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
