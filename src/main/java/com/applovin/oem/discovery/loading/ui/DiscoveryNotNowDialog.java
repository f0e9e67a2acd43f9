/*
 * Shows a confirmation dialog with cancel and exit buttons and localized title, message and button
 * text. The static dialog() factory stores the given context in a shared static field and picks a
 * subclass from the theme id. onCreateView inflates the layout, wires cancel to dismiss and exit
 * to finish(), colors the cancel button with the main color, and calls refreshText. finish() tells
 * a matching discovery activity the choice was confirmed, then ends the task.
 */
package com.applovin.oem.discovery.loading.ui;

import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.discovery.DiscoveryContext;
import com.applovin.oem.discovery.R;
import com.applovin.oem.discovery.oobe.DiscoveryActivity;
import com.applovin.oem.discovery.oobe.HomeDiscoveryActivity;

public class DiscoveryNotNowDialog extends DialogFragment {

    /**
     * Shared by every instance and replaced on each dialog() call; onCreateView fills it from the
     * app's shared context when it is null and keeps that value.
     */
    private static DiscoveryContext discoveryContext;


    /**
     * Three theme ids select the bottom-anchored subclass, one selects the empty subclass, and
     * every other id keeps the base instance built first.
     */
    public static DiscoveryNotNowDialog dialog(DiscoveryContext discoveryContext) {
        DiscoveryNotNowDialog.discoveryContext = discoveryContext;
        DiscoveryNotNowDialog notNowDialog = new DiscoveryNotNowDialog();
        if ("samsung".equals(discoveryContext.getConfigManager().theme.id) || "orange".equals(discoveryContext.getConfigManager().theme.id) || "realme".equals(discoveryContext.getConfigManager().theme.id)) {
            notNowDialog =  new DiscoveryNotNowDialogSamsung();
        } else if ("tinno".equals(discoveryContext.getConfigManager().theme.id)) {
            notNowDialog = new DiscoveryNotNowDialogTinno();
        }
        return notNowDialog;
    }

    /**
     * Because the check compares exact classes, subclasses of the two activities skip
     * notNowConfirm and finishActivity. Every host, matched or not, is then finished with its task
     * removed before the dialog dismisses itself.
     */
    public void finish() {
        if (getActivity().getClass().equals(DiscoveryActivity.class) || getActivity().getClass().equals(HomeDiscoveryActivity.class)) {
            DiscoveryActivity activity = (DiscoveryActivity) getActivity();
            activity.notNowConfirm();
            activity.finishActivity();
        }
        getActivity().finishAndRemoveTask();
        this.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.fragment_discovery_not_now_dialog_tinno, container, false);
        // Leaves 32dp on each side: on a 1080-pixel display at density 2.75 the width is 1080 -
        // 2.75*64 = 904 pixels.
        rootView.findViewById(R.id.dialog_content).getLayoutParams().width = (int) (this.getResources().getDisplayMetrics().widthPixels - this.getResources().getDisplayMetrics().density * 64);
        Button btnCancel = rootView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootView.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Rounds the cancel button's outline with an 8dp radius, which is 22 pixels at density
        // 2.75; setClipToOutline then clips its background color to that shape.
        btnCancel.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), getResources().getDisplayMetrics().density * 8);
            }
        });
        btnCancel.setClipToOutline(true);
        if (discoveryContext == null)
            discoveryContext = DiscoveryContext.getInstance(getActivity().getApplication());
        // The tint is skipped when there is no config manager; parseColor throws
        // IllegalArgumentException for a malformed color string.
        if (discoveryContext.getConfigManager() != null)
            btnCancel.setBackgroundColor(Color.parseColor(discoveryContext.getConfigManager().getMainColor()));
        refreshText(rootView);
        return rootView;
    }

    /**
     * Anchors the window to the bottom at full display width with its own layout, and colors the
     * cancel button's text instead of its background, without a rounded outline.
     */
    public static class DiscoveryNotNowDialogSamsung extends DiscoveryNotNowDialog {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
            View rootView = inflater.inflate(R.layout.fragment_discovery_not_now_dialog_samsung, container, false);
            rootView.findViewById(R.id.dialog_content).getLayoutParams().width = this.getResources().getDisplayMetrics().widthPixels;
            Button btnCancel = rootView.findViewById(R.id.btn_cancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            if (discoveryContext == null)
                discoveryContext = DiscoveryContext.getInstance(getActivity().getApplication());
            btnCancel.setTextColor(Color.parseColor(discoveryContext.getConfigManager().getMainColor()));
            rootView.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            refreshText(rootView);
            return rootView;
        }
    }

    /**
     * Has no overrides, so it inflates the same layout and behaves exactly as the base class.
     */
    public static class DiscoveryNotNowDialogTinno extends DiscoveryNotNowDialog {
    }

    /**
     * Strings always come from the app-wide DiscoveryContext. Both layouts must contain tv_title,
     * tv_message, btn_cancel and btn_exit, or setText throws NullPointerException.
     */
    public void refreshText(View rootView) {
        LanguageStringManager stringProvider = DiscoveryContext.getInstance(getActivity().getApplication()).getStringProvider();
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        tvTitle.setText(stringProvider.getString("OOBEUI008"));

        TextView tvMessage = rootView.findViewById(R.id.tv_message);
        tvMessage.setText(stringProvider.getString("OOBEUI009"));

        Button btnCancel = rootView.findViewById(R.id.btn_cancel);
        btnCancel.setText(stringProvider.getString("OOBEUI010"));

        Button btnExit = rootView.findViewById(R.id.btn_exit);
        btnExit.setText(stringProvider.getString("OOBEUI011"));
    }
}
