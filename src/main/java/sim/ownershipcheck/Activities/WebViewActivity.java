/*
 * onCreate reads the four extras before the client is set, since the client's callbacks read
 * script, script1 and script2 from the fields, and loadUrl comes after setWebViewClient so the
 * first page already reports to it. The toolbar listeners are added last and kept in listeners
 * with their references, because databaseReference is overwritten, so onDestroy can remove them.
 * An exception at any step skips what follows it and is reported once under Exceptions.
 */
package sim.ownershipcheck.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import sim.ownershipcheck.Models.Exceptions;
import sim.ownershipcheck.databinding.ActivityWebViewBinding;
import sim.ownershipcheck.databinding.ErrorwebviewBinding;

/**
 * Shows the page of the "URL" extra in its own web view and, once the page has finished, runs the
 * "script", "script1" and "script2" extras on it. A main page that can't load gets the error
 * dialog, whose Okay closes the screen.
 */
public class WebViewActivity extends AppCompatActivity {

    ActivityWebViewBinding binding;
    /**
     * Read once from the intent; an extra that was not passed stays null, and runScript skips it.
     */
    String url, script, script1, script2;
    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    /**
     * Holds whichever reference was set last; only the error report reads it back inside its
     * callback.
     */
    DatabaseReference databaseReference;
    // The listeners this screen adds, with their references, removed in onDestroy.
    HashMap<ValueEventListener, DatabaseReference> listeners = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            this.getSupportActionBar().hide();

            url = getIntent().getStringExtra("URL");
            script = getIntent().getStringExtra("script");
            script1 = getIntent().getStringExtra("script1");
            script2 = getIntent().getStringExtra("script2");

            // The scripts run through evaluateJavascript, which needs JavaScript enabled to do
            // anything.
            binding.webView.getSettings().setJavaScriptEnabled(true);
            // With a client set, link navigation stays inside this web view, so each later page
            // also shows the spinner and gets the scripts.
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    binding.progressholder.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    binding.progressholder.setVisibility(View.GONE);
                    // onPageFinished fires for each page finished in this view, so the scripts run
                    // once per finished page, not once per screen, always in the order script,
                    // script1, script2.
                    runScript(view, script);
                    runScript(view, script1);
                    runScript(view, script2);
                }

                // Called only when the main page itself can't load.
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Each failing main-page load opens another dialog showing the WebView's error
                    // description.
                    ErrorDialog(description);
                }
            });
            // The spinner appears from onPageStarted of this load; it is hidden again only in
            // onPageFinished.
            binding.webView.loadUrl(url);
            // The toolbar listeners are added only if every step above succeeded.
            toolbar();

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
                // Fires once, so the write made inside it is not delivered back and the report is
                // written exactly once.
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

    /**
     * Null covers an extra that was not passed and empty an extra passed as an empty string; both
     * are skipped. The result callback is null, so a script's return value is dropped.
     */
    private void runScript(WebView view, String js) {
        if (js != null && !js.isEmpty()) {
            view.evaluateJavascript(js, null);
        }
    }

    private void ErrorDialog(String description) {
        Dialog dialog = new Dialog(WebViewActivity.this);
        ErrorwebviewBinding errorBinding = ErrorwebviewBinding.inflate(getLayoutInflater());
        dialog.setContentView(errorBinding.getRoot());
        // Not cancelable, so Back and taps outside leave it open and Okay is the only way out;
        // Okay then finishes the screen.
        dialog.setCancelable(false);
        errorBinding.mErrorDialogTextDescription.setText(description);
        errorBinding.mErrorOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    private void toolbar() {
        // Each listener is put into listeners before databaseReference is reassigned for the next
        // node.
        databaseReference = firebaseDatabase.getReference("App").child("topicon");
        listeners.put(databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String topicon = snapshot.getValue(String.class);
                Glide.with(getApplicationContext()).load(topicon).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Success and failure both hide the spinner; returning false lets Glide
                        // apply the image or its error drawable as usual.
                        binding.toolbarwebview.progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.toolbarwebview.progressBar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(binding.toolbarwebview.topicon);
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
                Glide.with(getApplicationContext()).load(notification).into(binding.toolbarwebview.notification);
                // The click listener is set anew on every snapshot and replaces the previous one,
                // so a tap still opens one NotificationActivity.
                binding.toolbarwebview.notification.setOnClickListener(new View.OnClickListener() {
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

    /** Removes the database listeners, so that nothing keeps or updates this closed screen. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (ValueEventListener listener : listeners.keySet()) {
            // Each listener is removed from the reference it was added to.
            listeners.get(listener).removeEventListener(listener);
        }
    }
}
