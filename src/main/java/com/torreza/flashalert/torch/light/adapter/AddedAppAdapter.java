/*
 * Shows the apps stored in AddedAppDatabase as a list, one row per stored package, with each row's
 * name and icon looked up from the package name through ContextExKt. Tapping a row's checkbox
 * deletes that package from the database and reads the whole table back. It then installs a
 * brand-new adapter and LinearLayoutManager on the static
 * NotifiFlashFragment.recyclerViewAddedApp, so the list is rebuilt from the table rather than
 * edited in place. That static view must be set before any tap.
 */
package com.torreza.flashalert.torch.light.adapter;

import android.app.Activity;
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
import com.torreza.flashalert.torch.light.extention.ContextExKt;
import com.torreza.flashalert.torch.light.model.AppData;
import com.torreza.flashalert.torch.light.view.fragment.NotifiFlashFragment;

import java.util.List;

public class AddedAppAdapter extends RecyclerView.Adapter<AddedAppAdapter.AllAppViewHolder> {

    /**
     * Passed on to each replacement adapter, so every rebuilt list works through the same helper.
     */
    AddedAppDatabase addedAppDatabase;
    /**
     * Only read here; the shown list changes only when a new adapter replaces this one.
     */
    private List<AppData> appDataList;
    private Activity activity;

    public AddedAppAdapter(AddedAppDatabase addedAppDatabase, List<AppData> appDataList, Activity activity) {
        this.addedAppDatabase = addedAppDatabase;
        this.appDataList = appDataList;
        this.activity = activity;
    }


    @NonNull
    @Override
    public AllAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_added_app, parent, false);

        return new AllAppViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AllAppViewHolder holder, final int position) {
        // Rows from getAllApp carry just the package name, so the label and icon are resolved from
        // the installed package at bind time.
        final AppData appData = appDataList.get(position);
        holder.txtAppName.setText(ContextExKt.getApplicationName(activity, appData.getPackageName().toString()));


        // Glide loads the icon asynchronously into the row and ties the request to the activity's
        // lifecycle.
        Glide.with(activity)
                .load(ContextExKt.getApplicationIcon(activity, appData.getPackageName().toString()))
                .into(holder.imgIconApp);
        holder.imgUnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes by package name, so every stored row with that package goes, duplicates
                // included.
                addedAppDatabase.deleteApp(appDataList.get(position));

                // A fresh query keeps the shown list equal to the table contents instead of
                // removing one item by hand.
                List<AppData> data = addedAppDatabase.getAllApp();
                AddedAppAdapter addedAppAdapter = new AddedAppAdapter(addedAppDatabase, data, activity);
                LinearLayoutManager manager = new LinearLayoutManager(activity);
                NotifiFlashFragment.recyclerViewAddedApp.setLayoutManager(manager);
                NotifiFlashFragment.recyclerViewAddedApp.setAdapter(addedAppAdapter);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count is the size of the list captured at construction.
        return appDataList.size();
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
