/*
 * Builds the start screen from the realtime database: onCreate runs four setup steps, and each
 * adds value listeners that redraw part of the screen whenever its node changes. HOME goes into
 * the shared list behind the adapter, and the toolbar icons, the banner from ads/BANNER and the
 * start dialog follow. Every listener is stored in listeners with the reference it was added to,
 * because the single databaseReference field is overwritten by each step. onDestroy walks that map
 * to remove them all. An exception anywhere in setup skips the remaining steps and is reported
 * under Exceptions instead.
 */
package sim.ownershipcheck.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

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

import sim.ownershipcheck.Adapters.HomeAdapter;
import sim.ownershipcheck.Models.CustomDialogModelClass;
import sim.ownershipcheck.Models.Exceptions;
import sim.ownershipcheck.Models.HomeModel;
import sim.ownershipcheck.databinding.ActivityMainBinding;
import sim.ownershipcheck.databinding.ExitdialogBinding;
import sim.ownershipcheck.databinding.StartdialogBinding;

/**
 * The start: the HOME buttons under a splash that stays until the first snapshot, the toolbar
 * icons, the banner ad and the start dialog from the "Dialog" node. Back asks before leaving.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate before any listener is added; every callback reaches its views through it.
     */
    ActivityMainBinding binding;
    /**
     * Owned jointly with adapter: the HOME listener clears and refills this same list object, so
     * replacing it would leave the adapter showing the old one.
     */
    ArrayList<HomeModel> list;
    HomeAdapter adapter;
    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    /**
     * Reassigned by every setup step and by the error report, so after onCreate it holds only the
     * last reference set; the map below keeps the others.
     */
    DatabaseReference databaseReference;
    // The listeners this screen adds, with their references, removed in onDestroy.
    HashMap<ValueEventListener, DatabaseReference> listeners = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the try block, since the setup steps, their callbacks and
        // onDestroy all use it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            // The four steps run in this order; if one throws, those after it never start, while
            // listeners already added stay in listeners and are still removed in onDestroy.
            this.getSupportActionBar().hide();
            HomeRecyclerView();
            toolbar();
            Banner();
            StartDialog();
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
                // The key joins the yyyy-MM-dd day with Date.toString() of the phone time, which
                // has one-second resolution, so two reports in the same second share a key and the
                // later write replaces the earlier.
                databaseReference = firebaseDatabase.getReference("Exceptions").child(date + time);
                // A single-value listener fires once, so the setValue made inside it is not
                // delivered back and the report is written exactly once.
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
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

    @Override
    public void onBackPressed() {
        // Back never calls super: each press builds a new dialog, and only its exit button
        // finishes the activity.
        Dialog dialog = new Dialog(MainActivity.this);
        ExitdialogBinding exitBinding = ExitdialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(exitBinding.getRoot());
        exitBinding.exitapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before finish so it is not left attached to a closing
                // window.
                finish();
            }
        });
        exitBinding.cancelexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void HomeRecyclerView() {
        list = new ArrayList<>();
        adapter = new HomeAdapter(list, MainActivity.this);
        binding.mRecyclerView.setAdapter(adapter);

        databaseReference = firebaseDatabase.getReference("HOME");
        // addValueEventListener returns the listener it was given, so the map key is the same
        // object onDestroy later removes.
        listeners.put(databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The splash covers the screen until the first snapshot.
                binding.splash.setVisibility(View.GONE);
                // Clearing first makes each snapshot replace the list rather than append, so an
                // update to one of two HOME children still leaves two rows.
                list.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    HomeModel model = dataSnapshot.getValue(HomeModel.class);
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
     * A dialog for each snapshot of "Dialog" that holds one; none while the node is absent.
     */
    private void StartDialog() {
        databaseReference = firebaseDatabase.getReference("Dialog");
        listeners.put(databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                CustomDialogModelClass model = snapshot.getValue(CustomDialogModelClass.class);
                if (model == null) {
                    return;
                }
                // Each delivery builds its own dialog, so a change to Dialog while this screen is
                // open shows another on top of any still open.
                Dialog dialog = new Dialog(MainActivity.this);
                StartdialogBinding dialogBinding = StartdialogBinding.inflate(getLayoutInflater());
                dialog.setContentView(dialogBinding.getRoot());
                dialogBinding.mCustomDialogText.setText(model.getDialogText());
                // The loader stays visible if the image fails to load; returning false lets Glide
                // still set the image or its error drawable itself.
                Glide.with(getApplicationContext()).load(model.getImageLink()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object imageModel, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object imageModel, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        dialogBinding.startdialogloader.setVisibility(View.GONE);
                        return false;
                    }
                }).into(dialogBinding.mCustomDialogImage);
                dialogBinding.mCustomDialogOpenLinkButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Any failure to open the link, such as no app to handle it, is
                            // swallowed and the dialog stays open.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getButtonLink())));
                        } catch (Exception e) {

                        }
                    }
                });
                dialogBinding.mCustomDialogCancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        }), databaseReference);
    }

    private void Banner() {
        databaseReference = firebaseDatabase.getReference("ads");
        listeners.put(databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String bannerads = snapshot.child("BANNER").getValue(String.class);
                // Each snapshot drops the old banner and adds a fresh AdView, so the box never
                // holds more than one and a changed BANNER value gets a new view to set its unit
                // on.
                AdView adView = new AdView(MainActivity.this);
                binding.banneradunitbox.removeAllViews();
                binding.banneradunitbox.addView(adView);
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
        // The top icon and the notification icon each get their own listener; each is put into
        // listeners before the field is reassigned for the next node.
        databaseReference = firebaseDatabase.getReference("App").child("topicon");
        listeners.put(databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String topicon = snapshot.getValue(String.class);
                Glide.with(getApplicationContext()).load(topicon).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Success and failure both hide the spinner, so it never stays after a
                        // finished load; false leaves Glide's default handling in place.
                        binding.topbar.progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.topbar.progressBar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(binding.topbar.topicon);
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
                // Glide is tied to the application context, so the request is not bound to this
                // activity's lifecycle.
                Glide.with(getApplicationContext()).load(notification).into(binding.topbar.notification);
                // Set on every snapshot; each call replaces the previous click listener, so one
                // tap starts one NotificationActivity.
                binding.topbar.notification.setOnClickListener(new View.OnClickListener() {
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
     * Removes the database listeners, and the rows' with the adapter, so that nothing keeps or
     * updates this closed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mRecyclerView.setAdapter(null);
        for (ValueEventListener listener : listeners.keySet()) {
            // Each listener is removed from the very reference it was added to.
            listeners.get(listener).removeEventListener(listener);
        }
    }
}
