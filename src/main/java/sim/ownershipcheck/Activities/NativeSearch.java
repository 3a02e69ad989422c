/*
 * Looks up a phone number by posting it to a web form, then lists the records parsed from the
 * reply, alongside banner and interstitial ads and toolbar icons whose settings come from the
 * Firebase Realtime Database. onCreate reads the form address from the URL extra and wires the
 * search button, then starts the interstitial, banner and toolbar listeners. A valid click runs
 * BackgroundThread, whose result fills the list, and counts one more search toward the next
 * interstitial. The database listeners are kept in listeners or interstitialListener so onDestroy
 * can remove them, while the databaseReference field is shared and repointed by each setup method.
 */
package sim.ownershipcheck.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import sim.ownershipcheck.Adapters.MainAdapter;
import sim.ownershipcheck.AppConfig;
import sim.ownershipcheck.Models.Exceptions;
import sim.ownershipcheck.Models.NativeModel;
import sim.ownershipcheck.databinding.ActivityNativeSearchBinding;

public class NativeSearch extends AppCompatActivity {
    ActivityNativeSearchBinding binding;
    List<NativeModel> records;
    /**
     * number holds the text read on the last click, and the background task reads this field
     * rather than the input, which is cleared; url is the form address the number is posted to.
     */
    String number, url, counts;
    NativeModel record = new NativeModel();
    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    /**
     * The last interstitial loaded, or null; Admob shows an ad only when this is set.
     */
    private InterstitialAd mInterstitialAd;
    long childcounts;
    /**
     * adcounter counts searches since the last interstitial turn, and adcounternonjava, taken from
     * AppConfig, is the threshold it must pass.
     */
    int adcounter, adcounterjava, adcounternonjava;
    /**
     * Shared by adsloader, Banner and toolbar, each of which points it at another node, so code
     * that needs one particular node builds that reference again.
     */
    DatabaseReference databaseReference;
    // The listeners this screen adds, with their references, removed in onDestroy.
    HashMap<ValueEventListener, DatabaseReference> listeners = new HashMap<>();
    ValueEventListener interstitialListener;
    /**
     * The newest search task, kept so that onDestroy can cancel it and close its dialog.
     */
    BackgroundThread search;
    /**
     * Unit id read from ads/INTERSTITIAL and passed to each interstitial load.
     */
    String ADMOB_INTERSTITIAL_ADUNITS;
    private final String ADS_MAIN = "ads";
    private final String ADMOB_INTERSTITIAL = "INTERSTITIAL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNativeSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // An exception in any setup step below skips the steps after it and is reported to the
        // Exceptions node instead.
        try {
            this.getSupportActionBar().hide();

            url = getIntent().getStringExtra("URL");

            AppConfig appConfig = new AppConfig();
            adcounterjava = appConfig.getAdCounterjavascript();
            adcounternonjava = appConfig.getAdCounternojavascript();
            binding.searchBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    number = binding.mobileET.getText().toString();
                    // Accepts a non-empty entry of length 10, or of length 13 or more. For
                    // example, "3001234567" (10 characters) passes, an entry of 11 or 12
                    // characters fails the middle test, and one of 9 or fewer fails the last.
                    if (!number.equals("")
                            && (number.length() < 11 || number.length() > 12)
                            && number.length() >= 10) {
                        ConnectivityManager connectivityManager = (ConnectivityManager)
                                getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // A search runs only when the active network is connected and available;
                        // otherwise the user just sees a toast.
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable()) {

                            // A new task is made each time because an AsyncTask runs only once; an
                            // earlier search still running carries on, and search then refers to
                            // the newest one.
                            search = new BackgroundThread();
                            search.execute();
                            // Counts this search toward the interstitial right after the post has
                            // started.
                            Admob();
                        } else {
                            Toast.makeText(NativeSearch.this, "Connection Error", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        binding.mobileET.setError("please give right number without zero");
                    }

                    // The input is cleared on every click, valid or not, after number has been
                    // read from it.
                    binding.mobileET.setText("");


                }
            });
            adsloader();
            Banner();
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
                // The key joins the yyyy-MM-dd date with Date.toString() of the current time,
                // which is precise to the second, so reports in the same second go to the same
                // key.
                DatabaseReference exceptionReference = firebaseDatabase.getReference("Exceptions").child(date + time);
                exceptionReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // The write waits for the first snapshot of that key, and is done once.
                        exceptionReference.setValue(exceptionsmodel);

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
     * Posts the number, turns each table of the reply into one NativeModel and shows the list. As
     * an inner class it reads number, url and records of the activity and updates binding when it
     * completes.
     */
    public class BackgroundThread extends AsyncTask<Void, Void, List<NativeModel>> {

        /**
         * Created in onPreExecute, which execute() runs on the calling thread before it returns,
         * so onDestroy finds it set whenever search is set.
         */
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(NativeSearch.this);
            dialog.setMessage("Loading...");
            dialog.show();
        }

        @Override
        protected List<NativeModel> doInBackground(Void... voids) {
            Document doc;
            try {

                // post the entered number as the "cnnum" form field
                doc = Jsoup.connect(url)
                        .data("cnnum", number)
                        .post();

                // Every table in the reply, in document order, becomes one record, even a table
                // none of whose rows match a title below.
                Elements tables = doc.select("table");

                // records is replaced only once the post succeeds. If post() throws IOException,
                // null is returned.
                records = new ArrayList<>();
                for (Element table : tables) {
                    // This local record shadows the field of the same name, so each table starts
                    // from an empty model.
                    NativeModel record = new NativeModel();
                    for (Element row : table.select("tr")) {


                        // A row with fewer than two td cells, such as a header row of th cells,
                        // holds no title and value and is skipped.
                        Elements tds = row.select("td");
                        if (tds.size() < 2) {
                            continue;
                        }

                        // Only the exact tags are stripped: <td>cnic</td> gives "cnic" and
                        // <td><strong>x</strong></td> gives "x", while a cell with attributes
                        // keeps its tag and so matches no case below.
                        String title_td = tds.get(0).toString().replace("<td>", "").replace("</td>", "").trim();
                        String value_td = tds.get(1).toString().replace("<td><strong>", "").replace("</strong></td>", "").trim();
                        Log.i("phoneeeeeeeeee", title_td + value_td);


                        // Titles are matched exactly and case-sensitively, and unknown ones are
                        // ignored. A later row that sets the same field wins, so address and
                        // address1 overwrite each other in row order.
                        switch (title_td) {
                            case "firstname":
                                record.setFirstName(value_td);
                                break;
                            case "lastname":
                                record.setLastName(value_td);
                                break;
                            // A single name row fills the first name and blanks the last name; a
                            // lastname row after it fills the last name again.
                            case "name":
                                record.setFirstName(value_td);
                                record.setLastName("");
                                break;
                            case "cnic":
                                record.setCnic(value_td);
                                break;
                            case "address":
                                record.setAddress(value_td);
                                break;
                            case "address1":
                                record.setAddress(value_td);
                                break;

                            case "address2":
                                record.setSecondAddress(value_td);
                                break;
                            case "number":
                                record.setNumber(value_td);
                                break;
                            case "date":
                                record.setDate(value_td);
                                break;

                            default:
                        }


                    }

                    Log.i("phoneeeee", "+++++++++TABLE+++++++++");

                    // Added once per table, after all of its rows have been read.
                    records.add(record);

                }


            } catch (IOException e) {
                // Only IOException is caught here; the null then tells onPostExecute to show the
                // placeholder.
                e.printStackTrace();
                records = null;
            }
            return records;
        }

        @Override
        protected void onPostExecute(List<NativeModel> result) {

            // The dialog is dismissed first, whatever the result.
            dialog.dismiss();


            // The result is null when the post failed. An empty list still hides the placeholder
            // and shows an empty list.
            if (result != null) {

                binding.temp.setVisibility(View.GONE);
                binding.mainRV.setVisibility(View.VISIBLE);

                // A new adapter for each search replaces the previous list on screen.
                MainAdapter mainAdapter = new MainAdapter(result);

                binding.mainRV.setAdapter(mainAdapter);
                binding.mainRV.setNestedScrollingEnabled(false);
                binding.mainRV.setHasFixedSize(true);

            } else {

                // On failure the previous results are hidden and the placeholder is shown in their
                // place.
                binding.mainRV.setVisibility(View.GONE);
                binding.temp.setVisibility(View.VISIBLE);
            }


        }
    }

    /**
     * Each change of ads/INTERSTITIAL loads a new interstitial with that unit id. mInterstitialAd
     * holds the last ad loaded, or null after a failed load. Called again, it replaces its listener,
     * which loads one more ad.
     */
    private void adsloader() {
        // One request object serves every load started from this listener.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The reference is set again before the removal because Banner and toolbar repoint the
        // shared field, so the old listener is removed from ads/INTERSTITIAL, where it was added.
        databaseReference = firebaseDatabase.getReference(ADS_MAIN).child(ADMOB_INTERSTITIAL);
        if (interstitialListener != null) {
            databaseReference.removeEventListener(interstitialListener);
        }
        // addValueEventListener returns the listener it was given, so the field keeps the one to
        // remove later; a newly added listener gets the current value at once and so starts a load
        // straight away.
        interstitialListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing node gives null here.
                ADMOB_INTERSTITIAL_ADUNITS = snapshot.getValue(String.class);
                InterstitialAd.load(NativeSearch.this, ADMOB_INTERSTITIAL_ADUNITS, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);

                        mInterstitialAd = interstitialAd;


                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        mInterstitialAd = null;
                    }
                });
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Shows an interstitial on every (adcounternonjava + 1)th search. With a threshold of 2,
     * searches one and two raise the counter to 1 and 2, and the third makes it 3, resets it to 0
     * and shows the loaded ad.
     */
    private void Admob() {
        adcounter++;
        if (adcounter > adcounternonjava) {
            // The reset comes before the null check, so a turn with no loaded ad is still used up
            // and counting starts again.
            adcounter = 0;

            if (mInterstitialAd != null) {

                mInterstitialAd.show(NativeSearch.this);
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();

                    }
                });
                // Re-adding the listener reads the unit id again and loads the next ad.
                adsloader();

            }
        }
    }

    /**
     * Each snapshot of the "ads" node replaces the AdView in the container, using the BANNER child
     * as its unit id.
     */
    private void Banner() {
        // The listener is on the whole ads node, so a change to any child, INTERSTITIAL included,
        // rebuilds the banner.
        databaseReference = firebaseDatabase.getReference(ADS_MAIN);
        listeners.put(databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String bannerads = snapshot.child("BANNER").getValue(String.class);
                // A new AdView is made for each snapshot because an AdView takes its unit id only
                // once.
                AdView adView = new AdView(NativeSearch.this);
                // The old AdView is removed first, so the container holds a single banner.
                binding.nativead.removeAllViews();
                binding.nativead.addView(adView);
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


    /**
     * Keeps the top icon and the notification icon in step with App/topicon and
     * App/notificationicon, each through its own listener recorded in listeners.
     */
    private void toolbar() {
        // Toolbar
        databaseReference = firebaseDatabase.getReference("App").child("topicon");
        listeners.put(databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String topicon = snapshot.getValue(String.class);
                // Loaded with the application context, so the request follows the app's lifetime
                // rather than this screen's; the image URL comes from the snapshot.
                Glide.with(getApplicationContext()).load(topicon).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves the failure to Glide's default handling.
                        binding.nativetoolbar.progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // Hidden once the top icon has loaded or failed.
                        binding.nativetoolbar.progressBar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(binding.nativetoolbar.topicon);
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
                }).into(binding.nativetoolbar.notification);
                // Set again on each snapshot; the new click listener replaces the old one, and a
                // tap opens NotificationActivity.
                binding.nativetoolbar.notification.setOnClickListener(new View.OnClickListener() {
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
     * Stops a search still running and closes its dialog, and removes the database listeners, so
     * that nothing keeps or updates this closed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (search != null) {
            // cancel(true) interrupts the task, and a cancelled AsyncTask does not run
            // onPostExecute, so the list is not touched after the screen closes.
            search.cancel(true);
            search.dialog.dismiss();
        }
        // Each listener is removed from the reference it was added on, since the shared field no
        // longer points there.
        for (ValueEventListener listener : listeners.keySet()) {
            listeners.get(listener).removeEventListener(listener);
        }
        if (interstitialListener != null) {
            // A fresh reference is built because databaseReference may point at another node by
            // now.
            firebaseDatabase.getReference(ADS_MAIN).child(ADMOB_INTERSTITIAL).removeEventListener(interstitialListener);
        }
    }
}
