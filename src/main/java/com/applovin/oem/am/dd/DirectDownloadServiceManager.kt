/*
 * Relays direct-download events back to the app that requested them. Each caller package registers
 * one AIDL callback, and each event method first records a tracking event, then forwards to that
 * package's callback if one is registered. Registering again for the same package replaces the
 * earlier callback. Dismissal and error end a session, so they drop the package's callback whether
 * the call succeeds or throws RemoteException; other events keep it. track must be assigned before
 * any event method runs, since it is lateinit.
 */
package com.applovin.oem.am.dd

import android.os.RemoteException
import com.applovin.array.apphub.aidl.IAppHubDirectDownloadServiceCallback
import com.applovin.oem.am.tracking.Tracking

class DirectDownloadServiceManager {
    /**
     * Keyed by caller package name, holding at most one callback per package.
     */
    var directDownloadCallbacks: MutableMap<String, IAppHubDirectDownloadServiceCallback> = mutableMapOf()

    lateinit var track: Tracking

    fun registerDirectDownloadCallback(
        callerPackage: String,
        callback: IAppHubDirectDownloadServiceCallback
    ) {
        directDownloadCallbacks[callerPackage] = callback
    }

    fun onDownloadStarted(callerPackageName: String, adToken: String) {
        track.track("dd_download_started")
        try {
            // An unregistered package is skipped silently; a RemoteException from the remote side
            // is printed and swallowed so event handling continues.
            directDownloadCallbacks[callerPackageName]?.onDownloadStarted(adToken)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    fun onAppDetailsShown(callerPackageName: String, adToken: String) {
        track.track("dd_app_details_shown")
        try {
            directDownloadCallbacks[callerPackageName]?.onAppDetailsShown(adToken)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    fun onAppDetailDismissed(callerPackageName: String, adToken: String) {
        track.track("dd_appdetail_dismissed")
        try {
            directDownloadCallbacks[callerPackageName]?.let {
                it.onAppDetailsDismissed(adToken)
                // Removal happens after the callback returns; if it throws RemoteException
                // the entry is removed in the catch below.
                removeDirectDownloadCallback(callerPackageName)
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
            removeDirectDownloadCallback(callerPackageName)
        }
    }

    fun onError(callerPackageName: String, adToken: String, errorCode: String, source: String = "") {
        // errorCode is always tracked; source is added only when non-empty, so the default ""
        // leaves it out.
        val params = hashMapOf<String, Any?>().apply {
            put("errorCode", errorCode)
            if (source.isNotEmpty()) {
                put("source", source)
            }
        }
        track.track("dd_on_error", params)
        try {
            directDownloadCallbacks[callerPackageName]?.let {
                it.onError(adToken, errorCode)
                removeDirectDownloadCallback(callerPackageName)
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
            removeDirectDownloadCallback(callerPackageName)
        }
    }

    fun removeDirectDownloadCallback(callerPackageName: String) {
        directDownloadCallbacks.remove(callerPackageName)
    }

    /**
     * Drops every registration; later events are still tracked but reach no callback.
     */
    fun removeAllDirectDownloadCallbacks() {
        directDownloadCallbacks.clear()
    }
}
