/*
 * Binds a list of ResolveInfo entries to RecyclerView rows. Each row shows the service's icon and
 * package name, and a tap passes that package name to the IPackageSelectListener given at
 * construction.
 */
package com.applovin.array.debug.panel.view;

import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.array.debug.panel.R;

import java.util.ArrayList;
import java.util.List;

public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.PackageViewHolder> {
    private List<ResolveInfo> data = new ArrayList<>();
    private PackageSelectDialogFragment.IPackageSelectListener listener;

    public PackageAdapter(List<ResolveInfo> data, PackageSelectDialogFragment.IPackageSelectListener listener) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not change the rows. A null data list would make addAll throw.
        this.data.addAll(data);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PackageViewHolder holder, int position) {
        // The code reads serviceInfo, so the entries must come from a service query. An icon
        // resource id of 0 means the service declares no icon, and the default Android drawable is
        // shown instead.
        if (data.get(position).serviceInfo.icon != 0) {
            holder.imageView.setImageDrawable(data.get(position).loadIcon(holder.itemView.getContext().getPackageManager()));
        } else {
            holder.imageView.setImageResource(R.drawable.ic_android_black_24dp);
        }

        holder.textView.setText(data.get(position).serviceInfo.packageName);
        holder.itemView.setOnClickListener(view -> {
            // With no listener, taps on a row do nothing.
            if (listener != null) {
                listener.onSelected(data.get(position).serviceInfo.packageName);
            }
        });
    }

    @NonNull
    @Override
    public PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_package_item, parent, false);
        return new PackageViewHolder(view);
    }

    public static class PackageViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView imageView;
        public AppCompatTextView textView;

        /**
         * The two child views are looked up once per holder and reused every time the holder is
         * rebound.
         */
        public PackageViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            textView = view.findViewById(R.id.name);
        }
    }
}
