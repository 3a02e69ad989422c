// Stand-in for the Firebase Realtime Database client's DatabaseReference: a path in the local tree
// of FirebaseDatabase (see that file).
package com.google.firebase.database;

import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.segments(path, pathString));
    }

    /** Delivers the current value on the main thread, then each change of it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener, false);
        return listener;
    }

    /** Delivers the current value once, on the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(path, listener, true);
    }

    /** The listener gets nothing more from this path. */
    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(path, listener);
    }

    /** Stores the value at this path; null removes the node. */
    public void setValue(Object value) {
        database.write(path, FirebaseDatabase.toTree(value));
    }

    /** Accepted: the whole tree is local already. */
    public void keepSynced(boolean keepSynced) {
    }
}
