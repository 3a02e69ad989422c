// Stand-in for the Firebase Realtime Database client's DatabaseError (see FirebaseDatabase): the
// type that onCancelled takes. Nothing cancels a local tree, so none is ever made.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
