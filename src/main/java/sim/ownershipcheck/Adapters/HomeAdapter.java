/*
 * Binds a list of HomeModel entries to a RecyclerView in which each row is one button labelled
 * with the entry's name. On each bind, the button's text size follows a value read live from
 * Global/Size in the Firebase Realtime Database. The button's click action is chosen from the
 * entry's type: a dialog with the entry's text, the system browser or the in-app web screen, a
 * native search screen, an options screen, or a toast for anything else. Each holder stores the
 * size listener it registered so that onViewRecycled can detach that same registration, which
 * pairs every bind with a later recycle. If registering the listener throws, the exception is
 * written to the Exceptions node as a dated record.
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
import sim.ownershipcheck.Models.Exceptions;
import sim.ownershipcheck.Models.HomeModel;
import sim.ownershipcheck.R;

/**
 * Positions index straight into the list reference passed to the constructor, so changes the
 * caller makes to that list appear only after the adapter is notified.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.viewholder> {

    /**
     * Each viewholder constructor overwrites this, so it holds the item view of the most recently
     * created row.
     */
    View v;
    ArrayList<HomeModel> list;
    /**
     * Used to inflate rows, build dialogs and toasts, and start activities from the click
     * handlers.
     */
    Context context;

    public HomeAdapter(ArrayList<HomeModel> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated against the parent without attaching it, so the layout's own size
        // attributes apply and RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.homerecycler,parent,false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {
        // The click handlers below capture this model, so a tap acts on the entry bound at this
        // position until the holder is bound again.
        HomeModel model = list.get(position);
        holder.button.setText(model.getName());

        // The text size is read from Global/Size in the database. The listener stays attached until
        // the row is recycled, so every change to that value meanwhile resizes this holder's button
        // again. While the value is missing the button keeps its size.
        try {
            FirebaseDatabase database = FirebaseDatabase.getInstance();
            DatabaseReference reference = database.getReference("Global").child("Size");
            // The returned listener is kept on the holder so onViewRecycled can remove this exact
            // registration.
            holder.sizeListener = reference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    Integer size = snapshot.getValue(Integer.class);
                    if (size != null) {
                        // setTextSize takes the number as scaled pixels, so a stored 18 gives an
                        // 18sp label.
                        holder.button.setTextSize(size);
                    }
                }
                // A cancelled read leaves the button at its current size.
                @Override
                public void onCancelled(DatabaseError error) {
                }
            });
        } catch (Exception e) {

            // Report the failure under the "Exceptions" node of the database
            try {
                Date date = new Date();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String dateTime = dateFormat.format(date);
                Date currentTime = Calendar.getInstance().getTime();
                Exceptions exceptionsmodel = new Exceptions();
                exceptionsmodel.setException(e.toString());
                // Every record this adapter writes carries version 2.
                exceptionsmodel.setVersion(2);
                exceptionsmodel.setDate(dateTime);
                exceptionsmodel.setTime(currentTime.toString());

                FirebaseDatabase exceptiondatabase = FirebaseDatabase.getInstance();
                // The key joins the yyyy-MM-dd string with Date.toString() of the current time,
                // which only goes down to seconds, so two failures in the same second write to the
                // same node.
                DatabaseReference exceptionreference = exceptiondatabase.getReference("Exceptions").child(dateTime+currentTime);
                // The write runs inside a single-value listener, so it happens only after the
                // first read of this key completes; a cancelled read writes nothing.
                exceptionreference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // This runs once, on the first snapshot of the key.
                        exceptionreference.setValue(exceptionsmodel);
                    }
                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
            }catch (Exception ex){

            }

        }

        // A null type or external flag throws inside this try. The catch then clears the click
        // listener that an earlier bind of this recycled holder set, so a tap does nothing.
        try {
            // Matching is exact and case-sensitive, so values such as "Dialog" or "web " fall
            // through to the default toast.
            switch (model.getType()){
                case("dialog"):
                    holder.button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A new dialog is built on every tap, and because it cannot be
                            // cancelled only the Okay button closes it.
                            final Dialog mRecyclerDialog = new Dialog(context);
                            mRecyclerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            mRecyclerDialog.setContentView(R.layout.recyclerdialogs);
                            mRecyclerDialog.setCancelable(false);
                            mRecyclerDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            TextView mRecyclerDialogText = mRecyclerDialog.findViewById(R.id.mRecyclerDialogText);
                            TextView mRecyclerDialogTitle = mRecyclerDialog.findViewById(R.id.mRecyclerDialogTitle);
                            Button mRecyclerDialogOkay = mRecyclerDialog.findViewById(R.id.mRecyclerDialogOkay);
                            ScrollView scrollView = mRecyclerDialog.findViewById(R.id.abcscr);
                            // The dialog body shows the entry's url field as text, and its title
                            // shows the name.
                            mRecyclerDialogText.setText(model.getUrl());
                            mRecyclerDialogTitle.setText(model.getName());
                            mRecyclerDialogOkay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mRecyclerDialog.dismiss();
                                }
                            });
                            mRecyclerDialog.show();
                            scrollView.setVerticalScrollBarEnabled(false);
                            scrollView.setHorizontalScrollBarEnabled(false);
                        }
                    });
                    break;
                case("web"):
                    // Only the exact string "yes" opens an outside app; any other non-null value
                    // opens the in-app WebViewActivity instead.
                    if(model.getExternal().equals("yes")) {
                        holder.button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // startActivity throws when no app can handle the parsed url; the
                                // empty catch swallows that, so the tap then does nothing.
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
                            public void onClick(View view) {
                                // These extras are passed under fixed keys that must match the
                                // names the receiving activity reads, so renaming a key here
                                // breaks the hand-off.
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
                case("native"):
                    holder.button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // NativeSearch receives only the url.
                            Intent intent = new Intent();
                            intent.putExtra("URL", model.getUrl());
                            context.startActivity(intent.setClass(context, NativeSearch.class));
                        }
                    });
                    break;
                case("buttons"):
                    holder.button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            // Options is given the entry's name, not its url, under the "Button"
                            // key.
                            intent.putExtra("Button", model.getName());
                            context.startActivity(intent.setClass(context, Options.class));
                        }
                    });
                    break;
                default:
                    holder.button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Shown for any type not named above, including an empty string.
                            Toast.makeText(context,"Please Add Info on Server",Toast.LENGTH_SHORT).show();
                        }
                    });
            }
        } catch (Exception e) {
            holder.button.setOnClickListener(null);
        }
    }

    /** A recycled row stops following Global/Size; its next bind listens again. */
    @Override
    public void onViewRecycled(@NonNull viewholder holder) {
        // The field is null when registration threw before it was assigned; removal has to use the
        // same Global/Size path the listener was added on.
        if (holder.sizeListener != null) {
            FirebaseDatabase.getInstance().getReference("Global").child("Size").removeEventListener(holder.sizeListener);
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the caller's list on each call.
        return list.size();
    }

    public class viewholder extends RecyclerView.ViewHolder{



        /**
         * The only view the adapter changes: its label, text size and click handler are all set on
         * it.
         */
        Button button;
        long childcounts;
        String counts;
        /**
         * Written on every bind and read on recycle to detach that holder's Global/Size listener.
         */
        ValueEventListener sizeListener;
        public viewholder(@NonNull View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.mRecyclerButtonHOME);
            v = itemView;
        }
    }

}
