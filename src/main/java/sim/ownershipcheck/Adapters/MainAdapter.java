/*
 * Shows a list of NativeModel records, one row each, with number, date, name, two address lines
 * and the getCnic value in separate text views. If binding a row throws, for example for a
 * position outside the list, the exception is caught and stored under the Exceptions node of the
 * Firebase Realtime Database with the date, the time and version 2. A row whose bind fails keeps
 * whatever text its views already held.
 */
package sim.ownershipcheck.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import sim.ownershipcheck.Models.Exceptions;
import sim.ownershipcheck.Models.NativeModel;
import sim.ownershipcheck.R;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainHolder>{

    List<NativeModel> list;

    public MainAdapter(List<NativeModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MainHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With no parent passed, the root's layout_* attributes are not applied, and RecyclerView
        // gives the row default layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mainrv_layout, null,false);
        return new MainHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MainHolder holder, int position) {

        try {
            // Reading the model inside the try means a bad position is caught and reported as
            // well.
            NativeModel model = list.get(position);
            holder.numberDetailsTV.setText(model.getNumber());
            holder.dateDetailsTV.setText(model.getDate());
            // First and last name are joined with no separator, so the two parts appear run
            // together with no space between.
            holder.nameDetailsTV.setText(model.getFirstName()+model.getLastName());
            holder.addressDetailsTV.setText(model.getAddress());
            holder.address2DetailsTV.setText(model.getSecondAddress());
            holder.cnicDetailsTV.setText(model.getCnic());
        }catch (Exception e){
            // Report the failure under the "Exceptions" node of the database
            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateTime = dateFormat.format(date);
            Date currentTime = Calendar.getInstance().getTime();
            Exceptions exceptionsmodel = new Exceptions();
            exceptionsmodel.setException(e.toString());
            exceptionsmodel.setVersion(2);
            exceptionsmodel.setDate(dateTime);
            exceptionsmodel.setTime(currentTime.toString());


            FirebaseDatabase exceptiondatabase = FirebaseDatabase.getInstance();
            // The key is the date string plus Date.toString() of the current time, so failures
            // within the same second write to the same node.
            DatabaseReference exceptionreference = exceptiondatabase.getReference("Exceptions").child(dateTime+currentTime);
            // The write waits until the first read of this key completes, and it happens once.
            exceptionreference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // This writes once, on the first snapshot.
                    exceptionreference.setValue(exceptionsmodel);
                }
                // A cancelled read drops the record without retrying.
                @Override
                public void onCancelled(DatabaseError error) {
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MainHolder extends RecyclerView.ViewHolder{

        /**
         * The views are looked up once per holder in the constructor, so each bind only sets their
         * text.
         */
        TextView numberDetailsTV, addressDetailsTV, address2DetailsTV, dateDetailsTV, nameDetailsTV, cnicDetailsTV;

        public MainHolder(@NonNull View itemView) {
            super(itemView);
            numberDetailsTV = itemView.findViewById(R.id.numberDetailsTV);
            dateDetailsTV = itemView.findViewById(R.id.dateDetailsTV);
            nameDetailsTV = itemView.findViewById(R.id.nameDetailsTV);
            addressDetailsTV = itemView.findViewById(R.id.addressDetailsTV);
            address2DetailsTV = itemView.findViewById(R.id.address2DetailsTV);
            cnicDetailsTV = itemView.findViewById(R.id.cnicDetailsTV);
        }
    }
}
