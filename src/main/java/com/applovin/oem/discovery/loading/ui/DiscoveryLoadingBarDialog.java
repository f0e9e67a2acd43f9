/*
 * Shows a loading dialog that back presses and outside touches cannot close, with an indeterminate
 * bar tinted in the main color and localized loading text. The static dialog() factory stores the
 * given context in a shared static field and picks a subclass from the theme id; onCreateView then
 * reads that field for the color. One subclass anchors the window to the bottom with its own
 * layout and keeps the default dim, and the empty subclass behaves like the base.
 * showAllowingStateLoss adds the dialog even after state is saved.
 */
package com.applovin.oem.discovery.loading.ui;

import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.discovery.DiscoveryContext;
import com.applovin.oem.discovery.R;

import java.lang.reflect.Field;

public class DiscoveryLoadingBarDialog extends DialogFragment {

    /**
     * This field is shared by every instance and overwritten on each dialog() call. onCreateView
     * reads it, or the app's shared context when no dialog() ran in this process.
     */
    private static DiscoveryContext discoveryContext;

    /**
     * Three theme ids map to the bottom-anchored subclass, two to the empty subclass, and any
     * other id to the base class. Call it before showing, since it sets the static context that
     * onCreateView reads.
     */
    public static DiscoveryLoadingBarDialog dialog(DiscoveryContext discoveryContext) {
        DiscoveryLoadingBarDialog.discoveryContext = discoveryContext;
        if ("samsung".equals(discoveryContext.getConfigManager().theme.id) || "orange".equals(discoveryContext.getConfigManager().theme.id) ||"cricket".equals(discoveryContext.getConfigManager().theme.id)) {
            return new DiscoveryLoadingBarDialogSamsung();
        } else if ("tinno".equals(discoveryContext.getConfigManager().theme.id) || "realme".equals(discoveryContext.getConfigManager().theme.id)) {
            return new DiscoveryLoadingBarDialogTinno();
        } else {
            return new DiscoveryLoadingBarDialog();
        }
    }

    /**
     * Falls back to the app's shared DiscoveryContext when no dialog() call has set the static
     * field in this process.
     */
    private static DiscoveryContext context(Application application) {
        return discoveryContext != null ? discoveryContext : DiscoveryContext.getInstance(application);
    }

    /**
     * Consumes back-key events whose repeat count is zero, which covers the down and up of a
     * normal press, so back never closes the dialog. Long-press repeats return false and take the
     * default path. This needs getDialog() to be non-null, as it is inside onCreateView.
     */
    public void cancelBackAction() {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cancelBackAction();
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Without the dim flag and with a transparent background, only the inflated layout is
        // drawn and the screen behind stays undarkened.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.fragment_discovery_loading_bar_dialog_tinno, container, false);
        getDialog().getWindow().getAttributes();
        // Forces the content to the full display width in pixels, overriding the layout's own
        // width, so a 1080-pixel display gives a 1080-pixel bar.
        rootView.findViewById(R.id.dialog_content).getLayoutParams().width = this.getResources().getDisplayMetrics().widthPixels;
        ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
        // MULTIPLY scales each drawable pixel by the main color, so white parts take that color
        // exactly. parseColor throws IllegalArgumentException on a malformed color string.
        progressBar.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(Color.parseColor(context(getActivity().getApplication()).getConfigManager().getMainColor()), PorterDuff.Mode.MULTIPLY));

        // Text always comes from the app-wide context, not the one passed to dialog().
        LanguageStringManager stringProvider = DiscoveryContext.getInstance(getActivity().getApplication()).getStringProvider();

        TextView loading = rootView.findViewById(R.id.loading);
        loading.setText(stringProvider.getString("OOBEUI012"));
        return rootView;
    }

    /**
     * Repeats the base steps, but keeps the window dim, sets bottom gravity, and inflates a layout
     * that must also contain dialog_content, progress_bar and loading.
     */
    public static class DiscoveryLoadingBarDialogSamsung extends DiscoveryLoadingBarDialog {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            cancelBackAction();
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
            View rootView = inflater.inflate(R.layout.fragment_discovery_loading_bar_dialog_samsung, container, false);

            rootView.findViewById(R.id.dialog_content).getLayoutParams().width = this.getResources().getDisplayMetrics().widthPixels;
            ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
            progressBar.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(Color.parseColor(context(getActivity().getApplication()).getConfigManager().getMainColor()), PorterDuff.Mode.MULTIPLY));

            LanguageStringManager stringProvider = DiscoveryContext.getInstance(getActivity().getApplication()).getStringProvider();

            TextView loading = rootView.findViewById(R.id.loading);
            loading.setText(stringProvider.getString("OOBEUI012"));
            return rootView;
        }
    }

    public static class DiscoveryLoadingBarDialogTinno extends DiscoveryLoadingBarDialog {
    }

    /**
     * Uses reflection to set DialogFragment's private mDismissed and mShownByMe flags to the
     * values show() would set. It then adds the fragment with no container and commits with
     * commitAllowingStateLoss, which does not throw after state is saved. If a field is not found,
     * the stack trace is printed and the transaction still runs.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            Field mDismissField = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissField.setAccessible(true);
            mDismissField.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(0, this, tag);
        ft.commitAllowingStateLoss();
    }
}
