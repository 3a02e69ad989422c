/*
 * Binds NotificationModel entries to rows that show a title and a description, and makes the whole
 * row clickable. The click action is picked from the entry's type using the same cases as
 * HomeAdapter: a dialog with the entry's text, the system browser or the in-app web screen, a
 * native search screen, an options screen, or a toast for anything else. Unlike HomeAdapter, it
 * reads nothing from the database, and its in-app web path sends fewer extras.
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

import java.util.ArrayList;

import sim.ownershipcheck.Activities.NativeSearch;
import sim.ownershipcheck.Activities.Options;
import sim.ownershipcheck.Activities.WebViewActivity;
import sim.ownershipcheck.Models.NotificationModel;
import sim.ownershipcheck.R;

/**
 * Positions index straight into the list reference given to the constructor, so the caller's later
 * changes appear only after the adapter is notified.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.viewholder> {

    /**
     * Each viewholder constructor overwrites this, so it holds the item view of the most recently
     * created row.
     */
    View v;
    ArrayList<NotificationModel> list;
    /**
     * Used to inflate rows, build dialogs and toasts, and start activities from the click
     * handlers.
     */
    Context context;

    public NotificationAdapter(ArrayList<NotificationModel> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated against the parent without attaching it, so its layout params come
        // from the parent and RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.notificationlayout,parent,false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {

        // The handlers below capture this model, so a tap acts on this entry until the holder is
        // bound again.
        NotificationModel model = list.get(position);
        holder.notificationtitle.setText(model.getNotification());
        holder.notificationdescription.setText(model.getDescription());

        // A null type or external flag throws inside this try. The catch then clears the click
        // listener from an earlier bind of this recycled holder, so a tap does nothing.
        try {
            // Listeners go on itemView, so a tap anywhere on the row runs the action, and matching
            // on the type string is exact and case-sensitive.
            switch (model.getType()) {
                case("dialog"):
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A new dialog is built on each tap, and because it cannot be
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
                            // shows the entry's name, not the notification title.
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
                    // opens WebViewActivity.
                    if(model.getExternal().equals("yes")) {
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // When no app can handle the url, startActivity throws and the
                                // empty catch swallows it, so the tap does nothing.
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl()));
                                    context.startActivity(intent);
                                } catch (Exception e) {

                                }
                            }
                        });
                    } else {
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only URL, script, WP and WPNUMBER are sent; script1, script2 and
                                // mainurl, which HomeAdapter passes, are absent from this intent.
                                Intent intent = new Intent();
                                intent.putExtra("URL", model.getUrl());
                                intent.putExtra("script", model.getScript());
                                intent.putExtra("WP", model.getWhatsapp());
                                intent.putExtra("WPNUMBER", model.getWhatsappNumber());
                                context.startActivity(intent.setClass(context, WebViewActivity.class));
                            }
                        });
                    }
                    break;
                case("native"):
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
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
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            // Options is given the entry's name under the "Button" key, just as
                            // from the home list.
                            intent.putExtra("Button", model.getName());
                            context.startActivity(intent.setClass(context, Options.class));
                        }
                    });
                    break;
                default:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Shown for any type not named above, including an empty string.
                            Toast.makeText(context,"Please Add Info on Server",Toast.LENGTH_SHORT).show();
                        }
                    });
            }
        } catch (Exception e) {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the caller's list on each call.
        return list.size();
    }

    public class viewholder extends RecyclerView.ViewHolder{
        /**
         * Found once per holder in the constructor, so each bind only sets their text.
         */
        TextView notificationtitle,notificationdescription;

        public viewholder(@NonNull View itemView) {
            super(itemView);
            notificationtitle = itemView.findViewById(R.id.notificationtitle);
            notificationdescription = itemView.findViewById(R.id.notificationdescription);
            v = itemView;
        }
    }

}
