/*
 * Shows the children of the NOTIFICATIONS node as a live list. HomeRecyclerView gives the adapter
 * a list that the listener then refills in place on every snapshot, and onDestroy removes that one
 * listener. An exception during setup is dropped, and the screen is left without the list.
 */
package sim.ownershipcheck.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import sim.ownershipcheck.Adapters.NotificationAdapter;
import sim.ownershipcheck.Models.NotificationModel;
import sim.ownershipcheck.databinding.ActivityNotificationBinding;

public class NotificationActivity extends AppCompatActivity {

    ActivityNotificationBinding binding;
    /**
     * Shared with the adapter, so it is cleared and refilled rather than replaced.
     */
    ArrayList<NotificationModel> list;
    NotificationAdapter adapter;
    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    DatabaseReference databaseReference;
    ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            this.getSupportActionBar().hide();
            HomeRecyclerView();
        } catch (Exception e) {

        }

    }

    private void HomeRecyclerView() {
        list = new ArrayList<>();
        adapter = new NotificationAdapter(list, NotificationActivity.this);
        binding.recyclernoti.setAdapter(adapter);
        databaseReference = firebaseDatabase.getReference("NOTIFICATIONS");
        listener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The loader is hidden at the first snapshot, even an empty one.
                binding.loader.setVisibility(View.GONE);
                // Cleared first, so that each snapshot gives the full set of children once, in
                // child-key order.
                list.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    NotificationModel model = dataSnapshot.getValue(NotificationModel.class);
                    list.add(model);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /** Removes the listener, so that nothing keeps or updates this closed screen. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // listener stays null when setup failed before it was added, and then there is nothing to
        // remove.
        if (listener != null) {
            databaseReference.removeEventListener(listener);
        }
    }
}
