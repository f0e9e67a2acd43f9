/*
 * Shows a confirmation dialog anchored to the bottom of the screen, stretched to full width, with
 * yes and no buttons that report the choice to a listener. The listener and DiscoveryContext come
 * from the two-argument constructor. When the framework rebuilds the dialog through the empty
 * constructor, onAttach fills them in from the host activity, so that activity must implement
 * AreYouSureDialogListen. Each button calls its listener method and then dismisses the dialog.
 */
package com.applovin.oem.discovery.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.applovin.oem.discovery.DiscoveryContext;
import com.applovin.oem.discovery.R;

public class AreYouSureDialog extends DialogFragment {
    private DiscoveryContext context;
    private AreYouSureDialogListen listener;

    /**
     * The fragment manager recreates a showing dialog with this after a rotation or a restore; the
     * host activity, which asked for the dialog, is then the listener again.
     */
    public AreYouSureDialog() {
    }

    public AreYouSureDialog(DiscoveryContext discoveryContext, AreYouSureDialogListen listen) {
        this.context = discoveryContext;
        this.listener = listen;
    }

    @Override
    public void onAttach(Context hostContext) {
        super.onAttach(hostContext);
        // This runs only when the constructor left the listener null, so a listener passed in is
        // kept. The cast throws ClassCastException if the host activity does not implement the
        // interface.
        if (listener == null) {
            listener = (AreYouSureDialogListen) requireActivity();
            context = DiscoveryContext.getInstance(requireActivity().getApplication());
        }
    }

    /**
     * 创建布局
     *
     * @param layoutInflater      布局填充器
     * @param group               父级
     * @param savedInstanceState  保存的状态
     * @return 视图
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup group, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(1);
        // With a transparent window background, only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        View view = layoutInflater.inflate(R.layout.fragment_discovery_periodic_dialog, group, false);

        View dialogView = view.findViewById(R.id.dialog_content);
        // The width is read from the display metrics each time the view is created, so after a
        // rotation it matches the new screen width.
        dialogView.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels;

        Button btnYes = view.findViewById(R.id.btn_yes);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so its work happens while the dialog is still
                // attached.
                listener.onYes();
                dismiss();
            }
        });

        Button btnNo = view.findViewById(R.id.btn_no);
        // Color.parseColor throws IllegalArgumentException if the configured main color string is
        // not a color format it accepts, such as #RRGGBB.
        btnNo.setTextColor(Color.parseColor(DiscoveryContext.getInstance(context.getApplication()).getConfigManager().getMainColor()));
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNo();
                dismiss();
            }
        });

        return view;
    }

    public interface AreYouSureDialogListen {
        void onYes();

        void onNo();
    }
}
