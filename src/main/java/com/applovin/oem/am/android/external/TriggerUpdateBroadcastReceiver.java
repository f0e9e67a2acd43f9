/*
 * Takes an update-trigger broadcast for one package and forwards its batch id and package name to
 * UpdateService. After the superclass call, the inherited checks run in order: action, invocation
 * cap, then both required string extras. The first check that reports a problem returns before any
 * service starts.
 */
package com.applovin.oem.am.android.external;

import android.content.Context;
import android.content.Intent;

import com.applovin.oem.am.android.UpdateService;

import dagger.hilt.android.AndroidEntryPoint;

@Deprecated
@AndroidEntryPoint
public class TriggerUpdateBroadcastReceiver
    extends Hilt_TriggerUpdateBroadcastReceiver
{
    /**
     * This cap is handed to isFrequencyCapped. It is a hundred times the uninstall receiver's cap
     * of 500.
     */
    private static final int MAX_INVOCATIONS = 50000;

    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        super.onReceive( context, intent );

        if ( isInvalidAction( intent, "com.applovin.am.intent.action.TRIGGER_UPDATE" ) )
        {
            return;
        }

        if ( isFrequencyCapped( intent, MAX_INVOCATIONS ) )
        {
            return;
        }

        // Both extras are checked together, so the copies below run only when neither is reported
        // missing.
        if ( isMissingRequiredStringExtras( intent, "com.applovin.am.intent.extra.batch_id", "com.applovin.am.intent.extra.package_name" ) )
        {
            return;
        }

        final Intent updateIntent = new Intent( context, UpdateService.class );
        updateIntent.putExtra( "com.applovin.am.intent.extra.batch_id", intent.getStringExtra( "com.applovin.am.intent.extra.batch_id" ) );
        updateIntent.putExtra( "com.applovin.am.intent.extra.package_name", intent.getStringExtra( "com.applovin.am.intent.extra.package_name" ) );
        updateIntent.addFlags( Intent.FLAG_INCLUDE_STOPPED_PACKAGES );
        context.startService( updateIntent );
    }
}
