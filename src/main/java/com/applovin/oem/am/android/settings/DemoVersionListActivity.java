/*
 * Lists candidate partners fetched from the server for this app build and lets the user switch to
 * one. onCreate sets up the views and calls loadData, whose Retrofit callback either fills the
 * RecyclerView through showData or shows a toast and closes the screen through showError. Tapping
 * a row passes the partner name to ConfigManager, shows a blocking progress dialog and refetches
 * control configs. On success the dialog is hidden and every row is rebound, so the check mark
 * follows ConfigManager.partnerOverride.
 */
package com.applovin.oem.am.android.settings;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.sdk.config.Config;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.R;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.control.config.ControlConfigManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class DemoVersionListActivity extends Hilt_DemoVersionListActivity {

    public RecyclerView rvPartner;
    public ProgressDialog progressDialog;
    public DownloadManagerService downloadManagerService;
    public Logger logger;
    public ControlConfigManager controlConfigManager;
    public ConfigManager configManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because the injected service, logger and managers are
        // assigned during it, and loadData uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preferences_demo_version_activity);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        // The dialog cannot be cancelled, so the user cannot dismiss it while a partner switch is
        // in flight; only showLoading shows it.
        progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");

        rvPartner=(RecyclerView)findViewById(R.id.rv_partners);
        rvPartner.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        loadData();
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps a showing dialog from outliving the activity, for example when
        // showError finishes the screen in the middle of a switch.
        hideLoading();
        super.onDestroy();
    }

    private void hideLoading() {
        if(progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Partners are requested for this app's package id, version name and version code. The result
     * comes back through the Retrofit callback below.
     */
    private void loadData() {
        String packageId=DeviceInfoProvider.getInstance().getPackageName();
        String versionName=DeviceInfoProvider.getInstance().getVersionName();
        long versionCode=DeviceInfoProvider.getInstance().getVersionCode();
        // The call is enqueued, so loadData returns at once and the list appears only when a
        // callback fires.
        Call<CandidatePartnerListResponse> call =downloadManagerService.getCandidatePartners(packageId,versionName,versionCode);
        call.enqueue(new Callback<CandidatePartnerListResponse>() {
            @Override
            public void onFailure(Call<CandidatePartnerListResponse> call, Throwable t) {
                logger.d(getClass().getSimpleName()+" : onFailure() called with: call = [" + call + "], t = [" + t + "]");
                showError();
            }

            @Override
            public void onResponse(Call<CandidatePartnerListResponse> call, Response<CandidatePartnerListResponse> response) {
                logger.d(getClass().getSimpleName()+" : onResponse() called with: call = [" + call + "], response = [" + response + "]");
                // A non-success status or an empty body is handled like a network failure: a
                // toast, then the screen closes.
                if(response.isSuccessful()&&response.body()!=null) {
                    showData(response.body().partners);
                } else {
                    showError();
                }
            }
        });
    }

    private void showError() {
        // The request or fetch may complete after the user has left, so a finishing or destroyed
        // activity is left alone.
        if (isFinishing()||isDestroyed())return;
        Toast.makeText(this,"something wrong,please try again",Toast.LENGTH_SHORT).show();
        // The screen cannot work without the list, so it closes; onDestroy then dismisses any
        // loading dialog still showing.
        finish();
    }

    private void showData(List<CandidatePartnerListResponse.CandidatePartner>partners) {
        if (isFinishing()||isDestroyed())return;
        // The inline spinner is hidden only once data arrives; on error it stays until the
        // activity closes.
        findViewById(R.id.pb_loading).setVisibility(View.GONE);
        PartnerAdapter adapter=new PartnerAdapter(partners);
        // One listener serves every row, and it captures this adapter so the success path can
        // rebind it.
        adapter.itemClickListener=new ItemClickListener() {
            @Override
            public void onClick(CandidatePartnerListResponse.CandidatePartner partner) {
                showLoading();
                // This is called before fetchConfigsFromServer, so the fetch starts only after
                // ConfigManager has been given the new partner name.
                configManager.onPartnerChange(partner.name);
                controlConfigManager.fetchConfigsFromServer(new ControlConfigManager.FetchConfigCallback() {
                    @Override
                    public void onFailure(String errorMessage) {
                       // A failed fetch closes the screen through showError instead of leaving a
                       // half-switched list; the progress dialog is dismissed in onDestroy.
                       showError();
                        logger.d(getClass().getSimpleName()+" : onFailure() called with: errorMessage = [" + errorMessage + "]");
                    }

                    @Override
                    public void onSuccess(Config config) {
                        hideLoading();
                        // Rebinding every row makes each one re-read
                        // ConfigManager.partnerOverride, so the check mark moves to the current
                        // selection.
                        adapter.notifyDataSetChanged();
                        logger.d(getClass().getSimpleName()+" : onSuccess() called with: config = [" + config + "]");
                    }
                });
            }
        };
        rvPartner.setAdapter(adapter);
    }

    private void showLoading() {
        if(!progressDialog .isShowing()) {
            progressDialog.show();
        }
    }


    public interface ItemClickListener{
        void onClick(CandidatePartnerListResponse.CandidatePartner partner);
    }

    /**
     * Binds each partner to a row. The list is held by reference, not copied, and
     * itemClickListener must be set before any row is tapped.
     */
    public static class PartnerAdapter extends RecyclerView.Adapter<ViewHolder> {

        public List<CandidatePartnerListResponse.CandidatePartner> partners;
        public ItemClickListener itemClickListener;

        private PartnerAdapter(List<CandidatePartnerListResponse.CandidatePartner>partners) {
            this.partners=partners;
        }

        @Override
        public int getItemCount() {
            return partners.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            CandidatePartnerListResponse.CandidatePartner partner=partners.get(position);
            // partnerOverride is a static shared field, and null marks no row. Example: with names
            // a and b and an override of b, only the second row shows the check mark.
            boolean isSelected=ConfigManager.partnerOverride!=null&&ConfigManager.partnerOverride.equals(partner.name);
            holder. ivSelected.setVisibility(isSelected?View.VISIBLE:View.GONE);
            holder. tvTitle.setText(partner.title);
            // The click listener is reset on every bind because ViewHolders are recycled across
            // positions.
            holder.itemView.setOnClickListener(view -> itemClickListener.onClick(partner));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; passing parent
            // still applies the row's layout params.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_demo_version,parent,false));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public ImageView ivSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle=(TextView)itemView. findViewById(R.id.tv_partner_title);
            ivSelected=(ImageView)itemView.findViewById(R.id.iv_partner_selected);
        }
    }
}
