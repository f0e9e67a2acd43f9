/*
 * Dialog that lists the packages whose services answer a fixed intent action and returns the one
 * the user taps. The list is filled in onViewCreated and handed to a PackageAdapter. The adapter's
 * CallbackForwarder routes a tap back into selectPackage, which notifies the registered listener
 * and closes the dialog.
 */
package com.applovin.array.debug.panel.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.array.debug.panel.R;
import com.applovin.oem.am.ui.ads.CallbackForwarder;

import java.util.ArrayList;
import java.util.List;

public class PackageSelectDialogFragment extends DialogFragment {

    /**
     * Receives the chosen package name. It may stay null, in which case a selection only dismisses
     * the dialog.
     */
    private IPackageSelectListener listener;
    private RecyclerView packageList;
    private PackageAdapter packageAdapter;
    private List<ResolveInfo> packageInfo = new ArrayList<>();

    /**
     * The method is static and takes the fragment explicitly, because CallbackForwarder calls it.
     * dismiss runs whether or not a listener is set.
     */
    public static void selectPackage(PackageSelectDialogFragment selectDialogFragment, String packageName) {
        if (selectDialogFragment.listener != null) {
            selectDialogFragment.listener.onSelected(packageName);
        }
        selectDialogFragment.dismiss();
    }

    private void getAppHubPackageNameWithIntentService() {
        Intent intentService = new Intent("com.applovin.am.intent.action.APPHUB_SERVICE");
        PackageManager packageManager = requireActivity().getPackageManager();
        // GET_META_DATA makes the returned ServiceInfo objects carry their manifest meta-data.
        List<ResolveInfo> packageServiceInfo = packageManager.queryIntentServices(intentService, PackageManager.GET_META_DATA);
        if (packageServiceInfo != null && !packageServiceInfo.isEmpty()) {
            // Results are appended. A null or empty result leaves the list as it was, and the
            // dialog then shows no rows.
            packageInfo.addAll(packageServiceInfo);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content view is set, which is why
        // this happens here and not in onViewCreated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.layout_package_select_dialog, container, false);
        packageList = view.findViewById(R.id.packageList);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The width is the screen width minus 30 pixels, so a 1080-pixel-wide display gives a
        // 1050-pixel dialog. The height follows the content.
        getDialog().getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - 30, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The list has to be filled before the adapter is built, because the PackageAdapter
        // constructor copies it.
        getAppHubPackageNameWithIntentService();
        packageAdapter = new PackageAdapter(packageInfo, new CallbackForwarder(PackageSelectDialogFragment.this));
        packageList.setHasFixedSize(true);
        packageList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        packageList.setAdapter(packageAdapter);
    }

    /**
     * Call this before the user can tap a row. Otherwise the selection is lost.
     */
    public void setPackageSelectListener(IPackageSelectListener listener) {
        this.listener = listener;
    }

    public interface IPackageSelectListener {
        void onSelected(String packageName);
    }
}
