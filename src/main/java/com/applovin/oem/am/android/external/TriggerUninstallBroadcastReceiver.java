/*
 * Takes an uninstall-trigger broadcast and forwards its batch id and package list to
 * UninstallService. onReceive first calls the generated Hilt base. It then runs the inherited
 * checks in order: action, invocation cap, and required batch id. Last it requires a non-empty
 * package list. Any check that fails returns before a service intent is built.
 */
package com.applovin.oem.am.android.external;

import android.content.Context;
import android.content.Intent;

import com.applovin.oem.am.android.UninstallService;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@Deprecated
@AndroidEntryPoint
public class TriggerUninstallBroadcastReceiver
    extends Hilt_TriggerUninstallBroadcastReceiver
{
    /**
     * This cap is passed to isFrequencyCapped. The update receiver uses 50000 where this one uses
     * 500.
     */
    private static final int MAX_INVOCATIONS = 500;

    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        super.onReceive( context, intent );

        if ( isInvalidAction( intent, "com.applovin.am.intent.action.TRIGGER_UNINSTALL" ) )
        {
            return;
        }

        if ( isFrequencyCapped( intent, MAX_INVOCATIONS ) )
        {
            return;
        }

        if ( isMissingRequiredStringExtras( intent, "com.applovin.am.intent.extra.batch_id" ) )
        {
            return;
        }

        final ArrayList<String> packageNames = intent.getStringArrayListExtra( "com.applovin.am.intent.extra.package_names" );
        // getStringArrayListExtra gives null when the extra is absent or has another type. Both
        // that case and an empty list end handling, so UninstallService is never started with no
        // packages.
        if ( packageNames == null || packageNames.isEmpty() )
        {
            return;
        }

        final Intent uninstallIntent = new Intent( context, UninstallService.class );
        // The batch id is read only after the required-extras check has passed for it.
        uninstallIntent.putExtra( "com.applovin.am.intent.extra.batch_id", intent.getStringExtra( "com.applovin.am.intent.extra.batch_id" ) );
        uninstallIntent.putExtra( "com.applovin.am.intent.extra.package_names", packageNames );
        uninstallIntent.addFlags( Intent.FLAG_INCLUDE_STOPPED_PACKAGES );
        context.startService( uninstallIntent );
    }
}
