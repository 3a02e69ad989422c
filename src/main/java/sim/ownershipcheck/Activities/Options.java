/*
 * Lists the buttons stored under BUTTONS/<name>, where the name comes from the Button extra,
 * alongside a banner ad and toolbar icons whose settings come from the Firebase Realtime Database.
 * onCreate runs HomeRecyclerView, toolbar and Banner in that order. Each adds a live listener and
 * records it with its reference in listeners, which onDestroy walks to remove them all. The
 * databaseReference field is shared and repointed by each step and by the exception report, and an
 * exception in one step skips the steps after it and is written under Exceptions.
 */
package sim.ownershipcheck.Activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import sim.ownershipcheck.Adapters.OptionsAdapter;
import sim.ownershipcheck.Models.ButtonsModel;
import sim.ownershipcheck.Models.Exceptions;
import sim.ownershipcheck.databinding.ActivityOptionsBinding;

public class Options extends AppCompatActivity {

    ActivityOptionsBinding binding;
    ArrayList<ButtonsModel> list;
    /**
     * Name of the button group from the Button extra; it chooses which BUTTONS child is shown.
     */
    String buttonname;
    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    /**
     * Repointed by each setup method in turn, so after setup it refers to the last node set.
     */
    DatabaseReference databaseReference;
    // The listeners this screen adds, with their references, removed in onDestroy.
    HashMap<ValueEventListener, DatabaseReference> listeners = new HashMap<>();
    OptionsAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {

            // Read before HomeRecyclerView, which builds its database path from it.
            buttonname = getIntent().getStringExtra("Button");
            this.getSupportActionBar().hide();
            binding.mScrollViewButtons.setVerticalScrollBarEnabled(false);
            binding.mScrollViewButtons.setHorizontalScrollBarEnabled(false);
            HomeRecyclerView();
            toolbar();
            Banner();
        } catch (Exception e) {
            try {
                //Exceptions Send to Database
                Date dateAndTime = new Date();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date phoneTime = Calendar.getInstance().getTime();

                Exceptions exceptionsmodel = new Exceptions();
                String exception = e.toString();
                String time = phoneTime.toString();
                String date = dateFormat.format(dateAndTime);
                exceptionsmodel.setException(exception);
                exceptionsmodel.setVersion(2);
                exceptionsmodel.setDate(date);
                exceptionsmodel.setTime(time);
                // The key joins the yyyy-MM-dd date with Date.toString() of the current time,
                // which is precise to the second, so reports in the same second share a key.
                databaseReference = firebaseDatabase.getReference("Exceptions").child(date + time);
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Writes once, through the shared databaseReference field as it stands
                        // when the snapshot arrives.
                        databaseReference.setValue(exceptionsmodel);

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
            } catch (Exception exception) {

            }

        }

    }


    /**
     * Every snapshot of "ads" replaces the AdView in bannerad.
     */
    private void Banner() {
        // The listener is on the whole ads node, so a change to any of its children rebuilds the
        // banner.
        databaseReference = firebaseDatabase.getReference("ads");
        listeners.put(databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String bannerads = snapshot.child("BANNER").getValue(String.class);
                // A new AdView is made for each snapshot because an AdView takes its unit id only
                // once, and the old one is removed from bannerad.
                AdView adView = new AdView(Options.this);
                binding.bannerad.removeAllViews();
                binding.bannerad.addView(adView);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(bannerads);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        }), databaseReference);
    }


    private void toolbar() {
        // Toolbar
        databaseReference = firebaseDatabase.getReference("App").child("topicon");
        listeners.put(databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String topicon = snapshot.getValue(String.class);
                // Loaded with the application context, so the request follows the app's lifetime
                // rather than this screen's.
                Glide.with(getApplicationContext()).load(topicon).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false still leaves the failure to Glide's default handling.
                        Toast.makeText(getApplicationContext(), "Failed to load topico", Toast.LENGTH_SHORT).show();
                        binding.toolbarbuttons.progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The progress bar is hidden once the top icon has loaded or failed.
                        binding.toolbarbuttons.progressBar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(binding.toolbarbuttons.topicon);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        }), databaseReference);

        databaseReference = firebaseDatabase.getReference("App").child("notificationicon");
        listeners.put(databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String notification = snapshot.getValue(String.class);
                Glide.with(getApplicationContext()).load(notification).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(binding.toolbarbuttons.notification);
                // Set again on each snapshot; the new click listener replaces the old one, and a
                // tap opens NotificationActivity.
                binding.toolbarbuttons.notification.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        startActivity(intent.setClass(getApplicationContext(), NotificationActivity.class));
                    }
                });
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        }), databaseReference);
    }


    /**
     * The adapter gets the same list object that the listener refills, so notifyDataSetChanged is
     * enough to redraw it.
     */
    private void HomeRecyclerView() {

        list = new ArrayList<>();
        adapter = new OptionsAdapter(list, Options.this);
        binding.mRecyclerViewButtons.setAdapter(adapter);


        databaseReference = firebaseDatabase.getReference("BUTTONS").child(buttonname);
        // keepSynced(true) keeps this node fetched and cached on the device even while no listener
        // is attached.
        databaseReference.keepSynced(true);
        listeners.put(databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The progress bar is hidden at the first snapshot, even an empty one.
                binding.optionprg.setVisibility(View.GONE);
                        // Each snapshot holds every child, so the list is cleared first to avoid
                        // duplicates.
                        list.clear();
                        for (DataSnapshot dataSnapshot: snapshot.getChildren())
                        {
                            // Each child is mapped onto a ButtonsModel by matching field names.
                            ButtonsModel model = dataSnapshot.getValue(ButtonsModel.class);
                            list.add(model);
                        }
                        adapter.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        }), databaseReference);


    }

    /**
     * Removes the database listeners, and the rows' with the adapter, so that nothing keeps or
     * updates this closed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mRecyclerViewButtons.setAdapter(null);
        // Each listener is removed from its own reference, because the shared field points only at
        // the last node set.
        for (ValueEventListener listener : listeners.keySet()) {
            listeners.get(listener).removeEventListener(listener);
        }
    }

}
