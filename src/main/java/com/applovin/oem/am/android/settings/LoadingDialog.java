/*
 * Modal loading dialog with its own layout and background. Neither the back key nor a touch
 * outside it dismisses it, so only a dismiss call in code closes it.
 */
package com.applovin.oem.am.android.settings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.applovin.oem.am.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setBackgroundDrawableResource(R.drawable.loading_background_clean);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading, null));
    }
}
