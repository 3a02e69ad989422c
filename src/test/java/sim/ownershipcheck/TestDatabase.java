package sim.ownershipcheck;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.lang.reflect.Field;
import java.util.List;

/** Test helper for the stand-in database. */
public final class TestDatabase {
    private TestDatabase() {
    }

    /** A new, empty database with no listeners left from an earlier test. */
    public static FirebaseDatabase fresh() throws ReflectiveOperationException {
        Field instance = FirebaseDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return FirebaseDatabase.getInstance();
    }

    /** The value at the path once the main looper has run what is posted. */
    public static DataSnapshot read(String path) {
        DataSnapshot[] last = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                last[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(getMainLooper()).idle();
        return last[0];
    }

    /** How many listeners are registered at the path ("a/b"), or in all when it is null. */
    public static long listeners(String path) throws ReflectiveOperationException {
        Field listeners = FirebaseDatabase.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        return ((List<?>) listeners.get(FirebaseDatabase.getInstance())).stream()
                .filter(registration -> path == null
                        || ((Object[]) registration)[0].equals(List.of(path.split("/"))))
                .count();
    }
}
