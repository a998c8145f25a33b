/*
 * Shows two app lists. Apps saved in AddedAppDatabase are read and bound at once on the main
 * thread. All launcher apps on the device are loaded by a background thread. onCreateView inflates
 * the layout, and initView binds the views and creates the database and empty lists. Then MyThread
 * queries the PackageManager and hands the result to a Callback, which posts back to the UI thread
 * to hide the progress bar and bind the second list. initView must run before either binding
 * method, because both read fields it sets.
 */
package com.torreza.flashalert.torch.light.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torreza.flashalert.torch.light.R;
import com.torreza.flashalert.torch.light.adapter.AddedAppAdapter;
import com.torreza.flashalert.torch.light.adapter.AllAppAdapter;
import com.torreza.flashalert.torch.light.database.AddedAppDatabase;
import com.torreza.flashalert.torch.light.model.AppData;
import com.torreza.flashalert.torch.light.model.PInfo;

import java.util.ArrayList;
import java.util.List;

public class NotifiFlashFragment extends Fragment {

    CheckBox btnCheckAll;

    AppCompatImageView btnDone;
    /**
     * Starts as an empty list in initView and is replaced by the background load. It is written on
     * the worker thread and read on the UI thread.
     */
    List<PInfo> pInfoList;
    View view;
    ImageView imgBack;

    AddedAppDatabase addedAppDatabase;


    /**
     * Static, so the field belongs to the class rather than to one instance, and each newly
     * created view overwrites it.
     */
    public static RecyclerView recyclerViewAddedApp;

    public static RecyclerView recyclerViewAllApp;

    /**
     * Visible while the full app list loads, then hidden on the UI thread once the list is ready.
     */
    ProgressBar progressBar;

    RelativeLayout rlSearch;
    private NestedScrollView nestedScrollView;
    List<PInfo> nameAppList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_select_app, container, false);
        initView();

        // The callback runs on MyThread, not the main thread. It stores the list there and posts
        // all view work through runOnUiThread, because views may only be touched on the main
        // thread.
        MyThread myThread = new MyThread(new Callback() {
            @Override
            public void onLoad(List<PInfo> pInfoList) {
                NotifiFlashFragment.this.pInfoList = pInfoList;

                // If the fragment was detached meanwhile, getActivity returns null, so the list is
                // stored but never shown.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            getDataToRecyclerView();
                        }
                    });
                }


            }

        });
        // Started before the saved list is built, so the package query runs while the database is
        // read below on the main thread.
        myThread.start();

        // Runs synchronously, so saved apps appear immediately while the full list is still
        // loading.
        getDataToRecyclerViewAdded();
        catchEvent();
        return view;
    }

    /**
     * An inner, non-static class, so it can call getContext and write pInfoList on the enclosing
     * fragment.
     */
    class MyThread extends Thread {

        private Callback callback;


        public MyThread(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            super.run();
            // Sets the field and passes the same list to the callback, which assigns it again. A
            // fragment closed before this point has no context and loads nothing.
            Context context = getContext();
            if (context == null) return;
            pInfoList = getInstalledApps(context);
            callback.onLoad(pInfoList);


        }
    }

    /**
     * Receives the loaded list, and implementations are invoked on the worker thread.
     */
    public interface Callback {
        void onLoad(List<PInfo> result);
    }


    /**
     * Binds every saved entry from the database. Nested scrolling is turned off so that this list
     * scrolls with the enclosing NestedScrollView rather than on its own.
     */
    private void getDataToRecyclerViewAdded() {
        List<AppData> appDataList = addedAppDatabase.getAllApp();
        AddedAppAdapter addedAppAdapter = new AddedAppAdapter(addedAppDatabase, appDataList, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewAddedApp.setLayoutManager(layoutManager);
        recyclerViewAddedApp.setAdapter(addedAppAdapter);
        recyclerViewAddedApp.setNestedScrollingEnabled(false);


    }


    /**
     * Must run on the main thread after pInfoList holds the loaded result. Each call builds a
     * fresh adapter over the current list.
     */
    private void getDataToRecyclerView() {
        Log.d("kiefffhfhhd", pInfoList.size() + "");
        AllAppAdapter allAppAdapter = new AllAppAdapter(addedAppDatabase, pInfoList, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewAllApp.setLayoutManager(layoutManager);
        recyclerViewAllApp.setAdapter(allAppAdapter);
        recyclerViewAllApp.setNestedScrollingEnabled(false);


    }


    /**
     * Sets the state the other methods depend on. The database is built from getActivity, which is
     * available because onCreateView runs while the fragment is attached.
     */
    private void initView() {
        progressBar = view.findViewById(R.id.progressBar);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        nestedScrollView.setNestedScrollingEnabled(false);
        nameAppList = new ArrayList<>();
        addedAppDatabase = new AddedAppDatabase(getActivity());
        pInfoList = new ArrayList<>();

        imgBack = view.findViewById(R.id.imgBack);
        recyclerViewAddedApp = view.findViewById(R.id.recyclerViewAddedApp);
        recyclerViewAllApp = view.findViewById(R.id.recyclerViewAllApp);

        btnCheckAll = view.findViewById(R.id.btnCheckAll);
        btnDone = view.findViewById(R.id.btnDone);


    }


    private void catchEvent() {
        // Popping the back stack returns to the screen that was below this fragment.
        imgBack.setOnClickListener(view -> getActivity().getSupportFragmentManager().popBackStack());
        btnCheckAll.setOnClickListener(view -> {
        });

        btnDone.setOnClickListener(view -> {
        });


    }

    /**
     * Matches activities declaring ACTION_MAIN with CATEGORY_LAUNCHER, so only apps with a
     * launcher entry are listed. Each matching activity becomes one PInfo, so an app with two
     * launcher activities appears twice. It is called from MyThread, which keeps label and icon
     * loading off the main thread.
     */
    private List<PInfo> getInstalledApps(Context context) {
        List<PInfo> pInfoList = new ArrayList<>();

        // Tạo một Intent để truy vấn các ứng dụng có hỗ trợ ActionMain và CategoryLauncher
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Lấy danh sách các ứng dụng
        List<ResolveInfo> appList = context.getPackageManager().queryIntentActivities(mainIntent, 0);

        // Duyệt qua các ứng dụng và tạo đối tượng PInfo tương ứng
        appList.stream().forEach(resolveInfo -> {
            // The label and icon come from the application, not the activity, so entries show the
            // app's own name and icon.
            String appName = resolveInfo.activityInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
            Bitmap icon = drawableToBitmap(resolveInfo.activityInfo.applicationInfo.loadIcon(context.getPackageManager()));
            String packageName = resolveInfo.activityInfo.packageName;

            // Each PInfo keeps a decoded bitmap, so all icons stay in memory as long as the list
            // does.
            PInfo pInfo = new PInfo(appName, icon, packageName);
            pInfoList.add(pInfo);
        });

        return pInfoList;
    }

    /**
     * Bitmap chuyển đổi từ Drawable sang Bitmap
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable that already has a bitmap is returned as is, so the caller receives
        // that same bitmap object.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // A drawable with no intrinsic size, such as a plain color, reports -1. It is drawn into a
        // 1x1 bitmap, because createBitmap rejects zero or negative sizes.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            // For example, a drawable reporting 96x96 yields a 96x96 ARGB_8888 bitmap, which at
            // four bytes per pixel is 36,864 bytes.
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Setting the bounds to the whole canvas makes the drawable fill it. This also changes the
        // bounds stored on the drawable itself.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }


}
