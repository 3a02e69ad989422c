/*
 * Turns a list of ButtonsModel entries into a RecyclerView of buttons. Each button is labelled
 * with its entry's name. On bind, its click is wired by type: open NativeSearch, open the URL in
 * another app or in WebViewActivity, show a dialog, open another Options screen, or show a toast.
 * Every bound row also listens to the database node Global/Size for its text size, and
 * onViewRecycled removes that listener, so binds and recycles must pair up. When wiring a click
 * throws, the button is left with no click listener and the exception text is written under
 * Exceptions, keyed by date and time.
 */
package sim.ownershipcheck.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import sim.ownershipcheck.Activities.NativeSearch;
import sim.ownershipcheck.Activities.Options;
import sim.ownershipcheck.Activities.WebViewActivity;
import sim.ownershipcheck.Models.ButtonsModel;
import sim.ownershipcheck.Models.Exceptions;
import sim.ownershipcheck.R;

public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.viewholder> {

    /**
     * The constructor replaces this empty list with the caller's list itself, not a copy, so
     * getItemCount and onBindViewHolder read whatever that list currently holds.
     */
    ArrayList<ButtonsModel> list=new ArrayList<>();
    Context context;
    /**
     * Holds the most recently inflated row view; both onCreateViewHolder and the viewholder
     * constructor overwrite it, so it only ever points at the newest row.
     */
    View v;
    public OptionsAdapter(ArrayList<ButtonsModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params are resolved against it.
        v= LayoutInflater.from(context).inflate(R.layout.buttonsrecycler,parent,false);
        return new viewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {
        // position indexes the list directly; RecyclerView asks only for positions below
        // getItemCount.
        ButtonsModel model= list.get(position);
        holder.button.setText(model.getName());

        try {
            // The text size comes from the shared Global/Size node and is applied again whenever
            // that node changes, until the row is recycled; while it is missing the button keeps
            // its size. The int goes to setTextSize(float), which reads it as sp. This try covers
            // only registering the listener; anything thrown later inside onDataChange is not
            // caught here.
            holder.sizeListener = FirebaseDatabase.getInstance().getReference("Global")
                    .child("Size").addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    Integer size= snapshot.getValue(Integer.class);
                    if (size != null) {
                        holder.button.setTextSize(size);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }
        catch (Exception e)
        {
            // A failure while logging is swallowed as well, so binding still goes on to set up the
            // click.
            try {
                Date currentDate = new Date();
                // dates is the day as yyyy-MM-dd and times is Date.toString of the current moment.
                // Their concatenation is the child key, so two failures within the same second
                // share a key and the later write replaces the earlier one.
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = Calendar.getInstance().getTime();
                Exceptions exceptionsmodel = new Exceptions();
                String exception = e.toString();
                String times=date.toString();
                String dates=dayFormat.format(currentDate);
                exceptionsmodel.setException(exception);
                exceptionsmodel.setVersion(2);
                exceptionsmodel.setDate(dates);
                exceptionsmodel.setTime(times);
                DatabaseReference databaseReference=FirebaseDatabase.getInstance().getReference("Exceptions")
                        .child(dates+times);
                // The entry is written only after a one-time read of that child returns; if the
                // read is cancelled, onCancelled does nothing and no entry is saved.
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        databaseReference.setValue(exceptionsmodel);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

            }
            catch (Exception exception)
            {

            }
        }

            try {
                // A null type makes the switch throw, so the catch below runs. It clears the
                // click listener that an earlier bind of this recycled holder left on the button.
                switch (model.getType()) {
                    case "native":
                        // Each case sets a new click listener, which replaces whatever an earlier
                        // bind of this recycled button left behind.
                        holder.button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                               Intent intent = new Intent();
                               // NativeSearch receives the url under the key URL.
                               intent.putExtra("URL", model.getUrl());
                                context.startActivity(intent.setClass(context,NativeSearch.class));

                            }
                        });
                        break;

                    case "web":
                        // Only the exact, case-sensitive string yes opens the URL in another app;
                        // any other value uses the in-app WebViewActivity. A null external throws
                        // here and lands in the catch below.
                        if (model.getExternal().equals("yes")) {
                            holder.button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Parsing and launching sit inside a try, so a URL that no
                                    // installed app can open leaves the click with no effect
                                    // instead of crashing.
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl()));
                                        context.startActivity(intent);
                                    } catch (Exception e) {

                                    }
                                }
                            });

                        } else {
                            holder.button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Seven model fields go to WebViewActivity as string extras; a
                                    // null field is put as a null extra.
                                    Intent intent = new Intent();
                                    intent.putExtra("URL", model.getUrl());
                                    intent.putExtra("script", model.getScript());
                                    intent.putExtra("WP", model.getWhatsapp());
                                    intent.putExtra("script2", model.getScript2());
                                    intent.putExtra("script1", model.getScript1());
                                    intent.putExtra("mainurl", model.getMainurl());
                                    intent.putExtra("WPNUMBER", model.getWhatsappNumber());
                                    context.startActivity(intent.setClass(context, WebViewActivity.class));

                                }
                            });

                        }

                        break;
                    case "dialog":
                        holder.button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // A new Dialog is built on every click, so nothing carries over
                                // between openings.
                                Dialog dialog = new Dialog(context);
                                // The window is styled before setContentView; the transparent
                                // background leaves only the layout's own drawing visible.
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.setContentView(R.layout.recyclerdialogs);
                                // With cancelable off, back presses and outside taps do not close
                                // the dialog; only the Okay button below dismisses it.
                                dialog.setCancelable(false);
                                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                TextView textView = dialog.findViewById(R.id.mRecyclerDialogText);
                                TextView titleView = dialog.findViewById(R.id.mRecyclerDialogTitle);
                                Button button = dialog.findViewById(R.id.mRecyclerDialogOkay);
                                ScrollView scrollView=dialog.findViewById(R.id.abcscr);
                                // The body text comes from the model's url field and the title
                                // from its name.
                                textView.setText(model.getUrl());
                                titleView.setText(model.getName());
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                                scrollView.setVerticalScrollBarEnabled(false);
                                scrollView.setHorizontalScrollBarEnabled(false);
                            }
                        });
                        break;

                    case "buttons":
                        holder.button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent();
                                // Options receives this button's name under the key Button.
                                intent.putExtra("Button",model.getName());
                                context.startActivity(intent.setClass(context,Options.class));

                            }
                        });
                        break;
                    default:
                        // Reached for any non-null type other than the four above, so such a row
                        // still responds with a toast.
                        holder.button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(context, "Please Add Info on Server", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                }
            }
            catch (Exception e)
            {
                holder.button.setOnClickListener(null);
                FirebaseDatabase firebaseDatabase= FirebaseDatabase.getInstance();
                // Reads the number of children under Exceptions into the holder as a long and as
                // text. This read and the write below run independently, so the stored count may
                // or may not include the new entry.
                firebaseDatabase.getReference("Exceptions").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        holder.childcounts=snapshot.getChildrenCount();
                        holder.counts=String.valueOf(holder.childcounts);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
                // Builds the same log record as the registration failure path above, and reuses
                // firebaseDatabase to reach the Exceptions node.
                Date currentDate = new Date();
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = Calendar.getInstance().getTime();
                Exceptions exceptionsmodel = new Exceptions();
                String exception = e.toString();
                String times=date.toString();
                String dates=dayFormat.format(currentDate);
                exceptionsmodel.setException(exception);
                exceptionsmodel.setVersion(2);
                exceptionsmodel.setDate(dates);
                exceptionsmodel.setTime(times);
                DatabaseReference databaseReference=firebaseDatabase.getReference("Exceptions")
                        .child(dates+times);
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        databaseReference.setValue(exceptionsmodel);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });


            }
    }

    /** A recycled row stops following Global/Size; its next bind listens again. */
    @Override
    public void onViewRecycled(@NonNull viewholder holder) {
        // sizeListener stays null if registration never succeeded for this holder. Removal must
        // use the same Global/Size path and the same listener object that was added.
        if (holder.sizeListener != null) {
            FirebaseDatabase.getInstance().getReference("Global").child("Size").removeEventListener(holder.sizeListener);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the caller's list at the moment RecyclerView asks.
        return list.size();
    }

    /**
     * Holds the row's button, its Global/Size listener, plus the Exceptions child count that the
     * logging path stores as a number and as text.
     */
    public class viewholder extends RecyclerView.ViewHolder
    {
        Button button;
        long childcounts;
        String counts;
        /**
         * Set on each bind; onViewRecycled needs this exact object to unregister it.
         */
        ValueEventListener sizeListener;

        public viewholder(@NonNull View v) {
            super(v);
            // The row layout must contain mRecyclerButtonButtons. Otherwise button is null and
            // onBindViewHolder throws at setText, which is outside every try.
            button=v.findViewById(R.id.mRecyclerButtonButtons);
           OptionsAdapter.this.v=v;

        }
    }
}
