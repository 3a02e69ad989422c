package sim.ownershipcheck;

import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;

/** Test helper: each test starts with a new, empty stand-in database and no old listeners. */
public final class TestDatabase {
    private TestDatabase() {
    }

    public static FirebaseDatabase fresh() throws ReflectiveOperationException {
        Field instance = FirebaseDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return FirebaseDatabase.getInstance();
    }
}
