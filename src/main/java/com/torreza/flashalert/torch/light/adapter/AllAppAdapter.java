/*
 * Lists the given PInfo entries with the name and icon taken straight from each entry, and adds an
 * entry to AddedAppDatabase when its row's checkbox is tapped. A tap reads all stored apps and
 * skips the add when the package is already stored. Otherwise it inserts the entry and puts a new
 * AddedAppAdapter over the re-read table, with a new LinearLayoutManager, on the static
 * NotifiFlashFragment.recyclerViewAddedApp. This list itself is never changed; only the added-app
 * list is rebuilt.
 */
package com.torreza.flashalert.torch.light.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torreza.flashalert.torch.light.R;
import com.torreza.flashalert.torch.light.database.AddedAppDatabase;
import com.torreza.flashalert.torch.light.model.AppData;
import com.torreza.flashalert.torch.light.model.PInfo;
import com.torreza.flashalert.torch.light.view.fragment.NotifiFlashFragment;

import java.util.List;

public class AllAppAdapter extends RecyclerView.Adapter<AllAppAdapter.AllAppViewHolder> {

    AddedAppDatabase addedAppDatabase;
    /**
     * Entries offered for adding; only read, indexed by adapter position.
     */
    private List<PInfo> pInfoList;
    private Activity activity;


    public AllAppAdapter(AddedAppDatabase addedAppDatabase, List<PInfo> pInfoList, Activity activity) {
        this.addedAppDatabase = addedAppDatabase;
        this.pInfoList = pInfoList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public AllAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_app, parent, false);

        return new AllAppViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AllAppViewHolder holder, int position) {
        PInfo appInfo = pInfoList.get(position);
        holder.txtAppName.setText(appInfo.getAppname());
        // The icon comes from the PInfo itself, so no package lookup is needed here.
        Glide.with(activity).load(appInfo.getIcon()).into(holder.imgIconApp);

        holder.imgUnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("ajja", "aaa");
                // Read before the check so the duplicate test runs against the current table.
                List<AppData> storedApps = addedAppDatabase.getAllApp();

                PInfo pInfo = pInfoList.get(position);
                boolean isAlreadyAdded = false;

                // Linear scan by package name; e.g. with three stored apps and a match at index 1,
                // the loop stops after two comparisons and leaves isAlreadyAdded true.
                for (int i = 0; i < storedApps.size(); i++) {
                    if (pInfo.packageName.equals(storedApps.get(i).getPackageName())) {
                        isAlreadyAdded = true;
                        break;
                    }
                }
                // Repeated taps on the same row therefore store the package only once.
                if (!isAlreadyAdded) {
                    addedAppDatabase.addApp(pInfo);

                    List<AppData> addedApps = addedAppDatabase.getAllApp();
                    // Built from the re-read list, so the new adapter shows the added app together
                    // with all earlier ones.
                    AddedAppAdapter addedAppAdapter = new AddedAppAdapter(addedAppDatabase, addedApps, activity);
                    LinearLayoutManager manager = new LinearLayoutManager(activity);
                    NotifiFlashFragment.recyclerViewAddedApp.setLayoutManager(manager);
                    NotifiFlashFragment.recyclerViewAddedApp.setAdapter(addedAppAdapter);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return pInfoList.size();
    }

    public class AllAppViewHolder extends RecyclerView.ViewHolder {
        TextView txtAppName;
        ImageView imgIconApp;
        CheckBox imgUnCheck;

        public AllAppViewHolder(View itemView) {
            super(itemView);
            txtAppName = itemView.findViewById(R.id.txt_appname);
            imgIconApp = itemView.findViewById(R.id.img_iconapp);
            imgUnCheck = itemView.findViewById(R.id.img_uncheck);
        }

    }


}
